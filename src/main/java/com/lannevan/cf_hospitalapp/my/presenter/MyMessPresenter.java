/*
 * Handles profile actions for the current user: unbinding and binding an account by openId,
 * updating personal details, uploading a picture and reloading user info. Each call forwards to
 * MyMessModel with a callback. Failures go to showErrorMess, and successes go to the view's
 * setData with a distinct tag: 2 for unbind, 3 for bind, 0 for profile update, 1 for uploaded
 * image url, 5 for user info. Every call except getUserInfo shows a dialog first and hides it on
 * either reply. getUserInfo also stores the raw response in SaveUtils.
 */
package com.lannevan.cf_hospitalapp.my.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lannevan.cf_hospitalapp.auth.AuthBean;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanImgInfo;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.login.bean.BeanUserInfo;
import com.lannevan.cf_hospitalapp.my.model.MyMessModel;
import com.lannevan.cf_hospitalapp.my.view.MyMessContract;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class MyMessPresenter<T extends MyMessContract.IMyMessView> extends BasePresenter<MyMessContract.IMyMessView> implements MyMessContract.IMyMessPresenter {
    /**
     * Shared model for all five requests, created with the presenter.
     */
    MyMessContract.IMyMessModel model = new MyMessModel();

    @Override
    public void unBindWx(Context context) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.unBindWx(context, new GetDataCallBack() {
                @Override
                public void onError(String str) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(str);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        // Parsed with fastjson into AuthBean. Status 0 counts as success, and any
                        // other value shows the bean's message.
                        AuthBean bean = JSON.parseObject(str, AuthBean.class);
                        if (bean.getStatus() == 0) {
                            // The raw response string is passed through, so the view parses it
                            // itself if it needs any fields.
                            reference.get().setData(str, 2);
                        } else {
                            reference.get().showErrorMess(bean.getMessage());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void bindOpenId(Context context, String openId) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.bindOpenId(context, openId, new GetDataCallBack() {
                @Override
                public void onError(String str) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(str);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            AuthBean bean = JSON.parseObject(str, AuthBean.class);
                            if (bean.getStatus() == 0) {
                                // Only success is signalled. The payload is an empty string.
                                reference.get().setData("", 3);
                            } else {
                                // On failure the message is read again with org.json and shown as
                                // a toast on the passed context, not through showErrorMess. If
                                // there is no "message" key, getString throws and the catch below
                                // swallows it.
                                JSONObject object = new JSONObject(str);
                                String message = object.getString("message");
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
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
    public void updatePersonMess(Context context, String cityName, String provinceName, String areaName, String sex, String provinceCode, String cityCode, String areaCode, String headImg, String nickName) {
        if (reference.get() != null) {
            reference.get().showDialog();
            // All nine profile values are forwarded unchanged in this order. The model decides
            // which of them are sent.
            model.updatePersonMess(context, cityName, provinceName, areaName, sex, provinceCode, cityCode, areaCode, headImg, nickName, new GetDataCallBack() {
                @Override
                public void onError(String str) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(str);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            // Success is decided by the head check in JsonUtil. When it is false,
                            // nothing more is sent to the view from here.
                            boolean is = JsonUtil.isCodeSuccessWithHead(str, context);
                            if (is) {
                                reference.get().setData("", 0);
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
    public void uploadPic(Context context, String imgPath) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.uploadPic(context, imgPath, new GetDataCallBack() {
                @Override
                public void onError(String str) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(str);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    if (reference.get() != null) {
                        Log.i("tag", str);
                        reference.get().hideDialog();
                        try {
                            // The reply is a list of image records. Only the first one's url
                            // reaches the view, with tag 1.
                            ArrayList<BeanImgInfo> bean = JsonUtil.getJsonSourceList2(str, BeanImgInfo.class, context);
                            if (bean != null) {
                                reference.get().setData(bean.get(0).url, 1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    //获取个人信息
    @Override
    public void getUserInfo(Context context) {
        // No dialog is shown for this request. Without braces, this if guards only the model call.
        if (reference.get() != null)
            model.getUserInfo(context, new GetDataCallBack() {
                @Override
                public void onError(String str) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(str);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    // Logged before the view check, so the reply is logged even when no view is
                    // attached.
                    Log.i("tag", str);
                    if (reference.get() != null) {
                        try {
                            // Unlike the other calls here, this one uses the no-head parser.
                            BeanUserInfo bean = (BeanUserInfo) JsonUtil.getJsonSourceWithnoHead(str, context, BeanUserInfo.class);
                            if (bean != null) {
                                // 我的页显示缓存的用户信息（同登录时），修改后换成新的
                                SaveUtils.put(context, "paient_userdata", str);
                                // The raw string is cached, not the bean, so whoever reads
                                // "paient_userdata" must parse the same format that
                                // getJsonSourceWithnoHead accepts.
                                reference.get().setData(bean, 5);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
    }

}
