/*
 * Shows an encyclopedia screen with one tab per article category and a rotating ad banner above
 * it. On setup it reads the hospital id from the launching intent, then starts two independent
 * POST requests. The category response creates one fragment per category and binds a pager adapter
 * to the ViewPager and the tab strip. The ad response fills and starts the banner, whose clicks
 * open a URL or a doctor page depending on the ad type. Tapping the search area opens the search
 * screen with the same hospital id.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.AdsBean;
import com.lannevan.cf_hospitalapp.bean.Encyclopedia_TypeBean;
import com.lannevan.cf_hospitalapp.inquiry.DoctorDetails_Activity;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * description  :   医知百科页面
 */
@ContentView(R.layout.encyclopedia_layout)
public class Home_EncyclopediaActivity extends BaseActivity implements OnTabSelectListener {
  /**
   * Refers to the activity itself; the category error callback uses it as the toast context.
   */
  private Context mContext = this;
  @ViewInject(R.id.tablayout)
  private SlidingTabLayout tablayout;
  @ViewInject(R.id.vp)
  private ViewPager vp;
  /**
   * Filled in category order by the category response. The pager's page count and pages come from
   * here, while tab titles come from the category list given to the adapter, so the two must stay
   * in step.
   */
  private ArrayList<Fragment> mFragments = new ArrayList<>();
  @ViewInject(R.id.rel_banner_view)
  private Banner bannerView;
  /**
   * Image URLs for the banner, rebuilt from the ad list on each successful response that has ads,
   * in the same order as the ads.
   */
  private List<String> list_imageUrl;

  /**
   * Hospital id from the launching intent, or null if the extra is absent. It goes to every
   * category fragment, to the ad request and to the search screen.
   */
  private String hospitalid;

  @Override
  protected void back() {
    finish();
  }

  @Override
  protected void setControlBasis() {
    // Read before the two requests start, because the ad request sends it at once and the category
    // callback hands it to each fragment.
    hospitalid=getIntent().getStringExtra("hospitalid");
    inittypeview();
    get_banner();
  }

  @Override
  protected void prepareData() {

  }

  private MyPagerAdapter mAdapter;
  private final String[] mTitles = {
      "婴幼儿血管瘤"
      , "混合血管瘤"
      , "肝血管瘤"
      , "鲜红斑痣"
      , "脉管畸形"
  };

  @Override
  public void onTabSelect(int position) {

  }

  @Override
  public void onTabReselect(int position) {

  }

  private class MyPagerAdapter extends FragmentPagerAdapter {
    List<Encyclopedia_TypeBean.DataBean> list;

    public MyPagerAdapter(FragmentManager fm, List<Encyclopedia_TypeBean.DataBean> list) {
      super(fm);
      this.list = list;
    }

    @Override
    public int getCount() {
      // Counts fragments rather than categories; the two match because the category callback
      // creates exactly one fragment per category.
      return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // The tab title for a page is the name of the category at the same index, so page 0 shows
      // the first category's name.
      return list.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
      return mFragments.get(position);
    }
  }

  private void inittypeview() {
    // The endpoint is the host string resource followed by the category path resource.
    String url = getResources().getString(R.string.host).concat(getString(R.string.getnewsclass));
    RequestParams params = new RequestParams(url);
    params.addBodyParameter("ch", "1");
    params.addBodyParameter("ctype", "3");
    x.http().post(params, new CommonCallback<String>() {
      @Override
      public void onSuccess(String result) {
        Gson gson = new Gson();
        Encyclopedia_TypeBean encyclopedia_typeBean = gson.fromJson(result.toString(), Encyclopedia_TypeBean.class);
        List<Encyclopedia_TypeBean.DataBean> data = encyclopedia_typeBean.getData();
        // Creates one fragment per category, keyed by the category id as a string and by the
        // hospital id.
        for (Encyclopedia_TypeBean.DataBean dataBean : data) {
          mFragments.add(EncyclopediaFragment.getInstance("" + dataBean.getId(), hospitalid));
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), data);
        // The adapter is attached before the tab strip is bound, so the strip can read the page
        // count and titles from it.
        vp.setAdapter(mAdapter);
        tablayout.setViewPager(vp);
      }

      @Override
      public void onError(Throwable ex, boolean isOnCallback) {
        // On failure no pages or tabs are created; the user only sees a toast.
        Log.e("分类==", "load failed", ex);
        Toast.makeText(mContext, "分类加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onCancelled(CancelledException cex) {

      }

      @Override
      public void onFinished() {

      }
    });

  }

  //广告
  private void get_banner() {
    String url = getResources().getString(R.string.host).concat(getString(R.string.queryadvert));
    RequestParams params = new RequestParams(url);
    params.addBodyParameter("pagemark", "4");
    params.addBodyParameter("hospitalid", hospitalid);
    params.addBodyParameter("ch", "1");
    x.http().post(params, new CommonCallback<String>() {
      @Override
      public void onSuccess(String result) {
        Log.e("广告==", result.toString());
        Gson gson = new Gson();
        AdsBean adsBean = gson.fromJson(result.toString(), AdsBean.class);

        List<AdsBean.DataBean> data = adsBean.getData();
        // If there are no ads, the banner is never configured or started.
        if (data.size() > 0) {
          list_imageUrl = new ArrayList<>();
          for (int i = 0; i < data.size(); i++) {
            list_imageUrl.add(data.get(i).getImgurl());
          }
          //设置图片集合
          bannerView.setImages(list_imageUrl).setImageLoader(new GlideImageLoader());

          //设置轮播间隔时间
          bannerView.setDelayTime(4000);
          //设置轮播样式
          bannerView.setBannerStyle(1);
          bannerView.setIndicatorGravity(6);
          //设置是否为自动轮播
          bannerView.isAutoPlay(true);
          bannerView.setBannerAnimation(Transformer.Accordion);

          //设置点击事件
          bannerView.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {

              // The click position is treated as one-based, so tapping the first image (position
              // 1) reads ad index 0. Ad type 1 opens its URL, type 2 opens a doctor page, and any
              // other type does nothing.
              switch (adsBean.getData().get(position- 1).getType()){
                case 1:
                  String url= adsBean.getData().get(position- 1).getUrl();
                  Log.e("url====", url + "po=" + position);
                  // Ads with an empty URL are ignored.
                  if(!url.equals("")){
                    Intent intent = new Intent();
                    // A view intent carrying the parsed URI lets the system choose the app that
                    // opens it, for example a browser for an http link.
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                  }
                  break;
                case 2:
                  int doctorId=adsBean.getData().get(position- 1).getTypeid();
                  // Only typeid values above 0 open the doctor page. The id is passed as the
                  // string extra "doctorid".
                  if (doctorId>0){
                    Intent intent=new Intent(Home_EncyclopediaActivity.this,DoctorDetails_Activity.class);
                    intent.putExtra("doctorid",doctorId+"");
                    startActivity(intent);
                  }
                  break;
              }
            }
          });
          //开始轮播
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

  @Event(R.id.ll_search)
  private void onclick(View v) {
    // The search screen receives the same hospital id this page was opened with.
    Intent intent = new Intent(this, Sreach_Encyclopedia.class);
    intent.putExtra("hospitalid", hospitalid);
    startActivity(intent);
  }
}
