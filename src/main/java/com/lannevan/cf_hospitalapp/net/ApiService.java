/*
 * Declares the server endpoints as Retrofit methods, each describing a single POST. Every path
 * starts with a slash, so it resolves against the host root of the base URL and drops any path
 * segment the base URL carries. Most methods are form-encoded and send each @Field argument as a
 * key=value pair. Two are multipart uploads, and one takes no parameters at all. Callers obtain an
 * implementation from Retrofit and get one Observable per call; the request is made when that
 * Observable is subscribed.
 */
package com.lannevan.cf_hospitalapp.net;

import com.lannevan.cf_hospitalapp.inquiry.bean.AlipayEntry;
import com.lannevan.cf_hospitalapp.inquiry.bean.WxPayInfoEntry;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * RetrofitHttpUtil 的接口（RxJava 2，fastjson 转换）。
 * 与 tbxl/utils/HttpService 同名的接口用同一路径；请求体加密的接口只有一个字段 str
 * （AESUtilus 加密的 JSON）。支付信息的四个接口返回 Basebean 子类，交给 BaseNoTObserver；
 * 其余接口返回 fastjson 解析出的 JSONObject / JSONArray / 基本值。
 */
public interface ApiService {

    /**
     * Paid doctor search with fifteen form fields. page is an int written in decimal while limit
     * is already a string, and lon and longitude are separate keys, so the server receives
     * whichever ones the caller fills. In a form-encoded request Retrofit omits a field whose
     * argument is null instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("/api/app/doctor/getpaydoctorlist")
    Observable<Object> getPayDoctorList(@Field("token") String token, @Field("search") String search, @Field("deptid") String deptid, @Field("disid") String disid, @Field("hosid") String hosid, @Field("hoslevel") String hoslevel, @Field("hostype") String hostype, @Field("sort") String sort, @Field("page") int page, @Field("limit") String limit, @Field("lon") String lon, @Field("city") String city, @Field("province") String province, @Field("longitude") String longitude, @Field("latitude") String latitude);

    /**
     * Unlike the paid list, this search filters by levelId instead of hoslevel and hostype and
     * sends no location fields. The server matches field names literally, so their case must stay
     * as written.
     */
    @FormUrlEncoded
    @POST("/api/app/doctor/getfreedoctorlist")
    Observable<Object> getFreeDoctorList(@Field("token") String token, @Field("search") String search, @Field("deptid") String deptid, @Field("hosid") String hosid, @Field("levelId") String levelId, @Field("sort") String sort, @Field("page") int page, @Field("limit") String limit);

