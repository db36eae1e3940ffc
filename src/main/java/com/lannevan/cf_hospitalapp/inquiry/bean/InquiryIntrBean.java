/*
 * Maps a response whose data object holds two strings, problem and suggest. Both are null until
 * set, and the object can be passed as a Serializable extra.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import java.io.Serializable;

/**
 * 问诊小结：诊断（problem）与建议（suggest）
 */
public class InquiryIntrBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Neither field is trimmed or validated here; both are stored exactly as parsed.
     */
    public static class DataBean implements Serializable {
        private String problem;
        private String suggest;

        public String getProblem() {
            return problem;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public String getSuggest() {
            return suggest;
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }
    }
}
