/*
 * Implements the open-prescription model that ImPrescribeOpenPresenter creates for itself. Every
 * method body is empty, so no method sends a request or calls the GetDataCallBack it is given.
 */
package com.lannevan.cf_hospitalapp.hx.immvp;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

public class ImPrescribeOpenModel implements ImPrescribeOpenContract.ImPrescribeOpenModel {

    @Override
    public void open(Context context, String conId, String fid, String disList, String userId, GetDataCallBack callBack) {
    }

    @Override
    public void getSelectDrugs(Context context, String conId, GetDataCallBack callBack) {
    }

    @Override
    public void addDrug(Context context, String conId, String drsIds, String drugId, String num, String unit, GetDataCallBack callBack) {
    }

    @Override
    public void delDrug(Context context, String id, GetDataCallBack callBack) {
    }

    @Override
    public void editYf(Context context, String id, String fid, String disList, GetDataCallBack callBack) {
    }
}
