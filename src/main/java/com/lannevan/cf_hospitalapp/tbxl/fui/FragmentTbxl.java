/*
 * Fragment that shows a horizontal strip of titles and, below it, a paged list of entries for the
 * selected title. Loading is a chain. getHeadList fills titles through getTopDataSuss, which picks
 * the selected entry, updates the header views, sets topicId and requests the entry list.
 * getHtlistDataSuss then replaces or appends entries depending on pageSize. pageSize counts pages,
 * is 1 for a fresh load, grows on load-more, and together with topicId is exposed through
 * getPageSize and getTopicId. Pull-to-refresh, title taps and a subscribed event each restart part
 * of this chain.
 */
package com.lannevan.cf_hospitalapp.tbxl.fui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseFragment;
import com.lannevan.cf_hospitalapp.login.activity.LoginActivity;
import com.lannevan.cf_hospitalapp.my.bean.TbxlEvevntType;
import com.lannevan.cf_hospitalapp.tbxl.adapter.BtAdapter;
import com.lannevan.cf_hospitalapp.tbxl.adapter.PersonHtAdapter;
import com.lannevan.cf_hospitalapp.tbxl.aui.htdetail.HtDetailActivity;
import com.lannevan.cf_hospitalapp.tbxl.aui.htlist.TbxlActivity;
import com.lannevan.cf_hospitalapp.tbxl.aui.publish.PublishHtActivity;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtBaseListBean;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtTitleBean;
import com.lannevan.cf_hospitalapp.tbxl.views.HorizontalListView;
import com.lannevan.cf_hospitalapp.utils.DialogUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentTbxl extends BaseFragment<FragmentTbxlContract.IPersonHtView, FragmentTbxlPresenter<FragmentTbxlContract.IPersonHtView>> implements FragmentTbxlContract.IPersonHtView {

    @BindView(R.id.lv_ht)
    XListView htListView;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.tv_titles)
    TextView tvTitles;
    @BindView(R.id.iv_tpImage)
    ImageView ivTpImage;
    @BindView(R.id.hlv)
    HorizontalListView horizontalTitleList;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.lin_publish)
    LinearLayout linPublish;
    /**
     * Topic id for entry requests; it stays "1" until titles arrive, then follows the selected
     * title.
     */
    private String topicId = "1";
    private PersonHtAdapter adapter;
    private BtAdapter adapter2;
    /**
     * Index into titles of the highlighted entry, kept across reloads while it is still in range.
     */
    private int selectedTitlePos = 0;
    /**
     * Despite its name, a page counter: 1 means the next entry result replaces datas, and higher
     * values append to it.
     */
    private int pageSize;

    /**
     * Backing list of PersonHtAdapter, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private ArrayList<HtBaseListBean> datas = new ArrayList<>();

    /**
     * Backing list of BtAdapter, likewise changed only in place.
     */
    private ArrayList<HtTitleBean.DataBean> titles = new ArrayList<>();
    private boolean flag = true;

    @Override
    protected FragmentTbxlPresenter<FragmentTbxlContract.IPersonHtView> createPresenter() {
        return new FragmentTbxlPresenter<>();
    }

    @Override
    public int setViewId() {
        return R.layout.fragment_personht;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        StatusBarUtil.immersive(getActivity());
        StatusBarUtil.darkMode(getActivity(), true);

    }


    @Override
    public void initData() {

        // Starts from an empty entry list; getHeadList leads to getTopDataSuss, which then
        // requests the entries.
        if (datas != null) {
            datas.clear();
        }
        pageSize = 1;
        presenter.getHeadList();
        pageSize = 1;

        htListView.setPullLoadEnable(true);
        htListView.setPullRefreshEnable(true);
        htListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Both lists are emptied and their adapters notified before reloading, so stale
                // rows are not shown while the request runs.
                titles.clear();
                datas.clear();
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Page 1 makes the coming entry result replace rather than append.
                pageSize = 1;
                presenter.getHeadList();
            }

            @Override
            public void onLoadMore() {
                // Requests the next page for the current topicId. Results are appended because
                // pageSize is no longer 1.
                pageSize = pageSize + 1;
                presenter.getHtList();
            }
        });
        htListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Tracker.onItemClick(parent, view, position, id);
                Intent intent = new Intent(getActivity(), HtDetailActivity.class);
                // Positions here are one ahead of datas, so position 1 opens datas.get(0).
                intent.putExtra("id", datas.get(position - 1).getId() + "");
                intent.putExtra("accessType", "1");
                startActivity(intent);
                flag = false;
            }
        });
        //给话题页面设置监听
        horizontalTitleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Tracker.onItemClick(parent, view, position, id);
                //先把所有的都给设置成未被选中

                for (int j = 0; j < titles.size(); j++) {
                    titles.get(j).setIfCollect(false);

                }

                // Stored so a later getTopDataSuss, for example after a refresh, keeps this title
                // selected.
                selectedTitlePos = position;
                titles.get(position).setIfCollect(true);
                adapter2.notifyDataSetChanged();
                if (titles != null) {
                    tvTitles.setText(titles.get(selectedTitlePos).getTitle());
                    tvGz.setText(titles.get(selectedTitlePos).getCNum() + "人关注 " + titles.get(selectedTitlePos).getPostNumber() + "帖子");

                    // The image is drawn with 10-pixel rounded corners and requested at 300 by
                    // 300.
                    RequestOptions options = RequestOptions
                            .bitmapTransform(new RoundedCorners(10))
                            .override(300,300);
                    Glide.with(getActivity())
                            .load(titles.get(selectedTitlePos).getImgs())
                            .apply(options)
                            .into(ivTpImage);
                }

                // Switching title goes back to page 1, so the new title's entries replace the old
                // ones.
                topicId = titles.get(position).getId() + "";

                pageSize = 1;

                presenter.getHtList();
            }
        });
    }

    /**
     * Ends both the refresh and load-more indicators and labels the refresh time in month-day
     * hour:minute:second form.
     */
    private void onLoad() {
        htListView.stopRefresh();
        htListView.stopLoadMore();
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
        String s = format.format(new Date(System.currentTimeMillis()));
        htListView.setRefreshTime(s);
    }

    @Override
    public void destoryResouce() {
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void showDialog() {
        DialogUtils.getInstance().showProgressDialog(getActivity());
    }

    @Override
    public void hideDialog() {
        DialogUtils.getInstance().dismissProgressDialog();
    }

    @Override
    public void showErrorMess(String mess) {
        toast(mess);
    }

    @Override
    public String getTopicId() {
        return topicId;
    }

    @Override
    public void getHtlistDataSuss(ArrayList<HtBaseListBean> htBaseListBeen) {
        // A null list is ignored entirely.
        if (htBaseListBeen != null) {
            /**
             * 说明是刷新，就不需要进行数据的合并
             */
            if (pageSize == 1) {
                if (datas != null) {
                    datas.clear();
                }
            }
            // Appends after the optional clear. If page 1 returned 10 entries and page 2 returns
            // 10 more, datas holds 20.
            datas.addAll(htBaseListBeen);
            // The adapter is built once over datas; later calls only notify it because it still
            // holds the same list.
            if (adapter == null) {
                adapter = new PersonHtAdapter(datas, getActivity());
                htListView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }

            onLoad();
        }
    }

    @Override
    public void getTopDataSuss(ArrayList<HtTitleBean.DataBean> datas) {
        // New titles replace the old ones in place, which keeps BtAdapter's list reference valid.
        if (titles.size() != 0) {
            titles.clear();
        }
        titles.addAll(datas);
        // Clamps a stale selection: with selectedTitlePos 4 and three new titles, it becomes 0.
        if (selectedTitlePos >= titles.size()) {
            selectedTitlePos = 0;
        }
        // With no titles there is nothing to select, so the indicators are stopped and no entry
        // request is made; topicId keeps its previous value.
        if (titles.isEmpty()) {
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            }
            onLoad();
            return;
        }

        // The previous selection index is reused while it is still within the new list.
        titles.get(selectedTitlePos).setIfCollect(true);

        // BtAdapter is created on the first non-empty result and only notified afterwards.
        if (adapter2 == null) {
            adapter2 = new BtAdapter(titles, getActivity());
            horizontalTitleList.setAdapter(adapter2);
        } else {
            adapter2.notifyDataSetChanged();
        }

        if (titles != null) {
            tvTitles.setText(titles.get(selectedTitlePos).getTitle());
            tvGz.setText(titles.get(selectedTitlePos).getCNum() + "人关注 " + titles.get(selectedTitlePos).getPostNumber() + "帖子");

            RequestOptions options = RequestOptions
                    .bitmapTransform(new RoundedCorners(10))
                    .override(300,300);
            Glide.with(this)
                    .load(titles.get(selectedTitlePos).getImgs())
                    .apply(options)
                    .into(ivTpImage);
        }
        // pageSize is not changed here; initData and onRefresh set it to 1 beforehand, so these
        // entries replace the list.
        topicId = titles.get(selectedTitlePos).getId() + "";
        presenter.getHtList();
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Either action sends a user whom SaveUtils.isLogin reports as logged out to LoginActivity
     * instead.
     */
    @OnClick({R.id.iv_add, R.id.lin_publish})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                if (!SaveUtils.isLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Resets the selection so the next title load highlights the first title.
                    selectedTitlePos = 0;
                    startActivity(new Intent(getActivity(), TbxlActivity.class));
                }
                break;
            case R.id.lin_publish:
                if (!SaveUtils.isLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Started for a result with request code 0; onActivityResult in this class
                    // only defers to the superclass.
                    startActivityForResult(new Intent(getActivity(), PublishHtActivity.class), 0);
                }

                break;
        }
    }

    /**
     * Delivered on the main thread; only a message equal to "1" calls autoRefresh on the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynEvent(TbxlEvevntType statuBean) {

        if (statuBean.getMess().equals("1")) {
            htListView.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {

        // Drops the adapter reference and empties datas as the fragment is destroyed.
        if (adapter != null) {
            adapter = null;
        }
        if (datas != null) {
            datas.clear();
        }
        super.onDestroy();
    }


}
