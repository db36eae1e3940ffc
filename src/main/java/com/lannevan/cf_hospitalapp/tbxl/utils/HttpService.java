/*
 * Declares the app's HTTP contract with its backend as a Retrofit interface: each abstract method
 * is bound to one endpoint by its annotations, and Retrofit generates the implementation at
 * runtime. Requests take one of four shapes: a caller-built RequestBody sent as-is, form fields,
 * URL query parameters, or multipart parts. Every method except getCode2 returns an RxJava 1
 * Observable of the raw response text, so parsing is left to each caller and no request is sent
 * until the Observable is subscribed. The methods share no state and need no call order among
 * themselves. Several names are overloaded and several endpoints are declared more than once under
 * different names.
 */
package com.lannevan.cf_hospitalapp.tbxl.utils;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Obtained through Retrofit.create; the Retrofit instance must carry a base URL, a call adapter
 * for rx.Observable and a converter that can produce String bodies, or method lookup fails. Paths
 * starting with a slash resolve from the host root, while the few without one resolve against the
 * base URL's path.
 */
public interface HttpService {
    /*
     * 获取验证码
     */
    @POST("api/mobileCode/getMobileCode")
    Observable<String> getCode(@Body RequestBody body);

    /*
     * 登录
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("/auth/login")
    Observable<String> LoginAccount(@Field("username") String username, @Field("password") String password,
                                    @Field("randomStr") String randomStr, @Field("scope") String scope, @Field("grant_type") String grant_type,
                                    @Field("unionId") String unionId);


    /*
     * 刷新令牌
     */
    @FormUrlEncoded
    @POST("/auth/login")
    Observable<String> updatePass(@Field("grant_type") String grant_type, @Field("refresh_token") String refresh_token,
                                  @Field("scope") String scope);

    /**
     * The only method returning a Call, so the caller must execute or enqueue it itself, and one
     * Call instance runs once. The path has no leading slash: with a base path of /x/ it resolves
     * to /x/login/getValidateCode. FieldMap rejects a null map, key or value with an exception.
     */
    @FormUrlEncoded
    @POST("login/getValidateCode")
    Call<String> getCode2(@FieldMap Map<String, String> params);


    /*
     * 退出
     */
    @POST("/auth/user/signout")
    Observable<String> signOut();

    /*
     * 完善个人信息
     */
    @POST("/ups/account/updateUserInfo")
    Observable<String> updateUser(@Body RequestBody body);


    /**
     * Sends three named text parts followed by the caller's prebuilt parts; the int is turned into
     * text by the converter. Unnamed list parts must already carry their own form-data names.
     */
    @Multipart
    @POST("/img/upload")
    Observable<String> uploadPic(@Part("ch") String ch, @Part("token") String token, @Part("relationtype") int relationtype, @Part List<MultipartBody.Part> parts);

    /**
     * Overload chosen by Java when only the part list is passed; it posts to a different path than
     * the four-argument form above.
     */
    @Multipart
    @POST("/file/bizFileInfo/upload")
    Observable<String> uploadPic(@Part List<MultipartBody.Part> parts);

    /**
     * Takes the same shape as the one-argument uploadPic, so the caller builds each
     * MultipartBody.Part, including its form-data name and file body.
     */
    @Multipart
    @POST("/file/bizFileInfo/uploadLog")
        //上传日志
    Observable<String> uploadLog(@Part List<MultipartBody.Part> parts);

    /*
     * 我的就诊人列表
     */
    @POST("/api/app/bizPatientInfo/getRelUserUserListByUserId")
    Observable<String> getPatientList(@Body RequestBody user_token);

    /*
     * 就诊人详情
     */
    @POST("/api/app/bizPatientInfo/getPatientDetailById")
    Observable<String> getPatientInfo(@Body RequestBody user_token);

    /*
     * 查询账号
     */
    @Headers("Content-Type: application/json")
    @POST("/ups/account/checkAccount")
    Observable<String> checkAccount(@Body RequestBody body);

    /*
     * 发送验证码
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @GET("/auth/user/sendSmsCode")
    Observable<String> smsCode(@Query("phoneNum") String phoneNum, @Query("type") String type,
                               @Query("captcha") String captcha, @Query("randomStr") String randomStr);

    /*
     * 发送验证码
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @GET("/auth/user/sendSmsCode")
    Observable<String> smsCode(@Query("phoneNum") String phoneNum, @Query("type") String type,
                               @Query("captcha") String captcha, @Query("randomStr") String randomStr,
                               @Query("captchaType") String captchaType, @Query("captchaVerification") String captchaVerification);

    /*
     * 验证验证码
     */
    @GET("/auth/user/checkSmsCode")
    Observable<String> checkPhoneAndCode(@Query("phoneNum") String phoneNum, @Query("smsCode") String smsCode, @Query("type") String type);

    /*
     * 绑定手机改变手机号
     */
    @POST("/ups/account/changeAccountMobile")
    Observable<String> changePhone(@Body RequestBody body);


    /*
     * 忘记密码
     */
    @POST("/ups/account/findPasswd")
    Observable<String> updatePass(@Body RequestBody body);

    /*
     * 修改密码
     */
    @Headers("Content-Type: application/json")
    @POST("/ups/account/updatePasswd")
    Observable<String> changePwd(@Body RequestBody body);

    /*
     * 科室
     */
    @FormUrlEncoded
    @POST("/api/app/consultation/getdepartmenttree")
    Observable<String> getAllDepartment(@Field("ch") String ch);


    /*
     * 合作医院
     */
    @GET("/api/app/arrange/hospitalIds")
    Observable<String> HospitalInfo();

    /*
     * 名医精选列表
     */
    @GET("/api/app/consultation/getDoctorListsByLabel")
    Observable<String> getRealDocList(@Query("ch") String ch, @Query("label") String label, @Query("page") String page, @Query("size") String size);

    /*线上出诊接口*/
    @POST("/api/app/bizDoctorInfo/queryDoctorOfficeList")
    Observable<String> get_DocWork();

    /*根据工作室Id查询医生列表接口*/
    @POST("/api/app/bizDoctorInfo/getStudioDoctorList")
    Observable<String> getDocWorkList(@Body RequestBody body);

    /*根据处方ID获取处方信息接口*/
    @Headers("Content-Type: application/json")
    @POST("/api/app/bizArrangeInfo/getCommonByPrescribeIds")
    Observable<String> his_or_hys(@Body RequestBody body);

    /*获取视频地址和用户签名信息接口*/
    @POST("/api/app/bizDoctorInfo/getLiveDetail")
    Observable<String> getVideoDetail(@Body RequestBody body);

    /*问诊小结*/
    @POST("/api/app/bizArrangeInfo/summaryDetail")
    Observable<String> inquirySummaryReview(@Body RequestBody body);

    /*信息流获取*/
    @Headers("Content-Type: application/json")
    @POST("/api/app/bizPatientInfo/getNewsList")
    Observable<String> picNewsList(@Body RequestBody body);

    /*
     * 基层医院搜索
     */
    @FormUrlEncoded
    @POST("/api/app/hospital/searchHospitalVersion")
    Observable<String> searchHospital(@Field("ch") String ch, @Field("name") String name, @Field("page") int page,
                                      @Field("size") String size, @Field("cityName") String cityName,
                                      @Field("provinceName") String provinceName, @Field("longitude") String longitude,
                                      @Field("latitude") String latitude);


    /*
     * 基层医院
     */
    @FormUrlEncoded
    @POST("/api/app/hospital/getnearhospital")
    Observable<String> getHospital(@Field("ch") String ch, @Field("longitude") String longitude,
                                   @Field("latitude") String latitude);

    /*
     * 选中合作医院
     */
    @FormUrlEncoded
    @POST("/api/app/hospital/getnearhospital")
    Observable<String> getHospital(@Field("ch") String ch, @Field("longitude") String longitude,
                                   @Field("latitude") String latitude, @Field("cityName") String cityName,
                                   @Field("provinceName") String provinceName);

