/*
 * Wraps a response that carries only a list of strings under data, and the list stays null until
 * setData is called.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 文件上传结果：data 为上传文件的访问地址，按上传顺序一个文件一条
 */
public class DataUploadResultEntry implements Serializable {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
