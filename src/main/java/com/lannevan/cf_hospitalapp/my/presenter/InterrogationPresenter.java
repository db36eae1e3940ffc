/*
 * Loads three kinds of consultation data for an interrogation view and hands each result back
 * through setData, tagged 0 for the paged consultation list, 1 for a single chat's detail and 2
 * for a team chat list. Each public method first checks that a view is attached. It then asks the
 * InterrogationModel for raw JSON through a GetDataCallBack, and onComplete2 parses that JSON into
 * beans before delivering them. The list and detail requests show the loading dialog first, and
 * their reply paths hide it again or report the error through showErrorMess.
 */
package com.lannevan.cf_hospitalapp.my.presenter;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.ChatByIdBean;
import com.lannevan.cf_hospitalapp.my.bean.MyAskReusltList;
import com.lannevan.cf_hospitalapp.my.bean.TeamChatListBean;
import com.lannevan.cf_hospitalapp.my.fragment.InterrogationContract;
import com.lannevan.cf_hospitalapp.my.model.InterrogationModel;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.util.ArrayList;

public class InterrogationPresenter<T extends InterrogationContract.InterrogationView> extends BasePresenter<InterrogationContract.InterrogationView> implements InterrogationContract.InterrogationPresenter {


    Context context;
    /**
     * One model instance performs the requests for all three methods of this presenter.
     */
    InterrogationContract.InterrogationModel model = new InterrogationModel();

    @Override
    public void getInterrogationList(Context context, String patientId, String memberId, String pageIndex, String pageSize) {
        // Nothing is requested when no view is attached, so a detached presenter neither shows a
        // dialog nor starts a call.
        if (reference.get() != null) {
            reference.get().showDialog();
            model.getInterrogationList(context, patientId, memberId, pageIndex, pageSize, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    // The view is looked up again inside each callback because the reply arrives
                    // after the request started, and the view may be gone by then.
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(error);
                    }
                }

                @Override
                public void onComplete2(String json) {
                    if (reference.get() != null) {
                        Log.e("onComplete3212",json);
                        reference.get().hideDialog();
                        try {
                            // The list is read with the header-aware parser. A null result
                            // delivers nothing, and a parse exception is only printed, so the
                            // dialog is hidden but the view gets no data.
                            ArrayList<MyAskReusltList> info = JsonUtil.getJsonSourceListWithHead(json, MyAskReusltList.class, context);
                            if (info != null) {
                                reference.get().setData(0, info);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }


    @Override
    public void getWxDetail(final Context context, String baseId) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.getWxDetail(context, baseId, new GetDataCallBack() {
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
                        // Only a reply whose status is 0 reaches the view, tagged 1; any other
                        // status hides the dialog without further feedback.
                        ChatByIdBean bean = (ChatByIdBean) JsonUtil.parseJsonTOBean(context, json, ChatByIdBean.class);
                        if (bean.getStatus() == 0) {
                            reference.get().setData(1, bean.getData());
                        }
                    }
                }
            });
        }

    }

    @Override
    public void getTeamChatList(Context context, String teamChatid) {
        if (reference.get() != null) {
            // No loading dialog is shown before this request, but the success path still calls
            // hideDialog.
            model.getTeamChatList(context, teamChatid, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(error);
                    }
                }

                @Override
                public void onComplete2(String json) {
                    if (reference.get() != null) {
                        Log.e("onComplete3223",json);
                        reference.get().hideDialog();
                        try {
                            // Team chat entries go through a different list parser than the
                            // consultation list, and are delivered tagged 2 when the result is not
                            // null.
                            ArrayList<TeamChatListBean.DataBean> info = JsonUtil.getJsonSourceListForW(json, TeamChatListBean.DataBean.class, context);
                            if (info != null) {
                                reference.get().setData(2, info);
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
