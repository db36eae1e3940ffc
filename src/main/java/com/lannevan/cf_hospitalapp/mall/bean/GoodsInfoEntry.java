package com.lannevan.cf_hospitalapp.mall.bean;

/**
 * 商品信息（订单确认页）。只有 mall/view 下未被使用的视图接口引用它的 DataBean，调用方没有读取任何字段。
 */
public class GoodsInfoEntry {

    public static class DataBean {
    }
}
