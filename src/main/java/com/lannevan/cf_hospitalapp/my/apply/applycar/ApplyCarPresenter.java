/*
 * Drives the apply-car screen. It pulls form values from the attached view, validates them, calls
 * ApplyCarModel, then parses each response with JsonUtil and reports back to the view. Every
 * public method first checks that reference.get() is non-null and quietly does nothing otherwise.
 * Submit and update methods copy the form into the shared fields and stop at the first failing
 * check with one Toast. The fetch methods only refresh context. Responses arrive on the main
 * thread, and parse or view failures inside onComplete2 are caught and printed rather than thrown.
 */
package com.lannevan.cf_hospitalapp.my.apply.applycar;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.BeanApplyInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanHospitalInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanJbInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanScInfo;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConfigureUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.util.ArrayList;

/**
 * The type parameter T is not used in the body. All view calls go through the BasePresenter
 * reference typed as IApplyCarlView.
 */
public class ApplyCarPresenter<T extends ApplyCarContract.IApplyCarlView> extends BasePresenter<ApplyCarContract.IApplyCarlView> implements ApplyCarContract.IApplyCarPresenter {
    /**
     * The callbacks read context when the response arrives, not when the request starts. If a
     * later call reassigns it before an earlier response lands, that earlier response is parsed
     * with the newer context.
     */
    Context context;
    /**
     * There is one model per presenter. The model keeps no state, so overlapping requests do not
     * interfere.
     */
    ApplyCarContract.IApplyCarModel model = new ApplyCarModel();
    /**
     * These fields are overwritten from the view at the start of each submit or update method.
     * They hold only the values of the most recent attempt.
     */
    String hid;
    String address;
    String phone;
    String forkId;
    String type;
    String time;
    String num;

