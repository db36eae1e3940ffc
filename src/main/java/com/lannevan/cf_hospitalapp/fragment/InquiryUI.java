package com.lannevan.cf_hospitalapp.fragment;

import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.SegmentTabLayout;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.Expert_Fargment;
import com.lannevan.cf_hospitalapp.inquiry.InterrogationMsg_Fragment;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.Utils;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 *  在线问诊
 */
@ContentView(R.layout.inquiru_view)
public class InquiryUI extends BaseActivity{

    @ViewInject(R.id.tablayout)
    private SegmentTabLayout tabLayout;
    //未读消息
    @ViewInject(R.id.tv_msgcount)
    private TextView tv_msgcount;
    @ViewInject(R.id.inquir_adresss)
    private TextView inquir_adresss;

    private String[] mTitles = {"专家问诊", "问诊消息" };
    private ArrayList<Fragment> mFragments2 = new ArrayList<>();

    @Override
    protected void back() {

    }

    @Override
    protected void setControlBasis() {
        EventBus.getDefault().register(this);
        for (String title : mTitles) {
            mFragments2.add(Expert_Fargment.getInstance(title));  //专家问诊
            mFragments2.add(InterrogationMsg_Fragment.getInstance(title));  //问诊消息
        }
        tabLayout.setTabData(mTitles,this,R.id.fl_change,mFragments2 );
        get_msgcount();
    }

    @Override
    protected void prepareData() {
        inquir_adresss.setText(Utils.getDataOut(this,"address"));
    }


    /**
     * 刷新小红点
     */
    @Subscriber(tag = "refreshmsgcount")
    public void refresh(int t) {
        get_msgcount();
    }
    private void get_msgcount() {
        String url = this.getResources().getString(R.string.host).concat(getString(R.string.getconsultacount));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("token", Utils.getDataOut(this, "token"));
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("消息数量", result.toString());
                JSONObject jo = JSON.parseObject(result.toString());
                String data = jo.getString("data");
                if (jo.getString("code").equals("0")) {
                    if (data.equals("0")) {
                        //没有消息
                        tv_msgcount.setVisibility(View.GONE);
                    } else {
                        tv_msgcount.setVisibility(View.VISIBLE);
                        tv_msgcount.setText(data);
                    }
                } else {
                    tv_msgcount.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
