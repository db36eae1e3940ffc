/*
 * Shows a short, non-scrolling list of doctors for one department, whose id comes from the
 * fragment arguments. initData reads that id, asks the presenter for the list, puts the adapter on
 * the shared list and covers it with a skeleton placeholder. setData then receives the result as a
 * view callback, removes the placeholder, refills the list and wires the item callbacks that open
 * the doctor detail screen. Create the fragment with newInstance, because initData reads its
 * arguments without a null check.
 */
package com.lannevan.cf_hospitalapp.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.home.adapter.DocWorkAdapter;
import com.lannevan.cf_hospitalapp.home.presenter.docwork.DocWContract;
import com.lannevan.cf_hospitalapp.home.presenter.docwork.DocWPresenter;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanDocListInfo;
import com.lannevan.cf_hospitalapp.lmc.BaseFragment;
import com.lannevan.cf_hospitalapp.widget.CustomLinearLayoutManager;
import com.lannevan.cf_hospitalapp.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DocWorkFragment extends BaseFragment<DocWContract.IDocWView, DocWPresenter<DocWContract.IDocWView>>
implements DocWContract.IDocWView{
    /**
     * These three views are filled by ButterKnife.bind in initView, so they stay null until that
     * call has run.
     */
    @BindView(R.id.tv_nodata)
    ViewGroup tvNodata;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    /**
     * Set in initData; setData hides it on a type-0 result, which puts docWorkAdapter back on the
     * RecyclerView.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * This list is shared with the adapter. setData replaces it for page 1 (the host's refresh
     * shows this fragment again) and appends later pages.
     */
    private List<BeanDocListInfo> data = new ArrayList<>();
    /**
     * Filter values for the list request. Only departid is ever set, from the arguments; initData
     * sends empty strings for the other filters.
     */
    private String searchname = "";
    private String departid = "";
    private String doctitleid = "";
    private String hosgradid = "";
    private String asktype = "";
    private String sorttype = "";
    /**
     * Never changes in this class, so every type-0 result clears the list before adding to it.
     */
    private int page = 1;
    /**
     * Passed as the type argument of the list request in initData.
     */
    private String type = "1";
    DocWorkAdapter docWorkAdapter;


    @Override
    public int setViewId() {
        return R.layout.view_baselist;
    }


    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Stores the department id under "departid", the key initData reads back; a fragment created
     * any other way gets null from getArguments and fails in initData.
     */
    public static DocWorkFragment newInstance(String departid) {
        Bundle args = new Bundle();
        args.putString("departid",departid);
        DocWorkFragment fragment = new DocWorkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        this.departid =getArguments().getString("departid");
        // The list is requested before the adapter is created below; the null check in setData
        // covers a result delivered before that point.
        presenter.getDocList(getActivity(), departid,"", "","","", "",type,"1","3");
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false));
        // This manager replaces the one set on the line above, so the list uses
        // CustomLinearLayoutManager with scrolling off. Refresh and load-more are also disabled,
        // so the list shows only what the first request returns.
        CustomLinearLayoutManager manager=new CustomLinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false);
        manager.setScrollEnabled(false);
        recyclerView.setLayoutManager(manager);
        swipeRefreshLayout.setEnableRefresh(false);
        swipeRefreshLayout.setEnableLoadMore(false);
        // The adapter gets the same list object as the field, so setData changes that list in
        // place and then calls notifyDataSetChanged.
        docWorkAdapter=new DocWorkAdapter(getActivity(),data,1);
        recyclerView.setAdapter(docWorkAdapter);
        // Until hide is called, the RecyclerView shows three shimmering rows of the skeleton
        // layout through the skeleton's own adapter; hide restores docWorkAdapter.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(docWorkAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(3)
                .color(R.color.color_dfd)
                .load(R.layout.item_wodk_doctor_skeletion)
                .show();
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

    /**
     * Only type 0 is handled and any other type is ignored. data must be an ArrayList of
     * BeanDocListInfo, or the cast throws ClassCastException. An empty result skips the notify and
     * callback steps.
     */
    @Override
    public void setData(Object data, int type) {
        if (type==0){
            if (skeletonScreen!=null){
                skeletonScreen.hide();
            }
            List<BeanDocListInfo> calldata = (ArrayList<BeanDocListInfo>)data;
            Log.e("departidsetData",departid+"     "+calldata.size());
            if (page == 1) {
                this.data.clear();
            }
            this.data.addAll(calldata);
            if (this.data.size()!=0){
                if (docWorkAdapter == null){
                    docWorkAdapter=new DocWorkAdapter(getActivity(),this.data,1);
                    recyclerView.setAdapter(docWorkAdapter);
                }
                docWorkAdapter.notifyDataSetChanged();
                // The callback is set again on every non-empty result. Both actions start
                // DoctorDetailActivity with the same extras, and status is used as an index into
                // the current list, so it must be below data.size().
                docWorkAdapter.setCallBack(new DocWorkAdapter.callBack() {
                    @Override
                    public void goWz(int status) {
                        Intent intent=new Intent(getActivity(),DoctorDetailActivity.class);
                        intent.putExtra("doctorId",DocWorkFragment.this.data.get(status).doctorUserId);
                        intent.putExtra("type",1);
                        intent.putExtra("state",0);
                        startActivity(intent);
                    }

                    @Override
                    public void goDocDetail(int status) {
                        Intent intent=new Intent(getActivity(), DoctorDetailActivity.class);
                        intent.putExtra("doctorId",DocWorkFragment.this.data.get(status).doctorUserId);
                        intent.putExtra("type",1);
                        intent.putExtra("state",0);
                        startActivity(intent);
                    }
                });
            }
        }

    }

    @Override
    public void destoryResouce() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns a new presenter on every call, typed to this fragment's view interface.
     */
    @Override
    protected DocWPresenter<DocWContract.IDocWView> createPresenter() {
        return new DocWPresenter<>();
    }

    @Override
    public void setState(int state) {

    }


}
