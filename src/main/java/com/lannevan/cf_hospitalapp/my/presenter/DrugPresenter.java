/*
 * Drug-order screens use this presenter to run requests. Each public method checks that a view is
 * attached, usually opens a loading dialog, and passes the request to one shared DrugModel, which
 * replies through an anonymous GetDataCallBack. On error the callback closes the dialog and
 * normally shows the message. On completion it closes the dialog, parses or tests the reply with
 * fastjson or JsonUtil, and hands the result to the view. Most results go through setData(Object,
 * int), where the integer tag is all the view gets to tell which request answered, so tags here
 * must match the view's handling.
 */
package com.lannevan.cf_hospitalapp.my.presenter;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugData;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugOrderData;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugOrderDataHys;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugType;
import com.lannevan.cf_hospitalapp.my.bean.BeanExpress;
import com.lannevan.cf_hospitalapp.my.bean.BeanHisDrugOrderData;
import com.lannevan.cf_hospitalapp.my.bean.BeanInvoiceInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanLogistics;
import com.lannevan.cf_hospitalapp.my.bean.BeanMxInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanOrder;
import com.lannevan.cf_hospitalapp.my.bean.BeanReturnInfo;
import com.lannevan.cf_hospitalapp.my.bean.HisOrderBean;
import com.lannevan.cf_hospitalapp.my.bean.HisOrderDetailBean;
import com.lannevan.cf_hospitalapp.my.model.DrugModel;
import com.lannevan.cf_hospitalapp.my.view.DrugContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.Logger;

import java.util.ArrayList;

/**
 * BasePresenter is parameterised with IDrugView itself, so reference.get() yields an IDrugView
 * whatever T is, and every view call below is made through that interface.
 */
