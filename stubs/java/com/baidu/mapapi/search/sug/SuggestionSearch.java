/*
 * Stand-in for Baidu's place-suggestion search (com.baidu.mapapi.search.sug.SuggestionSearch);
 * Baidu's map SDK is served by no registry and no Baidu search service can be reached.
 * requestSuggestion() answers on the main thread with a result whose error is NETWORK_ERROR and
 * which holds no suggestions, as the SDK does when its service is unreachable.
 */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class SuggestionSearch {

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        final OnGetSuggestionResultListener target = listener;
        if (option == null || target == null) {
            return false;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) target.onGetSuggestionResult(new SuggestionResult(SearchResult.ERRORNO.NETWORK_ERROR, null));
            }
        });
        return true;
    }

    /** Releases the search: a result still on its way reaches no listener. */
    public void destroy() {
        listener = null;
    }
}
