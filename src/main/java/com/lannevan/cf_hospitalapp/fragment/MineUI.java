/*
 * Runs the personal-center screen. It shows either the user's name and avatar or a login prompt,
 * depending on whether a stored token exists. Grid tabs and buttons open other screens, and most
 * of them first send the user to login when no token is stored. User info is fetched by an HTTP
 * POST and fetched again on swipe-to-refresh or an EventBus "refresh" event. Settings is started
 * for a result, and when it returns RESULT_OK the stored login data is cleared and the login
 * screen opens. Registration with EventBus in setControlBasis is paired with unregistration in
 * onDestroy.
 */
package com.lannevan.cf_hospitalapp.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hyphenate.chat.EMClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.Log;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.MineTabAdapter;
import com.lannevan.cf_hospitalapp.bean.UserinfoBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.ui.home.Home_PatientReport;
import com.lannevan.cf_hospitalapp.ui.login.LoginUI;
import com.lannevan.cf_hospitalapp.ui.mine.Mine_Collection;
import com.lannevan.cf_hospitalapp.ui.mine.Mine_DownLoad;
import com.lannevan.cf_hospitalapp.ui.mine.Mine_HelpListActivity;
import com.lannevan.cf_hospitalapp.ui.mine.Mine_Recommend;
import com.lannevan.cf_hospitalapp.ui.mine.Mine_Setting;
import com.lannevan.cf_hospitalapp.ui.mine.Mine_UserInfo;
import com.lannevan.cf_hospitalapp.utils.Utils;
import com.lannevan.cf_hospitalapp.util.permission.PermissionUtil;
import com.lannevan.cf_hospitalapp.util.permission.callback.PermissionResultAdapter;
import com.lannevan.cf_hospitalapp.view.MyGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.mine_view)
public class MineUI extends BaseActivity {
    /**
     * Request code for starting the settings screen; onActivityResult acts only on a result
     * carrying this code.
     */
    private static final int SET_DATA = 1001;
    @ViewInject(R.id.iv_head)
    private CircleImageView iv_head;
    @ViewInject(R.id.mine_gridtab)
    private MyGridView mine_gridtab;
    @ViewInject(R.id.tv_login)
    private TextView tv_login;
    @ViewInject(R.id.tv_username)
    private TextView tv_username;
    @ViewInject(R.id.lin_info)
    private LinearLayout lin_info;
    @ViewInject(R.id.swiperefresh)
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Built by shareurl and read by every click handler in setButtonListeners, which dismiss it
     * through this field. A fresh popup replaces it each time shareurl builds one.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setControlBasis; without it the bus would still hold
        // this activity after it is destroyed and could deliver "refresh" to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void back() {

    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void setControlBasis() {
        // Registered first so the "refresh" subscriber is live before any login state is shown.
        EventBus.getDefault().register(this);
        backGone();
        setTitle("个人中心");
        initview();
        // A token counts as logged in only when it is neither null nor empty. That case shows the
        // info panel and starts the fetch; any other case hides the panel and shows the login
        // prompt. The click handlers below use the same test, inverted.
        if (!"".equals(Utils.getDataOut(this, "token")) && !TextUtils.isEmpty(Utils.getDataOut(this, "token"))) {
            lin_info.setVisibility(View.VISIBLE);
            tv_login.setVisibility(View.GONE);
            get_userinfo();
        } else {
            lin_info.setVisibility(View.GONE);
            tv_login.setVisibility(View.VISIBLE);
        }
        SwipeRefresh();
    }