    /*
     * 问诊列表
     */
    @POST("/api/app/bizArrangeInfo/getArrangeList")
    Observable<String> getOrderInfo(@Body RequestBody body);

    /*
     * 问诊详情
     */
    @GET("/api/app/bizArrangeInfo/getOrderDetailByArrangeId")
    Observable<String> getOrderDetailInfo(@Query("id") String id);


    /**
     * The wire key comes from the Field annotation, not the Java name: the parameter called code
     * is sent under the field token.
     */
    @FormUrlEncoded
    @POST("/api/app/nucleic/submitCommitment")
    Observable<String> sendWjMess(@Field("ch") String ch, @Field("token") String code, @Field("option") String option);

    /*获取咨询回复*/
    @POST("/api/app/bizArrangeInfo/getConsultaReply")
    Observable<String> replyMess(@Body RequestBody body);

    /**
     * Four form fields in parameter order; Retrofit drops any field whose value is null rather
     * than sending an empty key.
     */
    @FormUrlEncoded
    @POST("/api/app/nucleic/bindingReg")
    Observable<String> bindOrder(@Field("ch") String ch, @Field("token") String token, @Field("commitmentId") String commitmentId, @Field("regCode") String regCode);

    //获取模板信息
    @POST("/dic/getValueSetByCode?setCode=CF_YBS_PATIENT_ARRANGE_COMMON_WORDS")
    Observable<String> getDefWords();

    //获取详情
    @FormUrlEncoded
    @POST("/api/app/consultation/v2/getdetail")
    Observable<String> getPhoneDetail(@Field("str") String str);

    //获取详情
    @FormUrlEncoded
    @POST("/api/app/consultation/v2/getdetail")
    Observable<String> getFreePicAskDetail(@Field("str") String str);


    //回复评论
    @FormUrlEncoded
    @POST("/api/app/diseaseJoin/replyComment")
    Observable<String> hfPl(@Field("ch") String ch, @Field("token") String token, @Field("commentId") String commentId, @Field("content") String content);

    //一键登录
    @POST("/user/api/sysAccount/login")
    Observable<String> oneClickLogin(@Body RequestBody body);

    /*我的消息列表*/
    @POST("/api/app/bizDoctorInfo/getMyMessageList")
    Observable<String> myNewstList(@Body RequestBody body);

    /*问诊详情沟通单*/
    @Headers("Content-Type: application/json")
    @POST("/api/app/bizArrangeInfo/getImInfoById")
    Observable<String> getChatSessionId(@Body RequestBody body);

    /*问诊详情沟通单数据*/
    @Headers("Content-Type: application/json")
    @POST("/im/userSendMessage/getMessageListBySessionId")
    Observable<String> getChatRecordList(@Body RequestBody body);

    //发送消息
    @Headers("Content-Type: application/json")
    @POST("/im/userSendMessage/sendSimpleMessage")
    Observable<String> sendMessageDsc(@Body RequestBody body);

    //知识普及
    @POST("/api/app/bizPatientInfo/getKepuList")
    @Headers("Content-Type: application/json")
    Observable<String> expertTeach(@Body RequestBody body);

    // 个人中心
    @FormUrlEncoded
    @POST("/api/weixin/personalcenter/applyfor")
    Observable<String> getOrderList(@Field("token") String token, @Field("ch") String ch, @Field("status") String status, @Field("page") String page);

    //取消订单接口
    @FormUrlEncoded
    @POST("/api/weixin/personalcenter/cancelApplyFor")
    Observable<String> cancleOrder(@Field("token") String token, @Field("ch") String ch, @Field("status") String status, @Field("id") String id, @Field("type") String type);

    /*评价详情*/
    @POST("/api/app/bizArrangeInfo/getCommentDetail")
    Observable<String> getCommentInfo(@Body RequestBody body);

    /*视诊提交接口*/
    @Headers("Content-Type: application/json")
    @POST("/api/app/tonguevisit/commit")
    Observable<String> submitPic(@Body RequestBody body);

    /*启动页图片获取*/
    @FormUrlEncoded
    @POST("/api/app/getImgRewrite")
    Observable<String> getSplishPage(@Field("type") String type, @Field("ch") String ch);

    /*分享次数统计接口*/
    @Headers("Content-Type: application/json")
    @POST("/api/app/tonguevisit/shareRecordById")
    Observable<String> shareRecord(@Body RequestBody body);

    /*检测处方是否支付*/
    @Headers("Content-Type: application/json")
    @GET("/api/app/bizPrescribe/isPay")
    Observable<String> hysPay(@Query("token") String token,@Query("code") String code);

    /*准备支付接口*/
    @POST("/api/app/bizArrangeInfo/getReadyPayInfo")
    Observable<String> readToPay(@Body RequestBody body);

    /*获取在线出诊医生的详情信息接口*/
    @POST("/api/app/bizDoctorInfo/getHospitalDoctorInfoByUserId")
    Observable<String> getDocDetail(@Body RequestBody body);

    /**
     * Takes no arguments; because POST needs a body, Retrofit sends an empty one.
     */
    @POST("/api/app/bizDoctorInfo/getsswzDoctor")
    Observable<String> getDoctorSSWZ();

    /*按日获取号源接口*/
    @POST("/api/app/bizScheduling/getSourceOfNoByDay")
    Observable<String> getCurrentDate(@Body RequestBody body);

    /*按月获取科室号源接口*/
    @POST("/api/app/bizScheduling/getSourceOfNoByMouthAndDeptId")
    Observable<String> getDateByMouth(@Body RequestBody body);

    /*新增就诊人信息接口*/
    @POST("/api/app/bizPatientInfo/addPatientInfo")
    Observable<String> addPatientInfoOrther(@Body RequestBody body);

    /*问诊详情接口*/
    @GET("/api/app/bizArrangeInfo/getArrangeInfoDetailsByArrangeId")
    Observable<String> getwzxjDetail(@Query("arrangeId") String arrangeId);

    /*评价*/
    @POST("/api/app/bizDoctorInfo/evaluate")
    Observable<String> toCommentVideo(@Body RequestBody body);

    /*专家直播获取海报*/
    @GET("/api/app/bizDoctorInfo/getLiveDetailPoster")
    Observable<String> getLivePic(@Query("doctorUserId") String doctorUserId);

    /*我的收藏列表*/
    @POST("/api/app/userCollect/queryUserCollectList")
    Observable<String> MyCollectList(@Body RequestBody body);

    /*我收藏的病友*/
    @POST("/api/app/userCollect/queryPatientUserCollectList")
    Observable<String> MyillFriendList(@Body RequestBody body);

    /*我关注的医生*/
    @POST("/api/app/bizPatientInfo/getCollectDoctorList")
    Observable<String> MyFocusList(@Body RequestBody body);

    /*我的评价*/
    @POST("/api/app/bizPatientInfo/queryEvaluateCommentList")
    Observable<String> MyEvaluateList(@Body RequestBody body);

    /*我的评论*/
    @POST("/api/app/bizPatientInfo/queryCommentList")
    Observable<String> MyCommentList(@Body RequestBody body);

    /*我的医生列表*/
    @POST("/api/app/bizPatientInfo/getMyDoctorList")
    Observable<String> MyDoctorList(@Body RequestBody body);

    /*收藏医生*/
    @POST("/api/app/bizDoctorInfo/collect")
    Observable<String> isLike(@Body RequestBody body);

    /*关注医生*/
    @POST("/api/app/bizDoctorInfo/addAndUpdateCollect")
    Observable<String> isFollow(@Body RequestBody body);

    /*点赞医生*/
    @POST("/api/app/bizDoctorInfo/fabulous")
    Observable<String> isDz(@Body RequestBody body);

    /*业务配置*/
    @POST("/api/app/conBusinessConfig/getConBusinessConfigs")
    Observable<String> getSpcTip(@Body RequestBody body);

