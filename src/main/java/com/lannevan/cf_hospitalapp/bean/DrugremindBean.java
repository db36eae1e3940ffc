/*
 * Holds one decoded reminder list response: a status pair and a list of rows, each keyed by an int
 * id with an int status.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 getdrugremindlist 的返回（Gson）：{code, desc, data}
 */
public class DrugremindBean {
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
        private String content;
        private int id;
        private int status;
        /**
         * times and weekdays are kept as raw Strings. This class does no splitting or parsing, so
         * any format rules live with the code that reads them.
         */
        private String times;
        private String weekdays;

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getTimes() {
            return times;
        }

        public String getWeekdays() {
            return weekdays;
        }
    }
}
