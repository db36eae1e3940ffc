/*
 * Forwards view requests to a ZbModel, parses each JSON reply with JsonUtil and hands the result
 * back to the view through setData, tagged with an int that tells the view which kind of data
 * arrived. Every public method first checks that a view is attached. Several methods then show a
 * loading dialog before calling the matching model method with a GetDataCallBack. The callbacks
 * check the view again, hide the dialog, and either deliver parsed data or pass a message to
 * showErrorMess. In most methods a parse failure is only printed, so the view sees nothing but the
 * dialog closing.
 */
package com.lannevan.cf_hospitalapp.home.presenter;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.home.adapter.BeanWjInfo;
import com.lannevan.cf_hospitalapp.home.bean.BeanZbInfo;
import com.lannevan.cf_hospitalapp.home.bean.BeanZbList;
import com.lannevan.cf_hospitalapp.home.bean.BeanZsList;
import com.lannevan.cf_hospitalapp.home.bean.SearchDocEntry;
import com.lannevan.cf_hospitalapp.inquiry.bean.DoctorLevelListBean;
import com.lannevan.cf_hospitalapp.inquiry.bean.DoctorListEntry;
import com.lannevan.cf_hospitalapp.inquiry.bean.GradeLevelBean;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.popular.bean.ExpertBaseEntry;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;

import java.util.ArrayList;

/**
 * The view is reached through the inherited reference field. reference.get() can yield null, and
 * every method and callback then returns early instead of calling into the view.
 */
public class ZbPresenter<T extends ZbContract.IZbView> extends BasePresenter<ZbContract.IZbView> implements ZbContract.IZbPresenter {
    /**
     * One model per presenter, created with it; every request in this class goes through this
     * instance.
     */
    ZbContract.IZbModel model = new ZbModel();

    @Override
    public void getZbInfo(Context context, String phone) {
        if (reference.get() == null) {
            return;
        }
        // No loading dialog is shown before this request, yet success still calls hideDialog, and
        // onError only reports the message.
        model.getZbInfo(context, phone, new GetDataCallBack() {
            @Override
            public void onError(String message) {
                if (reference.get() == null) {
                    return;
                }
                reference.get().showErrorMess(message);
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() == null) {
                    return;
                }
                Log.i("tag", result);
                reference.get().hideDialog();
                // hideDialog runs before parsing. If parsing throws, the exception is printed and
                // the view gets the same "not found, search again" message.
                try {
                    ArrayList<BeanZbList> data = JsonUtil.getJsonSourceList2(result, BeanZbList.class, context);
                    // An empty list counts as no match and is reported with the retry message
                    // rather than delivered to the view as an empty list.
                    if (data.size() != 0) {
                        reference.get().setData(data, 0);
                    } else {
                        reference.get().showErrorMess("搜索不到您要信息，请重新搜索");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    reference.get().showErrorMess("搜索不到您要信息，请重新搜索");
                }
            }
        });
    }

