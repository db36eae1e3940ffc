/*
 * Turns each patient, doctor and order action into one HTTP call and returns the reply through
 * GetDataCallBack. Most methods build a JSONObject, serialize it into a UTF-8 JSON body and pick
 * one of two HttpService builds. The resulting Observable goes to request, which subscribes on the
 * IO scheduler and delivers on the Android main thread. The class keeps no state beyond the media
 * type constant, but some methods read the stored user id, city or province through SaveUtils
 * instead of taking them as arguments. Callers get either onComplete2 with the raw string or
 * onError with a fixed message.
 */
package com.lannevan.cf_hospitalapp.inquiry.model;

import android.content.Context;

import com.lannevan.cf_hospitalapp.inquiry.Contract.PatientContract;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 就诊人、实名认证、医生列表、问诊下单的数据请求。结果原样交给GetDataCallBack.onComplete2，
 * 由PatientPresenter解析：按{status,message,data}或{head,data}解析的接口走getInstanceNew()（保留外壳），
 * 只解析data的接口走getInstance()（ResponseInterceptor去掉外壳）。
 */
public class PatientModel implements PatientContract.IPatientModel {

    /**
     * Shared by body() and readToPay so every JSON request declares UTF-8; uploadPic uses its own
     * image type instead.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Builds a new service proxy on every call, and nothing is cached in this class.
     */
    private HttpService raw() {
        return RetrofitUtils.getInstanceNew().create(HttpService.class);
    }

    private HttpService data() {
        return RetrofitUtils.getInstance().create(HttpService.class);
    }

    /**
     * Any key put with a null value is missing from this body, because Android's JSONObject.put
     * removes the mapping for null. Null arguments are therefore omitted, not sent as JSON null.
     */
    private RequestBody body(JSONObject object) {
        return RequestBody.create(JSON_TYPE, object.toString());
    }

