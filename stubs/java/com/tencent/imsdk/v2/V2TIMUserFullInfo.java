/*
 * Stand-in for Tencent IM's user profile (com.tencent.imsdk.v2.V2TIMUserFullInfo); Tencent IM is
 * served (com.tencent.imsdk:imsdk) but its classes fail verification on the JVM. The fields the
 * app sets on its own profile after signing in; a field left unset (null) is not changed.
 */
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {

    String nickname;
    String faceUrl;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
