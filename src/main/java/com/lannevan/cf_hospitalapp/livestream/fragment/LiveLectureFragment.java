/*
 * Lists picture news entries in a paged, pull-to-refresh list and opens the detail screen for a
 * tapped entry. The presenter fetches pages by page number and keyword and returns them through
 * setData, tagged with the PIC_NEWS_LIST ordinal. The fields page, keyWord and dataList are the
 * state shared by refresh, load-more, search and initData. initView must run before initData,
 * because it builds the adapter that setData fills. Touches outside text fields and scrolling the
 * list both hide the soft keyboard.
 */
package com.lannevan.cf_hospitalapp.livestream.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.activity.ArtDetailAct;
import com.lannevan.cf_hospitalapp.livestream.LiveStreamInterfaceType;
import com.lannevan.cf_hospitalapp.livestream.adapter.LiveLectureAdapter;
import com.lannevan.cf_hospitalapp.livestream.presenter.LiveStreamPresenter;
import com.lannevan.cf_hospitalapp.livestream.utils.DefineLoadingMoreView;
import com.lannevan.cf_hospitalapp.livestream.utils.WrapContentableSwipeRefreshLayout;
import com.lannevan.cf_hospitalapp.livestream.view.LiveStreamView;
import com.lannevan.cf_hospitalapp.lmc.BaseFragment;
import com.lannevan.cf_hospitalapp.popular.bean.ExpertBaseEntry;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveLectureFragment extends BaseFragment<LiveStreamView, LiveStreamPresenter<LiveStreamView>> implements LiveStreamView {


    @BindView(R.id.lecture_swipe_refresh)
    WrapContentableSwipeRefreshLayout lectureSwipeRefresh;
    @BindView(R.id.lecture_list)
    SwipeRecyclerView lectureList;
    @BindView(R.id.lin_noData)
    LinearLayout lin_noData;

    @BindView(R.id.text_tip_video)
    TextView  text_tip_video;

    private LiveLectureAdapter adapter;

    @BindView(R.id.empty_view)
    ImageView empty_view;

    /**
     * Backing list shared with the adapter and the item click handler. It grows with each page
     * delivered and is cleared only when page 1 arrives.
     */
    private List<ExpertBaseEntry> dataList = new ArrayList<>();
    /**
     * One-based number of the page last requested. Load-more increments it before asking for the
     * next page.
     */
    private int page = 1;
    /**
     * Current search term. An empty string means no filter, and pull-to-refresh resets it to
     * empty.
     */
    private String keyWord = "";

    @Override
    public void showDialog() {
        showProgressDialog();
    }

    @Override
    public void hideDialog() {
        dismissProgressDialog();
    }

    @Override
    public void showErrorMess(String mess) {
        toast(mess);
    }

    @Override
    public void setData(Object data, int type) {
        // Only PIC_NEWS_LIST results are handled; any other type is ignored. Page 1 replaces the
        // list contents, and later pages are appended to them.
        if (type == LiveStreamInterfaceType.PIC_NEWS_LIST.ordinal()) {
            lectureSwipeRefresh.setRefreshing(false);
            List<ExpertBaseEntry> list = (List<ExpertBaseEntry>) data;
            if (page == 1) {
                dataList.clear();
            }
            if (list != null) {
                dataList.addAll(list);

                adapter.setNewData(dataList);
                if (list.size() > 0){
                    lin_noData.setVisibility(View.GONE);
                    // A page of exactly 10 items means more may follow, so load-more stays on. For
                    // example, 10 items on page 2 keep it on, while 7 items turn it off.
                    lectureList.loadMoreFinish(dataList.size() == 0, list.size() == 10);
                }else{

                    // A page that arrives empty shows the empty view with the no-news text and
                    // turns load-more off.
                    text_tip_video.setText(getActivity().getResources().getString(R.string.nonews));

                    lin_noData.setVisibility(View.VISIBLE);
                    lectureList.loadMoreFinish(dataList.size() == 0, false);
                }


            }else{

                // A null page is treated the same way as an empty one.
                text_tip_video.setText(getActivity().getResources().getString(R.string.nonews));

                lin_noData.setVisibility(View.VISIBLE);
                lectureList.loadMoreFinish(dataList.size() == 0, false);
            }
        }
    }

    public void refreshList(String keyWord) {
        // Only a keyword that differs from the current one restarts at page 1 and fetches;
        // repeating the same term does nothing. The keyword must be non-null, because equals is
        // called on it.
        if (!keyWord.equals(this.keyWord)) {
            page = 1;
            this.keyWord = keyWord;
            presenter.picNewsList(String.valueOf(page), this.keyWord);
        }
    }



    @Override
    public void destoryResouce() {
    }

    @Override
    public int setViewId() {
        return R.layout.fragment_live_lecture;
    }

    @Override
    public void initView(View rootView) {
        //设置标题栏颜色
        StatusBarUtil.immersive(getActivity());
        StatusBarUtil.darkMode(getActivity(), true);
        ButterKnife.bind(this, rootView);
        // Only the subtree under the root's first child gets the keyboard-hiding touch listeners.
        setupUI(((ViewGroup) rootView).getChildAt(0));
        empty_view.setImageResource(R.mipmap.img);
        adapter = new LiveLectureAdapter(dataList);
        lectureList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(lectureList);
        lectureSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh drops any search term and reloads from page 1, so setData clears the
                // list first.
                page = 1;
                keyWord = "";
                presenter.picNewsList(String.valueOf(page), keyWord);
            }
        });
        DefineLoadingMoreView loadingMoreView = new DefineLoadingMoreView(getContext());
        lectureList.setLoadMoreView(loadingMoreView);
        lectureList.addFooterView(loadingMoreView);

        lectureList.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                hideSoftKeyboard(getActivity());
            }
        });
        lectureList.setLoadMoreListener(() -> {
            // Load-more keeps the current keyword, so paging continues within the same search.
            page++;
            presenter.picNewsList(String.valueOf(page), keyWord);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ArtDetailAct.class);
            // The position indexes dataList directly, which is correct because the adapter shows
            // that same list.
            intent.putExtra("id", dataList.get(position).getId());
            intent.putExtra("doctorid", dataList.get(position).getDoctorid());
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        // The first load uses the field defaults: page 1 with an empty keyword.
        presenter.picNewsList(String.valueOf(page), keyWord);
    }

    @Override
    protected LiveStreamPresenter<LiveStreamView> createPresenter() {
        return new LiveStreamPresenter<>(getContext());
    }

    /**
     * Walks the view tree depth first. Each view that is not an EditText hides the keyboard when
     * touched. Returning false leaves the touch to the view's normal handling. ViewGroups are
     * still descended, so text fields nested at any depth are skipped.
     */
    private void setupUI(View view) {
        //设置软键盘的监听
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(getActivity());
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    private void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when some view has focus, because the window token comes from
        // the focused view.
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

}
