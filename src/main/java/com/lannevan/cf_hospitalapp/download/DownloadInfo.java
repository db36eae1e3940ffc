/*
 * Holds no logic of its own: state, progress and fileLength are written from DownloadManager's
 * callbacks and saved back after each change. equals and hashCode are not overridden, so the
 * manager's callbackMap tells tasks apart by object identity, not by label or path.
 */
package com.lannevan.cf_hospitalapp.download;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 一个视频下载任务（专家讲堂的视频），存在 xUtils 数据库的 download 表里，
 * 由 DownloadManager 增删改；我的下载列表逐条显示。
 */
@Table(name = "download")
public class DownloadInfo {

    /**
     * Primary key; saveBindingId fills it in when a new task is first stored.
     */
    @Column(name = "id", isId = true)
    private long id;

    /**
     * A new object starts STOPPED; the column holds the integer written by DownloadStateConverter.
     */
    @Column(name = "state")
    private DownloadState state = DownloadState.STOPPED;

    @Column(name = "imgUrl")
    private String imgUrl;

    @Column(name = "videoUrl")
    private String videoUrl;

    @Column(name = "title")
    private String title;

    @Column(name = "content")
    private String content;

    @Column(name = "label")
    private String label;

    /**
     * Absolute path; startDownload matches tasks on this together with label.
     */
    @Column(name = "fileSavePath")
    private String fileSavePath;

    /**
     * Percent from 0 to 100, computed as current*100/total while loading and set to 100 on
     * success.
     */
    @Column(name = "progress")
    private int progress;

    /**
     * Total byte count last reported by the request; 0 until loading reports.
     */
    @Column(name = "fileLength")
    private long fileLength;

    @Column(name = "autoResume")
    private boolean autoResume;

    @Column(name = "autoRename")
    private boolean autoRename;

    /**
     * Lets rows read from the table be turned into objects.
     */
    public DownloadInfo() {
    }

    public DownloadState getState() {
        return state;
    }

    public void setState(DownloadState state) {
        this.state = state;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getFileSavePath() {
        return fileSavePath;
    }

    public void setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public boolean isAutoResume() {
        return autoResume;
    }

    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    public boolean isAutoRename() {
        return autoRename;
    }

    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }
}
