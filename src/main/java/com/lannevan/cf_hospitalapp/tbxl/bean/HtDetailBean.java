/*
 * Holds the data of a post detail response as a tree: DataBean carries the post's text, counters,
 * the viewer's flags and a list of CommentListBean, and each comment carries its own list of
 * HtDetailReplayBean replies. Both nested classes are plain accessor holders with no logic, so the
 * whole tree is built by whatever parser calls the setters. Fields missing from the data stay 0,
 * false or null. The outer class has no fields of its own and only scopes the two nested types.
 */
package com.lannevan.cf_hospitalapp.tbxl.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A post's detail with its comments (HtDetailPresenter parses the DataBean out of the "WithHead"
 * envelope). The comment list and each reply list are ArrayLists, because the screen and HfAdapter
 * cast them so.
 */
public class HtDetailBean {

    /**
     * Body of a post detail; the four counters default to 0 and the two viewer flags to false when
     * the data leaves them out.
     */
    public static class DataBean {
        private String title;
        private String content;
        private String imgUrl;
        private int seeNum;
        private int fnum;
        private int collectNum;
        private int cnum;
        private boolean ifCollect;
        private boolean ifFabulous;
        /**
         * Typed as ArrayList rather than List and set only through an ArrayList setter, so
         * whatever getCommentList hands out is an ArrayList or null.
         */
        private ArrayList<CommentListBean> commentList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getSeeNum() {
            return seeNum;
        }

        public void setSeeNum(int seeNum) {
            this.seeNum = seeNum;
        }

        public int getFnum() {
            return fnum;
        }

        public void setFnum(int fnum) {
            this.fnum = fnum;
        }

        public int getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public int getCnum() {
            return cnum;
        }

        public void setCnum(int cnum) {
            this.cnum = cnum;
        }

        public boolean isIfCollect() {
            return ifCollect;
        }

        public void setIfCollect(boolean ifCollect) {
            this.ifCollect = ifCollect;
        }

        public boolean isIfFabulous() {
            return ifFabulous;
        }

        public void setIfFabulous(boolean ifFabulous) {
            this.ifFabulous = ifFabulous;
        }

        /**
         * Returns the field itself rather than a copy, so edits made through the returned list
         * change this bean; null when no comments were set.
         */
        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(ArrayList<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        /**
         * One comment on the post: author id and nickname, text, image, time text, two viewer
         * flags and the replies made to it.
         */
        public static class CommentListBean {
            private int id;
            private int userId;
            private String content;
            private String imgUrl;
            private String nickName;
            private String timeStr;
            private boolean ifCollect;//是否关注评论人
            private boolean ifFabulous;
            /**
             * Same ArrayList typing as commentList, so a getReplayList result can be cast to
             * ArrayList; null when the comment came without reply data.
             */
            private ArrayList<HtDetailReplayBean> replayList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getTimeStr() {
                return timeStr;
            }

            public void setTimeStr(String timeStr) {
                this.timeStr = timeStr;
            }

            public boolean isIfCollect() {
                return ifCollect;
            }

            public void setIfCollect(boolean ifCollect) {
                this.ifCollect = ifCollect;
            }

            public boolean isIfFabulous() {
                return ifFabulous;
            }

            public void setIfFabulous(boolean ifFabulous) {
                this.ifFabulous = ifFabulous;
            }

            public List<HtDetailReplayBean> getReplayList() {
                return replayList;
            }

            public void setReplayList(ArrayList<HtDetailReplayBean> replayList) {
                this.replayList = replayList;
            }
        }
    }
}
