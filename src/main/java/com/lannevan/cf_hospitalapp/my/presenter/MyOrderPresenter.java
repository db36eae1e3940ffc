/*
 * Drives the order screens: paged order list, order detail, cancellation, preparing payment for
 * selected orders, submitting and reading an order review, and asking for a refund. Each method
 * shows a dialog, calls MyOrderModel and hides the dialog on either reply. Errors go to
 * showErrorMess, and results go to setData with a tag. Tags are reused across requests: 0 for
 * list, detail and review submit; 1 for cancel and review info; 2 for payment data; 10 for refund.
 * The view must therefore know which request it issued to read tags 0 and 1 correctly.
 */
package com.lannevan.cf_hospitalapp.my.presenter;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.inquiry.bean.BeanReadyPayData;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.my.bean.EvalDetailEntry;
import com.lannevan.cf_hospitalapp.my.model.MyOrderModel;
import com.lannevan.cf_hospitalapp.my.view.MyOrderContract;
import com.lannevan.cf_hospitalapp.register.bean.OrderInfoEntry;
import com.lannevan.cf_hospitalapp.register.bean.RegisterOrderEntry;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.Logger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyOrderPresenter<T extends MyOrderContract.IMyOrderView> extends BasePresenter<MyOrderContract.IMyOrderView> implements MyOrderContract.IMyOrderPresenter {
    /**
     * One model instance serves every order request from this presenter.
     */
    MyOrderContract.IMyOrderModel myOrderModel = new MyOrderModel();

    @Override
    public void getMyOrder(Context context, String askModeID, String situationID, String pageIndex, String pageSize) {
        if (reference.get() != null) {
            reference.get().showDialog();
            // Only the ask mode and situation ids are logged here; the paging values are not.
            Logger.e("askMode===" + askModeID + ",type=" + situationID + ",offset");
            myOrderModel.getMyOrder(context, askModeID, situationID, pageIndex, pageSize, new GetDataCallBack() {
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
                        Log.i("tag", str);
                        try {
                            // Unlike the other success paths, the list is passed without a null
                            // check, so the view's tag-0 handler can receive null.
                            ArrayList<RegisterOrderEntry> orderEntries = JsonUtil.getJsonSourceListWithHead(str, RegisterOrderEntry.class, context);
                            reference.get().setData(orderEntries, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
            });
        }
    }

    @Override
    public void getOrderDetailInfo(Context context, String id) {
        if (reference.get() != null) {
            reference.get().showDialog();
            myOrderModel.getOrderDetailInfo(context, id, new GetDataCallBack() {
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
                        Log.i("tag", str);
                        try {
                            // The target class is passed to the head-aware helper, and its result
                            // is cast to the entry type.
                            OrderInfoEntry entry = (OrderInfoEntry) JsonUtil.getJsonSourceWithHead(str, context, OrderInfoEntry.class);
                            if (entry != null) {
                                reference.get().setData(entry, 0);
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
    public void cancleOrder(Context context, String id, String reason) {
        if (reference.get() != null) {
            reference.get().showDialog();
            myOrderModel.cancleOrder(context, id, reason, new GetDataCallBack() {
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
                            // Success is judged only by the head check. The view gets a null
                            // payload with tag 1 as the cancelled signal.
                            boolean is = JsonUtil.isCodeSuccessWithHead(str, context);
                            if (is) {
                                reference.get().setData(null, 1);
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
    public void readToPay(Context context, String[] ids) {
        if (reference.get() != null) {
            reference.get().showDialog();
            // The selected order ids are forwarded as given. The reply describes payment for all
            // of them together.
            myOrderModel.readToPay(context, ids, new GetDataCallBack() {
                @Override
                public void onError(String str) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(str);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    Log.i("tag", str);
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            // Payment data is delivered with tag 2 only when parsing yields a
                            // bean.
                            BeanReadyPayData bean = (BeanReadyPayData) JsonUtil.getJsonSourceWithHead(str, context, BeanReadyPayData.class);
                            if (bean != null) {
                                reference.get().setData(bean, 2);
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
    public void toComment(Context context, String orderId, String qualityStar, String serviceStar, String timeStar, String cureStar, String content, String isShield, String images) {
        if (reference.get() != null) {
            reference.get().showDialog();
            // Ratings, text, the isShield flag and images all travel as strings and are forwarded
            // unchanged.
            myOrderModel.toComment(context, orderId, qualityStar, serviceStar, timeStar, cureStar, content, isShield, images, new GetDataCallBack() {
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
                            boolean is = JsonUtil.isCodeSuccessWithHead(str, context);
                            if (is) {
                                // Review submitted. This shares tag 0 with the list and detail
                                // results.
                                reference.get().setData(null, 0);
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
    public void getCommentInfo(Context context, String orderId) {
        if (reference.get() != null) {
            reference.get().showDialog();
            myOrderModel.getCommentInfo(context, orderId, new GetDataCallBack() {
                @Override
                public void onError(String str) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(str);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    Log.i("tag", str);
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            // Review details share tag 1 with the cancel success signal.
                            EvalDetailEntry evalBean = (EvalDetailEntry) JsonUtil.getJsonSourceWithHead(str, context, EvalDetailEntry.class);
                            if (evalBean != null) {
                                reference.get().setData(evalBean, 1);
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
     * orderIds arrives already built as a JSONArray, and cause is the refund reason text.
     */
    @Override
    public void getRefund(Context context,JSONArray orderIds,String cause){
        if (reference.get() != null) {
            reference.get().showDialog();
            myOrderModel.getRefund(context, orderIds, cause, new GetDataCallBack() {
                @Override
                public void onError(String str) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(str);
                    }
                }

                @Override
                public void onComplete2(String str) {
                    Log.i("getRefund", str);
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            // Only the "head" object is forwarded with tag 10, whatever its
                            // status, so the view must read head itself to tell acceptance from
                            // refusal. If there is no head, getJSONObject throws and the catch
                            // below swallows it.
                            JSONObject jsonObject =new JSONObject(str);
                            JSONObject json = jsonObject.getJSONObject("head");
                            reference.get().setData(json, 10);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
}
