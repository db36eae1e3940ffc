/*
 * Holds the home screen heading as observable data, set once to a fixed string when the view model
 * is built.
 */
package com.lannevan.cf_hospitalapp.home.behavior;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * HomeFragment 顶部的文字
 */
public class HomeViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public HomeViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("首页");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
