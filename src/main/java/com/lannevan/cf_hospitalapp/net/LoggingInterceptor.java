/*
 * Builds a one-line record of each call: timestamp, URL without its query, header names, request
 * body size and the response text. It appends that record to a per-day text file under the
 * crash-log directory, but only when the response JSON has a nonzero status. The response is
 * returned untouched, so callers still read the full body.
 */
package com.lannevan.cf_hospitalapp.net;

import com.lannevan.cf_hospitalapp.hx.utils.DateUtils;
import com.lannevan.cf_hospitalapp.utils.CrashHandler;
import com.lannevan.cf_hospitalapp.utils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

/**
 * LoggingInterceptor 日志拦截器
 */
public class LoggingInterceptor implements Interceptor {
    @Override public Response intercept(Chain chain) throws IOException {
        StringBuffer operationLog = new StringBuffer();
        Request request = chain.request();
        operationLog.append(DateUtils.getTimeString(new Date(),"yyyy-MM-dd  HH:mm:ss")+" ");
        operationLog.append("requestLog INFO "); //level

        // Dropping the query keeps parameter values out of the log; for example /api/user?id=5 is
        // logged as /api/user.
        operationLog.append("url:" + request.url().newBuilder().query(null).build() +" ");
            // Only the body length is recorded, never its content; OkHttp reports -1 for an
            // unknown length, which gives "-1 bytes".
            String param=getParam(request.body());
            operationLog.append("[headers:" + request.headers().names().toString() +"] ");
            operationLog.append("[body:" + param +"] ");
        Response response = chain.proceed(request);
        // peekBody copies at most 1024 * 1024 bytes without consuming the real body, so the caller
        // still receives all of it.
        operationLog.append("[response:" + response.peekBody(1024 * 1024).string() +"] ");
        ResponseBody responseBody = response.body();
        String respBody="";
        if (responseBody!=null){
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(Charset.forName("UTF-8"));
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            // Reading from a clone leaves the buffered bytes in the source, so this parse does not
            // use up the body the caller will read.
            respBody = buffer.clone().readString(charset);
        }
        try{
            JSONObject data = new JSONObject(respBody);
            // A missing status key or a non-JSON body throws and is only printed below, so such
            // responses are never written to the file.
            int code=data.getInt("status");
            if(code!=0){
                String date = DateUtils.getTimeString(new Date(),"yyyy-MM-dd");
                    File f=new File(CrashHandler.PATH);
                    if(!f.exists()){
                        f.mkdirs();
                    }
                    // Entries are appended to a file named by the current yyyy-MM-dd date plus
                    // .txt, so each day gets its own log.
                    FileUtil.addTxtToFileWrite(new File(CrashHandler.PATH+date+".txt"),operationLog.toString());
            }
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
