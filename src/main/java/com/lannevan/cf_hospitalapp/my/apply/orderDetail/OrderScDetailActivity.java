/*
 * Shows the details of one screening application and lets the user cancel it or go on to edit it.
 * initData reads the application id from the intent and asks the presenter for the details, which
 * come back through getDataFinish and fill the text views. Cancelling goes through a confirmation
 * dialog whose confirm item calls presenter.cancleOrder, and cancleFinish then toasts and closes
 * the screen.
 */
package com.lannevan.cf_hospitalapp.my.apply.orderDetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.apply.applycar.EditApplyScActiivity;
import com.lannevan.cf_hospitalapp.my.bean.BeanApplyInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanScInfo;

public class OrderScDetailActivity extends BaseActivity<OrderDetailContract.IOrderDetailView, OrderDetailPresenter<OrderDetailContract.IOrderDetailView>> implements OrderDetailContract.IOrderDetailView, OnDismissListener, OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_jb)
    TextView tvJb;
    @BindView(R.id.tv_findTime)
    TextView tvFindTime;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_orderTime)
    TextView tvOrderTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.lin_block)
    LinearLayout linBlock;
    private AlertView mAlertView;
    /**
     * Id of the displayed application, taken from the "detail" extra; stays null until initData
     * runs or if the extra is absent.
     */
    private String id;
    @Override
    public void initData() {
        // Binding has to happen before any annotated view field is used, including the title lines
        // just below.
        ButterKnife.bind(this);
        // The dialog has one extra button, "确定", which arrives in onItemClick as position 0; this
        // activity receives both the item-click and dismiss callbacks.
        mAlertView = new AlertView("提示", "确定取消申请？", "取消", new String[]{"确定"}, null, getContext(), AlertView.Style.Alert, this).setCancelable(true).setOnDismissListener(this);


        tvTitle.setTextColor(getResources().getColor(R.color.white));
        tvTitle.setText("申请详情");

        id = getIntent().getStringExtra("detail");
        // The request only starts the load; the fields are filled later when getDataFinish is
        // called with the results.
        presenter.getScDetail(id);

    }

    @Override
    protected OrderDetailPresenter<OrderDetailContract.IOrderDetailView> createPresenter() {
        return new OrderDetailPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_orderscdetail;
    }


    @Override
    public void requestData() {

    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showErrorMess(String message) {

    }

    @Override
    public void destroyResouce() {

    }

    /**
     * Returns the id stored in initData, so it is null if called before that.
     */
    @Override
    public String getOrderId() {
        return id;
    }

    @Override
    public void cancleFinish() {
        toast("取消筛查申请成功");
        finish();
    }
    @Override
    public void getDataFinish(BeanApplyInfo beanApplyInfo, BeanScInfo beanScInfo) {
        // Only beanScInfo is checked; when it is null no field is touched and the layout keeps its
        // default texts.
        if (beanScInfo != null) {
           tvName.setText(beanScInfo.patientname);
            tvCode.setText(beanScInfo.code);
            tvJb.setText(beanScInfo.illnessname);
            tvFindTime.setText(beanScInfo.findtime);
            tvHospital.setText(beanScInfo.hospitalname);
            tvOrderTime.setText(beanScInfo.screentime);
            tvContent.setText(beanScInfo.illnessdes);
            // Status maps 0 to awaiting confirmation, 1 to awaiting completion, 2 to completed and
            // 4 to expired; any other value, such as 3, leaves tvState and tvMs unchanged.
            if(beanApplyInfo.status==0){
                tvState.setText("待确认");
                tvMs.setText("预约已成功，等待客服确认");
            }else if(beanApplyInfo.status==1){
                tvState.setText("待完成");
                tvMs.setText("客服已确认申请，请您准时到达医院做筛选");
            }else if(beanApplyInfo.status==2){
                tvState.setText("已完成");
                tvMs.setText("筛查已结束，很高兴为您服务");
            }else if(beanApplyInfo.status==4){
                tvState.setText("已过期");
                tvMs.setText("筛查过期，期待您的下次预约");
            }


        }
    }

    @OnClick({R.id.back, R.id.tv_cancle, R.id.tv_edit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_cancle:
                // Showing the dialog does not cancel anything by itself; the cancel only happens
                // on confirmation in onItemClick.
                mAlertView.show();
                break;
            case R.id.tv_edit:
                // This screen is finished before the edit screen starts, so going back from the
                // edit screen does not return here; the id is passed under the key "id", not
                // "detail".
                finish();
                Intent intent = new Intent(this, EditApplyScActiivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDismiss(Object o) {

    }

    @Override
    public void onItemClick(Object o, int position) {
        // Position 0 is the single "确定" item, so only that choice triggers the cancel request.
        if (position == 0) {
            presenter.cancleOrder();
        }
    }
}
