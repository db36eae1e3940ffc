/*
 * Callbacks a screen implements beyond BaseView, so callers can trigger date filling, end a
 * refresh and hand over doctor-type entries.
 */
package com.lannevan.cf_hospitalapp.register.view;

import com.lannevan.cf_hospitalapp.base.view.BaseView;
import com.lannevan.cf_hospitalapp.register.bean.DoctorTypeEntry;

import java.util.List;

public interface IChooseNumView extends BaseView {

    void fillDate();

    void stopRefush();

    void doctorTypeInfo(List<DoctorTypeEntry.DataBean> dataBeans);

}
