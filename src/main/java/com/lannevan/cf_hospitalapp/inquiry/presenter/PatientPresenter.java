/*
 * Connects the inquiry screens' view to PatientModel. Each public method first checks that the
 * view is still present, usually shows a progress dialog, then starts one model request with an
 * anonymous GetDataCallBack. That callback hides the dialog, parses the JSON reply through
 * JsonUtil or org.json, and hands the result to the view's setData together with an integer code;
 * a view that starts several requests can tell the replies apart only by that code. Failures reach
 * the user through showErrorMess, through a Toast, or not at all when parsing throws, because
 * every parse sits in a catch that only prints the stack trace. The callbacks share the model
 * field and the view reference inherited from BasePresenter.
 */
package com.lannevan.cf_hospitalapp.inquiry.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.lannevan.cf_hospitalapp.inquiry.Contract.PatientContract;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivityForPhone;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanDocListInfo;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanImgInfo;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanPatientData;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanReadyPayData;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanSubData;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanTypeInfo;
import com.lannevan.cf_hospitalapp.inquiry.bean.DepartmentListEntry;
import com.lannevan.cf_hospitalapp.inquiry.bean.DoctorLevelListBean;
import com.lannevan.cf_hospitalapp.inquiry.bean.GradeLevelBean;
import com.lannevan.cf_hospitalapp.inquiry.bean.SpeialTipBean;
import com.lannevan.cf_hospitalapp.inquiry.model.PatientModel;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.Logger;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Several requests can be started on one instance, and each reply is tagged only by its setData
 * code. Codes repeat across methods: 0, 1, 2, 3 and 12 are each used by more than one request. A
 * view must therefore know which call it made before reading a reply.
 */
public class PatientPresenter<T extends PatientContract.IPatientView> extends BasePresenter<PatientContract.IPatientView> implements PatientContract.IPatientPresenter {

    /**
     * Set once in the constructor and, being private, never reassigned outside this class, so
     * every request from this presenter goes through the same PatientModel.
     */
    private PatientContract.IPatientModel model;

    /**
     * Only builds the model. The view comes through BasePresenter's reference, and every request
     * method does nothing when reference.get() yields null.
     */
    public PatientPresenter(){
        model = new PatientModel();
    }

