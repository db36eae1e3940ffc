/*
 * Lazily created holder shared between the live activity and FloatVideoWindowService. It keeps the
 * current LiveStreamMainActivity and its V2TXLivePlayer, so the overlay can render the same stream
 * and finish the activity. Both getters return null until the matching setter has run.
 */
package com.lannevan.cf_hospitalapp.livestream.utils;

import com.tencent.live2.V2TXLivePlayer;
import com.lannevan.cf_hospitalapp.livestream.activity.LiveStreamMainActivity;

/**
 * 直播间小窗
 */
public class LiveFloatingContracts {

    private static LiveFloatingContracts liveFloatingContracts;
    private LiveStreamMainActivity liveStreamMainActivity;
    private V2TXLivePlayer mLivePlayer;

    public static LiveFloatingContracts getInstance() {

        if (liveFloatingContracts == null) {
            liveFloatingContracts = new LiveFloatingContracts();
        }

        return liveFloatingContracts;
    }

    public void setLiveStreamMainActivity(LiveStreamMainActivity liveStreamMainActivity) {
        this.liveStreamMainActivity = liveStreamMainActivity;
    }

    public LiveStreamMainActivity getLiveStreamMainActivity() {
        return liveStreamMainActivity;
    }

    public V2TXLivePlayer getLivePlayer() {
        return mLivePlayer;
    }

    public void setLivePlayer(V2TXLivePlayer livePlayer) {
        mLivePlayer = livePlayer;
    }
}
