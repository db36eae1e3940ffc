/*
 * Connects a VideoSpeechActivity to the views of its layout and later disconnects it. The
 * constructor looks up each view by resource ID under a source view and assigns it to the matching
 * activity field. It also hooks four clickable views (attention text, good icon, like icon and
 * floating button) to the activity's single onClick handler. Those four views are kept here so
 * unbind can detach their listeners. unbind must follow construction and may run only once: it
 * nulls every assigned field and listener, and a second call throws.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class VideoSpeechActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private VideoSpeechActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to this view; the next three fields
   * serve the same purpose.
   */
  private View viewTvAttention;

  private View viewIvgood;

  private View viewIvlike;

  private View viewFab;

  /**
   * Uses the activity window's decor view as the root, so every ID is searched in the whole window
   * content.
   */
  public VideoSpeechActivity_ViewBinding(VideoSpeechActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoSpeechActivity_ViewBinding(final VideoSpeechActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field if the ID is missing from the
    // layout or the view has a different class. A layout change therefore fails at bind time
    // rather than as a later NullPointerException.
    target.RefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'RefreshLayout'", SmartRefreshLayout.class);
    target.ivSy = Utils.findRequiredViewAsType(source, R.id.iv_sy, "field 'ivSy'", ImageView.class);
    target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.sdvImg = Utils.findRequiredViewAsType(source, R.id.sdvImg, "field 'sdvImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tvHospitalName, "field 'tvHospitalName'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tvIntroduce, "field 'tvIntroduce'", TextView.class);
    // Each clickable view is fetched as a plain View first, so the same reference can be cast for
    // the field and stored for unbinding.
    view = Utils.findRequiredView(source, R.id.tvAttention, "field 'tvAttention' and method 'onClick'");
    target.tvAttention = Utils.castView(view, R.id.tvAttention, "field 'tvAttention'", TextView.class);
    viewTvAttention = view;
    // The debouncing listener drops further clicks that arrive before the previous one is handled,
    // so a double tap reaches onClick once. The activity tells the four views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvstarttime = Utils.findRequiredViewAsType(source, R.id.tvstarttime, "field 'tvstarttime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivgood, "field 'ivgood' and method 'onClick'");
    target.ivgood = Utils.castView(view, R.id.ivgood, "field 'ivgood'", ImageView.class);
    viewIvgood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvgoodcount = Utils.findRequiredViewAsType(source, R.id.tvgoodcount, "field 'tvgoodcount'", TextView.class);
    target.tvviewcount = Utils.findRequiredViewAsType(source, R.id.tvviewcount, "field 'tvviewcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivlike, "field 'ivlike' and method 'onClick'");
    target.ivlike = Utils.castView(view, R.id.ivlike, "field 'ivlike'", ImageView.class);
    viewIvlike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvlike = Utils.findRequiredViewAsType(source, R.id.tvlike, "field 'tvlike'", TextView.class);
    target.tvTimedesc = Utils.findRequiredViewAsType(source, R.id.tvTimedesc, "field 'tvTimedesc'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    viewFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoSpeechActivity target = this.target;
    // Clearing target first makes a second call fail fast instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RefreshLayout = null;
    target.ivSy = null;
    target.tbv = null;
    target.videoPlayer = null;
    target.ivBg = null;
    target.tvTime = null;
    target.rlBg = null;
    target.tvTitle = null;
    target.sdvImg = null;
    target.tvName = null;
    target.tvDepartment = null;
    target.tvHospitalName = null;
    target.tvIntroduce = null;
    target.tvAttention = null;
    target.tvstarttime = null;
    target.ivgood = null;
    target.tvgoodcount = null;
    target.tvviewcount = null;
    target.ivlike = null;
    target.tvlike = null;
    target.tvTimedesc = null;
    target.recyclerView = null;
    target.fab = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // listener classes.
    viewTvAttention.setOnClickListener(null);
    viewTvAttention = null;
    viewIvgood.setOnClickListener(null);
    viewIvgood = null;
    viewIvlike.setOnClickListener(null);
    viewIvlike = null;
    viewFab.setOnClickListener(null);
    viewFab = null;
  }
}
