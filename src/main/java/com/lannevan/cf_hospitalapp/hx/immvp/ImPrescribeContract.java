/*
 * Declares the contract between the prescribe screen, its presenter and its model. The view asks
 * the presenter to load a product list or send a recommendation message. The presenter forwards
 * that to the model with a GetDataCallBack, and the callback's result is turned back into view
 * calls.
 */
package com.lannevan.cf_hospitalapp.hx.immvp;

import android.content.Context;

import com.lannevan.cf_hospitalapp.hx.bean.MallProductBean;
import com.lannevan.cf_hospitalapp.hx.bean.ReceiversBean;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

import java.util.List;

public class ImPrescribeContract {


    /**
     * setData receives the loaded list as a plain Object plus the page number that was requested;
     * showDialog and hideDialog bracket each request.
     */
    public interface ImPrescribeView {
        void setData(Object mallListProductBean,int page);
        void showDialog();
        void hideDialog();
        void showErrorMess(String sErr);
    }
    public interface ImPrescribePresenter {
        void getMallList(Context context,String keyword,int page);
        void sendImMessage(Context context,
                           String visitId,
                           List<MallProductBean> goods,
                           List<ReceiversBean> receivers,
                           String receiverType,
                           String senderId,
                           String senderType,
                           String platform,
                           String sessionId,
                           String visibleType);

    }
    /**
     * Each model method reports back only through the GetDataCallBack, either onComplete2 with the
     * raw response text or onError with a message.
     */
    public interface ImPrescribeModel {
        void getMallList(Context context, String keyword, int page,GetDataCallBack callBack);
        void sendImMessage(Context context,String visitId,
                                  List<MallProductBean> goods,
                                  List<ReceiversBean> receivers,
                                  String receiverType,
                                  String senderId,
                                  String senderType,
                                  String platform,
                                  String sessionId,
                                  String visibleType,GetDataCallBack callBack);

    }
}
