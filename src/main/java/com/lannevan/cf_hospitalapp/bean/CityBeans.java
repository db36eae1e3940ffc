/*
 * Holds the getplaces reply as a three-level tree: provinces, their cities, and each city's areas.
 * At each level toString returns only the name, so any adapter that draws items with toString
 * shows plain names. Gson fills the fields, and the getters only read them.
 */
package com.lannevan.cf_hospitalapp.bean;

import java.util.List;

/**
 * 旧版接口 getplaces 的返回（Gson）：{code, desc, data}
 */
public class CityBeans {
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
        /**
         * citys reads null, not empty, when the reply has no such key.
         */
        private List<CityBeans.DataBean.CitysBean> citys;
        private String pcode;
        private String pname;

        public List<CityBeans.DataBean.CitysBean> getCitys() {
            return citys;
        }

        public String getPcode() {
            return pcode;
        }

        public String getPname() {
            return pname;
        }

        // 滚轮（ArrayWheelAdapter）显示名称
        @Override
        public String toString() {
            // A null pname makes toString return null.
            return pname;
        }

        public static class CitysBean {
            private String ccode;
            private String cname;
            /**
             * areas is the third level and is null when the reply omits it.
             */
            private List<CityBeans.DataBean.CitysBean.AreasBean> areas;

            public String getCcode() {
                return ccode;
            }

            public String getCname() {
                return cname;
            }

            public List<CityBeans.DataBean.CitysBean.AreasBean> getAreas() {
                return areas;
            }

            @Override
            public String toString() {
                // Returns cname, so a city without a name prints as null.
                return cname;
            }

            public static class AreasBean {
                private String acode;
                private String aname;

                public String getAcode() {
                    return acode;
                }

                public String getAname() {
                    return aname;
                }

                @Override
                public String toString() {
                    // Returns aname, which is null when the reply leaves it out.
                    return aname;
                }
            }
        }
    }
}
