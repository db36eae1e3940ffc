/*
 * Runs a keyword search scoped to one hospital. The hospital id comes from the intent, and
 * pressing the keyboard's send or enter key posts the typed keyword with type "3" to the
 * all-search endpoint. The Gson-parsed HomeBobyBean list fills the ListView, and tapping a row
 * opens Home_Information with that item's id. The keyboard is hidden right after the request is
 * sent, and the search box is cleared once a reply parses.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.Sreach_Encyclopedia_Adapter;
import com.lannevan.cf_hospitalapp.bean.HomeBobyBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.sreach_repartview)
public class Sreach_Encyclopedia extends BaseActivity {

    @ViewInject(R.id.edit_sreach)
    private EditText edit_sreach;
    @ViewInject(R.id.list_encyclopedia)
    private ListView list_encyclopedia;
    String hospitalid;
    /**
     * back() is empty here; the img_back click handler closes the screen instead.
     */
    @Override
    protected void back() {

    }

    @Override
    protected void setControlBasis() {
        hospitalid = getIntent().getStringExtra("hospitalid");
        edit_sreach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A soft keyboard's send key reports IME_ACTION_SEND, while a hardware enter key
                // arrives with a KeyEvent, and either one triggers the search. Returning true
                // consumes the action, and returning false leaves other actions to the default
                // handling.
                if(actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)){
                    // An empty box only shows a toast, and no request is sent.
                    if(edit_sreach.getText().toString().equals("")){
                        ToastUtil.showShort(Sreach_Encyclopedia.this,"请输入你想搜索的资讯");
                    }else {
                        get_sreachdata();
                        hideskey();
                    }
                    return true;}
                return false;
            }
        });
    }

    @Override
    protected void prepareData() {

    }
    private void hideskey() {
        InputMethodManager imm = (InputMethodManager) edit_sreach.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The focused view's window token is used to close the soft keyboard. HIDE_NOT_ALWAYS
        // leaves it open if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    @Event(R.id.img_back)
    private void onclick(View v) {
        finish();
    }
    private void get_sreachdata() {
        final String url = getResources().getString(R.string.host) + getString(R.string.allsearch);
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("ch","1");
        params.addBodyParameter("keyword",edit_sreach.getText().toString());
        // The keyword is read when the request is built, so clearing the box later does not change
        // it. type "3" and hospitalid narrow the search.
        params.addBodyParameter("type","3");
        params.addBodyParameter("hospitalid",hospitalid);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("搜索==",result.toString());
                try {
                    Gson gson = new Gson();
                    HomeBobyBean homeBobyBean = gson.fromJson(result.toString(), HomeBobyBean.class);
                    // The list is final so the click listener indexes the same list the adapter
                    // shows. Row position i maps directly to data.get(i).
                    final List<HomeBobyBean.DataBean> data = homeBobyBean.getData();
                    Sreach_Encyclopedia_Adapter adapter = new Sreach_Encyclopedia_Adapter(Sreach_Encyclopedia.this,data);
                    list_encyclopedia.setAdapter(adapter);
                    list_encyclopedia.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Intent intent = new Intent(getActivity(),Home_Information.class);
                            intent.putExtra("id",""+data.get(i).getId());
                            startActivity(intent);
                        }
                    });
                   // The box is cleared only when the reply parses. After a network error the
                   // keyword stays in the box for a retry.
                   edit_sreach.setText("");
                }catch (JsonSyntaxException e1){
                    // A malformed reply is only logged, and the previous results stay on screen.
                    e1.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showShort(Sreach_Encyclopedia.this,"搜索失败，请检查网络后重试");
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
