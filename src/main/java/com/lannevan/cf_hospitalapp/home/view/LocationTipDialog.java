/*
 * Shows a centered dialog saying the user's location matches a given hospital and asking whether
 * to switch to it. The constructor builds the layout and wires both buttons to a caller-supplied
 * listener; show and dismiss forward to the dialog.
 */
package com.lannevan.cf_hospitalapp.home.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.livestream.interfaces.DoubleButtonDialogInterface;

public class LocationTipDialog {
  private Dialog dialog;

  private TextView cancelBtn, okBtn, mainText;
  private TextView mainText2;
  private DoubleButtonDialogInterface doubleButtonDialogInterface;

  public LocationTipDialog(Activity activity, String hospitalName) {
    dialog = new Dialog(activity, R.style.CenterDialog_49);
    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_location_tip, null);
    dialog.setContentView(view);
    // 调整dialog背景大小
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    // Sets the content width to the full display width in pixels.
    layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
    view.setLayoutParams(layoutParams);
    dialog.getWindow().setGravity(Gravity.CENTER);
    cancelBtn = (TextView) view.findViewById(R.id.cancel_btn);
    okBtn = (TextView) view.findViewById(R.id.ok_btn);
    mainText = (TextView) view.findViewById(R.id.main_text);
    mainText2 = (TextView) view.findViewById(R.id.main_text2);
    // The name is concatenated into both prompts as given, so a null name shows as the text null.
    mainText.setText("定位显示您在" + hospitalName);
    mainText2.setText("是否切换到"+hospitalName);
    cancelBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reports the click to the app log tracker before the callback runs.
        Tracker.onClick(v);
        // The listener is read at click time, so setDoubleButtonDialogClick may come after
        // construction but must precede any tap or this throws NullPointerException; neither
        // button dismisses the dialog itself.
        doubleButtonDialogInterface.onClickCancelBtn();
      }
    });
    okBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tracker.onClick(v);
        doubleButtonDialogInterface.onClickOkBtn();
      }
    });
  }

  public void setDoubleButtonDialogClick(DoubleButtonDialogInterface doubleButtonDialogInterface) {
    this.doubleButtonDialogInterface = doubleButtonDialogInterface;
  }

  public void show() {
    if (dialog != null) {
      dialog.show();
    }
  }

  public void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

}
