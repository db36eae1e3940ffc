/*
 * Lists the user's submitted consultations from a POST that carries the stored token, or shows a
 * login hint when there is no token. It opens ConsultationActivity for a tapped item and posts the
 * refreshmsgcount event after each successful parse. The list reloads on every onResume and on
 * pull-to-refresh.
 */
package com.lannevan.cf_hospitalapp.inquiry;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.InterrogationMsg_Adapter;
import com.lannevan.cf_hospitalapp.bean.InterrogationMsgBean;
import com.lannevan.cf_hospitalapp.util.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.Utils;

import org.simple.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import java.util.List;

//问诊消息：我提交的咨询，每条显示医生最新回复和未读数，点击进入咨询对话
public class InterrogationMsg_Fragment extends Fragment {
    @ViewInject(R.id.refreshlayout)
    private SmartRefreshLayout refreshLayout;//刷新布局
    @ViewInject(R.id.list_msg)
    private ListView list_msg;//消息列表
    @ViewInject(R.id.tv_nodata)
    private TextView tv_nodata;//暂无消息

    /**
     * title is ignored, and each call returns a new fragment with no arguments.
     */
    public static InterrogationMsg_Fragment getInstance(String title) {
        return new InterrogationMsg_Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_* attributes are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.interrogationmsg_view, null);
        // The @ViewInject fields stay null until this injection runs.
        x.view().inject(this, view);
        RefreshUtils.initHomeRefresh(getActivity(), refreshLayout, new int[]{R.color.white, R.color.blue});
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                get_msglist();
                // Ends the refresh animation after a 2-second delay, whenever the request
                // finishes.
                refreshLayout.finishRefresh(2000);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        // Runs after onCreateView, so the injected views already exist when the reload starts.
        super.onResume();
        // 从咨询对话返回时刷新未读数
        get_msglist();
    }

    private void get_msglist() {
        String token = Utils.getDataOut(getActivity(), "token");
        // With no token the list is cleared and the login hint shown, and no request is sent.
        if (TextUtils.isEmpty(token)) {
            list_msg.setAdapter(null);
            tv_nodata.setText("登录后查看问诊消息");
            tv_nodata.setVisibility(View.VISIBLE);
            return;
        }
        String url = getResources().getString(R.string.host).concat(getString(R.string.getconsultalist));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("token", token);
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("问诊消息", result);
                // The response can arrive after the fragment is detached. getActivity() is then
                // null, so nothing touches the views.
                if (getActivity() == null) {
                    return;
                }
                try {
                    InterrogationMsgBean msgBean = new Gson().fromJson(result, InterrogationMsgBean.class);
                    // getData may be null, which gives the same empty hint as an empty list.
                    final List<InterrogationMsgBean.DataBean> data = msgBean.getData();
                    list_msg.setAdapter(new InterrogationMsg_Adapter(getActivity(), data));
                    if (data == null || data.size() == 0) {
                        tv_nodata.setText("暂无问诊消息");
                        tv_nodata.setVisibility(View.VISIBLE);
                    } else {
                        tv_nodata.setVisibility(View.GONE);
                    }
                    // The listener captures this response's data, so positions index the same list
                    // the adapter shows. A later load replaces both together.
                    list_msg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(getActivity(), ConsultationActivity.class);
                            // Concatenating an empty string turns the id into a String whatever
                            // its type.
                            intent.putExtra("conid", data.get(position).getId() + "");//咨询id
                            startActivity(intent);
                        }
                    });
                    // 在线问诊页的小红点跟着刷新
                    EventBus.getDefault().post(0, "refreshmsgcount");
                } catch (JsonSyntaxException e) {
                    // Malformed JSON is only logged, leaving the previous list and hint as they
                    // were.
                    e.printStackTrace();
                }
            }

            // A failed request leaves the list unchanged and shows no message.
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
}
