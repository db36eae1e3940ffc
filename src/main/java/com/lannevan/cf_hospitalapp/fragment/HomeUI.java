/*
 * Home screen that shows the nearest hospital with its news, banner ads, partner hospital, live
 * and replayed lectures and a hot Q&A item, and sends each tap to the matching screen. Start-up
 * runs prepareData. It wires the scroll-driven title fade, picks one of two function grids from
 * the stored token and iscreate values, then reads the stored location. A location with at least
 * one coordinate leads to getNearHospital, whose success sets hospitalid and only then starts the
 * five requests that need that id; getHotconsult runs on its own. Pull-to-refresh, the permission
 * grant, the address picker result and the "refreshhome" event each rerun parts of this chain,
 * sharing state through the activity's fields and Utils-stored values.
 */
package com.lannevan.cf_hospitalapp.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.HomeAlreadyTabAdapter;
import com.lannevan.cf_hospitalapp.adapter.HomeTabAdapter;
import com.lannevan.cf_hospitalapp.adapter.Home_JCHG_Adapter;
import com.lannevan.cf_hospitalapp.adapter.Home_ZJJT_Adapter;
import com.lannevan.cf_hospitalapp.adapter.Home_ZXXX_Adapter;
import com.lannevan.cf_hospitalapp.bean.AdsBean;
import com.lannevan.cf_hospitalapp.bean.HomeAnswerBean;
import com.lannevan.cf_hospitalapp.bean.Home_IndexLiveBean;
import com.lannevan.cf_hospitalapp.bean.IndexNewsBean;
import com.lannevan.cf_hospitalapp.bean.NearhospitalBean;
import com.lannevan.cf_hospitalapp.bean.Re_HospitalBean;
import com.lannevan.cf_hospitalapp.inquiry.ConsultationActivity;
import com.lannevan.cf_hospitalapp.inquiry.DoctorDetails_Activity;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.ui.TabUI;
import com.lannevan.cf_hospitalapp.ui.classroom.Classroom_Info;
import com.lannevan.cf_hospitalapp.ui.home.DepartmentIntroduction;
import com.lannevan.cf_hospitalapp.ui.home.Home_AddressActivity;
import com.lannevan.cf_hospitalapp.ui.home.Home_BabyFragment;
import com.lannevan.cf_hospitalapp.ui.home.Home_ConsultingActivity;
import com.lannevan.cf_hospitalapp.ui.home.Home_DepartmentDetails;
import com.lannevan.cf_hospitalapp.ui.home.Home_DrugremindList;
import com.lannevan.cf_hospitalapp.ui.home.Home_EncyclopediaActivity;
import com.lannevan.cf_hospitalapp.ui.home.Home_InfomationList;
import com.lannevan.cf_hospitalapp.ui.home.Home_Information;
import com.lannevan.cf_hospitalapp.ui.home.Home_NursingActivity;
import com.lannevan.cf_hospitalapp.ui.home.Home_PatientReport;
import com.lannevan.cf_hospitalapp.ui.home.Home_PeripheralActivity;
import com.lannevan.cf_hospitalapp.ui.home.Home_RegistrationActivity;
import com.lannevan.cf_hospitalapp.ui.home.Home_ScreenActivity;
import com.lannevan.cf_hospitalapp.ui.home.Home_SreachActivity;
import com.lannevan.cf_hospitalapp.ui.home.Hospital_DetailsActivity;
import com.lannevan.cf_hospitalapp.ui.home.MoreServiceActivity;
import com.lannevan.cf_hospitalapp.ui.home.MyDoctor_Activity;
import com.lannevan.cf_hospitalapp.ui.login.LoginUI;
import com.lannevan.cf_hospitalapp.util.GlideUtil;
import com.lannevan.cf_hospitalapp.util.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;
import com.lannevan.cf_hospitalapp.util.permission.PermissionUtil;
import com.lannevan.cf_hospitalapp.util.permission.callback.PermissionResultAdapter;
import com.lannevan.cf_hospitalapp.view.GradationScrollView;
import com.lannevan.cf_hospitalapp.view.MyGridView;
import com.lannevan.cf_hospitalapp.view.MyListView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.home_view)
public class HomeUI extends BaseActivity {
    private static final int REQUEST = 112;
    /**
     * Function grid used by intiNoDiagnosis. It is visible when there is no token or the stored
     * iscreate value is "0", and its item positions 0 to 9 map to the cases in that method.
     */
    @ViewInject(R.id.mgv_home_tab)
    MyGridView mgv_home_tab;
    /**
     * Alternate grid used by intiAlreadyDiagnosis when a token exists and iscreate is not "0".
     * Only one of the two grids is visible at a time.
     */
    @ViewInject(R.id.mgv_home_tab1)
    private MyGridView mgv_home_tab1;
    @ViewInject(R.id.home_scrollview)
    private GradationScrollView home_scrollview;
    /**
     * 地址
     */
    @ViewInject(R.id.home_adresss)
    TextView home_adresss;
    @ViewInject(R.id.rl_title)
    private RelativeLayout rl_title;
    @ViewInject(R.id.rel_banner_view)
    private Banner bannerView;
    @ViewInject(R.id.list_zxxx)
    private MyListView list_zxxx;
    @ViewInject(R.id.rl_jt)
    private RelativeLayout rl_jt;
    @ViewInject(R.id.list_jt)
    private MyListView list_jt;
    @ViewInject(R.id.list_jchg)
    private RecyclerView list_jchg;
    @ViewInject(R.id.img_zx)
    private ImageView img_zx;
    @ViewInject(R.id.img_zxdoctor)
    private ImageView img_zxdoctor;
    /**
     * Banner image URLs, rebuilt on every getBanner response. When the server returns no ads it
     * holds one empty string, so the banner still has one page.
     */
    private List<String> list_imageUrl;
    /**
     * Banner height in pixels, captured on a global layout pass. It is the scroll distance over
     * which the title bar fades from transparent to solid.
     */
    private int height;
    /**
     * 就诊医院
     */
    @ViewInject(R.id.tv_hospital)
    private TextView tv_hospital;
    /**
     * 联系电话
     */
    @ViewInject(R.id.tv_call)
    private TextView tv_call;
    /**
     * 就诊医院地址
     */
    @ViewInject(R.id.tv_zbaddress)
    private TextView tv_zbaddress;
    @ViewInject(R.id.tv_hot)
    private TextView tv_hot;
    @ViewInject(R.id.tv_consult)
    private TextView tv_consult;
    @ViewInject(R.id.refreshlayout)
    private SmartRefreshLayout refreshLayout;
    @ViewInject(R.id.lin_hospirtal)
    private LinearLayout lin_hospirtal;
    @ViewInject(R.id.img_hospital)
    private ImageView img_hospital;
    @ViewInject(R.id.lin_Departname)
    private LinearLayout lin_Departname;
    @ViewInject(R.id.recommend_img)
    private ImageView recommend_img;
    @ViewInject(R.id.txt_recommend_hname)
    private TextView txt_recommend_hname;
    @ViewInject(R.id.txt_recommend_call)
    private TextView txt_recommend_call;
    @ViewInject(R.id.tv_recommend_address)
    private TextView tv_recommend_address;
    @ViewInject(R.id.tv_ks_guahao)
    private TextView tv_ks_guahao;
    /**
     * Hospital id sent with the news, banner, partner and lecture requests. getNearHospital or the
     * address picker result sets it as a string; it is null until one of them runs.
     */
    private String hospitalid;
    /**
     * Name from the near-hospital response, passed with hospitalid to the registration and other
     * screens.
     */
    private String hospitalname;
    /**
     * Coordinates of the hospital itself, taken from getNearHospital and passed to the
     * surroundings and more-service screens. They are separate from longitude and latitude below,
     * which hold the user's location.
     */
    private String mlongitude;
    private String mlatitude;
    /**
     * User location as strings, read from stored values or returned by the address picker. Empty
     * strings mean no location is known.
     */
    private String longitude = "";
    private String latitude = "";
    /**
     * Location text read in getLocateData. cityStr is shown in the header, and all three are sent
     * to the address picker.
     */
    private String cityStr = "";
    private String addressStr = "";
    private String provinceStr = "";
    /**
     * True while the page follows the stored device location. The address picker can return false,
     * after which a refresh no longer rereads the stored location.
     */
    private boolean islocation = true;
    /**
     * Request code for the address picker; onActivityResult acts on this code only.
     */
    private int LOCATION_RESULT = 1;
    /**
     * Id of the first hot Q&A item. -1 means nothing has loaded yet, and the hot Q&A tap checks
     * for it.
     */
    private int consultaid=-1;

