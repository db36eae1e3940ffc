/*
 * Drives the settings screen through one shared path. Each network action shows a loading text,
 * passes an Observable from service() to request(), and supplies only an OnResult for the success
 * case. request() runs the call on the io scheduler and delivers on the main thread. It hides the
 * loading text and checks the status before that callback runs. The picture steps are a chain
 * across calls: getTakePhoto or getFromPhotoAlbum launches a picker and records the Activity, the
 * screen passes the chosen URI to startPhotoZoom, which needs that recorded Activity, and the
 * cropped file comes back under REQUEST_CROP.
 */
package com.lannevan.cf_hospitalapp.my.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.my.bean.BindEntry;
import com.lannevan.cf_hospitalapp.my.bean.UpdateResultBean;
import com.lannevan.cf_hospitalapp.my.view.ISettingView;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConfigureUtils;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;

import java.io.File;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter of the settings screen (SettingActivity2): version check, sign-out, avatar capture and
 * crop, profile update and third-party binding. Replies come with the {status,message,data}
 * envelope (getInstanceNew); status 0 is success, any other status shows the server's message.
 */
public class ISettingPres {
    /**
     * Request code of the crop screen; SettingActivity2 uploads the cropped file on it.
     */
    private static final int REQUEST_CROP = 1043;

    /**
     * Set once in the constructor and never cleared; every loading, error and result call goes to
     * it.
     */
    private ISettingView view;
    /**
     * Recorded by getTakePhoto, getFromPhotoAlbum and checkSelectPhoto; startPhotoZoom does
     * nothing while it is still null.
     */
    private Activity activity;
    /**
     * File the camera writes into; null until getTakePhoto first runs, and replaced by a new
     * UUID-named file on each call.
     */
    private File currentFile;