    /*问诊详情*/
    @GET("/api/app/bizArrangeInfo/getArrangeInfoDetailsById")
    Observable<String> getWzDetail(@Query("arrangeId") String arrangeId);

    /*问诊小结*/
    @GET("/api/app/bizArrangeInfo/summaryDetail")
    Observable<String> getSummaryDetail(@Query("arrangeId") String arrangeId);

    /*保存病历*/
    @POST("/api/app/bizPatientInfo/updatePatientInfo")
    Observable<String> editPatientInfo(@Body RequestBody body);

    /*添加收藏*/
    @FormUrlEncoded
    @POST("/api/app/art/addcollect")
    Observable<String> addCollections(@Field("ch") String ch, @Field("token") String token, @Field("relateid") String relateid,
                                      @Field("type") String type);

    //评论列表
    @POST("/api/app/bizPatientInfo/getCommentList")
    Observable<String> getDocPlListInfo(@Body RequestBody body);

    //医生评论列表
    @POST("/api/app/bizDoctorInfo/commentList")
    Observable<String> getCommentList(@Body RequestBody body);

    /**
     * No Content-Type header is declared, so the media type is whatever the caller gave the
     * RequestBody it builds.
     */
    @POST("/api/app/bizPatientInfo/getMyleatures")
    Observable<String> getDocJtListInfo(@Body RequestBody body);

    //我的问诊
    @POST("/api/app/bizPatientInfo/getArrangeInfoPatientList")
    Observable<String> getDocWzListInfo(@Body RequestBody body);

    //处方列表
    @GET("/api/app/bizPrescribe/getPatientPrescribeListByArrangId")
    Observable<String> getCfList(@Query("visitId") String visitId);

    //在线续方/开方页面
    @GET("/api/app/bizPrescribe/getPatientPrescribeListByArrangId")
    Observable<String> getHis(@Query("consultId") String consultId);

    //问诊列表
    @POST("/api/app/bizArrangeInfo/getArrangeInfoByPatientId")
    Observable<String> getInterrogationList(@Body RequestBody body);

    //会话消息列表
    @POST("/im/userSendMessage/getMessageListBySessionId")
    Observable<String> getChatList(@Body RequestBody body);

    //字典项列表
    @Headers("Content-Type: application/json")
    @POST("/dic/getValueSetItemByParentCodeAndSetCode")
    Observable<String> getInquiryList(@Query("parentCode") String parentCode, @Query("setCode") String setCode);

    //真人问诊数量
    @POST("/api/app/bizArrangeInfo/getArrangeAskModeCount")
    Observable<String> getInquiryNumber();

    //医生列表
    @POST("/api/app/bizDoctorInfo/getDoctorList")
    Observable<String> getDocList(@Body RequestBody body);

    //推荐医生列表
    @Headers("Content-Type: application/json")
    @POST("/api/app/specialized/getDoctorRecommendList")
    Observable<String> getMyList(@Body RequestBody body);

    //互联网首页 主播
    @Headers("Content-Type: application/json")
    @POST("/api/app/specialized/getZbSpeciaList")
    Observable<String> getHomeZb(@Body RequestBody body);

    //互联网首页 推荐直播
    @Headers("Content-Type: application/json")
    @POST("/api/app/recommend-living/page-list")
    Observable<String> getHomeSpeVideo(@Body RequestBody body);


    //获取当前时间段可预约医生人数
    @POST("/api/app/bizScheduling/getSourceOfNoByDayAndDeptId")
    Observable<String> getCurrentDateInDep(@Body RequestBody body);

    //获取当前月份日历
    @POST("/api/app/bizScheduling/getSourceOfNoByMouth")
    Observable<String> getDateByMouthDoc(@Body RequestBody body);

    //客服电话
    @FormUrlEncoded
    @POST("/api/app/conBusinessConfig/getConBusinessInfosNew")
    Observable<String> getKFTell(@Field("ch") String ch, @Field("platform") String platform);

    /**
     * Single-field form post; a null value leaves the body empty, since null fields are skipped.
     */
    @FormUrlEncoded
    @POST("/api/app/consultation/getLogisticsManageList")
    Observable<String> getWlMess(@Field("ch") String ch);

    //团队服务聊天主页
    @Headers("Content-Type: application/json")
    @POST("/api/app/bizTeamService/getTeamServiceChatList")
    Observable<String> getTeamList(@Body RequestBody body);

    //团队服务聊天页面
    @Headers("Content-Type: application/json")
    @POST("/api/app/bizTeamService/getTeamChatBoxDetail")
    Observable<String> getTeamMsg(@Body RequestBody body);

    //获取聊天窗口名称和医生列表
    @Headers("Content-Type: application/json")
    @POST("/api/app/bizTeamService/getTeamServiceImInfo")
    Observable<String> getTeamMember(@Body RequestBody body);

    //分享次数统计
    @GET("/api/app/specialized/getDiseaseKnowledgeSharecount")
    @Headers("Content-Type: application/json")
    Observable<String> shareCount(@Query("id") String id, @Query("type") String type);

    /**
     * Same three fields as WxPay but a different path, so the path alone selects the payment
     * channel's configuration.
     */
    @FormUrlEncoded
    @POST("/api/app/prescribe/getalipayconfig")
    Observable<String> Alpay(@Field("ch") String ch, @Field("token") String token, @Field("groupnum") String groupnum);

    /**
     * Both values travel in the URL query string, URL-encoded by Retrofit, so the free-text reason
     * must fit within URL limits.
     */
    @GET("/api/orderInfo/refundDiseaseTestDto")
    Observable<String> HsAppMoney(@Query("id") String id, @Query("reason") String reason);

    /**
     * GET with the name and ID fields as query parameters, so they appear in the request URL
     * rather than a body.
     */
    @GET("/ups/account/validateIdCard")
    Observable<String> ValidCard(@Query("realName") String realName, @Query("idCard") String idCard,
                                 @Query("idCardType") String idCardType);

    /**
     * Mirror of Alpay with identical fields; only the endpoint differs.
     */
    @FormUrlEncoded
    @POST("/api/app/prescribe/wechatpay")
    Observable<String> WxPay(@Field("ch") String ch, @Field("token") String token, @Field("groupnum") String groupnum);

    /**
     * Form login sending phone and password as fields; it is a separate endpoint from LoginAccount
     * and login.
     */
    @FormUrlEncoded
    @POST("/user/api/patient/accountlogin")
    Observable<String> accLogin(@Field("ch") String ch, @Field("phone") String phone, @Field("password") String password);

    /**
     * The caller serializes the whole address into the body; its media type comes from that
     * RequestBody.
     */
    @POST("/api/app/bizAddress/addBizAddress")
    Observable<String> addAddress(@Body RequestBody body);

    /**
     * Same path and fields as addGz, so the two methods produce identical requests;
     * cancleCollection posts the same fields to the unfollow path.
     */
    @FormUrlEncoded
    @POST("/api/app/diseaseJoin/attention")
    Observable<String> addCollection(@Field("ch") String ch, @Field("token") String token, @Field("id") String id,
                                     @Field("type") String type);

    /**
     * Identical request to addCollections: same path, same four fields in the same order;
     * removeCollection undoes it on the delcollect path.
     */
    @FormUrlEncoded
    @POST("/api/app/art/addcollect")
    Observable<String> addCollection2(@Field("ch") String ch, @Field("token") String token, @Field("relateid") String relateid,
                                      @Field("type") String type);

    /**
     * Body built by the caller, with no declared Content-Type override.
     */
    @POST("/api/app/diseaseJoin/addComment")
    Observable<String> addComment(@Body RequestBody body);

    /**
     * Query-only GET; cancleFabulous takes the same two keys on the cancel path.
     */
    @GET("/api/app/diseaseJoin/addFabulous")
    @Headers("Content-Type: application/json")
    Observable<String> addFabulous(@Query("relateId") String relateId, @Query("type") String type);

