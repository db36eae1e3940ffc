/*
 * Lists the current user's invitations, with a total count above the list. On start it asks the
 * presenter for the count and the first page, using type "0" and the stored USER_ID.
 * Pull-to-refresh and load-more page through the list. Tapping a row opens
 * InvitationResult2Activity with that row's bean. As the contract's view, it supplies request
 * parameters through getUserId_2, getType and getPage, and receives getResult, getDataFinish or
 * showErrorMess. pageSize is shared between the pull listeners and getPage.
 */
package com.lannevan.cf_hospitalapp.my.InvitationResult;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.adapter.InviationResultAdapter;
import com.lannevan.cf_hospitalapp.my.bean.BeanInvition;
import com.lannevan.cf_hospitalapp.my.bean.BeanInvitionResult;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.widget.XListView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class InvitationResultActivity extends BaseActivity<InvitationResultContract.IInvitationResultView, InviationResultPresenter<InvitationResultContract.IInvitationResultView>> implements InvitationResultContract.IInvitationResultView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_result)
    XListView lvResult;
    @BindView(R.id.rl_head_back)
    RelativeLayout rlHeadBack;
    @BindView(R.id.v_head_line)
    View vHeadLine;
    @BindView(R.id.tv_yh)
    TextView tvYh;
    @BindView(R.id.line_yh)
    TextView lineYh;
    @BindView(R.id.lin_yh)
    LinearLayout linYh;
    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.line_ys)
    TextView lineYs;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.lin_block)
    LinearLayout linBlock;
    InviationResultAdapter adapter;
    private ArrayList<BeanInvition> data = new ArrayList<>();
    /**
     * One-based page number. Load-more raises it, refresh resets it to 1, and getPage sends it as
     * text.
     */
    private int pageSize = 1;

    @Override
    public int setViewid() {
        return R.layout.act_invitation_result;
    }

    @Override
    protected InviationResultPresenter<InvitationResultContract.IInvitationResultView> createPresenter() {
        return new InviationResultPresenter<InvitationResultContract.IInvitationResultView>();
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        tvTitle.setText("邀请结果");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        rlHeadBack.setBackgroundColor(getResources().getColor(R.color.mainColor));
        vHeadLine.setVisibility(View.GONE);
        back.setImageResource(R.mipmap.icon_back_white);
        // The count and the first page are requested together. Each presenter call reads its own
        // parameters from this view.
        presenter.getNum();
        presenter.getList();
        lvResult.setPullLoadEnable(true);
        lvResult.setPullRefreshEnable(true);
        lvResult.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // The rows are cleared before page 1 is fetched again, so the reply in
                // getDataFinish rebuilds the list from the start.
                data.clear();
                pageSize = 1;
                presenter.getList();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, so getPage already reports the next page.
                pageSize++;
                presenter.getList();
            }
        });
        lvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Tracker.onItemClick(parent, view, position, id);
                Intent inv = new Intent(InvitationResultActivity.this, InvitationResult2Activity.class);
                // The position is offset by one for the list's header row, so tapping the first
                // data row (position 1) sends data.get(0). The bean must be Serializable for the
                // cast; the detail screen reads it back with getSerializableExtra("info").
                inv.putExtra("info", (Serializable) data.get(position - 1));
                startActivity(inv);
            }
        });
    }

    @OnClick({R.id.back, R.id.lin_yh, R.id.lin_ys, R.id.tv_yq})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lin_yh:
                tvYh.setTextColor(getResources().getColor(R.color.mainColor));
                tvYs.setTextColor(getResources().getColor(R.color.c33));
                lineYh.setVisibility(View.VISIBLE);
                lineYs.setVisibility(View.INVISIBLE);
                break;
            case R.id.lin_ys:
                tvYh.setTextColor(getResources().getColor(R.color.c33));
                tvYs.setTextColor(getResources().getColor(R.color.mainColor));
                lineYh.setVisibility(View.INVISIBLE);
                lineYs.setVisibility(View.VISIBLE);
                break;
            // The tv_yq button closes the screen, just like back.
            case R.id.tv_yq:
                finish();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showErrorMess(String error) {
        // Unlike the detail screen, errors here are shown as a toast after the indicators stop.
        onLoad();
        toast(error);
    }

    @Override
    public String getUserId_2() {
        // Reads the saved USER_ID and falls back to "" when nothing is stored.
        return (String) SaveUtils.get(this, "USER_ID", "");
    }

    @Override
    public String getType() {
        // Type "0" marks requests from this list screen; the detail screen sends "1".
        return "0";
    }

    @Override
    public String getPage() {
        return pageSize + "";
    }

    @Override
    public void getDataFinish(ArrayList<BeanInvition> beans) {
        // Pages are appended in arrival order. An empty total after any reply shows the
        // empty-state block instead of the list.
        data.addAll(beans);
        onLoad();
        if (data.size() > 0) {
            linBlock.setVisibility(View.GONE);
            lvResult.setVisibility(View.VISIBLE);
            if (adapter == null) {
                // The adapter is built once, with flag true, over this same data list. Later pages
                // only notify it.
                adapter = new InviationResultAdapter(data, this, true);
                lvResult.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            linBlock.setVisibility(View.VISIBLE);
            lvResult.setVisibility(View.GONE);
        }
    }

    @Override
    public void getResult(BeanInvitionResult result) {
        if (result != null) {
            // Concatenating with "" turns sumCount into text before setText.
            tvNum.setText(result.sumCount + "");
        }
    }

    /**
     * Stops both pull indicators and stamps the header with the current time in month-day
     * hour:minute:second form.
     */
    private void onLoad() {
        lvResult.stopRefresh();
        lvResult.stopLoadMore();
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
        String date = format.format(new Date(System.currentTimeMillis()));
        lvResult.setRefreshTime(date);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void destroyResouce() {

    }
}
