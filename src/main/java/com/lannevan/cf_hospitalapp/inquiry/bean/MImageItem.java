/*
 * Plain holder for one picture. It is not Serializable, and all three values are set in the
 * constructor.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

/**
 * 问诊提交页的图片：id 为上传后服务器返回的文件id，path 为本地路径，urlPath 为显示用地址
 */
public class MImageItem {
    private String id;
    /**
     * Public with no accessor, so code reads and writes path directly, while id and urlPath go
     * through getters and setters.
     */
    public String path;
    private String urlPath;

    public MImageItem(String id, String path, String urlPath) {
        this.id = id;
        this.path = path;
        this.urlPath = urlPath;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }
}
