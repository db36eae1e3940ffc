/*
 * Loads the doctor's picture list for the detail view. The request runs on the io scheduler, the
 * response string is parsed on the main thread into a DocImgListBean, and its data goes to the
 * view when status is 0. setDoctorId must come before getPicInfo, because it sets both the id sent
 * in the request and the context used for parsing.
 */
package com.lannevan.cf_hospitalapp.doctor.presenter;

import android.content.Context;

import com.lannevan.cf_hospitalapp.doctor.bean.DocImgListBean;
import com.lannevan.cf_hospitalapp.doctor.view.IDoctorDetailView;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.Logger;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IDoctorDetailPres {

    private String doctorId;
    private IDoctorDetailView iDoctorDetailView;
    private Context context;

    public IDoctorDetailPres(IDoctorDetailView iDoctorDetailView){
        this.iDoctorDetailView = iDoctorDetailView;
    }


    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Context context,String doctorId) {
        this.doctorId = doctorId;
        this.context = context;
    }
    public void getPicInfo(){
        // Subscribing starts the request. Errors and completion are ignored, so a failed load
        // leaves the view unchanged.
        RetrofitUtils.getInstanceNew().create(HttpService.class)
                .getLivePic(doctorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {
                        Logger.e(s);
                        DocImgListBean docImgListBean = JsonUtil.parseJsonTOBean(context,s,DocImgListBean.class);
                        // Any status other than 0 is dropped without telling the view.
                        if (docImgListBean.getStatus() == 0){
                            iDoctorDetailView.setDoctorInfo(docImgListBean.getData());
                        }
                    }
                });
    }
}
