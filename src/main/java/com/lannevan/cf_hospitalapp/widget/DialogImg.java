/*
 * Wraps a non-cancelable Dialog that shows an image with a text box for the code it displays, and
 * lets the user submit the typed code or ask for another image. Submitting and refreshing are
 * handed to callBack: up receives the typed code, and change asks the caller to fetch a new image,
 * which the caller then passes to setBitmap.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;

public class DialogImg {
    private Dialog dialog;
    private Bitmap bitmap;
    private Context context;
    private View mContentView;
    private ImageView iv_shot;
    private Button tv_del;
    private TextView tv_change;
    private ImageView iv_img;
    private EditText et_img;
    private callBack callBack;

    public void setCallBack(callBack callBack) {
        this.callBack = callBack;
    }

    public DialogImg(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.context = context;
        init();
    }

    //设置图片
    public void setBitmap(Bitmap bitmap) {
        // Clears the previous entry so that a new image never carries over the old code.
        et_img.setText("");
        iv_img.setImageBitmap(bitmap);
        this.bitmap = bitmap;
    }

    private void init() {
        dialog = new Dialog(context, R.style.custom_dialog);
        mContentView = LayoutInflater.from(context).inflate(R.layout.pop_img, null);
        iv_shot = mContentView.findViewById(R.id.iv_shot);
        tv_del = mContentView.findViewById(R.id.tv_del);
        tv_change = mContentView.findViewById(R.id.tv_change);
        iv_img = mContentView.findViewById(R.id.iv_img);
        et_img = mContentView.findViewById(R.id.et_img);
        if (bitmap != null) {
            iv_img.setImageBitmap(bitmap);
        }
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
            }
        });
        iv_shot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Blank input only shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(et_img.getText().toString())) {
                    Toast.makeText(context, "请输入图片验证码", Toast.LENGTH_SHORT).show();
                } else {
                    // Without a callback nothing happens and the dialog stays open; with one, the
                    // dialog is already closed by the time up runs.
                    if (callBack != null) {
                        dialog.dismiss();
                        callBack.up(et_img.getText().toString());
                    }
                }
            }
        });
        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (callBack != null) {
                    // Does not swap the image itself; the new bitmap must come back through
                    // setBitmap.
                    callBack.change();
                }
            }
        });
        iv_img.setImageBitmap(bitmap);
        et_img.setText("");
        dialog.setContentView(mContentView);
        // Back presses do not close it; tv_del, a successful submit or dissMiss do.
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void dissMiss() {
        dialog.dismiss();
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public interface callBack {
        void up(String code);

        void change();
    }
}
