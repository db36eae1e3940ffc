/*
 * Fetches the user's help-group list with the stored token and shows it in a list; tapping an
 * entry opens ChatActivity for that group's room. The adapter and the click handler are set
 * together inside the success callback, so taps read the same data the list shows. Nothing happens
 * on error or cancel, so a failed request leaves the list empty.
 */
package com.lannevan.cf_hospitalapp.ui.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.HelpList_Adapter;
import com.lannevan.cf_hospitalapp.bean.MineChapListBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.ui.chat.ChatActivity;
import com.lannevan.cf_hospitalapp.utils.Utils;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 医患帮帮团
 */

@ContentView(R.layout.helplist_view)
public class Mine_HelpListActivity extends BaseActivity {
    @ViewInject(R.id.list_help)
    private ListView list_help;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("医患帮帮团");
        get_chaplist();

    }
    @Override
    protected void prepareData() {

    }
    private void get_chaplist() {
        // Posts ch=1 and the saved token to the host joined with the getchaplist path.
        String url = getResources().getString(R.string.host).concat(getString(R.string.getchaplist));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("ch", "1");
        params.addBodyParameter("token",Utils.getDataOut(this,"token"));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("帮帮列表", result.toString());
                // A reply that is not valid JSON for MineChapListBean is caught and logged, and
                // the list stays without an adapter.
                try {
                    Gson gosn = new Gson();
                    MineChapListBean mineChapListBean = gosn.fromJson(result.toString(), MineChapListBean.class);
                    final List<MineChapListBean.DataBean> data = mineChapListBean.getData();
                    list_help.setAdapter(new HelpList_Adapter(Mine_HelpListActivity.this,data));
                    list_help.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Intent intent = new Intent(Mine_HelpListActivity.this, ChatActivity.class);
                            //获取聊天类型和聊天Id
                            intent.putExtra("chatType",2);
                            intent.putExtra("userId", data.get(i).getRoomid() + "");
                            startActivity(intent);

                        }
                    });
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }


}
