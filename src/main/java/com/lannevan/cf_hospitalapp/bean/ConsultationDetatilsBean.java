/*
 * Holds one decoded detail response whose data is a single object rather than a list.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 旧版接口 getdetail 的返回（Gson）：{code, desc, data}
 */
public class ConsultationDetatilsBean {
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
     * Serializable lets this row be written on its own through Java serialization, since being
     * static it holds no reference to the outer response. Writing it succeeds only if the runtime
     * imglist implementation is itself serializable.
     */
    public static class DataBean implements Serializable {
        private String describe;
        private List<String> imglist;
        private String problem;
        private String voiceurl;

        public String getDescribe() {
            return describe;
        }

        public List<String> getImglist() {
            return imglist;
        }

        public String getProblem() {
            return problem;
        }

        public String getVoiceurl() {
            return voiceurl;
        }
    }
}
