/*
 * Connects a live-streaming screen's view to the network layer. Each public method either hands
 * its arguments to the shared LiveStreamModel or builds its own JSON request body and sends it
 * through RetrofitUtils and HttpService. It then passes the parsed result to the view's single
 * setData callback, tagged with an ordinal of LiveStreamInterfaceType so the view can tell the
 * results apart. Many methods check that the view held in reference is present, show a loading
 * dialog before the call and hide it in both callbacks. Parsing and view calls sit in try/catch
 * blocks that mostly swallow exceptions, so a bad response usually just leaves the view without
 * data.
 */
package com.lannevan.cf_hospitalapp.livestream.presenter;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lannevan.cf_hospitalapp.bean.ChatTeamServiceInfo;
import com.lannevan.cf_hospitalapp.doctor.bean.BeanDocInfo;
import com.lannevan.cf_hospitalapp.doctor.bean.CommComListEntry;
import com.lannevan.cf_hospitalapp.home.bean.VideoSpeechDetailEntry;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImBodyBean;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImDateBean;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImHeadBean;
import com.lannevan.cf_hospitalapp.hx.bean.ChatUserInfo;
import com.lannevan.cf_hospitalapp.hx.bean.MessageReceivesBean;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanImgInfo;
import com.lannevan.cf_hospitalapp.livestream.LiveStreamInterfaceType;
import com.lannevan.cf_hospitalapp.livestream.bean.ChatroomMemberBean;
import com.lannevan.cf_hospitalapp.livestream.bean.DzBean;
import com.lannevan.cf_hospitalapp.livestream.bean.ForceStopReasonBean;
import com.lannevan.cf_hospitalapp.livestream.bean.ImShortVideoDateEvent;
import com.lannevan.cf_hospitalapp.livestream.bean.LiveChatNoticeBean;
import com.lannevan.cf_hospitalapp.livestream.bean.LiveChatSessionBean;
import com.lannevan.cf_hospitalapp.livestream.bean.LiveCloseInfoBean;
import com.lannevan.cf_hospitalapp.livestream.bean.LiveRecordPixelBean;
import com.lannevan.cf_hospitalapp.livestream.bean.QueueCountBean;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendDoctorBean;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean2;
import com.lannevan.cf_hospitalapp.livestream.model.LiveStreamModel;
import com.lannevan.cf_hospitalapp.livestream.view.LiveStreamView;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.popular.bean.ExpertBaseEntry;
import com.lannevan.cf_hospitalapp.register.bean.BeanTitleData;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.Logger;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The type bound lets one presenter serve any view that implements LiveStreamView. Every view call
 * in this class goes through reference.get(), which is inherited from BasePresenter and can return
 * null once no view is attached.
 */
public class LiveStreamPresenter<T extends LiveStreamView> extends BasePresenter<T>{

	/**
	 * Kept for the presenter's lifetime. It is used to read saved location and user id values with
	 * SaveUtils, to show toasts, and as the context argument of the JsonUtil parsers.
	 */
	Context mContext;
	/**
	 * Shared by every method that does not build its own Retrofit call. The model reports back
	 * through GetDataCallBack, with onError for a failure message and onComplete2 for the raw
	 * response string.
	 */
	LiveStreamModel model = new LiveStreamModel();
	public LiveStreamPresenter(Context mContext) {
		super();
		this.mContext = mContext;
	}

