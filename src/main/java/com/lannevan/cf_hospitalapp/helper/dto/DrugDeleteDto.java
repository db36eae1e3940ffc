/*
 * Request body for removing a drug from a user's list: the user id and the drug id.
 */
package com.lannevan.cf_hospitalapp.helper.dto;

import java.io.Serializable;

/**
 * 删除药品的请求体（fastjson 按 getter 生成键）
 */
public class DrugDeleteDto implements Serializable {
    private String userId;
    private String drugId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDrugId() {
        return drugId;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }
}
