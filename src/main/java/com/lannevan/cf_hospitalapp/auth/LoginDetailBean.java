/*
 * Carries a login reply: an int status and a message, plus a nested DataBean with ids and tokens.
 * The outer fields report how the call went. data stays null until set, and until then getData
 * returns null.
 */
package com.lannevan.cf_hospitalapp.auth;

/**
 * 登录（/auth/login）和刷新令牌的返回：{status, message, data}；status 600026 表示还要实名认证
 */
public class LoginDetailBean {
    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 令牌：access_token 存为 paient_token，refresh_token 存为 refresh_token_new，expires_in（秒）存为 refresh_time
     */
    public static class DataBean {
        /**
         * userId and accountId are separate string ids; nothing here links or checks them.
         */
        private String userId;
        /**
         * access_token and refresh_token are plain strings with no expiry check of their own.
         */
        private String access_token;
        private String accountId;
        private String refresh_token;
        /**
         * A lifetime held as a long: 7200 seconds is two hours. No expiry moment is computed here.
         */
        private long expires_in;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public void setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
        }

        public long getExpires_in() {
            return expires_in;
        }

        public void setExpires_in(long expires_in) {
            this.expires_in = expires_in;
        }
    }
}
