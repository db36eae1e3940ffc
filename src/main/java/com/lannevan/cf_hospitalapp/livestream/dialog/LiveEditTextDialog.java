/*
 * Shows a bottom-anchored, full-width input dialog whose text is sent through a listener when the
 * Enter key is released. The caller sets the target with setCommentId and the listener with
 * setClickSendBtnListener before the user can send, and both values pass unchanged into every
 * onClick. show focuses the field and opens the soft keyboard after a delay, while clearing and
 * dismissing are left to the caller.
 */
package com.lannevan.cf_hospitalapp.livestream.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lannevan.cf_hospitalapp.R;

import java.util.Timer;
import java.util.TimerTask;

public class LiveEditTextDialog {
    private Activity activity;
    private Dialog dialog;
    private EditText sendTextEdit;
    private ClickSendBtnListener clickSendBtnListener;
    /**
     * Id and type are only stored here and handed to the listener on send; they stay null until
     * setCommentId is called.
     */
    private String commentId;
    private String type;

    public void setCommentId(String commentId, String type){
        this.commentId = commentId;
        this.type = type;
    }

    public LiveEditTextDialog(final Activity activity){
        this.activity = activity;
        //创建Dialog
        dialog = new Dialog(activity, R.style.BottomDialog_49);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_edit,null);
        dialog.setContentView(view);
        // The params are read after setContentView because inflating with a null root leaves the
        // view without any; widening them to the screen width makes the panel span the whole
        // display.
        ViewGroup.LayoutParams layoutParams =  view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        sendTextEdit = view.findViewById(R.id.send_text_edit);

        sendTextEdit.setOnKeyListener((v, keyCode, event) -> {
            // The key listener sees both the press and the release, so acting only on ACTION_UP
            // sends once per Enter; the text is not cleared here, which is why clearEditText
            // exists.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                clickSendBtnListener.onClick(sendTextEdit.getText().toString(), commentId, type);
                return true;
            }
            return false;
        });
    }

    public void show(){
        if (dialog!=null){
            dialog.show();
            sendTextEdit.setFocusable(true);
            sendTextEdit.setFocusableInTouchMode(true);
            sendTextEdit.requestFocus();
            // Open the soft keyboard once the dialog is on screen
            Timer timer = new Timer();
            // After 300 ms the timer thread asks the input method to show the keyboard for the
            // focused field, and cancelling the timer inside the task ends its thread after that
            // single run.
            timer.schedule(new TimerTask()
            {
                public void run()
                {
                    InputMethodManager imm = (InputMethodManager) sendTextEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(sendTextEdit, 0);
                    timer.cancel();

                }
            },300);
        }
    }

    public void dismiss(){
        if (dialog!=null){
            dialog.dismiss();
        }
    }

    public interface ClickSendBtnListener{
        void onClick(String content, String id, String type);
    }

    public void setClickSendBtnListener(ClickSendBtnListener listener){
        this.clickSendBtnListener = listener;
    }

    public void clearEditText(){
        sendTextEdit.setText("");
    }

}
