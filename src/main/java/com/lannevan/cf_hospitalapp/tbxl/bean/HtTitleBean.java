package com.lannevan.cf_hospitalapp.tbxl.bean;

/**
 * A topic ("话题") of the community. The lists carry the items alone (JsonUtil.getJsonSourceList2
 * parses HtTitleBean.DataBean), so the outer class only holds the item type.
 */
public class HtTitleBean {

    public static class DataBean {
        private int id;
        private String title;
        private String imgs;
        private int cNum;//关注人数
        private int postNumber;//帖子数
        private boolean ifCollect;//是否关注

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public int getCNum() {
            return cNum;
        }

        public void setCNum(int cNum) {
            this.cNum = cNum;
        }

        public int getPostNumber() {
            return postNumber;
        }

        public void setPostNumber(int postNumber) {
            this.postNumber = postNumber;
        }

        public boolean isIfCollect() {
            return ifCollect;
        }

        public void setIfCollect(boolean ifCollect) {
            this.ifCollect = ifCollect;
        }
    }
}