    /**
     * Produces exactly the request addCollection produces; the reverse is cancleGz on the unfollow
     * path.
     */
    @FormUrlEncoded
    @POST("/api/app/diseaseJoin/attention")
    Observable<String> addGz(@Field("ch") String ch, @Field("token") String token, @Field("id") String id,
                             @Field("type") String type);

    /**
     * Topic creation posts a caller-built body; delHt removes through a separate body-based
     * endpoint.
     */
    @POST("/api/app/diseaseJoin/addTopic")
    Observable<String> addTopic(@Body RequestBody body);

    /**
     * Field order follows parameter order, so addZan("a","p1","t","1") sends
     * ch=a&postId=p1&token=t&type=1; cancleZan uses the key id instead of postId.
     */
    @FormUrlEncoded
    @POST("/api/app/diseaseJoin/addfabulous")
    Observable<String> addZan(@Field("ch") String ch, @Field("postId") String postId, @Field("token") String token,
                              @Field("type") String type);

    /**
     * GET with both values in the query; un_attention sends the same two keys to the cancel path.
     */
    @GET("/api/app/diseaseJoin/addAttention")
    @Headers("Content-Type: application/json")
    Observable<String> add_attention(@Query("id") String id, @Query("type") String type);

    /**
     * Shares the path with wXPay, so only the caller's body tells the server which payment to
     * start.
     */
    @POST("/api/pay/buy")
    Observable<String> aliPay(@Body RequestBody body);

    /**
     * Nine form fields; upCar posts the same nine plus freeId to a different path to change an
     * existing entry.
     */
    @FormUrlEncoded
    @POST("/api/app/patient/cfaddfreeshuttle")
    Observable<String> applyCar(@Field("token") String token, @Field("type") String type, @Field("hospitalId") String hospitalId,
                                @Field("ch") String ch, @Field("forkId") String forkId, @Field("phone") String phone, @Field("address") String address,
                                @Field("shuttletime") String shuttletime, @Field("peoplecount") String peoplecount);

    /**
     * Eight form fields; updateSc repeats them with screenId added to edit an existing record.
     */
    @FormUrlEncoded
    @POST("/api/weixin/weixinblood/saveScreen")
    Observable<String> applySc(@Field("token") String token, @Field("ch") String ch, @Field("patientId") String patientId,
                               @Field("diseaseId") String diseaseId, @Field("findTime") String findTime, @Field("appointTime") String appointTime,
                               @Field("hospitalId") String hospitalId, @Field("describe") String describe);

    /**
     * Four form fields; note the lowercase keys folkid and skuid, which must match the server
     * exactly.
     */
    @FormUrlEncoded
    @POST("/api/app/pro/addskulimit")
    Observable<String> bind(@Field("token") String token, @Field("ch") String ch, @Field("folkid") String folkid,
                            @Field("skuid") String skuid);

    /**
     * Two-field form post.
     */
    @FormUrlEncoded
    @POST("/api/app/patient/bundinfo")
    Observable<String> bindInfo(@Field("ch") String ch, @Field("token") String token);

    /**
     * Overload taking one argument: a POST whose only data is the openId query parameter, so
     * Retrofit sends an empty body.
     */
    @POST("/ups/account/bindWechat")
    Observable<String> bindOpenId(@Query("openId") String openId);

    /**
     * Four-argument overload of bindOpenId, posting form fields to a different path than the
     * query-based version.
     */
    @FormUrlEncoded
    @POST("/user/api/patient/bundling")
    Observable<String> bindOpenId(@Field("ch") String ch, @Field("token") String token, @Field("openid") String openid,
                                  @Field("dtype") String dtype);

    /**
     * Phone binding takes a caller-built body, unlike wxBind which only checks the phone by query.
     */
    @POST("/ups/account/wechatBindPhone")
    Observable<String> bindPhone(@Body RequestBody body);

    /**
     * The whole payload is packed by the caller into the single field str, the same one-field
     * pattern used by getPhoneDetail, myFamilyList and allAddress.
     */
    @FormUrlEncoded
    @POST("/api/app/pro/v2/addlimitorder")
    Observable<String> buyOrder(@Field("str") String str);

    /**
     * Same path and fields as cancleGz; the two produce identical requests.
     */
    @FormUrlEncoded
    @POST("/api/app/diseaseJoin/unfollow")
    Observable<String> cancleCollection(@Field("ch") String ch, @Field("token") String token, @Field("id") String id,
                                        @Field("type") String type);

    /**
     * Reverses addFabulous using the same relateId and type keys.
     */
    @GET("/api/app/diseaseJoin/cancelFabulous")
    @Headers("Content-Type: application/json")
    Observable<String> cancleFabulous(@Query("relateId") String relateId, @Query("type") String type);

    /**
     * Identical request to cancleCollection.
     */
    @FormUrlEncoded
    @POST("/api/app/diseaseJoin/unfollow")
    Observable<String> cancleGz(@Field("ch") String ch, @Field("token") String token, @Field("id") String id,
                                @Field("type") String type);

    /**
     * orderIds is one string field, so several IDs must be joined by the caller in the format the
     * server expects.
     */
    @FormUrlEncoded
    @POST("/api/app/hospitaldrug/cancelOrder")
    Observable<String> cancleHisOrder(@Field("ch") String ch, @Field("token") String token, @Field("orderIds") String orderIds);

    /**
     * Overload of cancleOrder: two query parameters on a GET, unlike the five-field form version.
     */
    @GET("/api/app/bizArrangeInfo/cancelUnPayArrange")
    Observable<String> cancleOrder(@Query("id") String id, @Query("cancelReason") String cancelReason);

    /**
     * Uses the key id where addZan uses postId, and places token after it.
     */
    @FormUrlEncoded
    @POST("/api/app/diseaseJoin/unfabulous")
    Observable<String> cancleZan(@Field("ch") String ch, @Field("id") String id, @Field("token") String token,
                                 @Field("type") String type);

    /**
     * GET with one query parameter; the JSON Content-Type is declared although no body is sent.
     */
    @GET("/captcha/v1")
    @Headers("Content-Type: application/json")
    Observable<String> captchaCode(@Query("captchaType") String captchaType);

    /**
     * pointJson travels as a query value, so Retrofit URL-encodes the JSON text; braces and quotes
     * are percent-escaped.
     */
    @GET("/captcha/check")
    @Headers("Content-Type: application/json")
    Observable<String> captchaCodeVerify(@Query("captchaType") String captchaType, @Query("pointJson") String pointJson,
                                         @Query("token") String token);

    /**
     * Either value may be null, in which case Retrofit omits that query key entirely.
     */
    @GET("/ups/account/checkIfCertificationByPhoneOrUnionId")
    @Headers("Content-Type: application/json")
    Observable<String> checkIdcard(@Query("phone") String phone, @Query("unionId") String unionId);

    /**
     * Single query parameter GET.
     */
    @GET("/api/app/settlementInfo/getSettlementInfoCanPay")
    Observable<String> checkOrder(@Query("id") String id);

    /**
     * No parameters, so the POST carries an empty body.
     */
    @POST("/api/app/thirdService/checkThirdLogin")
    Observable<String> checkToken();

    /**
     * Three form fields; version is a string, so the caller decides its format.
     */
    @FormUrlEncoded
    @POST("/api/app/appVersionCtrl/checkVersionRewrite")
    Observable<String> checkUpdate(@Field("platform") String platform, @Field("role") String role, @Field("version") String version);

    /**
     * Four query parameters; any null one is left out of the URL.
     */
    @GET("/api/app/diseaseJoin/queryPostDetail")
    @Headers("Content-Type: application/json")
    Observable<String> comment_detail(@Query("relateId") String relateId, @Query("type") String type,
                                      @Query("accessType") String accessType, @Query("channelType") String channelType);

