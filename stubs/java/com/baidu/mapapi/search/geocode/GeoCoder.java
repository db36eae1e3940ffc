/*
 * Stand-in for Baidu's geocoder (com.baidu.mapapi.search.geocode.GeoCoder); Baidu's map SDK is
 * served by no registry and no Baidu search service can be reached. geocode() answers on the main
 * thread with a result whose error is NETWORK_ERROR and which holds no position, as the SDK does
 * when its service is unreachable.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        final OnGetGeoCoderResultListener target = listener;
        if (option == null || target == null) {
            return false;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) target.onGetGeoCodeResult(new GeoCodeResult(SearchResult.ERRORNO.NETWORK_ERROR, null));
            }
        });
        return true;
    }

    /** Releases the search: a result still on its way reaches no listener. */
    public void destroy() {
        listener = null;
    }
}