    private void SwipeRefresh() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#33a9fa"), Color.parseColor("#b6b6b6"));
        mSwipeRefreshLayout.setBackgroundColor(Color.WHITE);
        // The indicator must be pulled this far before onRefresh fires.
        mSwipeRefreshLayout.setDistanceToTriggerSync(80);
        mSwipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The handler waits 2000 ms and then starts the request. It stops the spinner
                // straight away, because get_userinfo only dispatches an asynchronous request and
                // returns before any response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        get_userinfo();
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }, 2000);
            }
        });


    }

    /**
     * Any post with tag "refresh" and an int payload reloads the user info; the int value itself
     * is ignored.
     */
    @Subscriber(tag = "refresh")
    public void refresh(int t) {
        get_userinfo();
    }

    private void initview() {
        // The switch below maps click positions 0 to 4 to screens, so it must follow the order in
        // which the adapter lays out its tabs.
        mine_gridtab.setAdapter(new MineTabAdapter(this));
        mine_gridtab.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                switch (pos) {
                    case 0: //我的病报告
                        // Login gate: with no usable token, the user gets a message and the login
                        // screen with extra "islogin" = "0" instead of the report screen.
                        if ("".equals(Utils.getDataOut(MineUI.this, "token")) || TextUtils.isEmpty(Utils.getDataOut(MineUI.this, "token"))) {
                            makeText("请先登录");
                            Intent intent = new Intent(MineUI.this, LoginUI.class);
                            intent.putExtra("islogin", "0");
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(MineUI.this, Home_PatientReport.class));
                        }
                        break;
                    // Downloads open without any token check, unlike the tabs around it.
                    case 1: //我的下载
                        Intent intent = new Intent(MineUI.this, Mine_DownLoad.class);
                        startActivity(intent);
                        break;
                    case 2: //我的收藏
                        if ("".equals(Utils.getDataOut(MineUI.this, "token")) || TextUtils.isEmpty(Utils.getDataOut(MineUI.this, "token"))) {
                            makeText("请先登录");
                            Intent intent1 = new Intent(MineUI.this, LoginUI.class);
                            intent1.putExtra("islogin", "0");
                            startActivity(intent1);
                        } else {

                            Intent intent1 = new Intent(MineUI.this, Mine_Collection.class);
                            startActivity(intent1);
                        }
                        break;
                    case 3: //设置
                        if ("".equals(Utils.getDataOut(MineUI.this, "token")) || TextUtils.isEmpty(Utils.getDataOut(MineUI.this, "token"))) {
                            makeText("请先登录");
                            Intent intent1 = new Intent(MineUI.this, LoginUI.class);
                            intent1.putExtra("islogin", "0");
                            startActivity(intent1);
                        } else {
                            // Started for a result so that onActivityResult can run the logout
                            // flow when settings reports RESULT_OK.
                            startActivityForResult(new Intent(MineUI.this, Mine_Setting.class), SET_DATA);
                        }
                        break;
                    // Opens with no token check.
                    case 4: //推荐有礼
                        startActivity(new Intent(MineUI.this, Mine_Recommend.class));
                        break;
                }
            }
        });
    }

    /*
 * 获取用户信息
 */
    private void get_userinfo() {
        // The endpoint is the host string resource followed by the patient-info path resource.
        String url = this.getResources().getString(R.string.host).concat(this.getString(R.string.getpatientinfo));
        RequestParams params = new RequestParams(url);
        // Sends whatever token is stored, so a call from refresh or from the "refresh" event goes
        // out even when the token is empty.
        params.addBodyParameter("token", Utils.getDataOut(this.getActivity(), "token"));
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Malformed JSON is caught below; only the stack trace is printed, and the
                    // name, avatar and panel visibility stay as they were.
                    UserinfoBean userinfoBean = new Gson().fromJson(result.toString(), UserinfoBean.class);
                    UserinfoBean.DataBean dataBean = userinfoBean.getData();
                    tv_username.setText(dataBean.getRealname());
                    // The custom target only overrides onResourceReady, so iv_head changes only
                    // when an image actually loads; the placeholder and error drawables are not
                    // applied to it through this target.
                    Glide.with(MineUI.this.getActivity()).load(dataBean.getImgurl()).placeholder(R.mipmap.defult).error(R.mipmap.defult).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            iv_head.setImageDrawable(resource);
                        }
                    });
                    // The panel is switched on after a successful parse, so a successful refresh
                    // shows the user info even if the screen started in the logged-out state.
                    lin_info.setVisibility(View.VISIBLE);
                    tv_login.setVisibility(View.GONE);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request only shows a message and leaves the current views unchanged.
                makeText("获取用户信息失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * xUtils routes clicks on these three view ids to this method.
     */
    @Event(value = {R.id.login_or_update, R.id.rl_help, R.id.rl_call})
    private void onclick(View view) {
        switch (view.getId()) {
            case R.id.login_or_update:
                // Same login gate as the grid tabs: with no token the profile screen is replaced
                // by the login screen.
                if ("".equals(Utils.getDataOut(this, "token")) || TextUtils.isEmpty(Utils.getDataOut(MineUI.this, "token"))) {
                    makeText("请先登录");
                    Intent intent = new Intent(this, LoginUI.class);
                    intent.putExtra("islogin", "0");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, Mine_UserInfo.class));
                }
                break;
            case R.id.rl_help:
                if ("".equals(Utils.getDataOut(this, "token")) || TextUtils.isEmpty(Utils.getDataOut(MineUI.this, "token"))) {
                    makeText("请先登录");
                    Intent intent = new Intent(this, LoginUI.class);
                    intent.putExtra("islogin", "0");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(MineUI.this, Mine_HelpListActivity.class));
                }
                break;
            //拨打客服电话
            case R.id.rl_call:
                // Dialing happens only inside the granted callback, so an ACTION_CALL intent is
                // never started before CALL_PHONE has been granted through PermissionUtil.
                PermissionUtil.getInstance().request(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, new PermissionResultAdapter() {
                    @Override
                    public void onPermissionGranted(String... permissions) {
                        super.onPermissionGranted(permissions);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:4001234567");
                        intent.setData(data);
                        startActivity(intent);
                    }

                    @Override
                    public void onPermissionDenied(String... permissions) {
                        super.onPermissionDenied(permissions);
                        // On denial nothing is dialed; the user is told to enable the phone
                        // permission in the app's settings.
                        android.util.Log.e("tag", "--------->onPermissionDenied");
                        makeText("请在-应用设置-权限-中，允许拨打电话权限！");
                    }

                    @Override
                    public void onRationalShow(String... permissions) {
                        super.onRationalShow(permissions);
                        android.util.Log.e("tag", "--------->onRationalShow");
                    }
                });
                break;
        }

    }

    /*
     * 分享推荐
     */
    private void shareurl() {
        // A new popup is built only when none exists or the current one is hidden, which stops
        // repeated taps from stacking windows.
        if (mPopupWindow == null || !mPopupWindow.isShowing()) {
            // 加载popupWindow的布局文件
            final View contentView = LayoutInflater.from(MineUI.this).inflate(R.layout.share_view, null);
            // Drawable alpha runs from 0 to 255, so 100 draws the popup background at roughly 39%
            // opacity.
            contentView.getBackground().setAlpha(100);
            mPopupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置动画
            mPopupWindow.setAnimationStyle(R.style.Popupwindow);
            // 在底部显示
            mPopupWindow.showAtLocation(mine_gridtab,
                    Gravity.BOTTOM | Gravity.LEFT, 0, 0);
            // Listeners are wired after showing, and each one dismisses through the mPopupWindow
            // field rather than a local reference.
            setButtonListeners(contentView);
        }
    }

    /*
   * 菜单点击事件
   */
    private void setButtonListeners(View layout) {
        TextView tv_cancal = (TextView) layout.findViewById(R.id.tv_cancalshare);
        LinearLayout lin_weixin = (LinearLayout) layout.findViewById(R.id.lin_weixin);
        LinearLayout lin_qq = (LinearLayout) layout.findViewById(R.id.lin_qq);
        LinearLayout lin_weibo = (LinearLayout) layout.findViewById(R.id.lin_weibo);
        LinearLayout lin_pyq = (LinearLayout) layout.findViewById(R.id.lin_pyq);
        LinearLayout lin_kongjian = (LinearLayout) layout.findViewById(R.id.lin_kongjian);

        tv_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        // The shared link is the same fixed share path appended to the host for every platform.
        final String url = getResources().getString(R.string.host) + "/api/app/share/shareapp";
        //微信
        lin_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every platform handler passes the same title, description and empty image
                // string, and differs only in the SHARE_MEDIA target. Each dismisses the popup
                // right after asking to share.
                share(url, "好医无忧", "网上就诊咨询、预约挂号，复诊预约，院中医患多对一沟通与服务，医生预约上门等全方位服务", "", SHARE_MEDIA.WEIXIN);
                mPopupWindow.dismiss();
            }
        });
        lin_kongjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(url, "好医无忧", "网上就诊咨询、预约挂号，复诊预约，院中医患多对一沟通与服务，医生预约上门等全方位服务", "", SHARE_MEDIA.QZONE);
                mPopupWindow.dismiss();
            }
        });
        lin_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(url, "好医无忧", "网上就诊咨询、预约挂号，复诊预约，院中医患多对一沟通与服务，医生预约上门等全方位服务", "", SHARE_MEDIA.WEIXIN_CIRCLE);
                mPopupWindow.dismiss();
            }
        });
        lin_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(url, "好医无忧", "网上就诊咨询、预约挂号，复诊预约，院中医患多对一沟通与服务，医生预约上门等全方位服务", "", SHARE_MEDIA.QQ);
                mPopupWindow.dismiss();
            }
        });
        lin_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(url, "好医无忧", "网上就诊咨询、预约挂号，复诊预约，院中医患多对一沟通与服务，医生预约上门等全方位服务", "", SHARE_MEDIA.SINA);
                mPopupWindow.dismiss();
            }
        });

    }

    /*
    * 分享
     */
    public void share(String url, String title, String content, String img, SHARE_MEDIA platform) {
        UMImage image = new UMImage(this, img);//网络图片
        // The shared item is a web link with the app logo as its thumbnail. Results come back
        // through umShareListener.
        UMWeb web = new UMWeb(url);
        web.setThumb(new UMImage(this, R.mipmap.logo_icon));  //缩略图
        web.setDescription(content);//描述
        web.setTitle(title);//标题

        new ShareAction(this)
                .withMedia(web)
                .setPlatform(platform)
                .setCallback(umShareListener).share();
    }

    /**
     * The share callbacks only log the platform or the error message; nothing on screen changes
     * and cancellation is ignored.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            Log.d("plat", "platform" + platform);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Logs only when a Throwable is actually supplied.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    private void requestPermission() {
        int permission;
        // Runtime permission checks apply only from Android 6.0 (M) on; older versions dial
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // Request code 100 is the one onRequestPermissionsResult matches in order to dial
                // after the user grants access.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
            } else {
                // 已有权限，直接拨打
                callPhone();
            }
        } else {
            // 版本比6.0低，直接拨打
            callPhone();
        }
    }

    private void exitLogin() {
        // Stored data is cleared and the chat client is logged out before the token is read again
        // below.
        Utils.cleanData(this);
        Utils.cleanloginData(this);
        EMClient.getInstance().logout(true);
        // The avatar is reset straight away, because a later fetch would only replace it on a
        // successful image load.
        iv_head.setImageResource(R.mipmap.defult);
        // Re-reads the token after clearing, so the panel and prompt reflect whatever token
        // remains. The login screen opens afterward in either case.
        if (!"".equals(Utils.getDataOut(this, "token")) && !TextUtils.isEmpty(Utils.getDataOut(this, "token"))) {
            lin_info.setVisibility(View.VISIBLE);
            tv_login.setVisibility(View.GONE);
            get_userinfo();
        } else {
            lin_info.setVisibility(View.GONE);
            tv_login.setVisibility(View.VISIBLE);
        }
        Intent intent = new Intent(this, LoginUI.class);
        intent.putExtra("islogin", "0");
        startActivity(intent);
    }

    /**
     * 请求权限的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 100 is handled here; any other code goes to the superclass.
        switch (requestCode) {
            case 100:
                // Only one permission is requested, so only the first result is checked. If the
                // user denies it, nothing happens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * 呼叫电话6.0动态获取
     */
    private void callPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);

        // Uses the same dial URI as the PermissionUtil path in onclick.
        Uri data = Uri.parse("tel:4001234567");
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 设置成功后的回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the settings screen (SET_DATA) triggers the logout flow; any other
        // result is ignored.
        if (resultCode == RESULT_OK && SET_DATA == requestCode) {
            exitLogin();
        }
    }
}
