package com.lannevan.cf_hospitalapp.my.view;

import com.lannevan.cf_hospitalapp.my.bean.BindEntry;
import com.lannevan.cf_hospitalapp.my.bean.UpdateResultBean;

public interface ISettingView extends TakePhotoView {
    void updateInfo(UpdateResultBean resultBean);

    /**
     * Carries the bound account's name, gender and icon URL back to the view after a successful bind.
     */
    void bindSuccess(String name, String gender, String iconUrl);

    void setImg(String url);

    void setName(String name);

    void bindInfo(BindEntry.DataBean data);

    void exitSuccess();

    void setSex(String sex);

    void setBirthday(String birthday);

    void setLocation(String text);

    void setAddress(String text);
}
