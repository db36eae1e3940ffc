/*
 * Shows one drug's details, fetched by the id passed in the "data" extra, and reacts to the
 * results that HelperDrugPresenter sends back through the IHelperDrugOptionView callbacks.
 * initData loads the data, and setData either fills the screen from a DrugDetailBean or, for any
 * other non-null result, posts HelperDrugListActivity.Event and closes. The user can pick a new
 * bzq date, toggle the reminder switch, open the reminder time screen, delete the drug after a
 * confirmation dialog, or open doctor selection. Back navigation, a RESULT_OK activity result and
 * a successful switch all post the list Event.
 */
package com.lannevan.cf_hospitalapp.helper.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.kuaishang.util.StringUtil;

import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.helper.bean.DrugDetailBean;
import com.lannevan.cf_hospitalapp.helper.bean.DrugRemindBean;
import com.lannevan.cf_hospitalapp.helper.dto.DrugUpdateBzqDto;
import com.lannevan.cf_hospitalapp.helper.presenter.HelperDrugPresenter;
import com.lannevan.cf_hospitalapp.helper.view.IHelperDrugOptionView;
import com.lannevan.cf_hospitalapp.inquiry.activity.ChargeChooseDoctorActivity;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.IDateUtils;
import com.lannevan.cf_hospitalapp.utils.OnOffView;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.DialogDrugHelperRemain;
import com.lannevan.cf_hospitalapp.widget.DialogHelperDrugSelectDate;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class HelperDrugDetailActivity extends BaseActivity<IHelperDrugOptionView, HelperDrugPresenter<IHelperDrugOptionView>> implements IHelperDrugOptionView {

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_drug_title)
    TextView mDrugTitleTv;
    @BindView(R.id.tv_drug_subtitle)
    TextView mDrugSubTitleTv;
    @BindView(R.id.tv_bzq)
    TextView mBzqTv;
    @BindView(R.id.tv_yfyl)
    TextView mYfylTv;
    @BindView(R.id.tv_syrq)
    TextView mSyrqTv;
    @BindView(R.id.tv_pp)
    TextView mPpTv;
    @BindView(R.id.tv_sccs)
    TextView mSccsTv;
    @BindView(R.id.tv_title_right)
    TextView mRightTitleTv;
    @BindView(R.id.ll_fytx_content_root)
    LinearLayout mFytxContentRoot;
    @BindView(R.id.ll_fytx_nocontent_root)
    LinearLayout mFytxNoContentRoot;
    @BindView(R.id.v_head_line)
    View vHeadLine;
    @BindView(R.id.iv_drug)
    ImageView mIvDrug;
    @BindView(R.id.switch_btn)
    OnOffView mSwitch;
    @BindView(R.id.tv_tx_time)
    TextView mTxTime;
    @BindView(R.id.tv_fy_day)
    TextView mFyDay;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start this screen. The id
     * travels as the "data" extra.
     */
    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, HelperDrugDetailActivity.class)
                .putExtra("data", id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Read from the intent on every call rather than cached. It is null if the launcher supplied
     * no "data" extra.
     */
    private String getDrugId() {
        return getIntent().getStringExtra("data");
    }

    /**
     * Stays null until the first detail result arrives. The bzq, reminder-setup and delete clicks
     * return early until it is set.
     */
    DrugDetailBean mData;
    /**
     * The reminder part of mData. When it is null, the switch is hidden and the reminder content
     * stays hidden.
     */
    DrugRemindBean mDrugRemindBean;
    /**
     * Starts at the current date, not at the drug's stored shelf life. It holds the last picked
     * date, which serves both as the picker default and as the text that onUpdateBzq displays.
     */
    Calendar mBzqDate = Calendar.getInstance();

    @Override
    public int setViewid() {
        return R.layout.activity_helper_drug_detail;
    }

    @Override
    protected HelperDrugPresenter createPresenter() {
        return new HelperDrugPresenter<>(this);
    }

    @Override
    public void initData() {
        // Binding has to happen first, because every following line uses the @BindView fields.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        vHeadLine.setVisibility(View.GONE);
        mTitleTv.setText("药品详情");
        mRightTitleTv.setText("删除药品");
        mRightTitleTv.setVisibility(View.VISIBLE);
        // The switch is shown here, but setData hides it again if the detail has no reminder part.
        mSwitch.setVisibility(View.VISIBLE);
        mSwitch.setCheckBoxCall(new OnOffView.CheckBoxCall() {
            @Override
            public void check(boolean isCheck) {
                // The presenter receives the negated check state, so a checked switch sends false.
                presenter.openOrCloseRemind(getDrugId(), !isCheck);
            }
        });


        requestData();
    }

    @Override
    public void destroyResouce() {
    }

    @Override
    public void requestData() {
        // Only this request is made. The response comes back through setData, or through
        // showErrorMess on failure.
        presenter.getDrugDetail(getDrugId());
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
    public void setData(Object bean) {
        if (bean != null) {
            if (bean instanceof DrugDetailBean) {
                mData = (DrugDetailBean) bean;
                // The title is built from brand, name and specification. For example, brand "A",
                // name "B" and an empty spec give "A " + "B" + " " + "" = "A B ", with a trailing
                // space.
                String brand = StringUtil.isNotEmpty(mData.getBrand()) ? mData.getBrand() + " " : "";
                String spec = StringUtil.isNotEmpty(mData.getDrugSpecification()) ? mData.getDrugSpecification() : "";
                mDrugTitleTv.setText(brand + mData.getDrugName() + " " + spec);
                mDrugSubTitleTv.setText(mData.getForPeople());
                // An empty value leaves that TextView with whatever text the layout gave it,
                // instead of blanking it.
                if (StringUtil.isNotEmpty(mData.getShelfLife())) {
                    mBzqTv.setText(mData.getShelfLife());
                }
                if (StringUtil.isNotEmpty(mData.getDosage())) {
                    mYfylTv.setText(mData.getDosage());
                }
                if (StringUtil.isNotEmpty(mData.getForPeople())) {
                    mSyrqTv.setText(mData.getForPeople());
                }
                if (StringUtil.isNotEmpty(mData.getBrand())) {
                    mPpTv.setText(mData.getBrand());
                }
                if (StringUtil.isNotEmpty(mData.getManufacturer())) {
                    mSccsTv.setText(mData.getManufacturer());
                }
                Glide.with(this).load(mData.getDrugImg()).into(mIvDrug);
                mDrugRemindBean = mData.getRespRelUserDrugInfoDto();
                if (mDrugRemindBean != null) {
                    mFytxContentRoot.setVisibility(View.VISIBLE);
                    if (StringUtil.isNotEmpty(mDrugRemindBean.getTakeMedicationStartTime())) {
                        mFyDay.setText(mDrugRemindBean.fyDayString());
                    }
                    if (StringUtil.isNotEmpty(mDrugRemindBean.getPointOfTime())) {
                        mTxTime.setText(mDrugRemindBean.getRemindStr());
                    }
                    mSwitch.setVisibility(View.VISIBLE);
                    // The switch shows as off exactly when medicationReminder is 0.
                    mSwitch.setDefOff(mDrugRemindBean.getMedicationReminder() == 0);
                    // The no-content root is hidden only on this branch. When there is no
                    // reminder, it and the content root keep their layout visibility.
                    mFytxNoContentRoot.setVisibility(View.GONE);

                } else {
                    mSwitch.setVisibility(View.GONE);
                }
            } else {
                // Any non-null result that is not a detail bean closes the screen, after telling
                // the list to refresh.
                EventBus.getDefault().post(new HelperDrugListActivity.Event());
                finish();
            }
        }
    }


    @OnClick({
            R.id.back,
            R.id.ll_bzq,
            R.id.tv_title_right,
            R.id.ll_tx_time_set,
            R.id.btn_tx_set,
            R.id.btn_consult
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                EventBus.getDefault().post(new HelperDrugListActivity.Event());
                finish();
                break;
            case R.id.ll_bzq:
                // Guards against opening the picker before the detail has loaded.
                if (mData == null) return;
                DialogHelperDrugSelectDate selectBzqDialog = new DialogHelperDrugSelectDate(this);
                selectBzqDialog.setDimAmount(0.49f);
                selectBzqDialog.setTitle("药品保质期至");
                selectBzqDialog.setOnDatePickedListener(new OnDatePickedListener() {
                    @Override
                    public void onDatePicked(int year, int month, int day) {
                        mBzqDate.set(Calendar.YEAR, year);
                        // The picker uses months 1 to 12 while Calendar uses 0 to 11, so a picked
                        // month of 3 is stored as MONTH 2.
                        mBzqDate.set(Calendar.MONTH, month - 1);
                        mBzqDate.set(Calendar.DAY_OF_MONTH, day);
                        String sdate = IDateUtils.formatDateTime(mBzqDate.getTime(), "yyyy-MM-dd");
                        DrugUpdateBzqDto dto = new DrugUpdateBzqDto();
                        dto.setId(getDrugId());
                        dto.setShelfLife(sdate);
                        // The label is not changed here. mBzqTv updates only when the presenter
                        // calls onUpdateBzq, so a failed update leaves the old text.
                        presenter.updateDrug(dto);
                    }
                });
                // Adds 1 back to the Calendar month so the picker shows the month the user last
                // chose.
                selectBzqDialog.setDefaultValue(mBzqDate.get(Calendar.YEAR), mBzqDate.get(Calendar.MONTH) + 1, mBzqDate.get(Calendar.DAY_OF_MONTH));
                selectBzqDialog.show();
                break;

            case R.id.ll_tx_time_set:
            case R.id.btn_tx_set:
                if (mData == null) return;
                // The boolean is true when no reminder exists yet, and the reminder bean, possibly
                // null, is passed along with it.
                HelperDrugTimeSetRemindActivity.start(this,
                        getDrugId(), 1,
                        (mData.getRespRelUserDrugInfoDto() == null), mData.getRespRelUserDrugInfoDto());
                break;

            case R.id.tv_title_right:
                if (mData == null) return;
                // The screen height in pixels is measured and passed to the delete confirmation
                // dialog.
                WindowManager wm = this.getWindowManager();
                Display display = wm.getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                int height = point.y;
                DialogDrugHelperRemain dialog = new DialogDrugHelperRemain(this, height, String.format("确定删除%s药品吗？", mData.getDrugName()));
                dialog.setCallback(new DialogDrugHelperRemain.Callback() {
                    @Override
                    public void onCancel() {
                        dialog.dissMiss();
                    }

                    @Override
                    public void onConfirm() {
                        // The dialog is dismissed right after the delete request is sent, without
                        // waiting for its result.
                        presenter.deleteDrug(getDrugId());
                        dialog.dissMiss();
                    }
                });
                dialog.show();
                break;

            case R.id.btn_consult:
                Intent intent = new Intent(this, ChargeChooseDoctorActivity.class);
                intent.putExtra("askType", "ASK_CHARGE");
                intent.putExtra("title", "找医生");
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key behaves like the back view: it posts the list Event and then
        // finishes.
        EventBus.getDefault().post(new HelperDrugListActivity.Event());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers work: the list is told to refresh and the detail is fetched
        // again, which runs setData a second time.
        if (resultCode == RESULT_OK) {
            EventBus.getDefault().post(new HelperDrugListActivity.Event());
            presenter.getDrugDetail(getDrugId());
        }
    }

    @Override
    public void onUpdateBzq() {
        // Shows mBzqDate, the date last picked in the dialog, formatted as yyyy-MM-dd.
        mBzqTv.setText(IDateUtils.formatDateTime(mBzqDate.getTime(), "yyyy-MM-dd"));
    }

    @Override
    public void onSwitchSuccess() {
        EventBus.getDefault().post(new HelperDrugListActivity.Event());
        if (mDrugRemindBean != null) {
            // Copies the switch's new state into the cached bean: 1 when the switch is not off, 0
            // otherwise.
            mDrugRemindBean.setMedicationReminder(!mSwitch.getDefOff() ? 1 : 0);
        }
    }

    @Override
    public void onSwitchFail() {
        // Inverts the switch's off state, undoing the toggle whose request failed.
        mSwitch.setDefOff(!mSwitch.getDefOff());
    }
}
