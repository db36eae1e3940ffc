/*
 * Requests Android runtime permissions and reports the outcome through PermissionResultCallBack.
 * request first finds which permissions are missing, and reports success at once if none are. On a
 * non-FragmentActivity or below API 23, deliver reports the current state without prompting.
 * Otherwise a headless RequestFragment asks the system, then passes the full original list to
 * deliver and removes itself.
 */
package com.lannevan.cf_hospitalapp.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lannevan.cf_hospitalapp.util.permission.callback.PermissionResultCallBack;
import com.lannevan.cf_hospitalapp.utils.MyActivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请。已全部授予时直接回调；否则在页面上挂一个不可见的Fragment发起申请，
 * 结果回来后：授予的 onPermissionGranted(…)（全部授予时再 onPermissionGranted()），
 * 拒绝的 onPermissionDenied(…)，需要解释的 onRationalShow(…)。
 * 不传页面时用当前页面（utils.MyActivityManager）。
 */
public class PermissionUtil {
    private static final String TAG = "permission_util";
    private static PermissionUtil instance;

    private PermissionUtil() {
    }

    public static synchronized PermissionUtil getInstance() {
        if (instance == null) {
            instance = new PermissionUtil();
        }
        return instance;
    }

    /**
     * If the current activity is null, every permission counts as missing and deliver reports all
     * of them as denied.
     */
    public void request(String[] permissions, PermissionResultCallBack callBack) {
        request(MyActivityManager.getAppManager().currentActivity(), permissions, callBack);
    }

    public void request(Activity activity, String[] permissions, PermissionResultCallBack callBack) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity == null || ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Both granted callbacks fire, the array form first.
            callBack.onPermissionGranted(permissions);
            callBack.onPermissionGranted();
            return;
        }
        // Without a FragmentActivity there is nowhere to attach the fragment, and below API 23
        // there is no runtime prompt, so the state as checked now is reported.
        if (!(activity instanceof FragmentActivity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            deliver(activity, permissions, callBack);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        // Only missing permissions are asked for. all is kept so the final report covers every
        // requested permission, including ones already granted.
        fragment.permissions = missing.toArray(new String[0]);
        fragment.all = permissions;
        fragment.callBack = callBack;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitAllowingStateLoss();
    }

    /**
     * 按当前授权状态分别回调
     */
    static void deliver(Activity activity, String[] permissions, PermissionResultCallBack callBack) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> rational = new ArrayList<>();
        for (String permission : permissions) {
            if (activity != null && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && activity.shouldShowRequestPermissionRationale(permission)) {
                    rational.add(permission);
                }
            }
        }
        // Example: for camera and storage with only camera granted, this calls
        // onPermissionGranted(camera), then onPermissionDenied(storage), then
        // onRationalShow(storage) if the system asks for an explanation.
        if (!granted.isEmpty()) {
            callBack.onPermissionGranted(granted.toArray(new String[0]));
        }
        // The no-argument granted callback fires only when nothing is denied.
        if (denied.isEmpty()) {
            callBack.onPermissionGranted();
            return;
        }
        callBack.onPermissionDenied(denied.toArray(new String[0]));
        if (!rational.isEmpty()) {
            callBack.onRationalShow(rational.toArray(new String[0]));
        }
    }

    /**
     * 发起申请并接收结果的不可见Fragment，结果回来后移除自己
     */
    public static class RequestFragment extends Fragment {
        /**
         * Set by request before the fragment is added. They are plain fields, so a fragment
         * recreated by the system has them null.
         */
        String[] permissions;
        String[] all;
        PermissionResultCallBack callBack;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A recreated fragment has nothing to ask, so it removes itself without prompting or
            // reporting.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Request code 1 is never checked in the result; this fragment handles only its own
            // request.
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, perms, grantResults);
            if (callBack != null) {
                // Rechecks the current state of the full original list instead of reading
                // grantResults. Clearing callBack prevents a second report.
                deliver(getActivity(), all, callBack);
                callBack = null;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
