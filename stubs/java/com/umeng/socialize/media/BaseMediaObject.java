/*
 * Stand-in for the common part of Umeng Share's media (com.umeng.socialize.media); Umeng's share
 * SDK is served by no registry. Each media the app shares (web page, image, video, mini program)
 * carries a title, a description and a thumbnail.
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    protected String title;
    protected String description;
    protected UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
