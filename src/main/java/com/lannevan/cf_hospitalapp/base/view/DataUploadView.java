/*
 * Receives the parsed result entry when a picture or voice upload succeeds.
 */
package com.lannevan.cf_hospitalapp.base.view;

import com.lannevan.cf_hospitalapp.inquiry.bean.DataUploadResultEntry;

/**
 * 图片上传成功  语音上传
 */
public interface DataUploadView extends  BaseView{
    void picUploadSuccess(DataUploadResultEntry success);
    void voiceUploadSuccess(DataUploadResultEntry success);


}
