/*
 * Models the prescriptions of an inquiry as nested beans. data holds the pay flag and a list of
 * prescriptions. Each prescription holds its time, delivery and status codes, a document address,
 * and a list of drugs with name, specification, quantity, frequency, dose and usage. Every level
 * implements Serializable, so the whole tree can go into an Intent extra or Bundle in one piece.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 问诊的电子处方列表：是否已支付、处方及其药品
 */
public class BeanCfInfo implements Serializable {
    /**
     * Null until set, so callers must check it before reaching into the prescriptions.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
    /**
     * Must stay Serializable. Serializing BeanCfInfo also serializes this object, and any
     * non-serializable member would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * A plain int, so it reads 0 when never set.
         */
        private int isPay;
        /**
         * Null until set; check it before iterating.
         */
        private List<RecipeItemBean> recipeItem;

        public int getIsPay() {
            return isPay;
        }

        public void setIsPay(int isPay) {
            this.isPay = isPay;
        }

        public List<RecipeItemBean> getRecipeItem() {
            return recipeItem;
        }

        public void setRecipeItem(List<RecipeItemBean> recipeItem) {
            this.recipeItem = recipeItem;
        }
        /**
         * One prescription. deliveryType and recipeStatus are numeric codes, and
         * hisCreateRecipeTimeNew is kept as text, so any date formatting happens where it is
         * shown.
         */
        public static class RecipeItemBean implements Serializable {
            private String hisCreateRecipeTimeNew;
            private int deliveryType;
            private int recipeStatus;
            private String recipeUrl;
            /**
             * Each element must be serializable too, and the list itself must be a serializable
             * type such as ArrayList.
             */
            private List<DrugListBean> drugList;

            public String getHisCreateRecipeTimeNew() {
                return hisCreateRecipeTimeNew;
            }

            public void setHisCreateRecipeTimeNew(String hisCreateRecipeTimeNew) {
                this.hisCreateRecipeTimeNew = hisCreateRecipeTimeNew;
            }

            public int getDeliveryType() {
                return deliveryType;
            }

            public void setDeliveryType(int deliveryType) {
                this.deliveryType = deliveryType;
            }

            public int getRecipeStatus() {
                return recipeStatus;
            }

            public void setRecipeStatus(int recipeStatus) {
                this.recipeStatus = recipeStatus;
            }

            public String getRecipeUrl() {
                return recipeUrl;
            }

            public void setRecipeUrl(String recipeUrl) {
                this.recipeUrl = recipeUrl;
            }

            public List<DrugListBean> getDrugList() {
                return drugList;
            }

            public void setDrugList(List<DrugListBean> drugList) {
                this.drugList = drugList;
            }
            /**
             * One drug line. count, dose and frequency are strings, so they are shown as received
             * and need parsing before any arithmetic.
             */
            public static class DrugListBean implements Serializable {
                private String drugName;
                private String specification;
                private String count;
                private String frequency;
                private String dose;
                private String usage;

                public String getDrugName() {
                    return drugName;
                }

                public void setDrugName(String drugName) {
                    this.drugName = drugName;
                }

                public String getSpecification() {
                    return specification;
                }

                public void setSpecification(String specification) {
                    this.specification = specification;
                }

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public String getFrequency() {
                    return frequency;
                }

                public void setFrequency(String frequency) {
                    this.frequency = frequency;
                }

                public String getDose() {
                    return dose;
                }

                public void setDose(String dose) {
                    this.dose = dose;
                }

                public String getUsage() {
                    return usage;
                }

                public void setUsage(String usage) {
                    this.usage = usage;
                }
            }
        }
    }
}
