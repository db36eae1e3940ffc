// Generated code from Butter Knife. Do not modify!
package com.lannevan.cf_hospitalapp.hx.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevan.cf_hospitalapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds HxImActivity's @BindView fields and its @OnClick(R.id.rl_title) handler.
 */
public class HxImActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private HxImActivity target;

  /**
   * The title row is kept so unbind can detach the click listener that captures the activity.
   */
  private View viewRlTitle;

  @UiThread
  public HxImActivity_ViewBinding(HxImActivity target) {
    // Looks up every id across the whole window, so call it only after setContentView. Before
    // that, the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HxImActivity_ViewBinding(final HxImActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.chatRecycle = Utils.findRequiredViewAsType(source, R.id.chatRecycle, "field 'chatRecycle'", RecyclerView.class);
    target.voice_recorder = Utils.findRequiredViewAsType(source, R.id.voice_recorder, "field 'voice_recorder'", EaseVoiceRecorderView.class);
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.baseLayout, "field 'baseLayout'", ViewGroup.class);
    // rl_title is looked up once and that same View serves as both the rlTitle field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle' and method 'onClick'");
    target.rlTitle = Utils.castView(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    viewRlTitle = view;
    // Butter Knife's debouncing listener ignores a click that arrives before its re-enable task,
    // posted to the main thread, has run. Rapid double taps on the title row therefore reach
    // HxImActivity.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlback = Utils.findRequiredViewAsType(source, R.id.rlback, "field 'rlback'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // Field names do not follow the ids here. sdvImg fills docSdvImg and sdvImg2 fills yzSdvImg,
    // so check the field name when editing the layout.
    target.docSdvImg = Utils.findRequiredViewAsType(source, R.id.sdvImg, "field 'docSdvImg'", SimpleDraweeView.class);
    target.title_coll = Utils.findRequiredViewAsType(source, R.id.title_coll, "field 'title_coll'", TextView.class);
    target.title_doc = Utils.findRequiredViewAsType(source, R.id.title_doc, "field 'title_doc'", TextView.class);
    target.tvNamedoc = Utils.findRequiredViewAsType(source, R.id.tvNamedoc, "field 'tvNamedoc'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
    target.tvjobtime = Utils.findRequiredViewAsType(source, R.id.tvjobtime, "field 'tvjobtime'", TextView.class);
    target.yizhu_layout = Utils.findRequiredViewAsType(source, R.id.yizhu_layout, "field 'yizhu_layout'", LinearLayout.class);
    target.doc_layout = Utils.findRequiredViewAsType(source, R.id.doc_layout, "field 'doc_layout'", LinearLayout.class);
    target.yzSdvImg = Utils.findRequiredViewAsType(source, R.id.sdvImg2, "field 'yzSdvImg'", SimpleDraweeView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HxImActivity target = this.target;
    // target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity stops referencing its views after unbinding.
    target.title = null;
    target.chatRecycle = null;
    target.voice_recorder = null;
    target.baseLayout = null;
    target.rlTitle = null;
    target.rlback = null;
    target.tvName = null;
    target.docSdvImg = null;
    target.title_coll = null;
    target.title_doc = null;
    target.tvNamedoc = null;
    target.tvName1 = null;
    target.tvjobtime = null;
    target.yizhu_layout = null;
    target.doc_layout = null;
    target.yzSdvImg = null;
    target.llView = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.tvLeft = null;
    target.ivLeft = null;
    target.llLeft = null;

    // The listener's inner class captures target, so removing it leaves the title view with no
    // path back to the activity.
    viewRlTitle.setOnClickListener(null);
    viewRlTitle = null;
  }
}
