/*
 * Extends BaseView with one no-argument callback, evaluateSuccess, which carries no result data.
 */
package com.lannevan.cf_hospitalapp.my.view;

import com.lannevan.cf_hospitalapp.base.view.BaseView;

public interface IEvaluateView extends BaseView {
    void evaluateSuccess();
}
