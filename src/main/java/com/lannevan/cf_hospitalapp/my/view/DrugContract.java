/*
 * Groups the model, view and presenter interfaces for drug and prescription order screens:
 * listing, details, logistics, returns, invoices, cancellation, payment and refunds. Every
 * IDrugModel method takes a Context and ends with a GetDataCallBack that receives its outcome.
 * IDrugPresenter mirrors most of them without the callback. Results return to the screen through
 * IDrugView, either via typed setters or the catch-all setData(Object, which). Almost every
 * argument is a String, so the compiler cannot catch two swapped ids.
 */
package com.lannevan.cf_hospitalapp.my.view;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugData;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugOrderDataHys;

public class DrugContract {
    public interface IDrugModel {
        void getOrderList(Context mContext, String status, String page, GetDataCallBack getDataCallBack);

        void getOrderDetail(Context mContext, String orderId, String prescribeId, GetDataCallBack getDataCallBack);

        void getOrderDetailNew(Context mContext, String orderNo, GetDataCallBack getDataCallBack);

        void getOrderDetailNew2(Context mContext, String orderNo, String userId, GetDataCallBack getDataCallBack);

        void getMxInfo(Context mContext, String patientId, String inRegistered, GetDataCallBack getDataCallBack);

        /**
         * totalAmount and freight arrive as Strings, so any parsing or formatting of the amounts
         * is left to the implementation.
         */
        void submitOrder(Context mContext, String orderNo, String orderId, String totalAmount, String freight, GetDataCallBack getDataCallBack);

        void getLogisticsInfo(Context mContext, String orderId, GetDataCallBack getDataCallBack);

        void getReturnInfo(Context mContext, String orderId, GetDataCallBack getDataCallBack);

        void getHisDrugOrderList(Context mContext, String userId, String page, String status, GetDataCallBack getDataCallBack);

        /**
         * Has the same parameter list as getHisDrugOrderList; only the implementation tells the
         * two apart.
         */
        void getHisDrugOrderList2(Context mContext, String userId, String page, String status, GetDataCallBack getDataCallBack);

        /**
         * goToupOrder, openInvoice and saveInvoice share one parameter list: invoice type, name
         * and tax code, then receiver name, phone and address, in that order.
         */
        void goToupOrder(Context mContext, String orderId, String invoiceType, String invoiceName, String invoiceTaxCode, String receiveName, String receivePhone, String receiveAddress, GetDataCallBack getDataCallBack);

        void deliverGoodsRequest(Context mContext, String orderId, GetDataCallBack getDataCallBack);

        void toPay(Context mContext, String orderId, GetDataCallBack getDataCallBack);

        void getWlMess(Context mContext, GetDataCallBack getDataCallBack);

        void retundGoods(Context mContext, String orderNo, String orderId, String reason, String reasonCode, String userName, String remark, GetDataCallBack getDataCallBack);

        void cancleOrder(Context mContext, String orderId, GetDataCallBack getDataCallBack);

        void openInvoice(Context mContext, String orderId, String invoiceType, String invoiceName, String invoiceTaxCode, String receiveName, String receivePhone, String receiveAddress, GetDataCallBack getDataCallBack);

        void saveInvoice(Context mContext, String orderId, String invoiceType, String invoiceName, String invoiceTaxCode, String receiveName, String receivePhone, String receiveAddress, GetDataCallBack getDataCallBack);

        void getInvoiceInfo(Context mContext, String orderId, String orderType, GetDataCallBack getDataCallBack);

        void refundMoney(Context mContext, String orderNo, String id, GetDataCallBack getDataCallBack);

        /**
         * Unlike getInvoiceInfo, this takes no orderType.
         */
        void getInvoiceInfo2(Context mContext, String orderId, GetDataCallBack getDataCallBack);

        /**
         * zyType is the only int parameter in this interface; every other value is a String.
         */
        void getZyOrderDetail(Context mContext, String orderSn, String userId, int zyType, String inRegistered, GetDataCallBack getDataCallBack);

