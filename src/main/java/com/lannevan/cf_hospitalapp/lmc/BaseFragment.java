package com.lannevan.cf_hospitalapp.lmc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * MVP fragment base (V = the fragment's view interface, P = its presenter).
 * onCreateView inflates setViewId(), creates the presenter once and attaches it, then calls
 * initView(view) and initData() before returning the view. Subclasses that override
 * onCreateView call super first and get the inflated view back.
 * onDestroy: destoryResouce(), then the presenter is detached.
 */
public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment {
    /**
     * The presenter returned by createPresenter(); kept while the fragment lives, so a view
     * recreated in a ViewPager reuses it.
     */
    protected P presenter;

    private ProgressDialog progressDialog;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setViewId(), container, false);
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (presenter != null) {
            // Every subclass implements V itself, so this cast holds.
            presenter.attachView((V) this);
        }
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        destoryResouce();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * 创建Presenter
     */
    protected abstract P createPresenter();

    /**
     * 布局id
     */
    public abstract int setViewId();

    /**
     * 初始化控件，view 为 setViewId() 加载出的根布局
     */
    public abstract void initView(View view);

    /**
     * 初始化数据，initView 之后调用
     */
    public abstract void initData();

    /**
     * 释放资源，onDestroy 时调用
     */
    public abstract void destoryResouce();

    public void toast(String msg) {
        Activity activity = getActivity();
        if (activity == null || TextUtils.isEmpty(msg)) {
            return;
        }
        runOnMain(activity, () -> Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show());
    }

    public void showProgressDialog() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        runOnMain(activity, () -> {
            if (activity.isFinishing() || !isAdded()) {
                return;
            }
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(activity);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.setMessage("加载中...");
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        });
    }

    public void dismissProgressDialog() {
        Activity activity = getActivity();
        if (activity == null) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            return;
        }
        runOnMain(activity, () -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 跳转页面
     */
    public void startActivity(Class<?> clazz) {
        if (getActivity() == null) {
            return;
        }
        startActivity(new Intent(getActivity(), clazz));
    }

    private void runOnMain(Activity activity, Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            activity.runOnUiThread(r);
        }
    }
}
