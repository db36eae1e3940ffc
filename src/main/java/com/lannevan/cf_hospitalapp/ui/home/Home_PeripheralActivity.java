/*
 * Shows a hospital's nearby-service screen, with the hospital id and name taken from the launching
 * intent. setControlBasis reads those extras and then requests banner ads; a non-empty reply fills
 * and starts the Banner, whose taps open a web page or a doctor's details. onclick handles seven
 * tiles: a pickup service that needs a stored token, a route dialog offering Gaode or Baidu
 * navigation, a treatment-process info page, Baidu Map nearby searches for parking, sights and
 * hotels, and online registration. Destination coordinates are re-read from the mlatitude and
 * mlongitude intent extras on every use. The user's own position comes from the stored mLatitude
 * and mLongitude values.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.AdsBean;
import com.lannevan.cf_hospitalapp.inquiry.DoctorDetails_Activity;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.ui.login.LoginUI;
import com.lannevan.cf_hospitalapp.util.NavigationUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.peripheral_view)
public class Home_PeripheralActivity extends BaseActivity {
    @ViewInject(R.id.rel_banner_view)
    private Banner bannerView;
    /**
     * Both values are set once from intent extras and are null if the extras are absent. They are
     * sent with the banner request and forwarded to the activities this screen starts.
     */
    private String hospitalid;
    private String hospitalname;
    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("周边服务");
        // hospitalid must be read before get_banner, which sends it as a body parameter.
        hospitalid=getIntent().getStringExtra("hospitalid");
        hospitalname=getIntent().getStringExtra("hospitalname");

        get_banner();
    }

    @Override
    protected void prepareData() {

    }

    @Event({R.id.lin_mfjs,R.id.lin_lylx,R.id.lin_zllc,R.id.lin_zbtc
            ,R.id.lin_zbjd,R.id.lin_fjjd,R.id.lin_zxgh})
    private void onclick(View view){
        switch (view.getId()){
            case R.id.lin_mfjs:///////免费接送
                // TextUtils.isEmpty already covers both null and "". With no token the user is
                // sent to LoginUI with islogin "0", and the return keeps the shuttle screen from
                // opening.
                if(TextUtils.isEmpty(Utils.getDataOut(Home_PeripheralActivity.this, "token"))||
                        Utils.getDataOut(Home_PeripheralActivity.this, "token").equals("")) {
                    makeText("请先登录");
                    Intent intent=new Intent(Home_PeripheralActivity.this,LoginUI.class);
                    intent.putExtra("islogin","0");
                    startActivity(intent);
                    return;
                }
                Intent intent1=new Intent(Home_PeripheralActivity.this,Home_FreeshuttleActivity.class);
                intent1.putExtra("hospitalid",hospitalid);
                startActivity(intent1);
                break;
            case R.id.lin_lylx://路线导航
                // The destination coordinates are passed as raw strings; setDialog parses them
                // only when the Gaode button is pressed.
                setDialog(hospitalname,getIntent().getStringExtra("mlatitude"),getIntent().getStringExtra("mlongitude"));

                break;
            case R.id.lin_zllc://就诊流程
                // The same Serviceinfo_Activity presumably serves other pages; here type "2" and
                // the title select the treatment-process content.
                Intent intent=new Intent(Home_PeripheralActivity.this,Serviceinfo_Activity.class);
                intent.putExtra("hospitalid",hospitalid);
                intent.putExtra("type","2");
                intent.putExtra("title","诊疗流程");
                startActivity(intent);
                break;
            case R.id.lin_zbtc://周边停车
                // The baidumap URI is launched only if the Baidu Map package is installed;
                // otherwise a toast is shown. The center is "latitude,longitude" from the extras,
                // so extras 30.1 and 120.2 give center=30.1,120.2.
                boolean bai=NavigationUtil.isInstallByread("com.baidu.BaiduMap");
                if(bai){
                    Intent baiduIntent=new Intent();
                    baiduIntent.setData(Uri.parse("baidumap://map/place/nearby?query=停车场&center="+ getIntent().getStringExtra("mlatitude")+","+getIntent().getStringExtra("mlongitude")));
                    startActivity(baiduIntent);
                }else
                    makeText("您还没有安装百度地图");
                break;
            case R.id.lin_zbjd://周边景点
                // Same check and URI shape as the parking case, only the query word differs.
                if(NavigationUtil.isInstallByread("com.baidu.BaiduMap")){
                Intent baiduIntent=new Intent();
                baiduIntent.setData(Uri.parse("baidumap://map/place/nearby?query=景点&center="+ getIntent().getStringExtra("mlatitude")+","+getIntent().getStringExtra("mlongitude")));
                startActivity(baiduIntent);
                }else makeText("您还没有安装百度地图");
                break;
            case R.id.lin_fjjd://附近酒店
                // Same pattern again, searching for hotels around the extra coordinates.
                if(NavigationUtil.isInstallByread("com.baidu.BaiduMap")){
                Intent leftIntent=new Intent();
                leftIntent.setData(Uri.parse("baidumap://map/place/nearby?query=酒店&center="+ getIntent().getStringExtra("mlatitude")+","+getIntent().getStringExtra("mlongitude")));
                startActivity(leftIntent);
                }else makeText("您还没有安装百度地图");
                break;
            case R.id.lin_zxgh://在线挂号
              Intent anIntent=new Intent(Home_PeripheralActivity.this,Home_RegistrationActivity.class);
                anIntent.putExtra("hospitalid",hospitalid);
                anIntent.putExtra("hospitalname",hospitalname);
                startActivity(anIntent);
                break;
        }
    }

    private List<String> list_imageUrl;
    /**
     * Posts pagemark, hospitalid and ch to the advert endpoint and builds the banner from the
     * reply.
     */
    private void get_banner() {
        String url=getResources().getString(R.string.host).concat(getString(R.string.queryadvert));
        RequestParams param=new RequestParams(url);
        param.addBodyParameter("pagemark","3");
        param.addBodyParameter("hospitalid",hospitalid);
        param.addBodyParameter("ch","3");
        x.http().post(param, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("广告==",s.toString());
                Gson gson=new Gson();
                final AdsBean adsBean=  gson.fromJson(s.toString(),AdsBean.class);
                List<AdsBean.DataBean> data = adsBean.getData();
                // An empty data list leaves the banner unconfigured and never started.
                if (data.size() > 0) {
                    list_imageUrl = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        list_imageUrl.add(data.get(i).getImgurl());
                    }
                    // Images, a 4000 ms delay, style 1, indicator gravity 6, autoplay and the
                    // accordion transition are all set before start() at the end applies them.
                    bannerView.setImages(list_imageUrl).setImageLoader(new GlideImageLoader());
                    bannerView.setDelayTime(4000);
                    bannerView.setBannerStyle(1);
                    bannerView.setIndicatorGravity(6);
                    bannerView.isAutoPlay(true);
                    bannerView.setBannerAnimation(Transformer.Accordion);
                    bannerView.setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // The click position is treated as one-based: position-1 indexes the
                            // same list the image URLs came from, so tapping the first image reads
                            // data.get(0). Type 1 opens a URL, type 2 opens a doctor page, and any
                            // other type does nothing.
                            switch (adsBean.getData().get(position-1).getType()) {
                                case 1://wap
                                    String url=adsBean.getData().get(position-1).getUrl();
                                    Log.e("url====",url+"po="+position);
                                    // An empty URL is skipped, so no blank VIEW intent is sent.
                                    if(!url.equals("")) {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(url);
                                        intent.setData(content_url);
                                        startActivity(intent);
                                    }
                                    break;
                                case 2:///////////医生详情
                                    int doctorId=adsBean.getData().get(position-1).getTypeid();
                                    // Only typeid values of 1 or more open the doctor page; 0 or
                                    // negative values do nothing.
                                    if(doctorId>=1){
                                        Intent intent=new Intent(Home_PeripheralActivity.this, DoctorDetails_Activity.class);
                                        intent.putExtra("doctorid",""+doctorId);
                                        startActivity(intent);
                                    }
                                    break;

                            }
                        }
                    });
                    bannerView.start();
                }
            }

            // Failures are ignored, and the banner stays as laid out with no images.
            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
            }
        });
    }
    /**
     * Used by the banner to draw each entry. The path is cast to String because the list holds
     * image URLs, FIT_XY stretches the image to the view, and the defult mipmap shows while
     * loading and on failure.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load((String) path).error(R.mipmap.defult).placeholder(R.mipmap.defult).into(imageView);
        }

    }

    /**
     * A new dialog is created and stored here on every setDialog call.
     */
    private Dialog mDialog;
    //底部导航
    private void setDialog(final String words, final String latitude, final String longitude) {
        mDialog = new Dialog(Home_PeripheralActivity.this,R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(Home_PeripheralActivity.this).inflate(R.layout.pop_navigation,null);
        Button pop_gaode= (Button) root.findViewById(R.id.pop_gaode);//高德
        Button pop_baidu= (Button) root.findViewById(R.id.pop_baidu);//百度
        Button pop_cancal= (Button) root.findViewById(R.id.pop_cancal);//取消
        pop_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //百度地图坐标转为高德地图坐标
                double[] doubles = NavigationUtil.bdToGaoDe(Double.valueOf(latitude), Double.valueOf(longitude));
                // Element 0 of the converted array is used as longitude and element 1 as latitude,
                // but they are passed on as latitude then longitude.
                double gaodeLongitude=doubles[0];
                double gaodeLatitude=doubles[1];
                Log.e("=====",""+gaodeLongitude+"dd"+gaodeLatitude+"aa"+Utils.getDataOut(Home_PeripheralActivity.this,"mLatitude")+"lo"+Utils.getDataOut(Home_PeripheralActivity.this,"mLongitude"));
                NavigationUtil.setUpGaodeAppByName(Home_PeripheralActivity.this,words,Utils.getDataOut(Home_PeripheralActivity.this,"mLatitude"),Utils.getDataOut(Home_PeripheralActivity.this,"mLongitude"),""+gaodeLatitude,""+gaodeLongitude);
                mDialog.dismiss();
            }
        });
        pop_cancal.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        pop_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Baidu route uses the destination strings exactly as received, with no
                // coordinate conversion.
                NavigationUtil.setUpBaiduAPPByName1(Home_PeripheralActivity.this, words, Utils.getDataOut(Home_PeripheralActivity.this,"mLatitude"),Utils.getDataOut(Home_PeripheralActivity.this,"mLongitude"),latitude, longitude);
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(root);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //获取对话框当前的参数值
        lp.x = 0;  //新位置X坐标
        lp.y = 0;  //新位置Y坐标
        // Integer math multiplies first: a 1080 px screen gives 1080*12 = 12960, then 12960/13 =
        // 996 px.
        lp.width = getResources().getDisplayMetrics().widthPixels * 12/13; //宽度
        // measure(0, 0) passes unspecified specs, so root reports its natural height, which
        // becomes the window height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9f; //透明度
        dialogWindow.setAttributes(lp);
        mDialog.show();
    }
}
