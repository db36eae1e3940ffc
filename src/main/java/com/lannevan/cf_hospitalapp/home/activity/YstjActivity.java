/*
 * Shows a doctor list screen that loads results page by page through the presenter and narrows
 * them with a search box, a sort popup and a filter popup. Every list request sends the same set
 * of fields: the intent's id, the search text, the three filter codes, the sort flag and the page
 * number. Answers come back through setData, where type 0 is a list page, types 1, 2 and 4 replace
 * the filter option lists, and type 3 only shows a message. Every new search resets page to 1, so
 * setData clears the list and restarts the running count. Load-more raises page and appends, as
 * long as isLoadingMore allows it.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.bean.SearchDocEntry;
import com.lannevan.cf_hospitalapp.home.presenter.ZbContract;
import com.lannevan.cf_hospitalapp.home.presenter.ZbPresenter;
import com.lannevan.cf_hospitalapp.inquiry.adapter.DocterLevelAdapter;
import com.lannevan.cf_hospitalapp.inquiry.adapter.HospitalLevelAdapter;
import com.lannevan.cf_hospitalapp.inquiry.adapter.InquiryLevelAdapter;
import com.lannevan.cf_hospitalapp.inquiry.adapter.SearchAdapter;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanDocListInfo;
import com.lannevan.cf_hospitalapp.inquiry.bean.DoctorLevelListBean;
import com.lannevan.cf_hospitalapp.inquiry.bean.GradeLevelBean;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.KeyboardUtil;
import com.lannevan.cf_hospitalapp.utils.RefreshUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;
import com.lannevan.cf_hospitalapp.widget.swipe.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生推荐
 */
public class YstjActivity extends BaseActivity<ZbContract.IZbView, ZbPresenter<ZbContract.IZbView>> implements ZbContract.IZbView {

