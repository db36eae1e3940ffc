/*
 * Stand-in for a video quality of Tencent's SuperPlayer demo module
 * (com.tencent.liteav.demo.superplayer.model.entity.VideoQuality); the module is source that no
 * registry serves. One rendition of a video: its place in the list, its name ("360P", "原画"…)
 * and its address.
 */
package com.tencent.liteav.demo.superplayer.model.entity;

public class VideoQuality {

    public int index;
    public String title;
    public String url;

    public VideoQuality(int index, String title, String url) {
        this.index = index;
        this.title = title;
        this.url = url;
    }
}
