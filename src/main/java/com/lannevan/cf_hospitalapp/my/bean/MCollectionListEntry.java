package com.lannevan.cf_hospitalapp.my.bean;

/**
 * Only the row type is named by its callers (a list view or presenter with no screen); rows are parsed into it.
 */
public class MCollectionListEntry {

    public static class DataBean {
    }
}