    /**
     * Body-based delete; its media type comes from the caller's RequestBody.
     */
    @POST("/api/app/bizAddress/delBizAddress")
    Observable<String> delAddress(@Body RequestBody body);

    /**
     * Body-based delete of a topic post, distinct from delTz which uses form fields.
     */
    @POST("/api/app/diseaseJoin/deleteTopicPost")
    Observable<String> delHt(@Body RequestBody body);

    /**
     * Removes a patient record described in the caller's body.
     */
    @POST("/api/app/bizPatientInfo/deleteBizPatientInfo")
    Observable<String> delPatient(@Body RequestBody body);

    /**
     * Three form fields on a different delete path than delHt.
     */
    @FormUrlEncoded
    @POST("/api/app/diseaseJoin/delTopicPost")
    Observable<String> delTz(@Field("ch") String ch, @Field("token") String token, @Field("id") String id);

    /**
     * POST with only a query parameter: no body is declared, so Retrofit sends an empty one.
     */
    @Headers("Content-Type: application/json")
    @POST("/orderExpress/confirmReceipt")
    Observable<String> deliverGoodsRequest(@Query("orderId") String orderId);

    /**
     * page is an int converted to text, so page 2 is sent as page=2, while size is passed as a
     * string.
     */
    @FormUrlEncoded
    @POST("/api/app/patient/docxqpjlist")
    Observable<String> doctorDetailCommentList(@Field("token") String token, @Field("ch") String ch,
                                               @Field("doctorid") String doctorid, @Field("page") int page, @Field("size") String size);

    /**
     * Body built by the caller, paired with addAddress and delAddress.
     */
    @POST("/api/app/bizAddress/editBizAddress")
    Observable<String> editAddress(@Body RequestBody body);

    /**
     * Two-field form post.
     */
    @FormUrlEncoded
    @POST("/api/app/hospital/getFreeshuttleHospitalStie")
    Observable<String> getAdd(@Field("ch") String ch, @Field("type") String type);

    /**
     * No parameters; the POST body is empty.
     */
    @POST("/api/app/bizAddress/selectBizAddressByUserId")
    Observable<String> getAddList();

    /**
     * GET with no parameters; getMyHt reads the collected list from a sibling path.
     */
    @GET("/api/app/diseaseJoin/queryTopicListNew")
    Observable<String> getAllHt();

    /**
     * JSON header overrides the media type of the caller's RequestBody.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/bizPatientInfo/queryAdvert")
    Observable<String> getBanner(@Body RequestBody body);

    /**
     * Same path as getChatSessionId but without the JSON header, so the body's own media type is
     * used.
     */
    @POST("/api/app/bizArrangeInfo/getImInfoById")
    Observable<String> getChatListById(@Body RequestBody body);

    /**
     * Three form fields.
     */
    @FormUrlEncoded
    @POST("/api/app/patient/getfreeshuttledetail")
    Observable<String> getDetail(@Field("token") String token, @Field("ch") String ch, @Field("freeId") String freeId);

    /**
     * Body built by the caller.
     */
    @POST("/api/app/bizDoctorInfo/getDoctorDetails")
    Observable<String> getDocInfo(@Body RequestBody body);

    /**
     * The set code is fixed inside the path, so callers pass nothing; getType reaches the same
     * path with the code as a parameter.
     */
    @POST("/dic/valueSetItem/getValueSetByCodeForApp?setCode=CF_YBS_DOCTOR_TITLE")
    Observable<String> getDocLevel();

    /**
     * POST variant with an empty body; getDoctorList reaches the same path with GET.
     */
    @POST("/api/app/bizDoctorInfo/getDoctorAssistant")
    Observable<String> getDoctorAssistant();

    /**
     * Both values go in the query string; the POST itself carries no declared body.
     */
    @Headers("Content-Type: application/json")
    @POST("/dic/getValueSetBySetCodeAndItemCodesAndConditions")
    Observable<String> getDoctorLevelList(@Query("setCode") String setCode, @Query("attr1") String attr1);

    /**
     * GET on the path getDoctorAssistant posts to.
     */
    @GET("/api/app/bizDoctorInfo/getDoctorAssistant")
    Observable<String> getDoctorList();

    /**
     * Paging uses offset and pageSize as strings; null values drop out of the URL.
     */
    @GET("/api/order/prescribe/page")
    Observable<String> getDrugOrder(@Query("toChannel") String toChannel, @Query("orderType") String orderType,
                                    @Query("status") String status, @Query("offset") String offset, @Query("pageSize") String pageSize);

    /**
     * Two query parameters identifying one order and prescription.
     */
    @GET("/api/order/prescribe/get")
    Observable<String> getDrugOrderDetail(@Query("orderId") String orderId, @Query("prescribeId") String prescribeId);

    /**
     * Four form fields.
     */
    @FormUrlEncoded
    @POST("/api/app/pro/getExpressFree")
    Observable<String> getFee(@Field("ch") String ch, @Field("token") String token, @Field("express") String express,
                              @Field("addressId") String addressId);

    /**
     * Six form fields, with paging passed as strings.
     */
    @FormUrlEncoded
    @POST("/api/app/hospitaldrug/getDrugOrderList")
    Observable<String> getHisDrugOrder(@Field("ch") String ch, @Field("token") String token,
                                       @Field("orderStatus") String orderStatus, @Field("deliveryStatus") String deliveryStatus, @Field("page") String page,
                                       @Field("size") String size);

    /**
     * GET alternative on a different path, with three query parameters.
     */
    @GET("/api/order/prescribe/getPatientHisPrescribeOrderResList")
    Observable<String> getHisDrugOrder2(@Query("type") String type, @Query("page") String page, @Query("size") String size);

    /**
     * Five form fields.
     */
    @FormUrlEncoded
    @POST("/api/app/prescribe/setDistributionMessage")
    Observable<String> getHisOrder(@Field("ch") String ch, @Field("token") String token, @Field("addressId") String addressId,
                                   @Field("getType") String getType, @Field("prescriptionId") String prescriptionId);

    /**
     * Three form fields.
     */
    @FormUrlEncoded
    @POST("/api/app/hospitaldrug/getDrugOrderDetails")
    Observable<String> getHisOrderDetail(@Field("ch") String ch, @Field("token") String token, @Field("orderId") String orderId);

    /**
     * One-argument overload of getHisOrderDetail2 using a GET query; Java picks it by argument
     * count.
     */
    @GET("/api/order/prescribe/getPatientHisPrescribeOrderInfo")
    Observable<String> getHisOrderDetail2(@Query("orderId") String orderId);

    /**
     * Four-argument overload posting form fields to a different path than the GET version.
     */
    @FormUrlEncoded
    @POST("/api/app/hospitaldrug/getOrderDetailInfo")
    Observable<String> getHisOrderDetail2(@Field("ch") String ch, @Field("token") String token,
                                          @Field("visitId") String visitId, @Field("orderIds") String orderIds);

    /**
     * Single form field.
     */
    @FormUrlEncoded
    @POST("/api/app/hospital/hosgradelist")
    Observable<String> getHosGradeLevelList(@Field("ch") String ch);

    /**
     * Two form fields.
     */
    @FormUrlEncoded
    @POST("/api/weixin/weixinblood/getsScreeHospital")
    Observable<String> getHospitalList(@Field("token") String token, @Field("ch") String ch);

    /**
     * Paging as string query parameters.
     */
    @GET("/api/orderInfo/getDiseaseTestOrderList")
    Observable<String> getHsOrder(@Query("page") String page, @Query("size") String size);

    /**
     * Single query parameter GET.
     */
    @GET("/api/orderInfo/getDiseaseTestOrderInfo")
    Observable<String> getHsOrderDetail(@Query("id") String id);

    /**
     * Two form fields.
     */
    @FormUrlEncoded
    @POST("/api/app/diseaseJoin/queryTopicList")
    Observable<String> getHtList(@Field("ch") String ch, @Field("token") String token);

