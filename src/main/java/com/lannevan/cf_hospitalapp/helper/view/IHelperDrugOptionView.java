package com.lannevan.cf_hospitalapp.helper.view;

/**
 * des: Helper_DrugOption接口
 */
public interface IHelperDrugOptionView extends IHelperDrugView {

    /**
     * 修改有效期
     */
    void onUpdateBzq();

    /**
     * 修改成功
     */
    void onSwitchSuccess();

    /**
     * 修改失败
     */
    void onSwitchFail();
}
