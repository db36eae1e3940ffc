/*
 * Returns null for each intercepted chain without proceeding to the next interceptor.
 */
package com.lannevan.cf_hospitalapp.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class NetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return null;
    }
}
