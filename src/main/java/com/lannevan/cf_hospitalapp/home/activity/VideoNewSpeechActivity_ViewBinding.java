/*
 * Wires VideoNewSpeechActivity's fields to views looked up by id under a source view, casting each
 * one to the declared type. Taps on tvAttention, ivgood and ivlike are routed to target.onClick
 * through DebouncingOnClickListener. Only those three clickable views are kept here, so that
 * unbind can remove their listeners after nulling every bound field; calling unbind twice throws
 * IllegalStateException. The activity's onClick has to tell the three apart by view id.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class VideoNewSpeechActivity_ViewBinding implements Unbinder {
    private VideoNewSpeechActivity target;

    private View viewTvAttention;
    private View viewIvgood;
    private View viewIvlike;

    public VideoNewSpeechActivity_ViewBinding(VideoNewSpeechActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public VideoNewSpeechActivity_ViewBinding(final VideoNewSpeechActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id, or a view of another type, throws during binding
        // with a message naming the field.
        target.ivSy = Utils.findRequiredViewAsType(source, R.id.iv_sy, "field 'ivSy'", ImageView.class);
        target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
        // The player field is bound to the id detail_player, not to an id matching its name.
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
        // Views with both a field and a click binding are found once, cast into the field, then
        // kept in viewTvAttention so unbind can reach them.
        view = Utils.findRequiredView(source, R.id.tvAttention, "field 'tvAttention' and method 'onClick'");
        target.tvAttention = Utils.castView(view, R.id.tvAttention, "field 'tvAttention'", TextView.class);
        viewTvAttention = view;
        // Same onClick target for all three views; rapid repeat taps are filtered by the
        // debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvstarttime, tvgoodcount, tvviewcount and the other display-only views get a field but
        // no listener.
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
        target.tv_speed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tv_speed'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoNewSpeechActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled first; the three listener views are then detached
        // below.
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
        target.tv_speed = null;

        // Removing each listener drops the view's hold on the anonymous DebouncingOnClickListener,
        // which references the target.
        viewTvAttention.setOnClickListener(null);
        viewTvAttention = null;
        viewIvgood.setOnClickListener(null);
        viewIvgood = null;
        viewIvlike.setOnClickListener(null);
        viewIvlike = null;
    }
}
