/*
 * Adds one success callback taking a string to BaseView.
 */
package com.lannevan.cf_hospitalapp.base.view;

public interface IHxView extends BaseView {
    void onSuss(String success);
}