	/**
	 * 方法功能：图文问诊(type  1)、快速问诊（2）-->专家
	 */
	public void picNewsList(String page,String name) {
		try {
			// The request body is a JSON string.
			MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
			// The body sends size as the string "10" and type as "1"; expertInfo sends the same
			// shape with type "2" to a different endpoint. Province and city default to "" when
			// nothing is saved, so the keys are always present.
			JSONObject jb = new JSONObject();
			jb.put("page", page);
			jb.put("size", "10");
			jb.put("name", name);
			jb.put("type", "1");
			jb.put("provinceName", (String) SaveUtils.get(mContext, "province", ""));
			jb.put("cityName", (String) SaveUtils.get(mContext, "city", ""));
			jb.put("longitude", SaveUtils.getLon(mContext));
			jb.put("latitude", SaveUtils.getLat(mContext));
			RequestBody requestBody = RequestBody.create(jsonMediaType, jb.toString());
			// Logs the full request body before it is sent.
			Logger.e("jsonObject.toString()="+ jb.toString());
			// subscribeOn(Schedulers.io()) runs the request off the main thread, and
			// observeOn(mainThread) delivers onNext and onError on the Android main thread, where
			// the view may be touched.
			RetrofitUtils.getInstance().create(HttpService.class).picNewsList(requestBody).subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
				@Override
				public void onCompleted() {

				}

				@Override
				public void onError(Throwable e) {
					try {
						// Wrapped in try so that a missing view (reference.get() returning null)
						// does not crash the error path.
						reference.get().showErrorMess(e.getMessage());
					}catch (Exception ex){}

				}

				@Override
				public void onNext(String s) {
					try {
						// Parses a list of ExpertBaseEntry from a response that has a head
						// section. When the helper returns null, setData is skipped and the view
						// keeps what it already shows.
						ArrayList beans = JsonUtil.getJsonSourceListWithHead(s, ExpertBaseEntry.class,mContext);
						if (beans != null) {
							reference.get().setData(beans,LiveStreamInterfaceType.PIC_NEWS_LIST.ordinal());
						}
					} catch(Exception e) {
					}
				}
			});
		} catch (Exception e) {
		}
	}

	/**
	 * Builds the same request as picNewsList but with type "2" and sends it to expertTeach. Errors
	 * are shown as a long toast instead of going through the view's showErrorMess. Unlike
	 * picNewsList, the parsed list is handed to the view without a null check.
	 */
	public void expertInfo(String page,String name) {
		try {
			MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("page", page);
			jsonObject.put("size", "10");
			jsonObject.put("name", name);
			jsonObject.put("type", "2");
			jsonObject.put("longitude", SaveUtils.getLon(mContext));
			jsonObject.put("latitude", SaveUtils.getLat(mContext));
			jsonObject.put("provinceName", (String) SaveUtils.get(mContext, "province", ""));
			jsonObject.put("cityName", (String) SaveUtils.get(mContext, "city", ""));
			RequestBody requestBody = RequestBody.create(jsonMediaType, jsonObject.toString());
			RetrofitUtils.getInstance().create(HttpService.class).expertTeach(requestBody).subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {

				@Override
				public void onCompleted() {

				}

				@Override
				public void onError(Throwable e) {
					try {
						ToastUtils.showLongToast(mContext,e.getMessage());
					}catch (Exception ex){}
				}

				@Override
				public void onNext(String s) {
					try {
						ArrayList beans = JsonUtil.getJsonSourceListWithHead(s, ExpertBaseEntry.class, mContext);
						reference.get().setData(beans,LiveStreamInterfaceType.EXPERT_INFO.ordinal());
					} catch(Exception e) {
					}
				}
			});
		} catch (Exception e) {
			// Catches failures while building the request, such as a JSONException from put, and
			// shows their message as a long toast.
			ToastUtils.showLongToast(mContext,e.getMessage());
		}
	}

	/**
	 * 方法功能：直播结束关闭
	 */
	public void liveCloseInfo(long liveId,long userId){
		// Nothing is requested when no view is attached, so the dialog is only shown for a live
		// view.
		if(reference.get() != null){
			reference.get().showDialog();
			model.liveCloseInfo(liveId, userId, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						// If the view has gone, showErrorMess throws first; the empty catch then
						// skips hideDialog as well.
						reference.get().showErrorMess(message);
						reference.get().hideDialog();
					}catch (Exception ex){}
				}

				@Override
				public void onComplete2(String response) {
					try {
						// The response is one object, parsed with fastjson into LiveCloseInfoBean.
						LiveCloseInfoBean liveCloseInfoBean = JSON.parseObject(response, LiveCloseInfoBean.class);
						// If parsing or setData throws, the catch hides the dialog instead.
						reference.get().setData(liveCloseInfoBean, LiveStreamInterfaceType.LIVE_CLOSE_INFO.ordinal());
						reference.get().hideDialog();
					}catch (Exception e){
						try {
							reference.get().hideDialog();
						}catch (Exception ex){}
					}
				}
			});
		}
	}

	/**
	 * 方法功能：相关直播推荐
	 */
	public void relevantRecommend(long liveId){
		if(reference.get() != null){
			reference.get().showDialog();
			model.relevantRecommend(liveId, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						reference.get().showErrorMess(message);
						reference.get().hideDialog();
					}catch (Exception ex){}
				}

				@Override
				public void onComplete2(String response) {
					try {
						// The response is a JSON array, parsed into a list of RecommendLivingBean
						// and delivered with the RELEVANT_RECOMMEND tag.
						List<RecommendLivingBean> lists = JSON.parseArray(response, RecommendLivingBean.class);
						reference.get().setData(lists, LiveStreamInterfaceType.RELEVANT_RECOMMEND.ordinal());
						reference.get().hideDialog();
					}catch (Exception e){}
				}
			});
		}
	}

	/**
	 * 方法功能：进入直播间
	 */
	public void enterLive(long  liveId, long userId){
		if(reference.get() != null){
			// No dialog is shown here. The raw response string goes to the view unparsed, so any
			// decoding happens in the view.
			model.enterLive(liveId, userId, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						reference.get().showErrorMess(message);
					}catch (Exception ex){}
				}

				@Override
				public void onComplete2(String response) {
					try {
						reference.get().setData(response, LiveStreamInterfaceType.ENTER_LIVE.ordinal());
					}catch (Exception e){}
				}
			});
		}
	}

	/**
	 * 方法功能：直播间人数查询
	 */
	public void queryLiveCount(long liveId){
		if(reference.get() != null){

			reference.get().showDialog();

			// Like enterLive, this passes the raw response string to the view, tagged
			// QUERY_LIVE_COUNT.
			model.queryLiveCount(liveId, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						reference.get().showErrorMess(message);
						reference.get().hideDialog();
					}catch (Exception ex){}
				}

				@Override
				public void onComplete2(String response) {
					try {
						reference.get().setData(response, LiveStreamInterfaceType.QUERY_LIVE_COUNT.ordinal());
						reference.get().hideDialog();
					}catch (Exception e){}
				}
			});
		}
	}

	/**
	 * 方法功能：获取推荐下线原因
	 */
	public void getForceStopReason(String name){
		if(reference.get() != null){
			reference.get().showDialog();
			model.getForceStopReason(name, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						reference.get().showErrorMess(message);
						reference.get().hideDialog();
					}catch (Exception ex){}
				}

				@Override
				public void onComplete2(String response) {
					try {
						// The response is a JSON array, parsed into a list of ForceStopReasonBean.
						List<ForceStopReasonBean> lists = JSON.parseArray(response, ForceStopReasonBean.class);
						reference.get().setData(lists, LiveStreamInterfaceType.FORCE_STOP_REASON.ordinal());
						reference.get().hideDialog();
					}catch (Exception e){}
				}
			});
		}
	}

	/**
	 * 方法功能：
	 * 直播邀请连麦
	 */
	public void requestLink(long liveId, long userId, String paramType, String paramValue, long teamId, String nick, String userImg){
		if(reference.get() != null){
			reference.get().showDialog();
			// All link parameters, including the caller's nick and image, are forwarded unchanged;
			// the raw response string is passed back.
			model.requestLink(liveId, userId, paramType, paramValue, teamId, nick, userImg, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						reference.get().showErrorMess(message);
						reference.get().hideDialog();
					}catch (Exception ex){}
				}

				@Override
				public void onComplete2(String response) {
					try {
						reference.get().setData(response, LiveStreamInterfaceType.REQUEST_LINK.ordinal());
						reference.get().hideDialog();
					}catch (Exception e){}
				}
			});
		}
	}

	/**
	 * 方法功能：刷新聊刷
	 */
	public void refreshChatList(int currentPage, long liveId, int pageSize, long userId, String lastLiveMsgNo, String queryType){
		if(reference.get() != null){
			reference.get().showDialog();
			// The paging values, lastLiveMsgNo and queryType, are handed to the model as given,
			// and the view receives the raw response string.
			model.refreshChatList(currentPage, liveId, pageSize, userId, lastLiveMsgNo, queryType, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						reference.get().showErrorMess(message);
						reference.get().hideDialog();
					}catch (Exception ex){}
				}

				@Override
				public void onComplete2(String response) {
					try {
						reference.get().setData(response, LiveStreamInterfaceType.REFRESH_CHAT_LIST.ordinal());
						reference.get().hideDialog();
					}catch (Exception e){}
				}
			});
		}
	}

	/**
	 * 方法功能：排号人数查询
	 */
	public void queueCount(long liveId, long userId) {
		if (reference.get() != null) {
			// Parses one QueueCountBean and tags it QUEUE_COUNT. No dialog is shown, so this can
			// run quietly in the background of the screen.
			model.queueCount(liveId, userId,new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						reference.get().showErrorMess(message);
					} catch (Exception ex) {
					}
				}

				@Override
				public void onComplete2(String response) {
					try {
						QueueCountBean lists = JSON.parseObject(response, QueueCountBean.class);
						reference.get().setData(lists, LiveStreamInterfaceType.QUEUE_COUNT.ordinal());
					} catch (Exception e) {
					}
				}
			});
		}
	}

	/**
	 * 用户来电排前
	 * @param liveId
	 * @param userId
	 */
	public void queueCount(long  liveId, long userId,String link) {
		// Makes the same model call and parse as the two-argument queueCount; only the result tag
		// differs (QUEUE_COUNT_FIRST), so the view can handle this result separately.
		if (reference.get() != null) {
			model.queueCount(liveId, userId,new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						reference.get().showErrorMess(message);
					} catch (Exception ex) {
					}
				}

				@Override
				public void onComplete2(String response) {
					try {
						QueueCountBean lists = JSON.parseObject(response, QueueCountBean.class);
						reference.get().setData(lists, LiveStreamInterfaceType.QUEUE_COUNT_FIRST.ordinal());
					} catch (Exception e) {
					}
				}
			});
		}
	}

	public void getLiveRecordPixel(long liveId){
		// There is no null check on the view here. If none is attached, showDialog throws, the
		// request is never made, and the outer catch shows the exception message as a long toast.
		try {
			reference.get().showDialog();
			model.getLiveRecordPixel(liveId, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					reference.get().showErrorMess(message);
					reference.get().hideDialog();
				}

				@Override
				public void onComplete2(String response) {
					// The response is parsed as a JSON array of LiveRecordPixelBean before the
					// dialog is hidden.
					List<LiveRecordPixelBean> lists = JSON.parseArray(response, LiveRecordPixelBean.class);
					reference.get().setData(lists,LiveStreamInterfaceType.LIVE_RECORD_PIXEL.ordinal());
					reference.get().hideDialog();
				}
			});
		}catch (Exception e){
			ToastUtils.showLongToast(mContext,e.getMessage());
		}
	}

	public void getTeamMember(String groupId){
		if(reference.get() != null){
			model.getTeamMember(groupId, new GetDataCallBack(){
				@Override
				public void onError(String message) {
					try {
						reference.get().showErrorMess(message);
					}catch (Exception ex){}
				}

				@Override
				public void onComplete2(String response) {
					try {
						// fastjson's JSONObject.parseObject maps the response straight onto
						// ChatTeamServiceInfo for the given groupId.
						ChatTeamServiceInfo info = com.alibaba.fastjson.JSONObject.parseObject(response, ChatTeamServiceInfo.class);
						reference.get().setData(info,LiveStreamInterfaceType.GET_TEAM_MEMBER.ordinal());
					}catch (Exception e){}
				}
			});
		}
	}

	/**
	 * 方法功能：添加关注
	 */
	public void liveAddAttention(String relateId, String type, String attentionType){
		if(reference.get() != null){
			model.liveAddAttention(relateId, type, attentionType, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						reference.get().showErrorMess(message);
					}catch (Exception ex){}
				}

				@Override
				public void onComplete2(String response) {
					try {
						// The body is checked for an integer "status". When it is 0, the raw
						// response goes to the view; otherwise its "message" is shown as an error.
						// If "status" is absent, getInteger returns null, unboxing into int
						// throws, and the catch drops the response silently.
						com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response);
						int status = jsonObject.getInteger("status");
						if(status == 0){
							reference.get().setData(response, LiveStreamInterfaceType.ADD_ATTENTION.ordinal());
						}else {
							String message = jsonObject.getString("message");
							reference.get().showErrorMess(message);
						}
					}catch (Exception e){}
				}
			});
		}
	}

	//获取直播详情
	public void getLiveDetail(String videoId){
		if(reference.get() != null) {
			reference.get().showDialog();
			// The stored mContext is passed to the model, while getDocInfo uses its context
			// parameter instead.
			model.getVideoDetail(mContext, videoId,new GetDataCallBack() {
					@Override
					public void onError(String message) {
						if (reference.get() != null) {
							// The dialog is hidden before the error is shown, and only while a
							// view is still attached.
							reference.get().hideDialog();
							reference.get().showErrorMess(message);
						}
					}

					@Override
					public void onComplete2(String response) {
					Log.i("tag",response);
						if (reference.get() != null) {
							reference.get().hideDialog();
							try {
								com.orhanobut.logger.Logger.e("result="+response);
								// The raw response is posted on the default EventBus before
								// parsing. Subscribers to ImShortVideoDateEvent therefore receive
								// it even if parsing below fails or yields null.
								EventBus.getDefault().post(new ImShortVideoDateEvent(response));
								// The data section is parsed into VideoSpeechDetailEntry.DataBean;
								// a null result is not passed to the view.
								VideoSpeechDetailEntry.DataBean bean = (VideoSpeechDetailEntry.DataBean) JsonUtil.getJsonSourceWithHead(response,mContext,VideoSpeechDetailEntry.DataBean.class);
								if (bean != null) {
									reference.get().setData(bean,LiveStreamInterfaceType.GET_LIVE_DETAIL.ordinal());
								}
							} catch(Exception e) {
							}
						}
					}
			});
		}
	}

	public void getDocInfo(Context context, String doctorId){
		if(reference.get() != null) {
			// The caller's context, not mContext, is used for both the model call and the parser.
			model.getDocInfo(context, doctorId,new GetDataCallBack() {
					@Override
					public void onError(String message) {
						if (reference.get() != null) {
							reference.get().showErrorMess(message);
						}
					}

					@Override
					public void onComplete2(String response) {
					Log.i("tag",response);
						if (reference.get() != null) {
							try {
								BeanDocInfo bean = (BeanDocInfo) JsonUtil.getJsonSourceWithHead(response,context,BeanDocInfo.class);
								if (bean != null) {
									reference.get().setData(bean,LiveStreamInterfaceType.DOCTOR_INFO.ordinal());
								}
							} catch(Exception e) {
								// Unlike most handlers here, a parse failure prints its stack
								// trace instead of being silently ignored.
								e.printStackTrace();
							}
						}
					}
			});
		}
	}

	/**
	 * 方法功能：取消连麦
	 */
	public void cancelInteract(String liveId, String interactType, String interactState){
		if(reference.get() != null){
			reference.get().showDialog();
			// The response body is not examined. Any successful callback sends the fixed string
			// "ok" with the CANCEL_INTERACT tag.
			model.cancelInteract(liveId, interactType, interactState, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						// Errors appear as a long toast rather than through showErrorMess.
						ToastUtils.showLongToast(mContext,message);
						reference.get().hideDialog();
					}catch (Exception ex){}
				}

				@Override
				public void onComplete2(String response) {
					try {
						reference.get().setData("ok", LiveStreamInterfaceType.CANCEL_INTERACT.ordinal());
						reference.get().hideDialog();
					}catch (Exception e){}
				}
			});
		}
	}

	/**
	 * 方法功能：获取跳转条件
	 */
	public void getQueryJOINLINE(String liveId){
		if(reference.get() != null){
			reference.get().showDialog();
			model.getQueryJOINLINE(liveId, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						ToastUtils.showLongToast(mContext,message);
						reference.get().hideDialog();
					}catch (Exception ex){}
				}

				@Override
				public void onComplete2(String response) {
					try {
						// Reads head.code with org.json and passes it to the view as an int tagged
						// JOIN_COUNT. For example, a body of {"head":{"code":200}} gives
						// setData(200, ...).
						JSONObject obj = new JSONObject(response);
						JSONObject head = obj.getJSONObject("head");
						int code = head.getInt("code");
						reference.get().setData(code, LiveStreamInterfaceType.JOIN_COUNT.ordinal());
					}catch (Exception e){
						try {
							// Any parse failure, such as a missing head or a non-JSON body, sends
							// 0 instead, so the view always gets a code. If the view itself is
							// gone, return skips the hideDialog step.
							reference.get().setData(0, LiveStreamInterfaceType.JOIN_COUNT.ordinal());
						}catch (Exception ex){
							return;
						}
					}
					// Runs after either branch above, so the dialog is hidden whether or not the
					// code could be read.
					try {
                        reference.get().hideDialog();
                    }catch (Exception ex){
					    return;
					}

				}
			});
		}
	}

	public void overInternal(String liveId){
		if(reference.get() != null){
			reference.get().showDialog();
			// The model call receives liveId and an empty string as its second argument. Success
			// is tagged CANCEL_INTERACT_TWO, the same tag cancelInteractTwo uses, so the view
			// handles both results the same way.
			model.overIntenal(liveId,"", new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						ToastUtils.showLongToast(mContext,message);
						reference.get().hideDialog();
					}catch (Exception ex){}
				}

				@Override
				public void onComplete2(String response) {
					try {
					    Log.e("re",response);
						reference.get().setData("ok", LiveStreamInterfaceType.CANCEL_INTERACT_TWO.ordinal());
						reference.get().hideDialog();
					}catch (Exception e){}
				}
			});
		}
	}

	/**
	 * 方法功能：取消连麦
	 */
	public void cancelInteractTwo(String liveId, String interactType, String interactState){
		if(reference.get() != null){
			reference.get().showDialog();
			// Makes the same model call as cancelInteract; only the result tag
			// (CANCEL_INTERACT_TWO) differs.
			model.cancelInteract(liveId, interactType, interactState, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
                        ToastUtils.showLongToast(mContext,message);
						reference.get().hideDialog();
					}catch (Exception ex){}
				}

				@Override
				public void onComplete2(String response) {
					try {
						reference.get().setData("ok", LiveStreamInterfaceType.CANCEL_INTERACT_TWO.ordinal());
						reference.get().hideDialog();
					}catch (Exception e){}
				}
			});
		}
	}

	public void isFollow(String userId,String doctorId,String userName) {
		if (reference.get() != null) {
			reference.get().showDialog();
			// Follow requests go through the model with mContext together with the user, doctor
			// and user name.
			model.isFollow(mContext, userId,doctorId,userName,new GetDataCallBack() {

				@Override
				public void onError(String message) {
					if (reference.get() != null) {
						reference.get().showErrorMess(message);
						reference.get().hideDialog();
					}
				}

				@Override
				public void onComplete2(String response) {

					if (reference.get() != null) {
						// The dialog is hidden before the response is checked, so it closes even
						// when parsing throws.
						reference.get().hideDialog();
						try {
							if (JsonUtil.isCodeSuccessWithHead(response, mContext)) {
								// On success the view gets back the doctorId it asked about, not
								// the response, so it can tell whose follow state changed. Any
								// other result shows a short failure toast.
								reference.get().setData(doctorId,LiveStreamInterfaceType.IS_FOLLOW.ordinal());
							}else {
								ToastUtils.showShortToast(mContext,"操作失败");
							}
						}catch (Exception e){
							e.printStackTrace();
						}
					}
				}
			});
		}
	}

	/**
	 * 方法功能：
	 * 点赞
	 */
	public void isDz(String id,String noteCode,int likeType,int position) {
		if(reference.get() != null) {
			// The like request sends id, noteCode and likeType. No dialog is shown, and a failure
			// only shows a message.
			model.isDz(id,noteCode,likeType,new GetDataCallBack() {
				@Override
				public void onError(String message) {
					if(reference.get() != null) {
						reference.get().showErrorMess(message);
					}
				}

				@Override
				public void onComplete2(String response) {
					if(reference.get() != null) {
						try {
							if (JsonUtil.isCodeSuccessWithHead(response, mContext)) {
							    // The DzBean is built from the method's own arguments, not from
							    // the response. For example, likeType 1 with position 3 gives isDz
							    // true and position 3, while any other likeType gives isDz false.
							    // Nothing reaches the view unless the head code reports success.
							    DzBean dzBean = new DzBean();
							    dzBean.type = noteCode;
							    if(likeType == 1){
							        dzBean.isDz = true;
                                }else {
							        dzBean.isDz = false;
                                }
                                dzBean.position = position;
								reference.get().setData(dzBean,LiveStreamInterfaceType.IS_DZ.ordinal());
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			});
		}
	}

	/**
	 * 方法功能：视频评论列表
	 */
	public void videoCommentList(Context context, String id,int page){
		try {
			// showDialog is inside the try, so with no view attached the NullPointerException is
			// swallowed and no request is sent.
			reference.get().showDialog();
			JSONObject object = new JSONObject();
			object.put("id",id);
			// The page is put as a JSON number while size is the string "10".
			object.put("page",page);
			object.put("size","10");
			MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
			RequestBody requestBody = RequestBody.create(jsonMediaType, object.toString());
			RetrofitUtils.getInstance().create(HttpService.class).getCommentList(requestBody).subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
				@Override
				public void onCompleted() {
				}

				@Override
				public void onError(Throwable e) {
					if (reference.get() != null) {
						reference.get().hideDialog();
						// The same fixed network message is shown whatever the cause of the error.
						reference.get().showErrorMess("网络不佳，请检查网络");
					}
				}

				@Override
				public void onNext(String response) {
					try {
						reference.get().hideDialog();
						// The list is parsed with the context passed in by the caller; a null list
						// is not delivered.
						ArrayList<CommComListEntry.DataBean> beans = JsonUtil.getJsonSourceListWithHead(response, CommComListEntry.DataBean.class,context);
						if (beans != null) {
							reference.get().setData(beans,LiveStreamInterfaceType.VIDEO_COMMENT_LIST.ordinal());
						}
					} catch(Exception e) {
					}
				}
			});
		}catch (Exception e){
		}
	}

	/**
	 * 方法功能：评价
	 */
	public void addEvaluate(String relateId,String orderCode,String content,String starDepict,String starService,String starPerformance,String evalType,String imgs,String orderType){
		try {
			// The request needs an attached view. Otherwise showDialog throws inside the try and
			// nothing is sent.
			reference.get().showDialog();
			JSONObject object = new JSONObject();
			// The JSON keys here are all lowercase (relateid, ordercode, and so on), and imgs is
			// sent as one string exactly as given.
			object.put("relateid",relateId);
			object.put("imgs",imgs);
			object.put("content",content);
			object.put("stardepict",starDepict);
			object.put("starservice",starService);
			object.put("starperformance",starPerformance);
			object.put("ordercode",orderCode);
			object.put("ordertype",orderType);
			object.put("type",evalType);
			MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
			RequestBody requestBody = RequestBody.create(jsonMediaType, object.toString());
			RetrofitUtils.getInstance().create(HttpService.class).toCommentVideo(requestBody).subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
				@Override
				public void onCompleted() {
					// With a normal single response, RxJava calls onNext and then onCompleted, so
					// hideDialog runs twice; the view's hideDialog must tolerate that.
					reference.get().hideDialog();
				}

				@Override
				public void onError(Throwable e) {
					reference.get().hideDialog();
					reference.get().showErrorMess("网络不佳，请检查网络");
				}

				@Override
				public void onNext(String response) {
					try {
						reference.get().hideDialog();
						if (JsonUtil.isCodeSuccessWithHead(response, mContext)) {
							// The view only receives true, tagged ADD_EVALUATE, when the head code
							// reports success.
							reference.get().setData(true,LiveStreamInterfaceType.ADD_EVALUATE.ordinal());
						}
					} catch(Exception e) {
					}
				}
			});
		}catch (Exception e){
		}
	}

	/**
	 * 方法功能：评论回复
	 */
	public void reply(String id,String content){
		// This runs before the try, so calling reply with no view attached throws to the caller
		// instead of being swallowed.
		reference.get().showDialog();
		try {
			JSONObject object = new JSONObject();
			object.put("id",id);
			object.put("content",content);
			MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
			RequestBody requestBody = RequestBody.create(jsonMediaType, object.toString());
			RetrofitUtils.getInstance().create(HttpService.class).reply(requestBody).subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
				@Override
				public void onCompleted() {
					reference.get().hideDialog();
				}

				@Override
				public void onError(Throwable e) {
					reference.get().hideDialog();
					reference.get().showErrorMess("网络不佳，请检查网络");
				}

				@Override
				public void onNext(String response) {
					try {
						reference.get().hideDialog();
						if (JsonUtil.isCodeSuccessWithHead(response, mContext)) {
							// On success the view gets back the id of the comment that was replied
							// to, tagged REPLY.
							reference.get().setData(id,LiveStreamInterfaceType.REPLY.ordinal());
						}
					} catch(Exception e) {
					}
				}
			});
		}catch (Exception e){
		}
	}

	/**
	 * 方法功能：直播连线视频邀请医生
	 */
	public void recommendDoctor(String currentPage,String pageSize,String keyword,String userId){
		if(reference.get() != null){
			reference.get().showDialog();
			model.recommendDoctor(currentPage, pageSize, keyword, userId, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						ToastUtils.showShortToast(mContext,message);
						reference.get().hideDialog();
					}catch (Exception ex){}
				}

				@Override
				public void onComplete2(String response) {
					try {
						// The response is parsed as a JSON array of RecommendDoctorBean.
						List<RecommendDoctorBean> recommendDoctorBeanList = com.alibaba.fastjson.JSONObject.parseArray(response, RecommendDoctorBean.class);
						reference.get().setData(recommendDoctorBeanList,LiveStreamInterfaceType.RECOMMEND_DOCTOR.ordinal());
						reference.get().hideDialog();
					}catch (Exception e){
						// When parsing fails, an empty list is delivered under the same tag, so
						// the view still receives a result and the dialog is closed.
						List<RecommendDoctorBean> recommendDoctorBeanList = new ArrayList<>();
						reference.get().setData(recommendDoctorBeanList,LiveStreamInterfaceType.RECOMMEND_DOCTOR.ordinal());
						reference.get().hideDialog();
					}
				}
			});
		}
	}

	public void getProvinceList(){
		new StringBuilder();
		try {
			// No request is made. The view simply receives an empty string tagged PROVINCE_LIST.
			reference.get().setData("",LiveStreamInterfaceType.PROVINCE_LIST.ordinal());
		}catch (Exception e){
		}

	}

	public void recommendLiving(String keyword, String beginTime, String endTime, int currentPage, int pageSize, int wonderful, long expertId, int sortType, int status, String province,boolean visible){
		if(reference.get() != null){
			// The visible flag controls only whether the dialog is shown, for example so a
			// background refresh does not show it. onError still calls hideDialog either way.
			if(visible){
				reference.get().showDialog();
			}
			model.recommendLiving(keyword, beginTime, endTime, currentPage, pageSize, wonderful, expertId, sortType, status, province, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					// Errors are not reported to the user; only the dialog is hidden.
					try {
						reference.get().hideDialog();
					}catch (Exception ex){}
				}

				@Override
				public void onComplete2(String response) {
					try {
						// Parsed as one RecommendLivingBean2 object, unlike the plain
						// RecommendLivingBean array used by relevantRecommend.
						RecommendLivingBean2 recommendLivingBeans = com.alibaba.fastjson.JSONObject.parseObject(response, RecommendLivingBean2.class);
						reference.get().setData(recommendLivingBeans,LiveStreamInterfaceType.RECOMMEND_LIVING.ordinal());
						reference.get().hideDialog();
					}catch (Exception e){}
				}
			});
		}
	}

	public void getTitleFromDic(String dicBody){
		if(reference.get() != null){
			reference.get().showDialog();
			// dicBody is forwarded unchanged. The reply is a JSON array of BeanTitleData, and
			// errors use the ToastUtil singleton.
			model.getTitleFromDic(dicBody, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
                        ToastUtil.getInstance().showToast(mContext, message);
						reference.get().hideDialog();
					}catch (Exception ex){}
				}

				@Override
				public void onComplete2(String response) {
					try {
						List<BeanTitleData> dataList3 = JSON.parseArray(response, BeanTitleData.class);
						reference.get().setData(dataList3, LiveStreamInterfaceType.GET_TITLE_FROM_DIC.ordinal());
						reference.get().hideDialog();
					}catch (Exception e){}
				}
			});
		}
	}

	public void acceptInteract(long liveId, long userId){
		if(reference.get() != null){
			reference.get().showDialog();
			model.acceptInteract(liveId, userId, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						reference.get().showErrorMess(message);
						reference.get().hideDialog();
					}catch (Exception ex){}
				}

				@Override
				public void onComplete2(String response) {
					try {
						// Uses the same status rule as liveAddAttention: 0 sends "ok" tagged
						// ACCEPT_INTERACT, anything else shows the server "message". The dialog is
						// hidden after either branch unless parsing throws.
						com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response);
						int status = jsonObject.getInteger("status");
						if(status == 0){
							reference.get().setData("ok", LiveStreamInterfaceType.ACCEPT_INTERACT.ordinal());
						}else {
							String message = jsonObject.getString("message");
							reference.get().showErrorMess(message);
						}
						reference.get().hideDialog();
					}catch (Exception e){}
				}
			});
		}
	}

	/**
	 * 方法功能：取消候诊
	 */
	public void cancelLineUp(long liveId, long overUserId){
		if(reference.get() != null){
			reference.get().showDialog();
			// overUserId is the user whose place in the queue is cancelled; it is passed to the
			// model as given.
			model.cancelLineUp(liveId, overUserId, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						reference.get().hideDialog();
						reference.get().showErrorMess(message);
					}catch (Exception ex){}
				}

				@Override
				public void onComplete2(String response) {
					try {
						// The dialog is hidden before the raw response is passed on, so it closes
						// even if the view's setData throws.
						reference.get().hideDialog();
						reference.get().setData(response,LiveStreamInterfaceType.CANCEL_LINE_UP.ordinal());
					}catch (Exception e){}
				}
			});
		}
	}

	public void sendImMessage(String sessionId, String content, List<String> files, List<ChatUserInfo> receivers, String receiverType, int messageType, String senderType, String sourceId, String sourceType){
		if(reference.get() != null){
			reference.get().showDialog();
			// Requires a non-null receivers list whose entries have non-null user ids. The loop
			// copies every receiver except the saved USER_ID, so the sender is left out of the
			// list sent. For example, receivers [A, B, self] become [A, B].
			List<ChatUserInfo> otherReceivers = new ArrayList<>();
			for (ChatUserInfo chatUserInfo : receivers) {
				// SaveUtils.get returns "" when no USER_ID is saved, so then only a receiver with
				// an empty id would be filtered out.
				if (!chatUserInfo.getUserId().equals(SaveUtils.get(mContext, "USER_ID", ""))) {
					otherReceivers.add(chatUserInfo);
				}
			}
			model.sendImMessage(sessionId, content, files, otherReceivers, receiverType, messageType, senderType, sourceId, sourceType, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						if(reference.get() != null) {
							reference.get().showErrorMess(message);
							reference.get().hideDialog();
						}
					}catch (Exception e){}
				}

				@Override
				public void onComplete2(String response) {
					if(reference.get() != null) {
						reference.get().hideDialog();
						try {
							com.orhanobut.logger.Logger.e("tag==result="+response);
							// Reads the time and messageId assigned to the sent message from the
							// response data.
							MessageReceivesBean messageReceivesBean = (MessageReceivesBean) JsonUtil.getJsonSourceWithHeadOneData(response, mContext, MessageReceivesBean.class);
							// Builds a local copy of the sent message so the view can show it at
							// once. The head carries the saved user as sender, the given
							// messageType, status 5 and visibleType 0, and the body carries the
							// original content and files.
							ChatImDateBean parentBean = new ChatImDateBean();
							ChatImBodyBean body = new ChatImBodyBean();
							ChatImHeadBean head = new ChatImHeadBean();
							head.setMessageStatus(5);
							head.setSender((String) SaveUtils.get(mContext, "USER_ID", ""));
							head.setVisibleType(0);
							// The time arrives as a string and is parsed to a long. A non-numeric
							// or missing value throws, and the catch then drops the echo without
							// notifying the view.
							head.setTime(Long.parseLong(messageReceivesBean.getTime()));
							head.setType(messageType);
							body.setContent(content);
							body.setFiles(files);
							body.setContent(content);
							head.setMessageId(messageReceivesBean.getMessageId());
							parentBean.setBody(body);
							parentBean.setHead(head);
							reference.get().setData(parentBean,LiveStreamInterfaceType.SEND_IM_MESSAGE.ordinal());
						} catch (Exception e) {
						}
					}
				}
			});
		}
	}

	public void getChatSessionId(String userId, String currentSessionType) {
		if (reference.get() != null) {
			reference.get().showDialog();
			model.getChatSessionId(userId, currentSessionType, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						if (reference.get() != null) {
							reference.get().showErrorMess(message);
							reference.get().hideDialog();
						}
					} catch (Exception e) {
					}
				}

				@Override
				public void onComplete2(String response) {
					if (reference.get() != null) {
						reference.get().hideDialog();
						try {
							LiveChatSessionBean info =  com.alibaba.fastjson.JSONObject.parseObject(response,LiveChatSessionBean.class);
							// The result tag is chosen from currentSessionType: "3" gives
							// GET_CHAT_SESSION_ID and "4" gives WAITING_CONNECT. Any other value
							// is parsed but never delivered.
							if ("3".equals(currentSessionType)) {
								reference.get().setData(info, LiveStreamInterfaceType.GET_CHAT_SESSION_ID.ordinal());
							} else if ("4".equals(currentSessionType)) {
								reference.get().setData(info, LiveStreamInterfaceType.WAITING_CONNECT.ordinal());
							}

						} catch (Exception e) {
						}
					}
				}
			});
		}
	}

	public void uploadPic(List<String> imgPath) {
		List<File> files = new ArrayList<>();
		// Each path becomes a File without checking that it exists; an empty path list produces an
		// empty upload.
		for (int i = 0; i < imgPath.size(); i++) {
			files.add(new File(imgPath.get(i)));
		}
			// Each file becomes a multipart field named "image" with media type image/png,
			// whatever its extension. The parts are built even when no view is attached, but they
			// are only sent if one is.
			List<MultipartBody.Part> parts = new ArrayList<>(files.size());
			for (int i =0;i<files.size();i++) {
				com.orhanobut.logger.Logger.e(files.get(i).getAbsolutePath());
				RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), files.get(i));
				parts.add(MultipartBody.Part.createFormData("image", files.get(i).getName(), requestBody));
			}
		if (reference.get() != null) {
			model.uploadFile(parts, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						if(reference.get() != null) {
							// A fixed network message replaces whatever message the model
							// reported.
							reference.get().showErrorMess("网络异常，请检查您的网络链接");
						}
					}catch (Exception e){}

				}

				@Override
				public void onComplete2(String response) {
					if (reference.get() != null) {
						try {
							// Uses JsonUtil.getJsonSourceList2 rather than the WithHead parsers
							// used elsewhere in this class. A null result is not delivered.
							ArrayList<BeanImgInfo> beans = JsonUtil.getJsonSourceList2(response, BeanImgInfo.class, mContext);
							if (beans != null) {
								reference.get().setData(beans, LiveStreamInterfaceType.UPLOAD_FILE.ordinal());
							}
						} catch (Exception e) {
						}
					}
				}

			});
		}
	}

	/**
	 * 方法功能：获取主播公告
	 */
	public void getEnterNoticeById(String liveId){
		if (reference.get() != null) {
			// No dialog is shown. The reply is a JSON array of LiveChatNoticeBean, tagged
			// GET_ENTER_NOTICE_BY_ID.
			model.getEnterNoticeById(liveId, new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						if(reference.get() != null) {
							reference.get().showErrorMess(message);
						}
					}catch (Exception e){}

				}

				@Override
				public void onComplete2(String response) {
					try {
						List<LiveChatNoticeBean> noticeBeanList = com.alibaba.fastjson.JSONObject.parseArray(response, LiveChatNoticeBean.class);
						reference.get().setData(noticeBeanList, LiveStreamInterfaceType.GET_ENTER_NOTICE_BY_ID.ordinal());
					}catch (Exception e){}
				}
			});
		}
	}

	public void getUserGroupDetailById(String userId, String groupId){
		if (reference.get() != null) {
			model.getUserGroupDetailById(userId, groupId,new GetDataCallBack() {
				@Override
				public void onError(String message) {
					try {
						reference.get().showErrorMess(message);
					}catch (Exception ex){}
				}

				@Override
				public void onComplete2(String response) {
					try {
						// The response is one ChatroomMemberBean describing the given user within
						// the given group.
						ChatroomMemberBean member = JSON.parseObject(response, ChatroomMemberBean.class);
						reference.get().setData(member,LiveStreamInterfaceType.GET_USER_GROUP_DETAIL_BY_ID.ordinal());
					}catch (Exception e){}
				}
			});
		}
	}
}
