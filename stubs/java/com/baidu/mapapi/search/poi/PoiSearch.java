/*
 * Stand-in for Baidu's POI search (com.baidu.mapapi.search.poi.PoiSearch); Baidu's map SDK is
 * served by no registry and no Baidu search service can be reached. searchInCity() answers on
 * the main thread with a PoiResult whose error is NETWORK_ERROR, as the SDK does when its service
 * is unreachable.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        final OnGetPoiSearchResultListener target = listener;
        if (option == null || target == null) {
            return false;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) target.onGetPoiResult(new PoiResult(SearchResult.ERRORNO.NETWORK_ERROR));
            }
        });
        return true;
    }

    /** Releases the search: a result still on its way reaches no listener. */
    public void destroy() {
        listener = null;
    }
}
