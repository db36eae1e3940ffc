/*
 * Stand-in for Umeng Share's WeChat mini-program media (com.umeng.socialize.media.UMMin); Umeng's
 * share SDK is served by no registry. The fallback web page, the mini program's original id and
 * the page path inside it.
 */
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    private final String webpageUrl;
    private String userName;
    private String path;

    public UMMin(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
