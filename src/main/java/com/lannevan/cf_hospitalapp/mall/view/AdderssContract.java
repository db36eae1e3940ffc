/*
 * Declares the three layers of the address flow. The view gets progress, error and result
 * callbacks. Each presenter method mirrors a model method, except that the model method also takes
 * a GetDataCallBack to report back. Add takes the name, three region codes, address, mobile,
 * default flag and three region names in that order. Edit takes the same values with the id first,
 * and delete and set-default take only the id.
 */
package com.lannevan.cf_hospitalapp.mall.view;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

/**
 * 收货地址：列表、新增、编辑、删除、设为默认。
 * setData 的 flag：0 列表已加载 / 新增成功，1 删除或编辑成功，2 设为默认成功。
 */
public interface AdderssContract {

    interface IAddersslView {
        void showDialog();

        void hideDialog();

        void showErrorMess(String mess);

        <T> void setData(T t, int flag);
    }

    interface IAdderssPresenter {
        void getAddList(Context context);

        /**
         * Every parameter is a String, so the compiler does not catch values passed in the wrong
         * order; AddAddressActivity passes detail before tel to match this signature.
         */
        void addAddress(Context context, String name, String provinceCode, String cityCode, String areaCode, String address,
                        String mobile, String isDefault, String provinceName, String cityName, String areaName);

        void editAddress(Context context, String id, String name, String provinceCode, String cityCode, String areaCode,
                         String address, String mobile, String isDefault, String provinceName, String cityName, String areaName);

        void delAdd(Context context, String id);

        /**
         * Takes only the id, so the caller decides which address becomes the default.
         */
        void setDefault(Context context, String id);
    }

    interface IAdderssModel {
        void getAddList(Context context, GetDataCallBack callBack);

        void addAddress(Context context, String name, String provinceCode, String cityCode, String areaCode, String address,
                        String mobile, String isDefault, String provinceName, String cityName, String areaName, GetDataCallBack callBack);

        void editAddress(Context context, String id, String name, String provinceCode, String cityCode, String areaCode,
                         String address, String mobile, String isDefault, String provinceName, String cityName, String areaName,
                         GetDataCallBack callBack);

        void delAdd(Context context, String id, GetDataCallBack callBack);

        void setDefault(Context context, String id, GetDataCallBack callBack);
    }
}
