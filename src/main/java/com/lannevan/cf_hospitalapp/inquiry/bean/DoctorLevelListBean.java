/*
 * Declares two nested dictionary item types with the same shape: name and code as public fields,
 * plus a private select flag. The outer class has no members of its own.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import java.io.Serializable;

/**
 * 字典项：医生职称（DataBean）与问诊类型（InquiryData），name/code 与筛选时的选中状态
 */
public class DoctorLevelListBean implements Serializable {

    public static class DataBean implements Serializable {
        public String name;
        public String code;
        /**
         * Starts false by Java default and changes only through setSelect.
         */
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public static class InquiryData implements Serializable {
        public String name;
        public String code;
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
