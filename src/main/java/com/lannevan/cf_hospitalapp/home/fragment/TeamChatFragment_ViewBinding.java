/*
 * Assigns thirteen views of the team chat layout to TeamChatFragment's fields when constructed,
 * and sets those fields back to null in unbind. The binding holds the fragment only between those
 * two calls; once target is cleared, any further unbind throws IllegalStateException.
 */
package com.lannevan.cf_hospitalapp.home.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.lannevan.cf_hospitalapp.R;

public class TeamChatFragment_ViewBinding implements Unbinder {
    private TeamChatFragment target;

    /**
     * Each field must find its view in source with the stated type, or the lookup throws and names
     * the quoted field in its message. Some ids differ from the field names: R.id.sdvImg fills
     * docSdvImg, and R.id.tv_left fills tvLeft.
     */
    public TeamChatFragment_ViewBinding(TeamChatFragment target, View source) {
        this.target = target;

        target.doc_layout = Utils.findRequiredViewAsType(source, R.id.doc_layout, "field 'doc_layout'", LinearLayout.class);
        target.docSdvImg = Utils.findRequiredViewAsType(source, R.id.sdvImg, "field 'docSdvImg'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.rlback = Utils.findRequiredViewAsType(source, R.id.rlback, "field 'rlback'", RelativeLayout.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.chatRecycle = Utils.findRequiredViewAsType(source, R.id.chatRecycle, "field 'chatRecycle'", RecyclerView.class);
        target.baseLayout = Utils.findRequiredViewAsType(source, R.id.baseLayout, "field 'baseLayout'", ViewGroup.class);
        // The field's type is EaseVoiceRecorderView from EaseUI, so the view with this id in the
        // layout must be that widget.
        target.voice_recorder = Utils.findRequiredViewAsType(source, R.id.voice_recorder, "field 'voice_recorder'", EaseVoiceRecorderView.class);
    }

    @Override
    public void unbind() {
        TeamChatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so this method works only once.
        this.target = null;

        target.doc_layout = null;
        target.docSdvImg = null;
        target.tvName = null;
        target.rlback = null;
        target.tvLeft = null;
        target.ivLeft = null;
        target.llLeft = null;
        target.ivRight = null;
        target.llRight = null;
        target.rlTitle = null;
        target.chatRecycle = null;
        target.baseLayout = null;
        target.voice_recorder = null;
    }
}
