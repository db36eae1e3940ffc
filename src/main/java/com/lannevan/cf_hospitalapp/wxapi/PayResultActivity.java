/*
 * Shows the outcome of a payment and sends the user on to the matching order, chat or home screen.
 * onCreate copies the launching Intent's extras into fields, and initView then reads those fields
 * to choose texts and button visibility and to build each button's target Intent. The fields must
 * be filled before initView runs, because the click listeners read them later, when a button is
 * pressed. A successful payment can also start a background bind request. With the "islive" extra
 * set, the screen closes at once and none of this happens.
 */
package com.lannevan.cf_hospitalapp.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.hx.ui.HxImActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.InquiryOrderDetialActivity;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanPatientData;
import com.lannevan.cf_hospitalapp.my.activity.HisDrugOrderDetailActivity;
import com.lannevan.cf_hospitalapp.my.activity.ZhongyaoOrderDetailActivity;
import com.lannevan.cf_hospitalapp.my.bean.AnyEventType;
import com.lannevan.cf_hospitalapp.register.activity.RegisterDetailActivity;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.JsonUtil;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 支付结果反馈处理页面
 */
public class PayResultActivity extends BaseActivity {
    /**
     * From the "pay_success" extra, defaulting to false; it picks the success or failure texts and
     * icon and decides whether bind runs.
     */
    private boolean pay_success;
    /**
     * Defaults to -1 when the extra is absent. -1 shows the payment result texts, 0 shows the
     * prescription message, and any other value leaves the layout's own texts.
     */
    private int type;
    /**
     * state is an order category code from "1" to "8"; when it is null, both the hint switch and
     * the checkOrder navigation are skipped. askType matters only when it equals "6". orderCode
     * comes from the "code" extra.
     */
    private String state,askType, orderCode,ids;
    private boolean isLive;
    /**
     * Preferred over orderCode as the chat arrangeId, and used alone as the id for the
     * registration detail screen.
     */
    private String orderId;
    /**
     * Passed unchanged to the registration detail screen; it is null when the "selectPeople" extra
     * is absent.
     */
    private BeanPatientData.BeanPatientInfo peopleBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pay_resutl);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);

        isLive = getIntent().getBooleanExtra("islive",false);
        // finish is called with no field or view set up, so initView never runs for this launch.
        if (isLive){
            finish();
        }else {
            showLoading("加载中...");
            // Sleeps 1000 ms and then calls hideLoading, while onCreate carries on. The indicator
            // therefore stays up for about a second no matter what else loads. If the sleep is
            // interrupted, this path never calls hideLoading.
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                        hideLoading();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
            t.start();
            pay_success = getIntent().getBooleanExtra("pay_success", false);
            type = getIntent().getIntExtra("type", -1);
            state = getIntent().getStringExtra("state");
            askType = getIntent().getStringExtra("askType");
            orderCode = getIntent().getStringExtra("code");
            ids = getIntent().getStringExtra("ids");
            orderId = getIntent().getStringExtra("orderId");
            peopleBean = (BeanPatientData.BeanPatientInfo) getIntent().getSerializableExtra("selectPeople");

            //支付成功且 fid 以 kz 结尾时绑定账户
            String fid= (String) SaveUtils.get(PayResultActivity.this, "fid", "");
            if(pay_success&& fid.endsWith("kz")){
                bind(fid);
            }

            initView();
        }

    }
    /**
     * Splits the stored value on commas and sends its first two parts, the saved token and "1" to
     * service.bind. For example, "a,bkz" gives "a" and "bkz". The request runs on the io scheduler
     * and its result is handled on the main thread.
     */
    private void bind(String patientcode) {
        String[] str = patientcode.split(",");
        HttpService service= RetrofitUtils.getInstance().create(HttpService.class);
        String token = (String) SaveUtils.get(PayResultActivity.this, "paient_token", "");
        service.bind(token,"1",str[0],str[1]).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network failure the stored "fid" stays in place, so a later
                        // successful payment tries the bind again.
                        showErr("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            // The stored "fid" is removed only when JsonUtil.isCodeSuccess2
                            // accepts the response. A rejected response, or an exception (printed
                            // and swallowed), keeps it for another try.
                            if(JsonUtil.isCodeSuccess2(s, PayResultActivity.this)){
                                SaveUtils.remove(PayResultActivity.this, "fid");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


    }
    /**
     * 处理状态，更改UI
     */
    private void initView() {
        TitleBackBarView tbv = (TitleBackBarView) findViewById(R.id.tbv);
        // The title bar's back action uses nextActivityThenKill, while the goHome button below
        // uses nextActivity.
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                nextActivityThenKill(HomeActivity.class);
            }
        });
        TextView tvStatus = (TextView) findViewById(R.id.tvStatus);
        TextView tvDesc = (TextView) findViewById(R.id.tvDesc);

        ImageView iv = (ImageView) findViewById(R.id.ivpay);
        TextView home = (TextView) findViewById(R.id.goHome);
        TextView watch = (TextView) findViewById(R.id.watch);
        TextView checkOrder = (TextView) findViewById(R.id.checkOrder);
        TextView tv_text=(TextView) findViewById(R.id.tv_text);

        // A type of 0 clears the status text instead of setting a title.
        if (type == -1) {
            tbv.setTitle(pay_success ? "支付成功" : "支付失败");
            tvStatus.setText(pay_success ? "支付成功" : "支付失败");
            tvDesc.setText(pay_success ? "订单已经支付成功" : "订单支付失败");
        } else if (type == 0) {
            tvStatus.setText("");
            tvDesc.setText("您的药方已成功开具，请三天内到院取药");
        }
        // Only "1" shows the watch button and restyles checkOrder. "6" and "7" hide checkOrder, so
        // for them the click cases below cannot be reached. "8" sets no hint but still navigates
        // when clicked.
        if(state!=null){
            switch (state) {
                case "1":
                    watch.setVisibility(View.VISIBLE);
                    checkOrder.setBackgroundResource(R.drawable.border_main2);
                    checkOrder.setTextColor(getResources().getColor(R.color.mainColor));
                    tv_text.setText("提示：如果查看问诊订单，请到【个人中心】-【我的问诊】处查看。");
                    break;
                case "2":
                    tv_text.setText("提示：如果查看问诊订单，请到【个人中心】-【我的问诊】处查看。");
                    break;
                case "3":
                    tv_text.setText("提示：如果查看问诊订单，请到【个人中心】-【我的问诊】处查看。");
                    break;
                case "4":
                    tv_text.setText("提示：如果查看挂号订单，请到【个人中心】-【我的挂号】处查看。");
                    break;
                case "5":
                    tv_text.setText("提示：如果查看药品订单，请到【个人中心】-【药品订单】处查看。");
                    break;
                case "6":
                    checkOrder.setVisibility(View.GONE);
                    break;
                case "7":
                    tv_text.setText("提示：如果查看核酸订单，请到【个人中心】-【核酸检测】处查看。");
                    checkOrder.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

        // The icon follows pay_success alone, whatever type or state holds.
        iv.setImageResource(pay_success ? R.mipmap.ic_sun_success : R.mipmap.ic_pay_fail);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                nextActivity(HomeActivity.class);
            }
        });
        // Opens the chat screen. arrangeId is orderId when it is non-empty, otherwise orderCode;
        // for example, an orderId of "" with code "X" gives "X". askType "6" is passed on as "6",
        // and any other value, null included, becomes "1".
        watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if("6".equals(askType)){
                    Intent intent = new Intent(PayResultActivity.this, HxImActivity.class);
                    if(!TextUtils.isEmpty(orderId)){
                        intent.putExtra("arrangeId", orderId);
                    }else {
                        intent.putExtra("arrangeId", orderCode);
                    }
                    intent.putExtra("askType", "6");
                    intent.putExtra("type", "1");
                    startActivity(intent);
                    finish();
                }else {
                    Intent intent = new Intent(PayResultActivity.this, HxImActivity.class);
                    if(!TextUtils.isEmpty(orderId)){
                        intent.putExtra("arrangeId", orderId);
                    }else {
                        intent.putExtra("arrangeId", orderCode);
                    }
                    intent.putExtra("askType", "1");
                    intent.putExtra("type", "1");
                    startActivity(intent);
                    finish();
                }
            }
        });
        checkOrder.setOnClickListener(new View.OnClickListener() {
            // The listener keeps one Intent field, which each click overwrites before starting an
            // activity.
            Intent intent = null;
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Unlike the hint switch, this guard runs at click time.
                if(state==null){return;}
                switch (state) {
                    case "1":
                    case "2":
                    case "3":
                    // States 1, 2, 3 and 6 share the inquiry detail screen. The state goes out as
                    // "type" and orderCode as "id", with type2 set to 1.
                    case "6":
                        // The "pay_finish" event is posted before the detail screen opens; then
                        // this screen finishes, so back navigation skips it.
                        EventBus.getDefault().post(new AnyEventType("pay_finish"));
                        Log.i("tag",state+" "+orderId+" "+type);
                        intent = new Intent(PayResultActivity.this, InquiryOrderDetialActivity.class);
                        intent.putExtra("type",state);
                        intent.putExtra("id",orderCode);
                        intent.putExtra("type2",1);
                        startActivity(intent);
                        finish();
                        break;
                    case "4":
                        EventBus.getDefault().post(new AnyEventType("pay_finish"));
                        intent = new Intent(PayResultActivity.this, RegisterDetailActivity.class);
                        // Registration orders are looked up by orderId, not orderCode, together
                        // with the selected patient.
                        intent.putExtra("id",orderId);
                        intent.putExtra("type","1");
                        intent.putExtra("selectPeople",peopleBean);
                        startActivity(intent);
                        finish();
                        break;
                    case "5":
                        EventBus.getDefault().post(new AnyEventType("pay_finish"));
                        intent = new Intent(PayResultActivity.this, HisDrugOrderDetailActivity.class);
                        // Drug orders take orderCode as "id" and also forward the "ids" extra as
                        // received.
                        intent.putExtra("id",orderCode);
                        intent.putExtra("ids",ids);
                        startActivity(intent);
                        finish();
                        break;
                    case "7":
                        // State "7" does nothing here; its checkOrder button is hidden in the
                        // switch above anyway.
                        break;
                    case "8":
                        EventBus.getDefault().post(new AnyEventType("pay_finish"));
                        intent = new Intent(PayResultActivity.this, ZhongyaoOrderDetailActivity.class);
                        // Here orderCode goes out under the key "orderId", not "id".
                        intent.putExtra("orderId",orderCode);
                        startActivity(intent);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