    /**
     * The path sits under /dic rather than /api/app, but still resolves from the host root because
     * of the leading slash.
     */
    @FormUrlEncoded
    @POST("/dic/getValueSetBySetCodeAndItemCodesAndConditions")
    Observable<Object> getDoctorLevelList(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/app/consultation/getdepartmenttree")
    Observable<Object> getAllDepartment(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/app/comment/getcommentdislist")
    Observable<Object> getCommentDisList(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/app/bizPatientInfo/queryAdvert")
    Observable<Object> getBanner(@Field("token") String token, @Field("type") String type, @Field("imgtype") String imgtype);

    /**
     * cityId is camel case here, while the list calls further down send city and province.
     */
    @FormUrlEncoded
    @POST("/api/app/hospital/getnearhospital")
    Observable<Object> getHospital(@Field("token") String token, @Field("cityId") String cityId, @Field("search") String search);

    /**
     * Paged like the other list calls: page 2 with limit "10" is posted as page=2&limit=10.
     */
    @FormUrlEncoded
    @POST("/api/app/index/getrecommand")
    Observable<Object> getRecommand(@Field("token") String token, @Field("userid") String userid, @Field("page") int page, @Field("limit") String limit, @Field("area") String area);

    /**
     * provinceList, cityList and areaList share one shape; the latter two add an id field that
     * this one lacks.
     */
    @FormUrlEncoded
    @POST("/api/app/area/provincelist")
    Observable<Object> provinceList(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/app/area/citylist")
    Observable<Object> cityList(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("/api/app/area/arealist")
    Observable<Object> areaList(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("/api/app/consultation/asklist")
    Observable<Object> askList(@Field("token") String token, @Field("userid") String userid, @Field("isring") String isring, @Field("page") int page, @Field("limit") String limit);

    /**
     * The order is identified by asklistid here, whereas deleteInquiryOrder sends listid; the two
     * keys are not interchangeable.
     */
    @FormUrlEncoded
    @POST("/api/app/consultation/cancelorder")
    Observable<Object> cancleInquiryOrder(@Field("token") String token, @Field("userid") String userid, @Field("asklistid") String asklistid, @Field("reason") String reason, @Field("appRemark") String appRemark);

    @FormUrlEncoded
    @POST("/api/app/consultation/deleteorder")
    Observable<Object> deleteInquiryOrder(@Field("token") String token, @Field("userid") String userid, @Field("listid") String listid);

    @FormUrlEncoded
    @POST("/api/app/patient/deletefamily")
    Observable<Object> deleteFamilyNum(@Field("token") String token, @Field("userid") String userid, @Field("parentid") String parentid);

    /**
     * Posts the openid and its jtype along with the token; no userid is sent.
     */
    @FormUrlEncoded
    @POST("/api/app/patient/bindthirdlogin")
    Observable<Object> bindThirdLogin(@Field("token") String token, @Field("openid") String openid, @Field("jtype") String jtype);

    @FormUrlEncoded
    @POST("/api/app/patient/logout")
    Observable<Object> exitApp(@Field("token") String token, @Field("userid") String userid);

    @FormUrlEncoded
    @POST("/api/app/disease/alldisease")
    Observable<Object> allDisease(@Field("token") String token);

    @Multipart
    @POST("/img/upload")
    Observable<Object> uploadPic(@Part("token") String token, @Part("type") Integer type, @Part List<MultipartBody.Part> parts);

    /**
     * Same part layout as uploadPic, posted to /img/uploadvoice.
     */
    @Multipart
    @POST("/img/uploadvoice")
    Observable<Object> uploadVoice(@Part("token") String token, @Part("type") Integer type, @Part List<MultipartBody.Part> parts);

    /**
     * The whole request travels in the single str field; nothing here transforms it, so the caller
     * must build that string before calling.
     */
    @FormUrlEncoded
    @POST("/api/app/consultation/v2/createfreeask")
    Observable<Object> createFreeAsk(@Field("str") String str);

    /**
     * The reply is converted straight into WxPayInfoEntry instead of the generic Object most
     * methods declare.
     */
    @FormUrlEncoded
    @POST("/api/app/pay/wxgoodspayinfo")
    Observable<WxPayInfoEntry> wxGoodsPayInfo(@Field("token") String token, @Field("userid") String userid, @Field("id") String id);

    @FormUrlEncoded
    @POST("/api/app/getImgRewrite")
    Observable<Object> getSplishPage(@Field("token") String token, @Field("accounttype") String accounttype);

    @FormUrlEncoded
    @POST("/api/app/patient/docxqpjlist")
    Observable<Object> doctorDetailCommentList(@Field("token") String token, @Field("docid") String docid, @Field("userid") String userid, @Field("page") int page, @Field("limit") String limit);

    /**
     * Same fields as wxGoodsPayInfo, but the reply is converted into AlipayEntry.
     */
    @FormUrlEncoded
    @POST("/api/app/pay/alipaygoodsinfo")
    Observable<AlipayEntry> aliPayGoodsInfo(@Field("token") String token, @Field("userid") String userid, @Field("id") String id);

    @FormUrlEncoded
    @POST("/api/app/goods/freightinfo")
    Observable<Object> freightInfo(@Field("token") String token, @Field("receipid") String receipid);

    @FormUrlEncoded
    @POST("/api/app/goods/goodsinfo")
    Observable<Object> goodsInfo(@Field("token") String token, @Field("userid") String userid, @Field("id") String id);

    /**
     * This WeChat register call sends a num field that aliPayRegisterInfo2 does not, so the two
     * register pay calls cannot share one argument list.
     */
    @FormUrlEncoded
    @POST("/api/app/pay/wxregisterpayinfo")
    Observable<WxPayInfoEntry> wxRegisterPayInfo2(@Field("token") String token, @Field("userid") String userid, @Field("id") String id, @Field("num") String num);

    @FormUrlEncoded
    @POST("/api/app/pay/alipayregisterinfo")
    Observable<AlipayEntry> aliPayRegisterInfo2(@Field("token") String token, @Field("userid") String userid, @Field("id") String id);

    /**
     * Like the other v2 paths, this call takes only str.
     */
    @FormUrlEncoded
    @POST("/api/app/sms/v2/sendcode")
    Observable<Object> smsCode2(@Field("str") String str);

    @FormUrlEncoded
    @POST("/api/app/disease/grouplist")
    Observable<Object> groupList(@Field("token") String token, @Field("id") String id);

    /**
     * groupid is an int while groupdis is a string; both reach the server as text.
     */
    @FormUrlEncoded
    @POST("/api/app/disease/diseaselist")
    Observable<Object> diseaseList(@Field("token") String token, @Field("id") String id, @Field("groupid") int groupid, @Field("groupdis") String groupdis);

    /**
     * Two getChatInfo overloads share one Java name but post to different paths. This
     * four-argument form calls getchatinfo.
     */
    @FormUrlEncoded
    @POST("/api/app/consultation/getchatinfo")
    Observable<Object> getChatInfo(@Field("token") String token, @Field("userid") String userid, @Field("askId") String askId, @Field("id") String id);

    /**
     * The one-argument overload calls getchatinfobyid and sends only id, with no token.
     */
    @FormUrlEncoded
    @POST("/api/app/consultation/getchatinfobyid")
    Observable<Object> getChatInfo(@Field("id") String id);

    @FormUrlEncoded
    @POST("/api/app/service/servicelist")
    Observable<Object> serviceList(@Field("token") String token, @Field("userid") String userid, @Field("isring") String isring, @Field("type") String type, @Field("page") int page, @Field("limit") String limit);

    /**
     * Five scores go as separate string fields; imgurl is one string field, and isempty is passed
     * as given.
     */
    @FormUrlEncoded
    @POST("/api/app/comment/addevaluation")
    Observable<Object> addEvaluation(@Field("token") String token, @Field("userid") String userid, @Field("listid") String listid, @Field("docscore") String docscore, @Field("workscore") String workscore, @Field("efficscore") String efficscore, @Field("feescore") String feescore, @Field("serscore") String serscore, @Field("remark") String remark, @Field("imgurl") String imgurl, @Field("isempty") String isempty);

    @FormUrlEncoded
    @POST("/api/app/help/helplist")
    Observable<Object> helpList(@Field("token") String token, @Field("isring") String isring);

    @FormUrlEncoded
    @POST("/api/app/message/unreadmsg")
    Observable<Object> unreadMsg(@Field("token") String token, @Field("userid") String userid);

    @FormUrlEncoded
    @POST("/api/app/collect/collectlist")
    Observable<Object> collectList(@Field("token") String token, @Field("userid") String userid, @Field("type") String type, @Field("page") int page, @Field("limit") String limit);

    @FormUrlEncoded
    @POST("/api/app/patient/v2/changetel")
    Observable<Object> changeTel(@Field("str") String str);

    @FormUrlEncoded
    @POST("/api/app/goods/goodsclassify")
    Observable<Object> goodsClassify(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/app/goods/commandlist")
    Observable<Object> commandList(@Field("token") String token, @Field("userid") String userid, @Field("page") int page, @Field("limit") String limit);

    @FormUrlEncoded
    @POST("/api/app/goods/commandinfo")
    Observable<Object> goodsCommandInfo(@Field("token") String token, @Field("userid") String userid, @Field("id") String id);

    @FormUrlEncoded
    @POST("/api/app/goodsorder/delete")
    Observable<Object> deleteGoodsOrder(@Field("token") String token, @Field("userid") String userid, @Field("orderid") String orderid);

    @FormUrlEncoded
    @POST("/api/app/goodsorder/confirmreceive")
    Observable<Object> confirmReceive(@Field("token") String token, @Field("userid") String userid, @Field("orderid") String orderid);

    @FormUrlEncoded
    @POST("/api/app/goodsorder/logistic")
    Observable<Object> getLogistic(@Field("token") String token, @Field("userid") String userid, @Field("orderid") String orderid);

    @FormUrlEncoded
    @POST("/api/app/service/useorder")
    Observable<Object> useServiceOrder(@Field("token") String token, @Field("userid") String userid, @Field("id") String id);

    /**
     * addCollection and removeCollection post identical fields but to paths under different
     * prefixes, diseaseJoin and art.
     */
    @FormUrlEncoded
    @POST("/api/app/diseaseJoin/attention")
    Observable<Object> addCollection(@Field("token") String token, @Field("userid") String userid, @Field("sid") String sid, @Field("type") String type);

    @FormUrlEncoded
    @POST("/api/app/art/delcollect")
    Observable<Object> removeCollection(@Field("token") String token, @Field("userid") String userid, @Field("sid") String sid, @Field("type") String type);

    @FormUrlEncoded
    @POST("/api/app/goods/goodslist")
    Observable<Object> goodsList(@Field("token") String token, @Field("userid") String userid, @Field("cid") String cid, @Field("page") int page, @Field("limit") String limit);

    @FormUrlEncoded
    @POST("/api/app/points/history")
    Observable<Object> pointsHistory(@Field("token") String token, @Field("userid") String userid, @Field("type") String type, @Field("page") int page, @Field("limit") String limit);

    /**
     * Paged hospital search carrying both the city/province names and the longitude/latitude pair.
     */
    @FormUrlEncoded
    @POST("/api/app/hospital/searchHospitalVersion")
    Observable<Object> searchHospital(@Field("token") String token, @Field("search") String search, @Field("page") int page, @Field("limit") String limit, @Field("city") String city, @Field("province") String province, @Field("longitude") String longitude, @Field("latitude") String latitude);

    @FormUrlEncoded
    @POST("/api/app/consultation/hotconsult")
    Observable<Object> hotConsult(@Field("token") String token, @Field("search") String search, @Field("page") int page, @Field("limit") String limit);

    @FormUrlEncoded
    @POST("/api/app/speech/speechlist")
    Observable<Object> speechList(@Field("token") String token, @Field("userid") String userid, @Field("page") int page, @Field("limit") String limit);

    /**
     * Not paged; position goes as lon and lat here rather than longitude and latitude.
     */
    @FormUrlEncoded
    @POST("/api/app/hospital/hospitallist")
    Observable<Object> hospitalList(@Field("token") String token, @Field("hosname") String hosname, @Field("level") String level, @Field("type") String type, @Field("sort") String sort, @Field("lon") String lon, @Field("lat") String lat, @Field("city") String city, @Field("province") String province);

    @FormUrlEncoded
    @POST("/api/app/hospital/hospitaltypelist")
    Observable<Object> hospitalTypeList(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/app/hospital/menzenlist")
    Observable<Object> menzenList(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("/api/app/hospital/hospitalinfo")
    Observable<Object> hospitalInfo(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("/api/app/comment/registercommentdetail")
    Observable<Object> registerCommentDetail(@Field("token") String token, @Field("userid") String userid, @Field("id") String id);

    @FormUrlEncoded
    @POST("/api/app/comment/inquirycommentdetail")
    Observable<Object> inquiryCommentDetail(@Field("token") String token, @Field("userid") String userid, @Field("id") String id);

    /**
     * Profile update through the v2 path; as with the other str calls, every detail sits inside
     * that one string.
     */
    @FormUrlEncoded
    @POST("/api/app/patient/v2/updateinfo")
    Observable<Object> updateInfo(@Field("str") String str);

    @FormUrlEncoded
    @POST("/api/app/feedback/add")
    Observable<Object> feedback(@Field("token") String token, @Field("content") String content, @Field("phone") String phone, @Field("username") String username, @Field("userid") String userid);

    /**
     * good and removeGood take the same three fields and differ only in path.
     */
    @FormUrlEncoded
    @POST("/api/app/comment/good")
    Observable<Object> good(@Field("token") String token, @Field("commentid") String commentid, @Field("userid") String userid);

    @FormUrlEncoded
    @POST("/api/app/comment/removegood")
    Observable<Object> removeGood(@Field("token") String token, @Field("commentid") String commentid, @Field("userid") String userid);

    @FormUrlEncoded
    @POST("/api/app/bizDoctorInfo/commentreply")
    Observable<Object> reply(@Field("token") String token, @Field("userid") String userid, @Field("typeId") String typeId, @Field("content") String content);

    @FormUrlEncoded
    @POST("/api/app/goodsorder/cancel")
    Observable<Object> cancleGoodsOrder(@Field("token") String token, @Field("userid") String userid, @Field("orderid") String orderid, @Field("reason") String reason, @Field("appRemark") String appRemark);

    @POST("/api/app/goodsorder/refundaddress")
    Observable<Object> refundAddress();

    @FormUrlEncoded
    @POST("/api/app/goodsorder/payback")
    Observable<Object> payBack(@Field("token") String token, @Field("userid") String userid, @Field("logistid") String logistid, @Field("username") String username, @Field("phone") String phone, @Field("remark") String remark);

    /**
     * inquiryRefund and goodsRefund have identical field lists and differ only in path.
     */
    @FormUrlEncoded
    @POST("/api/app/consultation/refund")
    Observable<Object> inquiryRefund(@Field("token") String token, @Field("userid") String userid, @Field("orderid") String orderid, @Field("price") String price, @Field("op") String op, @Field("info") String info);

    @FormUrlEncoded
    @POST("/api/app/goodsorder/refund")
    Observable<Object> goodsRefund(@Field("token") String token, @Field("userid") String userid, @Field("orderid") String orderid, @Field("price") String price, @Field("op") String op, @Field("info") String info);

    @FormUrlEncoded
    @POST("/api/app/consultation/requestlist")
    Observable<Object> requestList(@Field("token") String token, @Field("userid") String userid, @Field("isring") String isring, @Field("page") int page, @Field("limit") String limit);

    @FormUrlEncoded
    @POST("/api/app/consultation/endinquiry")
    Observable<Object> endInquiry(@Field("token") String token, @Field("userid") String userid, @Field("id") String id, @Field("isempty") String isempty);

    @FormUrlEncoded
    @POST("/api/app/hospital/departmentlist")
    Observable<Object> hospitalDeartmentList(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("/api/app/hospital/commentlist")
    Observable<Object> hospitalCommentList(@Field("token") String token, @Field("hospitalid") String hospitalid, @Field("userid") String userid, @Field("page") int page, @Field("limit") String limit);

    @FormUrlEncoded
    @POST("/api/app/patient/invitelist")
    Observable<Object> inviteList(@Field("token") String token, @Field("userid") String userid, @Field("page") int page, @Field("limit") String limit);

    @FormUrlEncoded
    @POST("/api/app/goodsorder/orderinfo")
    Observable<Object> goodsOrderInfo(@Field("token") String token, @Field("userid") String userid, @Field("id") String id);

    /**
     * Unlike most calls here, no userid is sent; imgs and voiceurl are single string fields.
     */
    @FormUrlEncoded
    @POST("/api/app/consultation/freetransfer")
    Observable<Object> freeTransfer(@Field("token") String token, @Field("docid") String docid, @Field("depid") String depid, @Field("hosid") String hosid, @Field("problem") String problem, @Field("describe") String describe, @Field("imgs") String imgs, @Field("voiceurl") String voiceurl);

    /**
     * Goods orders are created only through the v2 str form.
     */
    @FormUrlEncoded
    @POST("/api/app/goodsorder/v2/create")
    Observable<Object> goodsOrder(@Field("str") String str);

    @FormUrlEncoded
    @POST("/api/app/points/sharesuccess")
    Observable<Object> shareSuccessIntegralGress(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/app/share/getsharetitle")
    Observable<Object> getShareTileByid(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/app/points/howgetpoints")
    Observable<Object> howGetPoints(@Field("token") String token, @Field("userid") String userid);

    @FormUrlEncoded
    @POST("/api/app/points/checkin")
    Observable<Object> checkIn(@Field("token") String token, @Field("id") String id);

    /**
     * versionCode and type are strings, so the caller decides how the version is written.
     */
    @FormUrlEncoded
    @POST("/api/app/appVersionCtrl/checkVersionRewrite")
    Observable<Object> checkUpdate(@Field("token") String token, @Field("versionCode") String versionCode, @Field("type") String type);

    @FormUrlEncoded
    @POST("/api/app/hospital/hosgradelist")
    Observable<Object> getHosGradeLevelList(@Field("token") String token);

    /**
     * createPayAsk and createPayAskInquiry both post to v2 paths with one str field.
     */
    @FormUrlEncoded
    @POST("/api/app/consultation/v2/createpayask")
    Observable<Object> createPayAsk(@Field("str") String str);

    @FormUrlEncoded
    @POST("/api/app/consultation/v2/createpayaskinquiry")
    Observable<Object> createPayAskInquiry(@Field("str") String str);

    /**
     * Counterpart of createPayAsk that sends fourteen separate fields, not one str, to the path
     * without v2.
     */
    @FormUrlEncoded
    @POST("/api/app/consultation/createpayask")
    Observable<Object> createPayAsk2(@Field("token") String token, @Field("userid") String userid, @Field("flokid") String flokid, @Field("diseaseid") String diseaseid, @Field("hospitalid") String hospitalid, @Field("problem") String problem, @Field("describe") String describe, @Field("imgs") String imgs, @Field("voiceurl") String voiceurl, @Field("doctorid") String doctorid, @Field("asktype") String asktype, @Field("asktime") String asktime, @Field("price") String price, @Field("register") String register);

}