    /**
     * Query parameters use the lowercase key pagesize, unlike pageSize elsewhere.
     */
    @GET("/api/app/diseaseJoin/queryTotalTopicListByTopicId")
    @Headers("Content-Type: application/json")
    Observable<String> getHtLists(@Query("topicId") String topicId, @Query("offset") String offset, @Query("pagesize") String pagesize);

    /**
     * POST with only query parameters; the body is empty.
     */
    @POST("/captcha")
    Observable<String> getImg(@Query("randomStr") String randomStr, @Query("type") String type);

    /**
     * GET with a single query parameter.
     */
    @GET("/user/api/sms/createImageCode")
    Observable<String> getImgNew(@Query("ch") String ch);

    /**
     * Six form fields; getNum posts four of them to the matching count path.
     */
    @FormUrlEncoded
    @POST("/api/weixin/invite/myinvitationlist")
    Observable<String> getInvitionList(@Field("ch") String ch, @Field("token") String token, @Field("checkType") String checkType,
                                       @Field("userId") String userId, @Field("page") String page, @Field("userType") String userType);

    /**
     * JSON header overrides the caller's body media type.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/order/prescribe/seeInvoice")
    Observable<String> getInvoiceInfo(@Body RequestBody body);

    /**
     * Form-field variant on a different path.
     */
    @FormUrlEncoded
    @POST("/api/app/prescribe/selectInvoice")
    Observable<String> getInvoiceInfo2(@Field("ch") String ch, @Field("token") String token, @Field("code") String code);

    /**
     * Three form fields.
     */
    @FormUrlEncoded
    @POST("/api/weixin/weixinblood/getIllnessList")
    Observable<String> getJblist(@Field("token") String token, @Field("ch") String ch, @Field("size") String size);

    /**
     * Single form field.
     */
    @FormUrlEncoded
    @POST("/api/app/pro/getlimitskubyclass")
    Observable<String> getKzDetail(@Field("ch") String ch);

    /**
     * Two form fields.
     */
    @FormUrlEncoded
    @POST("/api/app/pro/getkzcount")
    Observable<String> getKzNum(@Field("ch") String ch, @Field("token") String token);

    /**
     * Three form fields.
     */
    @FormUrlEncoded
    @POST("/api/app/geo/getByCityNameAndProvinceName")
    Observable<String> getLocationInfo(@Field("ch") String ch, @Field("cityName") String cityName,
                                       @Field("provinceName") String provinceName);

    /**
     * Single form field.
     */
    @FormUrlEncoded
    @POST("/api/app/geo/cities")
    Observable<String> getLocationList(@Field("ch") String ch);

    /**
     * Three form fields.
     */
    @FormUrlEncoded
    @POST("/api/app/prescribe/V915/getSfExpressDetail")
    Observable<String> getLogisticsInfo(@Field("ch") String ch, @Field("token") String token, @Field("orderId") String orderId);

    /**
     * Three query parameters; sy_login sends the same keys as a POST query.
     */
    @GET("/api/mall/shangYIProductList")
    @Headers("Content-Type: application/json")
    Observable<String> getMallList(@Query("name") String name, @Query("currentPage") String currentPage,
                                   @Query("pageSize") String pageSize);

    /**
     * Two form fields.
     */
    @FormUrlEncoded
    @POST("/api/app/prescribe/getOutsideMessage")
    Observable<String> getMoney(@Field("ch") String ch, @Field("token") String token);

    /**
     * No parameters, so an empty body is posted.
     */
    @POST("/api/app/bizPatientInfo/getDefaultSettings")
    Observable<String> getMrPatientInfo();

    /**
     * Four form fields, orderIds being one caller-joined string.
     */
    @FormUrlEncoded
    @POST("/api/app/hospitaldrug/getRefundItem")
    Observable<String> getMxInfo(@Field("ch") String ch, @Field("token") String token, @Field("orderIds") String orderIds,
                                 @Field("visitId") String visitId);

    /**
     * GET with no parameters.
     */
    @GET("/api/app/diseaseJoin/queryCollectTopicListNew")
    Observable<String> getMyHt();

    /**
     * Four form fields, the same first four as getInvitionList.
     */
    @FormUrlEncoded
    @POST("/api/weixin/invite/myinvitationcount")
    Observable<String> getNum(@Field("ch") String ch, @Field("token") String token, @Field("checkType") String checkType,
                              @Field("userId") String userId);

    /**
     * The trailing question mark stays in the path while both values are sent in the form body,
     * not the query string.
     */
    @FormUrlEncoded
    @POST("/dic/getValueSetItemByParentCodeAndSetCode?")
    Observable<String> getOrderType(@Field("setCode") String setCode, @Field("parentCode") String parentCode);

    /**
     * page is an int field, sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("/api/app/diseaseJoin/queryPostList")
    Observable<String> getPerHtList(@Field("ch") String ch, @Field("topicId") String topicId, @Field("page") int page);

    /**
     * Three form fields.
     */
    @FormUrlEncoded
    @POST("/api/app/diseaseJoin/getPostDetail")
    Observable<String> getPlList(@Field("ch") String ch, @Field("postId") String postId, @Field("token") String token);

    /**
     * Caller-built body.
     */
    @POST("/api/orderInfo/noAuthRefundByOrderIdList")
    Observable<String> getRefunby(@Body RequestBody body);

    /**
     * Caller-built body; the doctor-based twin is getRegisterNum.
     */
    @POST("/api/app/bizScheduling/getBizSchedulByDeptId")
    Observable<String> getRegisterDep(@Body RequestBody body);

    /**
     * Caller-built body on the per-doctor schedule path.
     */
    @POST("/api/app/bizScheduling/getBizSchedulByDoctorUserId")
    Observable<String> getRegisterNum(@Body RequestBody body);

    /**
     * Three form fields.
     */
    @FormUrlEncoded
    @POST("/api/app/hospitaldrug/getOrderExpress")
    Observable<String> getReturnInfo(@Field("ch") String ch, @Field("token") String token,
                                     @Field("returnExpressId") String returnExpressId);

    /**
     * Three form fields.
     */
    @FormUrlEncoded
    @POST("/api/weixin/weixinblood/getSreenedDetail")
    Observable<String> getScDetail(@Field("token") String token, @Field("ch") String ch, @Field("screenId") String screenId);

    /**
     * Same path as getDefWords, but the set code comes from the caller as a query parameter.
     */
    @POST("/dic/getValueSetByCode")
    Observable<String> getTitle(@Query("setCode") String setCode);

    /**
     * Two form fields.
     */
    @FormUrlEncoded
    @POST("/api/app/diseaseJoin/queryCollectTopicList")
    Observable<String> getTopSort(@Field("ch") String ch, @Field("token") String token);

    /**
     * Caller-supplied set code as a query on the path whose fixed form getDocLevel uses.
     */
    @POST("/dic/valueSetItem/getValueSetByCodeForApp")
    Observable<String> getType(@Query("setCode") String setCode);

    /**
     * No parameters; empty POST body.
     */
    @POST("/api/app/bizPatientInfo/getBizPatientInfo")
    Observable<String> getUserInfo();

    /**
     * JSON header overrides the body's media type.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/specialized/getZbSpecia")
    Observable<String> getZbDetail(@Body RequestBody body);

    /**
     * JSON header overrides the body's media type.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/specialized/getFamousDoctorList")
    Observable<String> getZbList(@Body RequestBody body);

    /**
     * JSON header overrides the body's media type.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/specialized/getDiseaseKnowledgeList")
    Observable<String> getZsList(@Body RequestBody body);

    /**
     * Four query parameters, any null one omitted.
     */
    @GET("/api/order/prescribe/getPatientZyPrescribeOrderResList")
    Observable<String> getZyOrderList(@Query("type") String type, @Query("page") String page, @Query("size") String size,
                                      @Query("parentCode") String parentCode);