        void getZyOrderSingleItem(Context mContext, String itemId, String fromHis, GetDataCallBack getDataCallBack);

        void getOrderType(Context mContext, String status, String orderType, GetDataCallBack getDataCallBack);

        void payZyOrder(Context mContext, String type, String orderNo, String orderId, String fromHis, GetDataCallBack getDataCallBack);
    }

    /**
     * Besides the typed setters, setData(Object, which) carries any other result, so the presenter
     * and the view must agree on which integer maps to which payload type.
     */
    public interface IDrugView {
        void showDialog();

        void hideDialog();

        void setDrugOrderData(BeanDrugData.DataBean data);

        void showErrorMess(String mess);

        void setState(int state);

        void setOrderDetailData(BeanDrugOrderDataHys data);

        /**
         * The view has to cast data according to which, and a wrong cast fails only at run time.
         */
        void setData(Object data, int which);

        Context getContext();
    }

    /**
     * Unlike CfContract's presenter, every method here takes the Context explicitly and drops only
     * the callback.
     */
    public interface IDrugPresenter {
        void getOrderList(Context mContext, String status, String page);

        void getOrderDetail(Context mContext, String orderId, String prescribeId);

        void getOrderDetailNew(Context mContext, String orderNo);

        /**
         * Takes userId and inRegistered, whereas IDrugModel.getOrderDetailNew2 takes orderNo and
         * userId.
         */
        void getOrderDetailNew2(Context mContext, String userId, String inRegistered);

        void getMxInfo(Context mContext, String patientId, String inRegistered);

        void submitOrder(Context mContext, String orderNo, String orderId, String totalAmount, String freight);

        void getLogisticsInfo(Context mContext, String orderId);

        void getReturnInfo(Context mContext, String orderId);

        void getHisDrugOrderList(Context mContext, String userId, String page, String status);

        void getHisDrugOrderList2(Context mContext, String userId, String page, String status);

        void goToupOrder(Context mContext, String orderId, String invoiceType, String invoiceName, String invoiceTaxCode, String receiveName, String receivePhone, String receiveAddress);

        void deliverGoodsRequest(Context mContext, String orderId);

        void toPay(Context mContext, String orderId);

        void getWlMess(Context mContext);

        void retundGoods(Context mContext, String orderNo, String orderId, String reason, String reasonCode, String userName, String remark);

        void cancleOrder(Context mContext, String orderId);

        void openInvoice(Context mContext, String orderId, String invoiceType, String invoiceName, String invoiceTaxCode, String receiveName, String receivePhone, String receiveAddress);

        void saveInvoice(Context mContext, String orderId, String invoiceType, String invoiceName, String invoiceTaxCode, String receiveName, String receivePhone, String receiveAddress);

        void getInvoiceInfo(Context mContext, String orderId, String orderType);

        void refundMoney(Context mContext, String orderNo, String id);

        void getInvoiceInfo2(Context mContext, String orderId);

        /**
         * Spelled getZyOrderDeatail, while the matching model method is getZyOrderDetail; both
         * take the same four values in the same order after the Context.
         */
        void getZyOrderDeatail(Context mContext, String orderSn, String userId, int zyType, String inRegistered);

        /**
         * Takes orderSn and inRegistered, where IDrugModel.getZyOrderSingleItem takes itemId and
         * fromHis.
         */
        void getZyOrderSingleItem(Context mContext, String orderSn, String inRegistered);

        /**
         * Takes orderId and userId, where IDrugModel.getOrderType takes status and orderType.
         */
        void getOrderType(Context mContext, String orderId, String userId);

        /**
         * The parameter order differs from IDrugModel.payZyOrder. Here orderNo comes before type
         * and the last two are userId and inRegistered, while the model takes type, orderNo,
         * orderId and fromHis.
         */
        void payZyOrder(Context mContext, String orderNo, String type, String userId, String inRegistered);
    }
}
