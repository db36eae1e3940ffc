/*
 * Holds one decoded response listing question and answer pairs, each tied to an int consultaid.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 gethotconsult 的返回（Gson）：{code, desc, data}
 */
public class HomeAnswerBean {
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
        private String answer;
        /**
         * consultaid reads 0 when the key is missing, which cannot be told apart from an actual id
         * of 0.
         */
        private int consultaid;
        private String problem;

        public String getAnswer() {
            return answer;
        }

        public int getConsultaid() {
            return consultaid;
        }

        public String getProblem() {
            return problem;
        }
    }
}
