/*
 * Defines only the nested cursor; the outer class has no fields of its own. CursorDTO holds two
 * int positions that Gson maps through @SerializedName, so renaming the Java fields leaves the
 * JSON keys unchanged.
 */
package com.lannevan.cf_hospitalapp.livestream.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 推荐直播分页请求（/api/app/recommend-living/page-list）。分页靠游标：上次返回的 cursor
 * （dataIndex、templateIndex）原样带回去取下一页，RecommendLivingBean2 的 cursor 即此类型。
 */
public class RecommendLivingRequestBean implements Serializable {

    public static class CursorDTO implements Serializable {
        /**
         * Both positions default to 0 when the JSON lacks them.
         */
        @SerializedName("dataIndex")
        private int dataIndex;

        @SerializedName("templateIndex")
        private int templateIndex;

        public int getDataIndex() {
            return dataIndex;
        }

        public void setDataIndex(int dataIndex) {
            this.dataIndex = dataIndex;
        }

        public int getTemplateIndex() {
            return templateIndex;
        }

        public void setTemplateIndex(int templateIndex) {
            this.templateIndex = templateIndex;
        }
    }
}
