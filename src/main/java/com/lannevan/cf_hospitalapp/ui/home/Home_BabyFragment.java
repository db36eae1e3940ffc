/*
 * Runs the baby-topic screen: an ad banner on top and a paged, pull-to-refresh list of topic items
 * below, both filled from xUtils POST calls whose JSON is parsed with Gson. setControlBasis reads
 * the hospital id and name from the starting intent, then loads the banner and calls init, which
 * wires the refresh and load-more listeners and requests the first page. The fields page, type and
 * mlist are shared between the tab clicks, the listeners and the network callbacks. The first two
 * tabs switch the list type and reload from page 1, while the third tab opens the registration
 * screen instead.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.Home_Boby_Adapter;
import com.lannevan.cf_hospitalapp.bean.AdsBean;
import com.lannevan.cf_hospitalapp.bean.HomeBobyBean;
import com.lannevan.cf_hospitalapp.inquiry.DoctorDetails_Activity;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.GlideImageLoader;
import com.lannevan.cf_hospitalapp.util.RefreshUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.baby_fragment)
public class Home_BabyFragment extends BaseActivity {
    @ViewInject(R.id.boby_banner_view)
    private Banner bannerView;
    @ViewInject(R.id.tab_hl)
    private TextView tab_hl;
    @ViewInject(R.id.tab_xgl)
    private TextView tab_xgl;
    @ViewInject(R.id.tab_jy)
    private TextView tab_jy;
    @ViewInject(R.id.rl_lin1)
    private RelativeLayout rl_lin1;
    @ViewInject(R.id.rl_lin2)
    private RelativeLayout rl_lin2;
    @ViewInject(R.id.rl_lin3)
    private RelativeLayout rl_lin3;
    @ViewInject(R.id.refreshlayout)
    private SmartRefreshLayout refreshLayout;
    @ViewInject(R.id.list_boby)
    private ListView list_boby;
    /**
     * One-based page number sent with each list request. Load-more raises it, refresh and tab
     * changes reset it to 1, and a failed request lowers it again.
     */
    private int page=1;
    private int size=10;
    String hospitalid,hospitalname;
    /**
     * Holds every item loaded so far for the current type. It stays null until the first
     * successful page-1 response.
     */
    List<HomeBobyBean.DataBean> mlist;
    private Home_Boby_Adapter bobyAdapter;
    private List<String> list_imageUrl;   //轮播地址
    private String type="10";

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("婴幼专题");
        // getBanner sends hospitalid as a request parameter, so both extras must be read before it
        // is called.
        hospitalid=getIntent().getStringExtra("hospitalid");
        hospitalname=getIntent().getStringExtra("hospitalname");
        getBanner();
        init();
    }

    @Override
    protected void prepareData() {

    }
    private void init(){
        //初始化下拉刷新--》刷新控件的颜色
        RefreshUtils.initRefresh(this,refreshLayout,new int[]{R.color.white, R.color.blue});
        // Pull-to-refresh always restarts at page 1 and keeps the current tab's type.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                get_bobydata(type);

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // While mlist is null no page has loaded yet, so load-more asks for page 1 instead
                // of advancing.
                page = mlist == null ? 1 : page + 1;
                get_bobydata(type);
            }
        });
        get_bobydata(type);
    }
    @Event({R.id.tab_hl,R.id.tab_xgl,R.id.tab_jy})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_hl:
                // The clicked tab and its underline are passed first, because set_choose
                // highlights only its first text view and layout.
                set_choose(tab_hl,tab_xgl,tab_jy,rl_lin1,rl_lin2,rl_lin3);

                refreshLayout.setVisibility(View.VISIBLE);
                // type is stored in the field so that later refresh and load-more calls keep using
                // this tab's list.
                type="10";
                page = 1;
                refreshLayout.autoRefresh();
                get_bobydata(type);
                break;
            case R.id.tab_xgl:
               set_choose(tab_xgl,tab_hl,tab_jy,rl_lin2,rl_lin1,rl_lin3);

                refreshLayout.setVisibility(View.VISIBLE);
                type="11";
                page = 1;
                refreshLayout.autoRefresh();
                get_bobydata(type);
                break;
            case R.id.tab_jy:

                // This tab does not change the list. It forwards the hospital extras to the
                // registration screen.
                Intent intent=new Intent(this,Home_RegistrationActivity.class);
                intent.putExtra("hospitalid",hospitalid);
                intent.putExtra("hospitalname",hospitalname);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    /**
     * Posts the given type together with the current page and size fields. The callback checks
     * page again when the response arrives, not as it was when the request was sent.
     */
    private void get_bobydata(String type) {
        String url = getResources().getString(R.string.host).concat(getString(R.string.gettopiclist));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("ch","1");
        params.addBodyParameter("type", type);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("size", size + "");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("专题", result.toString());
                try {
                    Gson gson = new Gson();
                    HomeBobyBean homeBobyBean = gson.fromJson(result.toString(), HomeBobyBean.class);
                    List<HomeBobyBean.DataBean> data = homeBobyBean.getData();
                    // A page-1 response replaces the whole list and builds a new adapter. A later
                    // page appends to the existing one.
                    if (page == 1) {
                        mlist = data;
                        // The adapter receives mlist itself, so the addAll on later pages changes
                        // the list it shows.
                        bobyAdapter = new Home_Boby_Adapter(Home_BabyFragment.this,mlist);
                        list_boby.setAdapter(bobyAdapter);
                        list_boby.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent=new Intent(Home_BabyFragment.this.getActivity(),Home_Information.class);
                                // The id is turned into a string by appending it to an empty
                                // string, and it is read from mlist at the clicked position.
                                intent.putExtra("id",mlist.get(position).getId()+"");
                                intent.putExtra("hospitalid",hospitalid);
                                startActivity(intent);
                            }
                        });
                    } else {
                        // Example: with page 2 and size 10, up to ten items are added after the
                        // first ten, and notifyDataSetChanged redraws the list.
                        mlist.addAll(data);
                        bobyAdapter.notifyDataSetChanged();
                    }
                    // Both indicators are stopped because the same callback serves refresh and
                    // load-more, and the code does not track which one started the request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                } catch (JsonSyntaxException e1) {
                    e1.printStackTrace();
                    // The page is rolled back so the next load-more asks for the same page again.
                    // For example, if page 3 fails, page returns to 2 and the next load-more
                    // retries page 3. Page 1 is never lowered below 1.
                    if (page > 1) {
                        page--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // This uses the same rollback as the parse-failure path, and it also shows a short
                // load-failure toast.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                Toast.makeText(Home_BabyFragment.this, "加载失败", Toast.LENGTH_SHORT).show();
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
     * 轮播图
     */
    private void getBanner(){
        // The ad request is sent with the hospital id read in setControlBasis.
        String url = getResources().getString(R.string.host).concat(getString(R.string.queryadvert));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("pagemark","2");
        params.addBodyParameter("hospitalid",hospitalid);
        params.addBodyParameter("ch","1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                final AdsBean adsBean = new Gson().fromJson(result.toString(), AdsBean.class);
                final List<AdsBean.DataBean> data=adsBean.getData();
                // If no ads come back, the banner is left unconfigured and never started.
                if(data.size()>0){
                    // A fresh URL list is built from each ad's image URL, in server order.
                    list_imageUrl=new ArrayList<>();
                    for (int i=0;i<data.size();i++){
                        list_imageUrl.add(data.get(i).getImgurl());
                    }
                        bannerView.setImages(list_imageUrl)
                                .setImageLoader(new GlideImageLoader());
                        // Each slide stays for 4000 ms before the next one.
                        bannerView.setDelayTime(4000);

                    //设置banner样式 显示圆形指示器
                    bannerView.setBannerStyle(1);
                    //设置指示器的位置，
                    bannerView.setIndicatorGravity(6);
                    //自动轮播
                    bannerView.isAutoPlay(true);
                    //设置banner动画效果
                    bannerView.setBannerAnimation(Transformer.Accordion);
                    //点击监听事件
                    bannerView.setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // The banner's click position is treated as 1-based, so position - 1
                            // indexes the ad list. Types other than 1 and 2 do nothing.
                            switch (adsBean.getData().get(position-1).getType()){
                                case 1://外网
                                    String url=adsBean.getData().get(position-1).getUrl();
                                    Log.e("url====",url+"po="+position);
                                    // An empty URL is skipped. Otherwise the URL goes to a VIEW
                                    // intent, so the system opens it in whatever app handles it.
                                    if(!url.equals("")){
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(url);
                                        intent.setData(content_url);
                                        startActivity(intent);
                                    }
                                    break;
                                case 2://专家
                                    int doctorId=  adsBean.getData().get(position-1).getTypeid();
                                    // Only ids above 0 open doctor details. The id is passed as a
                                    // string.
                                    if(doctorId>0){
                                        // The doctor id is passed as a string extra.
                                        Intent intent1=new Intent(Home_BabyFragment.this, DoctorDetails_Activity.class);
                                        intent1.putExtra("doctorid",doctorId+"");
                                        startActivity(intent1);
                                    }
                                    break;
                            }
                        }
                    });
                    //开始执行banner效果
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

    /**
     * The first text view gets the selected colour and the other two get the plain colour. The
     * first layout is shown and the other two are hidden but still take up their space.
     */
    private void set_choose(TextView tv1,TextView tv2,TextView tv3,RelativeLayout rl1,RelativeLayout rl2,RelativeLayout rl3){
        tv1.setTextColor(Color.parseColor("#08A0EC"));
        tv2.setTextColor(Color.parseColor("#333333"));
        tv3.setTextColor(Color.parseColor("#333333"));
        rl1.setVisibility(View.VISIBLE);
        rl2.setVisibility(View.INVISIBLE);
        rl3.setVisibility(View.INVISIBLE);

    }
}