    @Override
    public void getZbDetail(Context context, String userid) {
        if (reference.get() == null) {
            return;
        }
        reference.get().showDialog();
        model.getZbDetail(context, userid, new GetDataCallBack() {
            @Override
            public void onError(String message) {
                if (reference.get() == null) {
                    return;
                }
                // The error is shown before the dialog is hidden, so both happen even when the
                // request fails.
                reference.get().showErrorMess(message);
                reference.get().hideDialog();
            }

            @Override
            public void onComplete2(String result) {
                // The reply is logged before the view check, so it is written to the log even when
                // no view is attached.
                Log.i("tag", result);
                if (reference.get() == null) {
                    return;
                }
                reference.get().hideDialog();
                try {
                    BeanZbInfo data = JsonUtil.getJsonSource2(result, context, BeanZbInfo.class);
                    // A null parse result leaves the view untouched apart from the closed dialog.
                    if (data != null) {
                        reference.get().setData(data, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    reference.get().showErrorMess("搜索不到您要信息，请重新搜索");
                }
            }
        });
    }

    @Override
    public void getZsList(Context context, String phone, final String page, String rows) {
        if (reference.get() == null) {
            return;
        }
        reference.get().showDialog();
        model.getZsList(context, phone, page, rows, new GetDataCallBack() {
            @Override
            public void onError(String message) {
                if (reference.get() == null) {
                    return;
                }
                reference.get().showErrorMess(message);
                reference.get().hideDialog();
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() == null) {
                    return;
                }
                reference.get().hideDialog();
                try {
                    ArrayList<BeanZsList> data = JsonUtil.getJsonSourceList2(result, BeanZsList.class, context);
                    // An empty first page and every other result reach the view the same way, with
                    // tag 0. Telling an empty first page from the end of later pages is left to
                    // the view. A null page throws inside the try and the reply is dropped after
                    // printing.
                    if (data.size() == 0 && page.equals("1")) {
                        reference.get().setData(data, 0);
                    } else {
                        reference.get().setData(data, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getZbjtList(Context context, String userid, String rows, final String page) {
        if (reference.get() == null) {
            return;
        }
        reference.get().showDialog();
        model.getZbjtList(context, userid, rows, page, new GetDataCallBack() {
            @Override
            public void onError(String mess) {
                if (reference.get() == null) {
                    return;
                }
                reference.get().showErrorMess(mess);
                reference.get().hideDialog();
            }

            @Override
            public void onComplete2(String result) {
                Log.i("tag", result);
                if (reference.get() == null) {
                    return;
                }
                reference.get().hideDialog();
                try {
                    // Each reply is one page of ExpertBaseEntry items. As in getZsList, a parse
                    // failure is only printed, so the view just sees the dialog close.
                    ArrayList<ExpertBaseEntry> data = JsonUtil.getJsonSourceList2(result, ExpertBaseEntry.class, context);
                    if (data.size() == 0 && page.equals("1")) {
                        reference.get().setData(data, 0);
                    } else {
                        reference.get().setData(data, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getYsList(Context context, String telephone, String name, String treatmenttype, String grade, String departmentid, String familydoctorid, String page, String rows) {
        if (reference.get() == null) {
            return;
        }
        reference.get().showDialog();
        // the name filter is always sent empty
        model.getYsList(context, telephone, "", treatmenttype, grade, departmentid, familydoctorid, page, rows, new GetDataCallBack() {
            @Override
            public void onError(String message) {
                if (reference.get() == null) {
                    return;
                }
                reference.get().showErrorMess(message);
                reference.get().hideDialog();
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() == null) {
                    return;
                }
                reference.get().hideDialog();
                try {
                    // This list is parsed only to test its size. In both branches the view
                    // receives a new SearchDocEntry whose data comes from
                    // getJsonSourceListWithHead over the same reply.
                    ArrayList<DoctorListEntry.DataBean> _datas = JsonUtil.getJsonSourceList2(result, DoctorListEntry.DataBean.class, context);
                    if (_datas.size() == 0 && page.equals("1")) {
                        SearchDocEntry entry = new SearchDocEntry();
                        entry.setData(JsonUtil.getJsonSourceListWithHead(result, SearchDocEntry.DataBean.class, context));
                        reference.get().setData(entry, 0);
                    } else {
                        SearchDocEntry entry = new SearchDocEntry();
                        entry.setData(JsonUtil.getJsonSourceListWithHead(result, SearchDocEntry.DataBean.class, context));
                        reference.get().setData(entry, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getYyLevel(Context context) {
        if (reference.get() == null) {
            return;
        }
        // Fetched without a loading dialog. Errors go to showErrorMess only, and the view is not
        // told to hide anything.
        model.getYyLevel(null, new GetDataCallBack() {
            @Override
            public void onError(String message) {
                if (reference.get() == null) {
                    return;
                }
                reference.get().showErrorMess(message);
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() == null) {
                    return;
                }
                try {
                    ArrayList<GradeLevelBean.DataBean> data = JsonUtil.getJsonSourceList2(result, GradeLevelBean.DataBean.class, context);
                    // Tag 1 lets the view route this grade list apart from the tag 0 main results.
                    reference.get().setData(data, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getYsLevel(Context context) {
        if (reference.get() == null) {
            return;
        }
        // Like getYyLevel, this runs without a dialog, and parse errors are only printed.
        model.getYsLevel(new GetDataCallBack() {
            @Override
            public void onError(String message) {
                if (reference.get() == null) {
                    return;
                }
                reference.get().showErrorMess(message);
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() == null) {
                    return;
                }
                try {
                    ArrayList<DoctorLevelListBean.DataBean> data = JsonUtil.getJsonSourceList2(result, DoctorLevelListBean.DataBean.class, context);
                    // Tag 2 marks the doctor level list.
                    reference.get().setData(data, 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void sendWjMess(Context context, String phone) {
        if (reference.get() == null) {
            return;
        }
        reference.get().hideDialog();
        // On success the dialog is hidden again before parsing. A null BeanWjInfo means the view
        // gets no data.
        model.sendWjMess(context, phone, new GetDataCallBack() {
            @Override
            public void onError(String mess) {
                if (reference.get() == null) {
                    return;
                }
                reference.get().showErrorMess(mess);
                reference.get().hideDialog();
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() == null) {
                    return;
                }
                reference.get().hideDialog();
                Log.i("tag", result);
                try {
                    BeanWjInfo beanWjInfo = JsonUtil.getJsonSource2(result, context, BeanWjInfo.class);
                    if (beanWjInfo != null) {
                        reference.get().setData(beanWjInfo, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getRealDocList(Context context, String telephone, String departmentid) {
        if (reference.get() == null) {
            return;
        }
        reference.get().showDialog();
        // This is the only method whose error path also calls setData.
        model.getRealDocList(context, telephone, departmentid, new GetDataCallBack() {
            @Override
            public void onError(String message) {
                if (reference.get() == null) {
                    return;
                }
                reference.get().showErrorMess(message);
                reference.get().hideDialog();
                // On error the view also receives an empty string with tag 1, so code listening on
                // that tag is notified even though no list arrived.
                reference.get().setData("", 1);
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() == null) {
                    return;
                }
                reference.get().hideDialog();
                Log.i("tag", result);
                try {
                    ArrayList<DoctorListEntry.DataBean> datas = JsonUtil.getJsonSourceList2(result, DoctorListEntry.DataBean.class, context);
                    // Unlike getZbInfo, an empty list is still delivered here with tag 0; only a
                    // null result is skipped.
                    if (datas != null) {
                        reference.get().setData(datas, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getInquiryType(Context context) {
        if (reference.get() == null) {
            return;
        }
        // No loading dialog is involved; errors are only passed to showErrorMess.
        model.getInquiryType(context, new GetDataCallBack() {
            @Override
            public void onError(String message) {
                if (reference.get() == null) {
                    return;
                }
                reference.get().showErrorMess(message);
            }

            @Override
            public void onComplete2(String result) {
                if (reference.get() == null) {
                    return;
                }
                try {
                    // When this yields null the view gets nothing. Otherwise the types are
                    // filtered before delivery.
                    ArrayList<DoctorLevelListBean.InquiryData> data = JsonUtil.isStatusSuccessEnum(result, DoctorLevelListBean.InquiryData.class, context);
                    if (data != null) {
                        ArrayList<DoctorLevelListBean.InquiryData> data2 = new ArrayList<>();
                        // Keeps only entries whose name is exactly 图文问诊 or 电话问诊, in their original
                        // order. For example, four types containing one of each give a two-item
                        // list. equals is called on name, so an entry with a null name throws
                        // here, and the catch below drops the whole reply.
                        for (int i = 0; i < data.size(); i++) {
                            if(data.get(i).name.equals("图文问诊")||data.get(i).name.equals("电话问诊")){
                                data2.add(data.get(i));
                            }
                        }
                        // Tag 4 marks the filtered inquiry types. An empty filtered list is still
                        // sent, so the view can show that no matching type exists.
                        reference.get().setData(data2, 4);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