    /**
     * Single query parameter GET.
     */
    @GET("/api/app/tx/getUserSig")
    Observable<String> get_userSign(@Query("txUserId") String txUserId);

    /**
     * Caller-built body.
     */
    @POST("/api/app/bizPatientInfo/addMyselfPatientInfo")
    Observable<String> goAuth(@Body RequestBody body);

    /**
     * This and the following helper endpoints each post a caller-built body under a JSON
     * Content-Type.
     */
    @Headers("Content-Type: application/json")
    @POST("/assistant/bizDrug/1/alter")
    Observable<String> helperDrugAlter(@Body RequestBody body);

    /**
     * Create counterpart of helperDrugAlter, same body convention.
     */
    @Headers("Content-Type: application/json")
    @POST("/assistant/bizDrug/1/create")
    Observable<String> helperDrugCreate(@Body RequestBody body);

    /**
     * Delete counterpart, same body convention.
     */
    @Headers("Content-Type: application/json")
    @POST("/assistant/bizDrug/1/delete")
    Observable<String> helperDrugDelete(@Body RequestBody body);

    /**
     * Scan lookup on a separate path family from the other helper endpoints.
     */
    @Headers("Content-Type: application/json")
    @POST("/pharmacy/tcmwmext/qrcScanToGetDrugDetail")
    Observable<String> helperDrugDetailByScan(@Body RequestBody body);

    /**
     * Single-record read with the JSON body convention.
     */
    @Headers("Content-Type: application/json")
    @POST("/assistant/bizDrug/1/info")
    Observable<String> helperDrugInfo(@Body RequestBody body);

    /**
     * List read with the JSON body convention.
     */
    @Headers("Content-Type: application/json")
    @POST("/assistant/bizDrug/1/list")
    Observable<String> helperDrugList(@Body RequestBody body);

    /**
     * Alters a user-drug relation rather than a drug record.
     */
    @Headers("Content-Type: application/json")
    @POST("/assistant/relUserDrug/1/alterRelUserDrug")
    Observable<String> helperDrugRemindAlter(@Body RequestBody body);

    /**
     * Creates a user-drug relation.
     */
    @Headers("Content-Type: application/json")
    @POST("/assistant/relUserDrug/1/create")
    Observable<String> helperDrugRemindCreate(@Body RequestBody body);

    /**
     * Reads a user-drug relation.
     */
    @Headers("Content-Type: application/json")
    @POST("/assistant/relUserDrug/1/info")
    Observable<String> helperDrugRemindInfo(@Body RequestBody body);

    /**
     * Reads reminder times from a separate reminder path.
     */
    @Headers("Content-Type: application/json")
    @POST("/assistant/relUserDrugReminder/1/getUserReminderTime")
    Observable<String> helperDrugRemindListByTime(@Body RequestBody body);

    /**
     * Alters reminder settings on the relation path.
     */
    @Headers("Content-Type: application/json")
    @POST("/assistant/relUserDrug/1/alterReminder")
    Observable<String> helperDrugRemindOption(@Body RequestBody body);

    /**
     * Four query parameters; null ones drop out.
     */
    @GET("/auth/user/checkSmsCodeLimit")
    Observable<String> isCheckCode(@Query("smsCode") String smsCode, @Query("phoneNum") String phoneNum, @Query("type") String type,
                                   @Query("timeStr") String timeStr);

    /**
     * POST whose only data is a query parameter, so the body is empty.
     */
    @POST("/ups/account/ifwechatNeedBindPhone")
    Observable<String> isNeedbind(@Query("unionId") String unionId);

    /**
     * Three form fields; a different endpoint from accLogin and LoginAccount.
     */
    @FormUrlEncoded
    @POST("/api/app/patient/login")
    Observable<String> login(@Field("ch") String ch, @Field("name") String name, @Field("pwd") String pwd);

    /**
     * Single packed field str.
     */
    @FormUrlEncoded
    @POST("/api/app/patient/v2/getmyfamily")
    Observable<String> myFamilyList(@Field("str") String str);

    /**
     * No-argument GET overload of myHt.
     */
    @GET("/api/app/diseaseJoin/queryMyTopicList")
    @Headers("Content-Type: application/json")
    Observable<String> myHt();

    /**
     * Two-argument overload posting form fields to a different path.
     */
    @FormUrlEncoded
    @POST("/api/app/diseaseJoin/getTopicPost")
    Observable<String> myHt(@Field("ch") String ch, @Field("token") String token);

    /**
     * Caller-built body.
     */
    @POST("/api/order/prescribe/openInvoice")
    Observable<String> openInvoice(@Body RequestBody body);

    /**
     * Four form fields.
     */
    @FormUrlEncoded
    @POST("/api/app/diseaseJoin/giveOutComment")
    Observable<String> pl(@Field("ch") String ch, @Field("postId") String postId, @Field("content") String content,
                          @Field("token") String token);

    /**
     * imgs is one string field, so several images must be joined by the caller.
     */
    @FormUrlEncoded
    @POST("/api/app/diseaseJoin/postIssue")
    Observable<String> publishHt(@Field("ch") String ch, @Field("token") String token, @Field("title") String title,
                                 @Field("content") String content, @Field("topicId") String topicId, @Field("describe") String describe,
                                 @Field("imgs") String imgs);

    /**
     * Takes a String body, so the caller passes already-serialized JSON and the installed
     * converter must be able to write a String.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/orderInfo/queryExpressFeeByOrderAndAddress")
    Observable<String> queryExpressFeeByOrderAndAddress(@Body String body);

    /**
     * Eight form fields.
     */
    @FormUrlEncoded
    @POST("/api/app/hospitaldrug/saveRefundReason")
    Observable<String> refundGoods(@Field("ch") String ch, @Field("token") String token, @Field("orderIds") String orderIds,
                                   @Field("sendBy") String sendBy, @Field("sendByMobile") String sendByMobile, @Field("sendAddress") String sendAddress,
                                   @Field("expressCode") String expressCode, @Field("expressName") String expressName);

    /**
     * Four form fields.
     */
    @FormUrlEncoded
    @POST("/api/app/hospitaldrug/applyRefund")
    Observable<String> refundMoney(@Field("ch") String ch, @Field("token") String token, @Field("orderIds") String orderIds,
                                   @Field("cancelReason") String cancelReason);

    /**
     * Produces exactly the request removeCollections produces.
     */
    @FormUrlEncoded
    @POST("/api/app/art/delcollect")
    Observable<String> removeCollection(@Field("ch") String ch, @Field("token") String token, @Field("relateid") String relateid,
                                        @Field("type") String type);

    /**
     * Identical to removeCollection.
     */
    @FormUrlEncoded
    @POST("/api/app/art/delcollect")
    Observable<String> removeCollections(@Field("ch") String ch, @Field("token") String token,
                                         @Field("relateid") String relateid, @Field("type") String type);

    /**
     * Caller-built body.
     */
    @POST("/api/app/bizDoctorInfo/commentreply")
    Observable<String> reply(@Body RequestBody body);

    /**
     * Caller-built body.
     */
    @POST("/api/app/diseaseJoin/replyCommentNew")
    Observable<String> replyComment(@Body RequestBody body);

    /**
     * Same path as sendMessageDsc without the JSON header.
     */
    @POST("/im/userSendMessage/sendSimpleMessage")
    Observable<String> replyMessnew(@Body RequestBody body);

    /**
     * Nine form fields.
     */
    @FormUrlEncoded
    @POST("/api/app/prescribe/saveInvoice")
    Observable<String> saveInvoice(@Field("ch") String ch, @Field("token") String token, @Field("code") String code,
                                   @Field("type") String type, @Field("content") String content, @Field("titleType") String titleType,
                                   @Field("title") String title, @Field("payerregisterno") String payerregisterno, @Field("price") String price);

    /**
     * No leading slash, so the path is appended to the base URL's path rather than replacing it.
     */
    @POST("api/order/orderPay")
    Observable<String> saveMoney(@Body RequestBody body);

