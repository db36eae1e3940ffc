/*
 * Connects SettingActivity to its layout. The constructor stores thirteen views, cast to their
 * classes, in fields of the target. It then walks CLICK_IDS and gives each view a debounced
 * listener that forwards to target.onClick. unbind nulls the fields, detaches each stored listener
 * in the same index order, and throws if called twice. To make another view clickable, add its id
 * to CLICK_IDS; clickViews sizes itself from it.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.EnterItemView;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

/**
 * Binds SettingActivity's @BindView fields from the layout and routes its @OnClick views to onClick(View).
 * The file was missing from the tree (ButterKnife finds it by name, so without it every field stayed null).
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Each id here is also bound to a field above, and both lookups return the same view. Order does
   * not matter for dispatch, because onClick receives the tapped view, but index i here matches
   * index i in clickViews.
   */
  private static final int[] CLICK_IDS = {R.id.tvnickname, R.id.bindTel, R.id.sex, R.id.rlHeadPic, R.id.ev_area,
      R.id.lin_rz, R.id.lin_wx, R.id.tbv};

  private SettingActivity target;

  /**
   * Filled slot by slot in the constructor. Each lookup either fills its slot or throws, so a
   * returned binding has no null entries for unbind to trip on.
   */
  private View[] clickViews = new View[CLICK_IDS.length];

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", SimpleDraweeView.class);
    target.tvnickname = Utils.findRequiredViewAsType(source, R.id.tvnickname, "field 'tvnickname'", EnterItemView.class);
    // The sex view goes into a field named eivSex. The quoted description uses the field name, not
    // the id, so error messages name eivSex.
    target.eivSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'eivSex'", EnterItemView.class);
    target.bindTel = Utils.findRequiredViewAsType(source, R.id.bindTel, "field 'bindTel'", EnterItemView.class);
    target.evArea = Utils.findRequiredViewAsType(source, R.id.ev_area, "field 'evArea'", EnterItemView.class);
    target.linRz = Utils.findRequiredViewAsType(source, R.id.lin_rz, "field 'linRz'", LinearLayout.class);
    target.tvRzState = Utils.findRequiredViewAsType(source, R.id.tv_rzState, "field 'tvRzState'", TextView.class);
    target.linWx = Utils.findRequiredViewAsType(source, R.id.lin_wx, "field 'linWx'", LinearLayout.class);
    target.tvWxState = Utils.findRequiredViewAsType(source, R.id.tv_wxState, "field 'tvWxState'", TextView.class);
    target.rlHeadPic = Utils.findRequiredViewAsType(source, R.id.rlHeadPic, "field 'rlHeadPic'", RelativeLayout.class);
    target.ivArr = Utils.findRequiredViewAsType(source, R.id.iv_arr, "field 'ivArr'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    for (int i = 0; i < CLICK_IDS.length; i++) {
      // The description names the handler, so a missing view is reported as "method 'onClick'"
      // rather than as a field.
      View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
      clickViews[i] = view;
      // Every view gets its own listener instance, and all of them capture the same final target.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target is nulled on the first call, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbv = null;
    target.ivPhoto = null;
    target.tvnickname = null;
    target.eivSex = null;
    target.bindTel = null;
    target.evArea = null;
    target.linRz = null;
    target.tvRzState = null;
    target.linWx = null;
    target.tvWxState = null;
    target.rlHeadPic = null;
    target.ivArr = null;
    target.ivRight = null;

    // The indexes match CLICK_IDS, so each listener is removed from the view it was set on.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
