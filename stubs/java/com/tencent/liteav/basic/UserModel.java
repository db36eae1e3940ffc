/*
 * Stand-in for the user model of Tencent's LiteAV demo modules (com.tencent.liteav.basic.
 * UserModel); those demo modules are source that no registry serves. The Tencent IM identity of
 * the signed-in account: its user id and the user signature the backend issues for it.
 */
package com.tencent.liteav.basic;

public class UserModel {

    public String userId;
    public String userSig;
}
