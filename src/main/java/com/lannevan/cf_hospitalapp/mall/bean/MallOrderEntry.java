package com.lannevan.cf_hospitalapp.mall.bean;

/**
 * 商城订单列表的一项。只有 mall/view 下未被使用的视图接口引用它的 DataBean，调用方没有读取任何字段。
 */
public class MallOrderEntry {

    public static class DataBean {
    }
}
