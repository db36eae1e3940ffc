/*
 * Shows the detail screen for one invitation record, which arrives as the "info" intent extra. It
 * displays that record's name or masked phone, invite count, creation time and avatar. It then
 * pages through the record's own list through the presenter. The presenter pulls getUserId_2,
 * getType and getPage from this class and returns rows through getDataFinish or failures through
 * showErrorMess. pageSize is shared between the pull listeners, which change it, and getPage,
 * which reports it.
 */
package com.lannevan.cf_hospitalapp.my.InvitationResult;

import android.content.Context;
import android.text.TextUtils;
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.adapter.InviationResultAdapter;
import com.lannevan.cf_hospitalapp.my.bean.BeanInvition;
import com.lannevan.cf_hospitalapp.my.bean.BeanInvitionResult;
import com.lannevan.cf_hospitalapp.widget.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class InvitationResult2Activity extends BaseActivity<InvitationResultContract.IInvitationResultView, InviationResultPresenter<InvitationResultContract.IInvitationResultView>> implements InvitationResultContract.IInvitationResultView {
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
    ArrayList<String> list = new ArrayList<>();
    @BindView(R.id.iv_head)
    SimpleDraweeView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.lin_block)
    LinearLayout linBlock;
    InviationResultAdapter adapter;
    private ArrayList<BeanInvition> data = new ArrayList<>();
    /**
     * One-based page number. Load-more raises it, refresh sets it back to 1, and getPage sends it
     * as text.
     */
    private int pageSize = 1;
    /**
     * Null when the intent has no "info" extra. In that case no list is ever requested and pull
     * gestures only stop their indicators.
     */
    BeanInvition result;

    @Override
    public int setViewid() {
        return R.layout.act_invitation_result2;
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

        // InvitationResultActivity puts the tapped row's bean under this key.
        result = (BeanInvition) getIntent().getSerializableExtra("info");
        if (result != null) {
            // The masking branch needs phone to be non-null and at least 7 characters long, or
            // substring throws.
            String phone = result.phone;
            // Keeps characters 0 to 3 and from index 7 on, and puts three asterisks in place of the
            // three in between. For example, "12345678901" becomes "1234***8901".
            if (TextUtils.isEmpty(result.name)) {
                // mask the middle digits of the phone number
                tvName.setText(phone.substring(0, 4) + "***" + phone.substring(7));
            } else {
                tvName.setText(result.name);
            }
            tvNum.setText(result.inviteCount);
            tvTime.setText(result.createTime);
            ivHead.setImageURI(result.imgurl);
            // The first page is requested only when a record exists, because getUserId_2 reads
            // result.userId.
            presenter.getList();
        }
        lvResult.setPullLoadEnable(true);
        lvResult.setPullRefreshEnable(true);
        lvResult.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Guard: without a record, getUserId_2 would dereference null, so only the pull
                // indicator is stopped.
                if (result == null) {
                    onLoad();
                    return;
                }
                // Clearing and notifying before the request makes old rows vanish at once; the
                // reply then fills page 1 again.
                data.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                pageSize = 1;
                presenter.getList();
            }

            @Override
            public void onLoadMore() {
                if (result == null) {
                    onLoad();
                    return;
                }
                // The page number is raised before the request, so getPage already reports the
                // next page when the presenter reads it.
                pageSize++;
                presenter.getList();
            }
        });
        lvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows here are only tracked; tapping them opens nothing.
                Tracker.onItemClick(parent, view, position, id);
            }
        });
    }

    /**
     * The two tabs only swap text colour and underline; neither reloads data.
     */
    @OnClick({R.id.back, R.id.lin_yh, R.id.lin_ys})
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
        }
    }

    /**
     * Left empty because this screen takes its count from the intent record and never calls
     * getNum.
     */
    @Override
    public void getResult(BeanInvitionResult result) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Errors are not shown on this screen; the pull indicators stop.
     */
    @Override
    public void showErrorMess(String error) {
        onLoad();

    }

    @Override
    public String getUserId_2() {
        // Callers reach this only when result is non-null; initData and both pull handlers check
        // first.
        return result.userId;
    }

    @Override
    public String getType() {
        // Fixed type "1" marks list requests made from this detail screen.
        return "1";
    }

    @Override
    public String getPage() {
        // For example, after two load-mores from page 1 this returns "3".
        return pageSize + "";
    }

    @Override
    public void getDataFinish(ArrayList<BeanInvition> beans) {
        // Rows are appended, so each page adds to the earlier ones. If the total is still empty,
        // the empty-state block replaces the list.
        onLoad();
        data.addAll(beans);
        if (data.size() > 0) {
            lvResult.setVisibility(View.VISIBLE);
            linBlock.setVisibility(View.GONE);
            if (adapter == null) {
                // The adapter is built once, over this same data list with flag false. Later pages
                // only need notifyDataSetChanged to show the appended rows.
                adapter = new InviationResultAdapter(data, this, false);
                lvResult.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            lvResult.setVisibility(View.GONE);
            linBlock.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops both the refresh and load-more indicators and stamps the header with the current time
     * in month-day hour:minute:second form.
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
