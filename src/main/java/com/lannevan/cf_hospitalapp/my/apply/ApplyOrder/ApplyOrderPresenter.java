/*
 * Presenter with an empty body; all behaviour comes from BasePresenter, typed to the contract's
 * view interface.
 */
package com.lannevan.cf_hospitalapp.my.apply.ApplyOrder;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;

public class ApplyOrderPresenter<T extends ApplyOrderContract.IApplyOrderView> extends BasePresenter<ApplyOrderContract.IApplyOrderView> implements ApplyOrderContract.IApplyOrderPresenter {

}
