/*
 * Drives the open-prescription screen. Each action reads its inputs from the attached view, shows
 * a progress dialog and calls the model. In the callback it hides the dialog, then either shows
 * the error text or checks the response with JsonUtil and pushes the result to the view. The view
 * is reached through reference.get(), and each method and callback checks that for null before
 * using the view. Values read from the view are kept in fields shared by all actions. Parse
 * exceptions are printed and go no further.
 */
package com.lannevan.cf_hospitalapp.hx.immvp;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.lannevan.cf_hospitalapp.hx.bean.BeanDrugPreview;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

public class ImPrescribeOpenPresenter<T extends ImPrescribeOpenContract.ImPrescribeOpenView> extends BasePresenter<ImPrescribeOpenContract.ImPrescribeOpenView> implements ImPrescribeOpenContract.ImPrescribeOpenPresenter {
    /**
     * The presenter builds its own model instance, so it works only with ImPrescribeOpenModel.
     */
    ImPrescribeOpenContract.ImPrescribeOpenModel model = new ImPrescribeOpenModel();

    /**
     * These fields cache the last values taken from the view, and whichever action runs next
     * overwrites them. A callback that reads context sees the latest value, not the one in place
     * when its request started.
     */
    Context context;
    String conId;
    String diagnoseId;
    String folkId;
    String page;
    String name;
    String drugId;
    String num;
    String remark;
    String unit;

    @Override
    public void open(String json) {
        if (reference.get() != null) {
            context = reference.get().getContext();
            conId = reference.get().getConId();
            diagnoseId = reference.get().getDiagnoseId();
            folkId = reference.get().getFid();
            // With no diagnosis selected, the method shows a toast and returns before showDialog,
            // so no progress dialog is left showing.
            if (TextUtils.isEmpty(diagnoseId)) {
                Toast.makeText(context, "请选择诊断结果", Toast.LENGTH_SHORT).show();
                return;
            }
            reference.get().showDialog();
            // diagnoseId is passed as the disList argument of the model.
            model.open(context, conId, folkId, diagnoseId, folkId, new GetDataCallBack() {
                @Override
                public void onError(String sErr) {
                    // On error the message is shown first and the dialog hidden second; addDrug
                    // and delDrug do these two steps in the reverse order.
                    if (reference.get() != null) {
                        reference.get().showErrorMess(sErr);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String s) {
                    if (reference.get() != null) {
                        // The dialog is hidden before parsing, so it closes even if the checks
                        // below throw.
                        reference.get().hideDialog();
                        Logger.e(s);
                        try {
                            // openCom is called only when JsonUtil reports a success code;
                            // otherwise this method makes no further view call.
                            if (JsonUtil.isCodeSuccessWithHead(s, context)) {
                                    reference.get().openCom(JsonUtil.getString(s, context));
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
    public void getSelectDrugs() {
        if (reference.get() != null) {
            context = reference.get().getContext();
            conId = reference.get().getConId();
            reference.get().showDialog();
            // Apart from the context, conId is the only value this action takes from the view.
            model.getSelectDrugs(context, conId, new GetDataCallBack() {
                @Override
                public void onError(String sErr) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(sErr);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String s) {
                    Logger.e("tag" + s);
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            // JsonUtil parses the response into BeanDrugPreview, which is handed
                            // to getDrugsData2. If that call throws, the exception is printed and
                            // getDrugsData2 is not called.
                            BeanDrugPreview beanDrugPreview= (BeanDrugPreview) JsonUtil.getJsonSourceGsonWithHead(s,context, BeanDrugPreview.class);
                            reference.get().getDrugsData2(beanDrugPreview);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
        }
    }

    @Override
    public void addDrug() {
        if (reference.get() != null) {
            context = reference.get().getContext();
            conId = reference.get().getConId();
            drugId = reference.get().getDrugId();
            remark = reference.get().getRemark();
            reference.get().showDialog();
            num = reference.get().getNum();
            unit = reference.get().getUnit();
            Logger.e("conId"+conId);
            Logger.e("drugId"+drugId);
            Logger.e("remark"+remark);
            Logger.e("num"+num);
            model.addDrug(context, conId, drugId, num,remark,unit, new GetDataCallBack() {
                @Override
                public void onError(String sErr) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(sErr);
                    }
                }

                @Override
                public void onComplete2(String s) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            if (JsonUtil.isCodeSuccessWithHead(s, context)) {
                                // A successful add reports to the view through delCom(false), the
                                // same call that delDrug makes.
                                reference.get().delCom(false);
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
    public void delDrug(String id) {
        if (reference.get() != null) {
            context = reference.get().getContext();
            reference.get().showDialog();
            model.delDrug(context, id, new GetDataCallBack() {
                @Override
                public void onError(String sErr) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(sErr);
                    }
                }

                @Override
                public void onComplete2(String s) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            if (JsonUtil.isCodeSuccessWithHead(s, context)) {
                                reference.get().delCom(false);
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
    public void editYf(String id, String yfId) {
        // Refreshes conId, folkId and diagnoseId from the view, then sends the given id with the
        // fid and the diagnosis to the model. The success path matches open and ends in openCom.
        if (reference.get() != null) {
            context = reference.get().getContext();
            conId = reference.get().getConId();
            folkId = reference.get().getFid();
            diagnoseId = reference.get().getDiagnoseId();
            reference.get().showDialog();
            model.editYf(context, id, folkId, diagnoseId, new GetDataCallBack() {
                @Override
                public void onError(String sErr) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(sErr);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String s) {
                    if (reference.get() != null) {
                        Logger.e(s);
                        reference.get().hideDialog();
                        try {
                            if (JsonUtil.isCodeSuccessWithHead(s, context)) {
                                    reference.get().openCom(JsonUtil.getString(s, context));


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
