package com.lannevan.cf_hospitalapp.my.bean;

/**
 * Reply of the version check. updateStatus 3 means the installed version is the latest; other
 * values ask for an update (the pop-up shows updateContent and downloads updateUrl).
 */
public class UpdateResultBean {
    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public int updateStatus;
        public String updateUrl;
        public String updateContent;
    }
}
