/*
 * Shows a bottom-anchored, full-width chat input whose text is sent when the keyboard's Send
 * action fires, after which the field is cleared and the keyboard hidden. A text watcher holds the
 * input to 50 characters, trimming longer text and warning with a toast. show focuses the field
 * and opens the soft keyboard after a delay, and the getters expose the dialog and field so
 * callers can work with them directly.
 */
package com.lannevan.cf_hospitalapp.livestream.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.utils.KeyboardUtil;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

public class LiveMainEditTextDialog {
    /**
     * Both the dialog and the field are created once in the constructor and never replaced, so
     * these getters always return the same objects.
     */
    public Dialog getDialog() {
        return dialog;
    }

    public EditText getSendTextEdit() {
        return sendTextEdit;
    }

    private Activity activity;
    private Dialog dialog;
    private EditText sendTextEdit;
    private ClickSendBtnListener clickSendBtnListener;

    public LiveMainEditTextDialog(final Activity activity){
        this.activity = activity;
        //创建Dialog
        dialog = new Dialog(activity, R.style.BottomDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_main_edit,null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams =  view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        sendTextEdit = view.findViewById(R.id.send_text_edit);
        sendTextEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Send IME action is handled; the listener receives the text before the
                // field is emptied and the keyboard hidden, and it must be set before the user can
                // send.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    clickSendBtnListener.onClick(sendTextEdit.getText().toString());
                    sendTextEdit.setText("");
                    KeyboardUtil.hideKeyboard(activity,sendTextEdit);
                    return true;
                }
                return false;
            }
        });

        sendTextEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text longer than 50 characters is cut to its first 50: pasting 60 characters
                // leaves the first 50 and moves the cursor to the end. The setText call fires this
                // watcher again, but the length is then exactly 50, so it does not loop.
                if (sendTextEdit.getText().toString().length()>50){
                    String str = sendTextEdit.getText().toString().substring(0,50);
                    sendTextEdit.setText(str);
                    sendTextEdit.setSelection(str.length());
                    ToastUtil.getInstance().showToast(activity,"字数不能超过50");
                }
            }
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
            // field that show just focused.
            timer.schedule(new TimerTask()
            {
                public void run()
                {
                    InputMethodManager imm = (InputMethodManager) sendTextEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(sendTextEdit, 0);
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
        void onClick(String content);
    }

    public void setClickSendBtnListener(ClickSendBtnListener listener){
        this.clickSendBtnListener = listener;
    }

    /**
     * Sets the field to empty text, which passes through the length watcher unchanged.
     */
    public void clearEditText(){
        sendTextEdit.setText("");
    }

}
