/*
 * Describes one recommended product by id, name, picture and link, all kept as strings.
 */
package com.lannevan.cf_hospitalapp.hx.bean;

import java.io.Serializable;

/**
 * 推荐商品：名称、图片、链接
 */
public class MallProductBean implements Serializable {
    private String id;
    private String name;
    private String picture;
    /**
     * A plain string, not parsed or checked here, so callers must handle a null or malformed
     * value.
     */
    private String link;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
