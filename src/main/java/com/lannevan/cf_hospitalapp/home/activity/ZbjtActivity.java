/*
 * Shows a paged, searchable list of video entries for an id taken from the launching Intent, and
 * opens a detail screen for the tapped entry. initData binds the views and requests page 1 with an
 * empty title. It also sets up search, pull-to-refresh and load-more, each of which calls
 * presenter.getZbjtList with the id, the edit box text and the page number. Results return through
 * setData, which stops the spinners, merges the page into data and hands the list to LiveAdapter,
 * or shows the empty view.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.adapter.LiveAdapter;
import com.lannevan.cf_hospitalapp.home.presenter.ZbContract;
import com.lannevan.cf_hospitalapp.home.presenter.ZbPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.popular.bean.ExpertBaseEntry;
import com.lannevan.cf_hospitalapp.utils.KeyboardUtil;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import java.util.ArrayList;

public class ZbjtActivity extends BaseActivity<ZbContract.IZbView, ZbPresenter<ZbContract.IZbView>>
        implements ZbContract.IZbView {
    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.smView)
    SmartRefreshLayout smView;
    @BindView(R.id.epv)
    EditText epv;
    @BindView(R.id.rv_zs)
    RecyclerView rvZs;
    @BindView(R.id.empty)
    ViewGroup empty;
    @BindView(R.id.lin_zs)
    LinearLayout linZs;
    /**
     * id is read once from the "id" Intent extra and sent unchanged with every request. index is
     * the 1-based page number, sent as a string such as "1".
     */
    String id;
    int index=1;
    /**
     * data accumulates every page fetched since the last reset to page 1; title is the search text
     * last sent.
     */
    ArrayList<ExpertBaseEntry> data=new ArrayList<>();
    String title="";
    LiveAdapter mAdapter;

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

    /**
     * Type 0 carries a page of results and type 1 reports a failed search; any other type only
     * stops the spinners. Both spinners are stopped first so neither keeps spinning, whichever
     * branch follows.
     */
    @Override
    public void setData(Object result, int type) {
        smView.finishRefresh();
        smView.finishLoadMore();
        if (type==0)
        {
            // This unchecked cast depends on the presenter passing an ArrayList of ExpertBaseEntry
            // for type 0.
            ArrayList<ExpertBaseEntry> entries = (ArrayList<ExpertBaseEntry>) result;
            // Only a page-1 response replaces the list; later pages append to it. For example,
            // page 1 with 10 entries leaves 10, then page 2 with 10 more leaves 20.
            if (index==1)
            {
                data.clear();
            }
            data.addAll(entries);
            // The empty view appears only when nothing at all has been accumulated, so an empty
            // later page keeps the existing list on screen.
            if (data.size() == 0) {
                empty.setVisibility(View.VISIBLE);
                rvZs.setVisibility(View.GONE);
                smView.setVisibility(View.GONE);
            } else {
                empty.setVisibility(View.GONE);
                rvZs.setVisibility(View.VISIBLE);
                smView.setVisibility(View.VISIBLE);
                // The whole accumulated list is passed here, not just the new page.
                mAdapter.addDatas(data);
            }
        }
        else if (type==1)
        {
            toast("搜索不到您要的信息，请重新搜索");
        }

    }

    @Override
    protected ZbPresenter<ZbContract.IZbView> createPresenter() {
        return new ZbPresenter<>();
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        tbv.setTitle("名医讲堂");
        SpannableString s = new SpannableString("请输入视频名称");
        epv.setHint(s);
        // A search from the keyboard restarts at page 1 with the current text. Returning false
        // leaves the action unconsumed, so the default handling still runs.
        epv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId==EditorInfo.IME_ACTION_SEARCH)
                {
                    title=epv.getText().toString();
                    index=1;
                    presenter.getZbjtList(ZbjtActivity.this,id,title,index+"");
                }
                return false;
            }
        });
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this,true);
        id=getIntent().getStringExtra("id");
        RefreshUtils.initRefresh(this, smView, new int[]{R.color.white, R.color.c99});
        // On this first load, title is still empty and index is 1.
        presenter.getZbjtList(this,id,title,index+"");
        smView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh and load-more both re-read the edit box, so text that was typed but not
                // yet submitted also filters these requests.
                title=epv.getText().toString();
                index=1;
                presenter.getZbjtList(ZbjtActivity.this,id,title,index+"");

            }
        });
        smView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                title=epv.getText().toString();
                // Load-more advances the page before requesting it, for example from 1 to 2.
                index++;
                presenter.getZbjtList(ZbjtActivity.this,id,title,index+"");

            }
        });
        rvZs.setLayoutManager(new LinearLayoutManager(this));
        rvZs.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new LiveAdapter();
        rvZs.setAdapter(mAdapter);
        mAdapter.addDatas(data);
        mAdapter.setContext(this);
        mAdapter.setOnItemClickListener(new LiveAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ExpertBaseEntry baseEntry) {
                // Opens the detail screen, passing the clicked entry's id and doctorid as extras.
                Intent intent=new Intent(ZbjtActivity.this, VideoNewSpeechActivity.class);
                intent.putExtra("id",baseEntry.getId());
                intent.putExtra("doctorid",baseEntry.getDoctorid());
                startActivity(intent);

            }
        });
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                finish();
            }
        });
        // Tapping this container hides the soft keyboard, using the tapped view's window token.
        linZs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                //点击空白处隐藏系统输入法
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
    }

    @Override
    public int setViewid() {
        return R.layout.act_zslist;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void destroyResouce() {
        KeyboardUtil.hideSoftKeyboard(this);
    }
}
