/*
 * Stand-in for JPush's API (cn.jpush.android.api.JPushInterface); JPush (cn.jiguang.sdk) is
 * served by no registry and there is no push service to register with. The device's alias and
 * tags are kept in memory: the app sets the alias to the account's push id after a sign-in and
 * deletes it when the account signs out (sometimes from an OkHttp thread, so access is
 * synchronized). A callback the app passes gets the result on the main thread, code 0 on success,
 * as the SDK does.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JPushInterface {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    private JPushInterface() {
    }

    /** sequence identifies the request in the SDK's own result broadcast; the app sends none back. */
    public static void setAlias(Context context, int sequence, String newAlias) {
        synchronized (JPushInterface.class) {
            alias = newAlias;
        }
    }

    public static void deleteAlias(Context context, int sequence) {
        synchronized (JPushInterface.class) {
            alias = null;
        }
    }

    /**
     * A null alias or null tags leave the stored value as it is, as in the SDK; an empty one
     * clears it.
     */
    public static void setAliasAndTags(Context context, final String newAlias, final Set<String> newTags,
                                       final TagAliasCallback callback) {
        final String resultAlias;
        final Set<String> resultTags;
        synchronized (JPushInterface.class) {
            if (newAlias != null) {
                alias = newAlias.isEmpty() ? null : newAlias;
            }
            if (newTags != null) {
                tags = Collections.unmodifiableSet(new LinkedHashSet<>(newTags));
            }
            resultAlias = alias;
            resultTags = tags;
        }
        if (callback != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, resultAlias, resultTags);
                }
            });
        }
    }
}
