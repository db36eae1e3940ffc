/*
 * Each request first checks that the view is present through reference.get(), then hands the call
 * to a DocModel. In the callback it parses the response with JsonUtil and passes the result to the
 * view's setData, with a type code saying what the result is. Every callback checks
 * reference.get() again before touching the view, so a result that arrives while it returns null
 * is dropped. Only getDocInfo and isFollow show the loading dialog, and both hide it on success
 * and on error.
 */
package com.lannevan.cf_hospitalapp.doctor.presenter;

import android.content.Context;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.lannevan.cf_hospitalapp.doctor.bean.BeanComInfo;
import com.lannevan.cf_hospitalapp.doctor.bean.BeanDocInfo;
import com.lannevan.cf_hospitalapp.doctor.bean.InquiryListMoreEntry;
import com.lannevan.cf_hospitalapp.hx.bean.ImTeamMsgBean;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.popular.bean.ExpertBaseEntry;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.util.ArrayList;

public class DocPresenter<T extends DocContract.IDocView> extends BasePresenter<DocContract.IDocView> implements DocContract.IDocPresenter{
	/**
	 * Created along with the presenter, so every request from this instance goes through the same
	 * DocModel.
	 */
	DocContract.IDocModel model = new DocModel();

	@Override
	public void getDocInfo(final Context context, String doctorId) {
		if (reference.get()!=null){
			reference.get().showDialog();
			model.getDocInfo(context, doctorId, new GetDataCallBack() {
				@Override
				public void onError(String value) {
					if (reference.get()!=null){
						reference.get().hideDialog();
						reference.get().showErrorMess(value);
					}
				}

				@Override
				public void onComplete2(String content) {
					Log.i("tag",content);
					if (reference.get()!=null){
						reference.get().hideDialog();
						try {
							// A parse failure lands in the catch and shows a parse error message.
							// A null result is neither shown nor reported.
							BeanDocInfo beanDocInfo = JsonUtil.getJsonSourceWithHead(content,context,BeanDocInfo.class);
							if (beanDocInfo!=null){
								reference.get().setData(beanDocInfo,0);
							}
						} catch (Exception e) {
							e.printStackTrace();
							reference.get().showErrorMess("数据解析异常");
						}
					}

				}
			});
		}

	}

	@Override
	public void getWzListInfo(final Context context, String userId,String pageNum,String pageSize) {
		if (reference.get()!=null){

			model.getWzListInfo(context, userId,pageNum,pageSize, new GetDataCallBack() {
				@Override
				public void onError(String value) {
					if (reference.get()!=null){
						reference.get().showErrorMess(value);
					}
				}

				@Override
				public void onComplete2(String content) {
					Log.i("tag",content);
					if (reference.get()!=null){
						// A parse error on this list is only printed, and the view gets no
						// message, unlike in getDocInfo.
						try {
							ArrayList<InquiryListMoreEntry.DataBean> arrayList = JsonUtil.getJsonSourceListWithHead(content,InquiryListMoreEntry.DataBean.class,context);
							// An empty page is not sent to the view, so the view keeps what it
							// had. The Jt and Pl lists below are sent even when empty.
							if (arrayList.size()!=0){
								reference.get().setData(arrayList,1);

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
	public void getJtListInfo(final Context context, String userId, String pageNum, String pageSize) {

		if (reference.get()!=null){
			model.getJtListInfo(context, userId,pageNum,pageSize, new GetDataCallBack() {
				@Override
				public void onError(String value) {
					if (reference.get()!=null){
						reference.get().showErrorMess(value);
					}
				}

				@Override
				public void onComplete2(String content) {
					Log.i("tag",content);
					if (reference.get()!=null){
						try {
							ArrayList<ExpertBaseEntry> arrayList = JsonUtil.getJsonSourceListWithHead(content, ExpertBaseEntry.class,context);
							// The parsed list goes to the view with type 2, whatever its size.
							reference.get().setData(arrayList,2);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			});
		}
	}

	@Override
	public void getPlListInfo(final Context context, String userId,String pageNum,String pageSize) {
		if (reference.get()!=null){
			model.getPlListInfo(context, userId,pageNum,pageSize, new GetDataCallBack() {
				@Override
				public void onError(String value) {
					if (reference.get()!=null){
						reference.get().showErrorMess(value);
					}
				}

				@Override
				public void onComplete2(String content) {
					Log.i("tag",content);
					if (reference.get()!=null){
						try {
							ArrayList<BeanComInfo> arrayList = JsonUtil.getJsonSourceListWithHead(content,BeanComInfo.class,context);
							reference.get().setData(arrayList,3);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			});
		}
	}

	@Override
	public void isFollow(final Context context, String userId, String doctorId,String isFollow) {
		if (reference.get()!=null){
			reference.get().showDialog();
			model.isFollow(context, userId,doctorId,isFollow, new GetDataCallBack() {
				@Override
				public void onError(String value) {
					if (reference.get()!=null){
						reference.get().showErrorMess(value);
						reference.get().hideDialog();
					}
				}

				@Override
				public void onComplete2(String content) {
					if (reference.get()!=null){
						reference.get().hideDialog();
						Log.i("tag",content);
						try {
							// The view is told with type 4 only when the response code marks
							// success. Any other code ends with the dialog hidden and nothing else
							// shown.
							if (JsonUtil.isCodeSuccessWithHead(content,context)){
								reference.get().setData(null,4);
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
	public void getChatTeamListMsg(final Context context, String userId) {
		if (reference.get()!=null){
			model.getChatTeamListMsg(context, userId, new GetDataCallBack() {
				@Override
				public void onError(String value) {
					// The view call sits inside a try, so an exception from showErrorMess is
					// printed and not passed on.
					try {
						if (reference.get()!=null){

							reference.get().showErrorMess(value);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onComplete2(String content) {
					if (reference.get()!=null){
						try {
							ImTeamMsgBean imGrdMsgBean = JsonUtil.parseJsonTOBean(context,content,ImTeamMsgBean.class);
							// Status 0 is the only case forwarded. The inner data object, not the
							// whole bean, goes to the view with type 6.
							if (imGrdMsgBean.getStatus()==0){
								ImTeamMsgBean.DataBean data = imGrdMsgBean.getData();
								reference.get().setData(data,6);
							}
						} catch (Exception e) {
							Logger.e("Exception----"+e.getMessage());
							e.printStackTrace();
						}
					}
				}
			});
		}
	}
}
