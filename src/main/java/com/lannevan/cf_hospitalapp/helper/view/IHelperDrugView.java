package com.lannevan.cf_hospitalapp.helper.view;

/**
 * des: Helper_DrugList接口
 */
public interface IHelperDrugView {

    /**
     * 设置数据
     * @param object
     */
    void setData(Object object);

    /**
     * 显示对话框
     */
    void showDialog();

    /**
     * 隐藏对话框
     */
    void hideDialog();

    /**
     * 错误提示
     *
     * @param message
     */
    void showErrorMess(String message);
}
