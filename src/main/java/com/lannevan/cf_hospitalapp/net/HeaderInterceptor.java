/*
 * Hands each request to the rest of the chain unchanged and returns its response; no headers are
 * added or altered.
 */
package com.lannevan.cf_hospitalapp.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();

        return realChain.proceed(request);
    }
}
