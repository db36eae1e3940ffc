/*
 * Supplies the user-info bean to the "my" fragment view, taking it from a cached JSON string if
 * one exists and from the network otherwise. The cache is read with SaveUtils under the key
 * "paient_userdata"; if it is empty, the user info is requested with Retrofit and RxJava, parsed,
 * written back under the same key and shown. The view is a plain field that the network callbacks
 * call directly, without checking whether it is still attached.
 */
package com.lannevan.cf_hospitalapp.my.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lannevan.cf_hospitalapp.login.bean.BeanUserInfo;
import com.lannevan.cf_hospitalapp.my.view.IMyFragmentView;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IMyFragmentPres {
    private IMyFragmentView iMyFragmentView;
    public IMyFragmentPres(IMyFragmentView iMyFragmentView) {
        this.iMyFragmentView = iMyFragmentView;
    }


    public void myInfo(final String hpId, final Context context){
        // Use the cached user data if present, otherwise fetch it and cache it.
        String data = (String) SaveUtils.get(context, "paient_userdata","");
        try {
                // A cached string that parses to null leaves the view unset and does not start a
                // request, so that cached string keeps being used on later calls.
                if (!TextUtils.isEmpty(data)) {
                  BeanUserInfo info = JsonUtil.getJsonSourceWithnoHead(data, context, BeanUserInfo.class);
                if (info!=null){
                    iMyFragmentView.setInfo(info);
                }
            } else {
                // subscribeOn moves the request off the calling thread, and observeOn delivers
                // onNext and onError on the main thread, where the view may be touched.
                RetrofitUtils.getInstanceNew().create(HttpService.class).getUserInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("onError",String.valueOf(e.getMessage()));
                                // Every network failure shows the same fixed network-failure text,
                                // whatever the error was.
                                iMyFragmentView.showErr("网络不佳，请检查网络");
                            }

                            @Override
                            public void onNext(String string) {
                                try {
                                    Log.e("tuseraginfo",string);
                                    // The response is cached only after it parses, so a bad
                                    // response is not reused on later calls.
                                    BeanUserInfo beanUserInfo = JsonUtil.getJsonSourceWithnoHead(string,context,BeanUserInfo.class);
                                    if (beanUserInfo!=null){
                                        SaveUtils.put(context,"paient_userdata",string);
                                        iMyFragmentView.setInfo(beanUserInfo);
                                    }
                                } catch (Exception e) {
                                    // A response that throws while parsing is only printed; the
                                    // view gets no message and nothing is cached.
                                    e.printStackTrace();
                                }
                            }
                        });

            }
        } catch (Exception e) {
            // This catch only covers the cache parse and the subscription setup; the callbacks run
            // later and handle their own exceptions.
            e.printStackTrace();
        }

    }
}
