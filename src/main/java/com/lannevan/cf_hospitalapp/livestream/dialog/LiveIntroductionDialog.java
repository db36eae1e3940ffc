/*
 * Builds a bottom sheet describing a live session from a detail record and a doctor record: title,
 * reformatted start time, doctor name, the doctor's academic achievements and HTML body text that
 * scrolls. Both the doctor label and the doctor icon open the doctor detail screen with the
 * session's doctor id and then close the sheet. All views are filled once in the constructor; show
 * and dismiss only toggle the dialog.
 */
package com.lannevan.cf_hospitalapp.livestream.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.doctor.bean.BeanDocInfo;
import com.lannevan.cf_hospitalapp.home.bean.VideoSpeechDetailEntry;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LiveIntroductionDialog {
    private Dialog dialog;

    public LiveIntroductionDialog(final Activity activity, VideoSpeechDetailEntry.DataBean data, BeanDocInfo beanDocInfo){
        //创建Dialog
        dialog = new Dialog(activity, R.style.versionDialogTheme);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_introduction,null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams =  view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        // Any exception, such as a start time that does not match the parse pattern or a null
        // field, is caught and printed; the steps after the failing one are skipped, so later
        // texts and both click handlers may stay unset while the dialog can still be shown.
        try {
            TextView contentText1 = view.findViewById(R.id.content_text_1);
            TextView contentText2 = view.findViewById(R.id.content_text_2);
            TextView contentText3 = view.findViewById(R.id.content_text_3);
            TextView contentText4 = view.findViewById(R.id.content_text_4);
            TextView contentText5 = view.findViewById(R.id.content_text_5);
            TextView doctorLabText = view.findViewById(R.id.doctor_lab_text);
            ImageView doctorLabIcon = view.findViewById(R.id.icon_doctor_lab);

            contentText1.setText(data.getTitle());

            // yyyy年MM月dd日 HH:mm
            Date start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(data.getStartime());
            // The input is parsed with seconds and reformatted without them, so any seconds in the
            // start time are dropped from the display.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            String startTime = sdf.format(start);
            contentText2.setText(startTime);
            contentText3.setText(data.getDoctorname());
            contentText4.setText(beanDocInfo.academicaAchievement);
            // The movement method lets the rendered HTML scroll inside its own text view when it
            // runs past the space it is given.
            contentText5.setMovementMethod(ScrollingMovementMethod.getInstance());
            contentText5.setText(Html.fromHtml(data.getContent()));
            doctorLabText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    Intent intent = new Intent(activity, DoctorDetailActivity.class);
                    // The doctor id goes under the "doctorId" extra; the icon handler below does
                    // the same, so either control leads to the same screen.
                    intent.putExtra("doctorId", data.getDoctorid());
                    activity.startActivity(intent);
                    // The sheet is dismissed right after the activity is started, so it is closed
                    // rather than left under the new screen.
                    dismiss();
                }
            });
            doctorLabIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    Intent intent = new Intent(activity, DoctorDetailActivity.class);
                    intent.putExtra("doctorId", data.getDoctorid());
                    activity.startActivity(intent);
                    dismiss();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void show(){
        if (dialog!=null){
            dialog.show();
        }
    }

    public void dismiss(){
        if (dialog!=null){
            dialog.dismiss();
        }
    }

}
