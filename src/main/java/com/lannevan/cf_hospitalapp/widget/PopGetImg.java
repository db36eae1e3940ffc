/*
 * Full-screen popup for an image verification code: it shows a captcha bitmap and a text field for
 * the user's entry. tv_change asks the host for a new image through change(), and the host is
 * expected to pass the new bitmap back via setBitmap. tv_del hands the typed code to up(), while
 * iv_shot only closes the popup.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;

/**
 * 获取图片验证码
 */

public class PopGetImg extends PopupWindow implements View.OnClickListener {

    private View mContentView;
    private Context context;
    private ImageView iv_shot;
    private Button tv_del;
    private TextView tv_change;
    private ImageView iv_img;
    private EditText et_img;
    private Bitmap bitmap;


    private callBack callBack;

    /**
     * Clears the previous entry so a code typed for the old image is not submitted against the new
     * one.
     */
    public void setBitmap(Bitmap bitmap1) {
        et_img.setText("");
        iv_img.setImageBitmap(bitmap1);
        this.bitmap = bitmap1;
    }

    public void setCallBack(PopGetImg.callBack callBack) {
        this.callBack = callBack;
    }

    /**
     * up(s) receives the non-empty code the user typed. change() asks for a new image and leaves
     * the popup open.
     */
    public interface callBack {
        void up(String s);

        void change();
    };

    public PopGetImg(Context context,Bitmap bitmap){
        this.context = context;

        mContentView = LayoutInflater.from(context).inflate(R.layout.pop_img, null);

        iv_shot = mContentView.findViewById(R.id.iv_shot);
        tv_del = mContentView.findViewById(R.id.tv_del);
        tv_change = mContentView.findViewById(R.id.tv_change);
        iv_img = mContentView.findViewById(R.id.iv_img);
        et_img = mContentView.findViewById(R.id.et_img);
        // The null check guards only this call. A null bitmap still reaches setImageBitmap a few
        // lines below, so the image view ends up empty.
        if(bitmap!=null){
            iv_img.setImageBitmap(bitmap);
        }


        tv_del.setOnClickListener(this);
        iv_shot.setOnClickListener(this);
        tv_change.setOnClickListener(this);
        iv_img.setImageBitmap(bitmap);
        et_img.setText("");

        //设置弹出窗体的View
        setContentView(mContentView);
        //设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        setFocusable(true);
        // The popup takes input-method focus and resizes with the keyboard, so et_img stays
        // reachable while the user types.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        switch (view.getId()) {
            // Closes without notifying the callback, so the host gets no signal for this exit.
            case R.id.iv_shot:
                dismiss();
                break;
            // The popup stays visible. The new image arrives later through setBitmap.
            case R.id.tv_change:
                if(callBack!=null){
                    callBack.change();
                }

                break;
            case R.id.tv_del:
                // An empty entry shows a toast and keeps the popup open.
                if (TextUtils.isEmpty(et_img.getText().toString())){
                    Toast.makeText(context,"请输入图片验证码",Toast.LENGTH_SHORT).show();
                }else {
                    // With no callback set, a non-empty entry does nothing and the popup stays
                    // open. With a callback, the popup is closed before up() receives the code.
                    if(callBack!=null){
                        dismiss();
                        callBack.up(et_img.getText().toString());
                    }
                }

                break;
        }
    }
}
