/*
 * Declares the model, presenter and view interfaces for a video page. Together they cover loading
 * video details, comments and replies, the like, dz and follow toggles, doctor info and image
 * upload. Each presenter method mirrors the model method of the same name without the callback.
 * Results reach the view only through setData with an integer flag.
 */
package com.lannevan.cf_hospitalapp.home.presenter;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

import java.util.List;

public class VideoContract {
    public interface IVideoModel {
        void getVideoDetail(Context context, String videoId, GetDataCallBack callBack);
        /**
         * The type string is passed through unchanged; this interface puts no limit on its values.
         */
        void toComment(Context context,String videoId,String userId,String content,String type,GetDataCallBack callBack);
        /**
         * All ids, page and pageSize are passed as strings, so any number conversion is left to the
         * implementation.
         */
        void getCommentList(Context context,String id,String page,String pageSize,GetDataCallBack callBack);
        void isLike(Context context,String userId,String videoId,String type,GetDataCallBack callBack);
        /**
         * Like isLike and isFollow, this pairs two ids with a type string whose accepted values
         * are left to the implementation.
         */
        void isDz(Context context,String commentId,String userId,String type,GetDataCallBack callBack);
        void isFollow(Context context,String userId,String docId,String type,GetDataCallBack callBack);
        void getDocInfo(Context context,String docId,GetDataCallBack callBack);
        void reply(Context context,String replyId,String content,GetDataCallBack callBack);
        /**
         * Takes a list of paths, unlike the single-path upload in SzContract. The final modifiers
         * on these parameters have no effect on implementers.
         */
        void uploadPic(final Context context, List<String> imgPath, final GetDataCallBack callBack);
    }

    public interface IVideoPresenter {
        void getVideoDetail(Context context, String videoId);
        void toComment(Context context,String videoId,String userId,String content,String type);
        void getCommentList(Context context,String id,String page,String pageSize);
        void isLike(Context context,String userId,String videoId,String type);
        void isDz(Context context,String commentId,String userId,String type);
        void isFollow(Context context,String userId,String docId,String type);
        void getDocInfo(Context context,String docId);
        void reply(Context context,String replyId,String content);
        /**
         * There is no callback here, so an implementation can only report its outcome through the
         * view methods below.
         */
        void uploadPic(Context context, List<String> imgPath);
    }

    public interface IVideoView {
        void showDialog();
        void hideDialog();
        void showErrorMess(String msg);
        /**
         * The flag tells the view which request produced the object. Its values are chosen by the
         * presenter implementation.
         */
        void setData(Object object, int flag);
    }
}
