/*
 * Loads one free-screening appointment record from the server and shows it. setControlBasis reads
 * the record id from the launching Intent and calls get_details. get_details posts the token, the
 * id and ch="1", parses the reply with Gson, fills the image and text views, and keeps the
 * hospital id. A tap on the hospital row then opens Hospital_DetailsActivity with that stored id.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.NotesDetailsBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.GlideUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.notes_detailview)
public class FreescreenedDetails_Activity extends BaseActivity {
    /**
     * Comes from the Intent extra "id" and is sent as the "id" body parameter. It is null if the
     * launcher did not supply the extra.
     */
    String id;//id
    @ViewInject(R.id.iv_notesdetails)
    private ImageView iv_notesdetails;//图标
    @ViewInject(R.id.txt_details_hospitalname)
    private TextView txt_details_hospitalname;//医院名字
    @ViewInject(R.id.txt_details_ddress)
    private TextView txt_details_address;//地址
    @ViewInject(R.id.txt_details_call)
    private TextView txt_details_call;//咨询电话
    @ViewInject(R.id.txt_details_code)
    private TextView txt_details_code;//预约码
    @ViewInject(R.id.txt_detailstime)
    private TextView txt_detailstime;//时间
    @ViewInject(R.id.txt_details_type)
    private TextView txt_details_type;//订单类型
    /**
     * Stays at the int default 0 until a successful response sets it, so tapping the hospital row
     * before then passes "0".
     */
    private int hospitalid;
    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("预约记录详情");
        // The id has to be read before get_details runs, because the request is built from this
        // field.
        id=getIntent().getStringExtra("id");
        get_details();
    }

    @Override
    protected void prepareData() {

    }
    private void get_details(){
        // The endpoint is the "host" string resource followed by the freescreened_detail path
        // resource.
        String url = getResources().getString(R.string.host) + getString(R.string.freescreened_detail);
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("token", Utils.getDataOut(FreescreenedDetails_Activity.this, "token"));
        params.addBodyParameter("id", id);
        params.addBodyParameter("ch", "1");

        org.xutils.x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("详情",result.toString());
                Gson gson=new Gson();
                // The whole reply is mapped to NotesDetailsBean, and every displayed value comes
                // from its data object.
                final NotesDetailsBean notesDetailsBean = gson.fromJson(result.toString(), NotesDetailsBean.class);
                NotesDetailsBean.DataBean data = notesDetailsBean.getData();
                GlideUtil.getInstance().loadroundImage(FreescreenedDetails_Activity.this,iv_notesdetails,data.getImgurl(),false,3);
                txt_details_hospitalname.setText(data.getHospitalname());
                // Province, city and area names are joined with no separator between them.
                txt_details_address.setText(data.getProvincename()+data.getCityname()+data.getAreaname());
                txt_details_call.setText(data.getSupportel());
                txt_details_code.setText(data.getCode());
                txt_detailstime.setText(data.getCreatetime());
                // Kept in the field so the row click in onclick can forward it.
                hospitalid = data.getHospitalid();
                // Only type "1" gets a label here; any other type leaves txt_details_type with
                // whatever text the layout gave it.
                if(data.getType().equals("1")){
                    txt_details_type.setText("免费筛查");
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {


            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * Sends the hospital id as a String extra named "hospitalid", built by appending "" to the
     * int.
     */
    @Event(R.id.rl_hospitalname)
    private void onclick(View v){
        Intent intent = new Intent(this, Hospital_DetailsActivity.class);
        intent.putExtra("hospitalid",hospitalid+"");
        startActivity(intent);
    }
}
