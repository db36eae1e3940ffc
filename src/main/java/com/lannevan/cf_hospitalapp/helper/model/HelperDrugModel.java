/*
 * Sends this feature's drug and reminder requests to the server and hands each raw response string
 * to a GetDataCallBack. Each public method builds a JSONObject, either by hand or by converting a
 * DTO through fastjson. It passes that object to doRequest together with a Process that picks the
 * HttpService endpoint; doRequest wraps the JSON in a request body, runs the call on the IO
 * scheduler and reports on the Android main thread. upImage uses the same threading but sends
 * files as multipart parts. Every method returns at once, and results arrive only through the
 * callback.
 */
package com.lannevan.cf_hospitalapp.helper.model;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lannevan.cf_hospitalapp.helper.dto.DrugAddDto;
import com.lannevan.cf_hospitalapp.helper.dto.DrugDeleteDto;
import com.lannevan.cf_hospitalapp.helper.dto.DrugRemindAddDto;
import com.lannevan.cf_hospitalapp.helper.dto.DrugUpdateBzqDto;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 药品 本地提醒
 */
public class HelperDrugModel {
    /**
     * 药品列表
     *
     * @param pageNum
     * @param pageSize
     * @param userId
     * @param back
     */
    public void drugList(String userId, int pageNum, int pageSize, GetDataCallBack back) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
            object.put("userId", userId);
        } catch (JSONException e) {
            // A failed put is only printed; the request is still sent with whatever keys were
            // added.
            e.printStackTrace();
        }
        doRequest(back, object, new Process() {
            @Override
            public Observable<String> observable(RequestBody body) {
                return RetrofitUtils.getInstance().create(HttpService.class).helperDrugList(body);
            }
        });
    }

    /**
     * 通过条形码获取药品
     *
     * @param barCode
     * @param back
     */
    public void drugByCode(String barCode, GetDataCallBack back) {
        JSONObject object = new JSONObject();
        try {
            object.put("barCode", barCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        doRequest(back, object, new Process() {
            @Override
            public Observable<String> observable(RequestBody body) {
                return RetrofitUtils.getRetrofit().create(HttpService.class).helperDrugDetailByScan(body);
            }
        });
    }

    /**
     * 药品详情
     *
     * @param drugId
     * @param userId
     * @param back
     */
    public void drugDetail(String drugId, String userId, GetDataCallBack back) {
        JSONObject object = new JSONObject();
        try {
            object.put("drugId", drugId);
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        doRequest(back, object, new Process() {
            @Override
            public Observable<String> observable(RequestBody body) {
                return RetrofitUtils.getInstance().create(HttpService.class).helperDrugInfo(body);
            }
        });
    }

    /**
     * 药品新增
     *
     * @param data
     * @param back
     */
    public void drugAdd(DrugAddDto data, GetDataCallBack back) {
        try {
            // 没有设置提醒时，在序列化后删除药品提醒的字段
            boolean hasRemind = data.hasRelationDto();
            // The display placeholder 暂无 is turned into an empty string so it is not sent as a
            // shelf life; this also changes the caller's DTO.
            String shelfLifeStr = data.getShelfLife();
            if ("暂无".equals(shelfLifeStr)) {
                data.setShelfLife("");
            }
            // fastjson serializes through getters, so getRelationDto runs here and creates an
            // empty block; hasRemind was therefore captured first and decides the removal below.
            JSONObject object = new JSONObject(JSON.toJSONString(data));
            if (!hasRemind) {
                object.remove("relationDto");
            }
            doRequest(back, object, new Process() {
                @Override
                public Observable<String> observable(RequestBody body) {
                    return RetrofitUtils.getInstance().create(HttpService.class).helperDrugCreate(body);
                }
            });
        } catch (JSONException e) {
            // A JSON conversion failure is only printed: no request is made and the callback is
            // never called. The same holds in the methods below.
            e.printStackTrace();
        }
    }

    /**
     * 药品更新
     *
     * @param data
     * @param back
     */
    public void drugUpdate(DrugUpdateBzqDto data, GetDataCallBack back) {
        try {
            // These DTO-based methods send the fastjson form unchanged, so every getter-visible
            // property of the DTO becomes a JSON key.
            doRequest(back, new JSONObject(JSON.toJSONString(data)), new Process() {
                @Override
                public Observable<String> observable(RequestBody body) {
                    return RetrofitUtils.getInstance().create(HttpService.class).helperDrugAlter(body);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 药品删除
     *
     * @param data
     * @param back
     */
    public void drugDelete(DrugDeleteDto data, GetDataCallBack back) {
        try {
            doRequest(back, new JSONObject(JSON.toJSONString(data)), new Process() {
                @Override
                public Observable<String> observable(RequestBody body) {
                    return RetrofitUtils.getInstance().create(HttpService.class).helperDrugDelete(body);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 提醒详情
     *
     * @param userId
     * @param drugId
     * @param back
     */
    public void drugRemindInfo(String userId, String drugId, GetDataCallBack back) {
        try {
            JSONObject object = new JSONObject();
            object.put("userId", userId);
            object.put("drugId", drugId);
            doRequest(back, object, new Process() {
                @Override
                public Observable<String> observable(RequestBody body) {
                    return RetrofitUtils.getInstance().create(HttpService.class).helperDrugRemindInfo(body);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 提醒新增
     *
     * @param dto
     * @param back
     */
    public void drugRemindAdd(DrugRemindAddDto dto, GetDataCallBack back) {
        try {
            // The inherited pointOfTimes getter creates an empty list if none was set, so this
            // body always carries a pointOfTimes array, empty when no times were added.
            doRequest(back, new JSONObject(JSON.toJSONString(dto)), new Process() {
                @Override
                public Observable<String> observable(RequestBody body) {
                    return RetrofitUtils.getInstance().create(HttpService.class).helperDrugRemindCreate(body);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 提醒更新
     *
     * @param dto
     * @param back
     */
    public void drugRemindUpdate(DrugRemindAddDto dto, GetDataCallBack back) {
        try {
            doRequest(back, new JSONObject(JSON.toJSONString(dto)), new Process() {
                @Override
                public Observable<String> observable(RequestBody body) {
                    return RetrofitUtils.getInstance().create(HttpService.class).helperDrugRemindAlter(body);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 提醒启动或停止
     *
     * @param userId
     * @param drugId
     * @param isOpened
     * @param back
     */
    public void drugRemindOpenOrClose(String userId, String drugId, boolean isOpened, GetDataCallBack back) {
        try {
            JSONObject object = new JSONObject();
            object.put("userId", userId);
            object.put("drugId", drugId);
            // The flag is inverted on the wire: opening a reminder sends 0 and closing it sends 1.
            object.put("medicationReminder", isOpened ? 0 : 1);  // 0为提醒 1为不提醒
            doRequest(back, object, new Process() {
                @Override
                public Observable<String> observable(RequestBody body) {
                    return RetrofitUtils.getInstance().create(HttpService.class).helperDrugRemindOption(body);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 每日提醒
     *
     * @param userId
     * @param reminderDate
     * @param back
     */
    public void drugRemindTimeList(String userId, String reminderDate, GetDataCallBack back) {
        try {
            JSONObject object = new JSONObject();
            object.put("userId", userId);
            object.put("reminderDate", reminderDate);
            doRequest(back, object, new Process() {
                @Override
                public Observable<String> observable(RequestBody body) {
                    return RetrofitUtils.getInstance().create(HttpService.class).helperDrugRemindListByTime(body);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Supplies the endpoint call for doRequest: given the prepared JSON body, it returns the
     * service's Observable, which does nothing until doRequest subscribes.
     */
    public interface Process {
        Observable<String> observable(RequestBody body);
    }

    /**
     * 上传图片
     *
     * @param file
     * @param context
     * @param callBack
     */
    public void upImage(ArrayList<File> file, Context context, final GetDataCallBack callBack) {
        // Builds one form part named file per input file, in list order, each under the file's own
        // name.
        ArrayList<MultipartBody.Part> partList = new ArrayList<>();
        for (int i = 0; i < file.size(); i++) {
            File files = file.get(i);
            RequestBody rb = RequestBody.create(MediaType.parse("multipart/form-data"), files);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", files.getName(), rb);
            partList.add(part);
        }
        // The token is read from SaveUtils under the key paient_token with default '0'; the other
        // literal arguments are passed through as is.
        RetrofitUtils.getInstance().create(HttpService.class).uploadPic("1", (String) SaveUtils.get(context, "paient_token", "0"), 1, partList)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Any failure, network or otherwise, reaches the caller only as this fixed
                // message, and the throwable itself is dropped.
                callBack.onError("网络异常，请重新确认连接");
            }

            @Override
            public void onNext(String response) {
                // The raw response string is passed on unparsed; interpreting it is left to the
                // callback.
                callBack.onComplete2(response);
            }
        });
    }

    /**
     * 执行请求
     *
     * @param callBack
     * @param object
     * @param process
     */
    private void doRequest(final GetDataCallBack callBack, JSONObject object, Process process) {
        // Logs the full request JSON, user ids included, at error level before sending.
        Log.e("doRequest", object + "");
        // object + "" is the JSONObject's toString, so the body is the compact JSON text sent as
        // UTF-8 JSON. subscribeOn moves the network call to the IO scheduler and observeOn
        // delivers the callbacks on the main thread, so the callback may update views directly.
        process.observable(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object + ""))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                // The message is logged before the caller gets only a generic network text, so
                // this log is where the real cause shows up.
                Log.i("tag", String.valueOf(throwable.getMessage()));
                callBack.onError("网络不佳，请检查网络");
            }

            @Override
            public void onNext(String response) {
                Log.e("response", response);
                // Each emitted response goes to onComplete2; onCompleted does nothing, so the
                // callback sees no separate end signal.
                callBack.onComplete2(response);
            }
        });
    }

}