public class DrugPresenter<T extends DrugContract.IDrugView> extends BasePresenter<DrugContract.IDrugView> implements DrugContract.IDrugPresenter{
    /**
     * One model instance serves every request this presenter sends. Each call passes its own
     * callback, so several requests can be in flight at once, and their replies are told apart
     * only by which callback runs.
     */
    DrugContract.IDrugModel model=new DrugModel();
    @Override
    public void getOrderList(Context context,String hisId,String orderType) {
        // Nothing is sent while no view is attached: the method returns without touching the model
        // or the dialog.
        if (reference.get()!=null){
            reference.get().showDialog();
            // Each callback checks reference.get() again because the view can be released between
            // sending the request and getting the reply.
            model.getOrderList(context, hisId, orderType, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null){
                        reference.get().showErrorMess(res);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String res) {
                    if (reference.get()!=null) {
                        // The dialog is hidden before parsing, so a malformed reply that lands in
                        // the catch below still leaves the screen unblocked.
                        reference.get().hideDialog();
                        try {
                            // Status 0 counts as success, and only then does the data reach
                            // setDrugOrderData. Any other status shows the server's message
                            // instead.
                            BeanDrugData bdd = JSON.parseObject(res, BeanDrugData.class);
                            if (bdd.getStatus() == 0) {
                                reference.get().setDrugOrderData(bdd.getData());
                            }else {
                                reference.get().showErrorMess(bdd.getMessage());
                            }
                        } catch (Exception e) {
                            // Any parsing failure, including a null parse result making getStatus
                            // throw, is only printed. The view then gets neither data nor an error
                            // message.
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getOrderDetail(Context context, String saleId, String hisId) {
        if (reference.get()!=null){
            reference.get().showDialog();
            model.getOrderDetail(context, saleId, hisId, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(res);
                    }
                }

                @Override
                public void onComplete2(String res) {
                    Log.i("tag",res);
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            // The parsed object goes to setOrderDetailData with no null check, so
                            // the view must cope with null if JsonUtil yields nothing.
                            BeanDrugOrderDataHys data = (BeanDrugOrderDataHys) JsonUtil.getJsonSource2(res, context, BeanDrugOrderDataHys.class);
                            reference.get().setOrderDetailData(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void openInvoice(Context context, String id, String drugType, String real_name, String taxid, String address, String tel_number, String email) {
        if (reference.get()!=null){
            reference.get().showDialog();
            // The invoice fields are forwarded as strings with no local checks; saveInvoice takes
            // the same eight arguments.
            model.openInvoice(context, id, drugType, real_name, taxid, address, tel_number, email, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(res);
                    }
                }

                @Override
                public void onComplete2(String res) {
                    Log.i("tag",res);
                    if (reference.get()!=null) {
                        reference.get().hideDialog();
                        try {
                            // Success here is judged by isCodeSuccessWithHead, while saveInvoice
                            // uses isCodeSuccess2. Only when the check passes does the view get
                            // setState(0); otherwise this reply makes no further view call.
                            if (JsonUtil.isCodeSuccessWithHead(res,context)){
                                reference.get().setState(0);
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
    public void saveInvoice(Context context, String id, String drugType, String real_name, String taxid, String address, String tel_number, String email) {
        if (reference.get()!=null){
            reference.get().showDialog();
            model.saveInvoice(context, id, drugType, real_name, taxid, address, tel_number, email, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(res);
                    }
                }

                @Override
                public void onComplete2(String res) {
                    if (reference.get()!=null) {
                        reference.get().hideDialog();
                        try {
                            // Same flow as openInvoice but with isCodeSuccess2 as the check. Both
                            // report success as setState(0), so the state value alone does not
                            // show which of the two succeeded.
                            if (JsonUtil.isCodeSuccess2(res,context)){
                                reference.get().setState(0);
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
    public void getInvoiceInfo(Context context, String orderId, String userId) {
        if (reference.get()!=null){
            reference.get().showDialog();
            model.getInvoiceInfo(context, orderId, userId, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(res);
                    }
                }

                @Override
                public void onComplete2(String res) {
                    // String concatenation lets Logger.e print a null reply as text instead of
                    // failing.
                    Logger.e("tag"+res);
                    if (reference.get()!=null) {
                        reference.get().hideDialog();
                        try {
                            // Parsed with getJsonSourceWithHead, whereas getInvoiceInfo2 parses
                            // the same bean with getJsonSource2. Either way the result, possibly
                            // null, goes to setData under tag 0.
                            BeanInvoiceInfo bii = (BeanInvoiceInfo) JsonUtil.getJsonSourceWithHead(res, context, BeanInvoiceInfo.class);
                            reference.get().setData(bii,0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getInvoiceInfo2(Context context, String orderId) {
        if (reference.get()!=null){
            reference.get().showDialog();
            model.getInvoiceInfo2(context, orderId, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(res);
                    }
                }

                @Override
                public void onComplete2(String res) {
                    Log.i("tag",res);
                    if (reference.get()!=null) {
                        reference.get().hideDialog();
                        try {
                            BeanInvoiceInfo bii = (BeanInvoiceInfo) JsonUtil.getJsonSource2(res, context, BeanInvoiceInfo.class);
                            // No null check: whatever getJsonSource2 returns is sent as tag 0, the
                            // same tag getInvoiceInfo uses for this bean type.
                            reference.get().setData(bii, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void submitOrder(Context context, String cardNo, String payCardNo, String payTotal, String detail) {
        // Unlike most methods, no dialog is shown before the request, yet both callbacks still
        // call hideDialog.
        if (reference.get()!=null){
            model.submitOrder(context, cardNo, payCardNo, payTotal, detail, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(res);
                    }
                }

                @Override
                public void onComplete2(String res) {
                    Log.i("tag",res);
                    if (reference.get()!=null) {
                        reference.get().hideDialog();
                        try {
                            if (JsonUtil.isCodeSuccess2(res,context)){
                                // On success the payload is an empty string rather than data; tag
                                // 0 by itself signals that the order went through.
                                reference.get().setData("",0);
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
    public void toPay(Context context, String orderId) {
        if (reference.get()!=null){
            reference.get().showDialog();
            model.toPay(context, orderId, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(res);
                    }
                }

                @Override
                public void onComplete2(String res) {
                    // The reply is not parsed or checked. The raw string goes to the view under
                    // tag 18, the same tag getOrderType uses, so a view serving both must tell
                    // them apart by content.
                    if (reference.get()!=null){
                        try {
                            // The empty catch below drops any exception from hideDialog or setData
                            // without a trace.
                            reference.get().hideDialog();
                            Logger.e("tag===="+res);
                            reference.get().setData(res,18);
                        }catch (Exception e){}
                    }
                }
            });
        }
    }

    @Override
    public void getWlMess(Context context) {
        if (reference.get()!=null){
            // No dialog is opened here. onError only shows the message without hiding a dialog,
            // while onComplete2 does hide one.
            model.getWlMess(context, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null)
                        reference.get().showErrorMess(res);
                }

                @Override
                public void onComplete2(String res) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            // The list goes to the view under tag 1, which getReturnInfo also
                            // uses, with no null check.
                            ArrayList<BeanExpress> list = JsonUtil.getJsonSourceList2(res, BeanExpress.class,context);
                            reference.get().setData(list,1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getHisDrugOrderList(Context context, String patientName, String cardNo,String pages) {
        if (reference.get()!=null){
            // A null name or card number becomes an empty string, so the model gets non-null
            // values for both. pages is passed on as given, null included.
            if (patientName==null) patientName="";
            if (cardNo==null) cardNo="";
            // No dialog is opened for this request, though both callbacks hide one.
            model.getHisDrugOrderList(context, patientName, cardNo,pages, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null){
                        reference.get().showErrorMess(res);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String res) {
                    Log.i("tag",res);
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            ArrayList<BeanHisDrugOrderData> list = JsonUtil.getJsonSourceList2(res, BeanHisDrugOrderData.class, context);
                            // The list of history orders goes out under tag 0 without a null
                            // check.
                            reference.get().setData(list,0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getOrderDetailNew(Context context, String id) {
        if (reference.get()!=null){
            reference.get().showDialog();
            model.getOrderDetailNew(context, id, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null){
                        reference.get().showErrorMess(res);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String res) {
                    Log.i("tag",res);
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            // A null parse result is dropped silently: the dialog is already
                            // hidden and the view gets no call.
                            BeanDrugOrderData data = (BeanDrugOrderData) JsonUtil.getJsonSource2(res, context, BeanDrugOrderData.class);
                            if (data!=null)
                                reference.get().setData(data,2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        }
    }

    @Override
    public void cancleOrder(Context context, String id) {
        if (reference.get()!=null){
            reference.get().showDialog();
            model.cancleOrder(context, id, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(res);
                    }
                }

                @Override
                public void onComplete2(String res) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        Log.i("tag",res);
                        try {
                            // On success setData carries a null payload with tag 3, so the view's
                            // tag 3 handling must not read the object.
                            if (JsonUtil.isCodeSuccess2(res,context)){
                                reference.get().setData(null,3);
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
    public void goToupOrder(Context context, String drugOrderId, String drugDeliveryName, String drugDeliveryTel, String drugDeliveryProvinceCode, String drugDeliveryCityCode, String drugDeliveryDistrictCode, String drugDeliveryAddress) {
        if (reference.get()!=null){
            reference.get().showDialog();
            // Delivery name, phone, province, city and district codes and street address go to the
            // model unchanged; no field is checked here.
            model.goToupOrder(context, drugOrderId, drugDeliveryName, drugDeliveryTel, drugDeliveryProvinceCode, drugDeliveryCityCode, drugDeliveryDistrictCode, drugDeliveryAddress, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(res);
                    }
                }

                @Override
                public void onComplete2(String res) {
                    Log.i("tag",res);
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            // A non-null BeanOrder goes to the view under tag 4. payZyOrder uses
                            // tag 4 for a raw reply string, so the payload type under that tag
                            // depends on which request answered.
                            BeanOrder data = (BeanOrder) JsonUtil.getJsonSource2(res, context, BeanOrder.class);
                            if (data!=null){
                                reference.get().setData(data,4);
                            }
                        }catch (Exception e){e.printStackTrace();}
                    }
                }
            });
        }
    }

    @Override
    public void refundMoney(Context context, String refundType, String orderId) {
        if (reference.get()!=null){
            reference.get().showDialog();
            model.refundMoney(context, refundType, orderId, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(res);
                    }
                }

                @Override
                public void onComplete2(String res) {
                    if (reference.get()!=null){
                        Log.i("tag",res);
                        reference.get().hideDialog();
                        try {
                            // A passing check yields setData(null, 0); a failing one produces no
                            // view call from here.
                            if (JsonUtil.isCodeSuccess2(res,context)){
                                reference.get().setData(null,0);
                            }
                        }catch (Exception e){e.printStackTrace();}
                    }
                }
            });
        }
    }

    @Override
    public void retundGoods(Context context, String applyType, String drugOrderId, String drugOrderItemId, String refundNumber, String refundReason, String refundRemark) {
        if (reference.get()!=null){
            reference.get().showDialog();
            // All seven string arguments go to the model as they are; refundNumber is not parsed
            // or range-checked in this class.
            model.retundGoods(context, applyType, drugOrderId, drugOrderItemId, refundNumber, refundReason, refundRemark, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(res);
                    }
                }

                @Override
                public void onComplete2(String res) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        Log.i("tag",res);
                        try {
                            if (JsonUtil.isCodeSuccess2(res,context)){
                                // Success is reported exactly as in refundMoney, with a null
                                // payload and tag 0, so the view gets the same signal for a money
                                // refund and a goods return.
                                reference.get().setData(null,0);
                            }
                        }catch (Exception e){e.printStackTrace();}
                    }
                }
            });
        }
    }

    @Override
    public void getMxInfo(Context context, String hisId,  String type) {
        if (reference.get()!=null){
            reference.get().showDialog();
            model.getMxInfo(context, hisId, type, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(res);
                    }
                }

                @Override
                public void onComplete2(String res) {
                    Log.i("tag",res);
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            // The detail list goes to tag 0 with no null check.
                            ArrayList<BeanMxInfo> list = JsonUtil.getJsonSourceList2(res, BeanMxInfo.class, context);
                            reference.get().setData(list,0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getReturnInfo(Context context, String orderId) {
        if (reference.get()!=null){
            reference.get().showDialog();
            model.getReturnInfo(context, orderId, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(res);
                    }
                }

                @Override
                public void onComplete2(String res) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            // Only a non-null BeanReturnInfo is sent, under tag 1. A null result
                            // leaves the view with the dialog hidden and nothing else.
                            BeanReturnInfo data = (BeanReturnInfo) JsonUtil.getJsonSource2(res, context, BeanReturnInfo.class);
                            if (data!=null){
                                reference.get().setData(data,1);
                            }
                        }catch(Exception e){e.printStackTrace();}
                    }
                }
            });
        }
    }

    @Override
    public void getLogisticsInfo(Context context, String orderId) {
        if (reference.get()!=null){
            reference.get().showDialog();
            model.getLogisticsInfo(context, orderId, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(res);
                    }
                }

                @Override
                public void onComplete2(String res) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        Log.i("tag",res);
                        try {
                            // Null logistics data is dropped; a non-null bean goes under tag 0.
                            BeanLogistics bl = (BeanLogistics) JsonUtil.getJsonSource2(res, context, BeanLogistics.class);
                            if (bl!=null){
                                reference.get().setData(bl,0);
                            }
                        }catch (Exception e){e.printStackTrace();}
                    }
                }
            });
        }
    }

    @Override
    public void getHisDrugOrderList2(Context context, String patientName, String cardNo, String page) {
        if (reference.get()!=null){
            // Same null-to-empty handling as getHisDrugOrderList, with page passed on unchanged.
            if (patientName==null) patientName="";
            if (cardNo==null) cardNo="";
            model.getHisDrugOrderList2(context, patientName, cardNo,page, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null){
                        reference.get().showErrorMess(res);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String res) {
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            // The parsed bean is used only to read status and message. On status 0
                            // the view gets the raw response string, not the bean, under tag 0, so
                            // it receives text rather than an object.
                            HisOrderBean bean = JSON.parseObject(res, HisOrderBean.class);
                            if (bean.getStatus()==0){
                                reference.get().setData(res,0);
                            }else {
                                reference.get().showErrorMess(bean.getMessage());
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
    public void getOrderDetailNew2(Context context,String orderGuid, String his_id) {
        if (reference.get()!=null){
            reference.get().showDialog();
            model.getOrderDetailNew2(context, orderGuid, his_id, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null){
                        reference.get().showErrorMess(res);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String res) {
                    Log.i("tag",res);
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            // As in getHisDrugOrderList2, HisOrderDetailBean serves only for the
                            // status check. The raw string reaches the view under tag 2, the tag
                            // getOrderDetailNew uses for a parsed BeanDrugOrderData.
                            HisOrderDetailBean bean = JSON.parseObject(res,HisOrderDetailBean.class);
                            if (bean.getStatus()==0){
                                reference.get().setData(res,2);
                            }else {
                                reference.get().showErrorMess(bean.getMessage());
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
    public void getZyOrderDeatail(Context context, String patientId, String visitId, int infoType, String drug_order_No) {
        if (reference.get()!=null){
            reference.get().showDialog();
            // The int infoType and the string identifiers go straight to the model's
            // getZyOrderDetail with no checks here.
            model.getZyOrderDetail(context, patientId, visitId, infoType, drug_order_No, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    // The view is not null-checked here. The catch-all swallows any exception,
                    // including one raised after the view has detached.
                    try {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(res);
                    }catch (Exception e){}
                }

                @Override
                public void onComplete2(String res) {
                    // reference.get() is used without a check, and the raw reply goes to tag 58
                    // unparsed with no status test. The empty catch ends any failure here with no
                    // log.
                    try {
                        reference.get().hideDialog();
                        reference.get().setData(res,58);
                    }catch (Exception e){}
                }
            });
        }
    }

    @Override
    public void getOrderType(Context context, String patientId, String userId) {
        if (reference.get()!=null){
            reference.get().showDialog();
            model.getOrderType(context, patientId, userId, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()!=null){
                        reference.get().showErrorMess(res);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String res) {
                    Logger.e("tag================"+res);
                    if (reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            // fastjson parsing serves only to read the status. On 0 the raw text
                            // goes out under tag 18, shared with toPay; otherwise the server
                            // message is shown.
                            BeanDrugType drugType = JSON.parseObject(res, BeanDrugType.class);
                            if (drugType.getStatus()==0){
                                reference.get().setData(res,18);
                            }else {
                                reference.get().showErrorMess(drugType.getMessage());
                            }
                        }catch (Exception e){e.printStackTrace();}
                    }
                }
            });
        }
    }

    @Override
    public void deliverGoodsRequest(Context context, String prescriptions) {
        if (reference.get()!=null){
            reference.get().showDialog();
            // These callbacks return early when the view is gone and have no try block, so an
            // exception raised inside hideDialog or setData leaves the callback uncaught.
            model.deliverGoodsRequest(context, prescriptions, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    // On error only the dialog is closed; the message text is not passed to the
                    // view.
                    if (reference.get()==null) return;
                    reference.get().hideDialog();
                }

                @Override
                public void onComplete2(String res) {
                    if (reference.get()==null) return;
                    reference.get().hideDialog();
                    // The raw reply goes under tag 59 with no parsing or status check.
                    reference.get().setData(res,59);
                }
            });
        }
    }

    @Override
    public void getZyOrderSingleItem(Context context, String payId, String type) {
        if (reference.get()!=null){
            reference.get().showDialog();
            model.getZyOrderSingleItem(context, payId, type, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()==null) return;
                    reference.get().hideDialog();
                    reference.get().showErrorMess(res);
                }

                @Override
                public void onComplete2(String res) {
                    if (reference.get()==null) return;
                    reference.get().hideDialog();
                    // The raw reply goes under tag 60, unparsed and unchecked.
                    reference.get().setData(res,60);
                }
            });
        }
    }

    @Override
    public void payZyOrder(Context context, String payId, String payType, String password, String payway) {
        if (reference.get()!=null){
            reference.get().showDialog();
            // payId, payType, password and payway go to the model as given; this class neither
            // logs nor stores the password.
            model.payZyOrder(context, payId, payType, password, payway, new GetDataCallBack() {
                @Override
                public void onError(String res) {
                    if (reference.get()==null) return;
                    reference.get().hideDialog();
                    reference.get().showErrorMess(res);
                }

                @Override
                public void onComplete2(String res) {
                    if (reference.get()==null) return;
                    reference.get().hideDialog();
                    // The raw reply goes under tag 4, which goToupOrder uses for a parsed
                    // BeanOrder, so the view must check the payload type under this tag.
                    reference.get().setData(res,4);
                }
            });
        }
    }
}
