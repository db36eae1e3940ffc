/*
 * Extends BaseView only to expose the view's Context to its callers.
 */
package com.lannevan.cf_hospitalapp.my.view;

import android.content.Context;

import com.lannevan.cf_hospitalapp.base.view.BaseView;

public interface IMyRegisteredView extends BaseView {
    Context getContext();
}
