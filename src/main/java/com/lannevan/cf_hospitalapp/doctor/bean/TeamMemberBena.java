/*
 * Data holder for a doctor team response: an int status wrapping one DataBean with the team id,
 * name, member count and member list. Each MemberListBean carries a member's user id, names, image
 * and two int flags. Nothing here filters members, so callers decide from the flags what to show.
 */
package com.lannevan.cf_hospitalapp.doctor.bean;

import java.util.List;

/**
 * 医生团队（群聊）成员；isTeamShow 为 1 的成员不在成员列表中显示
 */
public class TeamMemberBena {
    private int status;
    /**
     * Null until set, so getData() can return null.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
    public static class DataBean {
        private String teamId;
        private String teamName;
        /**
         * The member count is a string and is not checked against memberList.size().
         */
        private String teamMemberNumber;
        /**
         * The getter returns the stored list itself; null until set.
         */
        private List<MemberListBean> memberList;

        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getTeamMemberNumber() {
            return teamMemberNumber;
        }

        public void setTeamMemberNumber(String teamMemberNumber) {
            this.teamMemberNumber = teamMemberNumber;
        }

        public List<MemberListBean> getMemberList() {
            return memberList;
        }

        public void setMemberList(List<MemberListBean> memberList) {
            this.memberList = memberList;
        }
        public static class MemberListBean {
            private String userId;
            private String name;
            private String prefixName;
            private String img;
            /**
             * An unset value stays 0, which is not the hidden value 1.
             */
            private int isTeamShow;
            /**
             * A separate flag from isTeamShow that also defaults to 0; nothing in this class ties
             * the two.
             */
            private int isShow;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrefixName() {
                return prefixName;
            }

            public void setPrefixName(String prefixName) {
                this.prefixName = prefixName;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getIsTeamShow() {
                return isTeamShow;
            }

            public void setIsTeamShow(int isTeamShow) {
                this.isTeamShow = isTeamShow;
            }

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }
        }
    }
}
