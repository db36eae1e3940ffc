/*
 * Defines the roles of the one-to-one consultation chat: its view and model add nothing to the
 * team-chat contracts, so one view or model implementation can serve both chats, while the
 * presenter lists its own operations.
 */
package com.lannevan.cf_hospitalapp.hx.immvp;

import android.app.Activity;
import android.content.Context;

import com.lannevan.cf_hospitalapp.hx.bean.ChatUserInfo;

import java.util.List;

/**
 * 一对一问诊聊天（HxImActivity / ImPresenter / ImModel）的契约。视图与数据层同团队聊天的
 * ImTeamContract 一致；presenter 没有团队聊天框（getChatTeamListMsg）。
 */
public class ImContract {
    /**
     * Adds no methods, so an implementer must provide exactly the methods of
     * ImTeamContract.ImView.
     */
    public interface ImView extends ImTeamContract.ImView {
    }

    public interface ImPresenter {
        void goDocHisOrHys(List<String> lists);
        void getChatSessionId(String id);
        void getChatRecordList(String id);
        void getDefaultDialog(String id, String type);
        void sendImMessage(int contentType, String chatId, String targetId, String content,
                           List<String> files, long voiceDuration, String text
                , List<ChatUserInfo> list, String title, String price, String headImg);
        void getDetail();
        void endIInquiry(String id);
        void refuseInquiry(String id);
        void publishVideo(String id, String requetCode);
        void getTakePhoto(Activity activity, int REQUEST_CODE_TAKEPHOTO);
        void getFromPhotoAlbum(Activity activity, int REQUEST_CODE_FROMPHOTOALBUM);
        void uploadPic(List<String> choosePhotos, Context context);
        void uploadVoice(String voicePath, Context context);
    }

    /**
     * ImModel in this package meets it by extending ImTeamModel without adding any code.
     */
    public interface ImModel extends ImTeamContract.ImModel {
    }
}
