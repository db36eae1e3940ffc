/*
 * Lets the user pick a location and returns it to the caller. It shows the city and address passed
 * in by Intent, loads nearby entries for the given coordinates from the server, and returns the
 * tapped entry's coordinates, city name and hospital id as an OK result. Typing in the search box
 * swaps the nearby list for Baidu place suggestions in the city shown in tv_cityname, and picking
 * a suggestion reloads the nearby list for that point. Tapping lin_choose loads a city list whose
 * quick index bar scrolls to each initial's group. The panels mPoiLv, rl_city and lin_address are
 * switched by visibility, and searchedt carries the current query from the text listeners to the
 * delayed search.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.google.gson.Gson;
import com.lannevan.cf_hospitalapp.BaiduMap.LocationUtil;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.CitysAdapter;
import com.lannevan.cf_hospitalapp.adapter.Home_Address_Adapter;
import com.lannevan.cf_hospitalapp.adapter.PoiResultAdapter;
import com.lannevan.cf_hospitalapp.bean.AllCityBean;
import com.lannevan.cf_hospitalapp.bean.NearAddressBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.MyItemClickListener;
import com.lannevan.cf_hospitalapp.utils.Utils;
import com.lannevan.cf_hospitalapp.view.MyListView;
import com.lannevan.cf_hospitalapp.view.QuickIndexView;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.home_address_view)
public class Home_AddressActivity extends BaseActivity {

    @ViewInject(R.id.tv_cityname)
    private TextView tv_cityname;
    @ViewInject(R.id.tv_currentaddess)
    private TextView tv_currentaddess;
    @ViewInject(R.id.location_edt)
    private EditText mLocationEdt;
    @ViewInject(R.id.img_down)
    private ImageView img_down;
    @ViewInject(R.id.list_address)
    private MyListView list_address;
    /**
     * city is passed on to CitysAdapter; latitude and longitude stay strings because they are sent
     * as request body parameters.
     */
    private String city,latitude,longitude;
    @ViewInject(R.id.lin_address)
    private LinearLayout lin_address;
    @ViewInject(R.id.rl_city)
    private RelativeLayout rl_city;
    //城市
    private CitysAdapter mAdapter;
    @ViewInject(R.id.city_rcl)
    RecyclerView mCityRcl;

    @ViewInject(R.id.quickIndexView)
    private QuickIndexView mQuickIndexView;
    @ViewInject(R.id.location_poi_lv)
    private MyListView mPoiLv;
    private PoiSearch mPoiSearch;

    private PoiResultAdapter mPoiResultAdapter;
    /**
     * Holds the latest non-empty query, or null while the box is empty; getPoiResult reads it when
     * the delayed task runs, not when the task was posted.
     */
    private String searchedt=null;

    /**
     * Empty, so this override does nothing; the screen closes only through tv_cancal or after a
     * nearby entry is picked.
     */
    @Override
    protected void back() {

    }

    @Override
    protected void setControlBasis() {
        // A missing extra gives null, and string concatenation then shows the text "null" in
        // tv_currentaddess.
        city=getIntent().getStringExtra("city");
        latitude=getIntent().getStringExtra("latitude");
        longitude=getIntent().getStringExtra("longitude");
        String homecity=getIntent().getStringExtra("homecity");
        String address=getIntent().getStringExtra("address");
        tv_cityname.setText(homecity);
        tv_currentaddess.setText(city+"•"+address);
        // Longitude goes first, matching getNearaddress's parameter order, so the starting list is
        // loaded before the user types anything.
        getNearaddress(longitude,latitude);
        // This listener only hides the keyboard; a TextView holds one editor action listener, so
        // the one set in prepareData replaces it if that runs later.
        mLocationEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Covers both the IME search action and a hardware Enter key; event is null for
                // plain IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    //收起键盘
                    hideskey();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void prepareData() {
        mLocationEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text switches to the suggestion panel and hides both the city list and the
                // nearby list.
                if (editable.length() > 0) {
                    mPoiLv.setVisibility(View.VISIBLE);
                    rl_city.setVisibility(View.GONE);
                    lin_address.setVisibility(View.GONE);
                    searchedt=editable.toString();
                    // Each change posts its own task 100 ms later, and every task reads searchedt
                    // at run time: typing "ab" quickly runs two searches, both for "ab". Clearing
                    // the box before the delay ends makes the pending tasks skip.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            getPoiResult();

                        }
                    }, 100);

                } else {
                    // Resetting searchedt to null makes any still-pending search task do nothing.
                    searchedt=null;
                    mPoiLv.setVisibility(View.GONE);
                    rl_city.setVisibility(View.GONE);
                    lin_address.setVisibility(View.VISIBLE);
                }


            }
        });

        // On the search key this shows the suggestion panel and runs the same delayed search;
        // returning true consumes the action.
        mLocationEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    mPoiLv.setVisibility(View.VISIBLE);
                    rl_city.setVisibility(View.GONE);
                    lin_address.setVisibility(View.GONE);
                    searchedt=mLocationEdt.getText().toString();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            getPoiResult();
                        }
                    }, 100);
                    return true;
                }
                return false;
            }
        });
    }
    @Event({R.id.lin_choose,R.id.tv_cityname,R.id.tv_cancal})
    private void onclick(View view){
        switch (view.getId()){
            // Opens the city panel and requests the full city list again on every tap.
            case R.id.lin_choose://定位城市
                img_down.setImageResource(R.mipmap.up);
                lin_address.setVisibility(View.GONE);
                rl_city.setVisibility(View.VISIBLE);

                get_city();
                break;
            // Closes the city panel and returns to the nearby list.
            case R.id.tv_cityname://切换城市
                img_down.setImageResource(R.mipmap.down);
                lin_address.setVisibility(View.VISIBLE);
                rl_city.setVisibility(View.GONE);
                break;
            case R.id.tv_cancal://返回
                finish();
                break;
        }
    }

    /**
     * Runs only while searchedt is non-null, so a cleared query never reaches the suggestion
     * service.
     */
    private void getPoiResult() {
        if(searchedt!=null){

            // The city shown in tv_cityname limits the suggestions, so switching city changes the
            // results for the same keyword.
            LocationUtil
                    .getIntenice(Home_AddressActivity.this)
                    .onGetSuggestionResult(tv_cityname.getText().toString(), searchedt, new LocationUtil.Suggestionsearch<SuggestionResult>() {
                        @Override
                        public void onGetSuggestionResult(final SuggestionResult suggestionResult) {
                            final List<SuggestionResult.SuggestionInfo> allSuggestions = suggestionResult
                                    .getAllSuggestions();


                            // One adapter is kept for the activity's lifetime, and each new result
                            // replaces its existing list.
                            if (mPoiResultAdapter == null) {
                                mPoiResultAdapter = new PoiResultAdapter(Home_AddressActivity.this);

                            }
                            // The adapter is reattached on each result, but it is the same
                            // instance.
                            mPoiLv.setAdapter(mPoiResultAdapter);

                            //去掉没有坐标的结果
                            for (int i = allSuggestions.size() - 1; i >= 0; i--) {
                                if(allSuggestions.get(i).pt==null){
                                    allSuggestions.remove(i);
                                }
                            }

                            // Clearing and refilling the adapter's own list replaces the previous
                            // result rather than appending to it.
                            mPoiResultAdapter.getAllSuggestions().clear();
                            mPoiResultAdapter.getAllSuggestions().addAll(allSuggestions);
                            mPoiResultAdapter.notifyDataSetChanged();

                            // The listener captures this result's filtered list, so positions
                            // match the rows shown and pt is non-null for each of them.
                            mPoiLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                                    lin_address.setVisibility(View.VISIBLE);
                                    rl_city.setVisibility(View.GONE);
                                    mPoiLv.setVisibility(View.GONE);
                                    // The chosen suggestion becomes the shown address as
                                    // "city•key", and the nearby list is reloaded for its point,
                                    // with the coordinates turned into strings.
                                    tv_currentaddess.setText(allSuggestions.get(position).city + "•" + allSuggestions.get(position).key);
                                    getNearaddress(allSuggestions.get(position).pt.longitude+"",allSuggestions.get(position).pt.latitude+"");
                                }
                            });
                        }
                    });
        }


    }

    private void hideskey() {
        // The keyboard is dismissed using the token of whatever view currently has focus.
        InputMethodManager imm = (InputMethodManager) mLocationEdt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }
    /**
     * 根据经纬度查询
     */
    private void getNearaddress(String longitude, String latitude) {
        // The endpoint is the host string resource joined with the getnearaddress path resource.
        String url = getResources().getString(R.string.host).concat(getString(R.string.getnearaddress));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("longitude", longitude);
        params.addBodyParameter("latitude", latitude);
        // ch is always sent as "1" alongside the coordinates.
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                Log.e("附近医院", result.toString());
                // The response is parsed with Gson into NearAddressBean, and its data list feeds a
                // fresh adapter that replaces the previous list.
                NearAddressBean nearAddressBean = new Gson().fromJson(result.toString(), NearAddressBean.class);
                final List<NearAddressBean.DataBean> data = nearAddressBean.getData();
                list_address.setAdapter(new Home_Address_Adapter(Home_AddressActivity.this, data));

                list_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                             //缓存经纬度地址
                        Utils.saveDataInto(Home_AddressActivity.this,"longitude",""+data.get(position).getLongitude());
                        Utils.saveDataInto(Home_AddressActivity.this,"latitude",""+data.get(position).getLatitude());
                        Utils.saveDataInto(Home_AddressActivity.this,"address",data.get(position).getProvincename());
                        Intent intent=new Intent();
                        // islocation=false and the string-formatted coordinates and hospital id go
                        // back to the caller.
                        intent.putExtra("islocation",false);
                        intent.putExtra("address",data.get(position).getCityname());
                        intent.putExtra("latitude",""+data.get(position).getLatitude());
                        intent.putExtra("longitude",""+data.get(position).getLongitude());
                        intent.putExtra("hospitalid",""+data.get(position).getHospitalid());
                        // setResult is called before finish so the caller receives this Intent
                        // with RESULT_OK.
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                });

            }

            // Failures are ignored, so the nearby list keeps whatever it showed before.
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
     * 查询全部城市
     */
    private void get_city() {
        // Posts to the getAllCity path with no body parameters.
        String url = getResources().getString(R.string.host).concat(getString(R.string.getAllCity));
        RequestParams params = new RequestParams(url);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {

                AllCityBean allCityBean = new Gson().fromJson(result.toString(), AllCityBean.class);
                allCityBean.getData();


                // The adapter also gets city and tv_cityname, which it can use to render and
                // update the selected city.
                mAdapter = new CitysAdapter(Home_AddressActivity.this, allCityBean.getData(),city,tv_cityname);
                LinearLayoutManager layoutManager = new LinearLayoutManager(Home_AddressActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mCityRcl.setLayoutManager(layoutManager);
                mCityRcl.setAdapter(mAdapter);
                // Tapping a city shows the suggestion list and the nearby list and closes the city
                // panel.
                mAdapter.setMyItemClickListener(new MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        Log.e("zizoy","-view-"+view+"-postion-"+postion);
                        mPoiLv.setVisibility(View.VISIBLE);
                        rl_city.setVisibility(View.GONE);
                        lin_address.setVisibility(View.VISIBLE);
                    }
                });
                // Wired only after mAdapter is set, because the index listener reads
                // mAdapter.getData().
                initEvent(mCityRcl, mQuickIndexView);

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
     * Maps a letter from the index bar to an adapter position. The list starts with one location
     * row, and then each group has one row plus one row per city.
     */
    private void initEvent(final RecyclerView mCityRcl, QuickIndexView mQuickIndexView) {
        mQuickIndexView.setOnIndexChangeListener(new QuickIndexView.OnIndexChangeListener() {
            @Override
            public void onIndexChange(String words) {
                //定位的城市
                if (words.equals("当")) {
                    // The "当" entry jumps to position 0, the location row.
                    LinearLayoutManager llm = (LinearLayoutManager) mCityRcl.getLayoutManager();
                    llm.scrollToPositionWithOffset(0, 0);
                } else {
                    //根据概览获取索引位置
                    List<AllCityBean.DataBean> datas = mAdapter.getData();
                    if (datas != null && datas.size() > 0) {
                        // count adds each skipped group's size plus one. With groups A (3 cities)
                        // and B (2), choosing "B" skips A, so count=4, and the list scrolls to
                        // position 5, where B's first row sits.
                        int count = 0;
                        //根据概览筛选出一组城市
                        for (int i = 0; i < datas.size(); i++) {
                            AllCityBean.DataBean datasBean = datas.get(i);
                            //判断首字母简拼是否相等
                            if (datasBean.getInitials().toUpperCase().equals(words)) {
                                LinearLayoutManager llm = (LinearLayoutManager) mCityRcl.getLayoutManager();
                                //count + 1因为有个定位相关ITEM
                                llm.scrollToPositionWithOffset(count + 1, 0);
                                // Only the first matching group is used; if no group matches, the
                                // list does not scroll.
                                return;
                            } else {
                                //累加每一组城市元素个数
                                count += datasBean.getCityname().size() + 1;
                            }
                        }

                    }
                }
            }
        });
    }
}
