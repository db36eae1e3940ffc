/*
 * Drives the medicine helper screens. Each public method starts one request on HelperDrugModel and
 * reports the reply to the attached view; every method except the barcode lookup and the image
 * upload first reads the stored user ID. The usual order is: show the loading dialog, send the
 * request, then hide the dialog either in onError, where the message is shown, or in onComplete2.
 * There the view gets a fastjson-parsed bean, the raw reply string, or a success or fail call. In
 * the bean-parsing methods, a null parse result or a parse exception becomes setData(null). Some
 * methods cast the view to IHelperDrugOptionView or IHelperDrugAddEditView, so only views that
 * implement those types may call them.
 */
package com.lannevan.cf_hospitalapp.helper.presenter;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lannevan.cf_hospitalapp.helper.bean.DrugBean;
import com.lannevan.cf_hospitalapp.helper.bean.DrugDetailBean;
import com.lannevan.cf_hospitalapp.helper.bean.DrugInfoBean;
import com.lannevan.cf_hospitalapp.helper.bean.DrugRemindBean;
import com.lannevan.cf_hospitalapp.helper.bean.DrugRemindTimeBean;
import com.lannevan.cf_hospitalapp.helper.dto.DrugAddDto;
import com.lannevan.cf_hospitalapp.helper.dto.DrugDeleteDto;
import com.lannevan.cf_hospitalapp.helper.dto.DrugRemindAddDto;
import com.lannevan.cf_hospitalapp.helper.dto.DrugUpdateBzqDto;
import com.lannevan.cf_hospitalapp.helper.model.HelperDrugModel;
import com.lannevan.cf_hospitalapp.helper.view.IHelperDrugAddEditView;
import com.lannevan.cf_hospitalapp.helper.view.IHelperDrugOptionView;
import com.lannevan.cf_hospitalapp.helper.view.IHelperDrugView;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HelperDrugPresenter<T extends IHelperDrugView> extends BasePresenter<T> {

    /**
     * One model serves every request of this presenter, and each call hands it a new anonymous
     * callback that belongs to that request alone.
     */
    HelperDrugModel model = new HelperDrugModel();
    /**
     * Used to read the saved user ID and passed on to the model for the image upload.
     */
    Context mContext;

    public HelperDrugPresenter(Context context) {
        mContext = context;
    }

    /**
     * 获取药品列表
     *
     * @param pageNo
     * @param pageSize
     */
    public void getDrugList(int pageNo, int pageSize) {
        // The dialog is shown before the request starts. Both onError and onComplete2 hide it, so
        // neither outcome leaves it on screen.
        reference.get().showDialog();
        // The user ID is stored under "USER_ID", and an empty string is used when nothing is
        // saved.
        String userId = (String) SaveUtils.get(mContext, "USER_ID", "");
        model.drugList(userId, pageNo, pageSize, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                // The reply comes back later, when the view may already be gone, so every callback
                // checks reference.get() before touching the view.
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    reference.get().showErrorMess(result);
                }
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    try {
                        // The reply is parsed as DrugBean.DataBean and only its records list goes
                        // to the view. A null parse result and a thrown exception both end in
                        // setData(null), so the view sees a failed parse the same way as no data.
                        DrugBean.DataBean bean = JSON.parseObject(result, DrugBean.DataBean.class);
                        if (bean != null) {
                            reference.get().setData(bean.getRecords());
                        } else {
                            reference.get().setData(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        reference.get().setData(null);
                    }
                }

            }
        });
    }

    /**
     * 通过条形码查询药品信息
     *
     * @param barcode
     */
    public void getDrugByBarCode(String barcode) {
        reference.get().showDialog();
        model.drugByCode(barcode, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    reference.get().showErrorMess(result);
                }
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    try {
                        // Follows the same rule as the list: the parsed DrugInfoBean on success,
                        // and null when the parse yields null or throws.
                        DrugInfoBean bean = JSON.parseObject(result, DrugInfoBean.class);
                        if (bean != null) {
                            reference.get().setData(bean);
                        } else {
                            reference.get().setData(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        reference.get().setData(null);
                    }
                }
            }
        });
    }

    /**
     * 获取药品详情
     *
     * @param drugId
     */
    public void getDrugDetail(String drugId) {
        reference.get().showDialog();
        String userId = (String) SaveUtils.get(mContext, "USER_ID", "");
        model.drugDetail(drugId, userId, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    reference.get().showErrorMess(result);
                }
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    try {
                        // The detail lookup sends both the drug ID and the user ID, and the parsed
                        // DrugDetailBean follows the same null-on-failure rule.
                        DrugDetailBean bean = JSON.parseObject(result, DrugDetailBean.class);
                        if (bean != null) {
                            reference.get().setData(bean);
                        } else {
                            reference.get().setData(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        reference.get().setData(null);
                    }
                }
            }
        });
    }

    /**
     * 获取药品提醒信息
     *
     * @param drugId
     * @param showDialg
     */
    public void getDrugRemindInfo(String drugId, boolean showDialg) {
        // When showDialg is false the reminder info is loaded with no dialog. The callbacks read
        // the same flag, so hideDialog runs only when showDialog ran.
        if (showDialg) {
            reference.get().showDialog();
        }
        String userId = (String) SaveUtils.get(mContext, "USER_ID", "");
        model.drugRemindInfo(userId, drugId, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                if (reference.get() != null) {
                    if (showDialg) {
                        reference.get().hideDialog();
                    }
                    // The error message is shown whether or not a dialog was used.
                    reference.get().showErrorMess(result);
                }
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() != null) {
                    if (showDialg) {
                        reference.get().hideDialog();
                    }
                    try {
                        DrugRemindBean bean = JSON.parseObject(result, DrugRemindBean.class);
                        if (bean != null) {
                            reference.get().setData(bean);
                        } else {
                            reference.get().setData(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        reference.get().setData(null);
                    }
                }
            }
        });
    }

    /**
     * 获取药品时间列表
     *
     * @param drugId
     */
    public void getDrugRemindTimeList(String drugId) {
        reference.get().showDialog();
        String userId = (String) SaveUtils.get(mContext, "USER_ID", "");
        model.drugRemindTimeList(userId, drugId, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    reference.get().showErrorMess(result);
                }
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    try {
                        // Unlike the other lookups, the reply here must be a JSON array; it is
                        // parsed into a list of DrugRemindTimeBean.
                        List<DrugRemindTimeBean> bean = JSON.parseArray(result, DrugRemindTimeBean.class);
                        if (bean != null) {
                            reference.get().setData(bean);
                        } else {
                            reference.get().setData(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        reference.get().setData(null);
                    }
                }
            }
        });
    }

    /**
     * 编辑保质期
     *
     * @param dto
     */
    public void updateDrug(DrugUpdateBzqDto dto) {
        // The user ID is written into the caller's own DTO before it is sent, so that object
        // carries the ID afterwards.
        dto.setUserId((String) SaveUtils.get(mContext, "USER_ID", ""));
        reference.get().showDialog();
        model.drugUpdate(dto, new GetDataCallBack() {

            @Override
            public void onError(String result) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    reference.get().showErrorMess(result);
                }
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    // Success means a reply body that is exactly "true". Any other reply only
                    // hides the dialog, and the view gets no callback.
                    if ("true".equals(result)) {
                        ((IHelperDrugOptionView) reference.get()).onUpdateBzq();
                    }
                }
            }
        });
    }

    /**
     * 删除药品
     *
     * @param drugId
     */
    public void deleteDrug(String drugId) {
        String userId = (String) SaveUtils.get(mContext, "USER_ID", "");
        // Unlike add and update, the delete DTO is built here from the drug ID and the user ID.
        DrugDeleteDto drugDeleteDto = new DrugDeleteDto();
        drugDeleteDto.setUserId(userId);
        drugDeleteDto.setDrugId(drugId);
        reference.get().showDialog();
        model.drugDelete(drugDeleteDto, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    reference.get().showErrorMess(result);
                }
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    // The raw reply string is passed on unparsed, and the view decides what it
                    // means. addDrug, addRemind and updateRemind pass their replies on the same
                    // way.
                    reference.get().setData(result);
                }
            }
        });
    }

    /**
     * 添加药品
     */
    public void addDrug(DrugAddDto dto) {
        String userId = (String) SaveUtils.get(mContext, "USER_ID", "");
        dto.setUserId(userId);
        // The relation DTO is optional. When it is present it gets the same user ID as the main
        // DTO, so both parts of the request name the same user.
        if (dto.hasRelationDto()) {
            dto.getRelationDto().setUserId(userId);
        }
        reference.get().showDialog();
        model.drugAdd(dto, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    reference.get().showErrorMess(result);
                }
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    reference.get().setData(result);
                }
            }
        });
    }

    /**
     * 添加提醒
     *
     * @param dto
     */
    public void addRemind(DrugRemindAddDto dto) {
        reference.get().showDialog();
        dto.setUserId((String) SaveUtils.get(mContext, "USER_ID", ""));
        model.drugRemindAdd(dto, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    reference.get().showErrorMess(result);
                }
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    reference.get().setData(result);
                }
            }
        });
    }

    /**
     * 编辑提醒
     *
     * @param dto
     */
    public void updateRemind(DrugRemindAddDto dto) {
        // Takes the same DTO type as addRemind and differs only in the model call it makes.
        reference.get().showDialog();
        dto.setUserId((String) SaveUtils.get(mContext, "USER_ID", ""));
        model.drugRemindUpdate(dto, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    reference.get().showErrorMess(result);
                }
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    reference.get().setData(result);
                }
            }
        });
    }

    /**
     * 开关提醒
     */
    public void openOrCloseRemind(String drugId, boolean isOpen) {
        reference.get().showDialog();
        String userId = (String) SaveUtils.get(mContext, "USER_ID", "");
        // isOpen is passed through unchanged. A reply of exactly "true" calls onSwitchSuccess, and
        // any other body, such as "false", calls onSwitchFail.
        model.drugRemindOpenOrClose(userId, drugId, isOpen, new GetDataCallBack() {

            @Override
            public void onError(String result) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    reference.get().showErrorMess(result);
                }
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    if ("true".equals(result)) {
                        ((IHelperDrugOptionView) reference.get()).onSwitchSuccess();
                    } else {
                        ((IHelperDrugOptionView) reference.get()).onSwitchFail();
                    }
                }
            }
        });
    }


    /**
     * 上传药品图片
     *
     * @param path
     */
    public void uploadDrugImage(String path) {
        reference.get().showDialog();
        // The model's upload takes a list, so the single path is wrapped in a one-element list;
        // the file's existence is not checked here.
        ArrayList<File> files = new ArrayList<>();
        files.add(new File(path));
        model.upImage(files, mContext, new GetDataCallBack() {
            @Override
            public void onError(String result) {
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    reference.get().showErrorMess(result);
                }
            }

            @Override
            public void onComplete2(String result) {
                // The raw reply is written to the log under the tag "tag" before it is parsed.
                Log.i("tag", result);
                if (reference.get() != null) {
                    reference.get().hideDialog();
                    try {
                        JSONObject object = new JSONObject(result);
                        // The reply must hold a "data" array of URLs, and only the first is used.
                        // If the array is empty or the key is missing, an exception is thrown,
                        // caught and logged, and the view gets an error message instead of a URL.
                        JSONArray urlArr = object.getJSONArray("data");
                        String[] strings = new String[urlArr.length()];
                        for (int i = 0; i < urlArr.length(); i++) {
                            strings[i] = urlArr.getString(i);
                        }
                        if (reference.get() != null) {
                            String url = strings[0];
                            ((IHelperDrugAddEditView) reference.get()).upImageFinish(url);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        reference.get().showErrorMess(e.toString());
                    }
                }
            }
        });
    }
}