    /**
     * JSON header overrides the body's media type.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/bizPatientInfo/searchArticle")
    Observable<String> searchArticleList(@Body RequestBody body);

    /**
     * JSON header overrides the body's media type.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/bizPatientInfo/searchArrangeInfo")
    Observable<String> searchInquiryList(@Body RequestBody body);

    /**
     * Six query parameters on a different path from sendCodeSms.
     */
    @GET("/user/api/sms/sendVerifyCode")
    Observable<String> sendCodeNew(@Query("ch") String ch, @Query("phone") String phone, @Query("codeKey") String codeKey,
                                   @Query("code") String code, @Query("type") String type, @Query("token") String token);

    /**
     * Same path and query keys as the six-argument smsCode, but randomStr and captcha come in
     * swapped order; the server reads them by name.
     */
    @GET("/auth/user/sendSmsCode")
    @Headers("Content-Type: application/json")
    Observable<String> sendCodeSms(@Query("phoneNum") String phoneNum, @Query("type") String type,
                                   @Query("randomStr") String randomStr, @Query("captcha") String captcha, @Query("captchaType") String captchaType,
                                   @Query("captchaVerification") String captchaVerification);

    /**
     * Same path as getChatSessionIdTwo: calling this with groupId null gives the identical URL,
     * since null queries are omitted.
     */
    @GET("/api/app/bizArrangeInfo/sengImBySessionId")
    Observable<String> sendTeamIm(@Query("teamId") String teamId, @Query("type") String type, @Query("groupId") String groupId);

    /**
     * Five-parameter variant on the same path.
     */
    @GET("/api/app/bizArrangeInfo/sengImBySessionId")
    Observable<String> sendTeamImLive(@Query("teamId") String teamId, @Query("type") String type, @Query("groupId") String groupId,
                                      @Query("sourceId") String sourceId, @Query("sessionId") String sessionId);

    /**
     * Single query parameter GET.
     */
    @GET("/api/app/bizArrangeInfo/sengImByArrangeId")
    Observable<String> sengIm(@Query("arrangeId") String arrangeId);

    /**
     * Single form field.
     */
    @FormUrlEncoded
    @POST("/api/app/bizAddress/setDefaultBizAddress")
    Observable<String> setDefault(@Field("id") String id);

    /**
     * Two form fields.
     */
    @FormUrlEncoded
    @POST("/api/app/adverting/recordShardNum")
    Observable<String> shareCountHs(@Field("ch") String ch, @Field("id") String id);

    /**
     * No parameters with a JSON header; the POST body is empty.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/dataCollect/startUp")
    Observable<String> startUp();

    /**
     * Caller-built body.
     */
    @POST("/api/order/prescribe/submit")
    Observable<String> subDrugOrder(@Body RequestBody body);

    /**
     * Caller-built body.
     */
    @POST("/api/app/bizArrangeInfo/addBizArrangeInfo")
    Observable<String> subOrder(@Body RequestBody body);

    /**
     * Single query parameter GET.
     */
    @GET("/api/mall/shangYIShopLink")
    Observable<String> sy_detail(@Query("type") String type);

    /**
     * POST carrying only query parameters, with the same keys as getMallList.
     */
    @POST("/api/mall/shangYILogin")
    Observable<String> sy_login(@Query("name") String name, @Query("currentPage") String currentPage, @Query("pageSize") String pageSize);

    /**
     * Caller-built body.
     */
    @POST("/api/app/bizArrangeInfo/addCommentDetail")
    Observable<String> toComment(@Body RequestBody body);

    /**
     * The token travels in the URL query.
     */
    @GET("/ups/account/finger")
    @Headers("Content-Type: application/json")
    Observable<String> tokenToPhone(@Query("accessToken") String accessToken);

    /**
     * Reverses the one-argument bindOpenId, with an empty POST body.
     */
    @POST("/ups/account/unBindWechat")
    Observable<String> unBindOpenId();

    /**
     * Reverses add_attention using the same keys.
     */
    @GET("/api/app/diseaseJoin/cancelAttention")
    @Headers("Content-Type: application/json")
    Observable<String> un_attention(@Query("id") String id, @Query("type") String type);

    /**
     * The same nine fields as applyCar plus freeId.
     */
    @FormUrlEncoded
    @POST("/api/app/patient/cfupfreeshuttlelist")
    Observable<String> upCar(@Field("token") String token, @Field("type") String type, @Field("hospitalId") String hospitalId,
                             @Field("ch") String ch, @Field("forkId") String forkId, @Field("phone") String phone, @Field("address") String address,
                             @Field("shuttletime") String shuttletime, @Field("peoplecount") String peoplecount, @Field("freeId") String freeId);

    /**
     * Nine form fields; upZyOrder sends four of them as a GET query on the same path.
     */
    @FormUrlEncoded
    @POST("/api/app/hospitaldrug/payPatientOrder")
    Observable<String> upHisOrder(@Field("ch") String ch, @Field("token") String token, @Field("visitId") String visitId,
                                  @Field("receivedAddressId") String receivedAddressId, @Field("expressName") String expressName, @Field("expressAmount") String expressAmount,
                                  @Field("invoiceId") String invoiceId, @Field("logisticsManageId") String logisticsManageId, @Field("orderIds") String orderIds);

    /**
     * GET on the same path as upHisOrder.
     */
    @GET("/api/app/hospitaldrug/payPatientOrder")
    Observable<String> upZyOrder(@Query("orderIds") String orderIds, @Query("logisticsManageId") String logisticsManageId,
                                 @Query("visitId") String visitId, @Query("receivedAddressId") String receivedAddressId);

    /**
     * Caller-built body.
     */
    @POST("/api/app/bizPatientInfo/updatePatientInfoReqDto")
    Observable<String> updatePersonMess(@Body RequestBody body);

    /**
     * String body, so the caller passes serialized JSON text.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/bizPrescribe/updatePrescribeToSelfDecoction")
    Observable<String> updatePrescribeToSelfDecoction(@Body String body);

    /**
     * The same fields as applySc plus screenId, which comes third.
     */
    @FormUrlEncoded
    @POST("/api/weixin/weixinblood/updateScreen")
    Observable<String> updateSc(@Field("token") String token, @Field("ch") String ch, @Field("screenId") String screenId,
                                @Field("patientId") String patientId, @Field("diseaseId") String diseaseId, @Field("findTime") String findTime,
                                @Field("appointTime") String appointTime, @Field("hospitalId") String hospitalId, @Field("describe") String describe);

    /**
     * Shares its path with aliPay.
     */
    @POST("/api/pay/buy")
    Observable<String> wXPay(@Body RequestBody body);

    /**
     * Query-only GET.
     */
    @GET("/ups/account/ifWechatCanBindThisPhone")
    @Headers("Content-Type: application/json")
    Observable<String> wxBind(@Query("phone") String phone);

    /*
     * 进行中的问诊（首页悬浮框）
     */
    @Headers("Content-Type: application/json")
    @POST("/api/app/bizArrangeInfo/getUnderwayArrangeInfo")
    Observable<String> getInquiry(@Body RequestBody body);

    /*收货地址列表（str 为 AES 加密的 {ch,token}），KzOrderComfirmActivity 用*/
    @FormUrlEncoded
    @POST("/api/app/pro/v2/alladdress")
    Observable<String> allAddress(@Field("str") String str);

    /*
     * 群聊会话（没有则创建）：type 1 医生团队，4 直播间连麦
     */
    @GET("/api/app/bizArrangeInfo/sengImBySessionId")
    Observable<String> getChatSessionIdTwo(@Query("teamId") String teamId, @Query("type") String type);

    /**
     * 投诉/意见反馈 (FeedbackActivity): JSON type, content, phone.
     */
    @POST("/api/app/feedback/addFeedback")
    Observable<String> addFeedback(@Body RequestBody body);
}
