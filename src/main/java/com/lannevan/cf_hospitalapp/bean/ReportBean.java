/*
 * Holds one parsed reply whose data is a single patient profile with a nested list of report
 * summaries. The profile gives name, age, sex, address parts and an image. Each summary gives a
 * creation time string, doctor name, hospital name and report id. All values are read through
 * getters; nothing here writes them.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 getreportlist 的返回（Gson）：{code, desc, data}
 */
public class ReportBean {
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

    /**
     * The profile object; age and sex are ints, so absent keys read as 0.
     */
    public static class DataBean {
        private String address;
        private int age;
        private String areaname;
        private String cityname;
        private String imgurl;
        private String name;
        private String provincename;
        /**
         * Report summaries for this patient; null, not empty, when the reply has no reportlist
         * key.
         */
        private List<ReportBean.DataBean.ReportlistBean> reportlist;
        private int sex;

        public String getAddress() {
            return address;
        }

        public int getAge() {
            return age;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getCityname() {
            return cityname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getName() {
            return name;
        }

        public String getProvincename() {
            return provincename;
        }

        public List<ReportBean.DataBean.ReportlistBean> getReportlist() {
            return reportlist;
        }

        public int getSex() {
            return sex;
        }

        /**
         * One summary row; reportid is the int key that identifies a single report.
         */
        public static class ReportlistBean {
            private String createtimetr;
            private String doctorname;
            private String hospitalname;
            private int reportid;

            public String getCreatetimetr() {
                return createtimetr;
            }

            public String getDoctorname() {
                return doctorname;
            }

            public String getHospitalname() {
                return hospitalname;
            }

            public int getReportid() {
                return reportid;
            }
        }
    }
}
