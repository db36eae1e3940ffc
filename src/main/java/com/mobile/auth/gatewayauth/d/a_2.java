package com.mobile.auth.gatewayauth.d;

import android.content.Context;

import com.mobile.auth.gatewayauth.b_2;
import com.mobile.auth.gatewayauth.model.UStruct;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Class, field and method names are bound by the native library and must not change.
public class a_2 {

    private Context c;
    private volatile static a_2 a;
    /**
     * Each instance's pool runs at most five tasks at once.
     */
    private ExecutorService b = Executors.newFixedThreadPool(5);

    public static native a_2 a(Context context);

    // Accessor for the context, used from native code.
    static Context access$13000(a_2 bridge) {
        return bridge.c;
    }

    private a_2(Context context) {
        this.c = context;
    }

    public native void a(b_2 params);

    public native void a(b_2 params, String extra);

    public native void a(UStruct uStruct);

    public native void a(UStruct uStruct, String first, String second);

    public native void a(String value);

    static {
        // Loaded during class initialization, so every native method below is bound before its
        // first call; if the library is missing, the class fails to initialize.
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }
}
