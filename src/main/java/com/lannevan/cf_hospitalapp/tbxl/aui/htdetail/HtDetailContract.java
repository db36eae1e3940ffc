/*
 * Declares the three roles of the post detail screen. The model issues network calls and reports
 * through a GetDataCallBack, the view supplies inputs and shows results, and the presenter reads
 * from the view, calls the model and pushes results back. The nested interfaces have no access
 * modifier, so only classes in this package can implement them.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.htdetail;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtDetailBean;

public class HtDetailContract {
    interface IHtDetailModel{
        void getDetail(Context context, String postId, String accessType, String channelType, GetDataCallBack onLoadListener);
        void addZan(Context context, String id, String type, GetDataCallBack onLoadListener);
        void cancleZan(Context context, String id, String type, GetDataCallBack onLoadListener);
        void addCollec(Context context, String postId, String type, GetDataCallBack onLoadListener);
        void cancelCollec(Context context, String postId, String type, GetDataCallBack onLoadListener);
        void hfPl(Context context, String id, String content, GetDataCallBack onLoadListener);
        void pl(Context context, String id, String content, GetDataCallBack onLoadListener);
    }

    interface IHtDetailView{
        String getPostId();
        String getUid();
        String getType();
        String getGzType();
        String getContent();
        String getContent2();
        String getAccessType();
        String getchannelType();
        Context getContext();
        void showErrorMess(String error);
        /**
         * type is 0 for add and 1 for cancel in the presenter's calls, and what echoes the
         * presenter's ty argument.
         */
        void zanPost(int type, int what);
        void collectionPost(int type, int what);
        /**
         * The presenter passes 1 after a comment and 0 after a reply.
         */
        void plFinish(int what);
        void showDialog();
        void hideDialog();
        void getDataFinish(HtDetailBean.DataBean dataBean);
    }


    interface IHtDetailPresenter{
        void getDetail();
        /**
         * ty selects the target id: 0 uses the view's getUid, and any other value uses getPostId.
         */
        void addZan(int ty);
        void cancleZan(int ty);
        void addCollec(int ty);
        void cancelCollec(int ty);
        void hfPl();
        void pl();
    }
}
