package com.lannevan.cf_hospitalapp.lmc;

import java.lang.ref.WeakReference;

/**
 * MVP presenter base. The view is held through a WeakReference so a pending request never keeps
 * a closed screen alive; subclasses read it with reference.get() and must check for null, because
 * the view is detached in the screen's onDestroy while requests may still be running.
 * Also used directly (new BasePresenter<>()) by screens that make no requests.
 */
public class BasePresenter<V> {
    /**
     * Never null: it starts out empty, so reference.get() is null until a view is attached and
     * again after it is detached.
     */
    protected WeakReference<V> reference = new WeakReference<>(null);

    public BasePresenter() {
    }

    /**
     * 绑定View，BaseActivity/BaseFragment 在 initData() 之前调用
     */
    public void attachView(V view) {
        reference = new WeakReference<>(view);
    }

    /**
     * 解绑View，页面销毁时调用；之后回调里的 reference.get() 都返回 null
     */
    public void detachView() {
        if (reference != null) {
            reference.clear();
        }
    }
}
