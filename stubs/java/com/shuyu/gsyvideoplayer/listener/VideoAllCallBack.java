// Stand-in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer), which no registry
// serves; the stand-in player calls these three.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
