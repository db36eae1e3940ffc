/*
 * Plain record of one list item's strings; only source starts with a fixed default instead of
 * null.
 */
package com.lannevan.cf_hospitalapp.home.bean;

public class BeanZsList {

    public String browsecount;
    public String dkid;
    public String id;
    public String imgurl;
    public String sharecount;
    public String title;
    public String source="康宁坊";


}
