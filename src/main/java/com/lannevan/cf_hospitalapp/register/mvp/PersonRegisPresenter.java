/*
 * Turns view requests into calls on one shared model and routes each GetDataCallBack result back
 * to the attached view. Each request method first checks reference.get() for null, and many show
 * the dialog. onError hides any dialog and shows the message. onComplete2 hides it, converts the
 * JSON through a JsonUtil reader and hands the result to setData with a fixed int id. Several ids
 * are shared by different results, so an id alone does not identify the result. initRcentDate
 * needs no model and builds its dates locally.
 */
package com.lannevan.cf_hospitalapp.register.mvp;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.register.bean.BeanDate;
import com.lannevan.cf_hospitalapp.register.bean.BeanDepRegisterData;
import com.lannevan.cf_hospitalapp.register.bean.BeanDocInfo;
import com.lannevan.cf_hospitalapp.register.bean.BeanRegisData;
import com.lannevan.cf_hospitalapp.register.bean.BeanTitleData;
import com.lannevan.cf_hospitalapp.register.bean.TimeEntry;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.IDateUtils;
import com.lannevan.cf_hospitalapp.utils.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PersonRegisPresenter<T extends PersonRegisContract.IPersonRegisView> extends BasePresenter<PersonRegisContract.IPersonRegisView> implements PersonRegisContract.IPersonRegisPresenter {
    /**
     * One model instance per presenter, reused by every request method; nothing here reassigns it.
     */
    PersonRegisContract.IPersonRegisModel model =  new PersonRegisModel();
    /**
     * This list is cleared and refilled by each call to initRcentDate, and is the same list it
     * gives the view.
     */
    private List<TimeEntry> timeEntryList=new ArrayList<>();
    /**
     * Loads one doctor's profile. The id argument is passed unchanged to model.getDocDetail. The
     * parsed BeanDocInfo reaches the view with id 0, the same id getCurrentDateInDep uses for a
     * BeanDate list.
     */
    @Override
    public void getDocDetail(Context context,String hospitalId) {
        // When no view is attached, nothing happens at all, not even the dialog.
        if(reference.get()!=null) {
            reference.get().showDialog();
            model.getDocDetail(context,hospitalId, new GetDataCallBack() {
                @Override
                public void onError(String errString) {
                    // Each callback reads reference.get() again instead of keeping the earlier
                    // view, so a view that is gone when the response arrives is skipped.
                    if(reference.get()!=null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errString);
                    }
                }

                @Override
                public void onComplete2(String jsonString) {
                    //处理数据
                    Log.i("tag",jsonString);
                    if(reference.get()!=null) {
                        try {
                            // The dialog is hidden before parsing, so a parse exception cannot
                            // leave it showing. Such an exception is printed and reported to the
                            // view as an error message.
                            reference.get().hideDialog();
                            // A null result is still passed to setData here, unlike the later
                            // methods that guard against null. A ClassCastException from this cast
                            // lands in the catch and is shown as text.
                            BeanDocInfo docInfo = (BeanDocInfo) JsonUtil.getJsonSourceWithHead(jsonString,context,BeanDocInfo.class);
                            reference.get().setData(docInfo,0);
                        }catch (Exception e){
                            e.printStackTrace();
                            reference.get().showErrorMess(e.toString());
                        }
                    }
                }
            });
        }
    }

    /**
     * Loads registration entries for one doctor and date. The list reaches the view with id 1. A
     * parse exception is printed and also shown to the user.
     */
    @Override
    public void getRegisterData(Context context,String doctorId,String date) {
        if(reference.get()!=null) {
            // Once the dialog is shown, every callback path must hide it. Both onError and
            // onComplete2 do so before anything that can throw.
            reference.get().showDialog();
            model.getRegisterData(context, doctorId, date,new GetDataCallBack() {
                @Override
                public void onError(String errString) {
                    if(reference.get()!=null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errString);
                    }
                }

                @Override
                public void onComplete2(String jsonString) {
                    //处理数据
                    Log.i("tag",jsonString);
                    if(reference.get()!=null) {
                        reference.get().hideDialog();
                        try {
                            ArrayList<BeanRegisData> docList = JsonUtil.getJsonSourceList2(jsonString, BeanRegisData.class,context);
                            reference.get().setData(docList, 1);

                        }catch (Exception e){
                            e.printStackTrace();
                            reference.get().showErrorMess(e.toString());
                        }
                    }
                }
            });
        }
    }

    /**
     * Loads a department's registration data. The fourth and fifth arguments go into the model's
     * date and weekday parameters. A non-null BeanDepRegisterData reaches the view with id 1, the
     * same id getRegisterData uses for a plain list, so only the object's type tells the two
     * apart.
     */
    @Override
    public void getDepRegiaterData(Context context, String hospitalId, String departId, String productId, String weekday) {
        if(reference.get()!=null) {
            reference.get().showDialog();
            model.getDepRegiaterData(context,hospitalId,departId,productId,weekday,new GetDataCallBack() {
                @Override
                public void onError(String errString) {
                    if(reference.get()!=null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errString);
                    }
                }

                @Override
                public void onComplete2(String jsonString) {
                    if(reference.get()!=null) {
                        reference.get().hideDialog();
                        try {
                            BeanDepRegisterData jsonMessage = (BeanDepRegisterData) JsonUtil.getJsonSourceWithHead(jsonString,context,BeanDepRegisterData.class);
                            // A null parse result is dropped: the dialog is already hidden, but
                            // the view gets neither data nor an error.
                            if(jsonMessage!=null) {
                                reference.get().setData(jsonMessage, 1);
                            }
                        }catch (Exception e){
                            // Here a parse exception is only printed, so the user sees no message.
                            // The same holds in every later onComplete2.
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }



    /**
     * Loads the list of titles without showing a dialog, so neither callback has one to hide.
     * Errors are logged through Logger and shown to the user. A non-null list reaches the view
     * with id 2, which initRcentDate also uses for its TimeEntry list.
     */
    @Override
    public void getTitle(Context context) {
        if(reference.get()!=null){
            model.getTitle(context, new GetDataCallBack() {
                @Override
                public void onError(String errString) {
                    Logger.e("Title"+errString);
                    if(reference.get()!=null) {
                        reference.get().showErrorMess(errString);
                    }
                }

                @Override
                public void onComplete2(String jsonString) {
                    if(reference.get()!=null) {
                        Logger.e("Titlesuc"+jsonString);
                        try {
                            ArrayList<BeanTitleData> jsonMessage = JsonUtil.getJsonSourceListForW(jsonString, BeanTitleData.class,context);
                            if(jsonMessage!=null) {
                                reference.get().setData(jsonMessage, 2);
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
     * Fetches BeanDate items for a doctor, product, regisDate and days, without a dialog. A
     * non-null list reaches the view with id 3, which removeAttention also uses to send an empty
     * string.
     */
    @Override
    public void getDateByMouth(Context context,String doctorId, String productId, String regisDate,String days) {
        if(reference.get()!=null) {
            model.getDateByMouth(context, doctorId, productId, regisDate,days,new GetDataCallBack() {
                @Override
                public void onError(String errString) {
                    if(reference.get()!=null) {
                        reference.get().showErrorMess(errString);
                    }
                }

                @Override
                public void onComplete2(String jsonString) {
                    if(reference.get()!=null) {
                        try {
                            // getJsonSourceListWithHead is the reader shared by all four BeanDate
                            // methods. getRegisterData and getTitle use other JsonUtil readers.
                            ArrayList<BeanDate> jsonMessage = JsonUtil.getJsonSourceListWithHead(jsonString, BeanDate.class,context);
                            if(jsonMessage!=null) {
                                reference.get().setData(jsonMessage, 3);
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
     * Same flow as getDateByMouth, but keyed by hospitDepId and calling model.getDateByMouthDoc.
     * Its list arrives with id 6, which no other method uses.
     */
    @Override
    public void getDateByMouthDoc(Context context, String hospitDepId, String productId, String regisDate, String days) {
        if(reference.get()!=null) {
            model.getDateByMouthDoc(context, hospitDepId, productId, regisDate,days,new GetDataCallBack() {
                @Override
                public void onError(String errString) {
                    if(reference.get()!=null) {
                        reference.get().showErrorMess(errString);
                    }
                }

                @Override
                public void onComplete2(String jsonString) {
                    if(reference.get()!=null) {
                        try {
                            ArrayList<BeanDate> jsonMessage = JsonUtil.getJsonSourceListWithHead(jsonString, BeanDate.class,context);
                            if(jsonMessage!=null) {
                                reference.get().setData(jsonMessage, 6);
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
     * Fetches BeanDate items for a doctor and product with the dialog shown. The list arrives with
     * id 5, which no other method uses.
     */
    @Override
    public void getCurrentDate(Context context, String doctorId, String productId) {
        if(reference.get()!=null) {
            reference.get().showDialog();
            model.getCurrentDate(context,doctorId,productId,new GetDataCallBack() {
                @Override
                public void onError(String errString) {
                    if(reference.get()!=null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errString);
                    }
                }

                @Override
                public void onComplete2(String jsonString) {
                    if(reference.get()!=null) {
                        reference.get().hideDialog();
                        try {
                            ArrayList<BeanDate> jsonMessage = JsonUtil.getJsonSourceListWithHead(jsonString, BeanDate.class,context);
                            if(jsonMessage!=null) {
                                reference.get().setData(jsonMessage, 5);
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
     * Department counterpart of getCurrentDate. Its BeanDate list is sent with id 0, the id
     * getDocDetail uses for a BeanDocInfo.
     */
    @Override
    public void getCurrentDateInDep(Context context, String hospitDepId, String productId) {
        if(reference.get()!=null) {
            reference.get().showDialog();
            model.getCurrentDateInDep(context,hospitDepId,productId, new GetDataCallBack() {
                @Override
                public void onError(String errString) {
                    Logger.e("TitleInDep("+errString);
                    if(reference.get()!=null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errString);
                    }
                }

                @Override
                public void onComplete2(String jsonString) {
                    if(reference.get()!=null) {
                        reference.get().hideDialog();
                        Logger.e("TitleInDepsuc"+jsonString);
                        try {
                            ArrayList<BeanDate> jsonMessage = JsonUtil.getJsonSourceListWithHead(jsonString, BeanDate.class,context);
                            if(jsonMessage!=null) {
                                reference.get().setData(jsonMessage, 0);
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
     * Asks whether the item is followed. Only a passing code check is reported: setData gets null
     * with id 4, the same id addAttention uses with an empty string.
     */
    @Override
    public void isFollow(Context context, String productId,String hospitalId,String doctorId) {
        if(reference.get()!=null) {
            reference.get().showDialog();
            model.isFollow(context, productId,hospitalId,doctorId, new GetDataCallBack() {
                @Override
                public void onError(String errString) {
                    if(reference.get()!=null) {
                        // Here the message is shown before the dialog is hidden, the reverse of
                        // the other onError handlers.
                        reference.get().showErrorMess(errString);
                        reference.get().hideDialog();
                    }
                }
                @Override
                public void onComplete2(String jsonString) {
                    if(reference.get()!=null){
                        reference.get().hideDialog();
                        Log.i("tag",jsonString);

                        try {
                            // When isCodeSuccessWithHead returns false, the view gets nothing
                            // beyond the hidden dialog.
                            boolean flag =JsonUtil.isCodeSuccessWithHead(jsonString,context);
                            if(flag){
                                reference.get().setData(null, 4);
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
     * Builds six TimeEntry items, for today and the next five days, and hands them to the view at
     * once with id 2. There is no model call and no dialog.
     */
    @Override
    public void initRcentDate() {
        timeEntryList.clear();
        for (int i = 0;i<6;i++){
            TimeEntry timeEntry = new TimeEntry();
            // A fresh Calendar on each pass means each offset counts from now, not from the
            // previous entry. Reusing one instance would need an add of 1 per pass instead.
            Calendar calendar = Calendar.getInstance();
            // DAY_OF_YEAR addition rolls into the next month or year. Starting on the last day of
            // a month, i = 1 gives the first day of the next month.
            calendar.add(Calendar.DAY_OF_YEAR,i);
            // All three strings come from the same Calendar, so they describe the same day.
            timeEntry.setWeekDesc(IDateUtils.getWeekDay(calendar));
            timeEntry.setDateDes(IDateUtils.formatCalTime(calendar));
            timeEntry.setTimeDesc(IDateUtils.formatCalYMD(calendar));
            timeEntryList.add(timeEntry);
        }
        reference.get().setData(timeEntryList,2);
    }

    /**
     * Removes a follow. The argument goes to model.removeAttention as its productId. When
     * isCodeSuccess2 returns true, the view gets an empty string with id 3.
     */
    @Override
    public void removeAttention(Context context,String friendCommonId) {
        if(reference.get()!=null) {
            reference.get().showDialog();
            model.removeAttention(context ,friendCommonId,new GetDataCallBack() {
                @Override
                public void onError(String errString) {
                    if(reference.get()!=null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errString);
                    }
                }
                @Override
                public void onComplete2(String jsonString) {
                    if(reference.get()!=null){
                        reference.get().hideDialog();
                        try {
                            // A false result or an exception leaves the view with only the hidden
                            // dialog, and the exception is just printed.
                            if(JsonUtil.isCodeSuccess2(jsonString,context)){
                                reference.get().setData("",3);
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
     * Mirror of removeAttention that calls model.addAttention. Success sends an empty string with
     * id 4, an id isFollow also sends with null.
     */
    @Override
    public void addAttention(Context context,String friendCommonId) {
        if(reference.get()!=null) {
            reference.get().showDialog();
            model.addAttention(context ,friendCommonId,new GetDataCallBack() {
                @Override
                public void onError(String errString) {
                    if(reference.get()!=null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(errString);
                    }
                }
                @Override
                public void onComplete2(String jsonString) {
                    if(reference.get()!=null){
                        reference.get().hideDialog();
                        try {

                            if(JsonUtil.isCodeSuccess2(jsonString,context)){
                                reference.get().setData("",4);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                }

            });
        }

    }

}
