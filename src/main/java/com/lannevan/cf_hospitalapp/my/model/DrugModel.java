/*
 * Builds one request per drug-order operation and passes it with the caller's callback to
 * ModelCall.forward. Endpoints come from two Retrofit instances, getInstance and getInstanceNew,
 * chosen per method. Many methods add a leading "1" and the token read from SaveUtils under
 * "paient_token". The token is read at call time, so a sign-in between calls takes effect on the
 * next request. submitOrder, openInvoice and getInvoiceInfo send a JSON body instead of separate
 * arguments, and no state is kept between calls.
 */
package com.lannevan.cf_hospitalapp.my.model;

import android.content.Context;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.view.DrugContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.schedulers.Schedulers;

/**
 * Drug orders of the hys, HIS and herbal generations: lists, details, delivery, invoices, refunds and
 * logistics (DrugPresenter). Each method makes one HttpService call on the io scheduler and hands the raw reply to onComplete2
 * on the main thread; any failure becomes the fixed network message.
 */
public class DrugModel implements DrugContract.IDrugModel {
    /**
     * Goes through getInstanceNew and sends the "1" but no token argument, unlike the HIS calls
     * below.
     */
    @Override
    public void getOrderList(Context mContext, String status, String page, GetDataCallBack callBack) {
        // hys order list of one status tab, ten a page.
        ModelCall.forward(RetrofitUtils.getInstanceNew().create(HttpService.class).getDrugOrder("1", "hys", status, page, "10"), callBack);
    }

