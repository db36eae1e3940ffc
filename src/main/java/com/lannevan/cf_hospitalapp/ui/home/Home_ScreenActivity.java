/*
 * Books a free screening: the user picks a hospital and a time and submits them with the stored
 * login token. The hospital comes from the intent, or from ChooseHospitalActivity through
 * onActivityResult. hospitalid is then shared by the banner request, the process web page URL and
 * the submit request. The time field starts at the moment the screen was created, and that same
 * moment, kept in date, is the earliest time get_add accepts. getBanner loads ad images for the
 * hospital into a rotating banner whose taps open a web URL or a doctor details screen.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.AllHospitalAdapter;
import com.lannevan.cf_hospitalapp.bean.AdsBean;
import com.lannevan.cf_hospitalapp.bean.AllHospitalBean;
import com.lannevan.cf_hospitalapp.inquiry.DoctorDetails_Activity;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.my.activity.WebviewActivity;
import com.lannevan.cf_hospitalapp.ui.login.LoginUI;
import com.lannevan.cf_hospitalapp.util.GlideImageLoader;
import com.lannevan.cf_hospitalapp.util.TimePicker;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;
import com.lannevan.cf_hospitalapp.view.CategoryDialog;
import com.lannevan.cf_hospitalapp.view.SubmitDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 免费筛查
 */
@ContentView(R.layout.screen_view)
public class Home_ScreenActivity extends BaseActivity {

    /**
     * Its text doubles as the check that a hospital is chosen, because get_add refuses to submit
     * while it is empty.
     */
    @ViewInject(R.id.txt_hospitalname) //选医院
    private TextView txt_hospitalname;

    /**
     * Holds the chosen time in the format produced by Utils.getTime; get_add sends this text
     * unchanged as screenedtime.
     */
    @ViewInject(R.id.txt_time) //时间
    private TextView txt_time;

    @ViewInject(R.id.rel_banner_view)
    private Banner bannerView;

    private String hospitalname;
    private String hospitalid;
    /**
     * Creation time of the screen; it is both the default time shown and the lower bound checked
     * in get_add.
     */
    private Date date;
    /**
     * Hospitaldata and hospitalAdapter are filled by get_choose_hoapital and read by its dialog's
     * item listener.
     */
    private AllHospitalAdapter hospitalAdapter;
    private List<AllHospitalBean.DataBean> Hospitaldata;

    /**
     * Rebuilt from the ad list on each successful banner response that has at least one entry.
     */
    private List<String> list_imageUrl;//接收返回数据解析的集合

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("免费筛查");
        rightVisible("筛查记录");

        // Missing extras leave hospitalid null and the label empty, since TextView shows null as
        // empty text, so submitting then asks for a hospital.
        hospitalid=getIntent().getStringExtra("hospitalid");
        hospitalname=getIntent().getStringExtra("hospitalname");
        txt_hospitalname.setText(hospitalname);


        //当前时间
        date=new Date(System.currentTimeMillis());
        txt_time.setText(Utils.getTime(date));

