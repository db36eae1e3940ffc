/*
 * Shows one hospital's details. setControlBasis sets the title, reads the hospital id from the
 * launching intent, enables JavaScript on the description view and immediately sends the request.
 * The id must be read before get_hospitaldetails runs, because it is posted as a body parameter.
 * onSuccess parses the reply and fills in the name, address, phone, rounded image and HTML
 * description.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.HospitalDetailsBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.GlideUtil;
import com.lannevan.cf_hospitalapp.view.NoScrollWebView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.hospital_details)
public class Hospital_DetailsActivity extends BaseActivity {

    @ViewInject(R.id.iv_hospital)
    private ImageView iv_hospital;
    @ViewInject(R.id.txt_hdetails_hospitalname)
    private TextView txt_hdetails_hospitalname;
    @ViewInject(R.id.txt_hdetails_address)
    private TextView txt_hdetails_address;
    @ViewInject(R.id.txt_hdetails_call)
    private TextView txt_hdetails_call;
    @ViewInject(R.id.webview_des)
    private NoScrollWebView webview_des;

    /**
     * Taken from the "hospitalid" extra, and null when that extra is missing.
     */
    String hospitalid;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("医院详情");
        hospitalid=getIntent().getStringExtra("hospitalid");

        // Set before the request, so that scripts in the description HTML can run once it loads.
        webview_des.getSettings().setJavaScriptEnabled(true);

        get_hospitaldetails();
    }

    @Override
    protected void prepareData() {

    }

    /*获取医院详情*/
    private void get_hospitaldetails() {
        String path=getResources().getString(R.string.host).concat(getString(R.string.gethospitaldetail));
        RequestParams params=new RequestParams(path);
        params.addBodyParameter("hospitalid",hospitalid);
        params.addBodyParameter("ch","1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("医院详情",s.toString());
                try {
                    Gson gson=new Gson();
                    HospitalDetailsBean hospitalDetailsBean=gson.fromJson(s.toString(),HospitalDetailsBean.class);
                    HospitalDetailsBean.DataBean data = hospitalDetailsBean.getData();
                    txt_hdetails_hospitalname.setText(data.getHospitalname());

                    // When province and city names match, the province is left out so the name
                    // does not appear twice. For example, province "A" and city "A" give "A" +
                    // area + street, not "AA" + area + street.
                    if (data.getProvincename().equals(data.getCityname())){
                        txt_hdetails_address.setText(data.getCityname()+data.getAreaname()
                                +data.getAddress());
                    }else {
                        txt_hdetails_address.setText(data.getProvincename()+data.getCityname()+data.getAreaname()
                                +data.getAddress());
                    }

                    txt_hdetails_call.setText(data.getSupportel());
                    GlideUtil.getInstance().loadroundImage(Hospital_DetailsActivity.this,iv_hospital,
                            data.getImgurl(),false,3);
                    // With a null base URL the description is rendered from the string itself as
                    // UTF-8 HTML. The null history URL adds no navigable history entry.
                    webview_des.loadDataWithBaseURL(null,data.getDescription(),"text/html", "utf-8", null);
                } catch (JsonSyntaxException e) {
                    // On a parse failure only a short toast appears, and every view keeps its
                    // layout defaults.
                    e.printStackTrace();
                    Toast.makeText(Hospital_DetailsActivity.this, "医院详情数据解析失败", Toast.LENGTH_SHORT).show();
                }
            }

            // Network errors, cancellation and completion are ignored, so the screen stays empty
            // with no message.
            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

}
