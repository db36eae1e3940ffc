/*
 * Shows an update prompt sized to half the screen height and four fifths of its width. initView
 * fills it from a Base64-encoded JSON extra. The parsed download URL, content and version are kept
 * in fields that the button listeners read later. The download button starts an UpdateManger
 * download dialog once storage write access is held. The close icon resets
 * Mapplication.UPDATE_TYPE and finishes, and two back presses within two seconds end the process.
 */
package com.lannevan.cf_hospitalapp.comm.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.Mapplication;
import com.lannevan.cf_hospitalapp.utils.AESUtil;
import com.lannevan.cf_hospitalapp.utils.CommonUtils;
import com.lannevan.cf_hospitalapp.utils.Logger;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.utils.UpdateManger;

import org.json.JSONException;
import org.json.JSONObject;

public class PopupwindowsActivity extends  AppCompatActivity {

    /**
     * These are set from the decoded JSON in initView and stay null when the extra decodes to
     * empty text or parsing fails early.
     */
    private String updateContent,updateUrl,version,message;
    /**
     * Read from the "updateType" extra; Bundle.getInt yields 0 when that key is absent.
     */
    private int updateType ;
    private LinearLayout lin_block1;
    /**
     * Both are requested together when the download button is pressed without write access.
     */
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Time of the last back press in milliseconds; starting at 0 makes the first press always show
     * the hint, since now minus 0 exceeds 2000.
     */
    private long mPressedTime=0;
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        setContentView(R.layout.pop_updateapk);
        Logger.e("onCreate");
        WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        // On a 1080x1920 display this gives a window 960 pixels high and 864 wide.
        localLayoutParams.height = (int) (0.5D * getWindowManager().getDefaultDisplay().getHeight());
        localLayoutParams.width = (int) (0.8D * getWindowManager().getDefaultDisplay().getWidth());
        getWindow().setAttributes(localLayoutParams);
        // Must run after setContentView, or findViewById in initView finds no views.
        initView();
    }


    private void initView() {


        try {
            String base64 = getIntent().getExtras().getString("base64");
            updateType = getIntent().getExtras().getInt("updateType");
            // After decoding, the text must be JSON holding the keys message, downloadUrl,
            // updateContent and version.
            base64= AESUtil.Base64Decode(base64);

            // Empty decoded text skips parsing and leaves the fields as they were.
            if (!TextUtils.isEmpty(base64)) {
                JSONObject dataJson = new JSONObject(base64);
                 // getString throws JSONException for a missing key, so fields after that key stay
                 // unset and the catch only prints the trace.
                 message = dataJson.getString("message");
                 updateUrl = dataJson.getString("downloadUrl");
                 updateContent = dataJson.getString("updateContent");
                 version = dataJson.getString("version");

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        try {
            String base64 = getIntent().getExtras().getString("base64");
            updateType = getIntent().getExtras().getInt("updateType");
            base64=AESUtil.Base64Decode(base64);

            if (!TextUtils.isEmpty(base64)) {
                JSONObject dataJson = new JSONObject(base64);
                message = dataJson.getString("message");
                updateUrl = dataJson.getString("downloadUrl");
                updateContent = dataJson.getString("updateContent");
                version = dataJson.getString("version");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        lin_block1 = (LinearLayout) findViewById(R.id.lin_block1);
        TextView tv_del = (TextView) findViewById(R.id.tv_del);
        TextView updateMessage = (TextView) findViewById(R.id.tv_msg);
        TextView versioncode = (TextView) findViewById(R.id.versioncode);
        ImageView iv_shot = (ImageView) findViewById(R.id.iv_shot);
        // The dialog shows updateContent, not message, and the version label shows version.
        updateMessage.setText(updateContent);
        versioncode.setText(version);
        // For updateType 600030 the close icon is INVISIBLE, so it keeps its layout space but
        // cannot be tapped.
        if (updateType == 600030) {
            iv_shot.setVisibility(View.INVISIBLE);
        } else {
            iv_shot.setVisibility(View.VISIBLE);

        }
        iv_shot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // A static flag on Mapplication, reset before this prompt closes.
                Mapplication.UPDATE_TYPE = false;
                finish();
            }
        });
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // Runtime permission checks exist from API 23; on older versions the download
                // starts directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ActivityCompat.checkSelfPermission(PopupwindowsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // The download does not start here; after access is granted, a further
                        // press of the button reaches the branch below.
                        ActivityCompat.requestPermissions(PopupwindowsActivity.this, PERMISSIONS_STORAGE, CommonUtils.REQUEST_PERMISSION_CODE);
                    } else {
                        //有存储的权限
                        lin_block1.setVisibility(View.GONE);
                        // The button block is hidden before the download dialog is shown over this
                        // activity.
                        Toast.makeText(PopupwindowsActivity.this, "正在下载，请稍等", Toast.LENGTH_SHORT).show();
                        UpdateManger manger = new UpdateManger(PopupwindowsActivity.this, updateUrl, "0", "0");
                        manger.showDownloadDialog();
                    }
                } else {
                    lin_block1.setVisibility(View.GONE);
                    Toast.makeText(PopupwindowsActivity.this, "正在下载，请稍等", Toast.LENGTH_SHORT).show();
                    UpdateManger manger = new UpdateManger(PopupwindowsActivity.this, updateUrl, "0", "0");
                    manger.showDownloadDialog();
                }
            }
        });



    }



    /**
     * Presses at T and T+1500 ms exit, while presses at T and T+2500 ms show the hint again and
     * move mPressedTime to the later press.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            //与上次点击返回键时刻作差
            if (System.currentTimeMillis() - mPressedTime > 2000) {
                //大于2000ms则认为是误操作，并使用Toast进行提示
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                //并记录下本次点击“返回键”的时刻，以便下次进行判断
                mPressedTime = System.currentTimeMillis();
            } else {
                //小于2000ms则认为是用户确实希望退出程序-调用System.exit()方法进行退出
                finish();
                // finish alone would close only this activity; System.exit(0) then ends the whole
                // process.
                System.exit(0);
            }
            // Every back press is consumed, so the default back handling never runs here.
            return true;
        }
        // Other keys keep the default handling.
        return super.onKeyDown(keyCode, event);


    }



}
