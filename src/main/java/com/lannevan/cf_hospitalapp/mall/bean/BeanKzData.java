/*
 * Serializable wrapper whose only field, sku, holds one BeanKzDetail.
 */
package com.lannevan.cf_hospitalapp.mall.bean;

import java.io.Serializable;

public class BeanKzData implements Serializable {
    public BeanKzDetail sku;
}
