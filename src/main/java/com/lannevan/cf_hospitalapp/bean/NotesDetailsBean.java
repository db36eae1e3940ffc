/*
 * Holds one decoded detail response whose data is a single object of String location, name and
 * time fields plus an int hospitalid. As in the other beans, nothing here writes a field.
 */
package com.lannevan.cf_hospitalapp.bean;

/**
 * 旧版接口 freescreened_detail 的返回（Gson）：{code, desc, data}
 */
public class NotesDetailsBean {
    private String code;
    private String desc;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String areaname;
        private String cityname;
        /**
         * This code belongs to the detail object and is separate from the response-level code
         * above, so the two must not be confused when checking status.
         */
        private String code;
        /**
         * Uses createtime, not createtimetr as other beans do. Under default Gson naming, the
         * response key must be createtime for this to fill.
         */
        private String createtime;
        private int hospitalid;
        private String hospitalname;
        private String imgurl;
        private String provincename;
        private String supportel;
        /**
         * type is a String here, not an int as in other beans, so it must be compared with equals.
         */
        private String type;

        public String getAreaname() {
            return areaname;
        }

        public String getCityname() {
            return cityname;
        }

        public String getCode() {
            return code;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getHospitalid() {
            return hospitalid;
        }

        public String getHospitalname() {
            return hospitalname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getProvincename() {
            return provincename;
        }

        public String getSupportel() {
            return supportel;
        }

        public String getType() {
            return type;
        }
    }
}
