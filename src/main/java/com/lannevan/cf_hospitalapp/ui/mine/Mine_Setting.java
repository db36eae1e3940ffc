/*
 * Settings screen offering password change, cache clearing and logout. The password row is visible
 * only when the stored login status is "1". Clearing the cache empties Glide's memory cache on the
 * UI thread and its disk cache on a new background thread. Logout only returns RESULT_OK and
 * closes the screen, leaving the caller to act on it.
 */
package com.lannevan.cf_hospitalapp.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.Utils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 个人----》设置：修改密码（账号密码登录时）、清除缓存、退出登录。
 * 退出登录以 RESULT_OK 返回，由个人页（MineUI）清除登录信息。
 */
@ContentView(R.layout.mine_setting)
public class Mine_Setting extends BaseActivity {
    @ViewInject(R.id.rl_updatepwd)
    private RelativeLayout rl_updatepwd;//修改密码

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("设置");
        // 第三方登录（loginstatus "0"）没有密码可改
        if ("1".equals(Utils.getDataOut(this, "loginstatus"))) {
            rl_updatepwd.setVisibility(View.VISIBLE);
        } else {
            rl_updatepwd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void prepareData() {

    }

    @Event({R.id.rl_updatepwd, R.id.rl_clearcache, R.id.tv_exit})
    private void onclick(View v) {
        switch (v.getId()) {
            case R.id.rl_updatepwd:
                startActivity(new Intent(this, Mine_UpdataPwd.class));
                break;
            case R.id.rl_clearcache:
                // Glide requires memory clearing on the main thread and disk clearing off it,
                // hence the split. The toast appears without waiting for the disk clear to finish.
                Glide.get(this).clearMemory();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(getApplicationContext()).clearDiskCache();
                    }
                }).start();
                makeText("缓存已清除");
                break;
            case R.id.tv_exit:
                // The result code is the only logout signal; no stored data is cleared on this
                // screen.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
