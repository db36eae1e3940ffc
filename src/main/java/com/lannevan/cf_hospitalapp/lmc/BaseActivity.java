package com.lannevan.cf_hospitalapp.lmc;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * MVP activity base (V = the screen's view interface, P = its presenter).
 * onCreate order: setContentView(setViewid()) -> presenter = createPresenter() -> the presenter is
 * attached to this screen -> initData() -> requestData(). Subclasses bind their views
 * (ButterKnife) at the start of initData, since the content view is already set then.
 * onDestroy: destroyResouce(), then the presenter is detached, so callbacks that arrive later see
 * reference.get() == null.
 */
public abstract class BaseActivity<V, P extends BasePresenter<V>> extends AppCompatActivity {
    /**
     * The presenter returned by createPresenter(); attached before initData().
     */
    protected P presenter;

    /**
     * Shared by showProgressDialog and showLoading; created on first use.
     */
    private ProgressDialog progressDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setViewid());
        presenter = createPresenter();
        if (presenter != null) {
            // Every subclass implements V itself, so this cast holds.
            presenter.attachView((V) this);
        }
        initData();
        requestData();
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        destroyResouce();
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
    public abstract int setViewid();

    /**
     * 初始化，setContentView 和绑定Presenter之后调用
     */
    public abstract void initData();

    /**
     * 请求数据，initData 之后调用
     */
    public abstract void requestData();

    /**
     * 释放资源，onDestroy 时调用
     */
    public abstract void destroyResouce();

    public void toast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnMain(() -> Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show());
    }

    public void showProgressDialog() {
        showLoading("加载中...");
    }

    public void dismissProgressDialog() {
        hideLoading();
    }

    /**
     * 显示加载框，msg 为提示文字
     */
    public void showLoading(String msg) {
        runOnMain(() -> {
            if (isFinishing()) {
                return;
            }
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.setMessage(msg);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        });
    }

    /**
     * 隐藏加载框；可在任意线程调用
     */
    public void hideLoading() {
        runOnMain(() -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }

    public void log(String msg) {
        Log.e(getClass().getSimpleName(), String.valueOf(msg));
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) findViewById(id);
    }

    /**
     * Network callbacks and worker threads call the dialog/toast helpers too; the UI work always
     * runs on the main thread.
     */
    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            runOnUiThread(r);
        }
    }
}
