/*
 * Loads one page of a patient's evaluations through EvaModel and tells the view when that page is
 * ready. The presenter shows a dialog, calls the model, and hides the dialog in either callback.
 * On success it parses the response only to check it; the view receives the raw response string,
 * not the parsed list.
 */
package com.lannevan.cf_hospitalapp.my.presenter;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.MyEvaluateBean;
import com.lannevan.cf_hospitalapp.my.model.EvaModel;
import com.lannevan.cf_hospitalapp.my.view.EvaluationContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.util.ArrayList;

public class EvaPresenter<T extends EvaluationContract.EvafView> extends BasePresenter<EvaluationContract.EvafView>
        implements EvaluationContract.EvafPresenter{

    EvaluationContract.EvafModel evafModel = new EvaModel();
    @Override
    public void getList(final Context context, String patientId, String pageNo) {
        if (reference.get()!=null){
            reference.get().showDialog();
            evafModel.getList(context, patientId, pageNo, new GetDataCallBack() {
                @Override
                public void onError(String string) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(string);
                    }

                }

                @Override
                public void onComplete2(String string) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        // The full response is logged at error level on every success.
                        Log.e("reference",string);

                        try {
                            // The parsed list serves only as a check: when it is non-null the view
                            // gets the raw string with 0 and has to parse it itself, and when it
                            // is null the view gets nothing.
                            ArrayList<MyEvaluateBean.DataBean> beanList = JsonUtil.getJsonSourceListWithHead(string, MyEvaluateBean.DataBean.class,context);
                            if (beanList!=null){
                                reference.get().setData(string,0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The view is checked again here before the error message is shown.
                            if (reference.get()!=null){
                                reference.get().showErrorMess(e.toString());
                            }
                        }
                    }
                }
            });
        }
    }
}
