/*
 * Holds one parsed reply whose data is a list of time slots. Each slot gives a time string, a
 * doctor id and a slot key. Each slot also carries a mutable checked flag, so a selection list can
 * mark the chosen slot after parsing.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 getappointlist 的返回（Gson）：{code, desc, data}
 */
public class TimeBean {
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
        private String appointtimetr;
        private int doctorid;
        // the slot key ("doctor-date-am/pm"); callers only append it to a String
        private String id;
        /**
         * Only field with a setter; a JSON parser that fills fields by reflection leaves it false
         * when the reply has no checked key.
         */
        private boolean checked;

        public String getAppointtimetr() {
            return appointtimetr;
        }

        public int getDoctorid() {
            return doctorid;
        }

        public String getId() {
            return id;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
