/*
 * Shows one car booking's details and lets the user cancel or edit it, as the view of a
 * model-view-presenter trio. initData binds the views, reads the order id from the launching
 * intent and asks the presenter for details. The presenter answers through getDataFinish with
 * parsed beans, or through showErrorMess on failure. Cancelling goes through a confirm dialog and
 * then the presenter, which reads getOrderId and getType back from this activity before calling
 * cancleFinish on success.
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
import com.lannevan.cf_hospitalapp.my.apply.ApplyOrder.ApplyOrderActivity;
import com.lannevan.cf_hospitalapp.my.apply.applycar.EditApplyCarActivity;
import com.lannevan.cf_hospitalapp.my.bean.BeanApplyInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanScInfo;

public class OrderDetailActivity extends BaseActivity<OrderDetailContract.IOrderDetailView
        ,OrderDetailPresenter<OrderDetailContract.IOrderDetailView>>implements OrderDetailContract.IOrderDetailView,
        OnDismissListener,OnItemClickListener {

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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_orderTime)
    TextView tvOrderTime;
    @BindView(R.id.tv_qrTime)
    TextView tvQrTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.lin_block)
    LinearLayout linBlock;
    /**
     * Order id taken from the "detail" intent extra in initData. It is sent for the detail load,
     * returned by getOrderId for cancelling, and passed to the edit screen as "id".
     */
    private String id;
    /**
     * Confirmation dialog built once in initData. This activity is both its item-click listener
     * and its dismiss listener.
     */
    private AlertView mAlertView;

    @Override
    protected OrderDetailPresenter<OrderDetailContract.IOrderDetailView> createPresenter() {
        return new OrderDetailPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_orderdetail;
    }

    @Override
    public void initData() {
        // Binding has to run before any @BindView field below is touched, or those fields are
        // still null.
        ButterKnife.bind(this);
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        tvTitle.setText("约车详情");
        id=getIntent().getStringExtra("detail");
        // Built once so that each tap on the cancel button shows the same dialog again.
        // setCancelable(true) lets the dialog be dismissed without choosing a button.
        mAlertView = new AlertView("提示", "确定取消约车？", "取消", new String[]{"确定"},
                null, this, AlertView.Style.Alert, this).setCancelable(true).setOnDismissListener(this);
        // Loads the details asynchronously, so the views keep their layout text until
        // getDataFinish runs.
        presenter.getDetail(""+id);
    }

    @Override
    public void showErrorMess(String mess) {
        toast(mess);
    }

    @Override
    public String getOrderId() {
        return ""+id;
    }

    @Override
    public int getType() {
        // Fixed type value that the presenter turns into the string "1" for the cancel request.
        return 1;
    }

    @Override
    public void cancleFinish() {
        toast("取消成功!");
        // Returns result code 1 to the activity that started this one for a result, then closes
        // the screen.
        setResult(1,new Intent(OrderDetailActivity.this,ApplyOrderActivity.class));
        finish();
    }

    @Override
    public void getDataFinish(BeanApplyInfo aInfo, BeanScInfo scInfo) {
        // On the getDetail path, aInfo is checked for null before this call and scInfo is always
        // null, so only fields of aInfo are read.
        tvName.setText(aInfo.name);
        tvPhone.setText(aInfo.phone);
        tvTime.setText(aInfo.shuttletime);
        // Route order depends on type. "0" prints the address then the hospital name; any other
        // value prints the hospital name first, e.g. type "1" gives hospitalname---address.
        if(aInfo.type.equals("0")){
            tvAdd.setText(aInfo.address+"---"+aInfo.hospitalname);
        }else{
            tvAdd.setText(aInfo.hospitalname+"---"+aInfo.address);
        }
        tvOrderTime.setText(aInfo.createtime);
        // Handled status codes are 0 (awaiting confirmation), 1 (confirmed), 2 (completed) and 4
        // (expired). Any other value, such as the 3 that cancleOrder sends, leaves the state,
        // message and time views as the layout defines them.
        if(aInfo.status==0){
            tvQrTime.setText("未确认");
            tvState.setText("待确认");
            tvMs.setText("预约已成功，等待客服确认");
        }else if(aInfo.status==1){
            tvState.setText("待完成");
            tvMs.setText("客服已确认约车，请您准时到达上车地点");
            tvQrTime.setText(aInfo.statustime);
        }else if(aInfo.status==2){
            tvState.setText("已完成");
            tvMs.setText("行程已结束，很高兴为您服务");
            // Completed orders reuse the confirm-time row to show statustime as the finish time,
            // and hide lin_block.
            tv.setText("完成时间");
            tvQrTime.setText(aInfo.statustime);
            linBlock.setVisibility(View.GONE);
        }else if(aInfo.status==4){
            tvState.setText("已过期");
            tvMs.setText("行程过期，期待您的下次预约");
            // Expired orders show no time row at all, so both its label and its value are hidden.
            tv.setVisibility(View.GONE);
            tvQrTime.setVisibility(View.GONE);
            linBlock.setVisibility(View.GONE);
        }

    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public void requestData() {

    }

    /**
     * Back and edit both close this screen. Cancel only opens the dialog, so no request is sent
     * without confirmation.
     */
    @OnClick({R.id.back, R.id.tv_cancle, R.id.tv_edit})
    public void click(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.tv_cancle:
                mAlertView.show();
                break;
            case R.id.tv_edit:
                // finish() only schedules the close, so the edit screen still starts below.
                // Leaving the edit screen returns to the screen behind this one, not to this
                // detail view.
                finish();
                Intent toEdt=new Intent(OrderDetailActivity.this,EditApplyCarActivity.class);
                toEdt.putExtra("id",id);
                startActivity(toEdt);
                break;
        }
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Position 0 is the single entry of the dialog's button array, the confirm button. The
        // presenter then reads the id and type through getOrderId and getType.
        if(position==0){
            presenter.cancleOrder();
        }
    }

    @Override
    public void onDismiss(Object o) {

    }

    @Override
    public Context getContext() {
        // The presenter passes this Context to the model for the token lookup and to JsonUtil for
        // parsing.
        return this;
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }
}