    /**
     * Checks an identity number against a real name. It sends "ok" with code 0 only when status is
     * 0 and the boolean "data" is true; a nonzero status, or data false, sends the reply's
     * "message" with code 12. For example, {"status":0,"data":false,"message":"m"} gives
     * setData("m", 12).
     */
    @Override
    public void validCard(final Context context, String idNo, String idType, String realName) {
        // Every method opens with this check, so when the view is gone no dialog appears and no
        // request is sent.
        if (reference.get() != null) {
            reference.get().showDialog();
            model.validCard(context, idNo, idType, realName, new GetDataCallBack() {
                @Override
                public void onError(String err) {
                    // The view is read again inside the callback because it may be null by the
                    // time the reply arrives; a reply for a departed view is dropped.
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(err);
                    }
                }

                @Override
                public void onComplete2(String string) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            // A reply that is not JSON, lacks "status", or has a non-boolean
                            // "data" throws here or below. The catch only prints it, so the view
                            // gets no setData after its dialog closes.
                            JSONObject jsonobject=new JSONObject(string);
                            int status=jsonobject.getInt("status");
                            if (status == 0) {
                                boolean isSuccess = jsonobject.getBoolean("data");
                                if (isSuccess) {
                                    reference.get().setData("ok", 0);
                                } else {
                                    String message = jsonobject.getString("message");
                                    reference.get().setData(message, 12);
                                }
                            } else {
                                String message = jsonobject.getString("message");
                                reference.get().setData(message, 12);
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
     * Loads a list of special tips and passes only the first entry's getValue() result, with code
     * 0x204, which is 516 in decimal.
     */
    @Override
    public void getSpcTip(final Context context) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.getSpcTip(context, new GetDataCallBack() {
                @Override
                public void onError(String err) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(err);
                    }
                }

                @Override
                public void onComplete2(String string) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try{
                            ArrayList<SpeialTipBean> arrayList= JsonUtil.getJsonSourceListWithHead(string,SpeialTipBean.class,context);
                            // A null list sends nothing. An empty list throws at get(0), and the
                            // catch swallows that, so the view again receives nothing.
                            if (arrayList != null) {
                                reference.get().setData(arrayList.get(0).getValue(), 0x204);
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
     * Fetches the patient list and sends it with code 0. There is no null check, unlike in
     * getType, so a null result from getJsonSourceListForW reaches setData as null.
     */
    @Override
    public void getPatientList(final Context context) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.getPatientList(context, new GetDataCallBack() {
                @Override
                public void onError(String err) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(err);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String string) {
                    // Logs the raw reply before the view check, so the reply is logged even when
                    // the view has gone.
                    Log.i("tag", string);
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            ArrayList<BeanPatientData.BeanPatientInfo> userInfolis = JsonUtil.getJsonSourceListForW(string, BeanPatientData.BeanPatientInfo.class, context);
                            reference.get().setData(userInfolis, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Deletes the patient with the given id. When isCodeSuccessWithHead accepts the reply, it
     * sends null with code 1 as a bare success signal; a reply that fails that test sends nothing
     * from here.
     */
    @Override
    public void delPatient(final Context context, String id) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.delPatient(context, id, new GetDataCallBack() {
                @Override
                public void onError(String err) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(err);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String string) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            if (JsonUtil.isCodeSuccessWithHead(string,context)) {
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

    /**
     * Passes all fourteen patient fields to the model unchanged, without checking them here. A
     * reply accepted by isCodeSuccessWithHead sends null with code 2, which keeps it distinct from
     * delPatient's code 1.
     */
    @Override
    public void addPatientInfoOrther(final Context context, String isDefault, String realName, String idCard, String userId, String medicalCardNo, String medicalType, String relationshipId, String phone, String provinceCode, String cityCode, String areaCode, String provinceName, String cityName, String areaName) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.addPatientInfoOrther(context, isDefault, realName, idCard, userId, medicalCardNo, medicalType, relationshipId, phone, provinceCode, cityCode, areaCode, provinceName, cityName, areaName,new GetDataCallBack() {

                @Override
                public void onError(String err) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(err);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String string) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            if(JsonUtil.isCodeSuccessWithHead(string,context)){
                                reference.get().setData(null, 2);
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
     * Loads the type entries for the given id and sends a non-null list with code 0.
     */
    @Override
    public void getType(final Context context, String id, boolean needDialog) {
        if (reference.get() != null) {
            // The dialog is shown only when needDialog is set.
            if (needDialog) {
                reference.get().showDialog();
            }
            model.getType(context, id, new GetDataCallBack() {

                @Override
                public void onError(String err) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(err);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String string) {
                    Log.i("tag", string);
                    if (reference.get() != null) {
                        // hideDialog runs on both paths even when needDialog was false, so the
                        // view's hideDialog must tolerate a dialog that was never shown.
                        reference.get().hideDialog();
                        try {
                            ArrayList<BeanTypeInfo.type> typeItemInfolis = JsonUtil.getJsonSourceListForW(string, BeanTypeInfo.type.class, context);
                            if (typeItemInfolis != null) {
                                reference.get().setData(typeItemInfolis, 0);
                            }
                        } catch (Exception e) {
                            // String.valueOf turns a null exception message into the text "null",
                            // because android.util.Log does not accept a null message.
                            Log.i("tag", String.valueOf(e.getMessage()));
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Fetches one patient's details by id and sends them with code 0. getMrPatientInfo parses the
     * same type but reports with code 1.
     */
    @Override
    public void getPatientInfo(final Context context, String id) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.getPatientInfo(context,id, new GetDataCallBack() {
                @Override
                public void onError(String err) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(err);
                        reference.get().hideDialog();
                    }
                }
                @Override
                public void onComplete2(String string) {
                    Log.i("tag",string);
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            // A null parse result is not forwarded, so the view gets only the
                            // closed dialog in that case.
                            BeanPatientData.BeanPatientInfo info= JsonUtil.getJsonSourceWithnoHead(string, context, BeanPatientData.BeanPatientInfo.class);
                            if(info!=null) {
                                reference.get().setData(info, 0);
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
     * Takes the same fields as addPatientInfoOrther, except that id names the record to update
     * where the add call takes userId. Success sends null with code 1. A failure shows a Toast
     * through the passed Context rather than calling showErrorMess.
     */
    @Override
    public void editPatientInfo(final Context context,String isDefault,String realName,String idCard,String id,String medicalCardNo,String medicalType,String relationshipId,String
            phone,String provinceCode,String cityCode,String areaCode,String provinceName,String cityName,String areaName) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.editPatientInfo(context,isDefault,realName,idCard,id,medicalCardNo,medicalType,relationshipId,phone,provinceCode,cityCode,areaCode,provinceName,cityName,areaName, new GetDataCallBack() {
                @Override
                public void onError(String err) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(err);
                        reference.get().hideDialog();
                    }
                }
                @Override
                public void onComplete2(String string) {
                    // Logs the raw reply at error level before the view check.
                    Log.e("tags",string);
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            JSONObject object=new JSONObject(string);
                            // Success is judged by the top-level "status", yet the failure text is
                            // read from head.msg, or from the top-level "message" when the
                            // response has no "head" object.
                            if(object.getInt("status")==0){
                                reference.get().setData(null,1);
                            }
                            else{
                                JSONObject head=object.optJSONObject("head");
                                String msg=head!=null?head.optString("msg"):object.optString("message");
                                Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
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
     * Updates the user's real name and ID card. Status 0 sends "1" with code 0; any other status
     * sends the reply's "message" with code 12, which is the same failure code validCard uses.
     */
    @Override
    public void getUpDateUser(final Context context,final String realName,String idCard){
        if (reference.get() != null) {
            reference.get().showDialog();
            model.getUpDateUser(context,realName,idCard,new GetDataCallBack() {
                @Override
                public void onError(String err) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(err);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String string) {

                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        Logger.e(string);
                        try {
                            JSONObject jsonobject=new JSONObject(string);
                            int status=jsonobject.getInt("status");
                            // "realName" is saved only after the view has been told of success,
                            // and only on status 0. realName is the name the caller passed in, not a
                            // value read from the response.
                            if(status==0){
                                reference.get().setData("1",0);
                                SaveUtils.put(context, "realName", realName);
                            }else{
                                // A failure reply without "message" throws from getString, and the
                                // view then receives nothing for that failure.
                                String message=jsonobject.getString("message");
                                reference.get().setData(message,12);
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
     * Submits real name, ID card and phone for authentication. When head.code is 0 it sends "1"
     * with code 0 and stores realName. Otherwise it shows head.msg as a Toast and makes no setData
     * call.
     */
    @Override
    public void goAuth(final Context context, final String realName, String idCard, String phone){
        if (reference.get() != null) {
            reference.get().showDialog();
            model.goAuth(context, realName, idCard, phone, new GetDataCallBack() {
                @Override
                public void onError(String err) {
                    if (reference.get() != null) {
                        // A transport error sends "1" with code 12 before the error text. So the
                        // view sees a failure code here, but not for a rejected reply, which only
                        // produces a Toast.
                        reference.get().setData("1",12);
                        reference.get().showErrorMess(err);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String string) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            JSONObject object=new JSONObject(string);
                            // getJSONObject throws if "head" is absent, and the catch then leaves
                            // the view with neither data nor a message.
                            JSONObject object1=object.getJSONObject("head");
                            // Unlike getUpDateUser, success here is head.code == 0, not "status".
                            // Both paths store realName under "realName" on success.
                            if(object1.getInt("code")==0){
                                reference.get().setData("1",0);
                                SaveUtils.put(context, "realName", realName);
                            }else{
                                String msg=object1.getString("msg");
                                Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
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
     * Fetches a patient record without any id from the caller and sends it with code 1.
     */
    @Override
    public void getMrPatientInfo(final Context context) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.getMrPatientInfo(context, new GetDataCallBack() {
                @Override
                public void onError(String err) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(err);
                        reference.get().hideDialog();
                    }
                }

                @Override
                public void onComplete2(String string) {
                    Log.i("tag", string);
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            BeanPatientData.BeanPatientInfo info = (BeanPatientData.BeanPatientInfo) JsonUtil.getJsonSourceWithnoHead(string, context, BeanPatientData.BeanPatientInfo.class);
                            if (info != null) {
                                reference.get().setData(info, 1);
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
     * Uploads the image paths in file and sends the parsed image list with code 0. On error, the
     * context is also told through picUploadFail if it is a PayTWActivityForPhone or a
     * PayTWActivity; any other context gets only showErrorMess.
     */
    @Override
    public void uploadPic(final Context context, List<String> file) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.uploadPic(context, file, new GetDataCallBack() {

                @Override
                public void onError(String err) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(err);
                        reference.get().hideDialog();
                        // PayTWActivityForPhone is tested first, so a context that is an instance
                        // of both types takes only this branch.
                        if(context instanceof PayTWActivityForPhone) {
                            ((PayTWActivityForPhone) context).picUploadFail();
                        }else if(context instanceof PayTWActivity){
                            ((PayTWActivity) context).picUploadFail();
                        }
                    }
                }

                @Override
                public void onComplete2(String string) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        Log.i("tag", string);
                        try {
                            // When parsing yields null or throws, no picUploadFail is called,
                            // unlike on the onError path above.
                            ArrayList<BeanImgInfo> info = JsonUtil.getJsonSourceList2(string, BeanImgInfo.class, context);
                            if (info != null) {
                                reference.get().setData(info, 0);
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
     * Loads the doctor list for a type alone, parses it the same way as the filtered overload, and
     * differs from it only in the setData code.
     */
    @Override
    public void getDocList(final Context context, String type) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.getDocList(context,type, new GetDataCallBack() {

                @Override
                public void onError(String err) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(err);
                    }
                }

                @Override
                public void onComplete2(String string) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        Logger.e("result="+string);
                        try {
                            ArrayList<BeanDocListInfo> docInfolis = JsonUtil.getJsonSourceListWithHead(string, BeanDocListInfo.class, context);
                            if (docInfolis != null) {
                                // This type-only lookup reports as code 7. The filtered overload
                                // below reports as code 0, so a view using both can keep them
                                // apart.
                                reference.get().setData(docInfolis, 7);
                            }
                        } catch (Exception e) {
                            // String.valueOf keeps a null exception message from reaching Log.i.
                            Log.i("tag", String.valueOf(e.getMessage()));
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Passes the type, the search filters and the page to the model unchanged, all as strings. A
     * non-null list is sent with code 0. This method keeps no earlier pages, so each reply is sent
     * on its own.
     */
    @Override
    public void getDocList(final Context context, String type, String departId, String gender, String searchName, String docTitle, String diseaseList, String startDate, String endDate, String
            page) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.getDocList(context,type, departId,gender,searchName,docTitle,diseaseList,startDate,endDate,page,new GetDataCallBack() {

                @Override
                public void onError(String err) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(err);
                    }
                }

                @Override
                public void onComplete2(String string) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        Logger.e("result="+string);
                        try {
                            ArrayList<BeanDocListInfo> docInfolis = JsonUtil.getJsonSourceListWithHead(string, BeanDocListInfo.class, context);
                            if (docInfolis != null) {
                                reference.get().setData(docInfolis, 0);
                            }
                        } catch (Exception e) {
                            Log.i("tag", String.valueOf(e.getMessage()));
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Loads the department list without a progress dialog, so onError only shows the message and
     * never calls hideDialog. A non-null list is sent with code 1.
     */
    @Override
    public void getDepart(final Context context){
        if(reference.get()!=null) {
            model.getDepart(context, new GetDataCallBack() {
                @Override
                public void onError(String err) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(err);
                    }
                }

                @Override
                public void onComplete2(String string) {
                    if (reference.get() != null) {
                        try {
                            ArrayList<DepartmentListEntry.DataBean> departData=JsonUtil.getJsonSourceList2(string,DepartmentListEntry.DataBean.class,context);
                            if(departData!=null){
                                reference.get().setData(departData,1);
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
     * Follows the same pattern as getDepart for hospital grade levels, with no dialog, and sends a
     * non-null list with code 2.
     */
    @Override
    public void getHosLevel(final Context context){
        if(reference.get()!=null) {
            model.getHosLevel(context, new GetDataCallBack() {
                @Override
                public void onError(String err) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(err);
                    }
                }

                @Override
                public void onComplete2(String string) {
                    if (reference.get() != null) {
                        try {
                            ArrayList<GradeLevelBean.DataBean> hosData=JsonUtil.getJsonSourceList2(string,GradeLevelBean.DataBean.class,context);
                            if(hosData!=null){
                                reference.get().setData(hosData,2);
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
     * Loads consultation types without a dialog. It keeps only entries whose name equals one of
     * three fixed strings, in the order the server gave them, and sends that filtered list with
     * code 4.
     */
    @Override
    public void getInquiryList(final Context context) {
        if(reference.get()!=null) {
            model.getInquiryList(context, new GetDataCallBack() {
                @Override
                public void onError(String err) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(err);
                    }
                }

                @Override
                public void onComplete2(String string) {
                    if (reference.get() != null) {
                        try {
                            ArrayList<DoctorLevelListBean.InquiryData> inquiryData=JsonUtil.isStatusSuccessEnum(string,DoctorLevelListBean.InquiryData.class,context);
                            if(inquiryData!=null){
                                // A separate list collects the matches. When nothing matches, an
                                // empty list is still sent rather than null.
                                ArrayList<DoctorLevelListBean.InquiryData> inquiryDatas = new ArrayList<>();
                                for (int i = 0; i < inquiryData.size(); i++) {
                                    // name is dereferenced directly, so an entry with a null name
                                    // throws here, and the catch then drops the whole reply.
                                    if(inquiryData.get(i).name.equals("图文问诊")||inquiryData.get(i).name.equals("电话问诊")||inquiryData.get(i).name.equals("视频问诊")){
                                        inquiryDatas.add(inquiryData.get(i));
                                    }
                                }
                                reference.get().setData(inquiryDatas, 4);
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
     * Loads doctor title entries without a dialog, removes an entry whose name is "住院医师" and whose
     * code is "y04", and sends the list with code 3.
     */
    @Override
    public void getDocTitle(final Context context) {
        if(reference.get()!=null) {
            model.getDocTitle(context, new GetDataCallBack() {
                @Override
                public void onError(String err) {
                    if (reference.get() != null) {
                        reference.get().showErrorMess(err);
                    }
                }

                @Override
                public void onComplete2(String string) {
                    if (reference.get() != null) {
                        try {
                            ArrayList<DoctorLevelListBean.DataBean> InquiryList=JsonUtil.isStatusSuccessEnum(string,DoctorLevelListBean.DataBean.class,context);
                            if(InquiryList!=null){
                                for (int i = 0; i < InquiryList.size(); i++) {
                                    if(InquiryList.get(i).name.equals("住院医师")&&InquiryList.get(i).code.equals("y04")){
                                        InquiryList.remove(i);
                                    }
                                }
                            }
                            // This setData sits outside the null check, so a null parse result is
                            // still sent to the view with code 3.
                            reference.get().setData(InquiryList,3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Submits a consultation order built from the form fields and the ids in fileIds. Success
     * means head.code is 0, after which the same reply is parsed into BeanSubData and sent with
     * code 2. A nonzero code sends head.msg through showErrorMess rather than through a Toast.
     */
    @Override
    public void subOrder(final Context context, String describe, String phone, String hospitalId, String hospitalName, String departId, String departName, String doctorId, String doctorName, String patientUserId, String schedulingId,
                         String
                                 productId, String productName, String patientName, String costType, String askMode, String userName, String expectTime, List<String> fileIds,String firstVisitTime,String firstVisitHospital) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.subOrder(context, describe, phone, hospitalId, hospitalName, departId, departName, doctorId, doctorName, patientUserId, schedulingId, productId, productName, patientName,costType, askMode, userName, expectTime,fileIds,firstVisitTime,firstVisitHospital,new
                    GetDataCallBack() {

                        @Override
                        public void onError(String err) {
                            if (reference.get() != null) {
                                reference.get().hideDialog();
                                reference.get().showErrorMess(err);
                            }
                        }

                        @Override
                        public void onComplete2(String string) {
                            if (reference.get() != null) {
                                Log.i("tag提交订单", string);
                                reference.get().hideDialog();
                                try {
                                    // The reply is read twice: once here for head.code, then again
                                    // by getJsonSourceWithHead for the body. A reply without
                                    // "head" throws, and the catch drops it.
                                    JSONObject object = new JSONObject(string);
                                    JSONObject object1 = object.getJSONObject("head");
                                    if (object1.getInt("code") == 0) {
                                        BeanSubData info = JsonUtil.getJsonSourceWithHead(string, context, BeanSubData.class);
                                        if (info != null) {
                                            reference.get().setData(info, 2);
                                        }
                                    } else {
                                        String msg = object1.getString("msg");
                                        reference.get().showErrorMess(msg);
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
	 * Requests payment preparation for the given bill ids and sends the parsed BeanReadyPayData
	 * with code 3, the same code getDocTitle uses.
	 */
	@Override
    public void readToPay(final Context context, String[] billIds) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.readToPay(context, billIds, new GetDataCallBack() {

                @Override
                public void onError(String err) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(err);
                    }
                }

                @Override
                public void onComplete2(String string) {
                    Log.i("tag", string);
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        try {
                            BeanReadyPayData info = JsonUtil.getJsonSourceWithHead(string, context, BeanReadyPayData.class);
                            if (info != null) {
                                reference.get().setData(info, 3);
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
     * Unlike every other request here, it sends the raw reply string unparsed, with code 6. A null
     * string is the only case filtered out.
     */
    @Override
    public void getDoctorSSWZ(Context context) {
        if (reference.get() != null) {
            reference.get().showDialog();
            model.getDoctorSSWZ(context, new GetDataCallBack() {

                @Override
                public void onError(String err) {
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        reference.get().showErrorMess(err);
                    }
                }

                @Override
                public void onComplete2(String string) {
                    // Logs the raw reply before the view check, so it is logged even when the view
                    // has gone.
                    Log.i("getDoctorSSWZ ","实时问诊 =="+string);
                    if (reference.get() != null) {
                        reference.get().hideDialog();
                        if (string != null ) {
                            // The try covers only setData, so an exception thrown by the view's
                            // own handling of the string is printed and goes no further.
                            try {
                                reference.get().setData(string, 6);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
    }

}
