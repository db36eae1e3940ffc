/*
 * Generic presenter bound to the basic view interface; it adds nothing beyond BasePresenter.
 */
package com.lannevan.cf_hospitalapp.tbxl.basic;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;

public class BasicPresenter<T extends BasicContract.IBasicView> extends BasePresenter<BasicContract.IBasicView> implements BasicContract.IBasicPresenter {



}
