/*
 * Declares the three roles for patient records, real-name checks, doctor lists and consultation
 * orders. The view exposes a Context, a loading dialog, an error message and one result entry,
 * setData(data, tag). The presenter takes user input. Each model method mirrors a presenter method
 * with the same parameters plus a trailing GetDataCallBack, except getType, whose needDialog flag
 * has no model counterpart.
 */
package com.lannevan.cf_hospitalapp.inquiry.Contract;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 就诊人、实名认证、问诊下单相关的契约类（PatientPresenter / PatientModel）
 */
public class PatientContract {

    /**
     * Every result arrives through setData, so an implementer must tell requests apart by tag.
     */
    public interface IPatientView {
        Context getContext();

        void showDialog();

        void hideDialog();

        void showErrorMess(String mess);

        /**
         * data is untyped, so the implementer casts it according to tag.
         */
        void setData(Object data, int tag);
    }

    public interface IPatientPresenter {
        void validCard(Context context, String idNo, String idType, String realName);

        void getSpcTip(Context context);

        void getPatientList(Context context);

        void delPatient(Context context, String id);

        /**
         * Apart from context, every parameter is a String, so the compiler will not catch two
         * swapped arguments. Callers must keep this exact order, which the model method repeats.
         */
        void addPatientInfoOrther(Context context, String isDefault, String realName, String idCard, String userId, String medicalCardNo, String medicalType, String relationshipId, String phone, String provinceCode, String cityCode, String areaCode, String provinceName, String cityName, String areaName);

        /**
         * needDialog exists only here, and the model's getType takes just the id and callback.
         */
        void getType(Context context, String id, boolean needDialog);

        void getPatientInfo(Context context, String id);

        /**
         * Same order as addPatientInfoOrther, except the fifth slot holds the record id where that
         * method takes userId.
         */
        void editPatientInfo(Context context, String isDefault, String realName, String idCard, String id, String medicalCardNo, String medicalType, String relationshipId, String phone, String provinceCode, String cityCode, String areaCode, String provinceName, String cityName, String areaName);

        void getUpDateUser(Context context, String realName, String idCard);

        void goAuth(Context context, String realName, String idCard, String phone);

        void getMrPatientInfo(Context context);

        void uploadPic(Context context, List<String> file);

        void getDocList(Context context, String type);

        /**
         * Adds filters and paging to the type-only overload. page is passed as a String like the
         * rest.
         */
        void getDocList(Context context, String type, String departId, String gender, String searchName, String docTitle, String diseaseList, String startDate, String endDate, String page);

        void getDepart(Context context);

        void getHosLevel(Context context);

        void getInquiryList(Context context);

        void getDocTitle(Context context);

        /**
         * Every parameter except context and fileIds is a String, so keep the exact order shared
         * with the model's subOrder.
         */
        void subOrder(Context context, String describe, String phone, String hospitalId, String hospitalName, String departId, String departName, String doctorId, String doctorName, String patientUserId, String schedulingId, String productId, String productName, String patientName, String costType, String askMode, String userName, String expectTime, List<String> fileIds, String firstVisitTime, String firstVisitHospital);

        /**
         * Takes several bill ids at once as an array.
         */
        void readToPay(Context context, String[] billIds);

        void getDoctorSSWZ(Context context);
    }

    /**
     * Mirrors IPatientPresenter one-to-one and reports each result through the callBack argument
     * instead of the view.
     */
    public interface IPatientModel {
        void validCard(Context context, String idNo, String idType, String realName, GetDataCallBack callBack);

        void getSpcTip(Context context, GetDataCallBack callBack);

        void getPatientList(Context context, GetDataCallBack callBack);

        void delPatient(Context context, String id, GetDataCallBack callBack);

        void addPatientInfoOrther(Context context, String isDefault, String realName, String idCard, String userId, String medicalCardNo, String medicalType, String relationshipId, String phone, String provinceCode, String cityCode, String areaCode, String provinceName, String cityName, String areaName, GetDataCallBack callBack);

        void getType(Context context, String id, GetDataCallBack callBack);

        void getPatientInfo(Context context, String id, GetDataCallBack callBack);

        void editPatientInfo(Context context, String isDefault, String realName, String idCard, String id, String medicalCardNo, String medicalType, String relationshipId, String phone, String provinceCode, String cityCode, String areaCode, String provinceName, String cityName, String areaName, GetDataCallBack callBack);

        void getUpDateUser(Context context, String realName, String idCard, GetDataCallBack callBack);

        void goAuth(Context context, String realName, String idCard, String phone, GetDataCallBack callBack);

        void getMrPatientInfo(Context context, GetDataCallBack callBack);

        void uploadPic(Context context, List<String> file, GetDataCallBack callBack);

        void getDocList(Context context, String type, GetDataCallBack callBack);

        void getDocList(Context context, String type, String departId, String gender, String searchName, String docTitle, String diseaseList, String startDate, String endDate, String page, GetDataCallBack callBack);

        void getDepart(Context context, GetDataCallBack callBack);

        void getHosLevel(Context context, GetDataCallBack callBack);

        void getInquiryList(Context context, GetDataCallBack callBack);

        void getDocTitle(Context context, GetDataCallBack callBack);

        void subOrder(Context context, String describe, String phone, String hospitalId, String hospitalName, String departId, String departName, String doctorId, String doctorName, String patientUserId, String schedulingId, String productId, String productName, String patientName, String costType, String askMode, String userName, String expectTime, List<String> fileIds, String firstVisitTime, String firstVisitHospital, GetDataCallBack callBack);

        void readToPay(Context context, String[] billIds, GetDataCallBack callBack);

        void getDoctorSSWZ(Context context, GetDataCallBack callBack);
    }
}
