// Stand-in for zhy okhttputils' RequestCall (com.zhy.http.okhttp), which no registry serves: runs the
// request on OkHttp's own threads; the callback's onBefore, inProgress, onResponse/onError and
// onAfter run on the main thread, the body is parsed on OkHttp's thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private final int id;
    private Call call;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        call = utils.getOkHttpClient().newCall(request);
        // okhttputils calls onBefore directly on the calling thread before enqueueing; this stub
        // posts it to the main thread, so it runs only after execute has returned.
        utils.runOnMain(() -> callback.onBefore(request, id));
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        throw new IOException("Canceled!");
                    }
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is : " + response.code());
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    utils.runOnMain(() -> {
                        callback.onResponse(result, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    fail(call, e, callback);
                } finally {
                    response.close();
                }
            }
        });
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    private void fail(final Call call, final Exception e, final Callback<?> callback) {
        OkHttpUtils.getInstance().runOnMain(() -> {
            callback.onError(call, e, id);
            callback.onAfter(id);
        });
    }
}
