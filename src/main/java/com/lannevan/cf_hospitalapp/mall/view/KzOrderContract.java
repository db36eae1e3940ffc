package com.lannevan.cf_hospitalapp.mall.view;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.mall.bean.BeanKzData;
import com.lannevan.cf_hospitalapp.mall.bean.BeanKzNum;

/**
 * 公益口罩：商品详情、已购数量、运费、下单。
 */
public interface KzOrderContract {

    interface IKzOrderView {
        void showDialog();

        void hideDialog();

        void showErrorMess(String mess);

        Context getContext();

        void getNum(BeanKzNum bean);

        void getKzDetailData(BeanKzData detailData);

        void toPay(String code);

        void getFee(String feeStr);
    }

    interface IKzOrderPresenter {
        void getKzDetail();

        void getFee(String skuId, String count);

        void getNum();

        void buyOrder(String skuId, String skuCount, String consignee, String mobile, String provinceCode, String cityCode,
                      String districtCode, String address, String remark, String userdaupleId, String couponid, String paytype);
    }

    interface IKzOrderModel {
        void getNum(Context context, GetDataCallBack callBack);

        void getKzDetail(Context context, GetDataCallBack callBack);

        void getFee(Context context, String num, String id, GetDataCallBack callBack);

        void buyOrder(Context context, String type, String goodsId, String pay, String payPoints, String shippingFrePay,
                      String amount, String price, String points, String goodsType, String six, String aftersaletips,
                      String id, GetDataCallBack callBack);
    }
}
