/*
 * Holds the points history as a plain list of entries under data, with no status or message
 * fields.
 */
package com.lannevan.cf_hospitalapp.my.bean;

import java.util.List;

/**
 * Points history; type "0" earned, "1" spent.
 */
public class PointsDetailEntry {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * createtime and fromtype are stored as given and are not parsed here.
         */
        private String createtime;
        private String fromtype;
        private String points;
        /**
         * type is a string, so the "0" and "1" codes must be compared with equals, not ==. points
         * is text too and needs parsing before any summing.
         */
        private String type;

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getFromtype() {
            return fromtype;
        }

        public void setFromtype(String fromtype) {
            this.fromtype = fromtype;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
