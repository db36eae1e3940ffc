/*
 * Shows the screen for evaluating a doctor after an order, and either submits a new rating or
 * displays an existing one. initData reads the order and doctor details from the intent and fills
 * the header. For a new evaluation (cid "-1") it presets all three rating bars to 5; otherwise it
 * locks the form. Either way it then asks the presenter for the existing comment by orderId.
 * Results come back through setData: code 0 closes the screen after a successful submit, and code
 * 1 carries an EvalDetailEntry that refills the header and locks the form.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.bean.EvalDetailEntry;
import com.lannevan.cf_hospitalapp.my.presenter.MyOrderPresenter;
import com.lannevan.cf_hospitalapp.my.view.MyOrderContract;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 评价专家
 */
public class InquiryEvaulateDoctorActivity extends BaseActivity<MyOrderContract.IMyOrderView, MyOrderPresenter<MyOrderContract.IMyOrderView>> implements MyOrderContract.IMyOrderView {
    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.sdvImg)
    SimpleDraweeView sdvImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvJob)
    TextView tvJob;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvPirce)
    TextView tvPirce;
    @BindView(R.id.rlPrice)
    LinearLayout rlPrice;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rb1)
    MaterialRatingBar rb1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.rb2)
    MaterialRatingBar rb2;
    @BindView(R.id.rb3)
    MaterialRatingBar rb3;
    @BindView(R.id.etConent)
    EditText etConent;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    /**
     * Order type code from the intent, kept as a string; setOrderSdk turns it into a label, and
     * onClick passes it on when submitting.
     */
    private String orderType;

    /**
     * Intent extras. A cid of "-1" marks a new evaluation, and orderPricee is shown after a "¥"
     * prefix.
     */
    private String cid, did, orderCode, orderId, orderPricee;
    String doctorName, doctorImg, departName, doctorTitle, introduction, hospitalName;
    private String orderInfo;


    @Override
    protected MyOrderPresenter<MyOrderContract.IMyOrderView> createPresenter() {
        return new MyOrderPresenter<>();
    }


    /**
     * Switches the form to read-only: hides the bottom submit area, turns the three rating bars
     * into indicators, and keeps the text box from taking focus. After this an evaluation can only
     * be viewed.
     */
    private void noEditable() {
        bottomLayout.setVisibility(View.GONE);

        rb1.setIsIndicator(true);
        rb2.setIsIndicator(true);
        rb3.setIsIndicator(true);
        etConent.setFocusable(false);
        etConent.setFocusableInTouchMode(false);
    }


    /**
     * Fills the header and the evaluation from a server entry and locks the form first.
     * bean.introduction must be non-null, because equals is called on it directly and, unlike
     * setInfo, nothing here catches an exception.
     */
    private void setLoadInfo(EvalDetailEntry bean) {
        noEditable();
        tvName.setText(bean.doctorName);
        sdvImg.setImageURI(Uri.parse(bean.userImg));
        tvJob.setText(bean.deptName + "   " + bean.title);
        if (bean.introduction.equals("")) {
            tvInfo.setVisibility(View.GONE);
        } else {
            tvInfo.setText(bean.introduction);
            tvInfo.setVisibility(View.VISIBLE);
        }
        tvCompany.setText(bean.hospitalName);


        etConent.setText(bean.content);
        // rb1 shows liveStars, rb2 shows starDepict and rb3 shows starPerformance; onClick submits
        // the same bars in the order rb2, rb1, rb3.
        rb1.setProgress(bean.liveStars);
        rb2.setProgress(bean.starDepict);
        rb3.setProgress(bean.starPerformance);
    }

    @OnClick({R.id.tbv, R.id.tvCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tbv:
                finish();
                break;
            case R.id.tvCommit:
                // Empty content shows a prompt and returns before the ratings are read or the
                // presenter is called.
                if (TextUtils.isEmpty(etConent.getText().toString())) {
                    toast("请输入评价内容");
                    return;
                }
                // The casts drop any fraction of a rating: 4.5 becomes 4, and 0.5 becomes 0, which
                // the next check rejects as unrated.
                int maxLevel1 =(int) rb1.getRating();
                int maxLevel2 = (int)rb2.getRating();
                int maxLevel3 = (int)rb3.getRating();
                if (maxLevel1 == 0 || maxLevel2 == 0 || maxLevel3 == 0) {
                    toast("请评价订单信息");
                    return;
                }
                // Passes a fixed "3", the text, then the ratings as strings in the order rb2, rb1,
                // rb3, followed by orderType. For example, bars of 5, 4 and 3 are sent as "4",
                // "5", "3".
                presenter.toComment(this, did, orderCode, "3", etConent.getText().toString(),maxLevel2 + "", maxLevel1 + "", maxLevel3 +"",orderType);
                break;
        }
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // The orderType extra must be present, because setOrderSdk switches on it and a switch on
        // a null String throws.
        cid = getIntent().getStringExtra("cid");
        did = getIntent().getStringExtra("did");
        orderCode = getIntent().getStringExtra("orderCode");

        orderType = getIntent().getStringExtra("orderType");
        orderId = getIntent().getStringExtra("orderId");
        orderPricee = getIntent().getStringExtra("orderPricee");
        doctorName = getIntent().getStringExtra("doctorName");
        doctorImg = getIntent().getStringExtra("doctorImg");
        departName = getIntent().getStringExtra("departName");
        doctorTitle = getIntent().getStringExtra("doctorTitle");
        introduction = getIntent().getStringExtra("introduction");
        hospitalName = getIntent().getStringExtra("hospitalName");

        setOrderSdk(orderType);

        tvPirce.setText("¥" + orderPricee);
        setInfo();
        // "-1".equals(cid) is false for a null cid as well, so a missing cid locks the form just
        // like any other value.
        if ("-1".equals(cid)) {
            rb1.setRating(5);
            rb2.setRating(5);
            rb3.setRating(5);
        } else {
            noEditable();
        }

        // The existing comment is requested whatever the cid. A later code-1 result in setData
        // overwrites the header and locks the form, even where the ratings were preset to 5.
        presenter.getCommentInfo(this, orderId);
    }

    /**
     * Maps in two steps: the string code becomes an index, then the index picks a label. "6"
     * becomes index 5 and gets the last label. "5" and any unlisted code stay at -1, which matches
     * no label, so tvType keeps its previous text.
     */
    private void setOrderSdk(String orderType) {
        int orderTypeqq = -1;
        switch (orderType) {
            case "0":
                orderTypeqq = 0;
                break;
            case "1":
                orderTypeqq = 1;
                break;
            case "2":
                orderTypeqq = 2;
                break;
            case "3":
                orderTypeqq = 3;
                break;
            case "4":
                orderTypeqq = 4;
                break;
            case "6":
                orderTypeqq = 5;
                break;
        }
        switch (orderTypeqq) {
            case 0:
                tvType.setText("挂号订单");
                break;
            case 1:
                tvType.setText("图文问诊");
                break;
            case 2:
                tvType.setText("电话问诊");
                break;
            case 3:
                tvType.setText("视频问诊");
                break;
            case 4:
                tvType.setText("预约挂号");
                break;
            case 5:
                tvType.setText("实时问诊");
                break;
        }
    }


    /**
     * Fills the header from the intent extras. A null introduction throws at equals; the catch
     * prints it, and the hospital name is left unset.
     */
    private void setInfo() {
        try {
            tvName.setText(doctorName);
            sdvImg.setImageURI(Uri.parse(doctorImg));
            tvJob.setText(departName + "   " + doctorTitle);
            if (introduction.equals("")) {
                tvInfo.setVisibility(View.GONE);
            } else {
                tvInfo.setText(introduction);
                tvInfo.setVisibility(View.VISIBLE);
            }
            tvCompany.setText(hospitalName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestData() {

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
    public void showErrorMess(String msg) {
        toast(msg);
    }

    @Override
    public int setViewid() {
        return R.layout.activity_argement;
    }

    /**
     * Code 0 shows a success toast and closes the screen. Code 1 treats the object as an
     * EvalDetailEntry. Its numeric ask is turned into a string so it goes through the same mapping
     * as the intent's orderType, and its totalAmount replaces the intent price. Any other code is
     * ignored.
     */
    @Override
    public void setData(Object object, int code) {
        if (code == 0) {
            toast("评价成功");
            finish();
        } else if (code == 1) {
            EvalDetailEntry bean = (EvalDetailEntry) object;
            setLoadInfo(bean);
            setOrderSdk(bean.ask + "");
            tvPirce.setText("¥" + bean.totalAmount);
        }
    }


    @Override
    public void destroyResouce() {

    }

}
