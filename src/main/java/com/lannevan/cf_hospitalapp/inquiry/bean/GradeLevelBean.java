/*
 * The outer class only scopes DataBean. Its name is a public field read directly, while id and the
 * select flag go through accessors.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import java.io.Serializable;

/**
 * 医院等级：id / name 与筛选时的选中状态
 */
public class GradeLevelBean implements Serializable {

    public static class DataBean implements Serializable {
        private String id;
        public String name;
        /**
         * Stays false until setSelect is called.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
