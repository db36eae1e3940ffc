/*
 * Connects DoctorDetailActivity's layout to its fields. It finds each id under a root view, casts
 * it to the field's declared type and stores it on the activity. Eleven of those views also get a
 * debounced click listener that forwards to the activity's single onClick method. Each of them is
 * remembered in its own field so that unbind can remove the listener later. unbind nulls every
 * bound field and detaches every listener, and a second call throws.
 */
package com.lannevan.cf_hospitalapp.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.CustomLinearLayout;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class DoctorDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what rejects a repeated
   * unbind.
   */
  private DoctorDetailActivity target;

  /**
   * One reference per clickable view, kept only so unbind can remove exactly the listeners added
   * in the constructor.
   */
  private View tvAttentionClick;
  private View tvHospitalNameClick;
  private View tvdoctordescClick;
  private View rlmoreregisterClick;
  private View rlmorevideoClick;
  private View tvtelinquiryClick;
  private View tvvideoinquiryClick;
  private View tvregisterClick;
  private View tvpicinquiryClick;
  private View tvSubClick;
  private View linAllplClick;

  @UiThread
  public DoctorDetailActivity_ViewBinding(DoctorDetailActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorDetailActivity_ViewBinding(final DoctorDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the same found view is needed both for the field
    // cast and for attaching the listener.
    View view;
    // Finds and casts in one step. A missing id or a view of another type throws an
    // IllegalStateException naming this field, so the layout must contain every id bound below.
    target.free_recycle = Utils.findRequiredViewAsType(source, R.id.free_recycle, "field 'free_recycle'", RecyclerView.class);
    target.layout_ll_team = Utils.findRequiredViewAsType(source, R.id.layout_ll_team, "field 'layout_ll_team'", CustomLinearLayout.class);
    target.doc_dec = Utils.findRequiredViewAsType(source, R.id.doc_dec, "field 'doc_dec'", TextView.class);
    target.nest_scroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nest_scroll'", NestedScrollView.class);
    target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    target.sdvImg = Utils.findRequiredViewAsType(source, R.id.sdvImg, "field 'sdvImg'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // Found as a plain View first and then cast to ImageView, so the uncast view can be kept for
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.tvAttention, "field 'tvAttention' and method 'onClick'");
    target.tvAttention = Utils.castView(view, R.id.tvAttention, "field 'tvAttention'", ImageView.class);
    tvAttentionClick = view;
    // Every listener here calls the same target.onClick, so that method must tell the views apart
    // by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    // tvHospitalName is both a displayed TextView and a click target; it is stored in both the
    // field and tvHospitalNameClick.
    view = Utils.findRequiredView(source, R.id.tvHospitalName, "field 'tvHospitalName' and method 'onClick'");
    target.tvHospitalName = Utils.castView(view, R.id.tvHospitalName, "field 'tvHospitalName'", TextView.class);
    tvHospitalNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvdoctordesc, "field 'tvdoctordesc' and method 'onClick'");
    target.tvdoctordesc = Utils.castView(view, R.id.tvdoctordesc, "field 'tvdoctordesc'", TextView.class);
    tvdoctordescClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.linhospitaldesc = Utils.findRequiredViewAsType(source, R.id.linhospitaldesc, "field 'linhospitaldesc'", LinearLayout.class);
    target.tvhospitaldesc = Utils.findRequiredViewAsType(source, R.id.tvhospitaldesc, "field 'tvhospitaldesc'", TextView.class);
    target.tvPicPrice = Utils.findRequiredViewAsType(source, R.id.tvPicPrice, "field 'tvPicPrice'", TextView.class);
    target.tvTelPrice = Utils.findRequiredViewAsType(source, R.id.tvTelPrice, "field 'tvTelPrice'", TextView.class);
    target.tvvideoprice = Utils.findRequiredViewAsType(source, R.id.tvvideoprice, "field 'tvvideoprice'", TextView.class);
    target.tvregisterprice = Utils.findRequiredViewAsType(source, R.id.tvregisterprice, "field 'tvregisterprice'", TextView.class);
    // Cast to LinearLayout, so the element with this id in the layout must be a LinearLayout or a
    // subclass, or the cast throws.
    view = Utils.findRequiredView(source, R.id.rlmoreregister, "field 'rlmoreregister' and method 'onClick'");
    target.rlmoreregister = Utils.castView(view, R.id.rlmoreregister, "field 'rlmoreregister'", LinearLayout.class);
    rlmoreregisterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.inquiryRecyclerview = Utils.findRequiredViewAsType(source, R.id.inquiryRecyclerview, "field 'inquiryRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlmorevideo, "field 'rlmorevideo' and method 'onClick'");
    target.rlmorevideo = Utils.castView(view, R.id.rlmorevideo, "field 'rlmorevideo'", LinearLayout.class);
    rlmorevideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.videoRecyclerview = Utils.findRequiredViewAsType(source, R.id.videoRecyclerview, "field 'videoRecyclerview'", RecyclerView.class);
    target.commentRecyclerview = Utils.findRequiredViewAsType(source, R.id.commentRecyclerview, "field 'commentRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvtelinquiry, "field 'tvtelinquiry' and method 'onClick'");
    // This view and tvvideoinquiry and tvpicinquiry below are cast to RelativeLayout, so their
    // layout elements must be RelativeLayout-compatible.
    target.tvtelinquiry = Utils.castView(view, R.id.tvtelinquiry, "field 'tvtelinquiry'", RelativeLayout.class);
    tvtelinquiryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvvideoinquiry, "field 'tvvideoinquiry' and method 'onClick'");
    target.tvvideoinquiry = Utils.castView(view, R.id.tvvideoinquiry, "field 'tvvideoinquiry'", RelativeLayout.class);
    tvvideoinquiryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tvregister is bound as a LinearLayout, unlike the three inquiry entries, which are
    // RelativeLayouts.
    view = Utils.findRequiredView(source, R.id.tvregister, "field 'tvregister' and method 'onClick'");
    target.tvregister = Utils.castView(view, R.id.tvregister, "field 'tvregister'", LinearLayout.class);
    tvregisterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvpicinquiry, "field 'tvpicinquiry' and method 'onClick'");
    target.tvpicinquiry = Utils.castView(view, R.id.tvpicinquiry, "field 'tvpicinquiry'", RelativeLayout.class);
    tvpicinquiryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Field names and ids differ from here on, for example field tvGrade with id tv_grade; error
    // messages use the field name, so a failure names tvGrade, not the id.
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.ivTw = Utils.findRequiredViewAsType(source, R.id.iv_tw, "field 'ivTw'", ImageView.class);
    target.tvTw = Utils.findRequiredViewAsType(source, R.id.tv_tw, "field 'tvTw'", TextView.class);
    target.tvPicPrice2 = Utils.findRequiredViewAsType(source, R.id.tvPicPrice2, "field 'tvPicPrice2'", TextView.class);
    target.ivTel = Utils.findRequiredViewAsType(source, R.id.iv_tel, "field 'ivTel'", ImageView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvTelPrice2 = Utils.findRequiredViewAsType(source, R.id.tvTelPrice2, "field 'tvTelPrice2'", TextView.class);
    target.ivSp = Utils.findRequiredViewAsType(source, R.id.iv_sp, "field 'ivSp'", ImageView.class);
    target.tvSp = Utils.findRequiredViewAsType(source, R.id.tv_sp, "field 'tvSp'", TextView.class);
    target.tvvideoprice2 = Utils.findRequiredViewAsType(source, R.id.tvvideoprice2, "field 'tvvideoprice2'", TextView.class);
    target.ivGh = Utils.findRequiredViewAsType(source, R.id.iv_gh, "field 'ivGh'", ImageView.class);
    target.tvGh = Utils.findRequiredViewAsType(source, R.id.tv_gh, "field 'tvGh'", TextView.class);
    target.tvregisterprice2 = Utils.findRequiredViewAsType(source, R.id.tvregisterprice2, "field 'tvregisterprice2'", TextView.class);
    // tvSub and linAllpl are the last two click targets; both forward to the same onClick as the
    // others.
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onClick'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_allpl, "field 'linAllpl' and method 'onClick'");
    target.linAllpl = Utils.castView(view, R.id.lin_allpl, "field 'linAllpl'", LinearLayout.class);
    linAllplClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining views are display-only: they are assigned but get no listener, so unbind only
    // nulls them.
    target.ivTwkky = Utils.findRequiredViewAsType(source, R.id.iv_twkky, "field 'ivTwkky'", ImageView.class);
    target.ivDhkky = Utils.findRequiredViewAsType(source, R.id.iv_dhkky, "field 'ivDhkky'", ImageView.class);
    target.ivSpkky = Utils.findRequiredViewAsType(source, R.id.iv_spkky, "field 'ivSpkky'", ImageView.class);
    target.linItem = Utils.findRequiredViewAsType(source, R.id.lin_item, "field 'linItem'", LinearLayout.class);
    target.tvDdHos = Utils.findRequiredViewAsType(source, R.id.tv_ddHos, "field 'tvDdHos'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorDetailActivity target = this.target;
    // Rejects a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field on the activity so it no longer points at the destroyed view
    // hierarchy after unbinding.
    target.free_recycle = null;
    target.layout_ll_team = null;
    target.doc_dec = null;
    target.nest_scroll = null;
    target.tbv = null;
    target.sdvImg = null;
    target.tvName = null;
    target.tvAttention = null;
    target.tvDepartment = null;
    target.tvHospitalName = null;
    target.tvdoctordesc = null;
    target.linhospitaldesc = null;
    target.tvhospitaldesc = null;
    target.tvPicPrice = null;
    target.tvTelPrice = null;
    target.tvvideoprice = null;
    target.tvregisterprice = null;
    target.rlmoreregister = null;
    target.inquiryRecyclerview = null;
    target.rlmorevideo = null;
    target.videoRecyclerview = null;
    target.commentRecyclerview = null;
    target.tvtelinquiry = null;
    target.tvvideoinquiry = null;
    target.tvregister = null;
    target.tvpicinquiry = null;
    target.tvGrade = null;
    target.ivTw = null;
    target.tvTw = null;
    target.tvPicPrice2 = null;
    target.ivTel = null;
    target.tvTel = null;
    target.tvTelPrice2 = null;
    target.ivSp = null;
    target.tvSp = null;
    target.tvvideoprice2 = null;
    target.ivGh = null;
    target.tvGh = null;
    target.tvregisterprice2 = null;
    target.tvSub = null;
    target.linAllpl = null;
    target.ivTwkky = null;
    target.ivDhkky = null;
    target.ivSpkky = null;
    target.linItem = null;
    target.tvDdHos = null;

    // Each anonymous listener captured the final target, so it must be detached here. Otherwise
    // the views would keep the activity reachable after the fields are cleared.
    tvAttentionClick.setOnClickListener(null);
    tvAttentionClick = null;
    tvHospitalNameClick.setOnClickListener(null);
    tvHospitalNameClick = null;
    tvdoctordescClick.setOnClickListener(null);
    tvdoctordescClick = null;
    rlmoreregisterClick.setOnClickListener(null);
    rlmoreregisterClick = null;
    rlmorevideoClick.setOnClickListener(null);
    rlmorevideoClick = null;
    tvtelinquiryClick.setOnClickListener(null);
    tvtelinquiryClick = null;
    tvvideoinquiryClick.setOnClickListener(null);
    tvvideoinquiryClick = null;
    tvregisterClick.setOnClickListener(null);
    tvregisterClick = null;
    tvpicinquiryClick.setOnClickListener(null);
    tvpicinquiryClick = null;
    tvSubClick.setOnClickListener(null);
    tvSubClick = null;
    linAllplClick.setOnClickListener(null);
    linAllplClick = null;
  }
}
