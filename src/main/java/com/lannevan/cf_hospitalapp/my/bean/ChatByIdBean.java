/*
 * Describes one chat session: its id plus a list of participants, each given by a platform code
 * and an image reference. The list keeps whatever order it was stored in. Nothing here picks a
 * participant, so a caller that needs one side must search the list by platform.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import java.util.List;

/**
 * IM session of a consultation; userInfos holds both sides, platform 1 is the patient.
 */
public class ChatByIdBean {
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

    public static class DataBean {
        private String sessionId;
        /**
         * Null when never set; an empty or one-element list leaves a side with no entry, so a
         * search by platform must handle finding nothing.
         */
        private List<UserInfosBean> userInfos;

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public List<UserInfosBean> getUserInfos() {
            return userInfos;
        }

        public void setUserInfos(List<UserInfosBean> userInfos) {
            this.userInfos = userInfos;
        }

        public static class UserInfosBean {
            /**
             * Reads 0 when never set, which matches neither side's code.
             */
            private int platform;
            private String img;

            public int getPlatform() {
                return platform;
            }

            public void setPlatform(int platform) {
                this.platform = platform;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
