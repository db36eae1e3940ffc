/*
 * Shows the encyclopedia articles of one category and hospital as a list and opens
 * Home_Information for a tapped article. The two ids arrive through getInstance. onCreateView
 * binds encyclopedia_list and then calls get_encyclopedialist. That request's success callback
 * parses HomeBobyBean, hands its data to Home_Encyclopedia_Adapter and registers the click
 * listener.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.Home_Encyclopedia_Adapter;
import com.lannevan.cf_hospitalapp.bean.HomeBobyBean;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 百科列表
 */

public class EncyclopediaFragment extends Fragment {

    @ViewInject(R.id.encyclopedia_list)
    private ListView encyclopedia_list;
    private String id;
    private String hospitalid;

    /**
     * The category id and hospital id are kept in the fragment arguments, copied into fields in
     * onCreate, and read when the view is created and the list is requested.
     */
    public static EncyclopediaFragment getInstance(String id, String hospitalid) {
        EncyclopediaFragment sf = new EncyclopediaFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("hospitalid", hospitalid);
        sf.setArguments(args);
        // Setting the fields directly as well means they hold the values even before onCreate
        // runs.
        sf.id = id;
        sf.hospitalid = hospitalid;
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the Bundle again here restores id and hospitalid when the system recreates the
        // fragment, because the arguments outlive the fields.
        Bundle args = getArguments();
        // A fragment built without getInstance has no arguments, so the fields are left as they
        // are.
        if (args != null) {
            id = args.getString("id");
            hospitalid = args.getString("hospitalid");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.encyclopediafragment, null);
        // This binding must come before get_encyclopedialist, whose callback sets an adapter on
        // encyclopedia_list.
        x.view().inject(this, v);

        get_encyclopedialist();
        return v;
    }

    private void get_encyclopedialist() {

        String mUrl = getResources().getString(R.string.host) + getString(R.string.getnewsbycid);
        RequestParams params = new RequestParams(mUrl);
        params.addBodyParameter("ch", "1");
        // The category id is sent as "cid" and the hospital as "hospitalid", both straight from
        // the fields.
        params.addBodyParameter("cid", id);
        params.addBodyParameter("hospitalid", hospitalid);
        Log.e("百科", params.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("百科", result);
                try {
                    Gson gson = new Gson();
                    HomeBobyBean homeBobyBean = gson.fromJson(result.toString(), HomeBobyBean.class);
                    final List<HomeBobyBean.DataBean> data = homeBobyBean.getData();
                    Home_Encyclopedia_Adapter encyclopedia_adapter = new Home_Encyclopedia_Adapter(getActivity(), data);
                    encyclopedia_list.setAdapter(encyclopedia_adapter);
                    encyclopedia_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(getActivity(), Home_Information.class);
                            intent.putExtra("id", data.get(position).getId() + "");
                            // The hospitalid passed on comes from the tapped article, not from the
                            // fragment's own field; both ids become Strings by appending "", so 5
                            // becomes "5".
                            intent.putExtra("hospitalid", data.get(position).getHospitalid() + "");
                            startActivity(intent);
                        }
                    });
                } catch (JsonSyntaxException e) {
                    // Malformed JSON is only printed, leaving the list without an adapter.
                    e.printStackTrace();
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
