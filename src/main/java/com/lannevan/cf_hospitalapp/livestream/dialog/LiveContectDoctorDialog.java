/*
 * A bottom sheet shown while a viewer requests, or waits for, a co-hosting call with the doctor.
 * It loads the doctor's avatar from the live detail and the viewer's own avatar from stored data,
 * falling back to the bundled default head image when either URL is empty. The status line starts
 * with the layout's text. setText replaces it with a requested message, and setText1 replaces it
 * with the queue position from a QueueCountBean. The cancel action only calls the OnClickCancelBtn
 * listener, which must be set before the dialog is shown, and the caller is the one who dismisses
 * the sheet.
 */
package com.lannevan.cf_hospitalapp.livestream.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.kuaishang.util.StringUtil;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.bean.VideoSpeechDetailEntry;
import com.lannevan.cf_hospitalapp.livestream.bean.QueueCountBean;
import com.lannevan.cf_hospitalapp.utils.Utils;

public class LiveContectDoctorDialog {
    private Dialog dialog;
    private TextView cancelContect;
    private TextView text1;
    private OnClickCancelBtn onClickCancelBtn;


    public interface OnClickCancelBtn{
        void onClick();
    }

    /**
     * liveDetail must be non-null because its doctor image URL is read right away, and no other
     * field of it is used.
     */
    public LiveContectDoctorDialog(Activity activity, VideoSpeechDetailEntry.DataBean liveDetail) {
         this.dialog = new Dialog(activity,  R.style.BottomDialog_49);
         View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_contect_doctor, null);
         this.dialog.setContentView(view);
         // These params come from setContentView on the line above, which is why the width
         // override must follow it.
         ViewGroup.LayoutParams params = view.getLayoutParams();
         params.width  = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
         this.dialog.getWindow().setGravity(Gravity.BOTTOM);

        ImageView doctorPhoto = view.findViewById(R.id.doctor_photo);
        // An empty doctor image URL falls back to the default head picture, so Glide always
        // receives either a URL or a drawable resource.
        if (!StringUtil.isEmpty(liveDetail.getDoctorimg()))
            Glide.with(activity).load(liveDetail.getDoctorimg()).into(doctorPhoto);
        else
            Glide.with(activity).load(R.mipmap.ic_default_headpic).into(doctorPhoto);

        // The viewer's avatar URL is read through Utils.getDataOut under the key imgUrl, and an
        // empty result likewise falls back to the default picture.
        String imgUrl = Utils.getDataOut(activity, "imgUrl");
        ImageView patientPhoto = view.findViewById(R.id.patient_photo);
        if (!StringUtil.isEmpty(imgUrl))
            Glide.with(activity).load(imgUrl).into(patientPhoto);
        else
            Glide.with(activity).load(R.mipmap.ic_default_headpic).into(patientPhoto);

        text1 = view.findViewById(R.id.text_1);
        cancelContect = view.findViewById(R.id.cancel_contect);
        // The cancel tap calls the listener without dismissing, so setOnClickCancelBtn must run
        // before show, and the listener decides whether to close the dialog.
        cancelContect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                onClickCancelBtn.onClick();
            }
        });
    }

    /**
     * This reflects Dialog.isShowing, so it returns false both before the first show and after
     * dismiss.
     */
    public boolean isDialogShow(){
        return dialog.isShowing();
    }

    public void setText(){
        text1.setText("已申请连麦");
    }

    public void setText1(QueueCountBean queueCountBean){
        // Html.fromHtml renders the font tag, so only the index takes the highlight colour. For
        // index 3 the sentence ends with a coloured 3 and the number suffix. A null index is
        // concatenated as the text null.
        text1.setText(Html.fromHtml("申请连麦人数过多需排队，感谢您的耐心等待，当前排位 <font color = '#1478FF'>"+queueCountBean.index+"</font> 号"));
    }

    public void show(){
        if(this.dialog != null){
            this.dialog.show();
        }
    }

    public void dismiss(){
        if(this.dialog != null){
            this.dialog.dismiss();
        }
    }

    public void setOnClickCancelBtn(OnClickCancelBtn onClickCancelBtn) {
        this.onClickCancelBtn = onClickCancelBtn;
    }
}
