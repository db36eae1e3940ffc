/*
 * Declares the contract for the open-prescription screen. Unlike the prescribe contract, the
 * presenter methods take few or no arguments. The presenter pulls the consultation, diagnosis,
 * fid, drug, remark, quantity and unit values from the view's getters when each action starts. The
 * model methods receive those values plus a GetDataCallBack.
 */
package com.lannevan.cf_hospitalapp.hx.immvp;

import android.content.Context;

import com.lannevan.cf_hospitalapp.hx.bean.BeanDrugPreview;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

public class ImPrescribeOpenContract {


    public interface ImPrescribeOpenView {
        String getConId();
        Context getContext();
        String getDiagnoseId();
        String getFid();
        String getDrugId();
        String getRemark();
        String getNum();

        String getUnit();
        void setData(Object mallListProductBean, int page);

        void showDialog();

        void hideDialog();

        void showErrorMess(String sErr);
        /**
         * getDrugsData2 receives the parsed drug preview. delCom is called with false after an add
         * or delete succeeds, and openCom receives the string taken from a successful open or
         * editYf response.
         */
        void getDrugsData2(BeanDrugPreview beanDrugPreview);
        void delCom(boolean path);
        void openCom(String json);
    }

    public interface ImPrescribeOpenPresenter {
        void open(String json);
        void getSelectDrugs();
        void addDrug();
        void delDrug(String id);
        void editYf(String id,String yfId);
    }

    public interface ImPrescribeOpenModel {
        void open(Context context,
                  String conId,
                  String fid,
                  String disList,
                  String userId,
                  GetDataCallBack callBack);

        void getSelectDrugs(Context context, String conId, GetDataCallBack callBack);
        void addDrug(Context context, String conId, String drsIds, String drugId, String num, String unit, GetDataCallBack callBack);
        void delDrug(Context context, String id, GetDataCallBack callBack);
        void editYf(Context context, String id, String fid, String disList, GetDataCallBack callBack);

    }
}
