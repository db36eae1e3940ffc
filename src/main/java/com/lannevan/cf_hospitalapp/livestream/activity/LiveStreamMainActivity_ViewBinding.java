/*
 * Connects LiveStreamMainActivity to its live-stream layout. It looks up the streamer header, chat
 * list and input, bottom action buttons, three TXCloudVideoView surfaces, a drawer with a
 * refreshable list, and the heart animation layout. Thirteen of these views get a debouncing click
 * listener, and every listener forwards to the activity's single onClick(View). The binding keeps
 * each of those clickable views so that unbind can detach them after nulling all thirty activity
 * fields. The activity's layout must be inflated before construction, and unbind may be called
 * once.
 */
package com.lannevan.cf_hospitalapp.livestream.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.livestream.utils.FadingEdgeTopRecyclerView;
import com.lannevan.cf_hospitalapp.livestream.utils.thumb.HeartLayout;

public class LiveStreamMainActivity_ViewBinding implements Unbinder {
  private LiveStreamMainActivity target;

  /**
   * One field per clicked view. They exist only so unbind can clear each listener; the activity's
   * own fields are nulled first and cannot be used for that.
   */
  private View steamerPhotoClickView;

  private View isFollowTextClickView;

  private View closeBtnClickView;

  private View streamTitleClickView;

  private View moreLiveLayoutClickView;

  private View askDoctorBtnClickView;

  private View chatTextEditClickView;

  private View selectImageBtnClickView;

  private View connectBtnClickView;

  private View hideChatBtnClickView;

  private View shareBtnClickView;

  private View thumbUpBtnClickView;

  private View cancelContextBtnClickView;

