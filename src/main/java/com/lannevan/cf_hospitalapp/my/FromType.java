package com.lannevan.cf_hospitalapp.my;

/**
 * Source of a points entry, shown as the row title of the points history. The app names no source
 * codes anywhere, so the code itself is shown when it has no label here.
 */
public class FromType {
    public static String getType(String fromtype) {
        if (fromtype == null || fromtype.equals("")) {
            return "积分";
        }
        return fromtype;
    }
}
