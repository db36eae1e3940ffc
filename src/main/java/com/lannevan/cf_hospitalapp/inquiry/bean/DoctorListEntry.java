/*
 * The outer class only scopes DataBean, which carries a doctor's id and real name as strings. Both
 * are null until their setters run.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import java.io.Serializable;

/**
 * 专病专科推荐医生列表项
 */
public class DoctorListEntry implements Serializable {
    public static class DataBean implements Serializable {
        private String id;
        private String realName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
