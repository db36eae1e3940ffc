/*
 * Groups the three interfaces of the picture upload flow. The presenter's uploadPic takes a
 * context and local paths and passes them to the model's uploadPic with a callback. Results come
 * back to the view through dialog, error and setData calls.
 */
package com.lannevan.cf_hospitalapp.comm.model;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

import java.util.List;

/**
 * 图片上传（病历夹等网页选图后上传）
 */
public class PicUpContract {
    public interface IPicUpModel {
        void uploadPic(Context context, List<String> paths, GetDataCallBack getDataCallBack);
    }

    /**
     * Screen side of the flow; the dialog calls bracket the upload, and each outcome is reported
     * through showErrorMess or setData.
     */
    public interface IPicUpView {
        void showDialog();

        void hideDialog();

        void showErrorMess(String errMess);

        /**
         * tag 0：上传成功，obj为ArrayList&lt;BeanImgInfo&gt;
         */
        void setData(Object obj, int tag);

        void setCityName(String city);
    }

    public interface IPicUpPres {
        void uploadPic(Context context, List<String> paths);
    }
}