    public ISettingPres(ISettingView view) {
        this.view = view;
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {
        view.showLoading("检查更新...");
        // The three arguments go to HttpService.checkUpdate in order, with the app's version name
        // last.
        request(service().checkUpdate("1", "1", ConfigureUtils.getVersionName()), new OnResult() {
            @Override
            public void onSuccess(String res) {
                UpdateResultBean bean = JSON.parseObject(res, UpdateResultBean.class);
                // A success reply whose data is null leaves the view unchanged, and request() has
                // already hidden the loading text.
                if (bean.getData() != null) {
                    view.updateInfo(bean);
                }
            }
        });
    }

    /**
     * 退出登录
     */
    public void exitApp() {
        view.showLoading("退出中...");
        request(service().signOut(), new OnResult() {
            @Override
            public void onSuccess(String res) {
                view.exitSuccess();
            }
        });
    }

    /**
     * 拍照，照片存到 currentFile
     */
    public void getTakePhoto(int requestCode, Activity activity) {
        this.activity = activity;
        // Photos live in a paient_pic folder under the app's external cache, created on first use.
        File dir = new File(activity.getExternalCacheDir(), "paient_pic");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A random UUID name gives each shot its own file, so an earlier photo is not overwritten.
        currentFile = new File(dir, UUID.randomUUID().toString() + ".jpg");
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(activity, "com.lannevan.cf_hospitalapp.provider", currentFile);
        } else {
            uri = Uri.fromFile(currentFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These flags let the camera app write the picture through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The result returns on the caller's requestCode; the photo is then in currentFile, read
        // back through getCurrentFile.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 从相册选择
     */
    public void getFromPhotoAlbum(int requestCode, Activity activity) {
        this.activity = activity;
        // The chosen image's URI comes back in the result Intent and is read by checkSelectPhoto.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    public File getCurrentFile() {
        return currentFile;
    }

    /**
     * Crops the picture to a 300x300 square written to out; the result comes back on 1043.
     */
    public void startPhotoZoom(Uri uri, File out) {
        // Without a recorded Activity there is nothing to start the crop from, and a null URI such
        // as one from a cancelled pick is ignored.
        if (activity == null || uri == null) {
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // With return-data false the cropper writes the image to EXTRA_OUTPUT instead of returning
        // a bitmap in the result Intent.
        intent.putExtra("return-data", false);
        Uri outUri;
        if (Build.VERSION.SDK_INT >= 24) {
            outUri = FileProvider.getUriForFile(activity, "com.lannevan.cf_hospitalapp.provider", out);
            // The output URI travels in an extra, not as the Intent data, so the flag added above
            // does not cover it; each activity that can handle the crop Intent is granted read and
            // write on it explicitly.
            for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                activity.grantUriPermission(info.activityInfo.packageName, outUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            outUri = Uri.fromFile(out);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        intent.putExtra("outputFormat", "JPEG");
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * The picture the album returned.
     */
    public Uri checkSelectPhoto(Activity activity, Intent data, ISettingView view) {
        this.activity = activity;
        // A null Intent, as when the pick is cancelled, yields null, which startPhotoZoom then
        // skips.
        if (data == null) {
            return null;
        }
        return data.getData();
    }

    /**
     * 修改个人信息; empty values are left as they are. What was saved is shown again.
     */
    public void updateInfo(String token, String headImg, String nickName, String birthday, String sex, String location, String address) {
        JSONObject object = new JSONObject();
        // The token is always sent, and the six profile fields are added only when non-empty, so a
        // blank field is omitted rather than cleared. For example, nickName "abc" with every other
        // value empty posts only token and nickName, and on success only setName runs.
        object.put("token", token);
        putIfSet(object, "headImg", headImg);
        putIfSet(object, "nickName", nickName);
        putIfSet(object, "birthday", birthday);
        putIfSet(object, "sex", sex);
        putIfSet(object, "location", location);
        putIfSet(object, "address", address);
        view.showLoading("保存中...");
        request(service().updatePersonMess(body(object)), new OnResult() {
            @Override
            public void onSuccess(String res) {
                if (!TextUtils.isEmpty(headImg)) {
                    view.setImg(headImg);
                }
                if (!TextUtils.isEmpty(nickName)) {
                    view.setName(nickName);
                }
                if (!TextUtils.isEmpty(birthday)) {
                    view.setBirthday(birthday);
                }
                if (!TextUtils.isEmpty(sex)) {
                    view.setSex(sex);
                }
                if (!TextUtils.isEmpty(location)) {
                    view.setLocation(location);
                }
                if (!TextUtils.isEmpty(address)) {
                    view.setAddress(address);
                }
            }
        });
    }

    /**
     * 绑定第三方账号; type "0" WeChat, "1" QQ, "2" Weibo. Afterwards the binding state is read again.
     */
    public void bindThirdLogin(String token, String openId, String type, String name, String gender, String iconUrl) {
        view.showLoading("绑定中...");
        // name, gender and iconUrl are not posted; they are only passed to bindSuccess once the
        // server accepts the openId.
        request(service().bindOpenId("1", token, openId, type), new OnResult() {
            @Override
            public void onSuccess(String res) {
                view.bindSuccess(name, gender, iconUrl);
                // This refresh shows no loading text of its own; its reply still passes through
                // request()'s status check.
                getBindInfo(token);
            }
        });
    }

    private void getBindInfo(String token) {
        request(service().bindInfo("1", token), new OnResult() {
            @Override
            public void onSuccess(String res) {
                BindEntry entry = JSON.parseObject(res, BindEntry.class);
                // A status-0 reply with null data leaves the bound-account display untouched.
                if (entry.getData() != null) {
                    view.bindInfo(entry.getData());
                }
            }
        });
    }

    private static void putIfSet(JSONObject object, String key, String value) {
        // TextUtils.isEmpty treats both null and the empty string as unset.
        if (!TextUtils.isEmpty(value)) {
            object.put(key, value);
        }
    }

    private static HttpService service() {
        // Each call asks getInstanceNew for a client and creates a new HttpService proxy from it.
        return RetrofitUtils.getInstanceNew().create(HttpService.class);
    }

    private static RequestBody body(JSONObject object) {
        // Serialises the JSON object as the request body with a UTF-8 JSON media type.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
    }

    /**
     * Only success differs per action; loading, network errors and non-zero statuses are handled
     * in request().
     */
    private interface OnResult {
        void onSuccess(String res);
    }

    private void request(Observable<String> observable, OnResult onResult) {
        // Work runs on the io scheduler and results are observed on the main thread, so view
        // methods are called on the UI thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or conversion failure ends with the loading text hidden
                        // and the same fixed message, whatever the cause.
                        view.hideLoading();
                        view.showErr("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String res) {
                        // Loading is hidden before the status check, so it also disappears for
                        // error statuses and for replies that fail to parse.
                        view.hideLoading();
                        try {
                            JSONObject json = JSON.parseObject(res);
                            // getIntValue yields 0 when status is absent, so a reply such as
                            // {"message":"x"} with no status counts as success and reaches
                            // onSuccess.
                            if (json.getIntValue("status") == 0) {
                                onResult.onSuccess(res);
                            } else {
                                view.showErr(json.getString("message"));
                            }
                        } catch (Exception e) {
                            // An exception from parsing or from inside onSuccess is only printed,
                            // and the user sees no message.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
