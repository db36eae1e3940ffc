/*
 * Stand-in for Umeng Share's share callback (com.umeng.socialize.UMShareListener); Umeng's share
 * SDK is served by no registry. The app implements it; ShareAction calls it.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
