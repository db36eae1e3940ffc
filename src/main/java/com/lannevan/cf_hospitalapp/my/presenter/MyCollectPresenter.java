/*
 * Fetches a page of the patient's collection list through MyCollectModel. It passes the parsed
 * entries to the view together with a flag derived from the reply's totalCount. The dialog is
 * shown before the request and hidden on both the error and success paths.
 */
package com.lannevan.cf_hospitalapp.my.presenter;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.MCollectionListEntry;
import com.lannevan.cf_hospitalapp.my.model.MyCollectModel;
import com.lannevan.cf_hospitalapp.my.view.IllFriendContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Description: 我的收藏
 */

public class MyCollectPresenter<T extends IllFriendContract.illFriendView> extends
        BasePresenter<IllFriendContract.illFriendView> implements IllFriendContract.illFriendPresenter {
    IllFriendContract.illFriendModel illFriendModel = new MyCollectModel();

    @Override
    public void getList(Context context, String type, String patientId, String pageNum) {
        if (reference.get() != null) {
            reference.get().showDialog();
            illFriendModel.getList(context, type, patientId, pageNum, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(error);
                    }
                }

                @Override
                public void onComplete2(String json) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        Log.e("reference", json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // totalCount is read before the list is parsed, so a reply without
                            // that key throws. The exception is only printed, and the view gets no
                            // data.
                            int totalCount = jsonObject.getInt("totalCount");
                            ArrayList<MCollectionListEntry.DataBean> info =
                                    JsonUtil.getJsonSourceListWithHead(json, MCollectionListEntry.DataBean.class, context);
                            if (info != null) {
                                // Flag 0 is sent when totalCount is at least the number of parsed
                                // entries, for example totalCount 25 with 10 entries. Flag 1 is
                                // sent only when the entries outnumber totalCount, such as 12
                                // entries against a totalCount of 10.
                                if (totalCount >= info.size()) {
                                    reference.get().setData(info, 0);
                                } else {
                                    reference.get().setData(info, 1);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        }
    }
}
