/*
 * Declares the view, presenter and model roles for searching doctors; the model call takes the
 * same ten query strings as the presenter call, in the same order, plus a GetDataCallBack for the
 * result.
 */
package com.lannevan.cf_hospitalapp.home.presenter.search;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

/**
 * 搜索医生：视图、presenter、model 接口（SearchPresenter / SearchModel 实现）。
 */
public class SearchContract {

    public interface ISearchView {
        void showDialog();

        void hideDialog();

        void showErrorMess(String mess);

        /**
         * 医生列表（ArrayList&lt;BeanDocListInfo&gt;）以 0 送达
         */
        void setData(Object data, int tag);
    }

    public interface ISearchPresenter {
        void getDocList(Context context, String departId, String searchName, String docTitleId, String hosgradId,
                        String askType, String sortType, String type, String page, String orderType);
    }

    /**
     * Keep the argument order in step with ISearchPresenter.getDocList, since all ten are Strings
     * and a swap would still compile.
     */
    public interface ISearchModel {
        void getDocList(Context context, String departId, String searchName, String docTitleId, String hosgradId,
                        String askType, String sortType, String type, String page, String orderType, GetDataCallBack callBack);
    }
}
