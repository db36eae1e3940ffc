/*
 * Fetches the logged-in user's free screening records by posting the stored token, then binds them
 * to a ListView through Notes_List_Adapter. Tapping a row opens FreescreenedDetails_Activity with
 * that record's id. The request starts from setControlBasis, and the adapter and click listener
 * are set only when a response arrives, so the list stays empty until then.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.Notes_List_Adapter;
import com.lannevan.cf_hospitalapp.bean.NotesListBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.Utils;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.notes_layout)
public class Home_NoteslistActivity extends BaseActivity {
    @ViewInject(R.id.notes_list)
    private ListView notes_list;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("免费筛查记录");
        get_noteslist();
    }

    @Override
    protected void prepareData() {

    }

    //获取免费筛查记录列表

    private void get_noteslist() {
        String url =  getResources().getString(R.string.host).concat(getString(R.string.freescreened_list));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("token", Utils.getDataOut(Home_NoteslistActivity.this,"token"));
        params.addBodyParameter("ch","1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("记录：",result.toString());
                try {
                    Gson gson = new Gson();
                    // A body Gson cannot parse throws JsonSyntaxException, which the catch turns
                    // into a retry toast. Network failures go to onError, which does nothing.
                    NotesListBean notesListBean = gson.fromJson(result.toString(),NotesListBean.class);
                     // data is final so the click listener maps a position to the same list the
                     // adapter was built with.
                     final List<NotesListBean.DataBean> data = notesListBean.getData();
                    Notes_List_Adapter notesListAdapter = new Notes_List_Adapter(Home_NoteslistActivity.this,data);
                    notes_list.setAdapter(notesListAdapter);
                    notes_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(Home_NoteslistActivity.this, FreescreenedDetails_Activity.class);
                            // The numeric id becomes a String extra by concatenating it with "".
                            intent.putExtra("id",data.get(position).getId()+"");
                            startActivity(intent);
                        }
                    });


                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    Toast.makeText(Home_NoteslistActivity.this, "数据加载失败，请重试", Toast.LENGTH_SHORT).show();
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




}
