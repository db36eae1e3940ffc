/*
 * Receives the poster data: URL, doctor user id and qrCode.
 */
package com.lannevan.cf_hospitalapp.doctor.view;

import com.lannevan.cf_hospitalapp.doctor.bean.DocImgListBean;

/**
 * 医生海报回调
 */
public interface IDoctorDetailView {
    void setDoctorInfo(DocImgListBean.DataBean data);
}
