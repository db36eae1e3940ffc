/*
 * Request body for changing a drug's shelf life. It holds the drug record id, the new shelf-life
 * string and the user it belongs to.
 */
package com.lannevan.cf_hospitalapp.helper.dto;

import java.io.Serializable;

/**
 * 修改药品保质期的请求体
 */
public class DrugUpdateBzqDto implements Serializable {
    private String id;
    /**
     * Passed through as a string. The server decides the accepted format.
     */
    private String shelfLife;
    private String userId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShelfLife() {
        return shelfLife;
    }

    public void setShelfLife(String shelfLife) {
        this.shelfLife = shelfLife;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