    @Override
    public void applyCar() {
        // Without an attached view nothing happens, including no Toast, because context would be
        // unavailable.
        if (reference.get()!=null){
            context = reference.get().getContext();
            hid = reference.get().getHid();
            address = reference.get().getAddress();
            phone = reference.get().getPhone();
            forkId = reference.get().getForkId();
            type = reference.get().getType();
            time = reference.get().getTime();
            num = reference.get().getNum();
            // The checks run in a fixed order, and each failing one returns, so the user only ever
            // sees the first problem. The order is forkId, phone empty, phone format, count,
            // address, time.
            if (TextUtils.isEmpty(forkId)){
                Toast.makeText(context,"请添加患者信息",Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(phone)){
                Toast.makeText(context,"请输入手机号",Toast.LENGTH_SHORT).show();
                return;
            }
            if (!ConfigureUtils.isMobileNo(phone)){
                Toast.makeText(context,"手机号格式错误，请检查",Toast.LENGTH_SHORT).show();
                return;
            }
            // The count must no longer be the placeholder "请选择". On success every "人" is stripped,
            // so "3人" is sent as "3". That is why num is reassigned before the request.
            if (num.equals("请选择")){
                Toast.makeText(context,"请选择陪同人数",Toast.LENGTH_SHORT).show();
                return;
            }else {
                num = num.replace("人","");
            }
            if (TextUtils.isEmpty(address)){
                Toast.makeText(context,"请选择起始地点",Toast.LENGTH_SHORT).show();
                return;
            }
            // The time check compares against the same placeholder text rather than testing for
            // emptiness.
            if (time.equals("请选择")){
                Toast.makeText(context,"请选择预约时间",Toast.LENGTH_SHORT).show();
                return;
            }
            // The progress dialog opens only once validation has passed. Both callbacks hide it,
            // so no path leaves it showing after a response.
            reference.get().showDialog();
            model.applyCar(context, type, phone, address, time, num, hid,
                    forkId, new GetDataCallBack() {
                        @Override
                        public void onError(String error) {
                            // The view may have gone away while the request was in flight, so it
                            // is checked again before reporting the error.
                            if (reference.get()!=null){
                                reference.get().showErrorMess(error);
                                reference.get().hideDialog();
                            }

                        }

                        @Override
                        public void onComplete2(String beanPublic) {
                            try {
                                // The dialog is hidden before the body is inspected, so it closes
                                // whether or not the server reports success.
                                reference.get().hideDialog();
                                // applyFinish runs only when isCodeSuccess2 returns true. On a
                                // false result this presenter sends the view nothing further.
                                if (JsonUtil.isCodeSuccess2(beanPublic,context)){
                                    reference.get().applyFinish();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Loads one application. getDataFinish is called only when getJsonSource2 yields a non-null
     * BeanApplyInfo. A null result or an exception leaves the view unchanged.
     */
    @Override
    public void getDetail(String id) {
        if (reference.get()!=null){
            context = reference.get().getContext();
            model.getDetail(context, id, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    if (reference.get()!=null){
                        reference.get().showErrorMess(error);
                    }
                }

                @Override
                public void onComplete2(String beanPublic) {
                    try {
                        BeanApplyInfo info =
                                JsonUtil.getJsonSource2(beanPublic,context,BeanApplyInfo.class);
                        if (info!=null){
                            reference.get().getDataFinish(info);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Same flow as getDetail, but it logs the raw body first and maps it to BeanScInfo for
     * getScDetailFinish.
     */
    @Override
    public void getScDetail(String id) {
        if (reference.get()!=null){
            context = reference.get().getContext();
            model.getScDetail(context, id, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    if (reference.get()!=null){
                        reference.get().showErrorMess(error);
                    }
                }

                @Override
                public void onComplete2(String beanPublic) {
                    try {
                        Log.i("tag",beanPublic);
                        BeanScInfo info =
                                JsonUtil.getJsonSource2(beanPublic,context,BeanScInfo.class);
                        if (info!=null){
                            reference.get().getScDetailFinish(info);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Uses the same field reads and validation sequence as applyCar, including the "人" stripping.
     * It shows no progress dialog. freeId is read from the view at the moment the request is made.
     */
    @Override
    public void updateCar() {
        if (reference.get()!=null){
            context = reference.get().getContext();
            hid = reference.get().getHid();
            address = reference.get().getAddress();
            phone = reference.get().getPhone();
            forkId = reference.get().getForkId();
            type = reference.get().getType();
            time = reference.get().getTime();
            num = reference.get().getNum();
            if (TextUtils.isEmpty(forkId)){
                Toast.makeText(context,"请添加患者信息",Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(phone)){
                Toast.makeText(context,"请输入手机号",Toast.LENGTH_SHORT).show();
                return;
            }
            if (!ConfigureUtils.isMobileNo(phone)){
                Toast.makeText(context,"手机号格式错误，请检查",Toast.LENGTH_SHORT).show();
                return;
            }
            if (num.equals("请选择")){
                Toast.makeText(context,"请选择陪同人数",Toast.LENGTH_SHORT).show();
                return;
            }else {
                num = num.replace("人","");
            }
            if (TextUtils.isEmpty(address)){
                Toast.makeText(context,"请选择起始地点",Toast.LENGTH_SHORT).show();
                return;
            }
            if (time.equals("请选择")){
                Toast.makeText(context,"请选择预约时间",Toast.LENGTH_SHORT).show();
                return;
            }
            model.updateCar(context, type, phone, address, time, num, hid,
                    forkId,reference.get().getfreeId(), new GetDataCallBack() {
                        @Override
                        public void onError(String error) {
                            if (reference.get()!=null){
                                reference.get().showErrorMess(error);
                            }
                        }

                        @Override
                        public void onComplete2(String beanPublic) {
                            try {
                                if (JsonUtil.isCodeSuccess2(beanPublic,context)){
                                    reference.get().applyFinish();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * The body is logged and parsed into a BeanJbInfo list. getJbInfoFinish receives it only when
     * it is non-null.
     */
    @Override
    public void getJbList(String id) {
        if (reference.get()!=null){
            context = reference.get().getContext();
            model.getJbList(context, id,new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    if (reference.get()!=null){
                        reference.get().showErrorMess(error);
                    }
                }

                @Override
                public void onComplete2(String beanPublic) {
                    Log.i("tag",beanPublic);
                    try {
                        ArrayList<BeanJbInfo> list =
                                JsonUtil.getJsonSourceList2(beanPublic,BeanJbInfo.class,context);
                        if (list!=null){
                            reference.get().getJbInfoFinish(list);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * The body is parsed into a BeanHospitalInfo list, and getHInfoFinish is called only for a
     * non-null list.
     */
    @Override
    public void getHospitalList() {
        if (reference.get()!=null){
            context = reference.get().getContext();
            model.getHospitalList(context, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    if (reference.get()!=null){
                        reference.get().showErrorMess(error);
                    }
                }

                @Override
                public void onComplete2(String beanPublic) {
                    try {
                        ArrayList<BeanHospitalInfo> list =
                                JsonUtil.getJsonSourceList2(beanPublic,BeanHospitalInfo.class,context);
                        if (list!=null){
                            reference.get().getHInfoFinish(list);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
        }
    }

    /**
     * The other application kind is checked in this order: forkId and type must be non-empty, time
     * and phone must differ from the "请选择" placeholder, and address and num must be non-empty.
     * Unlike applyCar, phone is not checked for mobile-number format and num keeps any "人".
     */
    @Override
    public void applySc() {
        if (reference.get()!=null){
            context = reference.get().getContext();
            forkId = reference.get().getForkId();
            time = reference.get().getTime();
            phone = reference.get().getPhone();
            address = reference.get().getAddress();
            type = reference.get().getType();
            num = reference.get().getNum();
            if (TextUtils.isEmpty(forkId)){
                Toast.makeText(context,"请添加患者信息",Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(type)){
                Toast.makeText(context,"请选择疾病类型",Toast.LENGTH_SHORT).show();
                return;
            }
            if (time.equals("请选择")){
                Toast.makeText(context,"请选择发现时间",Toast.LENGTH_SHORT).show();
                return;
            }
            if (phone.equals("请选择")){
                Toast.makeText(context,"请选择预约时间",Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(address)){
                Toast.makeText(context,"请选择预约医院",Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(num)){
                Toast.makeText(context,"请输入病情描述",Toast.LENGTH_SHORT).show();
                return;
            }
            // The two fields that are compared against the placeholder are logged just before
            // sending.
            Log.i("tag",time+"   "+phone);
            // The picked time has " 00:00:00" appended, so a day-only selection reaches the server
            // with a midnight time-of-day. Validation runs on the value before this suffix is
            // added.
            model.applySc(context, forkId, type, time+ " 00:00:00", phone, address, num,
                    new GetDataCallBack() {
                        @Override
                        public void onError(String error) {
                            if (reference.get()!=null){
                                reference.get().showErrorMess(error);
                            }
                        }

                        @Override
                        public void onComplete2(String beanPublic) {
                            try {
                                if (JsonUtil.isCodeSuccess2(beanPublic,context)){
                                    reference.get().applyFinish();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    );
        }
    }

    /**
     * Uses the same reads and checks as applySc, plus hid, which applySc does not read.
     */
    @Override
    public void updateSc() {
        if (reference.get()!=null){
            context = reference.get().getContext();
            forkId = reference.get().getForkId();
            time = reference.get().getTime();
            phone = reference.get().getPhone();
            address = reference.get().getAddress();
            type = reference.get().getType();
            num = reference.get().getNum();
            hid = reference.get().getHid();
            // All seven form values are logged before validation, so they are recorded even when a
            // check then rejects the form.
            Log.i("tag",forkId+" "+time+" "+phone+" "+address+" "+type+" "+num+" "+hid);

            if (TextUtils.isEmpty(forkId)){
                Toast.makeText(context,"请添加患者信息",Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(type)){
                Toast.makeText(context,"请选择疾病类型",Toast.LENGTH_SHORT).show();
                return;
            }
            if (time.equals("请选择")){
                Toast.makeText(context,"请选择发现时间",Toast.LENGTH_SHORT).show();
                return;
            }
            if (phone.equals("请选择")){
                Toast.makeText(context,"请选择预约时间",Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(address)){
                Toast.makeText(context,"请选择预约医院",Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(num)){
                Toast.makeText(context,"请输入病情描述",Toast.LENGTH_SHORT).show();
                return;
            }

            // hid goes into the model's id parameter, ahead of forkId. The same " 00:00:00" suffix
            // is added to time as in applySc.
            model.updateSc(context, hid,forkId, type, time+ " 00:00:00", phone, address, num,
                    new GetDataCallBack() {
                        @Override
                        public void onError(String error) {
                            if (reference.get()!=null){
                                reference.get().showErrorMess(error);
                            }
                        }

                        @Override
                        public void onComplete2(String beanPublic) {
                            // The raw body is logged before the success check, so failed responses
                            // are recorded too.
                            Log.i("tag",beanPublic);
                            try {
                                if (JsonUtil.isCodeSuccess2(beanPublic,context)){
                                    reference.get().applyFinish();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }


}
