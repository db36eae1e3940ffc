/*
 * Builds Retrofit clients for the app's backend, one factory per set of request headers. Each
 * factory drops the previous client, creates a new OkHttpClient whose application interceptor adds
 * a fixed list of headers to every outgoing request, and wraps it in a Retrofit that uses the
 * scalars converter and the RxJava call adapter. The interceptors read the saved "paient_token"
 * and "USER_PHONE" values and Mapplication.LOGIN_TYPE each time a request is sent, not when the
 * client is built. loginType turns a login-type code into the X-auth-type-header value.
 * getInstanceUser_log and getInstancetoken also store their type in Mapplication.LOGIN_TYPE, and
 * the factories that read that field then send it.
 */
package com.lannevan.cf_hospitalapp.tbxl.utils;

import android.text.TextUtils;

import com.lannevan.cf_hospitalapp.base.Mapplication;
import com.lannevan.cf_hospitalapp.net.LoggingInterceptor;
import com.lannevan.cf_hospitalapp.net.LoginLoggingInterceptor;
import com.lannevan.cf_hospitalapp.net.ResponseInterceptor;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds only static factories. Every call builds and returns a new Retrofit; no factory hands back
 * a cached one.
 */
public class RetrofitUtils {

    /**
     * Shared by every factory except getInstanceSession, which uses a 60-second connect timeout of
     * its own.
     */
    private static final int CONN_TIMEOUT = 10;        //连接超时:10秒钟
    /**
     * Used with TimeUnit.MINUTES in every factory but getInstanceSession, so 60 here means one hour.
     */
    private static final int READ_TIMEOUT = 60;         //读取超时

    /**
     * Every factory overwrites this field, so it only ever holds the most recently built Retrofit.
     * A factory reads it just to return the value it has assigned a moment before, and no method
     * returns an instance built by an earlier call.
     */
    private static Retrofit retrofit;
    private static int type;

    /**
     * The private constructor keeps the class from being instantiated; all access goes through the
     * static methods.
     */
    private RetrofitUtils() {
    }

