/*
 * Holds one parsed reply whose data is a list of entries. Each entry pairs an old image and a new
 * image with a patient name, read through getters only.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 recovery_list 的返回（Gson）：{code, desc, data}
 */
public class RecoveryBean {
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

    /**
     * One entry; each of the three strings is null when the reply omits its key.
     */
    public static class DataBean {
        private String newimg;
        private String oldimg;
        private String patientname;

        public String getNewimg() {
            return newimg;
        }

        public String getOldimg() {
            return oldimg;
        }

        public String getPatientname() {
            return patientname;
        }
    }
}
