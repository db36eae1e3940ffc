package com.lannevan.cf_hospitalapp.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.lannevan.cf_hospitalapp.hx.DemoHelper;
import com.lannevan.cf_hospitalapp.utils.GlideImageLoader;
import com.lannevan.cf_hospitalapp.utils.MyActivityManager;
import com.lzy.imagepicker.ImagePicker;
import com.superrtc.ContextUtils;

/**
 * 应用入口（AndroidManifest 的 application）
 * onCreate sets up what the rest of the code expects from the start:
 * - ContextUtils' application context, which utils/SaveUtils reads (randomStr);
 * - the ImagePicker image loader, for the screens that open the picker without setting one;
 * - MyActivityManager tracking, which net/ResponseInterceptor and widget/TipsDialog read through
 *   currentActivity().
 * - the Hyphenate message listener (hx/DemoHelper), which turns the chat messages into ImChatDateEvent.
 */
public class Mapplication extends Application {
    private static Mapplication instance;

    /**
     * 登录方式："1" 账号密码，"2" 短信，"3" 微信，"4" 指纹（tbxl/utils/RetrofitUtils.loginType）。
     * Sent as X-auth-type-header on every request; empty until a login factory sets it.
     */
    public static String LOGIN_TYPE = "";

    /**
     * 版本更新弹窗只弹一次：net/ResponseInterceptor 弹出前置为 false
     */
    public static boolean UPDATE_COUNT = true;

    /**
     * 版本更新提示未关闭；TipsDialog / PopupwindowsActivity 关闭时置为 false
     */
    public static boolean UPDATE_TYPE = true;

    /*
     * 支付交接：支付页在调起微信支付前写入，wxapi/WXPayEntryActivity 回调时读取
     */
    /**
     * 问诊/订单类型（"4" "5" "6" "7" ...），支付结果页按它跳转
     */
    public String wzType;
    /**
     * 取消支付时的去向（WXPayEntryActivity）：0 问诊/药品/核酸，1 挂号，2 His缴费，3 核酸检测缴费
     */
    public int payType;
    /**
     * 订单id（WXPayEntryActivity 用它作订单号）
     */
    public String ids;
    public String orderNum;
    /**
     * 直播间内购买：支付后先通知直播页
     */
    public boolean isLive;

    public static Mapplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // SaveUtils reads the app context through ContextUtils.
        ContextUtils.initialize(getApplicationContext());

        // Fresco：SimpleDraweeView（头像、聊天图片等）用前必须初始化；Java 堆内存、Java 转码，不用 native 库
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build());

        // 图片选择器的图片加载器
        ImagePicker.getInstance().setImageLoader(new GlideImageLoader());

        // 环信消息监听：登录环信后收到的消息转成 ImChatDateEvent
        DemoHelper.getInstance().init();

        // 当前Activity跟踪
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                MyActivityManager.getAppManager().setCurrentActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                MyActivityManager.getAppManager().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                MyActivityManager.getAppManager().removeActivity(activity);
            }
        });
    }
}
