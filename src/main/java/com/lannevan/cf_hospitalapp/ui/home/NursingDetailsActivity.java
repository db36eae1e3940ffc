/*
 * Shows one nursing record: the launching intent supplies a type and an id, setControlBasis picks
 * the screen titles from the type and then posts the id to the nursing-detail endpoint through
 * xUtils HTTP. The JSON reply is parsed with Gson into NursingDetailsBean, and its content and
 * patient name are written into the injected text views. A parse error or a network error shows a
 * short failure toast.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.NursingDetailsBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.nursing_details_layout)
public class NursingDetailsActivity extends BaseActivity {
    @ViewInject(R.id.tv_titleinfo)
    private TextView tv_titleinfo;
    @ViewInject(R.id.tv_info)
    private TextView tv_info;
    @ViewInject(R.id.tv_pname)
    private TextView tv_pname;
    String type;
    String id;
    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        type = getIntent().getStringExtra("type");
        id  = getIntent().getStringExtra("id");
        // Type "1" selects the post-operative titles, and any other value selects the
        // rehabilitation titles.
        if(type.equals("1")){
            tv_titleinfo.setText("术后护理信息");
            setTitle("术后护理详情");
        }else {
            setTitle("康复护理详情");
            tv_titleinfo.setText("康复护理信息");
        }
       // The request is sent only after id has been read from the intent, because id is posted as
       // a body parameter.
       get_nursingdetail();
    }

    @Override
    protected void prepareData() {

    }

    private void get_nursingdetail() {
        final String url = getResources().getString(R.string.host) + getString(R.string.getnursingdetail);
        RequestParams params = new RequestParams(url);
        // ch is sent as the fixed value "1" on every request these screens make.
        params.addBodyParameter("ch","1");
        params.addBodyParameter("id",id);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("===详情",result.toString());
                try {
                    Gson gson = new Gson();
                    NursingDetailsBean nursingDetailsBean = gson.fromJson(result.toString(), NursingDetailsBean.class);
                    // Only the data part of the reply is shown: content goes to the body view and
                    // patientname goes to the name view.
                    NursingDetailsBean.DataBean data = nursingDetailsBean.getData();
                    tv_info.setText(data.getContent());
                    tv_pname.setText(data.getPatientname());
                }catch (JsonSyntaxException e1){
                    e1.printStackTrace();
                    Toast.makeText(NursingDetailsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(NursingDetailsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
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
