/*
 * Shows the result of a WeChat Pay request and sends the user on from it. onCreate binds the
 * result layout, copies the order kind (wzType) and order number from the Mapplication singleton,
 * and passes the launching intent to the WeChat API, which calls back onResp. onNewIntent repeats
 * that hand-off when the activity is reused. onResp sets the status title, text and icon for
 * success, failure or cancel, and on cancel may leave at once, depending on Mapplication's
 * payType. The buttons use the same wzType and orderNum to open an order detail, chat or home
 * screen, and a 'pay_finish' EventBus event tells other screens the payment step is over.
 */
package com.lannevan.cf_hospitalapp.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.Mapplication;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.hx.ui.HxImActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.InquiryOrderDetialActivity;
import com.lannevan.cf_hospitalapp.my.activity.HisDrugOrderDetailActivity;
import com.lannevan.cf_hospitalapp.my.activity.ZhongyaoOrderDetailActivity;
import com.lannevan.cf_hospitalapp.my.bean.AnyEventType;
import com.lannevan.cf_hospitalapp.register.activity.RegisterDetailActivity;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import org.greenrobot.eventbus.EventBus;

//微信支付
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler, View.OnClickListener {
    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.checkOrder)
    TextView checkOrder;
    @BindView(R.id.goHome)
    TextView goHome;
    @BindView(R.id.watch)
    TextView watch;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_text)
    TextView tvText;

    /**
     * Created in onCreate before handleIntent is called; onNewIntent uses it, and it only runs on
     * an instance that already went through onCreate.
     */
    private IWXAPI api;
    /**
     * Order kind copied from Mapplication in onCreate. onResp and onClick switch on it as a
     * String, so it must be non-null by then, or the switch throws NullPointerException.
     */
    public String wzType;
    /**
     * Order id copied from Mapplication and passed as the id extra to whichever detail or chat
     * screen the user is sent to.
     */
    public String orderNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pay_success);
        // Read before any payment response is handled; when it is set, 'pay_finish' is posted at
        // once, ahead of the outcome onResp later reports.
        boolean aLive = Mapplication.getInstance().isLive;
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // Binding must come after setContentView so the annotated fields find their views in the
        // inflated layout.
        ButterKnife.bind(this);
        initView();
        if (aLive) {
            EventBus.getDefault().post(new AnyEventType("pay_finish"));
        }

        // Copied once per instance; onNewIntent does not refresh these values.
        wzType = Mapplication.getInstance().wzType;
        orderNum = Mapplication.getInstance().orderNum;
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Decodes the WeChat callback carried by the launching intent and calls onReq or onResp on
        // this activity.
        api.handleIntent(getIntent(), this);
    }

    private void initView() {
        // A local variable that looks up the same id as the bound tbv field and shadows it inside
        // this method.
        TitleBackBarView tbv = (TitleBackBarView) findViewById(R.id.tbv);
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The title bar's back arrow, the system back key and the goHome button all end in
                // goback.
                goback();
            }
        });

        TextView goHome = (TextView) findViewById(R.id.goHome);
        TextView checkOrder = (TextView) findViewById(R.id.checkOrder);
        TextView watch = (TextView) findViewById(R.id.watch);
        goHome.setOnClickListener(this);
        checkOrder.setOnClickListener(this);
        watch.setOnClickListener(this);

        // Re-assigns two fields ButterKnife already bound from the same ids; onResp writes through
        // these fields.
        tvDesc = (TextView) findViewById(R.id.tvDesc);
        tvStatus = (TextView) findViewById(R.id.tvStatus);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goback();
    }

    private void goback() {
        nextActivityThenKill(HomeActivity.class);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the newest WeChat callback.
        setIntent(intent);
        // A reused instance gets later results here instead of in onCreate, so the response must
        // be dispatched again.
        api.handleIntent(intent, this);
    }

    /**
     * Requests sent from WeChat to the app are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are handled. errCode follows WeChat's BaseResp codes: 0 success, -1
        // general error, -2 user cancel. Any other code leaves the screen unchanged.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case 0:

                    EventBus.getDefault().post(new AnyEventType("pay_finish"));
                    tbv.setTitle("支付成功");
                    tvStatus.setText("支付成功");
                    ivState.setImageResource(R.mipmap.ic_sun_success);
                    tvDesc.setText("订单已经支付成功");

                    // Adjusts buttons and hint per order kind; kinds not listed, such as '8', keep
                    // the layout's defaults. Example: wzType '6' shows watch and hides checkOrder.
                    switch (wzType) {
                        case "6":
                            watch.setVisibility(View.VISIBLE);
                            checkOrder.setVisibility(View.GONE);
                            break;
                        case "7":
                            checkOrder.setVisibility(View.GONE);
                            break;
                        case "5":
                            watch.setVisibility(View.VISIBLE);
                            tvText.setText("提示：如果查看药品订单，请到【个人中心】-【药品订单】处查看。");
                            break;
                        case "4":
                            tvText.setText("提示：如果查看挂号订单，请到【个人中心】-【我的挂号】处查看。");
                            break;
                        case "1":
                            watch.setVisibility(View.VISIBLE);
                            checkOrder.setBackgroundResource(R.drawable.border_main2);
                            checkOrder.setTextColor(this.getResources().getColor(R.color.mainColor));
                            tvText.setText("提示：如果查看问诊订单，请到【个人中心】-【我的问诊】处查看。");
                            break;
                        case "2":
                            tvText.setText("提示：如果查看问诊订单，请到【个人中心】-【我的问诊】处查看。");
                            break;
                        case "3":
                            tvText.setText("提示：如果查看问诊订单，请到【个人中心】-【我的问诊】处查看。");
                            break;
                    }

                    break;
                // On a general error the screen stays open and shows the failure; only kind '6'
                // also hides checkOrder.
                case -1:

                    tbv.setTitle("支付失败");
                    tvStatus.setText("支付失败");
                    ivState.setImageResource(R.mipmap.ic_pay_fail);
                    tvDesc.setText("订单支付失败");
                    if (wzType.equals("6")) {
                        checkOrder.setVisibility(View.GONE);
                    }
                    break;
                // The branch taken depends on payType. With payType 0, kind '7' returns at once,
                // kind '8' first opens ZhongyaoOrderDetailActivity, and the activity finishes.
                // payType 1 posts 'pay_finish' and, for kind '4', opens RegisterDetailActivity.
                // payType 2 opens HisDrugOrderDetailActivity. Any other payType keeps the screen
                // open.
                case -2:

                    tbv.setTitle("支付失败");
                    int payType = Mapplication.getInstance().payType;
                    if (payType == 0) {
                        if (!"5".equals(wzType)) {
                            if (wzType.equals("7")) {
                                finish();
                                return;
                            }
                            if (wzType.equals("8")) {
                                Intent intent = new Intent(WXPayEntryActivity.this, ZhongyaoOrderDetailActivity.class);
                                intent.putExtra("orderId", orderNum);
                                startActivity(intent);
                            }
                        }
                        finish();
                    } else if (payType == 1) {
                        EventBus.getDefault().post(new AnyEventType("pay_finish"));
                        if (wzType.equals("4")) {
                            Intent intent = new Intent(WXPayEntryActivity.this, RegisterDetailActivity.class);
                            intent.putExtra("id", orderNum);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                        }
                        finish();
                    } else if (payType == 2) {
                        EventBus.getDefault().post(new AnyEventType("pay_finish"));
                        Intent intent = new Intent(WXPayEntryActivity.this, HisDrugOrderDetailActivity.class);
                        intent.putExtra("id", orderNum);
                        intent.putExtra("ids", Mapplication.getInstance().ids);
                        startActivity(intent);
                        finish();
                    }
                    // These updates still run after finish() in the payType branches; only the
                    // kind '7' return skips them. With a payType outside 0 to 2, they are what the
                    // user sees.
                    tvStatus.setText("取消支付");
                    ivState.setImageResource(R.mipmap.ic_pay_fail);
                    tvDesc.setText("订单已取消");
                    if (wzType.equals("6")) {
                        checkOrder.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        switch (v.getId()) {
            case R.id.goHome://返回首页
                goback();
                break;
            case R.id.checkOrder://查看订单
                // Each route posts 'pay_finish' before opening its detail screen and finishing;
                // kind '7' and any unlisted kind do nothing, so the user stays here.
                switch (wzType) {
                    case "8"://中药订单
                        EventBus.getDefault().post(new AnyEventType("pay_finish"));
                        Intent intent5 = new Intent(WXPayEntryActivity.this, ZhongyaoOrderDetailActivity.class);
                        intent5.putExtra("orderId", orderNum);
                        startActivity(intent5);
                        finish();
                        break;
                    case "7":
                        break;
                    case "5"://药品订单
                        EventBus.getDefault().post(new AnyEventType("pay_finish"));
                        Intent intent3 = new Intent(WXPayEntryActivity.this, HisDrugOrderDetailActivity.class);
                        intent3.putExtra("id", orderNum);
                        intent3.putExtra("ids", Mapplication.getInstance().ids);
                        startActivity(intent3);
                        finish();
                        break;
                    case "4"://挂号
                        EventBus.getDefault().post(new AnyEventType("pay_finish"));
                        Intent intent = new Intent(WXPayEntryActivity.this, RegisterDetailActivity.class);
                        intent.putExtra("id", orderNum);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                        finish();
                        break;
                    case "1":
                    case "2":
                    case "3":
                    case "6":
                        EventBus.getDefault().post(new AnyEventType("pay_finish"));
                        Intent intent4 = new Intent(WXPayEntryActivity.this, InquiryOrderDetialActivity.class);
                        intent4.putExtra("type", wzType);
                        intent4.putExtra("id", orderNum);
                        // type2 is put as an int, while type carries wzType as a String.
                        intent4.putExtra("type2", 1);
                        startActivity(intent4);
                        finish();
                        break;
                }
                break;
            case R.id.watch://查看详情
                // Opens the chat screen with orderNum sent as arrangeId and the kind as askType;
                // unlike checkOrder, it posts no 'pay_finish'.
                Intent intent1 = new Intent(this, HxImActivity.class);
                intent1.putExtra("arrangeId", orderNum);
                intent1.putExtra("askType", wzType);
                intent1.putExtra("type", "1");
                startActivity(intent1);
                finish();
                break;
        }
    }

}
