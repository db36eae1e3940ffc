package com.lannevan.cf_hospitalapp.helper.view;

/**
 * des: Helper_DrugEdit接口
 */
public interface IHelperDrugAddEditView extends IHelperDrugView {

    /**
     * 图片上传完毕
     *
     * @param imgUrl
     */
    void upImageFinish(String imgUrl);

}