    @Override
    protected void back() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setControlBasis, so "refreshhome" events stop reaching
        // this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setControlBasis() {
        // Registration lets refresh(int) receive events tagged "refreshhome"; the unregister in
        // onDestroy must stay paired with it.
        EventBus.getDefault().register(this);
        RefreshUtils.initHomeRefresh(this, refreshLayout, new int[]{R.color.white, R.color.blue});
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After the user picks an address (islocation false), the stored device location
                // is not reread, so the coordinates set in onActivityResult stay in use for
                // getNearHospital.
                if (islocation) {
                    getLocateData();
                }
                getNearHospital();
                getHotconsult();
                // Closes the refresh indicator after 2000 ms even when the requests fail; a
                // successful getNearHospital also calls finishRefresh.
                refreshLayout.finishRefresh(2000);
            }
        });
        // Load-more gestures start no request here.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
            }
        });
        // Asks for all four permissions in one request. Only the grant callback does work: it
        // rereads the stored location and, if a coordinate is present, loads the nearest hospital.
        PermissionUtil.getInstance().request(getActivity(),
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.REQUEST_INSTALL_PACKAGES},
                new PermissionResultAdapter() {
                    @Override
                    public void onPermissionGranted(String... permissions) {
                        super.onPermissionGranted(permissions);
                        getLocateData();
                    }
                    @Override
                    public void onPermissionDenied(String... permissions) {
                        super.onPermissionDenied(permissions);
                    }
                    @Override
                    public void onRationalShow(String... permissions) {
                        super.onRationalShow(permissions);
                    }
                });
    }

    @Override
    protected void prepareData() {
        // Builds the static parts first, then starts two independent request chains: location
        // leading to the nearest hospital, and the hot Q&A.
        initview();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The replay list scrolls horizontally. The layout manager has to be set before
        // getReviewlive assigns an adapter, or the RecyclerView does not lay out its items.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list_jchg.setLayoutManager(linearLayoutManager);
        getLocateData();
        getHotconsult();
    }

    @Subscriber(tag = "refreshhome")
    public void refresh(int t) {
        islogin();
    }

    private void initview() {
        // The banner height is known only after layout, so the scroll listener is installed from a
        // global layout callback instead of directly.
        ViewTreeObserver vto = bannerView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rl_title.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = bannerView.getHeight();
                home_scrollview.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
                        if (y <= 0) {   //设置标题的背景颜色
                            // At the top the title bar is fully transparent (alpha 0), so the
                            // banner shows through it.
                            rl_title.setBackgroundColor(Color.argb(0, 245, 245, 245));
                        } else if (y > 0 && y <= height) { //滑动距离小于banner图的高度时，计算透明度比例
                            // Worked example: with a 400 px banner and y = 100, scale is 0.25 and
                            // alpha 63.75, cast to 63, so the bar is about a quarter opaque. At y
                            // = 400 alpha reaches 255.
                            float scale = (float) y / height;
                            float alpha = (255 * scale);
                            rl_title.setBackgroundColor(Color.argb((int) alpha, 0x33, 0xa9, 0xfa));
                        } else {    //滑动到banner下面设置普通颜色
                            // Same RGB as the fading branch at full opacity, so the color does not
                            // jump when y passes height.
                            rl_title.setBackgroundColor(Color.parseColor("#33a9fa"));
                        }
                    }
                });
            }
        });
        // Grid choice depends only on stored login values, not on location, so it runs here
        // without waiting for any request.
        islogin();
    }

    private void islogin() {
        // Picks a grid from two stored values. With no token, or with a token and iscreate "0",
        // the no-diagnosis grid is shown; with a token and any other iscreate value, the
        // already-diagnosis grid is shown. Example: a token with iscreate "1" leads to
        // intiAlreadyDiagnosis.
        String token = Utils.getDataOut(this, "token");
        String iscreate = Utils.getDataOut(this, "iscreate");
        if (!TextUtils.isEmpty(token) && !token.equals("")) {
            if (iscreate.equals("0")) {
                intiNoDiagnosis();
            } else {
                intiAlreadyDiagnosis();
            }
        } else {
            intiNoDiagnosis();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取定位信息
     */
    private void getLocateData() {
        // Reads the location saved under the m-prefixed keys through Utils; no location service is
        // queried here.
        longitude = Utils.getDataOut(HomeUI.this, "mLongitude");
        addressStr = Utils.getDataOut(HomeUI.this, "mAddress");
        latitude = Utils.getDataOut(HomeUI.this, "mLatitude");
        provinceStr = Utils.getDataOut(HomeUI.this, "mProvince");
        cityStr = Utils.getDataOut(HomeUI.this, "mCity");
        // The header shows the stored city even when the coordinates are empty.
        home_adresss.setText(cityStr);
        Log.e("falcon", "******------lat-" + latitude + "-lon-" + longitude + "-cityStr-" + cityStr + "-provinceStr-" + provinceStr + "-addressStr-" + addressStr);
        // Stops with a toast only when both coordinates are empty. If either one is present, the
        // nearest hospital is requested, and that request then loads the rest of the page.
        if ("".equals(longitude) && "".equals(latitude)) {
            ToastUtil.showShort(this, "地理位置获取不到，请开启相关权限！");
        } else {
            getNearHospital();
        }
    }

    //获取热点回答
    private void getHotconsult() {
        // Unlike the hospital-scoped requests, this one sends only ch, so it does not wait for
        // hospitalid.
        String url = getResources().getString(R.string.host).concat(getString(R.string.gethotconsult));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("热点回答", result.toString());
                HomeAnswerBean homeAnswerBean = new Gson().fromJson(result.toString(), HomeAnswerBean.class);
                List<HomeAnswerBean.DataBean> data = homeAnswerBean.getData();
                // Only the first answer is shown, and its consultaid replaces the -1 value so the
                // hot Q&A tap can open it. An empty list leaves the previous text and id in place.
                if (data.size()>0){
                    tv_hot.setText(data.get(0).getProblem());
                    tv_consult.setText(data.get(0).getAnswer());
                    consultaid=data.get(0).getConsultaid();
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
     * 专家讲堂直播
     */

    private void getIndexlive() {
        // Sends hospitalid, so it is started only from the near-hospital success path.
        String url = getResources().getString(R.string.host).concat(getString(R.string.getindexlive));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("ch", "1");
        params.addBodyParameter("hospitalid", hospitalid);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("专家讲堂", result.toString());
                try {
                    final Home_IndexLiveBean home_indexLiveBean = new Gson().fromJson(result.toString(), Home_IndexLiveBean.class);
                    final List<Home_IndexLiveBean.DataBean> data = home_indexLiveBean.getData();
                    // The whole lecture section is hidden for a null or empty list, but the
                    // adapter below is still set with that list.
                    if (data == null || data.size() == 0) {
                        rl_jt.setVisibility(View.GONE);
                    } else {
                        rl_jt.setVisibility(View.VISIBLE);
                    }
                    list_jt.setAdapter(new Home_ZJJT_Adapter(HomeUI.this, data));
                    // The click handler indexes the same list the adapter was given, so row i maps
                    // to data.get(i). The id goes to the classroom screen as a string extra.
                    list_jt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Intent intent = new Intent(HomeUI.this, Classroom_Info.class);
                            intent.putExtra("liveid", data.get(i).getId() + "");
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
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 讲堂回放
     */

    private void getReviewlive() {
        // Loads replayed lectures into the horizontal RecyclerView prepared in prepareData.
        // Malformed JSON is only logged, so the previous adapter stays in place.
        String url = getResources().getString(R.string.host).concat(getString(R.string.getreviewlive));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("ch", "1");
        params.addBodyParameter("hospitalid", hospitalid);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("回放=====：", result.toString());
                try {
                    Home_IndexLiveBean home_indexLiveBean = new Gson().fromJson(result.toString(), Home_IndexLiveBean.class);
                    List<Home_IndexLiveBean.DataBean> data = home_indexLiveBean.getData();
                    list_jchg.setAdapter(new Home_JCHG_Adapter(HomeUI.this, data));
                } catch (JsonSyntaxException e) {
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

    private void intiNoDiagnosis() {
        // Shows this grid and the consult image and hides their counterparts, then maps each grid
        // position to a screen. Positions 1, 2 and 3 require a stored token; without one they open
        // the login screen with islogin "0".
        mgv_home_tab.setVisibility(View.VISIBLE);
        mgv_home_tab1.setVisibility(View.GONE);
        img_zx.setVisibility(View.VISIBLE);
        img_zxdoctor.setVisibility(View.GONE);
        // A new adapter and listener are set on every call, so an event-driven recheck rebuilds
        // the grid from scratch.
        mgv_home_tab.setAdapter(new HomeTabAdapter(this));
        mgv_home_tab.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        // Position 0 switches the main tab container to tab 1 instead of starting
                        // an activity.
                        TabUI.getTabUI().setTab(1);
                        break;
                    case 1:
                        if (!TextUtils.isEmpty(Utils.getDataOut(HomeUI.this, "token")) && !Utils.getDataOut(HomeUI.this, "token").equals("")) {
                            Intent intent = new Intent(HomeUI.this, Home_ConsultingActivity.class);
                            intent.putExtra("hospitalid", hospitalid);
                            intent.putExtra("doctorid", "");
                            startActivity(intent);
                        } else {
                            makeText("请先登录");
                            Intent intent = new Intent(HomeUI.this, LoginUI.class);
                            intent.putExtra("islogin", "0");
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        if (TextUtils.isEmpty(Utils.getDataOut(HomeUI.this, "token"))) {
                            makeText("请先登录");
                            Intent intent = new Intent(HomeUI.this, LoginUI.class);
                            intent.putExtra("islogin", "0");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(HomeUI.this, Home_ScreenActivity.class);
                            intent.putExtra("hospitalid", hospitalid);
                            intent.putExtra("hospitalname", hospitalname);
                            startActivity(intent);
                        }
                        break;
                    case 3://预约挂号
                        if (TextUtils.isEmpty(Utils.getDataOut(HomeUI.this, "token"))) {
                            makeText("请先登录");
                            Intent intent = new Intent(HomeUI.this, LoginUI.class);
                            intent.putExtra("islogin", "0");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(HomeUI.this, Home_RegistrationActivity.class);
                            intent.putExtra("hospitalid", hospitalid);
                            intent.putExtra("hospitalname", hospitalname);
                            startActivity(intent);
                        }
                        break;
                    case 4://科室介绍
                        // The intent variable declared in this case stays in scope for cases 5 to
                        // 9 of the same switch block, which assign it without redeclaring it.
                        // Moving this declaration below those cases would not compile.
                        Intent intent = new Intent(HomeUI.this, DepartmentIntroduction.class);
                        intent.putExtra("hospitalid", hospitalid);
                        startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(HomeUI.this, Home_BabyFragment.class);
                        intent.putExtra("hospitalid", hospitalid);
                        intent.putExtra("hospitalname", hospitalname);
                        startActivity(intent);
                        break;
                    case 6://外部链接
                        intent = new Intent();
                        // Opens the link with the system VIEW action, so the app that handles web
                        // URLs shows it.
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse("https://www.dahuobaoxian.com/cms/wwwroot/dahuo/life/1101B20170508004.shtml?userId=USER_ID_PLACEHOLDER&apInside=0&from=singlemessage&isappinstalled=0");
                        intent.setData(content_url);
                        startActivity(intent);
                        break;
                    case 7://医学百科
                        intent = new Intent(HomeUI.this, Home_EncyclopediaActivity.class);
                        intent.putExtra("hospitalid", hospitalid);
                        startActivity(intent);
                        break;
                    case 8://周边信息介绍
                        intent = new Intent(HomeUI.this, Home_PeripheralActivity.class);
                        intent.putExtra("hospitalid", hospitalid);
                        intent.putExtra("hospitalname", hospitalname);
                        // Passes the hospital's own coordinates from getNearHospital; both are
                        // null until that request has succeeded.
                        intent.putExtra("mlongitude", mlongitude);
                        intent.putExtra("mlatitude", mlatitude);
                        startActivity(intent);
                        break;
                    case 9://更多服务
                        intent = new Intent(HomeUI.this, MoreServiceActivity.class);
                        intent.putExtra("hospitalid", hospitalid);
                        intent.putExtra("hospitalname", hospitalname);
                        intent.putExtra("mlongitude", mlongitude);
                        intent.putExtra("mlatitude", mlatitude);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void intiAlreadyDiagnosis() {
        // Mirror of intiNoDiagnosis for the second grid: it swaps which grid and consult image are
        // visible, then maps positions 0 to 7. None of these branches checks the token, because
        // islogin shows this grid only when a token was present.
        mgv_home_tab.setVisibility(View.GONE);
        mgv_home_tab1.setVisibility(View.VISIBLE);
        img_zx.setVisibility(View.GONE);
        img_zxdoctor.setVisibility(View.VISIBLE);
        mgv_home_tab1.setAdapter(new HomeAlreadyTabAdapter(this));
        mgv_home_tab1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        // As in the other grid, the intent declared here is reused by the later
                        // cases. Positions 0 and 1 open the same screen with type "0" and "1".
                        Intent intent = new Intent(HomeUI.this, MyDoctor_Activity.class);
                        intent.putExtra("type", "0");
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(HomeUI.this, MyDoctor_Activity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                        break;
                    case 2://报告查看
                        startActivity(new Intent(HomeUI.this, Home_PatientReport.class));
                        break;
                    case 3:
                        // Positions 3 and 4 open one screen, with type "1" and "2".
                        intent = new Intent(HomeUI.this, Home_NursingActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(HomeUI.this, Home_NursingActivity.class);
                        intent.putExtra("type", "2");
                        startActivity(intent);
                        break;
                    case 5://用药提醒
                        startActivity(new Intent(HomeUI.this, Home_DrugremindList.class));
                        break;
                    case 6://周边信息
                        intent = new Intent(HomeUI.this, Home_PeripheralActivity.class);
                        intent.putExtra("hospitalid", hospitalid);
                        intent.putExtra("hospitalname", hospitalname);
                        intent.putExtra("mlongitude", mlongitude);
                        intent.putExtra("mlatitude", mlatitude);
                        startActivity(intent);
                        break;
                    case 7://更多服务
                        intent = new Intent(HomeUI.this, MoreServiceActivity.class);
                        intent.putExtra("hospitalid", hospitalid);
                        intent.putExtra("hospitalname", hospitalname);
                        intent.putExtra("mlongitude", mlongitude);
                        intent.putExtra("mlatitude", mlatitude);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * xUtils routes clicks from these seven view ids to this method. A new id must be listed here
     * as well as given a case below.
     */
    @Event(value = {R.id.iv_sreach, R.id.rl_more, R.id.lin_address,
            R.id.lin_rdwd, R.id.tv_zb_guahao,
            R.id.img_zx, R.id.img_zxdoctor})
    private void onclick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_more://更多资讯
                intent = new Intent(HomeUI.this, Home_InfomationList.class);
                intent.putExtra("hospitalid", hospitalid);
                startActivity(intent);
                break;
            case R.id.lin_address://定位
                // Opens the address picker for a result. onActivityResult reads what it returns
                // under LOCATION_RESULT.
                intent = new Intent(HomeUI.this, Home_AddressActivity.class);
                intent.putExtra("city", cityStr);
                intent.putExtra("homecity", home_adresss.getText().toString());
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("address", addressStr);
                startActivityForResult(intent, LOCATION_RESULT);
                break;
            case R.id.iv_sreach: //跳转到搜索页
                intent = new Intent(HomeUI.this, Home_SreachActivity.class);
                intent.putExtra("hospitalid", hospitalid);
                startActivity(intent);
                break;
            case R.id.lin_rdwd://热点问答
                if (!TextUtils.isEmpty(Utils.getDataOut(HomeUI.this, "token")) && !Utils.getDataOut(HomeUI.this, "token").equals("")) {
                    // If no hot answer has loaded, the id is still -1, so the tap shows a toast
                    // and breaks out of the switch without starting ConsultationActivity.
                    if (-1==consultaid){
                        ToastUtil.showShort(this,"暂无热点问答数据");
                        break;
                    }
                    intent = new Intent(getActivity(), ConsultationActivity.class);
                    intent.putExtra("conid",consultaid+"");
                    intent.putExtra("title", "热点问答");
                    startActivity(intent);
                } else {
                    makeText("请先登录");
                    intent = new Intent(HomeUI.this, LoginUI.class);
                    intent.putExtra("islogin", "0");
                    startActivity(intent);
                }
                break;
            case R.id.tv_zb_guahao:
                // Registration at the nearest hospital uses the hospitalid and hospitalname set by
                // getNearHospital; both are null if that request has not succeeded.
                if (!TextUtils.isEmpty(Utils.getDataOut(HomeUI.this, "token")) && !Utils.getDataOut(HomeUI.this, "token").equals("")) {
                    intent = new Intent(HomeUI.this, Home_RegistrationActivity.class);
                    intent.putExtra("hospitalid", hospitalid);
                    intent.putExtra("hospitalname", hospitalname);
                    startActivity(intent);
                } else {
                    makeText("请先登录");
                    intent = new Intent(HomeUI.this, LoginUI.class);
                    intent.putExtra("islogin", "0");
                    startActivity(intent);
                }
                break;
            case R.id.img_zx:
                // Same login check as grid position 1 in intiNoDiagnosis; it opens consultation
                // with an empty doctorid.
                if (!TextUtils.isEmpty(Utils.getDataOut(HomeUI.this, "token")) && !Utils.getDataOut(HomeUI.this, "token").equals("")) {
                    intent = new Intent(HomeUI.this, Home_ConsultingActivity.class);
                    intent.putExtra("hospitalid", hospitalid);
                    intent.putExtra("doctorid", "");
                    startActivity(intent);
                } else {
                    makeText("请先登录");
                    intent = new Intent(HomeUI.this, LoginUI.class);
                    intent.putExtra("islogin", "0");
                    startActivity(intent);
                }
                break;
            case R.id.img_zxdoctor:
                // This image is visible only in the already-diagnosis layout, so no token check is
                // made here.
                intent = new Intent(HomeUI.this, MyDoctor_Activity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
        }
    }

    /**
     * 获得周边医院信息
     */
    private void getNearHospital() {
        // Sends the user's coordinates as strings. The answer drives the whole page, and its
        // success is the only place that starts the news, banner, partner hospital and lecture
        // requests.
        String url = getResources().getString(R.string.host).concat(getString(R.string.getnearhospital));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("longitude", longitude + "");
        params.addBodyParameter("latitude", latitude + "");
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                try {
                    NearhospitalBean nearhospitalBean = new Gson().fromJson(result.toString(), NearhospitalBean.class);
                    NearhospitalBean.DataBean data = nearhospitalBean.getData();
                    hospitalname = data.getHospitalname();
                    tv_hospital.setText(hospitalname);
                    tv_call.setText(data.getSupportel());
                    // Leaves out the province when it equals the city. Example: province "P", city
                    // "P", area "A", address "S" gives "PAS"; province "P", city "C", area "A",
                    // address "S" gives "PCAS".
                    if (data.getProvincename().equals(data.getCityname())) {
                        tv_zbaddress.setText(data.getCityname() + data.getAreaname() + data.getAddress());
                    } else {
                        tv_zbaddress.setText(data.getProvincename() + data.getCityname() + data.getAreaname() + data.getAddress());
                    }
                    // Ids and coordinates become strings by concatenation and are saved through
                    // Utils under these keys. These are not the m-prefixed keys that getLocateData
                    // reads.
                    hospitalid = data.getHospitalid()+"";
                    mlongitude = data.getLongitude()+"";
                    mlatitude = data.getLatitude()+"";
                    Utils.saveDataInto(HomeUI.this, "hospitalid", hospitalid);
                    Utils.saveDataInto(HomeUI.this, "longitude", mlongitude);
                    Utils.saveDataInto(HomeUI.this, "latitude", mlatitude);
                    Log.e("周边医院", result + "lo=" + mlongitude + "la=" + mlatitude);
                    GlideUtil.getInstance().loadroundImage(HomeUI.this, img_hospital, data.getImgurl(), false, 3);
                    // The listener reads the hospitalid field when tapped, so it uses the value
                    // held at tap time, which the address picker may since have changed.
                    lin_hospirtal.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(HomeUI.this, Hospital_DetailsActivity.class);
                            intent.putExtra("hospitalid", hospitalid);
                            startActivity(intent);
                        }
                    });
                    // These five requests all send hospitalid, so they must start after it is
                    // assigned above. Started earlier, they would send the previous id, or null on
                    // the first load.
                    getNewsData();
                    getBanner();
                    getHospitalList();
                    getIndexlive();
                    getReviewlive();
                    // Closes the pull-to-refresh indicator once the hospital data has arrived.
                    refreshLayout.finishRefresh();
                } catch (JsonSyntaxException e) {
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

    /**
     * 获取第三方医院列表
     */
    private void getHospitalList() {
        // Fetches partner hospitals for the current hospitalid and fills the recommendation card
        // from the first entry only.
        String url = getResources().getString(R.string.host).concat(getString(R.string.thirdhospitallist));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("hospitalid", hospitalid);
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("第三方医院", result.toString());
                try {
                    Re_HospitalBean re_hospitalBean = new Gson().fromJson(result.toString(), Re_HospitalBean.class);
                    final List<Re_HospitalBean.DataBean> data = re_hospitalBean.getData();
                    if (data.size() > 0) {
                        txt_recommend_hname.setText(data.get(0).getDepartname());
                        txt_recommend_call.setText(data.get(0).getSupportel());
                        // Same province-dropping rule as the nearest-hospital address.
                        if (data.get(0).getProvincename().equals(data.get(0).getCityname())) {
                            tv_recommend_address.setText(data.get(0).getCityname() + data.get(0).getAreaname() + data.get(0).getAddress());
                        } else {
                            tv_recommend_address.setText(data.get(0).getProvincename() + data.get(0).getCityname() + data.get(0).getAreaname() + data.get(0).getAddress());
                        }
                        GlideUtil.getInstance().loadroundImage(HomeUI.this, recommend_img, data.get(0).getImgurl(), false, 3);
                        // The click uses the list captured from this response, so registration
                        // gets the partner's hospital id and name, not the nearest hospital's.
                        tv_ks_guahao.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (data.size() > 0) {
                                    // Tapping register also makes the department row visible, in
                                    // addition to navigating.
                                    lin_Departname.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(Utils.getDataOut(HomeUI.this, "token")) && !Utils.getDataOut(HomeUI.this, "token").equals("")) {
                                        Intent intent = new Intent(HomeUI.this, Home_RegistrationActivity.class);
                                        intent.putExtra("hospitalid", data.get(0).getHospitalid() + "");
                                        intent.putExtra("hospitalname", data.get(0).getHospitalname());
                                        startActivity(intent);
                                    } else {
                                        makeText("请先登录");
                                        Intent intent = new Intent(HomeUI.this, LoginUI.class);
                                        intent.putExtra("islogin", "0");
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
                        lin_Departname.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(HomeUI.this, Home_DepartmentDetails.class);
                                intent.putExtra("id", data.get(0).getDepartid() + "");
                                intent.putExtra("title", data.get(0).getDepartname());
                                startActivity(intent);
                            }
                        });
                    } else {
                        // With no partner entry the department row is hidden, while the card's
                        // text fields keep any values from an earlier response.
                        lin_Departname.setVisibility(View.GONE);
                    }
                } catch (JsonSyntaxException e) {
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


    private void getBanner() {
        // Loads ads for the current hospital and restarts the banner with their image URLs. A tap
        // maps to either a web link (type 1) or a doctor page (type 2).
        String url = getResources().getString(R.string.host).concat(getString(R.string.queryadvert));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("pagemark", "1");
        params.addBodyParameter("hospitalid", hospitalid);
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                final AdsBean adsBean = gson.fromJson(result.toString(), AdsBean.class);
                final List<AdsBean.DataBean> data = adsBean.getData();
                if (data.size() > 0) {
                    list_imageUrl = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        list_imageUrl.add(data.get(i).getImgurl());
                    }
                } else {
                    // An empty ad list still yields one empty URL, which keeps the banner at a
                    // single page. Taps on it do nothing because the click handler first checks
                    // the ad list size.
                    list_imageUrl = new ArrayList<>();
                    list_imageUrl.add("");
                }
                bannerView.setImages(list_imageUrl).setImageLoader(new GlideImageLoader());
                // Auto-play advances every 4000 ms.
                bannerView.setDelayTime(4000);
                //设置banner样式
                bannerView.setBannerStyle(1);
                //设置指示器位置（当banner模式中有指示器时）
                bannerView.setIndicatorGravity(6);
                //设置自动轮播
                bannerView.isAutoPlay(true);
                //设置轮播动画
                bannerView.setBannerAnimation(Transformer.Accordion);
                bannerView.setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (data.size() > 0) {
                            // The banner position is read as 1-based here: position 1 reads ad
                            // index 0, position 2 reads index 1. Types other than 1 and 2 fall
                            // through the switch with no action.
                            int type = adsBean.getData().get(position - 1).getType();
                            switch (type) {
                                case 1://跳转外部链接
                                      String url =adsBean.getData().get(position - 1).getUrl();
                                Log.e("url====",url+"po="+position);
                                        // An empty URL is skipped, so no VIEW intent is sent
                                        // without a target.
                                        if (!url.equals("")) {
                                            Intent intent = new Intent();
                                            intent.setAction("android.intent.action.VIEW");
                                            intent.setData(Uri.parse(url));
                                            startActivity(intent);
                                        }
                                    break;
                                case 2://跳转医生详情页
                                    // For type 2 ads the typeid field carries the doctor id sent
                                    // to the detail screen.
                                    int doctorId = adsBean.getData().get(position - 1).getTypeid();
                                    // Only typeid values greater than 0 open the doctor page.
                                    if (doctorId>0) {
                                        Intent intent = new Intent(HomeUI.this, DoctorDetails_Activity.class);
                                        intent.putExtra("doctorid", doctorId + "");
                                        startActivity(intent);
                                    }
                                    break;
                            }
                        }
                    }
                });
                // start applies the images, loader, timing, style and listener set above, so each
                // response rebuilds the banner with its own list.
                bannerView.start();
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
     * 请求资讯
     */
    private void getNewsData() {
        // Requests the type 1 news list for the current hospital and binds it to the list. Each
        // row opens the article by its id, together with hospitalid.
        String url = getResources().getString(R.string.host).concat(getString(R.string.getindexnews));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("ctype", "1");
        params.addBodyParameter("hospitalid", hospitalid);
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("新闻", result);
                IndexNewsBean bean = new Gson().fromJson(result.toString(), IndexNewsBean.class);
                final List<IndexNewsBean.DataBean> data = bean.getData();
                list_zxxx.setAdapter(new Home_ZXXX_Adapter(HomeUI.this, data));
                list_zxxx.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Intent intent = new Intent(HomeUI.this, Home_Information.class);
                        // The handler indexes the same list given to the adapter, so row i maps to
                        // data.get(i).
                        intent.putExtra("id", data.get(i).getId() + "");
                        intent.putExtra("hospitalid", hospitalid);
                        startActivity(intent);
                    }
                });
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the address picker result with RESULT_OK; a cancelled picker leaves
        // location and hospital unchanged.
        if (requestCode == LOCATION_RESULT && resultCode == RESULT_OK) {
            // A missing islocation extra defaults to true, which keeps the stored device location
            // being reread on refresh.
            islocation = data.getBooleanExtra("islocation", true);
            home_adresss.setText(data.getStringExtra("address"));
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");
            hospitalid=data.getStringExtra("hospitalid");
            // These keys differ from the m-prefixed ones getLocateData reads, so a later
            // getLocateData call brings back the device values. islocation false keeps refresh
            // from making that call.
            Utils.saveDataInto(HomeUI.this, "longitude", longitude + "");
            Utils.saveDataInto(HomeUI.this, "latitude", latitude + "");
            Utils.saveDataInto(HomeUI.this, "hospitalid",hospitalid);
            // autoRefresh fires the onRefresh listener from setControlBasis, which calls
            // getNearHospital with the new coordinates. Its answer then replaces the hospitalid
            // set here.
            refreshLayout.autoRefresh();
        }
    }


    /**
     * banner图片加载
     */
    public class GlideImageLoader extends ImageLoader {

        /**
         * Banner image loader. The path is cast to String because getBanner passes only String
         * URLs. FIT_XY stretches each image to the banner's bounds, and the same default image is
         * used while loading and on failure.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load((String) path)
                    .error(R.mipmap.defult)
                    .placeholder(R.mipmap.defult)
                    .into(imageView);
        }
    }

}
