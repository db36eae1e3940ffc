/*
 * Pairs a replay quality label with its address as two serializable String fields. Nothing
 * validates either field, both are null until set, and a label outside the four documented ones is
 * stored as given.
 */
package com.lannevan.cf_hospitalapp.livestream.bean;

import java.io.Serializable;

/**
 * 回放的一路清晰度: resolvingPower 为 "360P"/"540P"/"720P"/"原画", fileUrl 为该清晰度的地址.
 */
public class LiveRecordPixelBean implements Serializable {
    private String resolvingPower;
    private String fileUrl;

    public String getResolvingPower() {
        return resolvingPower;
    }

    public void setResolvingPower(String resolvingPower) {
        this.resolvingPower = resolvingPower;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
