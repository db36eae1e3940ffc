package com.lannevan.cf_hospitalapp.inquiry.model;

import com.lannevan.cf_hospitalapp.inquiry.Contract.FrgPicTxtContract;

/**
 * 图文问诊页的数据层；契约 FrgPicTxtContract.FrgPicTxtModel 尚无方法
 */
public class FrgPicTxtModel implements FrgPicTxtContract.FrgPicTxtModel {
}
