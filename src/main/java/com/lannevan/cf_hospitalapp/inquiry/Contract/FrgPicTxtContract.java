/*
 * Declares the view, presenter and model roles for one screen; only the view role has methods,
 * which cover context, a progress dialog, tagged data and error text.
 */
package com.lannevan.cf_hospitalapp.inquiry.Contract;

import android.content.Context;

public class FrgPicTxtContract {

    public interface FrgPicTxtView {
        Context getContext();

        void showDialog();

        void hideDialog();

        void setData(Object bean, int tag);

        void showErrorMess(String mess);
    }

    public interface FrgPicTxtPresenter  {

    }

    public interface FrgPicTxtModel {

    }
}
