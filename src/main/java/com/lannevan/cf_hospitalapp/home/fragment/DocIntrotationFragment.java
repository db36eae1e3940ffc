/*
 * Shows the text passed in the "info" argument, parsed as HTML, in one TextView, or a fixed
 * placeholder when that text is null or empty, and switches the host activity to an immersive
 * status bar in dark mode.
 */
package com.lannevan.cf_hospitalapp.home.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.view.BaseFragment;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

/**
 * 医生简介
 */
public class DocIntrotationFragment extends BaseFragment {
    private TextView infoTv;
    private String infoMsg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflating with a null parent means the root's XML layout params are not resolved against
        // container.
        View mainView = inflater.inflate(R.layout.fragment_intro, null);
        StatusBarUtil.immersive(getActivity());
        StatusBarUtil.darkMode(getActivity(), true);
        initView(mainView);
        return mainView;
    }

    private void initView(View parentView){
        infoMsg = getArguments().getString("info");
        infoTv = (TextView) parentView.findViewById(R.id.info);
        // TextUtils.isEmpty treats both a missing argument and an empty string as no introduction.
        if (TextUtils.isEmpty(infoMsg)){
            infoTv.setText("暂无简介");
        }else{
            infoTv.setText(Html.fromHtml(infoMsg));
        }


    }

}
