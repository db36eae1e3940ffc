package com.lannevan.cf_hospitalapp.utils;

import android.view.View;

import butterknife.internal.Utils;

/**
 * The Finder that the ButterKnife 7 binders of a few screens call, over ButterKnife 10's Utils,
 * so that the one ButterKnife of the build binds them too (their binders are X_ViewBinding classes).
 */
public final class BinderFinder {
    public static final BinderFinder FINDER = new BinderFinder();

    public View findRequiredView(Object source, int id, String who) {
        return Utils.findRequiredView((View) source, id, who);
    }

    @SuppressWarnings("unchecked")
    public <V> V castView(View view, int id, String who) {
        return (V) view;
    }
}
