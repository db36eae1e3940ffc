/*
 * Requests detail data through presenter.getZbDetail in initData, using the "id" extra, and
 * renders what arrives in setData. setData fills three RecyclerViews with at most four entries
 * from doctorLiveDtos, five from liveList and two doctors. It shows each "more" label only when
 * the reported count is above that cap. The header rows rl1 to rl3 scroll the StickLayout to their
 * section and highlight their tab through change, while the scroll listener moves the highlight as
 * the user scrolls. The lin1 to lin3 sections open full list screens for the same id once data has
 * arrived.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.adapter.LiveAdapter;
import com.lannevan.cf_hospitalapp.home.adapter.ZsAdapter2;
import com.lannevan.cf_hospitalapp.home.bean.BeanZbInfo;
import com.lannevan.cf_hospitalapp.home.bean.BeanZsList;
import com.lannevan.cf_hospitalapp.home.presenter.ZbContract;
import com.lannevan.cf_hospitalapp.home.presenter.ZbPresenter;
import com.lannevan.cf_hospitalapp.inquiry.adapter.PayAskDoctorAdapter;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanDocListInfo;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.popular.bean.ExpertBaseEntry;
import com.lannevan.cf_hospitalapp.utils.KeyboardUtil;
import com.lannevan.cf_hospitalapp.utils.Logger;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.StickLayout;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;

public class ZbActivity extends BaseActivity<ZbContract.IZbView,ZbPresenter<ZbContract.IZbView>> implements ZbContract.IZbView{

    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_myjt)
    TextView tvMyjt;
    @BindView(R.id.tv_ystj)
    TextView tvYstj;
    @BindView(R.id.tv_zs)
    TextView tvZs;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.sl)
    StickLayout sl;
    @BindView(R.id.rl_myjt)
    RecyclerView rlMyjt;
    @BindView(R.id.lin2)
    LinearLayout lin2;
    @BindView(R.id.rl_ystj)
    RecyclerView rlYstj;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.rl_zs)
    RecyclerView rlZs;
    @BindView(R.id.lin3)
    LinearLayout lin3;
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.tv_line2)
    TextView tvLine2;
    @BindView(R.id.line3)
    TextView line3;
    @BindView(R.id.iv_moreJt)
    ImageView ivMoreJt;
    @BindView(R.id.tv_moreJt)
    TextView tvMoreJt;
    @BindView(R.id.iv_moreYs)
    ImageView ivMoreYs;
    @BindView(R.id.tv_moreYs)
    TextView tvMoreYs;
    @BindView(R.id.iv_moreZs)
    ImageView ivMoreZs;
    @BindView(R.id.tv_moreZs)
    TextView tvMoreZs;
    LiveAdapter videoListAdapter;
    /**
     * Lists handed to the adapters; setData either appends the capped entries to them or replaces
     * them with the server lists when no capping is needed.
     */
    ArrayList<ExpertBaseEntry> liveData =new ArrayList<>();
    ArrayList<BeanDocListInfo> doctorInfoList =new ArrayList<>();
    ArrayList<BeanZsList> zsData =new ArrayList<>();
    private PayAskDoctorAdapter payAskDoctorAdapter;
    private ZsAdapter2 adapter;
    private String id;
    /**
     * Last result passed to setData; null until then, which the click handler checks before
     * opening any list screen.
     */
    BeanZbInfo data;
    /**
     * Last scroll value acted on; starting at -1 means the first callback with y up to 7 is always
     * handled.
     */
    private int currentPosition =-1;

    @Override
    public void showDialog() {
        showProgressDialog();
    }

    @Override
    public void hideDialog() {
        dismissProgressDialog();
    }

    @Override
    public void showErrorMess(String message) {
        toast(message);
    }

    @Override
    public void setData(Object data, int whichData) {
        // The cast happens before the whichData check and outside the try block; only whichData 0
        // is rendered.
        this.data = (BeanZbInfo) data;
        if(whichData == 0){
            try{
                if(this.data.doctorLiveDtos!=null) {
                    // Counts arrive as strings and are parsed here; for example doctorLiveNum "7"
                    // appends entries 0 to 3, while "3" makes liveData the server list itself.
                    if (Integer.parseInt(this.data.doctorLiveNum) > 4) {
                        for (int i = 0; i < 4; i++) {
                            liveData.add(this.data.doctorLiveDtos.get(i));
                        }
                    } else {
                        liveData = this.data.doctorLiveDtos;
                    }
                    videoListAdapter = new LiveAdapter();
                    videoListAdapter.addDatas(liveData);
                    videoListAdapter.setContext(this);
                    rlMyjt.setAdapter(videoListAdapter);
                    // Opens VideoNewSpeechActivity for the tapped entry, passing its id and
                    // doctorid.
                    videoListAdapter.setOnItemClickListener(new LiveAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int index, ExpertBaseEntry bean) {
                            Intent intent = new Intent(ZbActivity.this, VideoNewSpeechActivity.class);
                            intent.putExtra("id", bean.getId());
                            intent.putExtra("doctorid", bean.getDoctorid());
                            startActivity(intent);
                        }
                    });
                }
                if(this.data.liveList!=null){
                    if (Integer.parseInt(this.data.liveListNum) > 5) {
                        for (int i = 0; i < 5; i++) {
                            zsData.add(this.data.liveList.get(i));
                        }
                    } else {
                        zsData = this.data.liveList;
                    }
                    adapter = new ZsAdapter2();
                    adapter.setContext(ZbActivity.this);
                    adapter.setList(zsData);
                    rlZs.setAdapter(adapter);
                    // The listener reads zsData when tapped, so the position indexes whatever list
                    // zsData refers to at that moment.
                    adapter.setOnItemClickListener(new ZsAdapter2.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(ZbActivity.this, NewsActivity.class);
                            intent.putExtra("id", zsData.get(position).id);
                            intent.putExtra("dkid", zsData.get(position).dkid);
                            // Passes the entry's id and dkid with a fixed type of "5" to
                            // NewsActivity.
                            intent.putExtra("type","5");
                            startActivity(intent);
                        }
                    });
                }
                if(this.data.bizDoctorInfoResList!=null){
                    // More than two doctors keeps only the first two, matching the threshold that
                    // shows the doctor "more" label below.
                    if(Integer.parseInt(this.data.doctorInfoNum)>2){
                        doctorInfoList.add(this.data.bizDoctorInfoResList.get(0));
                        doctorInfoList.add(this.data.bizDoctorInfoResList.get(1));
                    }else{
                        doctorInfoList = this.data.bizDoctorInfoResList;
                    }
                    //设置医生
                    payAskDoctorAdapter = new PayAskDoctorAdapter(this, doctorInfoList, 1);
                    rlYstj.setAdapter(payAskDoctorAdapter);
                }
                // Loaded as a bitmap into the top banner; a missing bizSpeciaResDto throws here
                // and skips the title and labels that follow.
                Glide.with(this).asBitmap().load(this.data.bizSpeciaResDto.topPicture).into(ivTop);

                tbv.setTitle(this.data.bizSpeciaResDto.zbName);
                tvZs.setText(this.data.bizSpeciaResDto.zbName+"知识");


                // Each "more" label uses the same threshold as its list cap above: 2 doctors, 4
                // live entries, 5 liveList entries. INVISIBLE keeps the label's space in the
                // layout so the headers do not shift.
                if (Integer.parseInt(this.data.doctorInfoNum) > 2) {
                    tvMoreYs.setVisibility(View.VISIBLE);
                    ivMoreYs.setVisibility(View.VISIBLE);
                } else {
                    ivMoreYs.setVisibility(View.INVISIBLE);
                    tvMoreYs.setVisibility(View.INVISIBLE);
                }

                if (Integer.parseInt(this.data.doctorLiveNum) > 4) {
                    ivMoreJt.setVisibility(View.VISIBLE);
                    tvMoreJt.setVisibility(View.VISIBLE);
                } else {
                    ivMoreJt.setVisibility(View.INVISIBLE);
                    tvMoreJt.setVisibility(View.INVISIBLE);
                }

                if (Integer.parseInt(this.data.liveListNum) > 5) {
                    ivMoreZs.setVisibility(View.VISIBLE);
                    tvMoreZs.setVisibility(View.VISIBLE);
                } else {
                    ivMoreZs.setVisibility(View.INVISIBLE);
                    tvMoreZs.setVisibility(View.INVISIBLE);
                }
            }catch (Exception e){
                Logger.e("e="+e.getMessage());
            }
        }
    }

    /**
     * Clicks arrive through the ButterKnife binding; the lin rows open full lists and the rl rows
     * act as tabs.
     */
    @OnClick({R.id.rl1,R.id.rl2,R.id.rl3,R.id.lin1,R.id.lin2,R.id.lin3})
    public void click(View view) {
        switch (view.getId()){
            case R.id.lin2:
				// Nothing happens before setData has run, or when myjtstate is 1; the same check
				// on ystjstate and zslbstate guards lin1 and lin3.
				if(data!=null) {
					if (data.myjtstate != 1) {

						Intent intent = new Intent(this, ZbjtActivity.class);
						intent.putExtra("id", id);
						startActivity(intent);
					}
				}
                break;
            case R.id.lin1:
				if(data!=null) {
					if (data.ystjstate != 1) {
						Intent intent = new Intent(this, YstjActivity.class);
						intent.putExtra("id", id);
						startActivity(intent);
					}
				}
                break;
            case R.id.lin3:
				if(data!=null) {
					if (data.zslbstate != 1) {
						Intent intent = new Intent(this, ZsListActivity.class);
						// Unlike the other two screens, this one also receives data.zbname as
						// "name".
						intent.putExtra("id", id).putExtra("name",data.zbname);
						startActivity(intent);
					}
				}
                break;
            case R.id.rl1:
                // Each tab passes its own text and underline first so change highlights it and
                // dims the other two; rl3 scrolls before changing colours, the others after.
                change(tv1,tv2,tv3,line1, tvLine2,line3);
                sl.scrollToView(lin1);
                break;
            case R.id.rl2:
                change(tv2,tv1,tv3, tvLine2,line1,line3);
                sl.scrollToView(lin2);
                break;
            case R.id.rl3:
                sl.scrollToView(lin3);
                change(tv3,tv2,tv1, line3,tvLine2,line1);
                break;
        }
    }

    /**
     * Highlights t1 with the clan colour and shows underline v1, and sets t2 and t3 to c99 with
     * their underlines hidden; callers reorder the arguments to pick the active tab.
     */
    private void change(TextView t1,TextView t2,TextView t3,TextView v1,TextView v2,TextView v3){
        t1.setTextColor(getResources().getColor(R.color.clan));
        v1.setVisibility(View.VISIBLE);
        t2.setTextColor(getResources().getColor(R.color.c99));
        v2.setVisibility(View.INVISIBLE);
        t3.setTextColor(getResources().getColor(R.color.c99));
        v3.setVisibility(View.INVISIBLE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first launch.
        KeyboardUtil.hideSoftKeyboard(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected ZbPresenter<ZbContract.IZbView> createPresenter() {
        return new ZbPresenter<>();
    }

    @Override
    public void initData() {
        // Keeps the keyboard hidden and makes the status bar immersive with dark icons before
        // views are bound.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // Must precede the first use of any @BindView field, starting with tbv below.
        ButterKnife.bind(this);
        // Kept for the intents opened from click.
        id = getIntent().getStringExtra("id");
        presenter.getZbDetail(this, id);
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the app log tracker before closing the screen.
                Tracker.onClick(v);
                finish();
            }
        });
        // Starts with the first tab highlighted.
        change(tv1,tv2,tv3,line1,tvLine2,line3);

        initRecyclerview(rlZs);
        initRecyclerview(rlMyjt);
        initRecyclerview(rlYstj);

        // y values 2, 3 and 4 highlight the first, second and third tab; for example going from y
        // 2 to 3 moves the highlight to tv2, a repeated 3 does nothing, and values above 7 are
        // ignored without updating currentPosition.
        sl.setOnScrollChangeListener(new StickLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChange(StickLayout source, View main, int y, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (currentPosition!=y&&y<=7) {
                    if (y == 2) {
                        change(tv1, tv2, tv3, line1, tvLine2, line3);
                    } else if (y == 3) {
                        change(tv2, tv1, tv3, tvLine2, line1, line3);
                    }  else if (y == 4) {
                        change(tv3,tv2,tv1, line3,tvLine2,line1);
                    }
                    currentPosition=y;
                }
            }
        });
    }

    /**
     * Applied to all three lists; nested scrolling is turned off for each, so a list does not
     * dispatch nested scroll events to its parents.
     */
    private void initRecyclerview(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }


    @Override
    public void destroyResouce() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public int setViewid() {
        // Layout resource id handed back to BaseActivity.
        return R.layout.act_zb;
    }
}
