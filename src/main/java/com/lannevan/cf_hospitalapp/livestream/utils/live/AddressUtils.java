/*
 * Builds push and play stream addresses by appending the stream id, then the user id and stream
 * type as query parameters, to a fixed base; the play address adds an .flv suffix to the id.
 * Nothing is encoded, so the values must already be URL-safe.
 */
package com.lannevan.cf_hospitalapp.livestream.utils.live;

/**
 * 连麦用的推流/拉流地址. 直播主流是 play 域名下的 live/<id>.flv (见 LiveStreamMainActivity.startPlay);
 * 连麦时观众把自己的画面推到 push 域名, 并按房间拉低延时流. streamType 0 为摄像头主画面.
 */
public class AddressUtils {
    private static final String PUSH_DOMAIN = "rtmp://push.livestream.example/live/";
    private static final String PLAY_DOMAIN = "http://play.livestream.example/live/";

    public static String generatePushUrl(String streamId, String userId, int streamType) {
        return PUSH_DOMAIN + streamId + "?userId=" + userId + "&streamType=" + streamType;
    }

    public static String generatePlayUrl(String streamId, String userId, int streamType) {
        return PLAY_DOMAIN + streamId + ".flv?userId=" + userId + "&streamType=" + streamType;
    }
}
