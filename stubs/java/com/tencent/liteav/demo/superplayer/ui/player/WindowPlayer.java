/*
 * Stand-in for the windowed controls of the app's customised SuperPlayer module
 * (com.tencent.liteav.demo.superplayer.ui.player.WindowPlayer); the module is source that no
 * registry serves. The app names only the callback of the buttons the app added to the controls
 * (comment, share, like); the stand-in SuperPlayerView draws those controls and calls it.
 */
package com.tencent.liteav.demo.superplayer.ui.player;

public class WindowPlayer {

    private WindowPlayer() {
    }

    public interface PlayerBtnClickCallback {
        void clickComment();

        void clickShare();

        void clickThumb();
    }
}
