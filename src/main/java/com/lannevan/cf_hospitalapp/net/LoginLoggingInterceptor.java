/*
 * Records the same request line as the general logging interceptor, but with only the HTTP status
 * code as the response part. It writes the line for every call, whatever the outcome, and never
 * reads the response body, so the body reaches the caller intact.
 */
package com.lannevan.cf_hospitalapp.net;

import com.lannevan.cf_hospitalapp.hx.utils.DateUtils;
import com.lannevan.cf_hospitalapp.utils.CrashHandler;
import com.lannevan.cf_hospitalapp.utils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 登陆注册日志拦截器
 */
public class LoginLoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        StringBuffer operationLog = new StringBuffer();
        Request request = chain.request();
        operationLog.append(DateUtils.getTimeString(new Date(),"yyyy-MM-dd  HH:mm:ss")+" ");
        operationLog.append("requestLog INFO "); //level

        operationLog.append("url:" + request.url().newBuilder().query(null).build() +" ");
        String param=getParam(request.body());
        operationLog.append("[headers:" + request.headers().names().toString() +"] ");
        operationLog.append("[body:" + param +"] ");
        Response response = chain.proceed(request);
        // Only the numeric HTTP code is logged, for example 200, so response contents never reach
        // the file.
        operationLog.append("[response:" + response.code() +"] ");
        try{
                String date = DateUtils.getTimeString(new Date(),"yyyy-MM-dd");
                File f=new File(CrashHandler.PATH);
                if(!f.exists()){
                    f.mkdirs();
                }
                // Appends to the same daily yyyy-MM-dd.txt file in the crash-log directory; file
                // errors are printed and do not fail the request.
                FileUtil.addTxtToFileWrite(new File(CrashHandler.PATH+date+".txt"),operationLog.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
        return response;
    }

    private String getParam(RequestBody requestBody){
        if(requestBody==null){
            return "";
        }
        try{
            return requestBody.contentLength()+" bytes";
        }catch (IOException e){
            e.printStackTrace();
            return "";
        }
    }
}
