/*
 * Runs a doctor search for the attached view. The view shows a loading dialog, SearchModel is
 * called, and each callback hides the dialog before it acts. A successful reply is parsed into
 * BeanDocListInfo items for setData. A network error or parse failure reaches showErrorMess.
 */
package com.lannevan.cf_hospitalapp.home.presenter.search;

import android.content.Context;
import android.util.Log;

import com.lannevan.cf_hospitalapp.inquiry.bean.BeanDocListInfo;
import com.lannevan.cf_hospitalapp.lmc.BasePresenter;
import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.utils.Logger;

import java.util.ArrayList;

public class SearchPresenter<T extends SearchContract.ISearchView> extends BasePresenter<SearchContract.ISearchView>
        implements SearchContract.ISearchPresenter {

    /**
     * Each presenter gets its own stateless model instance.
     */
    SearchContract.ISearchModel iSearchModel = new SearchModel();


    @Override
    public void getDocList(Context context, String departId, String searchName, String docTitleId, String hosgradId, String askType, String sortType, String type, String page,String orderType) {

        // With no view attached, no dialog appears and no request is sent.
        if (reference.get() != null) {
            // The dialog goes up before the request, so each reply path below has to hide it.
            reference.get().showDialog();
            iSearchModel.getDocList(context, departId, searchName, docTitleId, hosgradId, askType, sortType, type, page,orderType, new GetDataCallBack() {
                @Override
                public void onError(String error) {
                    if (reference.get() != null) {
                        // The dialog is hidden before the error text is shown.
                        reference.get().hideDialog();
                        reference.get().showErrorMess(error);
                    }
                }

                @Override
                public void onComplete2(String result) {
                    if (reference.get() != null) {
                        // The dialog is hidden before parsing, so it also closes when parsing
                        // fails or returns null.
                        reference.get().hideDialog();
                        Logger.e("result=" + result);
                        try {
                            // The context here is the one passed to getDocList.
                            ArrayList<BeanDocListInfo> listInfos = JsonUtil.getJsonSourceListWithHead(result, BeanDocListInfo.class,context);
                                // On a null list the dialog is gone but the list is not updated;
                                // on an exception an error is shown.
                                if(listInfos !=null) {
                                    reference.get().setData(listInfos, 0);
                                }

                        }catch (Exception e){
                            Log.i("tag",String.valueOf(e.getMessage()));
                            e.printStackTrace();
                            // Unlike DocWPresenter, a parse failure is also shown to the user, as
                            // the exception's toString text.
                            reference.get().showErrorMess(e.toString());
                        }
                    }
                }
            });
        }


    }
}
