/*
 * Stand-in for Umeng Share's video media (com.umeng.socialize.media.UMVideo); Umeng's share SDK
 * is served by no registry. A video shared by its address.
 */
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {

    private final String url;

    public UMVideo(String url) {
        this.url = url;
    }
}