        // Called after hospitalid is read from the intent, because the banner request sends it.
        getBanner();
    }

    @Override
    protected void prepareData() {

    }

    /**
     * tv_right opens the screening record list only when a token is stored; otherwise it sends the
     * user to LoginUI with extra islogin "0". The other ids submit, pick a hospital, pick a time
     * or open the process page.
     */
    @Event({R.id.iv_choose,R.id.submit,R.id.tv_right,R.id.iv_choosetime,R.id.tv_sxlc})
    private  void onclick(View view){
        switch (view.getId()){
            case R.id.tv_right://免费筛查记录
                if (!TextUtils.isEmpty(Utils.getDataOut(Home_ScreenActivity.this, "token"))&& !Utils.getDataOut(Home_ScreenActivity.this, "token").equals("")){
                    startActivity(new Intent(this, Home_NoteslistActivity.class));
                }else {
                    makeText("请先登录");
                    Intent loginIntent=new Intent(this, LoginUI.class);
                    loginIntent.putExtra("islogin","0");
                    startActivity(loginIntent);
                }
                break;
            case R.id.submit:  //提交
                get_add();
                break;
            case R.id.iv_choose://选择医院
                Intent intent=new Intent(this,ChooseHospitalActivity.class);
                // Request code 1 is the one onActivityResult checks before reading the chosen
                // hospital.
                startActivityForResult(intent,1);
                break;
            case R.id.iv_choosetime://选择时间
                // TimePicker writes the picked time straight into txt_time, which get_add reads
                // later.
                TimePicker.get_date(Home_ScreenActivity.this,txt_time);
                break;
            case R.id.tv_sxlc://筛选流程
                Intent intent1=new Intent(this, WebviewActivity.class);
                // The page URL is built from the host and the current hospitalid; a null id is
                // appended as the text "null".
                intent1.putExtra("url",getResources().getString(R.string.host)+"/api/app/art/getnewsbytypehosid?ctype=9999&" +
                        "hospitalid="+hospitalid+"");
                intent1.putExtra("title","筛选流程");
                startActivity(intent1);
                break;
        }

    }

    //选择医院
    private void get_choose_hoapital(){
        // Fetches all hospitals and shows them in a CategoryDialog sized to part of the screen;
        // tapping one sets the label and hospitalid and closes the dialog, and the negative button
        // only closes it.
        String url=getResources().getString(R.string.host).concat(getString(R.string.getallhospital));
        RequestParams params=new RequestParams(url);
        params.addBodyParameter("ch","1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson=new Gson();
                AllHospitalBean bean=gson.fromJson(result,AllHospitalBean.class);
                Hospitaldata=bean.getData();
                hospitalAdapter=new AllHospitalAdapter(Home_ScreenActivity.this,Hospitaldata);
                final CategoryDialog dialog=new CategoryDialog(Home_ScreenActivity.this);
                Window window = dialog.getWindow();
                WindowManager m = getWindowManager();
                Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
                WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值

                // Example: on a 1080×1920 display the dialog becomes 702 wide and 1152 high, since
                // the int cast drops any fraction.
                p.height = (int) (d.getHeight() * 0.6); // 高度设置为屏幕的0.6
                p.width = (int) (d.getWidth() * 0.65); // 宽度设置为屏幕的0.65
                window.setAttributes(p); // 设置生效
                ListView listview = (ListView)dialog.getListvew();
                listview.setAdapter(hospitalAdapter);
                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        txt_hospitalname.setText(Hospitaldata.get(position).getHospitalname());
                        hospitalid=Hospitaldata.get(position).getHospitalid()+"";
                        dialog.dismiss();
                    }
                });
                dialog.setOnNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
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



    /**
     * 免费筛查  提交
     */
    private void get_add(){
        // Checks run in order: hospital label, then time text, then time order; only when all pass
        // is the request sent, carrying hospitalid rather than the label text.
        String screenedtime=txt_time.getText().toString();
        if (txt_hospitalname.getText().toString().equals("")){
            ToastUtil.showShort(Home_ScreenActivity.this,"请选择医院");
        }else if (screenedtime.equals("")){
            ToastUtil.showShort(Home_ScreenActivity.this,"请选择时间");
        }else {
            // Compares the chosen time with the creation time formatted the same way; only a true
            // result lets the request go out, so a time earlier than when the screen opened is
            // rejected with a message.
            boolean isFutureTime=TimePicker.isDateOneBigger(screenedtime, Utils.getTime(date));
            if (isFutureTime==false){
                makeText("不可预约以前时间");
            }else {
                String url=getResources().getString(R.string.host).concat(getString(R.string.freescreened_add));
                RequestParams params=new RequestParams(url);
                params.addBodyParameter("token",Utils.getDataOut(this,"token"));
                params.addBodyParameter("hospitalid",hospitalid);
                params.addBodyParameter("screenedtime",screenedtime);
                params.addBodyParameter("ch","1");
                x.http().post(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject jo = JSON.parseObject(result);
                        int code = jo.getIntValue("code");//0,成功，此外为其他原因
                        // Only code 0 shows the success dialog; any other code shows the server's
                        // desc text as a toast.
                        if (code==0)//成功
                        {
                            final SubmitDialog dialog=new SubmitDialog(Home_ScreenActivity.this);
                            dialog.setOnPositiveListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirming the dialog clears both fields and closes the
                                    // screen.
                                    dialog.dismiss();
                                    txt_time.setText("");
                                    txt_hospitalname.setText("");
                                    finish();
                                }
                            });
                            dialog.show();
                        }else {
                            ToastUtil.showShort(Home_ScreenActivity.this,jo.getString("desc"));
                        }

                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Network or server failures get a generic retry toast, while onCancelled
                        // and onFinished do nothing.
                        ToastUtil.showShort(Home_ScreenActivity.this,"提交失败，请稍后重试");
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
    }

    //Banner 广告位 6
    private void getBanner() {
        // Asks for ads with pagemark "6" for the current hospital; when the data list is empty the
        // banner is neither configured nor started.
        String url = getResources().getString(R.string.host).concat(getString(R.string.queryadvert));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("pagemark", "6");
        params.addBodyParameter("hospitalid", hospitalid);
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                final AdsBean bean = new Gson().fromJson(result.toString(), AdsBean.class);
                final List<AdsBean.DataBean> data =bean.getData();
                if (data.size()>0){
                    list_imageUrl = new ArrayList<>();
                    // Copies only the image URLs; the full entries stay in bean for the click
                    // handler, which indexes them in the same order.
                    for (int i = 0; i < data.size(); i++) {
                        list_imageUrl.add(data.get(i).getImgurl());
                    }
                    //设置图片资源
                    bannerView.setImages(list_imageUrl)
                            .setImageLoader(new GlideImageLoader());

                    //设置轮播时间
                    bannerView.setDelayTime(4000);
                    //显示样式
                    bannerView.setBannerStyle(1);

                    bannerView.setIndicatorGravity(6);//指示器的位置
                    bannerView.isAutoPlay(true);//设置轮播
                    bannerView.setBannerAnimation(Transformer.Accordion);
                    //监听banner的点击事件
                    bannerView.setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // The listener's position is treated as one-based: a tap on the first
                            // image reports 1 and reads entry 0. Types other than 1 and 2 do
                            // nothing.
                            switch (bean.getData().get(position-1).getType()){
                                case 1://url
                                    String url=bean.getData().get(position-1).getUrl();
                                    Log.e("url====",url+"po="+position);
                                    // An empty URL opens nothing; otherwise an ACTION_VIEW intent
                                    // lets the system choose an app for the link.
                                    if (!url.equals("")){
                                        Intent intent=new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(url);
                                        intent.setData(content_url);
                                        startActivity(intent);
                                    }
                                    break;
                                case 2://医生
                                    int doctorId=bean.getData().get(position-1).getTypeid();
                                    // Only type ids above 0 open a doctor page. Value 0 is
                                    // ignored.
                                    if (doctorId>0){
                                        Intent intent=new Intent(Home_ScreenActivity.this, DoctorDetails_Activity.class);
                                        intent.putExtra("doctorid",doctorId+"");
                                        startActivity(intent);
                                    }
                                    break;
                            }
                        }
                    });
                    // start() comes after all the settings, so the banner is built with them.
                    bannerView.start();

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

    //获取医院 Id
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 from the hospital picker is handled; when data is null the extra
        // read throws and is caught, so the previous hospital stays.
        if (requestCode==1){
            try {
                hospitalid=data.getStringExtra("hospitalid");
                hospitalname=data.getStringExtra("hospitalname");
                txt_hospitalname.setText(hospitalname);
                hospitalid.equals("");
            }catch (Exception ex){
                ex.printStackTrace();
            }

        }
    }
}