    /**
     * The views below are injected by ButterKnife.bind in initData, so they are null until that
     * call and any code that touches them must run after it.
     */
    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.empty)
    ViewGroup empty;
    @BindView(R.id.swipView)
    SmartRefreshLayout swipView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lin_head)
    LinearLayout linHead;
    @BindView(R.id.ivOne)
    ImageView ivOne;
    @BindView(R.id.tvOne)
    TextView tvOne;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ivThree)
    ImageView ivThree;
    @BindView(R.id.tvThree)
    TextView tvThree;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.epv)
    EditText epv;
    @BindView(R.id.linClick)
    LinearLayout linClick;


    /**
     * Adapter of the main list, created in initData with mode 1. setData creates it again if it is
     * still null when a page arrives.
     */
    private SearchAdapter payAskDoctorAdapter;

    /**
     * A new popup is built each time one opens. These fields keep the latest one so that
     * sortSearch and startSearch can dismiss it.
     */
    private PopupWindow sortPopupWindow;
    private PopupWindow choosePopupWindow;


    /**
     * A 1-based page number, sent as a string via page + "". Only load-more raises it, and every
     * new search resets it to 1. setData reads it to choose between clearing the list and
     * appending to it.
     */
    private int page = 1;
    InquiryLevelAdapter inquiryLevelAdapter;


    private HospitalLevelAdapter hospitalLevelAdapter;
    /**
     * Rebuilt on every list answer, so it holds only the latest page and never the whole list.
     */
    private List<SearchDocEntry.DataBean> docLists;

    private RecyclerView inquiryRecyclerview;
    protected RecyclerView doctorRecyclerView;
    private DocterLevelAdapter docterLevelAdapter;


    private List<BeanDocListInfo> doctorInfoList = new ArrayList<>();

    /**
     * These lists start empty and are replaced, not filled, by setData types 4, 1 and 2. The
     * filter popup builds its adapters from whatever list each field holds when it opens, so each
     * opening picks up the latest lists.
     */
    private List<DoctorLevelListBean.InquiryData> inquiryList = new ArrayList<>();
    private List<GradeLevelBean.DataBean> gradeLevelList = new ArrayList<>();
    private List<DoctorLevelListBean.DataBean> doctorLevelList = new ArrayList<>();


    /**
     * Read from the intent extra "id" and passed as the second argument of every list request. An
     * empty string in any filter field below means that filter is not applied.
     */
    String id;
    String searchName = "";
    String doctitleid = "";
    String asktype = "";
    String sorttype = "";
    String hosgradid = "";


    /**
     * These are views inside the most recent sort popup, set by showSortDialog. sortSearch uses
     * them, so they are valid only after the sort popup has been shown at least once.
     */
    ImageView ivCount;
    TextView tvCount;
    /**
     * True while fewer items have been loaded than the reported total; it gates load-more.
     */
    private boolean isLoadingMore = false;

    @Override
    public int setViewid() {
        return R.layout.activity_pay_ask2;
    }

    @Override
    protected ZbPresenter<ZbContract.IZbView> createPresenter() {
        return new ZbPresenter<>();
    }


    @Override
    public void initData() {
        // This must come first because the title bar, search box and list set up below are bound
        // views.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // If the extra is missing, id is null and is sent as null in every list request.
        id = getIntent().getStringExtra("id");

        tbv.setTitle("医生推荐");

        tbv.setOnLeftClickListener(view -> {
            Tracker.onClick(view);
            finish();
        });
        //请求列表数据
        presenter.getYsList(this, id, "", searchName, doctitleid, asktype, sorttype, page + "", hosgradid);
        // These three answers arrive through setData as types 1, 2 and 4 and fill the filter
        // popup's option lists.
        presenter.getYyLevel(this);
        presenter.getYsLevel(this);
        presenter.getInquiryType(this);

        //监听键盘搜索按钮
        epv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. The page goes back to 1 so
                // that setData replaces the list instead of appending to it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchName = epv.getText().toString();
                    page = 1;
                    presenter.getYsList(YstjActivity.this, id, "", searchName, doctitleid, asktype, sorttype, page + "", hosgradid);
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs after the search starts.
                return false;
            }
        });

        RefreshUtils.initRefresh(YstjActivity.this, swipView, new int[]{R.color.white, R.color.c99});
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recyclerview_item_gray));
        recyclerView.addItemDecoration(divider);
        // The list requests above run before this adapter exists. setData covers the case where a
        // page arrives while the adapter is still null.
        payAskDoctorAdapter = new SearchAdapter(this, 1);
        recyclerView.setAdapter(payAskDoctorAdapter);

        swipView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh re-reads the search box, so text typed but never submitted
                // with the keyboard also applies.
                searchName = epv.getText().toString();

                page = 1;
                presenter.getYsList(YstjActivity.this, id, "", searchName, doctitleid, asktype, sorttype, page + "", hosgradid);
            }
        });
        swipView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // isLoadingMore is set by setData from the running count. Without more pages, the
                // footer is finished at once so it does not keep spinning. page is raised before
                // the request so that setData appends the answer.
                if (isLoadingMore) {
                    page++;
                    presenter.getYsList(YstjActivity.this, id, "", searchName, doctitleid, asktype, sorttype, page + "", hosgradid);
                } else {
                    refreshlayout.finishLoadMore();
                }
            }
        });

    }

    @OnClick({R.id.linClick, R.id.ll1, R.id.ll3})
    public void click(View view) {
        // linClick only hides the keyboard. ll1 opens the sort popup and ll3 opens the filter
        // popup.
        switch (view.getId()) {
            case R.id.linClick:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.ll1:
                showSortDialog();
                break;
            case R.id.ll3:
                showChooseDialog();
                break;
        }
    }

    @Override
    public void destroyResouce() {
        // Hides the soft keyboard when the screen's resources are released.
        KeyboardUtil.hideSoftKeyboard(this);
    }

    /**
     * 排序dialog
     */
    private void showSortDialog() {
        View sortView = View.inflate(this, R.layout.dialog_sort, null);
        sortPopupWindow = new PopupWindow(sortView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sortView.measure(0, 0);
        sortPopupWindow.setOutsideTouchable(true);
        // Focusable together with outside touchable lets a tap outside the popup, or the back key,
        // close it. Both paths end in the dismiss listener.
        sortPopupWindow.setFocusable(true);
        sortPopupWindow.showAsDropDown(ll1);
        RelativeLayout rlCount = (RelativeLayout) sortView.findViewById(R.id.rlCount);
        tvCount = (TextView) sortView.findViewById(R.id.tvCount);
        ivCount = (ImageView) sortView.findViewById(R.id.ivCount);


        tvOne.setTextColor(getResources().getColor(R.color.tab_colorf9));
        ivOne.setSelected(true);

        if ("1".equals(sorttype)) {
            ivCount.setVisibility(View.VISIBLE);
            tvCount.setTextColor(getResources().getColor(R.color.tab_colorf9));
        } else {
            ivCount.setVisibility(View.GONE);
            tvCount.setTextColor(getResources().getColor(R.color.txt_color_light6));

        }

        // This runs on every dismissal, including the one sortSearch makes, so the tab highlight
        // never stays on after the popup closes.
        sortPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvOne.setTextColor(getResources().getColor(R.color.txt_color_light6));
                ivOne.setSelected(false);
            }
        });


        rlCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                sortSearch();
            }
        });
    }

    /**
     * Toggles the sort flag and searches again from page 1. For example, sorttype "" becomes "1",
     * and a second tap turns it back to "". The indicator views belong to the popup that was just
     * dismissed, and showSortDialog recomputes them from sorttype the next time it opens.
     */
    private void sortSearch() {
        if (sortPopupWindow != null) {
            sortPopupWindow.dismiss();
        }
        if ("1".equals(sorttype)) {
            sorttype = "";
            ivCount.setVisibility(View.GONE);
            tvCount.setTextColor(getResources().getColor(R.color.txt_color_light6));
        } else {
            sorttype = "1";
            ivCount.setVisibility(View.VISIBLE);
            tvCount.setTextColor(getResources().getColor(R.color.tab_colorf9));

        }
        searchName = epv.getText().toString();
        page = 1;
        presenter.getYsList(this, id, "", searchName, doctitleid, asktype, sorttype, page + "", hosgradid);
    }

    /**
     * 选择dialog
     */
    private void showChooseDialog() {
        // Same popup pattern as the sort popup, but the dismiss listener here restores the filter
        // tab.
        View chooseWiDialog = View.inflate(this, R.layout.dialog_choose_doc_inquiry, null);
        choosePopupWindow = new PopupWindow(chooseWiDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        chooseWiDialog.measure(0, 0);
        choosePopupWindow.setOutsideTouchable(true);
        choosePopupWindow.setFocusable(true);
        choosePopupWindow.showAsDropDown(ll3);

        tvThree.setTextColor(getResources().getColor(R.color.tab_colorf9));
        ivThree.setSelected(true);

        initChooseView(chooseWiDialog);

        choosePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvThree.setTextColor(getResources().getColor(R.color.txt_color_light6));
                ivThree.setSelected(false);
            }
        });
    }

    /**
     * Builds the three option grids, then connects reset and confirm. Finally it marks the options
     * that match the filters already stored, so reopening the popup shows the current choice.
     */
    private void initChooseView(View chooseWiDialog) {

        initInquiryRecyclerView(chooseWiDialog);
        initHospitalRecyclerView(chooseWiDialog);
        initDoctorRecycleView(chooseWiDialog);


        TextView rvReset = chooseWiDialog.findViewById(R.id.rvReset);
        TextView tvSure = chooseWiDialog.findViewById(R.id.tvSure);
        rvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                resetChoice();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                startSearch();
            }
        });

        setCurrentChoose();
    }

    /**
     * The filter codes were already changed by the grid taps. Confirm only closes the popup and
     * requests page 1 with those codes and the current search text.
     */
    private void startSearch() {
        if (choosePopupWindow != null) {
            choosePopupWindow.dismiss();
        }
        page = 1;
        searchName = epv.getText().toString();
        presenter.getYsList(this, id, "", searchName, doctitleid, asktype, sorttype, page + "", hosgradid);
    }

    /**
     * Clears all three filter codes and every option mark, without sending a request. The list
     * changes only on confirm or on the next search of any kind.
     */
    private void resetChoice() {
        asktype = "";
        if (inquiryList != null) {
            for (int i = 0; i < inquiryList.size(); i++) {
                inquiryList.get(i).setSelect(false);
            }
        }
        if (inquiryLevelAdapter != null) {
            inquiryLevelAdapter.notifyDataSetChanged();
        }
        hosgradid = "";
        if (gradeLevelList != null) {
            for (int i = 0; i < gradeLevelList.size(); i++) {
                gradeLevelList.get(i).setSelect(false);
            }
        }
        if (hospitalLevelAdapter != null) {
            hospitalLevelAdapter.notifyDataSetChanged();
        }
        doctitleid = "";
        if (doctorLevelList != null) {
            for (int i = 0; i < doctorLevelList.size(); i++) {
                doctorLevelList.get(i).setSelect(false);
            }
        }
        if (docterLevelAdapter != null) {
            docterLevelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置当前是什么
     */
    private void setCurrentChoose() {

        if (inquiryList != null && !TextUtils.isEmpty(asktype)) {
            for (int i = 0; i < inquiryList.size(); i++) {
                inquiryList.get(i).setSelect(asktype.equals(inquiryList.get(i).code));
            }
        }
        if (doctorLevelList != null && !TextUtils.isEmpty(doctitleid)) {
            for (int i = 0; i < doctorLevelList.size(); i++) {
                doctorLevelList.get(i).setSelect(doctitleid.equals(doctorLevelList.get(i).code));
            }
        }

        if (gradeLevelList != null && !TextUtils.isEmpty(hosgradid)) {
            for (int i = 0; i < gradeLevelList.size(); i++) {
                gradeLevelList.get(i).setSelect(hosgradid.equals(gradeLevelList.get(i).getId()));

            }
        }
    }


    /**
     * A three-column grid of options with single choice that can be toggled off. A tap changes
     * asktype at once, so any later request, including refresh and sort, already uses it before
     * confirm is pressed.
     */
    private void initInquiryRecyclerView(View chooseWiDialog) {
        inquiryRecyclerview = (RecyclerView) chooseWiDialog.findViewById(R.id.inquiryRecyclerview);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        inquiryRecyclerview.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        inquiryRecyclerview.setHasFixedSize(true);
        inquiryRecyclerview.setNestedScrollingEnabled(false);
        inquiryLevelAdapter = new InquiryLevelAdapter(YstjActivity.this, inquiryList);
        inquiryRecyclerview.setAdapter(inquiryLevelAdapter);

        inquiryRecyclerview.addOnItemTouchListener(new OnItemClickListener(inquiryRecyclerview) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // The old state is read before the loop below clears every mark. After the loop it
                // would always read false. For example, if item 2 is marked and tapped again,
                // select is true, so asktype becomes "" and no item stays marked. Tapping item 0
                // instead stores the code of item 0 and marks only that item.
                boolean select = inquiryList.get(position).isSelect();

                for (int i = 0; i < inquiryList.size(); i++) {
                    inquiryList.get(i).setSelect(false);
                }
                asktype = select ? "" : inquiryList.get(position).code;
                inquiryList.get(position).setSelect(!select);
                if (inquiryLevelAdapter != null) {
                    inquiryLevelAdapter.notifyDataSetChanged();
                }
            }

            // Left empty, so this listener ignores requests to stop intercepting touches.
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * Same toggle pattern as the inquiry grid, but the stored value is the item's getId() instead
     * of code and goes into hosgradid.
     */
    private void initHospitalRecyclerView(View chooseWiDialog) {
        RecyclerView hospitalRecyclerView = (RecyclerView) chooseWiDialog.findViewById(R.id.hospitalRecyclerView);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        hospitalRecyclerView.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        hospitalRecyclerView.setHasFixedSize(true);
        hospitalRecyclerView.setNestedScrollingEnabled(false);
        hospitalLevelAdapter = new HospitalLevelAdapter(YstjActivity.this, gradeLevelList);
        hospitalRecyclerView.setAdapter(hospitalLevelAdapter);

        hospitalRecyclerView.addOnItemTouchListener(new OnItemClickListener(hospitalRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {

                boolean select = gradeLevelList.get(position).isSelect();

                for (int i = 0; i < gradeLevelList.size(); i++) {
                    gradeLevelList.get(i).setSelect(false);
                }
                hosgradid = select ? "" : gradeLevelList.get(position).getId();
                gradeLevelList.get(position).setSelect(!select);
                if (hospitalLevelAdapter != null) {
                    hospitalLevelAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * Same toggle pattern again, storing the chosen item's code in doctitleid.
     */
    private void initDoctorRecycleView(View chooseWiDialog) {

        doctorRecyclerView = (RecyclerView) chooseWiDialog.findViewById(R.id.doctorRecyclerView);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        doctorRecyclerView.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        doctorRecyclerView.setHasFixedSize(true);
        doctorRecyclerView.setNestedScrollingEnabled(false);
        docterLevelAdapter = new DocterLevelAdapter(YstjActivity.this, doctorLevelList);
        doctorRecyclerView.setAdapter(docterLevelAdapter);

        doctorRecyclerView.addOnItemTouchListener(new OnItemClickListener(doctorRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {

                // As in the other grids, the old state must be read before everything is cleared,
                // or a second tap could not turn the choice off.
                boolean select = doctorLevelList.get(position).isSelect();

                for (int i = 0; i < doctorLevelList.size(); i++) {
                    doctorLevelList.get(i).setSelect(false);
                }
                doctitleid = select ? "" : doctorLevelList.get(position).code;
                doctorLevelList.get(position).setSelect(!select);
                if (docterLevelAdapter != null) {
                    docterLevelAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }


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
    public void requestData() {

    }

    /**
     * A running total of items loaded across pages of the current search. setData resets it when
     * page is 1 and compares it with the server's total.
     */
    int count = 0;

    @Override
    public void setData(Object Data, int type) {
        swipView.finishRefresh();
        swipView.finishLoadMore();
        if (type == 0) {
            SearchDocEntry listInfo = (SearchDocEntry) Data;
            // A fresh list for each answer, so docLists.size() below is the size of this page
            // alone.
            docLists = new ArrayList<>();
            if (listInfo != null) {
                docLists.addAll(listInfo.getData());
                // More pages are allowed only while the count loaded so far is below the total
                // the server reports. For example, 10 items of 25 allows load-more, and 25 of 25
                // stops it.
                if (page == 1) {
                    count = 0;
                }
                count += docLists.size();
                if (count < listInfo.getTotalCount()) {
                    isLoadingMore = true;
                } else {
                    isLoadingMore = false;
                }
                // An empty first page hides the refresh layout too, leaving only the empty view.
                if (docLists.size() == 0 && page == 1) {
                    // When the first page is empty, the rows from an earlier search must be
                    // removed, or they would remain behind the empty view.
                    payAskDoctorAdapter.clearData();

                    empty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    swipView.setVisibility(View.GONE);

                } else {
                    empty.setVisibility(View.GONE);
                    swipView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    if (payAskDoctorAdapter != null) {
                        // Page 1 clears old rows before adding, and later pages append. For
                        // example, a refresh after three pages leaves only the new first page.
                        if (page == 1) {
                            payAskDoctorAdapter.clearData();
                        }
                        payAskDoctorAdapter.addData(1, null, docLists, null, null);
                    } else {
                        // This fallback covers an answer that arrives while the adapter field is
                        // still null.
                        payAskDoctorAdapter = new SearchAdapter(this, 1);
                        payAskDoctorAdapter.addData(1, null, docLists, null, null);
                        recyclerView.setAdapter(payAskDoctorAdapter);
                    }
                }


            } else {
                // With no body at all, only the list is hidden. count, isLoadingMore and the empty
                // view keep their earlier state.
                recyclerView.setVisibility(View.GONE);
            }
        } else if (type == 1) {
            // The field is replaced with the new list. An adapter built earlier keeps the old
            // list, and the next opening of the filter popup binds to this one.
            gradeLevelList = (List<GradeLevelBean.DataBean>) Data;

        } else if (type == 2) {
            doctorLevelList = (List<DoctorLevelListBean.DataBean>) Data;
        } else if (type == 3) {
            // Type 3 only shows a message. The list, the count and the filters stay as they were.
            toast("搜索不到您要的信息，请重新搜索");
        } else if (type == 4) {
            inquiryList = (List<DoctorLevelListBean.InquiryData>) Data;
        }


    }


}
