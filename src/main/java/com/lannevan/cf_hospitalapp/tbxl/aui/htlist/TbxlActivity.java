/*
 * Shows the list of topics and lets the user follow or unfollow each one, as the view side of a
 * view–presenter–model trio. initData binds the views and asks the presenter for the list, and
 * getDataSuss installs the adapter and its follow callback. A tap stores the item's id, state and
 * position in fields, then calls the presenter, which reads the id back through getId and getType.
 * The presenter later answers with addGzSuss, cancleGzSuss or showErrorMess, and each of these
 * clears the in-flight flag so that the next tap is accepted.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.htlist;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.bean.TbxlEvevntType;
import com.lannevan.cf_hospitalapp.tbxl.adapter.TbxlAdapter;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtTitleBean;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TbxlActivity extends BaseActivity<TbxlContract.ITbxlView, TbxlPresenter<TbxlContract.ITbxlView>> implements TbxlContract.ITbxlView {
    /**
     * The list last delivered by getDataSuss; follow replies flip ifCollect on its item at
     * tappedPosition.
     */
    private ArrayList<HtTitleBean.DataBean> data;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.lv_ht)
    ListView lvHt;
    private TbxlAdapter adapter;
    private String htId;
    private int tappedPosition;
    /**
     * Follow state of the tapped item before the request; both success handlers store its
     * negation, so false becomes true after a follow and true becomes false after an unfollow.
     */
    private boolean isGz;
    /**
     * Set by the first accepted tap and never cleared, even when that request fails; the back
     * button reads it.
     */
    private boolean isFollowTapped=false;
    /**
     * True while a follow or unfollow request is pending; taps are ignored until a success handler
     * or showErrorMess clears it.
     */
    private boolean isRequesting=false;

    @Override
    protected TbxlPresenter<TbxlContract.ITbxlView> createPresenter() {
        return new TbxlPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.fragment_tbxl;
    }

    @Override
    public void initData() {
        // Must run before tvTitle or lvHt is used, since it fills them in from the layout.
        ButterKnife.bind(this);
        //隐藏状态栏
        StatusBarUtil.immersive(TbxlActivity.this);
        StatusBarUtil.darkMode(TbxlActivity.this, true);
        tvTitle.setText("话题");
        // The reply arrives later through getDataSuss or showErrorMess.
        presenter.getList();
    }

    /**
     * 请求服务器数据
     */
    @Override
    public void requestData() {

    }


    /**
     * 数据请求失败，显示错误提示
     */
    @Override
    public void showErrorMess(String s) {
        // The presenter also calls this with an empty message when a follow reply is rejected, so
        // clearing the flag here lets the user tap again after any failure.
        isRequesting=false;
        toast(s);

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    /**
     * 跳转其他listener
     */
    @Override
    public void turn() {

    }

    @Override
    public void getDataSuss(final ArrayList<HtTitleBean.DataBean> infos) {
        this.data=infos;
        // A new adapter is built on each delivery and replaces the previous one along with its
        // callback.
        adapter = new TbxlAdapter(data, this);
        lvHt.setAdapter(adapter);
        lvHt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only reports the click to Tracker; rows have no other click action.
                Tracker.onItemClick(adapterView, view, i, l);
            }
        });
        adapter.setCallBack(new TbxlAdapter.callBack() {

            @Override
            public void isGz(boolean isCollected, int position) {
                // Example: two quick taps on rows 3 and 5 send a single request for row 3, and the
                // tap on row 5 is dropped.
                if (isRequesting){
                    return;
                }
                isRequesting=true;
                isFollowTapped=true;
               // These fields hold only the latest tap. The presenter reads htId through getId(),
               // and the replies update the item at tappedPosition.
               htId=infos.get(position).getId()+"";
               isGz=isCollected;
               tappedPosition=position;
                if (isCollected){
                    Log.i("tag","取消");
                presenter.cancleGz();
                }else{
                    Log.i("tag","添加");
                    presenter.addGz();
                }
            }
        });

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getId() {
        return htId;
    }

    @Override
    public String getType() {
        // Fixed type string that the presenter sends along with the id on both follow and unfollow
        // requests.
        return "2";
    }

    @Override
    public void addGzSuss() {
        isRequesting=false;
        toast("关注成功");
        // Example: isGz was false, so the item at tappedPosition becomes followed (true) and the
        // adapter redraws it.
        data.get(tappedPosition).setIfCollect(!isGz);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void cancleGzSuss() {
        isRequesting=false;
        toast("取消关注成功");
        data.get(tappedPosition).setIfCollect(!isGz);
        adapter.notifyDataSetChanged();
    }

    /**
     * 注销资源
     */
    @Override
    public void destroyResouce() {

    }

    @OnClick({R.id.lin_block, R.id.back})
    public void click(View view) {
        switch (view.getId()) {
            // Clicks on lin_block are received but do nothing.
            case R.id.lin_block:

                break;
            case R.id.back:
                // EventBus subscribers, and the calling activity through result code 1001, are
                // told only when a follow tap was accepted on this screen; otherwise the screen
                // just closes.
                if (isFollowTapped){
               EventBus.getDefault().post(new TbxlEvevntType("1"));
               setResult(1001);
              finish();
                }else{
                    finish();
                }
                break;
        }
    }
}
