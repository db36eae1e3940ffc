/*
 * Presenter for the FrgPicTxtContract view, inheriting view handling from BasePresenter; its
 * constructor creates a FrgPicTxtModel and keeps no reference to it.
 */
package com.lannevan.cf_hospitalapp.inquiry.presenter;

import com.lannevan.cf_hospitalapp.inquiry.Contract.FrgPicTxtContract;
import com.lannevan.cf_hospitalapp.inquiry.model.FrgPicTxtModel;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;

public class FrgPIcTxtPresenter<T extends FrgPicTxtContract.FrgPicTxtView> extends BasePresenter<FrgPicTxtContract.FrgPicTxtView>
implements FrgPicTxtContract.FrgPicTxtPresenter {
    public FrgPIcTxtPresenter() {
        new FrgPicTxtModel();
    }
}
