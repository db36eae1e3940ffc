/*
 * Holds article search results. An instance is passed as the "data" intent extra to
 * SearchResultActivity, which reads it when type is 3. The outer class and the item class are both
 * Serializable, so the whole list can travel in the Intent.
 */
package com.lannevan.cf_hospitalapp.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索结果：文章
 */
public class ArticleEntry implements Serializable {
    /**
     * Null when the response has no list; SearchResultActivity checks for null before it iterates.
     */
    private List<DataBean> data;
    /**
     * Total number of matches reported with the list, kept apart from the size of data.
     */
    private int totalCount;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One article. SearchResultActivity shows title, author and content and passes id to the
     * detail screen.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String title;
        private String content;
        private String imgUrl;
        private String author;
        /**
         * Kept as a string, so the count has to be parsed before any numeric use.
         */
        private String readNum;
        /**
         * Kept as a string in whatever format it arrives in.
         */
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getReadNum() {
            return readNum;
        }

        public void setReadNum(String readNum) {
            this.readNum = readNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
