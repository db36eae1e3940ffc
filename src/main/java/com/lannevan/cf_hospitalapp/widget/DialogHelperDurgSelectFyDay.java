/*
 * Bottom dialog for typing a number of days and returning it as text through a Callback on
 * confirm. A text watcher turns a lone "0" into "1". When the dialog appears, it focuses the field
 * and raises the soft keyboard shortly afterwards.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bytedance.applog.tracker.Tracker;
import com.github.gzuliyujiang.basepicker.BottomDialog;
import com.lannevan.cf_hospitalapp.R;

public class DialogHelperDurgSelectFyDay extends BottomDialog {

  EditText mEtDay;
  Callback mCallback;

  public DialogHelperDurgSelectFyDay(Activity activity) {
    super(activity);
  }

  public void setCallback(Callback callback) {
    this.mCallback = callback;
  }


  @Override
  protected View createContentView(Activity activity) {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_helperdrug_select_fyday, null);
    mEtDay = view.findViewById(R.id.et_day);

    view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tracker.onClick(v);
        dismiss();
      }
    });
    view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tracker.onClick(v);
        // With no callback, confirm returns without dismissing, so the dialog stays open.
        if (mCallback == null) {
          return;
        }
        // Empty input is passed on as "" rather than treated as zero.
        if(mEtDay.getText().toString().equals("")){
          mCallback.onConfirm("");
        }else {
          // Example: "00" parses to 0, so no callback runs but the dialog still closes; "07" is
          // passed on unchanged as "07".
          if(Integer.parseInt(mEtDay.getText().toString())!=0){
            mCallback.onConfirm(mEtDay.getText().toString());
          }
        }
        dismiss();
      }
    });

    mEtDay.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the exact text "0" is replaced. The "1" written by setDay triggers this watcher
        // again but does not match, so there is no loop.
        if (s.toString().equals("0")){
          setDay("1");
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    return view;
  }

  public void setDay(String day) {
    // The "请选择" placeholder is skipped so it never lands in the field.
    if (day.equals("请选择")) {
      return;
    }
    mEtDay.setText(day);
    // Moves the cursor to the end of the new text.
    mEtDay.setSelection(day.length());
  }


  @Override
  public void onShow(DialogInterface dialog) {
    super.onShow(dialog);

    // Focus is taken first so that the delayed keyboard request targets this field.
    mEtDay.requestFocus();
    mEtDay.setFocusable(true);

    //延迟0.2秒弹出输入法
    mEtDay.postDelayed(new Runnable() {
      public void run() {
        // Runs 200 ms after the dialog is shown, asking the input method to show the keyboard for
        // mEtDay.
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEtDay, 1);
      }
    }, 200);
  }

  public interface Callback {
    /**
     * Receives either "" or the digits typed, exactly as entered.
     */
    void onConfirm(String day);
  }
}
