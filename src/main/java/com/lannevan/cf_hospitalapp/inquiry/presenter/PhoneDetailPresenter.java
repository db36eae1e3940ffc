/*
 * Loads and sends data for a consultation detail and chat screen. Each method shows the view's
 * dialog (replyMess does not), calls the matching PhoneDetailModel request, and in the callback
 * hides the dialog, parses the response and passes it to setData with a tag. The tags are shared
 * across requests: 0 carries the detail, the prescription info or the summary; 1 a non-empty chat
 * list; 5 an empty or null chat list; 2 a reply result; 3 an image URL when imgMess is true; and 4
 * any other uploaded URL. Model errors go to showErrorMess, but exceptions in the success
 * callbacks are only logged, so after a bad response the view receives nothing and sees no error.
 */
package com.lannevan.cf_hospitalapp.inquiry.presenter;

import android.content.Context;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImDateBean;
import com.lannevan.cf_hospitalapp.hx.bean.ChatSessionDate;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanCfInfo;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanImgInfo;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanPhoneDetail;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanXj;
import com.lannevan.cf_hospitalapp.inquiry.bean.MessageIdBean;
import com.lannevan.cf_hospitalapp.inquiry.model.PhoneDetailContract;
import com.lannevan.cf_hospitalapp.inquiry.model.PhoneDetailModel;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class PhoneDetailPresenter<T extends PhoneDetailContract.IPhoneDetailView> extends BasePresenter<PhoneDetailContract.IPhoneDetailView> implements PhoneDetailContract.IPhoneDetailPresenter {

    /**
     * A single model instance carries out every request of this presenter.
     */
    PhoneDetailContract.IPhoneDetailModel model=new PhoneDetailModel();
    Context context;
    String id;

    /**
     * Loads the consultation detail by id and sends it with tag 0. getCfList and getSummaryDetail
     * use the same tag, so the view must tell them apart by the object's type.
     */
    @Override
    public void getWxDetail(final Context context, String id) {
        if(reference.get()!=null){
            reference.get().showDialog();
            model.getWxDetail(context, id, new GetDataCallBack() {
                @Override
                public void onError(String errorMess) {
                    if(reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMess);
                    }
                }
                @Override
                public void onComplete2(String data) {
                    Log.i("tag", data);
                    if(reference.get() != null){
                        reference.get().hideDialog();
                        try {
                            // Parsed with the header-aware reader. A null result sends nothing,
                            // although the dialog is already hidden.
                            BeanPhoneDetail beanPhoneDetail= JsonUtil.getJsonSourceWithHead(data,context, BeanPhoneDetail.class);
                            if(beanPhoneDetail != null){
                                reference.get().setData(beanPhoneDetail, 0);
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
     * Fetches the prescription info for the id. Unlike the detail request it is parsed with
     * parseJsonTOBean, and it is also sent with tag 0.
     */
    @Override
    public void getCfList(final Context context, String id) {
        if(reference.get()!=null){
            reference.get().showDialog();
            model.getCfList(context, id, new GetDataCallBack() {
                @Override
                public void onError(String errorMess) {
                    if(reference.get() != null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMess);
                    }
                }
                @Override
                public void onComplete2(String data) {
                    if(reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            BeanCfInfo beanCfInfo=JsonUtil.parseJsonTOBean(context,data, BeanCfInfo.class);
                            if(beanCfInfo!=null){
                                reference.get().setData(beanCfInfo, 0);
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
     * Loads the chat history for a session or consultation id and reports it to the view under one
     * of two tags.
     */
    @Override
    public void getChatList(final Context context, String id) {
        if(reference.get()!=null){
            reference.get().showDialog();
            model.getChatList(context, id, new GetDataCallBack() {
                @Override
                public void onError(String errorMess) {
                    if(reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMess);
                    }
                }
                @Override
                public void onComplete2(String data) {
                    if(reference.get()!=null){
                        reference.get().hideDialog();
                        Log.i("tag",data);
                        try {
                            Logger.e("tag"+data);
                            List<ChatImDateBean> liat=JsonUtil.getDocUpdateSourceListWithHead(data,ChatImDateBean.class,context);
                            // A list with at least one item goes out as tag 1. A null or empty
                            // list still reaches the view, as tag 5, so the view's tag-5 handling
                            // must accept a null value.
                            if(liat!=null&&liat.size()>0){
                                reference.get().setData(liat, 1);
                            }else{
                                reference.get().setData(liat, 5);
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

    /**
     * Sends a reply to a chat session. No dialog is shown here, but the success path still calls
     * hideDialog.
     */
    @Override
    public void replyMess(final Context context, String sessionId, String content, String duration, String uuid, String imgList) {
        if(reference.get()!=null){
            model.replyMess(context, sessionId, content, duration, uuid, imgList, new GetDataCallBack() {
                @Override
                public void onError(String errorMess) {
                    // The try block catches any exception thrown by the view's showErrorMess here
                    // and prints it, so it does not spread into the model's callback.
                    try {
                        if(reference.get()!=null){
                            reference.get().showErrorMess(errorMess);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onComplete2(String data) {
                    if(reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            Logger.e("tag"+data);
                            // The reply result is parsed as a single ChatSessionDate and sent with
                            // tag 2. replyMessnew uses the same tag to send a plain string.
                            ChatSessionDate list2=JsonUtil.getJsonSourceWithHeadOneData(data,context,ChatSessionDate.class);
                            if(list2!=null){
                                reference.get().setData(list2, 2);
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

    /**
     * Uploads an image file. The imgMess flag picks the tag for the returned URL: true gives 3,
     * false gives 4.
     */
    @Override
    public void uploadPic(final Context context, String filePath, final boolean imgMess) {
        if(reference.get()!=null){
            reference.get().showDialog();
            model.uploadPic(context, filePath, new GetDataCallBack() {
                @Override
                public void onError(String errorMess) {
                    if(reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMess);
                    }
                }
                @Override
                public void onComplete2(String data) {
                    Log.i("tag",data);
                    if(reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            ArrayList<BeanImgInfo> beanImgInfos=JsonUtil.getJsonSourceList2(data,BeanImgInfo.class,context);
                            if(beanImgInfos!=null){
                                if(imgMess){
                                    // Only the first entry's url is used. On an empty list, get(0)
                                    // throws, and the catch only prints it, so the view gets no
                                    // URL after the dialog closes.
                                    reference.get().setData(beanImgInfos.get(0).url, 3);
                                }else{
                                    reference.get().setData(beanImgInfos.get(0).url, 4);
                                }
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
     * Uploads a voice file and reads the response with the same list parser as image uploads. The
     * URL is sent with tag 4, the same tag a non-message image upload uses.
     */
    @Override
    public void uploadVoice(Context context, String path) {
        if(reference.get()!=null){
            reference.get().showDialog();
            model.uploadVoice(context, path, new GetDataCallBack() {
                @Override
                public void onError(String errorMess) {
                    if(reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMess);
                    }
                }
                @Override
                public void onComplete2(String data) {
                    Log.i("tag",data);
                    if(reference.get() !=null){
                        reference.get().hideDialog();
                        try {
                            ArrayList<BeanImgInfo> beanImgInfos=JsonUtil.getJsonSourceList2(data,BeanImgInfo.class,context);
                            if(beanImgInfos!=null){
                                reference.get().setData(beanImgInfos.get(0).url, 4);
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
     * Loads the consultation summary as a BeanXj and sends it with tag 0.
     */
    @Override
    public void getSummaryDetail(Context context, String consultId) {
        if(reference.get()!=null){
            reference.get().showDialog();
            model.getSummaryDetail(context, consultId, new GetDataCallBack() {
                @Override
                public void onError(String errorMess) {
                    if(reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMess);
                    }
                }
                @Override
                public void onComplete2(String data) {
                    if(reference.get() !=null){
                        reference.get().hideDialog();
                        try {
                            BeanXj beanXj=JsonUtil.getJsonSourceWithHead(data,context,BeanXj.class);
                            if(beanXj!=null){
                                reference.get().setData(beanXj, 0);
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
     * Sends a reply that carries a type, an array of uuids and doctor and consultation details;
     * every argument is passed to the model unchanged.
     */
    @Override
    public void replyMessnew(Context context, String sessionId, String content, String type, String[] uuid,String todoctor,String title,String consultId,String docName,String docLogo) {
        if(reference.get()!=null){
            reference.get().showDialog();
            model.replyMessnew(context, sessionId, content, type, uuid,todoctor,title,consultId,docName,docLogo, new GetDataCallBack() {
                @Override
                public void onError(String errorMess) {
                    if(reference.get()!=null){
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errorMess);
                    }
                }
                @Override
                public void onComplete2(String data) {
                    Log.i("tag",data);
                    if(reference.get() !=null){
                        reference.get().hideDialog();
                        try {
                            MessageIdBean messageIdBean=JsonUtil.parseJsonTOBean(context,data, MessageIdBean.class);
                            // Only status 0 delivers the returned id string, with tag 2. Any other
                            // status hides the dialog and shows nothing. A null parse result makes
                            // getStatus throw, and the catch only prints it.
                            if(messageIdBean.getStatus()==0){
                                String id=messageIdBean.getData();
                                reference.get().setData(messageIdBean.getData(), 2);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
}
