/*
 * Plain data holder for a comment list response: an int status, a totalCount and the page's
 * comments as DataBean items. Each DataBean carries the comment text, author fields, two time
 * strings, image strings and a list of ReplyBean replies, plus the open and fullOpen booleans,
 * which start false. Getters return the stored lists themselves, so a caller that changes them
 * changes this object.
 */
package com.lannevan.cf_hospitalapp.doctor.bean;

import java.util.List;

/**
 * 评论列表（讲座、直播、医生的评论），reply 为该评论下的回复
 */
public class CommComListEntry {
    private int status;
    /**
     * Stored separately from data and never checked against data.size().
     */
    private int totalCount;
    /**
     * Null until set, so callers check it before iterating.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public static class DataBean {
        //本地展开状态：open 展开回复，fullOpen 展开全部回复
        private String id;
        private String content;
        private String evaluateid;
        private String evaluatename;
        private String evaluatetime;
        private String plimg;
        private String timedesc;
        /**
         * isdz, isfollow and dzNum are kept as strings; nothing here converts them to booleans or
         * numbers.
         */
        private String isdz;
        private String isfollow;
        private String dzNum;
        /**
         * May be null as well as empty; each entry is one string as received.
         */
        private List<String> imgs;
        /**
         * Replies in list order; null until set.
         */
        private List<ReplyBean> reply;
        /**
         * Both flags default to false for every new DataBean, so a freshly built list starts with
         * all replies collapsed.
         */
        private boolean open;
        private boolean fullOpen;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEvaluateid() {
            return evaluateid;
        }

        public void setEvaluateid(String evaluateid) {
            this.evaluateid = evaluateid;
        }

        public String getEvaluatename() {
            return evaluatename;
        }

        public void setEvaluatename(String evaluatename) {
            this.evaluatename = evaluatename;
        }

        public String getEvaluatetime() {
            return evaluatetime;
        }

        public void setEvaluatetime(String evaluatetime) {
            this.evaluatetime = evaluatetime;
        }

        public String getPlimg() {
            return plimg;
        }

        public void setPlimg(String plimg) {
            this.plimg = plimg;
        }

        public String getTimedesc() {
            return timedesc;
        }

        public void setTimedesc(String timedesc) {
            this.timedesc = timedesc;
        }

        public String getIsdz() {
            return isdz;
        }

        public void setIsdz(String isdz) {
            this.isdz = isdz;
        }

        public String getIsfollow() {
            return isfollow;
        }

        public void setIsfollow(String isfollow) {
            this.isfollow = isfollow;
        }

        public String getDzNum() {
            return dzNum;
        }

        public void setDzNum(String dzNum) {
            this.dzNum = dzNum;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public List<ReplyBean> getReply() {
            return reply;
        }

        public void setReply(List<ReplyBean> reply) {
            this.reply = reply;
        }

        public boolean isOpen() {
            return open;
        }

        /**
         * Nothing here links the two flags: setting fullOpen does not set open, and the reverse
         * holds too.
         */
        public void setOpen(boolean open) {
            this.open = open;
        }

        public boolean isFullOpen() {
            return fullOpen;
        }

        public void setFullOpen(boolean fullOpen) {
            this.fullOpen = fullOpen;
        }
        /**
         * One reply under a comment; all four fields are strings that stay null until set.
         */
        public static class ReplyBean {
            private String id;
            private String replyname;
            private String replycontent;
            private String replytime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getReplyname() {
                return replyname;
            }

            public void setReplyname(String replyname) {
                this.replyname = replyname;
            }

            public String getReplycontent() {
                return replycontent;
            }

            public void setReplycontent(String replycontent) {
                this.replycontent = replycontent;
            }

            public String getReplytime() {
                return replytime;
            }

            public void setReplytime(String replytime) {
                this.replytime = replytime;
            }
        }
    }
}
