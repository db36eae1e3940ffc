/*
 * Shows the expert lecture screen. Setup sets the title, hides the back button and posts a request
 * for live-class categories. On a successful reply it builds one ClassroomFragment per category,
 * keyed by its id, and binds them through MyPagerAdapter to the ViewPager, which is then linked to
 * the SlidingTabLayout. Page count comes from mFragments and page titles from the reply list, so
 * the two must stay the same length and order.
 */
package com.lannevan.cf_hospitalapp.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.LiveClassBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.ui.classroom.ClassroomFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 *  直播讲堂
 */
@ContentView(R.layout.classroom_view)
public class ClassroomUI extends BaseActivity implements OnTabSelectListener {
    @ViewInject(R.id.tablayout)
    private SlidingTabLayout tablayout;
    @ViewInject(R.id.vp)
    private ViewPager vp;


    /**
     * Filled only in onSuccess, in the same order as the data list given to MyPagerAdapter, so
     * position i gives both the fragment and its title.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;


    @Override
    protected void back() {

    }

    @Override
    protected void setControlBasis() {
        setTitle("专家讲堂");
        backGone();
        getliveclass();
    }

    @Override
    protected void prepareData() {

    }


    /**
     * Posts ch=1 to the host string joined with the getliveclass path and builds the pager from
     * the reply.
     */
    private void getliveclass() {
        String url = this.getResources().getString(R.string.host).concat(getString(R.string.getliveclass));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("直播数据", result.toString());
                try {
                    Gson gson = new Gson();
                    LiveClassBean liveClassBean = gson.fromJson(result.toString(), LiveClassBean.class);
                    List<LiveClassBean.DataBean> data = liveClassBean.getData();
                    // A missing data array ends here, leaving the pager with no adapter and no
                    // tabs.
                    if (data == null) {
                        return;
                    }

                    for (LiveClassBean.DataBean datum : data) {
                        // The id is turned into a String by appending an empty string, so id 7
                        // becomes "7".
                        mFragments.add(ClassroomFragment.getInstance(datum.getId() + ""));
                    }
                    mAdapter = new MyPagerAdapter(getSupportFragmentManager(), data);
                    vp.setAdapter(mAdapter);
                    // Must come after setAdapter, since the tab layout reads its titles from the
                    // pager's adapter and rejects a pager without one.
                    tablayout.setViewPager(vp);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            // Network errors, cancellation and completion have no handling here.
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
     * Only logs the selected position.
     */
    @Override
    public void onTabSelect(int position) {
        LogUtil.e("onTabSelect&position--->" + position);
    }

    @Override
    public void onTabReselect(int position) {
        LogUtil.e("onTabReselect&position--->" + position);
    }


    /**
     * Titles come from list and pages from the outer mFragments; both are built from the same data
     * in one pass, so positions line up.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        List<LiveClassBean.DataBean> list;

        public MyPagerAdapter(FragmentManager fm, List<LiveClassBean.DataBean> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).getName();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
