/*
 * Runs the home screen's data requests. Each public method checks that a view is attached, hands
 * the request to the HomeModel, and its GetDataCallBack parses the reply and passes the result to
 * the view through setData with an integer tag that tells the view which section the data is for.
 * Some replies are never shown and are only stored through SaveUtils for later reads: default
 * words, the customer phone, the hospital id and the consultation ids. The location listener
 * stores a location fix and then calls setLocationInfo, which sends the banner, zb, department and
 * video requests. getHospital calls getZbInfo after it saves a hospital id, and the two helpers at
 * the end check the JSON envelope's "head" code and show failures as toasts.
 */
package com.lannevan.cf_hospitalapp.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.orhanobut.logger.Logger;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.home.bean.BannerBean;
import com.lannevan.cf_hospitalapp.home.bean.BeanCityInfo;
import com.lannevan.cf_hospitalapp.home.bean.BeanZbList;
import com.lannevan.cf_hospitalapp.home.bean.DoctorWork;
import com.lannevan.cf_hospitalapp.home.bean.HotDocBean;
import com.lannevan.cf_hospitalapp.home.bean.InquiryBean;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanDocListInfo;
import com.lannevan.cf_hospitalapp.inquiry.bean.DepartmentListEntry;
import com.lannevan.cf_hospitalapp.inquiry.bean.HospitalEntry;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean2;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.ChatByIdBean;
import com.lannevan.cf_hospitalapp.my.bean.UpdateResultBean;
import com.lannevan.cf_hospitalapp.net.ResponseInterceptor;
import com.lannevan.cf_hospitalapp.popular.bean.ExpertBaseEntry;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 首页Presenter
 */

public class HomePresenter<T extends HomeContract.IHomeView> extends BasePresenter<HomeContract.IHomeView> implements HomeContract.IHomePresenter {
    /**
     * Created in the constructor and used by every request method. The presenter only sends calls
     * to it and parses the raw string each callback receives.
     */
    HomeContract.IHomeModel model;

    /**
     * The location listener stops this client after the first usable fix. The null check there
     * lets the listener run even when no client has been assigned.
     */
    private LocationClient locationClient;
    /**
     * Read by MyLocationListener for SaveUtils and for the asset manager, because
     * onReceiveLocation gets no context of its own. The request methods use their own context
     * parameters instead.
     */
    private Context context;


    public HomePresenter() {
        model = new HomeModel();
    }

