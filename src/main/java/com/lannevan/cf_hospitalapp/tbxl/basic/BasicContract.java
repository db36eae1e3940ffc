/*
 * Declares empty presenter and model marker interfaces, plus a view interface with dialog,
 * error-message and Context methods.
 */
package com.lannevan.cf_hospitalapp.tbxl.basic;

import android.content.Context;

public class BasicContract {
    public interface IBasicPresenter {
    }

    public interface IBasicModel {
    }

    public interface IBasicView {

        void showDialog();

        void hideDialog();

        void showErrorMess(String mess);

        Context getContext();
    }
}