    /**
     * Sends the full token-based header set through a client with only the header interceptor: no
     * response or logging interceptor sits in the chain.
     */
    public static Retrofit getInstanceNew() {
        // Clearing the field first does not change the result, because it is reassigned below. The
        // client built by the previous call is simply no longer referenced here.
        retrofit = null;
        // The connect timeout is 10 seconds and the read timeout, set after the interceptor, is
        // one hour. The write timeout is left at the OkHttp default.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(CONN_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                                    // OkHttp calls this once per request, on the thread that
                                    // executes the call, so the SaveUtils reads below happen at
                                    // send time on that thread.
                                    @Override
                                    public Response intercept(Chain chain) throws IOException {
                                        // Reading the token at send time means that saving or
                                        // clearing it after login or logout changes the
                                        // Authorization of clients that were built earlier.
                                        String token = (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", "");
                                        String tokenValue = "";
                                        // TextUtils.isEmpty is true for both null and "", so a
                                        // missing token and a cleared one both fall back to
                                        // ConstantUtils.AUTH. Otherwise a saved token "abc" is
                                        // sent as "Bearer abc".
                                        if (TextUtils.isEmpty(token)) {
                                            tokenValue = ConstantUtils.AUTH;
                                        } else {
                                            // The token is read a second time here rather than
                                            // reusing the value that was just checked.
                                            tokenValue = "Bearer " + (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", "");
                                        }
                                        // addHeader appends rather than replaces, so a header that
                                        // a service method already sets arrives twice, once with
                                        // each value. The raw token also goes out in the separate
                                        // token header. X-auth-type-header runs loginType on
                                        // Mapplication.LOGIN_TYPE at send time, so it follows
                                        // whatever type was stored last. A null LOGIN_TYPE makes
                                        // the switch in loginType throw NullPointerException.
                                        Request mRequest = chain.request().newBuilder()
                                                .addHeader("Content-Type", ConstantUtils.CONTENT_TYPE)
                                                .addHeader("version", ConfigureUtils.getVersionName())
                                                .addHeader("Authorization", tokenValue)  // 添加Token
                                                .addHeader("phone", (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "USER_PHONE", ""))
                                                .addHeader("ch", "1")
                                                .addHeader("X-cf-version-header", "")
                                                .addHeader("User-Agent", System.getProperty("http.agent"))
                                                .addHeader("X-sub-domain-header", "")
                                                .addHeader("X-ch-header", ConstantUtils.CH_HEADER)
                                                .addHeader("X-client-type-header", ConstantUtils.CLIENT_TYPE)
                                                .addHeader("X-auth-type-header", loginType(Mapplication.LOGIN_TYPE))
                                                .addHeader("platform", "1")
                                                .addHeader("token", (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", ""))
                                                .build();

                                        // Passing the rebuilt request on means the network sees
                                        // these headers. This interceptor hands the response back
                                        // unchanged.
                                        return chain.proceed(mRequest);
                                    }
                                }
                ).readTimeout(READ_TIMEOUT, TimeUnit.MINUTES);        //设置读数据超时时间
        // A client built with new OkHttpClient.Builder() has its own connection pool and
        // dispatcher, so every factory call creates a separate set of those.
        OkHttpClient okHttpClient = builder.build();
        // Retrofit resolves each service method's relative path against the base URL that
        // BackendAddress.baseUrl returns. With the scalars converter, service methods take and
        // return String or primitive bodies. The RxJava adapter lets them return an Observable
        // that sends the request when subscribed.
        retrofit = new Retrofit.Builder().client(okHttpClient)
                .baseUrl(BackendAddress.baseUrl("https://app.clinic.example"))
                .addConverterFactory(ScalarsConverterFactory.create())  //设置使用ScalarsConverter解析器对传输数据进行转化
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())   //设置使用RxJava对call进行适配
                .build();
        return retrofit;
    }

    /**
     * Sends the same header values as getInstanceNew, in a different order, but puts
     * ResponseInterceptor in the chain ahead of the header interceptor.
     */
    public static Retrofit getInstance() {
        retrofit = null;
        // OkHttp runs application interceptors in the order they are added. This one therefore
        // receives the request before the headers below are attached, and receives the response
        // after the header interceptor returns it.
        final ResponseInterceptor responseInterceptor = new ResponseInterceptor();

        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(CONN_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(responseInterceptor)
                .addInterceptor(new Interceptor() {
                                    @Override
                                    public Response intercept(Chain chain) throws IOException {
                                        String token = (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", "");
                                        String str = "";
                                        if (TextUtils.isEmpty(token)) {
                                            str = ConstantUtils.AUTH;
                                        } else {
                                            str = "Bearer " + (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", "");
                                        }
                                        // The header values match getInstanceNew's. Only the
                                        // position of User-Agent differs.
                                        Request mRequest = chain.request().newBuilder()
                                                .addHeader("Content-Type", ConstantUtils.CONTENT_TYPE)
                                                .addHeader("version", ConfigureUtils.getVersionName())
                                                .addHeader("Authorization", str)  // 添加Token
                                                .addHeader("User-Agent", System.getProperty("http.agent"))
                                                .addHeader("phone", (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "USER_PHONE", ""))
                                                .addHeader("ch", "1")
                                                .addHeader("X-cf-version-header", "")
                                                .addHeader("X-sub-domain-header", "")
                                                .addHeader("X-ch-header", ConstantUtils.CH_HEADER)
                                                .addHeader("X-client-type-header", ConstantUtils.CLIENT_TYPE)
                                                .addHeader("X-auth-type-header", loginType(Mapplication.LOGIN_TYPE))
                                                .addHeader("platform", "1")
                                                .addHeader("token", (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", ""))
                                                .build();

                                        // The response returned here passes back out through
                                        // ResponseInterceptor before it reaches the caller.
                                        return chain.proceed(mRequest);
                                    }
                                }
                ).readTimeout(READ_TIMEOUT, TimeUnit.MINUTES);        //设置读数据超时时间

        OkHttpClient okHttpClient = builder.build();
        retrofit = new Retrofit.Builder().client(okHttpClient)
                .baseUrl(BackendAddress.baseUrl("https://app.clinic.example"))
                .addConverterFactory(ScalarsConverterFactory.create())  //设置使用ScalarsConverter解析器对传输数据进行转化
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())   //设置使用RxJava对call进行适配
                .build();
        return retrofit;
    }

    /**
     * The chain order is ResponseInterceptor, then LoggingInterceptor, then the header
     * interceptor. The headers are the same as in getInstance.
     */
    public static Retrofit getInstance2() {
        retrofit = null;
        final ResponseInterceptor responseInterceptor = new ResponseInterceptor();
        // LoggingInterceptor is added before the header interceptor, so the request it receives
        // does not yet carry the headers added below.
        final LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(CONN_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(responseInterceptor).addInterceptor(loggingInterceptor)
                .addInterceptor(new Interceptor() {
                                    @Override
                                    public Response intercept(Chain chain) throws IOException {
                                        String token = (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", "");
                                        String str = "";
                                        if (TextUtils.isEmpty(token)) {
                                            str = ConstantUtils.AUTH;
                                        } else {
                                            str = "Bearer " + (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", "");
                                        }
                                        Request mRequest = chain.request().newBuilder()
                                                .addHeader("Content-Type", ConstantUtils.CONTENT_TYPE)
                                                .addHeader("version", ConfigureUtils.getVersionName())
                                                .addHeader("Authorization", str)  // 添加Token
                                                .addHeader("User-Agent", System.getProperty("http.agent"))
                                                .addHeader("phone", (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "USER_PHONE", ""))
                                                .addHeader("ch", "1")
                                                .addHeader("X-cf-version-header", "")
                                                .addHeader("X-sub-domain-header", "")
                                                .addHeader("X-ch-header", ConstantUtils.CH_HEADER)
                                                .addHeader("X-client-type-header", ConstantUtils.CLIENT_TYPE)
                                                .addHeader("X-auth-type-header", loginType(Mapplication.LOGIN_TYPE))
                                                .addHeader("platform", "1")
                                                .addHeader("token", (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", ""))
                                                .build();

                                        // On the way back, the response passes through
                                        // LoggingInterceptor and then ResponseInterceptor, the
                                        // reverse of the request path.
                                        return chain.proceed(mRequest);
                                    }
                                }
                ).readTimeout(READ_TIMEOUT, TimeUnit.MINUTES);        //设置读数据超时时间

        OkHttpClient okHttpClient = builder.build();
        retrofit = new Retrofit.Builder().client(okHttpClient)
                .baseUrl(BackendAddress.baseUrl("https://app.clinic.example"))
                .addConverterFactory(ScalarsConverterFactory.create())  //设置使用ScalarsConverter解析器对传输数据进行转化
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())   //设置使用RxJava对call进行适配
                .build();
        return retrofit;
    }


    /**
     * Sends the same header set as getInstance plus X-cf-session-id-header, with no response or
     * logging interceptor. sessionid is captured when the client is built, so every request from
     * this client carries that one value, and a different session needs a new call to this
     * factory.
     */
    public static Retrofit getInstanceIM(final String sessionid) {
        retrofit = null;
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(CONN_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                                    @Override
                                    public Response intercept(Chain chain) throws IOException {
                                        String token = (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", "");
                                        String tokenValue = "";
                                        if (TextUtils.isEmpty(token)) {
                                            tokenValue = ConstantUtils.AUTH;
                                        } else {
                                            tokenValue = "Bearer " + (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", "");
                                        }
                                        Request mRequest = chain.request().newBuilder()
                                                .addHeader("Content-Type", ConstantUtils.CONTENT_TYPE)
                                                .addHeader("version", ConfigureUtils.getVersionName())
                                                .addHeader("Authorization", tokenValue)  // 添加Token
                                                .addHeader("User-Agent", System.getProperty("http.agent"))
                                                .addHeader("phone", (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "USER_PHONE", ""))
                                                .addHeader("ch", "1")
                                                .addHeader("X-cf-version-header", "")
                                                .addHeader("X-sub-domain-header", "")
                                                .addHeader("X-auth-type-header", loginType(Mapplication.LOGIN_TYPE))
                                                .addHeader("X-ch-header", ConstantUtils.CH_HEADER)
                                                .addHeader("X-client-type-header", ConstantUtils.CLIENT_TYPE)
                                                .addHeader("X-cf-session-id-header", sessionid)
                                                .addHeader("platform", "1")
                                                .addHeader("token", (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", ""))
                                                .build();
                                        // Apart from the session header, the token, phone and
                                        // login-type handling is the same as in getInstanceNew.
                                        return chain.proceed(mRequest);
                                    }
                                }
                ).readTimeout(READ_TIMEOUT, TimeUnit.MINUTES);        //设置读数据超时时间

        OkHttpClient okHttpClient = builder.build();
        retrofit = new Retrofit.Builder().client(okHttpClient)
                .baseUrl(BackendAddress.baseUrl("https://app.clinic.example"))
                .addConverterFactory(ScalarsConverterFactory.create())  //设置使用ScalarsConverter解析器对传输数据进行转化
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())   //设置使用RxJava对call进行适配
                .build();
        return retrofit;
    }

    /**
     * Header set for user calls that name their login type explicitly. It takes type from the
     * argument rather than Mapplication.LOGIN_TYPE and does not store it. It sends no phone,
     * token, ch or platform header, but adds X-passwd-enc-header and X-is-token-header.
     */
    public static Retrofit getInstanceUser(final String type) {
        retrofit = null;
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(CONN_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                                    @Override
                                    public Response intercept(Chain chain) throws IOException {
                                        String token = (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", "");
                                        String tokenValue = "";
                                        if (TextUtils.isEmpty(token)) {
                                            tokenValue = ConstantUtils.AUTH;
                                        } else {
                                            tokenValue = "Bearer " + (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", "");
                                        }
                                        // loginType(type) runs on each request with the captured
                                        // argument. type must be non-null because loginType
                                        // switches on it, and an unknown code such as "5" sends an
                                        // empty X-auth-type-header.
                                        Request mRequest = chain.request().newBuilder()
                                                .addHeader("Content-Type", ConstantUtils.CONTENT_TYPE)
                                                .addHeader("Authorization", tokenValue)  // 添加Token
                                                .addHeader("User-Agent", System.getProperty("http.agent"))
                                                .addHeader("X-sub-domain-header", "")
                                                .addHeader("X-auth-type-header", loginType(type))
                                                .addHeader("X-ch-header", ConstantUtils.CH_HEADER)
                                                .addHeader("X-client-type-header", ConstantUtils.CLIENT_TYPE)
                                                .addHeader("version", ConfigureUtils.getVersionName())
                                                .addHeader("X-passwd-enc-header", ConstantUtils.PASSWD_ENC)
                                                .addHeader("X-cf-version-header", "")
                                                .addHeader("X-is-token-header", ConstantUtils.IS_TOKEN)
                                                .build();
                                        return chain.proceed(mRequest);
                                    }
                                }
                ).readTimeout(READ_TIMEOUT, TimeUnit.MINUTES);        //设置读数据超时时间

        OkHttpClient okHttpClient = builder.build();
        retrofit = new Retrofit.Builder().client(okHttpClient)
                .baseUrl(BackendAddress.baseUrl("https://app.clinic.example"))
                .addConverterFactory(ScalarsConverterFactory.create())  //设置使用ScalarsConverter解析器对传输数据进行转化
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())   //设置使用RxJava对call进行适配
                .build();
        return retrofit;
    }

    /**
     * Sends the same headers as getInstanceUser, adds LoginLoggingInterceptor, and records type as
     * the app-wide login type.
     */
    public static Retrofit getInstanceUser_log(final String type) {
        // The type is stored as soon as this factory is called, even if no request is ever sent.
        // Every client whose interceptor reads Mapplication.LOGIN_TYPE, including clients built
        // earlier, sends this type from its next request on.
        Mapplication.getInstance().LOGIN_TYPE = type;
        retrofit = null;
        // LoginLoggingInterceptor is added after the header interceptor, so it sees the request
        // with all headers attached. It is the last application interceptor before the network and
        // the first to see the response.
        final LoginLoggingInterceptor loggingInterceptor = new LoginLoggingInterceptor();
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(CONN_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                                    @Override
                                    public Response intercept(Chain chain) throws IOException {
                                        String token = (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", "");
                                        String tokenValue = "";
                                        if (TextUtils.isEmpty(token)) {
                                            tokenValue = ConstantUtils.AUTH;
                                        } else {
                                            tokenValue = "Bearer " + (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", "");
                                        }
                                        Request mRequest = chain.request().newBuilder()
                                                .addHeader("Content-Type", ConstantUtils.CONTENT_TYPE)
                                                .addHeader("Authorization", tokenValue)  // 添加Token
                                                .addHeader("User-Agent", System.getProperty("http.agent"))
                                                .addHeader("X-sub-domain-header", "")
                                                .addHeader("X-auth-type-header", loginType(type))
                                                .addHeader("X-ch-header", ConstantUtils.CH_HEADER)
                                                .addHeader("version", ConfigureUtils.getVersionName())
                                                .addHeader("X-client-type-header", ConstantUtils.CLIENT_TYPE)
                                                .addHeader("X-passwd-enc-header", ConstantUtils.PASSWD_ENC)
                                                .addHeader("X-cf-version-header", "")
                                                .addHeader("X-is-token-header", ConstantUtils.IS_TOKEN)
                                                .build();
                                        return chain.proceed(mRequest);
                                    }
                                }
                ).addInterceptor(loggingInterceptor).readTimeout(READ_TIMEOUT, TimeUnit.MINUTES);        //设置读数据超时时间

        OkHttpClient okHttpClient = builder.build();
        retrofit = new Retrofit.Builder().client(okHttpClient)
                .baseUrl(BackendAddress.baseUrl("https://app.clinic.example"))
                .addConverterFactory(ScalarsConverterFactory.create())  //设置使用ScalarsConverter解析器对传输数据进行转化
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())   //设置使用RxJava对call进行适配
                .build();
        return retrofit;
    }


    /**
     * Header set for token refresh. It ignores any saved token, always sends ConstantUtils.AUTH as
     * Authorization, adds X-refresh-header "true", and stores the app-wide login type the same way
     * getInstanceUser_log does.
     */
    public static Retrofit getInstancetoken(final String type) {
        retrofit = null;
        Mapplication.getInstance().LOGIN_TYPE = type;
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(CONN_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                                    @Override
                                    public Response intercept(Chain chain) throws IOException {
                                        // Nothing is read from SaveUtils here, so the request
                                        // carries no phone or token header whatever is stored.
                                        Request mRequest = chain.request().newBuilder()
                                                .addHeader("Content-Type", ConstantUtils.CONTENT_TYPE)
                                                .addHeader("Authorization", ConstantUtils.AUTH)  // 添加Token
                                                .addHeader("User-Agent", System.getProperty("http.agent"))
                                                .addHeader("X-sub-domain-header", "")
                                                .addHeader("X-passwd-enc-header", ConstantUtils.PASSWD_ENC)
                                                .addHeader("X-cf-version-header", "")
                                                .addHeader("X-is-token-header", ConstantUtils.IS_TOKEN)
                                                .addHeader("X-refresh-header", "true")
                                                .addHeader("X-auth-type-header", loginType(type))
                                                .addHeader("X-ch-header", ConstantUtils.CH_HEADER)
                                                .addHeader("X-client-type-header", ConstantUtils.CLIENT_TYPE)
                                                .addHeader("version", ConfigureUtils.getVersionName())
                                                .build();
                                        // Headers that the service method set itself stay on the
                                        // request alongside these, because newBuilder starts from
                                        // the caller's request.
                                        return chain.proceed(mRequest);
                                    }
                                }
                ).readTimeout(READ_TIMEOUT, TimeUnit.MINUTES);        //设置读数据超时时间

        OkHttpClient okHttpClient = builder.build();
        retrofit = new Retrofit.Builder().client(okHttpClient)
                .baseUrl(BackendAddress.baseUrl("https://app.clinic.example"))
                .addConverterFactory(ScalarsConverterFactory.create())  //设置使用ScalarsConverter解析器对传输数据进行转化
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())   //设置使用RxJava对call进行适配
                .build();
        return retrofit;
    }

   /*
   *
   * 登录类型   1:用户名密码
             2:短信登录
             3:微信登录
             4:指纹登录
   * */
    public static String loginType(String type) {
        // A switch on a String compares with equals, so the code must match exactly: "2" gives
        // SMS_AUTH_TYPE, while " 2" or "02" fall through. A null type throws NullPointerException
        // here, and that exception surfaces inside the interceptors that call this for each
        // request.
        switch (type) {
            case "1":
                return ConstantUtils.USERNAME_PASSWD_AUTH_TYPE;
            case "2":
                return ConstantUtils.SMS_AUTH_TYPE;
            case "3":
                return ConstantUtils.WECHAT_AUTH_TYPE;
            case "4":
                return ConstantUtils.FINGER_AUTH_TYPE;
        }
        // Any other code, including "", gives an empty string, which the callers still send as an
        // empty X-auth-type-header.
        return "";
    }

    /**
     * Unlike the other factories, this one uses 60-second connect, write and read timeouts and
     * sends platform from ConfigureUtils.getPlatform(). It adds Authorization only when a token is
     * saved, and sends no phone or X-auth-type header.
     */
    public static Retrofit getInstanceSession(final String session) {
        retrofit = null;
        // The read timeout is set here and again after the interceptor, both to 60 seconds. The
        // later call is the one that takes effect.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                                    @Override
                                    public Response intercept(Chain chain) throws IOException {
                                        // Reads the saved token at send time. The test needs the
                                        // token to be both non-null and not "", and only then is
                                        // Authorization added as "Bearer " plus the token.
                                        if (SaveUtils.get(Mapplication.getInstance(), "paient_token", "") != null && !((String) SaveUtils.get(Mapplication.getInstance(), "paient_token", "")).equals("")) {
                                            Request mRequest = chain.request().newBuilder()
                                                    .addHeader("Content-Type", ConstantUtils.CONTENT_TYPE)
                                                    .addHeader("version", ConfigureUtils.getVersionName())
                                                    .addHeader("ch", "1")
                                                    .addHeader("platform", ConfigureUtils.getPlatform())
                                                    .addHeader("X-cf-version-header", "")
                                                    .addHeader("User-Agent", System.getProperty("http.agent"))
                                                    .addHeader("X-sub-domain-header", "")
                                                    .addHeader("X-ch-header", ConstantUtils.CH_HEADER)
                                                    .addHeader("X-client-type-header", ConstantUtils.CLIENT_TYPE)
                                                    .addHeader("X-cf-session-id-header", session)
                                                    .addHeader("token", (String) SaveUtils.get(Mapplication.getInstance(), "paient_token", ""))
                                                    .addHeader("Authorization", "Bearer " + (String) SaveUtils.get(Mapplication.getInstance(), "paient_token", ""))
                                                    .build();
                                            return chain.proceed(mRequest);
                                        } else {
                                            // Without a token, this branch sends the same headers
                                            // minus Authorization, instead of falling back to
                                            // ConstantUtils.AUTH as the other factories do.
                                            Request mRequest = chain.request().newBuilder()
                                                    .addHeader("Content-Type", ConstantUtils.CONTENT_TYPE)
                                                    .addHeader("version", ConfigureUtils.getVersionName())
                                                    .addHeader("ch", "1")
                                                    .addHeader("platform", ConfigureUtils.getPlatform())
                                                    .addHeader("X-cf-version-header", "")
                                                    .addHeader("User-Agent", System.getProperty("http.agent"))
                                                    .addHeader("X-sub-domain-header", "")
                                                    .addHeader("X-ch-header", ConstantUtils.CH_HEADER)
                                                    .addHeader("X-client-type-header", ConstantUtils.CLIENT_TYPE)
                                                    .addHeader("X-cf-session-id-header", session)
                                                    .addHeader("token", (String) SaveUtils.get(Mapplication.getInstance(), "paient_token", ""))
                                                    .build();
                                            return chain.proceed(mRequest);
                                        }
                                    }
                                }
                ).readTimeout(60, TimeUnit.SECONDS);        //设置读数据超时时间
        OkHttpClient okHttpClient = builder.build();
        retrofit = new Retrofit.Builder().client(okHttpClient)
                .baseUrl(BackendAddress.baseUrl("https://app.clinic.example"))
                .addConverterFactory(ScalarsConverterFactory.create())  //设置使用ScalarsConverter解析器对传输数据进行转化
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())   //设置使用RxJava对call进行适配
                .build();
        return retrofit;
    }

    /**
     * Uses the same interceptor order and header set as getInstance, except that
     * X-sub-domain-header carries a fixed non-empty value instead of "".
     */
    public static Retrofit getRetrofit() {
        retrofit = null;
        final ResponseInterceptor responseInterceptor = new ResponseInterceptor();
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(CONN_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(responseInterceptor)
                .addInterceptor(new Interceptor() {
                                    @Override
                                    public Response intercept(Chain chain) throws IOException {
                                        String token = (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", "");
                                        String tokenValue = "";
                                        if (TextUtils.isEmpty(token)) {
                                            tokenValue = ConstantUtils.AUTH;
                                        } else {
                                            tokenValue = "Bearer " + (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", "");
                                        }
                                        Request mRequest = chain.request().newBuilder()
                                                .addHeader("Content-Type", ConstantUtils.CONTENT_TYPE)
                                                .addHeader("version", ConfigureUtils.getVersionName())
                                                .addHeader("phone", (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "USER_PHONE", ""))
                                                .addHeader("ch", "1")
                                                .addHeader("X-cf-version-header", "")
                                                .addHeader("User-Agent", System.getProperty("http.agent"))
                                                .addHeader("X-sub-domain-header", "p_ybs_150")
                                                .addHeader("X-ch-header", ConstantUtils.CH_HEADER)
                                                .addHeader("X-client-type-header", ConstantUtils.CLIENT_TYPE)
                                                .addHeader("X-auth-type-header", loginType(Mapplication.LOGIN_TYPE))
                                                .addHeader("Authorization", tokenValue)  // 添加Token
                                                .addHeader("platform", "1")
                                                .addHeader("token", (String) SaveUtils.get(Mapplication.getInstance().getApplicationContext(), "paient_token", ""))
                                                .build();
                                        // As in getInstance, the response returns through
                                        // ResponseInterceptor after this interceptor hands it
                                        // back.
                                        return chain.proceed(mRequest);
                                    }
                                }
                ).readTimeout(READ_TIMEOUT, TimeUnit.MINUTES);        //设置读数据超时时间

        OkHttpClient okHttpClient = builder.build();
        retrofit = new Retrofit.Builder().client(okHttpClient)
                .baseUrl(BackendAddress.baseUrl("https://app.clinic.example"))
                .addConverterFactory(ScalarsConverterFactory.create())  //设置使用ScalarsConverter解析器对传输数据进行转化
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())   //设置使用RxJava对call进行适配
                .build();
        return retrofit;
    }

    /**
     * Minimal header set: Content-Type, X-ch-header, version, X-client-type-header, User-Agent and
     * Authorization only, with no phone, token, login-type or session headers.
     */
    public static Retrofit getInstanceVerifyCode() {
        retrofit = null;
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(CONN_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                                    @Override
                                    public Response intercept(Chain chain) throws IOException {
                                        // Uses the same non-null and non-empty token test as
                                        // getInstanceSession. When a token is present,
                                        // Authorization is "Bearer " plus that token.
                                        if (SaveUtils.get(Mapplication.getInstance(), "paient_token", "") != null && !((String) SaveUtils.get(Mapplication.getInstance(), "paient_token", "")).equals("")) {
                                            Request mRequest = chain.request().newBuilder()
                                                    .addHeader("Content-Type", ConstantUtils.CONTENT_TYPE)
                                                    .addHeader("X-ch-header", ConstantUtils.CH_HEADER)
                                                    .addHeader("version", ConfigureUtils.getVersionName())
                                                    .addHeader("X-client-type-header", ConstantUtils.CLIENT_TYPE)
                                                    .addHeader("User-Agent", System.getProperty("http.agent"))
                                                    .addHeader("Authorization", "Bearer " + (String) SaveUtils.get(Mapplication.getInstance(), "paient_token", ""))
                                                    .build();
                                            return chain.proceed(mRequest);
                                        } else {

                                            // Without a token, the request still carries
                                            // Authorization, set to ConstantUtils.AUTH, the same
                                            // fallback the TextUtils.isEmpty branches use.
                                            Request mRequest = chain.request().newBuilder()
                                                    .addHeader("Content-Type", ConstantUtils.CONTENT_TYPE)
                                                    .addHeader("X-ch-header", ConstantUtils.CH_HEADER)
                                                    .addHeader("version", ConfigureUtils.getVersionName())
                                                    .addHeader("X-client-type-header", ConstantUtils.CLIENT_TYPE)
                                                    .addHeader("User-Agent", System.getProperty("http.agent"))
                                                    .addHeader("Authorization", ConstantUtils.AUTH)
                                                    .build();
                                            return chain.proceed(mRequest);
                                        }
                                    }
                                }
                ).readTimeout(READ_TIMEOUT, TimeUnit.MINUTES);        //设置读数据超时时间
        OkHttpClient okHttpClient = builder.build();
        retrofit = new Retrofit.Builder().client(okHttpClient)
                .baseUrl(BackendAddress.baseUrl("https://app.clinic.example"))
                .addConverterFactory(ScalarsConverterFactory.create())  //设置使用ScalarsConverter解析器对传输数据进行转化
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())   //设置使用RxJava对call进行适配
                .build();
        return retrofit;
    }

    /**
     * Sends no Authorization, phone or token header, so requests through this client carry none of
     * the saved credentials. X-ch-header is the literal "android" rather than
     * ConstantUtils.CH_HEADER.
     */
    public static Retrofit getAuthCallBodyInstance() {
        retrofit = null;
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(CONN_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                                    @Override
                                    public Response intercept(Chain chain) throws IOException {
                                        // The original request serves only as the base for
                                        // newBuilder. Its method, URL and body pass through
                                        // unchanged.
                                        Request request = chain.request();
                                        // X-auth-type-header still comes from
                                        // Mapplication.LOGIN_TYPE, so it follows the last type
                                        // stored by getInstanceUser_log or getInstancetoken.
                                        Request mRequest = request.newBuilder()
                                                .addHeader("Content-Type", ConstantUtils.CONTENT_TYPE)
                                                .addHeader("X-sub-domain-header", "")
                                                .addHeader("X-cf-version-header", "")
                                                .addHeader("X-ch-header", "android")
                                                .addHeader("version", ConfigureUtils.getVersionName())
                                                .addHeader("X-auth-type-header", loginType(Mapplication.LOGIN_TYPE))
                                                .addHeader("X-client-type-header", ConstantUtils.CLIENT_TYPE)
                                                .addHeader("User-Agent", System.getProperty("http.agent"))
                                                .build();
                                        return chain.proceed(mRequest);
                                    }
                                }
                ).readTimeout(READ_TIMEOUT, TimeUnit.MINUTES);        //设置读数据超时时间

        OkHttpClient okHttpClient = builder.build();
        // Uses the same converter, call adapter and base URL as the other factories; only the
        // interceptor's header list differs.
        retrofit = new Retrofit.Builder().client(okHttpClient)
                .baseUrl(BackendAddress.baseUrl("https://app.clinic.example"))
                .addConverterFactory(ScalarsConverterFactory.create())  //设置使用ScalarsConverter解析器对传输数据转换为纯文本
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())   //设置使用RxJava对call进行适配
                .build();
        return retrofit;
    }
}
