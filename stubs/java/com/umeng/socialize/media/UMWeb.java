/*
 * Stand-in for Umeng Share's web-page media (com.umeng.socialize.media.UMWeb); Umeng's share SDK
 * is served by no registry. A link with the title, description and thumbnail the app sets.
 */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
