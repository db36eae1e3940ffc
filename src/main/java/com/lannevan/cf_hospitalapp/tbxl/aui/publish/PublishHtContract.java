/*
 * Declares the three roles behind the topic publish screen. The view exposes form values and
 * receives results. The presenter loads types, uploads photos and publishes. The model makes the
 * network calls and reports back through GetDataCallBack.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.publish;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtTitleBean;

import java.io.File;
import java.util.ArrayList;

public class PublishHtContract {

    interface IPublishHtView {
        void showDialog();

        void hideDialog();

        void showErrorMess(String message);

        void getDataSuss(ArrayList<HtTitleBean.DataBean> data);

        String getTitles();

        String getContent();

        String getId();

        String getPath();

        void publishSuss();

        /**
         * Receives the server paths of the uploaded photos; the activity joins them and then
         * publishes.
         */
        void upImageFinish(String[] paths);

        String getImages();

        Context getContext();
    }

    interface IPublishHtPresenter {

        void getList();

        void publishHt();

        void upImage(ArrayList<File> files);
    }

    interface IPublishHtModel {
        void getList(Context context, GetDataCallBack getDataCallBack);

        /**
         * The imgs argument carries the comma-joined photo paths, and topicId carries the chosen
         * type id.
         */
        void publishHt(Context context,String  topicId, String title, String  content, String imgs, String  describe, GetDataCallBack getDataCallBack);

        void upImage(ArrayList<File> filess, Context context, GetDataCallBack getDataCallBack);
    }
}
