/*
 * Shows one drug order's details and lets the user pick a delivery address, submit, pay, view the
 * prescription or open an invoice. Each onResume asks the presenter for the order, using the id
 * and prescribeId from the launching intent. When setOrderDetailData receives the result, it
 * caches it in orderData and fills the views, choosing panels from the orderStatus and payStatus
 * pair. The address, prescription, invoice and copy actions return early until orderData is set.
 * An address picked in ChooseAddressActivity comes back through onActivityResult and sets addId,
 * which submitting an order that awaits submission requires.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.mall.acitity.ChooseAddressActivity;
import com.lannevan.cf_hospitalapp.mall.bean.AddressListEntry;
import com.lannevan.cf_hospitalapp.my.adapter.DrugOrderAdapter2;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugData;
import com.lannevan.cf_hospitalapp.my.bean.BeanDrugOrderDataHys;
import com.lannevan.cf_hospitalapp.my.presenter.DrugPresenter;
import com.lannevan.cf_hospitalapp.my.view.DrugContract;
import com.lannevan.cf_hospitalapp.tbxl.views.NoScrollListView;
import com.lannevan.cf_hospitalapp.utils.IntentTools;

public class DrugOrderDetailActivity extends BaseActivity<DrugContract.IDrugView, DrugPresenter<DrugContract.IDrugView>>
    implements DrugContract.IDrugView{

  @BindView(R.id.tv_num)
  TextView tvNum;
  @BindView(R.id.tv_money)
  TextView tvMoney;
  @BindView(R.id.lv_drug)
  NoScrollListView lvDrug;
  @BindView(R.id.tv_code)
  TextView tvCode;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.tv_state)
  TextView tvState;
  @BindView(R.id.tv_all_money)
  TextView tvAllMoney;
  @BindView(R.id.tv_expressPrice)
  TextView tvExpressPrice;
  @BindView(R.id.tv_add1)
  TextView tvAdd1;
  @BindView(R.id.tv_add2)
  TextView tvAdd2;
  @BindView(R.id.tv_receive)
  TextView tvReceive;
  @BindView(R.id.tv_receiveAdd)
  TextView tvReceiveAdd;
  @BindView(R.id.tv_expressName)
  TextView tvExpressName;
  @BindView(R.id.tv_expressCode)
  TextView tvExpressCode;

  DrugOrderAdapter2 adapter;
  @BindView(R.id.lin_add)
  LinearLayout linAdd;
  @BindView(R.id.lin_kd)
  LinearLayout linKd;
  @BindView(R.id.lin_receive)
  LinearLayout linReceive;
  @BindView(R.id.lin_receiveAdd)
  LinearLayout linReceiveAdd;
  @BindView(R.id.lin_address)
  LinearLayout linAddress;
  @BindView(R.id.lin_dzbl)
  LinearLayout linDzbl;
  @BindView(R.id.lin_invoice)
  LinearLayout linInvoice;
  @BindView(R.id.tv_invoice)
  TextView tvInvoice;
  @BindView(R.id.lin_submit)
  LinearLayout linSubmit;
  @BindView(R.id.lin_kf)
  LinearLayout linKf;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_submit)
  TextView tvSubmit;

  /**
   * Request code sent to the address picker; onActivityResult accepts a result only when both this
   * and CHOOSE_RESULT_CODE match.
   */
  private static final int CHOOSE_ADDRESS = 0x1110;
  private static final int CHOOSE_RESULT_CODE = 0x1212;

  private Intent intent;
  private String orderId;
  private String prescribeId;
  /**
   * Set only from an address chosen on this screen; the fetched order data never fills it, so
   * submitting needs a fresh choice.
   */
  private String addId;
  private BeanDrugOrderDataHys orderData;
  private String mUdeskToken = "";


  @Override
  public int setViewid() {
    return R.layout.act_drugorderdetail;
  }

  @Override
  public void initData() {
    ButterKnife.bind(this);
    orderId = getIntent().getStringExtra("id");
    prescribeId = getIntent().getStringExtra("prescribeId");

    // The adapter is built from orderData.prescribeDrugDetailInfoList, so the clicked position
    // indexes that same list and yields the drug's id for the detail screen.
    lvDrug.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Tracker.onItemClick(parent, view, position, id);
        intent = new Intent(DrugOrderDetailActivity.this, DrugDetailActivity.class);
        intent.putExtra("id", orderData.prescribeDrugDetailInfoList.get(position).drugId);
        startActivity(intent);
      }
    });
  }

  @Override
  protected void onResume() {
    // Fetching here means the page reloads whenever it comes back to the front. Because
    // onActivityResult runs before onResume, a reload whose receiveAddress is non-empty can
    // replace the address just shown, although addId keeps the choice.
    presenter.getOrderDetail(this, orderId, prescribeId);
    super.onResume();
  }

  @Override
  public void destroyResouce() {

  }

  @Override
  public void requestData() {

  }

  @Override
  public Context getContext() {
    return null;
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
  public void showErrorMess(String res) {
    toast(res);
  }

  @Override
  public void setDrugOrderData(BeanDrugData.DataBean data) {

  }

  @Override
  public void setOrderDetailData(BeanDrugOrderDataHys data) {
    if (data == null) {
      return;
    }
    // Cached before the views are filled, so that later clicks and list item taps work on this
    // response.
    orderData = data;
    tvNum.setText("共 " + data.drugCount + " 件商品 总计:");
    tvMoney.setText(data.totalAmount);
    tvAllMoney.setText("￥" + data.totalAmount);
    tvCode.setText(data.orderCode);
    tvTime.setText(data.createTime);
    // This is an exact comparison with zero: only a delivery amount of exactly 0 shows free
    // shipping, and anything else, even 0.001, is shown as a price.
    if (data.deliveryAmount==0.00){
      tvExpressPrice.setText("快递  包邮");
    }else {
      tvExpressPrice.setText("快递  ￥" + data.deliveryAmount);
    }
    // A new adapter is made on every response, so each reload replaces the list contents.
    adapter = new DrugOrderAdapter2(data.prescribeDrugDetailInfoList, this);
    lvDrug.setAdapter(adapter);

    // Status 5 with payStatus 1 is shown as awaiting payment, 5 with 2 as paid, and 4 with 1 as
    // awaiting submission. Any other pair leaves the status text and the submit, service and
    // address panels as the layout sets them.
    if (data.orderStatus == 5 && data.payStatus == 1) {
      tvState.setText("待支付");
      linSubmit.setVisibility(View.VISIBLE);

      linAddress.setVisibility(View.VISIBLE);
    } else if (data.orderStatus == 5 && data.payStatus == 2) {
      linKf.setVisibility(View.VISIBLE);
      tvState.setText("已支付");
      linAddress.setVisibility(View.VISIBLE);
    } else if (data.orderStatus == 4 && data.payStatus == 1) {
      tvState.setText("待提交");
      linSubmit.setVisibility(View.VISIBLE);
      linAddress.setVisibility(View.VISIBLE);
    }
    // receiveTellPhone needs at least seven characters or substring throws; an eleven-digit
    // 13812345678 is shown as 138****5678 after the express name.
    if (!TextUtils.isEmpty(data.receiveAddress)) {
      tvAdd2.setVisibility(View.VISIBLE);
      tvAdd2.setText(data.receiveAddress);
      // mask the middle four digits of the phone number
      tvAdd1.setText(data.expressName +  "   " + (data.receiveTellPhone.substring(0, 3) + "****" + data.receiveTellPhone.substring(7)));
    }
    if (data.isinvoice == 0) {
      tvInvoice.setText("未开票");
    } else if (data.isinvoice == 1) {
      tvInvoice.setText("已开票");
    }
  }

  @Override
  public void setState(int state) {

  }

  @Override
  public void setData(Object obj, int type) {
    // Type 0 opens the payment screen for this order and closes this one, so going back skips the
    // detail page.
    if (type == 0) {
      intent = new Intent(this, HysPayActivity.class);
      intent.putExtra("code", orderData.orderCode);
      startActivity(intent);
      finish();
    }
  }

  @Override
  protected DrugPresenter<DrugContract.IDrugView> createPresenter() {
    return new DrugPresenter<DrugContract.IDrugView>();
  }

  @OnClick({R.id.iv_back, R.id.lin_add, R.id.lin_kd, R.id.tv_copy, R.id.lin_kf, R.id.lin_dzbl, R.id.lin_invoice, R.id.tv_submit})
  public void click(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.lin_add:
        if (orderData == null) {
          return;
        }
        // Only an order awaiting submission (status 4, payStatus 1) may change its address; the
        // picker's reply arrives in onActivityResult.
        if (orderData.orderStatus == 4 && orderData.payStatus == 1){
          Intent intent = new Intent(this, ChooseAddressActivity.class);
          intent.putExtra("id", 1);
          startActivityForResult(intent, CHOOSE_ADDRESS);
        }else {
          toast("订单已提交，地址不能进行更改");
        }
        break;
      case R.id.lin_dzbl: {
        if (orderData == null) {
          return;
        }
        Intent intent = new Intent(this, DrugCfActivity.class);
        intent.putExtra("url", orderData.recipeUrl);
        intent.putExtra("title", "处方详情");
        startActivity(intent);
        break;
      }
      case R.id.lin_invoice:
        if (orderData == null) {
          return;
        }
        // With no invoice yet, one can be requested only while the order awaits submission. With
        // isinvoice 1 the existing invoice screen opens whatever the status, and any other
        // isinvoice value does nothing.
        if (orderData.isinvoice == 0) {
          if (orderData.orderStatus == 4 && orderData.payStatus == 1) {
            Intent intent = new Intent(this, OpenInvoiceActivity.class);
            intent.putExtra("code", orderData.prescribeCode);
            intent.putExtra("orderCode", orderData.orderCode);
            startActivity(intent);
          }else {
            toast("您的订单已经提交，不能进行开票");
          }
        } else if (orderData.isinvoice == 1) {
          Intent intent = new Intent(this, OpenInvoiceComActivity.class);
          intent.putExtra("code", orderData.prescribeCode);
          intent.putExtra("orderCode", orderData.orderCode);
          startActivity(intent);
        }

        break;
      case R.id.lin_kf:
        IntentTools.startKST(this);
        break;
      case R.id.tv_copy:
        if (orderData == null) {
          return;
        }
        // Copies the delivery code, which is read from the cached order rather than from what the
        // screen shows.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(orderData.deliveryCode);
        toast("已复制");
        break;
      case R.id.tv_submit:
        // An order awaiting submission is sent with the chosen address and an empty last argument.
        // An order awaiting payment goes straight to payment and, unlike setData, does not close
        // this screen.
        if (orderData.orderStatus == 4 && orderData.payStatus == 1) {
          if (TextUtils.isEmpty(addId)) {
            toast("请选择收货地址");
            return;
          }
          presenter.submitOrder(this, prescribeId, orderId, addId, "");
        } else if (orderData.orderStatus == 5 && orderData.payStatus == 1) {
          intent = new Intent(this, HysPayActivity.class);
          intent.putExtra("code", orderData.orderCode);
          startActivity(intent);
        }

        break;
    }
  }

  /**
   * Builds a bottom sheet of delivery options. Every option and cancel only dismisses it, so
   * tapping one changes nothing on this screen.
   */
  private void initKd() {
    final Dialog dlg = new Dialog(this, R.style.ActionSheet);
    LayoutInflater inflater = (LayoutInflater)
            this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dia_type, null);
    // A minimum width far beyond any screen makes the sheet span the full width of the window.
    layout.setMinimumWidth(10000);
    TextView tvSf = (TextView) layout.findViewById(R.id.tv_sf);
    TextView ems = (TextView) layout.findViewById(R.id.tv_ems);
    TextView tvCancle = (TextView) layout.findViewById(R.id.tv_cancle);
    tvSf.setText("顺丰今日达");
    tvSf.setText("顺丰次日达");
    ems.setText("医院配送");
    tvSf.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Tracker.onClick(view);
        dlg.dismiss();
      }
    });
    ems.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Tracker.onClick(view);
        dlg.dismiss();
      }
    });
    tvCancle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Tracker.onClick(view);
        dlg.dismiss();
      }
    });
    Window w = dlg.getWindow();
    WindowManager.LayoutParams lp = w.getAttributes();
    lp.x = 0;
    // Paired with Gravity.BOTTOM, this y offset places the sheet at the bottom edge.
    final int cMakeBottom = -1000;
    lp.y = cMakeBottom;
    lp.gravity = Gravity.BOTTOM;
    dlg.onWindowAttributesChanged(lp);
    dlg.setCanceledOnTouchOutside(true);
    dlg.setContentView(layout);
    dlg.show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if ((CHOOSE_ADDRESS == requestCode) && (CHOOSE_RESULT_CODE == resultCode)) {
      if (data != null) {
        // The picker returns the chosen address as a serializable extra; the same seven-character
        // phone precondition applies to mobile here.
        if (data.getSerializableExtra("addressInfo") != null) {
          AddressListEntry addresslist = (AddressListEntry) data.getSerializableExtra("addressInfo");
          // mask the middle four digits of the phone number
          tvAdd1.setText(addresslist.name +  "   " + (addresslist.mobile.substring(0, 3) + "****" + addresslist.mobile.substring(7)));
          tvAdd2.setVisibility(View.VISIBLE);
          tvAdd2.setText(addresslist.provinceName + addresslist.cityName + addresslist.areaName + addresslist.address);
          // Stores the address id that tv_submit checks and passes to submitOrder.
          addId = addresslist.id;
        }
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }
}