    @Override
    public void getVideoSpecial(Context context) {
        // The loading dialog is shown before the request, and both callbacks hide it before doing
        // anything else. Because of that, a parse failure still clears the spinner.
        if (reference.get() != null) {
            reference.get().showDialog();
            model.getVideoSpecial(context, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(message);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        Logger.e("getVideoSpecial=" + str);
                        try {
                            // The whole reply is parsed with fastjson and its envelope is not
                            // checked. If parsing throws, the error is only printed and the view
                            // keeps its old content under tag 10.
                            RecommendLivingBean2 videoSpecialBeans = JSONObject.parseObject(str, RecommendLivingBean2.class);
                            reference.get().setData(videoSpecialBeans, 10);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getDocList(final Context context, String departid, String longitude, String latitude, String searchname, String hosid, String ask,
                           String type, String pageIndex, String pageSize) {
        if (reference.get() != null) {
            reference.get().showDialog();
            // The arguments are passed through in the same order. Paging uses pageIndex and
            // pageSize as strings, unchanged.
            model.getDocList(context, departid, longitude, latitude, searchname, hosid, ask, type, pageIndex, pageSize, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(message);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        Logger.e("result=" + str);
                        try {
                            // JsonUtil checks the reply's head before building the list. A null
                            // result delivers nothing, so the list section keeps its previous data
                            // rather than receiving tag 9 with null.
                            ArrayList<BeanDocListInfo> docLists = JsonUtil.getJsonSourceListWithHead(str, BeanDocListInfo.class, context);
                            if (docLists != null)
                                reference.get().setData(docLists, 9);
                        } catch (Exception e) {
                            Log.i("tag", String.valueOf(e.getMessage()));
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getDepart(Context context) {
        if (reference.get() != null) {
            // No dialog here, so the department list loads in the background. Errors still reach
            // the view through showErrorMess.
            model.getDepart(context, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(message);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    if (reference.get() != null) {
                        try {
                            // getJsonSourceList2 takes the context along with the reply. Only a
                            // non-null list is sent to the view as tag 8.
                            ArrayList<DepartmentListEntry.DataBean> departmentListInfos = JsonUtil.getJsonSourceList2(str, DepartmentListEntry.DataBean.class, context);
                            if (departmentListInfos != null)
                                reference.get().setData(departmentListInfos, 8);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getDefWords(Context context) {
        if (reference.get() != null) {
            model.getDefWords(context, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(message);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    if (reference.get() != null) {
                        Logger.e("常用语：  " + str);
                        try {
                            // The org.json classes are used here instead of fastjson. The "data"
                            // array is saved as JSON text under "def_word" and the view gets no
                            // update. If "data" is missing or is not an array, a JSONException is
                            // caught and nothing is saved.
                            org.json.JSONObject object = new org.json.JSONObject(str);
                            JSONArray data = object.getJSONArray("data");
                            SaveUtils.put(context, "def_word", data.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
        }
    }

    @Override
    public void getKfTell(Context context) {
        if (reference.get() != null) {
            model.getKfTell(context, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(message);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    if (reference.get() != null) {

                        try {
                            // Android's org.json getString turns a nested object into its JSON
                            // text, and that text is parsed again on the next line. This works
                            // whether "data" arrives as an object or as a string that holds JSON.
                            org.json.JSONObject object = new org.json.JSONObject(str);
                            String data = object.getString("data");
                            org.json.JSONObject json = new org.json.JSONObject(data);
                            // Both keys are read before either value is saved. If either key is
                            // missing, neither kf_phone nor kf_phone_time is changed.
                            String my_frame_customer_phone = json.getString("my_frame_customer_phone");
                            String my_frame_customer_phone_time = json.getString("my_frame_customer_phone_time");
                            Logger.e("客服电话" + my_frame_customer_phone + "     " + my_frame_customer_phone_time);
                            SaveUtils.put(context, "kf_phone", my_frame_customer_phone);
                            SaveUtils.put(context, "kf_phone_time", my_frame_customer_phone_time);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getDocGpsWork(final Context context, String cityId, String deptId, String hospital, String doctorName, String goodAtSymptomCod, String lat, String lon, String pageNumber, String pageSize) {
        if (reference.get() != null) {
            reference.get().showDialog();

            model.getDocGpsWork(context, cityId, deptId, hospital, doctorName, goodAtSymptomCod, lat, "6", pageNumber, pageSize, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(message);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        Logger.e("result=" + str);
                        try {
                            HotDocBean docLists = (HotDocBean) JsonUtil.parseJsonTOBean(context, str, HotDocBean.class);
                            // Only a non-empty records list is sent as tag 6, and an empty page
                            // leaves the view as it was. A missing data or records object throws
                            // inside the try, and the exception is only logged.
                            if (docLists.getData().getRecords().size() != 0)
                                reference.get().setData(docLists, 6);
                        } catch (Exception e) {
                            Log.i("tag", String.valueOf(e.getMessage()));
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }


    @Override
    public void getHospital(Context context, String name, String city) {
        if (reference.get() != null) {
            model.getHospital(context, name, city, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(message);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    if (reference.get() != null) {
                        try {
                            // The reply is parsed into a single hospital object, not a list.
                            // hospital_id is saved first and getZbInfo runs only after that. A
                            // failed or null parse sends no zb refresh from here.
                            HospitalEntry.DataBean dataBeanList = JsonUtil.getJsonSource2(str, context, HospitalEntry.DataBean.class);
                            if (dataBeanList != null) {
                                SaveUtils.put(context, "hospital_id", dataBeanList.getHospitalid());
                                getZbInfo(context);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getBanner(Context context, String type, String area, String province, String lon, String lat) {
        if (reference.get() != null) {
            // Banner failures are silent: onError neither hides anything nor shows a message. The
            // banner area keeps whatever it showed before.
            model.getBanner(context, type, area, province, lon, lat, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    // errors are not shown here
                    if (reference.get() != null) {
                    }
                }

                @Override
                public void onComplete2(String str) {
                    // The raw reply is logged before the view check, so it is logged even after
                    // the view has gone away.
                    Logger.e(str);
                    if (reference.get() != null) {
                        try {
                            ArrayList<BannerBean.DataBean> dataBeanList = JsonUtil.getJsonSourceList2(str, BannerBean.DataBean.class, context);
                            if (dataBeanList != null)
                                reference.get().setData(dataBeanList, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getLiveList(Context context, String pageNumber, String pageSize, String status) {
        if (reference.get() != null) {
            model.getLiveList(context, pageNumber, pageSize, status, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    // errors are not shown here
                    if (reference.get() != null) {
                    }
                }

                @Override
                public void onComplete2(String str) {
                    if (reference.get() != null) {
                        try {
                            ArrayList<ExpertBaseEntry> dataBeanList = JsonUtil.getJsonSourceList2(str, ExpertBaseEntry.class, context);
                            // Unlike getDepart, the list is passed without a null check. Whatever
                            // getJsonSourceList2 returns, null included, reaches the view as tag
                            // 1.
                            reference.get().setData(dataBeanList, 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * 版本升级
     *
     * @param context
     * @param userId
     * @param token
     * @param system
     */
    @Override
    public void update(Context context, String userId, String token, String system) {
        if (reference.get() != null) {
            // Errors are both shown to the user and written to the log. The parsed update data is
            // delivered as tag 2 only when it is non-null.
            model.update(context, userId, token, system, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(message);
                        Log.i("tag", message);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    if (reference.get() != null) {
                        Log.i("tag", str);
                        try {
                            UpdateResultBean.DataBean dataBean = JsonUtil.getJsonSource2(str, context, UpdateResultBean.DataBean.class);
                            if (dataBean != null)
                                reference.get().setData(dataBean, 2);
                        } catch (Exception e) {
                            Log.i("tag", String.valueOf(e.getMessage()));
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void startLocation(Activity activity) {
    }

    @Override
    public void setLocationInfo(Context context, String city, String province) {
        // The area comes from the city argument, but the province is read back from the saved
        // "province" value, along with the saved lon and lat. The location listener saves these
        // values just before it calls this method. The four requests are independent, so their
        // replies can arrive in any order, and each lands on its own tag.
        getBanner(context, "1", city, (String) SaveUtils.get(context, "province", ""), SaveUtils.getLon(context), SaveUtils.getLat(context));
        getZbInfo(context);
        getDepart(context);
        getVideoSpecial(context);
    }

    @Override
    public void getZbInfo(Context context) {
        if (reference.get() != null) {
            // The zb list has no error display and no dialog. It is requested from here, from
            // setLocationInfo, and again after getHospital saves a hospital id.
            model.getZbInfo(context, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    // errors are not shown here
                    if (reference.get() != null) {
                    }
                }

                @Override
                public void onComplete2(String str) {
                    if (reference.get() != null) {
                        try {
                            // No null check before tag 3, so the view must accept a null list as
                            // well.
                            ArrayList<BeanZbList> dataBeanList = JsonUtil.getJsonSourceList2(str, BeanZbList.class, context);
                            reference.get().setData(dataBeanList, 3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取配置信息
     */
    @Override
    public void getConfigInfo(Context context, String type) {
        if (reference.get() != null) {
            reference.get().showDialog();
            // The dialog is shown for this request and hidden in both callbacks.
            model.getConfigInfo(context, type, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(message);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        ChatByIdBean chatByIdBean = (ChatByIdBean) JsonUtil.parseJsonTOBean(context, str, ChatByIdBean.class);
                        // Only status 0 sends the data as tag 7. Any other status just hides the
                        // dialog and shows nothing.
                        if (chatByIdBean.getStatus() == 0) {
                            reference.get().setData(chatByIdBean.getData(), 7);
                        }

                    }
                }
            });
        }
    }

    /**
     * 查询图文咨询
     */
    @Override
    public void getInquiry(Context context) {
        // The if has no braces and covers only the single model call that follows. With no view
        // attached, no request is sent.
        if (reference.get() != null)
            model.getInquiry(context, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    if (reference.get() != null) {
                        // A failed request is reported the same way as having no inquiry: tag 5
                        // with null.
                        reference.get().setData(null, 5);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    if (reference.get() != null) {
                        try {
                            // This head check shows a toast for most failure codes, then falls to
                            // the else branch, which sends tag 5.
                            if (isCodeSuccessWithHead(str, context)) {
                                if (str != null) {
                                    org.json.JSONObject object = new org.json.JSONObject(str);

                                    // totalCount is read from the top level of the reply, not from
                                    // "head". If it is missing, the exception is caught and the
                                    // view gets no update at all.
                                    int totalCount = object.getInt("totalCount");

                                    // For example, totalCount 0 sends tag 5 with null. totalCount
                                    // 3 parses "data" into one DataBean and sends it as tag 4.
                                    if (totalCount > 0) {
                                        // The helper parses the envelope again and checks head
                                        // once more. The code was already 0, so here it goes
                                        // straight to parsing "data".
                                        InquiryBean.DataBean dataBeanList = getJsonSourceWithHead(str, context, InquiryBean.DataBean.class);

                                        if (dataBeanList != null) {
                                            // The values are saved as strings through "" +, so a
                                            // null hospital name is stored as the text "null".
                                            SaveUtils.put(context, "consultaid", "" + dataBeanList.getId());

                                            SaveUtils.put(context, "doctorid", "" + dataBeanList.getDoctorId());
                                            SaveUtils.put(context, "hospitalname", "" + dataBeanList.getHospitalName());
                                            reference.get().setData(dataBeanList, 4);
                                        }
                                    } else
                                        reference.get().setData(null, 5);
                                }
                            } else {
                                reference.get().setData(null, 5);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
    }


    @Override
    public void getDocWork(Context context) {
        if (reference.get() != null)
            model.getDocWork(context, new GetDataCallBack() {
                @Override
                public void onError(String message) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(message);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    if (reference.get() != null) {
                        Log.e("tonComplete2ag", str);
                        try {
                            // The parsed data goes to the view as tag 6. getDocGpsWork also uses
                            // tag 6, with a HotDocBean, so the view receives two different types
                            // under the same tag.
                            DoctorWork docLists = (DoctorWork) JsonUtil.parseJsonTOBean(context, str, DoctorWork.class);
                            docLists.getData();
                            if (docLists != null)
                                reference.get().setData(docLists.getData(), 6);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
    }

    /**
     * 定位监听
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // With no fix, or with a city the user chose by hand, the saved city is shown (default
            // "未知") and the chosen city, province and city_code are left unchanged.
            if (location == null || HomeActivity.isHandChooseLocation) {
                if (reference.get() != null) {
                    reference.get().setCityName((String) SaveUtils.get(context, "city", "未知"));
                }
                // In manual mode a real fix is still recorded under the location_* keys. saveLat,
                // saveLon and saveCode overwrite the shared coordinates and code here as well.
                if (HomeActivity.isHandChooseLocation && location != null) {
                    SaveUtils.put(context, "location_city", location.getCity());
                    SaveUtils.put(context, "location_city_code", location.getCityCode());
                    SaveUtils.saveLat(context, location.getLatitude() +"");
                    SaveUtils.saveLon(context, location.getLongitude() + "");
                    SaveUtils.put(context, "location_province", location.getProvince());
                    SaveUtils.saveCode(context, location.getCityCode());
                }
                // This path sends no requests and does not stop the client.
                return;
            }
            // A zero latitude or longitude is treated as no fix. The method returns before
            // stopping the client, so the client keeps running and a later callback can still
            // bring a usable fix.
            if (location.getLatitude() == 0 || location.getLongitude() == 0) return;
            if (locationClient != null)
                locationClient.stop();
            if (reference.get() != null)
                reference.get().setCityName(location.getCity());

            // These values must be saved before setLocationInfo, because that method reads
            // "province", lat and lon back from SaveUtils rather than from its arguments.
            SaveUtils.put(context, "city", location.getCity());
            SaveUtils.put(context, "city_code", location.getCityCode());
            SaveUtils.saveLat(context, location.getLatitude() + "");
            SaveUtils.saveLon(context, location.getLongitude() + "");
            SaveUtils.put(context, "province", location.getProvince());
            setLocationInfo(context, location.getCity(), location.getProvince());
            // 从本地城市列表中查找当前城市的上级编码
            StringBuilder stringBuilder = new StringBuilder();
            try {

                // The bundled city list asset is read line by line into a single string.
                // try-with-resources closes the reader even when reading fails.
                AssetManager assetManager = context.getAssets();
                try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                        assetManager.open("citylist_20220211.json")))) {

                    String line;
                    while ((line = bf.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                }
                // Every entry whose name equals the located city overwrites the saved code with
                // its parentCode. The loop does not break, so if two entries share a name, the
                // later one's parentCode is kept.
                ArrayList<BeanCityInfo> dataBeanList = JsonUtil.getJsonSourceList2(stringBuilder.toString(), BeanCityInfo.class, context);
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (dataBeanList.get(i).name.equals(location.getCity())) {
                        SaveUtils.saveCode(context, dataBeanList.get(i).parentCode);
                    }
                }


            } catch (Exception e) {
                // Any failure here, such as a missing asset, a bad parse or a null name, is only
                // printed. By then city, lat and lon are already saved and the requests have
                // already been sent.
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true only when head code is 0. "msg" is read before the code is checked, so a head
     * without "msg" throws even on success.
     */
    public boolean isCodeSuccessWithHead(String json, Context context) throws Exception {
        org.json.JSONObject head = new org.json.JSONObject(json).getJSONObject("head");
        int code = head.getInt("code");
        String msg = head.getString("msg");
        if (code == 0) {

            return true;
        }
        // Code 1 always shows its message as a toast before returning false.
        if (code == 1) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            return false;
        }
        // Codes accepted by ResponseInterceptor.errorCode return false without a toast.
        if (ResponseInterceptor.errorCode(code)) {

            return false;
        }
        // Code 500 that errorCode does not accept skips this toast and reaches the final false
        // silently. Any other code, for example 2, shows its msg and returns false.
        if (code != 500) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            return false;
        }

        return false;
    }


    /**
     * Uses the same head rules, but 500 gets no special case here: it toasts unless errorCode
     * accepts it. Only code 0 parses "data" into clazz.
     */
    public <T> T getJsonSourceWithHead(String json, Context context, Class<T> clazz) throws Exception {
        // The method's own type parameter T hides the class's T, so the result type comes only
        // from clazz.
        org.json.JSONObject all = new org.json.JSONObject(json);
        org.json.JSONObject head = all.getJSONObject("head");
        int code = head.getInt("code");
        String msg = head.getString("msg");
        if (code == 0) {
            // "data" is taken as a string, which for a nested object is its JSON text, and is then
            // parsed by fastjson. If "data" is missing, a code-0 reply throws instead of returning
            // null.
            return JSON.parseObject(all.getString("data"), clazz);
        }
        if (code == 1) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            return null;

        }
        if (!ResponseInterceptor.errorCode(code)) {

            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            return null;


        }

        return null;
    }

}
