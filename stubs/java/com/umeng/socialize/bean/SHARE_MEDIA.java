/*
 * Stand-in for Umeng Share's platform enum (com.umeng.socialize.bean.SHARE_MEDIA). Umeng's share
 * SDK (share-core) is served by no registry. Only the platforms the app names are here; each
 * knows the package of the app that handles it, which the share and sign-in stand-ins name when
 * they report that app as not installed.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm", "微信"),
    WEIXIN_CIRCLE("com.tencent.mm", "微信"),
    QQ("com.tencent.mobileqq", "QQ"),
    QZONE("com.tencent.mobileqq", "QQ"),
    SINA("com.sina.weibo", "新浪微博");

    private final String clientPackage;
    private final String clientName;

    SHARE_MEDIA(String clientPackage, String clientName) {
        this.clientPackage = clientPackage;
        this.clientName = clientName;
    }

    /**
     * The error the SDK gives when the platform's app is missing. Used by ShareAction and
     * UMShareAPI, which live in the parent package.
     */
    public Throwable notInstalledError() {
        return new Throwable("错误码：2008 错误信息：没有安装应用 " + clientName
                + "(" + clientPackage + ")");
    }
}
