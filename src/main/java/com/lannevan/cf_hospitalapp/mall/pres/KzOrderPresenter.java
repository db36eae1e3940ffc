/*
 * Drives four order-screen requests: it reads the current view through the inherited reference,
 * calls the matching KzOrderModel method, and routes each reply back to the view. Every public
 * method first checks that the view still exists, stores the view's Context in a shared field,
 * mostly shows a loading dialog, and then starts the request. Callbacks check the view again
 * because it may be gone by the time the reply arrives; they hide the dialog, parse the reply, and
 * call a view method only when parsing yields something. Parse exceptions are printed and
 * otherwise ignored.
 */
package com.lannevan.cf_hospitalapp.mall.pres;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.mall.bean.BeanKzData;
import com.lannevan.cf_hospitalapp.mall.bean.BeanKzNum;
import com.lannevan.cf_hospitalapp.mall.view.KzOrderContract;
import com.lannevan.cf_hospitalapp.mall.view.KzOrderModel;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import org.json.JSONObject;

public class KzOrderPresenter<T extends KzOrderContract.IKzOrderView> extends BasePresenter<KzOrderContract.IKzOrderView> implements KzOrderContract.IKzOrderPresenter {
    /**
     * One model per presenter, created along with it; all four requests go through this instance.
     */
    KzOrderContract.IKzOrderModel model=new KzOrderModel();
    /**
     * Overwritten by every public method and read by the callbacks when replies arrive, so
     * overlapping requests use whichever Context was stored last.
     */
    Context context;
    @Override
    public void getKzDetail() {
        if (reference.get()!=null){
            context = reference.get().getContext();
            reference.get().showDialog();
            model.getKzDetail(context, new GetDataCallBack() {
                @Override
                public void onError(String mess) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(mess);
                    }
                }
                @Override
                public void onComplete2(String s) {
                    Log.i("tag",s);
                    try {
                        if (reference.get()!=null){
                            reference.get().hideDialog();
                            // The dialog is hidden before parsing, so a reply that fails to parse
                            // or parses to null closes the dialog without any view update or
                            // message.
                            BeanKzData beanKzData=(BeanKzData) JsonUtil.getJsonSource2(s,context, BeanKzData.class);
                            if (beanKzData!=null){
                                reference.get().getKzDetailData(beanKzData);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void getFee(String addressId, String express) {
        if (reference.get()!=null){
            context = reference.get().getContext();
            model.getFee(context, addressId, express, new GetDataCallBack() {
                @Override
                public void onError(String ex) {
                    if (reference.get()!=null){
                        reference.get().showErrorMess(ex);
                    }
                }

                @Override
                public void onComplete2(String s) {
                    Log.i("tag",s);
                    if (reference.get()!=null){
                        try {
                            // The view receives the string that JsonUtil.getString2 derives from
                            // the reply, not the raw text; an exception thrown there skips the
                            // view call.
                            String jsonStr = JsonUtil.getString2(s);
                            reference.get().getFee(jsonStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void buyOrder(String express, String addressId, String totalMoney, String freightMoney, String usePoints, String skuId, String skuPrice, String points, String skuType, String skuCount, String remark, String folkId) {
        if (reference.get()!=null){
            context = reference.get().getContext();
            reference.get().showDialog();
            // The dialog shown above is hidden in both callbacks: on error after the message, on
            // success before parsing.
            model.buyOrder(context, express, addressId, totalMoney, freightMoney, usePoints, skuId, skuPrice, points, skuType, skuCount, remark, folkId, new GetDataCallBack() {
                @Override
                public void onError(String ex) {
                    if (reference.get()!=null){
                        reference.get().showErrorMess(ex);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String s) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            // Example: {"code":0,"desc":"ok","data":"X"} calls toPay("X"), while
                            // {"code":1,"desc":"D"} shows a short toast of D. desc is read before
                            // code is checked, so a reply without desc or code throws even when
                            // code would be 0, and neither branch runs.
                            JSONObject jsonObject=new JSONObject(s);
                            int code=jsonObject.getInt("code");
                            String desc=jsonObject.getString("desc");
                            if (code==0){
                                String data=jsonObject.getString("data");
                                reference.get().toPay(data);
                            }else {
                                // The server's desc is shown as it is, using the stored context
                                // field; no view method is called for a non-zero code.
                                Toast.makeText(context, ""+desc, Toast.LENGTH_SHORT).show();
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
    public void getNum() {
        if (reference.get()!=null){
            context = reference.get().getContext();
            // Both callbacks hide this dialog; on error it is hidden after the message is shown.
            reference.get().showDialog();
            model.getNum(context, new GetDataCallBack() {
                @Override
                public void onError(String ex) {
                    if (reference.get()!=null){
                        reference.get().showErrorMess(ex);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String s) {
                    Log.i("tag",s);
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            // Same parse step as getKzDetail: a null result leaves the view
                            // without an update.
                            BeanKzNum beanKzNum=(BeanKzNum) JsonUtil.getJsonSource2(s,context, BeanKzNum.class);
                            if (beanKzNum!=null){
                                reference.get().getNum(beanKzNum);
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
