/*
 * Drives the address screens: each of the five operations first checks that a view is attached,
 * then shows its loading dialog and hands the request to AddressModel. Replies come back through a
 * GetDataCallBack, whose handlers check again for a view, hide the dialog and report to it. Errors
 * become showErrorMess text. Successes go through setData with a tag: 0 for a loaded list and for
 * an added address, 1 for an edit or a delete, and 2 for a new default. The view has to branch on
 * that tag and on a null list.
 */
package com.lannevan.cf_hospitalapp.mall.presenter;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.mall.bean.AddressListEntry;
import com.lannevan.cf_hospitalapp.mall.model.AddressModel;
import com.lannevan.cf_hospitalapp.mall.view.AdderssContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.util.ArrayList;

/**
 * The view is reached only through reference, inherited from BasePresenter, whose get() may return
 * null, so every view call is guarded.
 */
public class AddressPresenter<t extends AdderssContract.IAddersslView> extends BasePresenter<AdderssContract.IAddersslView> implements AdderssContract.IAdderssPresenter {
    /**
     * One model per presenter; all five operations share it, and it holds no state here.
     */
    AdderssContract.IAdderssModel model = new AddressModel();
    @Override
    public void getAddList(Context context) {
        // With no view attached, nothing is requested and no dialog opens.
        if(reference.get()==null)return;
        reference.get().showDialog();
        // The callback runs after the request finishes, so the view is looked up again rather than
        // captured here.
        model.getAddList(context, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                // The dialog is hidden before the message so that a failed request never leaves it
                // showing.
                if(reference.get()==null)return;
                reference.get().hideDialog();
                reference.get().showErrorMess(result);
            }

            @Override
            public void onComplete2(String result) {
                Log.i("tag",result);
                if(reference.get()==null)return;
                // The dialog is hidden before parsing so it closes even when parsing throws; a
                // parse failure then reaches the view as an error message.
                reference.get().hideDialog();
                try {
                    // The list is built from AddressListEntry items by JsonUtil, and the context
                    // is passed along with the response; any exception it throws goes to the catch
                    // below.
                    ArrayList list = JsonUtil.getJsonSourceListWithHead(result, AddressListEntry.class,context);
                    reference.get().setData(list,0);
                } catch (Exception e) {
                    e.printStackTrace();
                    reference.get().showErrorMess(e.toString());
                }
            }
        });
    }

    @Override
    public void addAddress(Context context, String name, String provinceCode, String cityCode, String areaCode, String address, String mobile, String isDefault, String provinceName, String cityName, String areaName) {
        if(reference.get()==null)return;
        reference.get().showDialog();
        model.addAddress(context, name, provinceCode, cityCode, areaCode, address, mobile, isDefault, provinceName, cityName, areaName, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                if(reference.get()==null)return;
                reference.get().hideDialog();
                reference.get().showErrorMess(result);
            }

            @Override
            public void onComplete2(String result) {
                if(reference.get()==null)return;
                reference.get().hideDialog();
                try {
                    // Only a success code reaches the view; a failure code closes the dialog
                    // silently, and an exception is only printed.
                    if(JsonUtil.isCodeSuccessWithHead(result,context)){
                        // Tag 0 is shared with a loaded list, so the view tells an add apart by
                        // the null list.
                        reference.get().setData(null,0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void editAddress(Context context, String addrid, String name, String provinceCode, String cityCode, String areaCode, String address, String mobile, String isDefault, String provinceName, String cityName, String areaName) {
        if(reference.get()==null)return;
        reference.get().showDialog();
        model.editAddress(context, addrid, name, provinceCode, cityCode, areaCode, address, mobile, isDefault, provinceName, cityName, areaName, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                if(reference.get()==null)return;
                reference.get().hideDialog();
                reference.get().showErrorMess(result);
            }

            @Override
            public void onComplete2(String result) {
                if(reference.get()==null)return;
                reference.get().hideDialog();
                try {
                    if(JsonUtil.isCodeSuccessWithHead(result,context)){
                        // Tag 1 with a null list is shared with delete, so the view handles both
                        // the same way.
                        reference.get().setData(null,1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void delAdd(Context context, String addrid) {
        if(reference.get()==null)return;
        reference.get().showDialog();
        model.delAdd(context, addrid, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                if(reference.get()==null)return;
                reference.get().hideDialog();
                reference.get().showErrorMess(result);
            }

            @Override
            public void onComplete2(String result) {
                if(reference.get()==null)return;
                reference.get().hideDialog();
                try {
                    if(JsonUtil.isCodeSuccessWithHead(result,context)){
                        // The same tag 1 as editAddress.
                        reference.get().setData(null,1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setDefault(Context context, String addrid) {
        if(reference.get()==null)return;
        reference.get().showDialog();
        model.setDefault(context, addrid, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                if(reference.get()==null)return;
                reference.get().hideDialog();
                reference.get().showErrorMess(result);
            }

            @Override
            public void onComplete2(String result) {
                if(reference.get()==null)return;
                reference.get().hideDialog();
                try {
                    if(JsonUtil.isCodeSuccessWithHead(result,context)){
                        // Tag 2 is used only here.
                        reference.get().setData(null,2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
