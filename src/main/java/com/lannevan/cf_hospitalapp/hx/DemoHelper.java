package com.lannevan.cf_hospitalapp.hx;

import com.hyphenate.chat.EMClient;
import com.lannevan.cf_hospitalapp.base.Mapplication;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

/**
 * 环信登录后的当前用户资料：登录成功时调用 getUserProfileManager().asyncGetCurrentUserInfo()，
 * 从本地保存的登录信息取当前环信账号的昵称与头像，供聊天界面显示。
 */
public class DemoHelper {
    private static DemoHelper instance;
    private final UserProfileManager userProfileManager = new UserProfileManager();
    /*当前登录的环信账号（旧版登录、注册成功时设置）*/
    private String currentUserName;

    private DemoHelper() {
    }

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    public void setCurrentUserName(String username) {
        this.currentUserName = username;
    }

    public static class UserProfileManager {
        private String nickName;
        private String avatar;

        /*在后台线程读取当前用户的昵称与头像*/
        public void asyncGetCurrentUserInfo() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (!EMClient.getInstance().isLoggedInBefore()) {
                        return;
                    }
                    nickName = (String) SaveUtils.get(Mapplication.getInstance(), "realName", "");
                    avatar = (String) SaveUtils.get(Mapplication.getInstance(), "head", "");
                }
            }).start();
        }

        /*登录后直接设置当前用户的昵称与头像*/
        public void updateCurrentUserNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setCurrentUserAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCurrentUserNick() {
            return nickName;
        }

        public String getCurrentUserAvatar() {
            return avatar;
        }
    }
}
