/*
 * Shows an update prompt by adding an inflated layout, full screen, on top of the given activity's
 * decor view instead of opening a separate window. The constructor fills in the message and a
 * "V"-prefixed version label, and decides whether the dismiss image is visible. show() attaches
 * the view and wires its click handlers, and dismiss() detaches it. The isShowing flag links the
 * two so that each call does nothing when made out of turn. The confirm handler checks permission
 * and starts the download against the activity MyActivityManager reports as current, not the one
 * passed in.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.Mapplication;
import com.lannevan.cf_hospitalapp.utils.CommonUtils;
import com.lannevan.cf_hospitalapp.utils.MyActivityManager;
import com.lannevan.cf_hospitalapp.utils.UpdateManger;

public class TipsDialog {

    private TextView confirmTextView;
    private TextView tv_msg;
    private ImageView iv_shot;
    private TextView versioncode;

    private boolean isShowing;
    private Activity activity;
    private View rootView;

    private String updateUrl;
    private int updateCode;


    /**
     * Both storage permissions are requested together, while only the write permission is checked
     * before the download starts.
     */
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public TipsDialog(Activity context, String versioncode, String tv_msg, String UPDATAURL, int UPDATECODE) {
        activity = context;
        isShowing = false;
        this.updateUrl = UPDATAURL;
        this.updateCode = UPDATECODE;
        // Inflated with a null parent, so its layout params are set in show() before it is added
        // to the decor view.
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_updateapk, null);
        confirmTextView = (TextView) rootView.findViewById(R.id.tv_del);
        this.tv_msg = (TextView) rootView.findViewById(R.id.tv_msg);
        this.versioncode = (TextView) rootView.findViewById(R.id.versioncode);

        iv_shot = (ImageView) rootView.findViewById(R.id.iv_shot);

        this.tv_msg.setText(tv_msg);
        this.versioncode.setText("V" + versioncode);
        // Any code other than 600030 leaves the image visible; INVISIBLE still keeps its space in
        // the layout.
        if (UPDATECODE == 600030) {
            iv_shot.setVisibility(View.INVISIBLE);
        } else {
            iv_shot.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        if (activity == null) {
            return;
        }
        // Prevents adding rootView a second time, which would throw because the view already has a
        // parent.
        if (isShowing) {
            return;
        }

        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        rootView.setLayoutParams(layoutParams);

        decorView.addView(rootView);

        // Setting a listener makes the full-screen backdrop clickable, so taps on it are consumed
        // instead of reaching the activity underneath.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
            }
        });
        iv_shot.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Mapplication.UPDATE_TYPE = false;
                dismiss();
            }
        });
        confirmTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Runtime permission checks exist only from Android 6.0; older versions grant the
                // permissions at install, so the download starts directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(MyActivityManager.getAppManager().currentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // This tap only asks for permission, and this handler starts the download
                        // only on a later tap once the permission is granted; the prompt stays
                        // attached either way.
                        ActivityCompat.requestPermissions(MyActivityManager.getAppManager().currentActivity(), PERMISSIONS_STORAGE,
                                CommonUtils.REQUEST_PERMISSION_CODE);
                    } else {
                        Toast.makeText(MyActivityManager.getAppManager().currentActivity(), "正在下载，请稍等",
                                Toast.LENGTH_SHORT).show();
                        UpdateManger mUpdateManager = new UpdateManger(MyActivityManager.getAppManager().currentActivity(), updateUrl, "0", "0");
                        mUpdateManager.showDownloadDialog();
                    }
                } else {
                    Toast.makeText(MyActivityManager.getAppManager().currentActivity(), "正在下载，请稍等",
                            Toast.LENGTH_SHORT).show();
                    UpdateManger mUpdateManager = new UpdateManger(MyActivityManager.getAppManager().currentActivity(), updateUrl, "0", "0");
                    mUpdateManager.showDownloadDialog();
                }
            }
        });
        isShowing = true;
    }

    public void dismiss() {
        if (!isShowing) {
            return;
        }
        // The flag is cleared before the parent check, so a view already detached elsewhere still
        // leaves the prompt ready to be shown again.
        isShowing = false;
        if (rootView.getParent() == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        parent.removeView(rootView);
    }

    public boolean isShowing() {
        return isShowing;
    }


}
