/*
 * The nested DataBean holds one uploaded file's id, url and name as public fields; the outer class
 * has no fields of its own.
 */
package com.lannevan.cf_hospitalapp.comm.bean;

/**
 * 文件上传（/file/bizFileInfo/upload）返回的一条文件信息
 */
public class CommonUploadBean {

    public static class DataBean {
        public String id;
        public String url;
        public String name;
    }
}