    /**
     * Subscribing here starts the request at once. The returned Subscription is not kept, so
     * nothing in this class can cancel a call in flight.
     */
    private void request(Observable<String> observable, final GetDataCallBack callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure ends here with one fixed message, including non-2xx
                        // replies, which Retrofit's Rx adapter raises as exceptions. The Throwable
                        // itself is not passed on.
                        callBack.onError("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        // Runs on the main thread because of observeOn above, so the callback can
                        // update views directly.
                        callBack.onComplete2(s);
                    }
                });
    }

    @Override
    public void validCard(Context context, String idNo, String idType, String realName, GetDataCallBack callBack) {
        // The service takes realName first, then idNo and idType, which differs from this method's
        // parameter order.
        request(raw().ValidCard(realName, idNo, idType), callBack);
    }

    @Override
    public void getSpcTip(Context context, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        // put declares JSONException, and if one were thrown, the request would still go out with
        // the keys added so far.
        try {
            // Sends a fixed key, with channel and platform as the JSON numbers 1 rather than
            // strings.
            object.put("key", "patient_ask_special_tip");
            object.put("channel", 1);
            object.put("platform", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(data().getSpcTip(body(object)), callBack);
    }

    @Override
    public void getPatientList(Context context, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        try {
            // Sends the default given to SaveUtils.get when no user id is stored.
            object.put("userId", SaveUtils.get(context, "USER_ID", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(raw().getPatientList(body(object)), callBack);
    }

    @Override
    public void delPatient(Context context, String id, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(raw().delPatient(body(object)), callBack);
    }

    /*新增就诊人：参数依次为 是否默认、姓名、身份证、用户id、就诊卡、医保类型、关系、电话、省市区编码与名称*/
    @Override
    public void addPatientInfoOrther(Context context, String isDefault, String realName, String idCard, String userId, String medicalCardNo, String medicalType, String relationshipId, String phone, String provinceCode, String cityCode, String areaCode, String provinceName, String cityName, String areaName, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        try {
            object.put("isDefault", isDefault);
            object.put("realName", realName);
            object.put("idCard", idCard);
            // The user id comes from the caller here, while editPatientInfo and getUpDateUser read
            // the stored USER_ID.
            object.put("userId", userId);
            object.put("medicalCardNo", medicalCardNo);
            object.put("medicalType", medicalType);
            object.put("relationshipId", relationshipId);
            object.put("phone", phone);
            object.put("provinceCode", provinceCode);
            object.put("cityCode", cityCode);
            object.put("areaCode", areaCode);
            object.put("provinceName", provinceName);
            object.put("cityName", cityName);
            object.put("areaName", areaName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(raw().addPatientInfoOrther(body(object)), callBack);
    }

    @Override
    public void getType(Context context, String id, GetDataCallBack callBack) {
        // Passes id straight to the service without building a body.
        request(raw().getType(id), callBack);
    }

    @Override
    public void getPatientInfo(Context context, String id, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike the add and edit calls around it, this read goes through data().
        request(data().getPatientInfo(body(object)), callBack);
    }

    /*修改就诊人：参数顺序同新增，第4个为就诊人id*/
    @Override
    public void editPatientInfo(Context context, String isDefault, String realName, String idCard, String id, String medicalCardNo, String medicalType, String relationshipId, String phone, String provinceCode, String cityCode, String areaCode, String provinceName, String cityName, String areaName, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        try {
            object.put("isDefault", isDefault);
            object.put("realName", realName);
            object.put("idCard", idCard);
            // id is the patient record being edited, and the userId below always comes from
            // storage, not from a parameter.
            object.put("id", id);
            object.put("userId", SaveUtils.get(context, "USER_ID", ""));
            object.put("medicalCardNo", medicalCardNo);
            object.put("medicalType", medicalType);
            object.put("relationshipId", relationshipId);
            object.put("phone", phone);
            object.put("provinceCode", provinceCode);
            object.put("cityCode", cityCode);
            object.put("areaCode", areaCode);
            object.put("provinceName", provinceName);
            object.put("cityName", cityName);
            object.put("areaName", areaName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(raw().editPatientInfo(body(object)), callBack);
    }

    /*实名认证：姓名、身份证号*/
    @Override
    public void getUpDateUser(Context context, String realName, String idCard, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        try {
            object.put("realName", realName);
            object.put("idCard", idCard);
            // Only realName and idCard come from the caller, and the account is taken from the
            // stored USER_ID.
            object.put("userId", SaveUtils.get(context, "USER_ID", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(raw().updateUser(body(object)), callBack);
    }

    @Override
    public void goAuth(Context context, String realName, String idCard, String phone, GetDataCallBack callBack) {
        // Sends no user id, unlike getUpDateUser; only the three caller values go into the body.
        JSONObject object = new JSONObject();
        try {
            object.put("realName", realName);
            object.put("idCard", idCard);
            object.put("phone", phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(raw().goAuth(body(object)), callBack);
    }

    @Override
    public void getMrPatientInfo(Context context, GetDataCallBack callBack) {
        request(data().getMrPatientInfo(), callBack);
    }

    @Override
    public void uploadPic(Context context, List<String> file, GetDataCallBack callBack) {
        // Parts keep the order of the path list, and a null list throws as soon as the loop
        // starts.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : file) {
            File f = new File(path);
            // Every file is labelled image/png whatever its extension. OkHttp reads the file only
            // when the body is written on the IO thread, so an unreadable path surfaces through
            // onError.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), f);
            // Every part uses the form field name image with the file's own name as the filename;
            // for example, /sdcard/a/b.jpg is sent as b.jpg.
            parts.add(MultipartBody.Part.createFormData("image", f.getName(), requestBody));
        }
        request(data().uploadPic(parts), callBack);
    }

    /*按类别（type）查医生*/
    @Override
    public void getDocList(Context context, String type, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            // Location comes from the stored city and province values, not from parameters. Paging
            // is fixed at page 1 with 20 items, and both are sent as strings.
            object.put("cityName", SaveUtils.get(context, "city", ""));
            object.put("provinceName", SaveUtils.get(context, "province", ""));
            object.put("page", "1");
            object.put("size", "20");
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(raw().getDocList(body(object)), callBack);
    }

    @Override
    public void getDocList(Context context, String type, String departId, String gender, String searchName, String docTitle, String diseaseList, String startDate, String endDate, String page, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            object.put("departId", departId);
            object.put("gender", gender);
            object.put("searchName", searchName);
            // The docTitle argument is sent under the key docTitleId.
            object.put("docTitleId", docTitle);
            object.put("diseaseList", diseaseList);
            object.put("startDate", startDate);
            object.put("endDate", endDate);
            object.put("page", page);
            // Page size here is 10, against 20 in the shorter overload, so the two lists page
            // differently.
            object.put("size", "10");
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(raw().getDocList(body(object)), callBack);
    }

    @Override
    public void getDepart(Context context, GetDataCallBack callBack) {
        // The literal "1" is passed as given, and getHosLevel does the same.
        request(data().getAllDepartment("1"), callBack);
    }

    @Override
    public void getHosLevel(Context context, GetDataCallBack callBack) {
        request(data().getHosGradeLevelList("1"), callBack);
    }

    @Override
    public void getInquiryList(Context context, GetDataCallBack callBack) {
        // Both literal codes are passed to the service unchanged.
        request(raw().getInquiryList("sp01", "CF_YBS_PRODUCT_TYPE"), callBack);
    }

    @Override
    public void getDocTitle(Context context, GetDataCallBack callBack) {
        request(raw().getDocLevel(), callBack);
    }

    /*提交问诊单：参数依次为 病情描述、电话、医院id/名称、科室id/名称、医生id/姓名、就诊人id、排班id、
      产品id/名称、就诊人姓名、费用类型、问诊类型、用户姓名、期望时间、图片id、初诊时间、初诊医院*/
    @Override
    public void subOrder(Context context, String describe, String phone, String hospitalId, String hospitalName, String departId, String departName, String doctorId, String doctorName, String patientUserId, String schedulingId, String productId, String productName, String patientName, String costType, String askMode, String userName, String expectTime, List<String> fileIds, String firstVisitTime, String firstVisitHospital, GetDataCallBack callBack) {
        JSONObject object = new JSONObject();
        try {
            object.put("describe", describe);
            object.put("phone", phone);
            object.put("hospitalId", hospitalId);
            object.put("hospitalName", hospitalName);
            object.put("departId", departId);
            object.put("departName", departName);
            object.put("doctorId", doctorId);
            object.put("doctorName", doctorName);
            object.put("patientUserId", patientUserId);
            object.put("schedulingId", schedulingId);
            object.put("productId", productId);
            object.put("productName", productName);
            object.put("patientName", patientName);
            object.put("costType", costType);
            object.put("askMode", askMode);
            object.put("userName", userName);
            object.put("expectTime", expectTime);
            // A null fileIds becomes an empty array, so the key is always present. For example,
            // ["f1","f2"] is sent as "fileIds":["f1","f2"], and null as "fileIds":[].
            object.put("fileIds", new JSONArray(fileIds == null ? new ArrayList<String>() : fileIds));
            object.put("firstVisitTime", firstVisitTime);
            object.put("firstVisitHospital", firstVisitHospital);
            // userId is read from storage, while patientUserId above is the separate patient
            // argument.
            object.put("userId", SaveUtils.get(context, "USER_ID", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(raw().subOrder(body(object)), callBack);
    }

    @Override
    public void readToPay(Context context, String[] billIds, GetDataCallBack callBack) {
        // The body is a bare JSON array, not an object, so body() is not used. For example,
        // billIds {"b1","b2"} gives ["b1","b2"], and null gives [].
        JSONArray jsonArray = new JSONArray();
        if (billIds != null) {
            for (String s : billIds) {
                jsonArray.put(s);
            }
        }
        request(data().readToPay(RequestBody.create(JSON_TYPE, jsonArray.toString())), callBack);
    }

    @Override
    public void getDoctorSSWZ(Context context, GetDataCallBack callBack) {
        // Sends no parameters, and context is not used here.
        request(raw().getDoctorSSWZ(), callBack);
    }
}
