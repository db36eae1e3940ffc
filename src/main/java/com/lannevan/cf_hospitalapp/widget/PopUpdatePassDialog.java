/*
 * DialogFragment that shows the pop_uppass_word layout in a full-screen, centered dialog with the
 * MyAlertDialog style. Its knowTv button closes it.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;

public class PopUpdatePassDialog  extends DialogFragment implements View.OnClickListener {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is non-null here because DialogFragment builds the dialog through
        // onCreateDialog before it asks for a view. The attributes are changed on the window's own
        // params object.
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width=WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height=WindowManager.LayoutParams.MATCH_PARENT;
        // The view comes from the dialog's content set in onCreateDialog, not from this method.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MyAlertDialog);
        View inflate = View.inflate(getActivity(), R.layout.pop_uppass_word, null);
        // Any exception from finding knowTv or setting the content is swallowed. The dialog is
        // still returned, possibly with no content.
        try {
            inflate.findViewById(R.id.knowTv).setOnClickListener(this);
            dialog.setContentView(inflate);
        } catch (Exception e) {

        }
        return dialog;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        switch (v.getId()) {
            case R.id.knowTv:
                dismiss();
        }
    }

}