  public LiveStreamMainActivity_ViewBinding(LiveStreamMainActivity target) {
    // Searches from the window's decor view, so this form works only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public LiveStreamMainActivity_ViewBinding(final LiveStreamMainActivity target, View source) {
    this.target = target;

    View view;
    // steamer_photo is both stored as a field and clicked, so the view is found once, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.steamer_photo, "field 'steamerPhoto' and method 'onClick'");
    target.steamerPhoto = Utils.castView(view, R.id.steamer_photo, "field 'steamerPhoto'", ImageView.class);
    steamerPhotoClickView = view;
    // Every listener here calls the same target.onClick, so the activity tells the thirteen
    // sources apart from the View argument. Debouncing drops repeat taps that arrive before the
    // previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views found with findRequiredViewAsType are display-only; nothing in this binding reacts to
    // taps on them.
    target.streamerName = Utils.findRequiredViewAsType(source, R.id.streamer_name, "field 'streamerName'", TextView.class);
    target.streamerDepartment = Utils.findRequiredViewAsType(source, R.id.streamer_department, "field 'streamerDepartment'", TextView.class);
    target.hospitalName = Utils.findRequiredViewAsType(source, R.id.hospital_name, "field 'hospitalName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.is_follow_text, "field 'isFollowText' and method 'onClick'");
    target.isFollowText = Utils.castView(view, R.id.is_follow_text, "field 'isFollowText'", TextView.class);
    isFollowTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.watchCount = Utils.findRequiredViewAsType(source, R.id.watch_count, "field 'watchCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onClick'");
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    closeBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stream_title, "field 'streamTitle' and method 'onClick'");
    target.streamTitle = Utils.castView(view, R.id.stream_title, "field 'streamTitle'", TextView.class);
    streamTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_live_layout, "field 'moreLiveLayout' and method 'onClick'");
    target.moreLiveLayout = Utils.castView(view, R.id.more_live_layout, "field 'moreLiveLayout'", ConstraintLayout.class);
    moreLiveLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ask_doctor_btn, "field 'askDoctorBtn' and method 'onClick'");
    target.askDoctorBtn = Utils.castView(view, R.id.ask_doctor_btn, "field 'askDoctorBtn'", ImageView.class);
    askDoctorBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The chat list is bound to the project's FadingEdgeTopRecyclerView type. If the layout holds
    // a plain RecyclerView at this id, the cast check throws IllegalStateException.
    target.chatRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_recycler_view, "field 'chatRecyclerView'", FadingEdgeTopRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.chat_text_edit, "field 'chatTextEdit' and method 'onClick'");
    // The clickable chat_text_edit is bound as a TextView, while the typed message field below is
    // the separate send_text_edit EditText.
    target.chatTextEdit = Utils.castView(view, R.id.chat_text_edit, "field 'chatTextEdit'", TextView.class);
    chatTextEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_image_btn, "field 'selectImageBtn' and method 'onClick'");
    target.selectImageBtn = Utils.castView(view, R.id.select_image_btn, "field 'selectImageBtn'", ImageView.class);
    selectImageBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.connect_btn, "field 'connectBtn' and method 'onClick'");
    target.connectBtn = Utils.castView(view, R.id.connect_btn, "field 'connectBtn'", ImageView.class);
    connectBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hide_chat_btn, "field 'hideChatBtn' and method 'onClick'");
    target.hideChatBtn = Utils.castView(view, R.id.hide_chat_btn, "field 'hideChatBtn'", ImageView.class);
    hideChatBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", ImageView.class);
    shareBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.thumb_up_btn, "field 'thumbUpBtn' and method 'onClick'");
    target.thumbUpBtn = Utils.castView(view, R.id.thumb_up_btn, "field 'thumbUpBtn'", ImageView.class);
    thumbUpBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.thumbCountText = Utils.findRequiredViewAsType(source, R.id.thumb_count_text, "field 'thumbCountText'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // Three separate TXCloudVideoView surfaces are bound here. Each must exist at its own id, or
    // construction stops at that line with the earlier fields already set.
    target.liveCloudView = Utils.findRequiredViewAsType(source, R.id.live_cloud_view, "field 'liveCloudView'", TXCloudVideoView.class);
    target.liveConnectCloudView = Utils.findRequiredViewAsType(source, R.id.live_connect_cloud_view, "field 'liveConnectCloudView'", TXCloudVideoView.class);
    target.subLiveCloudView = Utils.findRequiredViewAsType(source, R.id.sub_live_cloud_view, "field 'subLiveCloudView'", TXCloudVideoView.class);
    // The id cancel_contect_btn and the field cancelContextBtn are spelled differently. The id
    // must match the layout resource, and the field name must match the activity.
    view = Utils.findRequiredView(source, R.id.cancel_contect_btn, "field 'cancelContextBtn' and method 'onClick'");
    target.cancelContextBtn = Utils.castView(view, R.id.cancel_contect_btn, "field 'cancelContextBtn'", TextView.class);
    cancelContextBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.drawerRecyclerView = Utils.findRequiredViewAsType(source, R.id.drawer_recycler_view, "field 'drawerRecyclerView'", RecyclerView.class);
    // The refresh layout is the third-party SmartRefreshLayout type, bound only as a field and
    // given no listener here.
    target.swipView = Utils.findRequiredViewAsType(source, R.id.swipView, "field 'swipView'", SmartRefreshLayout.class);
    target.sendTextEdit = Utils.findRequiredViewAsType(source, R.id.send_text_edit, "field 'sendTextEdit'", EditText.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    target.heartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'heartLayout'", HeartLayout.class);
    target.subLiveCardView = Utils.findRequiredViewAsType(source, R.id.sub_live_card_view, "field 'subLiveCardView'", CardView.class);
    // Bound as a plain View, with no cast, so any view type at this id is accepted.
    target.bottomPositionView = Utils.findRequiredView(source, R.id.bottom_position_view, "field 'bottomPositionView'");
  }

  @Override
  public void unbind() {
    LiveStreamMainActivity target = this.target;
    // Reading target into a local and clearing the field first means a repeated unbind throws
    // rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected after unbind. Code in the activity
    // that touches these fields afterwards will meet null.
    target.steamerPhoto = null;
    target.streamerName = null;
    target.streamerDepartment = null;
    target.hospitalName = null;
    target.isFollowText = null;
    target.watchCount = null;
    target.closeBtn = null;
    target.streamTitle = null;
    target.moreLiveLayout = null;
    target.askDoctorBtn = null;
    target.chatRecyclerView = null;
    target.chatTextEdit = null;
    target.selectImageBtn = null;
    target.connectBtn = null;
    target.hideChatBtn = null;
    target.shareBtn = null;
    target.thumbUpBtn = null;
    target.thumbCountText = null;
    target.drawerLayout = null;
    target.liveCloudView = null;
    target.liveConnectCloudView = null;
    target.subLiveCloudView = null;
    target.cancelContextBtn = null;
    target.drawerRecyclerView = null;
    target.swipView = null;
    target.sendTextEdit = null;
    target.bottomLayout = null;
    target.heartLayout = null;
    target.subLiveCardView = null;
    target.bottomPositionView = null;

    // Listeners are removed from the kept references because each anonymous listener captures the
    // activity; the references are then dropped too.
    steamerPhotoClickView.setOnClickListener(null);
    steamerPhotoClickView = null;
    isFollowTextClickView.setOnClickListener(null);
    isFollowTextClickView = null;
    closeBtnClickView.setOnClickListener(null);
    closeBtnClickView = null;
    streamTitleClickView.setOnClickListener(null);
    streamTitleClickView = null;
    moreLiveLayoutClickView.setOnClickListener(null);
    moreLiveLayoutClickView = null;
    askDoctorBtnClickView.setOnClickListener(null);
    askDoctorBtnClickView = null;
    chatTextEditClickView.setOnClickListener(null);
    chatTextEditClickView = null;
    selectImageBtnClickView.setOnClickListener(null);
    selectImageBtnClickView = null;
    connectBtnClickView.setOnClickListener(null);
    connectBtnClickView = null;
    hideChatBtnClickView.setOnClickListener(null);
    hideChatBtnClickView = null;
    shareBtnClickView.setOnClickListener(null);
    shareBtnClickView = null;
    thumbUpBtnClickView.setOnClickListener(null);
    thumbUpBtnClickView = null;
    cancelContextBtnClickView.setOnClickListener(null);
    cancelContextBtnClickView = null;
  }
}
