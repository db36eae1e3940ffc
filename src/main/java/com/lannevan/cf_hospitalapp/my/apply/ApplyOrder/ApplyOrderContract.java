/*
 * Groups view, model and presenter interfaces for this screen; only the view one declares methods,
 * implemented by ApplyOrderActivity.
 */
package com.lannevan.cf_hospitalapp.my.apply.ApplyOrder;

import android.content.Context;

public class ApplyOrderContract {

    interface IApplyOrderView{

        void showDialog();

        void hideDialog();

        Context getContext();

        void showErrorMess(String str);
    }

    interface IApplyOrderModel{

    }

    interface IApplyOrderPresenter{

    }

}
