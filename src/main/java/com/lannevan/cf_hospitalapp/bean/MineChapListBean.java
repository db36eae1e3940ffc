/*
 * Holds one decoded list response of rows carrying an int roomid with a room name, a description
 * and a time string.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 getchaplist 的返回（Gson）：{code, desc, data}
 */
public class MineChapListBean {
    private String code;
    private String desc;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String createtimetr;
        private String description;
        /**
         * roomid reads 0 when its key is missing, so a 0 cannot be told apart from an absent id.
         */
        private int roomid;
        private String roomname;

        public String getCreatetimetr() {
            return createtimetr;
        }

        public String getDescription() {
            return description;
        }

        public int getRoomid() {
            return roomid;
        }

        public String getRoomname() {
            return roomname;
        }
    }
}
