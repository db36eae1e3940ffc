/*
 * Stand-in for Umeng Share's third-party sign-in callback (com.umeng.socialize.UMAuthListener);
 * Umeng's share SDK is served by no registry. The app implements it; UMShareAPI calls it.
 * action says which request answers (UMShareAPI passes its own action code).
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