    /**
     * Looks up one order by order id and prescription id, sending neither the "1" nor the token
     * that the HIS detail calls send.
     */
    @Override
    public void getOrderDetail(Context mContext, String orderId, String prescribeId, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).getDrugOrderDetail(orderId, prescribeId), callBack);
    }

    /**
     * Single-order HIS detail with the "1" and the current token in front of the order id.
     */
    @Override
    public void getOrderDetailNew(Context mContext, String orderId, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).getHisOrderDetail("1", (String) SaveUtils.get(mContext, "paient_token", ""), orderId), callBack);
    }

    /**
     * HttpService.getHisOrderDetail2 is overloaded: this form sends "1", the token, visitId and
     * orderIds, while getZyOrderSingleItem uses the one-argument form.
     */
    @Override
    public void getOrderDetailNew2(Context mContext, String visitId, String orderIds, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstanceNew().create(HttpService.class).getHisOrderDetail2("1", (String) SaveUtils.get(mContext, "paient_token", ""), visitId, orderIds), callBack);
    }

    /**
     * Argument order differs from getOrderDetailNew2: orderIds comes before visitId here, both in
     * the parameters and in the call.
     */
    @Override
    public void getMxInfo(Context mContext, String orderIds, String visitId, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).getMxInfo("1", (String) SaveUtils.get(mContext, "paient_token", ""), orderIds, visitId), callBack);
    }

    @Override
    public void submitOrder(Context mContext, String prescribeId, String orderId, String addressId, String remark, GetDataCallBack callBack) {
        // fastjson leaves null values out of toString by default, so a null field such as remark
        // is absent from the body rather than sent as null.
        JSONObject object = new JSONObject();
        object.put("prescribeId", prescribeId);
        object.put("orderId", orderId);
        object.put("addressId", addressId);
        object.put("remark", remark);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).subDrugOrder(requestBody), callBack);
    }

    @Override
    public void getLogisticsInfo(Context mContext, String orderId, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).getLogisticsInfo("1", (String) SaveUtils.get(mContext, "paient_token", ""), orderId), callBack);
    }

    @Override
    public void getReturnInfo(Context mContext, String returnExpressId, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).getReturnInfo("1", (String) SaveUtils.get(mContext, "paient_token", ""), returnExpressId), callBack);
    }

    /**
     * orderStatus and deliveryStatus together filter this HIS list; the page size is "10".
     */
    @Override
    public void getHisDrugOrderList(Context mContext, String orderStatus, String deliveryStatus, String page, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).getHisDrugOrder("1", (String) SaveUtils.get(mContext, "paient_token", ""), orderStatus, deliveryStatus, page, "10"), callBack);
    }

    /**
     * Parameters come as deliveryStatus then orderStatus, the reverse of getHisDrugOrderList, so
     * callers must not swap them by position.
     */
    @Override
    public void getHisDrugOrderList2(Context mContext, String deliveryStatus, String orderStatus, String page, GetDataCallBack callBack) {
        // The status tab decides the list; deliveryStatus is not part of this query.
        ModelCall.forward(RetrofitUtils.getInstanceNew().create(HttpService.class).getHisDrugOrder2(orderStatus, page, "10"), callBack);
    }

    /**
     * The parameters map one for one onto upHisOrder's arguments after the "1" and token, with
     * logisticsManageId and orderIds last.
     */
    @Override
    public void goToupOrder(Context mContext, String visitId, String addressId, String expressName, String expressAmount, String invoiceId, String logisticsManageId, String orderIds, GetDataCallBack callBack) {
        // HisDrugOrderDetailActivity submits the visit, the chosen address and express, and the invoice.
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).upHisOrder("1", (String) SaveUtils.get(mContext, "paient_token", ""), visitId, addressId, expressName, expressAmount, invoiceId, logisticsManageId, orderIds), callBack);
    }

    /**
     * Sends only the order id, through getInstanceNew.
     */
    @Override
    public void deliverGoodsRequest(Context mContext, String orderId, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstanceNew().create(HttpService.class).deliverGoodsRequest(orderId), callBack);
    }

    /**
     * Pays by code with the token but without the leading "1" that most token calls carry.
     */
    @Override
    public void toPay(Context mContext, String code, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).hysPay((String) SaveUtils.get(mContext, "paient_token", ""), code), callBack);
    }

    /**
     * Takes no order data; only the fixed "1" is sent.
     */
    @Override
    public void getWlMess(Context mContext, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).getWlMess("1"), callBack);
    }

    @Override
    public void retundGoods(Context mContext, String orderIds, String sendBy, String sendByMobile, String sendAddress, String expressCode, String expressName, GetDataCallBack callBack) {
        // Return shipment of a refunded order: who sends it, from where, and by which express.
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).refundGoods("1", (String) SaveUtils.get(mContext, "paient_token", ""), orderIds, sendBy, sendByMobile, sendAddress, expressCode, expressName), callBack);
    }

    /**
     * Cancels HIS orders by their id string; this is a separate endpoint from
     * MyOrderModel.cancleOrder.
     */
    @Override
    public void cancleOrder(Context mContext, String orderIds, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).cancleHisOrder("1", (String) SaveUtils.get(mContext, "paient_token", ""), orderIds), callBack);
    }

    /**
     * openInvoice and saveInvoice carry the same title fields, but openInvoice sends them as JSON
     * together with orderCode, while saveInvoice sends them as arguments together with a price.
     */
    @Override
    public void openInvoice(Context mContext, String code, String orderCode, String type, String content, String titleType, String title, String payerregisterno, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        object.put("code", code);
        object.put("orderCode", orderCode);
        object.put("type", type);
        object.put("content", content);
        object.put("titleType", titleType);
        object.put("title", title);
        object.put("payerregisterno", payerregisterno);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).openInvoice(requestBody), callBack);
    }

    @Override
    public void saveInvoice(Context mContext, String code, String type, String content, String titleType, String title, String payerregisterno, String price, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).saveInvoice("1", (String) SaveUtils.get(mContext, "paient_token", ""), code, type, content, titleType, title, payerregisterno, price), callBack);
    }

    /**
     * Sends code and orderCode as JSON; getInvoiceInfo2 reads by code alone with the "1" and
     * token.
     */
    @Override
    public void getInvoiceInfo(Context mContext, String code, String orderCode, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        object.put("code", code);
        object.put("orderCode", orderCode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).getInvoiceInfo(requestBody), callBack);
    }

    /**
     * Refund of HIS orders with the user's reason; the reply passes through unchanged, so any
     * success check happens in the callback.
     */
    @Override
    public void refundMoney(Context mContext, String orderIds, String cancelReason, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).refundMoney("1", (String) SaveUtils.get(mContext, "paient_token", ""), orderIds, cancelReason), callBack);
    }

    @Override
    public void getInvoiceInfo2(Context mContext, String code, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).getInvoiceInfo2("1", (String) SaveUtils.get(mContext, "paient_token", ""), code), callBack);
    }

    /**
     * size arrives as an int and is turned into text with String.valueOf, so 5 becomes "5" before
     * the call.
     */
    @Override
    public void getZyOrderDetail(Context mContext, String type, String page, int size, String parentCode, GetDataCallBack callBack) {
        // Order list of one status tab; ZhongYiOrderListFragment passes its page size (5) as the int and its
        // tab code ("west" / "zy") last.
        ModelCall.forward(RetrofitUtils.getInstanceNew().create(HttpService.class).getZyOrderList(type, page, String.valueOf(size), parentCode), callBack);
    }

    /**
     * Detail of one order through getInstanceNew, sent with only the order id.
     */
    @Override
    public void getZyOrderSingleItem(Context mContext, String orderId, String fromHis, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstanceNew().create(HttpService.class).getHisOrderDetail2(orderId), callBack);
    }

    /**
     * setCode and parentCode pass unchanged to getOrderType in that order.
     */
    @Override
    public void getOrderType(Context mContext, String setCode, String parentCode, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstanceNew().create(HttpService.class).getOrderType(setCode, parentCode), callBack);
    }

    /**
     * Submits the orders with their logistics, visit and address ids; no token or "1" is added
     * here.
     */
    @Override
    public void payZyOrder(Context mContext, String orderIds, String logisticsManageId, String visitId, String addressId, GetDataCallBack callBack) {
        ModelCall.forward(RetrofitUtils.getInstance().create(HttpService.class).upZyOrder(orderIds, logisticsManageId, visitId, addressId), callBack);
    }
}
