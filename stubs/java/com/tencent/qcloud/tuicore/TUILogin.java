/*
 * Stand-in for Tencent TUIKit's sign-in helper (com.tencent.qcloud.tuicore.TUILogin); TUICore is
 * a Tencent source module that no registry serves. It signs in and out of Tencent IM through
 * V2TIMManager, whose in-memory state says whether a user is signed in.
 */
package com.tencent.qcloud.tuicore;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

public final class TUILogin {

    private TUILogin() {
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginUser() != null;
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    public static void logout(V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(callback);
    }
}
