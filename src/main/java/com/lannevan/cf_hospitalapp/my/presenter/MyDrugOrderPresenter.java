/*
 * Drives the drug order screen: loading an order's detail, requesting delivery, fetching logistics
 * options, cancelling, paying, quoting the shipping fee, switching a prescription to
 * self-decoction and reading a customer-service setting. Each method hands its arguments to
 * MyDrugOrderModel. On success, it passes the result to the view's setData with a numeric code
 * that tells the view which request answered: 20 detail, 59 delivery, 1 logistics list, 30 cancel,
 * 4 pay, 5 fee, 7 self-decoction. Most replies are forwarded as the raw JSON string, and getKfTell
 * writes to SaveUtils instead of the view.
 */
package com.lannevan.cf_hospitalapp.my.presenter;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.BeanExpress;
import com.lannevan.cf_hospitalapp.my.model.MyDrugOrderModel;
import com.lannevan.cf_hospitalapp.my.view.MyDrugOrderContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDrugOrderPresenter<T extends MyDrugOrderContract.IMyDrugOrderView> extends BasePresenter<MyDrugOrderContract.IMyDrugOrderView> implements MyDrugOrderContract.IMyDrugOrderPresenter {
    /**
     * Single model instance that every request method of this presenter goes through.
     */
    MyDrugOrderContract.IMyDrugOrderModel model = new MyDrugOrderModel();

    @Override
    public void getZhongYaoOrderDetail(Context context, String orderCode) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.getZhongYaoOrderDetail(context, orderCode, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    // The early return keeps the callback from touching a view that is no longer
                    // attached.
                    if (reference.get() == null) return;
                    reference.get().showErrorMess(error);
                    reference.get().hideDialog();
                }

                @Override
                public void onComplete2(String json) {
                    if (reference.get() == null) return;
                    Log.e("wang", json);
                    // The detail JSON is passed on unparsed under code 20, leaving parsing to the
                    // receiver.
                    reference.get().setData(json, 20);
                    reference.get().hideDialog();
                }
            });
        }
    }

    @Override
    public void deliverGoodsRequest(Context context, String orderCode) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.deliverGoodsRequest(context, orderCode, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    if (reference.get() == null) return;
                    reference.get().showErrorMess(error);
                    reference.get().hideDialog();
                }

                @Override
                public void onComplete2(String json) {
                    if (reference.get() == null) return;
                    reference.get().hideDialog();
                    reference.get().setData(json, 59);
                }
            });
        }
    }

    @Override
    public void getWlMess(Context context) {
        if (reference.get() != null) {
            // No dialog is shown for this request, but the success path still calls hideDialog
            // before parsing.
            model.getWlMess(context, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    reference.get().showErrorMess(error);
                }

                @Override
                public void onComplete2(String json) {
                    reference.get().hideDialog();
                    try {
                        // The logistics reply is parsed with getJsonSourceList2 into BeanExpress
                        // items and delivered with code 1. A parse exception is printed, and the
                        // view receives nothing.
                        ArrayList<BeanExpress> bean = JsonUtil.getJsonSourceList2(json, BeanExpress.class, context);
                        reference.get().setData(bean, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void cancelZyOrder(Context context, String myOrderId) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.cancelZyOrder(context, myOrderId, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    reference.get().hideDialog();
                    reference.get().showErrorMess(error);
                }

                @Override
                public void onComplete2(String json) {
                    reference.get().hideDialog();
                    try {
                        // Only a reply that isCodeSuccess2 accepts produces a setData call,
                        // carrying null with code 30, so the view learns of the cancellation from
                        // the code alone.
                        if (JsonUtil.isCodeSuccess2(json, context)) {
                            reference.get().setData(null, 30);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void payZyOrder(Context context, String orderId, String logisticsManageId, String visitId, String addressId) {
        if (reference.get() != null) {
            reference.get().showDialog();
            // All four identifiers go to the model unchanged; the reply is logged and forwarded as
            // raw JSON with code 4.
            model.payZyOrder(context, orderId, logisticsManageId, visitId, addressId, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    if (reference.get() == null) return;
                    reference.get().hideDialog();
                    reference.get().showErrorMess(error);
                }

                @Override
                public void onComplete2(String json) {
                    if (reference.get() == null) return;
                    Log.e("wang", json);
                    reference.get().hideDialog();
                    reference.get().setData(json, 4);
                }
            });
        }
    }

    @Override
    public void queryExpressFeeByOrderAndAddress(Context context, String orderId, String addressId) {
        if (reference.get() != null) {
            reference.get().showDialog();
            // The fee quote reply is forwarded as raw JSON with code 5 after the dialog is hidden.
            model.queryExpressFeeByOrderAndAddress(context, orderId, addressId, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    reference.get().hideDialog();
                    reference.get().showErrorMess(error);
                }

                @Override
                public void onComplete2(String json) {
                    reference.get().hideDialog();
                    Log.e("aaaa", json);
                    reference.get().setData(json, 5);
                }
            });
        }
    }

    @Override
    public void updatePrescribeToSelfDecoction(Context context, String eId) {
        if (reference.get() != null) {
            // No dialog is shown before this request, though both reply paths hide it; the result
            // goes to the view with code 7.
            model.updatePrescribeToSelfDecoction(context, eId, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    reference.get().hideDialog();
                    reference.get().showErrorMess(error);
                }

                @Override
                public void onComplete2(String json) {
                    reference.get().hideDialog();
                    reference.get().setData(json, 7);
                    Log.e("aaaa", json);
                }
            });
        }

    }

    @Override
    public void getKfTell(final Context context) {
        if (reference.get() != null) {
            model.getKfTell(context, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    if (reference.get() != null)
                        reference.get().showErrorMess(error);
                }

                @Override
                public void onComplete2(String json) {
                    if (reference.get() != null) {
                        try {
                            // The reply's data field is read as a string and parsed again as a
                            // JSON object. Its jx_prescibe_change_decoction_message entry is then
                            // stored in SaveUtils under daijianStatusChangeWarning. A missing
                            // field raises JSONException, which is printed, and nothing is stored.
                            JSONObject jsonObject = new JSONObject(json);
                            String data = jsonObject.getString("data");
                            JSONObject jsonObject1 = new JSONObject(data);
                            String daijianStatusChangeWarning = jsonObject1.getString("jx_prescibe_change_decoction_message");
                            SaveUtils.put(context, "daijianStatusChangeWarning", daijianStatusChangeWarning);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
}
