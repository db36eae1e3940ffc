/*
 * Holds one page of recommended products as a list of MallProductBean; the list is null until set.
 */
package com.lannevan.cf_hospitalapp.hx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐商品分页结果
 */
public class MallListProductBean implements Serializable {
    private List<MallProductBean> resultList;

    public List<MallProductBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<MallProductBean> resultList) {
        this.resultList = resultList;
    }
}
