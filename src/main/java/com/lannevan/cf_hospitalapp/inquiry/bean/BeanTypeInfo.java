/*
 * Two lists, relationType and fundType, share one static nested code-and-name type class.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import java.util.ArrayList;

/**
 * 资金类型,关系类型
 */
public class BeanTypeInfo {
    public ArrayList<type> relationType;
    public ArrayList<type> fundType;

    public static class type{
        public String code;
        public String name;
    }
}
