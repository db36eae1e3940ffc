/*
 * Fragment that inflates the baby list layout, injects its views with xUtils once the activity
 * exists, and reads its list type from the arguments Bundle.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannevan.cf_hospitalapp.R;

import org.xutils.x;

/**
 * 首页==》宝宝专题
 */
public class Home_BabyList extends Fragment {
    String type;    //专题列表类型标识
    View v;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.baby_listview,container,false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
         v=getView();
        // Injection must wait for getView to return the inflated view. getArguments must have been
        // set by the creator, or getString fails on null.
        x.view().inject(this,v);
        type=getArguments().getString("type");

    }
}
