/*
 * Runs a form for adding a drug: name, image, shelf-life date, start date, number of days, a
 * frequency, a daily count and one time per daily dose. Choices are made in dialogs whose
 * callbacks write into fields and bound views. The daily-count dialog resizes mMrfyDataList with
 * null slots, which row taps then fill. The image goes through onActivityResult, uploadDrugImage
 * and upImageFinish. submit checks the views, fills mDto and calls addDrug. A String reply in
 * setData ends the screen.
 */
package com.lannevan.cf_hospitalapp.helper.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.kuaishang.util.StringUtil;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.helper.adapter.HelperDrugMrfyListAdapter;
import com.lannevan.cf_hospitalapp.helper.bean.TimeBean;
import com.lannevan.cf_hospitalapp.helper.dto.DrugAddDto;
import com.lannevan.cf_hospitalapp.helper.presenter.HelperDrugPresenter;
import com.lannevan.cf_hospitalapp.helper.view.IHelperDrugAddEditView;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.IDateUtils;
import com.lannevan.cf_hospitalapp.utils.ISUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.DialogHelperDrugSelectDate;
import com.lannevan.cf_hospitalapp.widget.DialogHelperDurgSelectFyDay;
import com.lannevan.cf_hospitalapp.widget.DialogHelperDurgSelectSingle;
import com.lannevan.cf_hospitalapp.widget.DialogHelperDurgSelectTime;
import com.lannevan.cf_hospitalapp.widget.swipe.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HelperDrugAddEditActivity extends BaseActivity<IHelperDrugAddEditView, HelperDrugPresenter<IHelperDrugAddEditView>> implements IHelperDrugAddEditView {
    /**
     * Starts the screen with no extras, so the form opens empty.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HelperDrugAddEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected HelperDrugPresenter<IHelperDrugAddEditView> createPresenter() {
        return new HelperDrugPresenter<>(this);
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
    public void showErrorMess(String mess) {
        toast(mess);
    }

    @Override
    public void setData(Object data) {
        if (data != null && data instanceof String) {
            // 刷新药品列表
            EventBus.getDefault().post(new HelperDrugListActivity.Event());
            // 打开详情
            HelperDrugDetailActivity.start(this, (String) data);
            // 关闭当前页
            finish();
        }
    }

    @Override
    public void destroyResouce() {
    }

    @Override
    public void requestData() {
    }

    @Override
    public int setViewid() {
        return R.layout.activity_helper_drug_add_edit;
    }

    @BindView(R.id.iv_drug)
    ImageView mDrugIv;
    @BindView(R.id.iv_close)
    ImageView mCloseIv;
    @BindView(R.id.et_drug_name)
    EditText mDrugNameEt;
    @BindView(R.id.et_bzq)
    EditText mBzqEt;
    @BindView(R.id.tv_ksfy_date)
    EditText mKsfyDateTv;
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.rv_mrfy_count)
    RecyclerView mRvMrfyCount;
    @BindView(R.id.tv_fy_count)
    EditText mFyCountTv;
    @BindView(R.id.tv_fy_day)
    EditText mFyDayTv;
    @BindView(R.id.tv_mrfy_count)
    EditText mMrfyCountTv;

    /**
     * Hold the last picked dates; both start at the current time and seed the date dialogs'
     * default values.
     */
    Calendar mKsfyDate = Calendar.getInstance();
    Calendar mBzqDate = Calendar.getInstance();

    /**
     * Zero-based indexes into mFyCountList and mMrfyCountList. Both start at 1 and are passed to
     * the dialogs as the starting selection until the user confirms another.
     */
    private int mFyPosition = 1;
    private int mMrfyPosition = 1;
    /**
     * Local path of the last picked image, used only for the preview after the upload reports
     * back; the DTO holds the uploaded URL instead.
     */
    private String mDrugImage;
    private List<String> mFyCountList;
    private List<String> mMrfyCountList;
    /**
     * One slot per daily dose, where null means no time picked yet. The adapter is given this same
     * list, so edits show after notifyDataSetChanged.
     */
    List<TimeBean> mMrfyDataList = new ArrayList<>();

    private DrugAddDto mDto = new DrugAddDto();

    @Override
    public void initData() {
        // Must run first: every view field used below stays null until ButterKnife fills it.
        ButterKnife.bind(this);

        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        mTitleTv.setText("添加药品");

        // The lists come from string-array resources. The dialogs display them, and only the
        // chosen index is kept.
        mFyCountList = Arrays.asList(getResources().getStringArray(R.array.helper_drug_fy_count));
        mMrfyCountList = Arrays.asList(getResources().getStringArray(R.array.helper_drug_mrfy_count));

        mRvMrfyCount.setLayoutManager(new LinearLayoutManager(this));
        mRvMrfyCount.addOnItemTouchListener(new OnItemClickListener(mRvMrfyCount) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                DialogHelperDurgSelectTime sheet = new DialogHelperDurgSelectTime(HelperDrugAddEditActivity.this);
                sheet.setDimAmount(0.49f);
                sheet.setDefaultValue(TimeEntity.now());
                // Titles are one-based, so tapping row index 2 shows the third reminder.
                sheet.setTitle(String.format("第%d次提醒", position + 1));
                sheet.setCallback(new DialogHelperDurgSelectTime.Callback() {
                    @Override
                    public void onConfirm(int hour, int minute) {
                        TimeBean bean = new TimeBean();
                        bean.setHour(hour);
                        bean.setMinute(minute);
                        // set needs the index to already exist; the slots are created by the
                        // daily-count dialog, so each row maps to one slot.
                        mMrfyDataList.set(position, bean);
                        mRvMrfyCount.getAdapter().notifyDataSetChanged();
                    }
                });
                sheet.show();
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // The adapter shares mMrfyDataList, so the dialogs change its data by editing the list and
        // notifying.
        mRvMrfyCount.setAdapter(new HelperDrugMrfyListAdapter(this, mMrfyDataList));

    }

    @OnClick({R.id.back, R.id.btn_confirm, R.id.ll_fy_count, R.id.ll_mrfy_count, R.id.iv_drug, R.id.iv_close, R.id.ll_bzq, R.id.et_bzq, R.id.tv_ksfy_date, R.id.ll_ksfy_date, R.id.tv_fy_day, R.id.ll_fy_day, R.id.tv_fy_count, R.id.tv_mrfy_count})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_fy_count:
            case R.id.ll_fy_count:
                final DialogHelperDurgSelectSingle sheet = new DialogHelperDurgSelectSingle(this);
                sheet.setDimAmount(.49f);
                sheet.setCallback(new DialogHelperDurgSelectSingle.Callback() {
                    @Override
                    public void onConfirm(int position) {
                        // The index is what submit sends; clearing the hint only tidies the field,
                        // and the text is what the empty check reads.
                        mFyPosition = position;
                        mFyCountTv.setHint("");
                        mFyCountTv.setText(mFyCountList.get(position));
                    }
                });
                sheet.setData(mFyCountList, mFyPosition);
                sheet.setTitle("服药频次");
                sheet.show();
                break;
            case R.id.tv_mrfy_count:
            case R.id.ll_mrfy_count:
                final DialogHelperDurgSelectSingle sheet1 = new DialogHelperDurgSelectSingle(this);
                sheet1.setDimAmount(.49f);
                sheet1.setCallback(new DialogHelperDurgSelectSingle.Callback() {
                    @Override
                    public void onConfirm(int position) {
                        mMrfyPosition = position;
                        // Changing the daily count discards every picked time. For example,
                        // picking index 2 rebuilds the list as three null slots, and each must be
                        // set again through the row dialog.
                        mMrfyDataList.clear();
                        mMrfyCountTv.setHint("");
                        mMrfyCountTv.setText(mMrfyCountList.get(position));
                        for (int i = 0; i < position + 1; i++) {
                            mMrfyDataList.add(null);
                        }
                        mRvMrfyCount.getAdapter().notifyDataSetChanged();
                    }
                });
                sheet1.setData(mMrfyCountList, mMrfyPosition);
                sheet1.setTitle("每日服药次数");
                sheet1.show();
                break;
            case R.id.iv_drug:
                ISUtils.setInit(this, 1, true, false, true);
                break;
            case R.id.iv_close:
                mCloseIv.setVisibility(View.GONE);
                // Clears both the local path and the uploaded URL, so submit asks for an image
                // again and the placeholder returns.
                mDrugImage = null;
                mDto.setDrugImg(null);
                mDrugIv.setImageResource(R.mipmap.index_add_img);
                break;
            case R.id.et_bzq:
            case R.id.ll_bzq:
                DialogHelperDrugSelectDate dialogBzq = new DialogHelperDrugSelectDate(this);
                dialogBzq.setDimAmount(0.49f);
                dialogBzq.setTitle("药品保质期至");
                dialogBzq.setOnDatePickedListener(new OnDatePickedListener() {
                    @Override
                    public void onDatePicked(int year, int month, int day) {
                        mBzqDate.set(Calendar.YEAR, year);
                        // The dialog reports one-based months while Calendar uses zero-based
                        // months. For example, 3 is stored as 2, and the default value below adds
                        // 1 back.
                        mBzqDate.set(Calendar.MONTH, month - 1);
                        mBzqDate.set(Calendar.DAY_OF_MONTH, day);
                        mBzqEt.setText(IDateUtils.formatDateTime(mBzqDate.getTime(), "yyyy-MM-dd"));
                    }
                });
                // Reopening the dialog starts from the last confirmed date, or today if none was
                // picked.
                dialogBzq.setDefaultValue(mBzqDate.get(Calendar.YEAR), mBzqDate.get(Calendar.MONTH) + 1, mBzqDate.get(Calendar.DAY_OF_MONTH));
                dialogBzq.show();
                break;
            case R.id.tv_ksfy_date:
            case R.id.ll_ksfy_date:
                DialogHelperDrugSelectDate dialog = new DialogHelperDrugSelectDate(this);
                dialog.setDimAmount(0.49f);
                dialog.setTitle("开始服药日期");
                dialog.setOnDatePickedListener(new OnDatePickedListener() {
                    @Override
                    public void onDatePicked(int year, int month, int day) {
                        mKsfyDate.set(Calendar.YEAR, year);
                        mKsfyDate.set(Calendar.MONTH, month - 1);
                        mKsfyDate.set(Calendar.DAY_OF_MONTH, day);
                        mKsfyDateTv.setText(IDateUtils.formatDateTime(mKsfyDate.getTime(), "yyyy-MM-dd"));
                    }
                });
                dialog.setDefaultValue(mKsfyDate.get(Calendar.YEAR), mKsfyDate.get(Calendar.MONTH) + 1, mKsfyDate.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            case R.id.tv_fy_day:
            case R.id.ll_fy_day:
                mDrugNameEt.clearFocus();
                DialogHelperDurgSelectFyDay dialogDay = new DialogHelperDurgSelectFyDay(this);
                dialogDay.setDimAmount(0.49f);
                dialogDay.setCallback(new DialogHelperDurgSelectFyDay.Callback() {
                    @Override
                    public void onConfirm(String day) {
                        // An empty result restores the placeholder and clears the text, so
                        // submit's empty check asks for the days again.
                        if (TextUtils.isEmpty(day)) {
                            mFyDayTv.setHint("请选择");
                            mFyDayTv.setText("");
                        } else {
                            mFyDayTv.setHint("");
                            mFyDayTv.setText(day);
                        }
                    }
                });
                // Hands the current text to the dialog as its starting value.
                dialogDay.setDay(mFyDayTv.getText().toString());
                dialogDay.show();
                break;
            case R.id.btn_confirm:
                submit();
                break;
        }
    }

    /**
     * Checks fields in screen order and stops at the first gap with a toast. The shelf-life date
     * is optional and copied only when present. mDto is reused across attempts, so values set by
     * an earlier stopped submit remain in it.
     */
    private void submit() {
        String name = mDrugNameEt.getText().toString();
        if (StringUtil.isEmpty(name)) {
            toast("请输入药品名称");
            return;
        }
        // The image counts only once its upload URL is in the DTO; a picked image still uploading
        // does not pass.
        if (StringUtil.isEmpty(mDto.getDrugImg())) {
            toast("请添加药品图片");
            return;
        }
        mDto.setDrugName(name);
        if (StringUtil.isNotEmpty(mBzqEt.getText().toString())) {
            mDto.setShelfLife(mBzqEt.getText().toString());
        }
        if (StringUtil.isEmpty(mKsfyDateTv.getText().toString())) {
            toast("请选择开始服药日期");
            return;
        }
        mDto.getRelationDto().setTakeMedicationStartTime(mKsfyDateTv.getText().toString());
        if (StringUtil.isEmpty(mFyDayTv.getText().toString())) {
            toast("请选择服药天数");
            return;
        }
        // The day text is read as a decimal integer, for example "7" gives 7 days.
        mDto.getRelationDto().setMedicationDays(Integer.parseInt(mFyDayTv.getText().toString()));

        if (StringUtil.isEmpty(mFyCountTv.getText().toString())) {
            toast("请选择服药频次");
            return;
        }
        // Frequency is sent as the zero-based index itself, while the daily count below is sent
        // one-based; for example, index 2 becomes 3 times a day.
        mDto.getRelationDto().setMedicationFrequency(mFyPosition);

        if (StringUtil.isEmpty(mMrfyCountTv.getText().toString())) {
            toast("请选择每日服药次数");
            return;
        }
        mDto.getRelationDto().setMedicationTimes(mMrfyPosition + 1);

        // Cleared first so a repeated submit does not append the same times twice.
        mDto.getRelationDto().getPointOfTimes().clear();
        for (int i = 0; i < mMrfyDataList.size(); i++) {
            TimeBean bean = mMrfyDataList.get(i);
            if (bean == null) {
                // The toast names the missing dose with the adapter's label at the same index;
                // submit stops at the first null slot.
                toast(String.format("请选择%s服药时间", HelperDrugMrfyListAdapter.mNumbers[i]));
                return;
            }
            // Each time is stored in its TimeBean toString form.
            mDto.getRelationDto().getPointOfTimes().add(bean.toString());
        }
        presenter.addDrug(mDto);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 99 is handled, and a null Intent means nothing came back.
        if (requestCode == 99) {
            if (data == null) {
                return;
            }
            //选择图片返回
            List<String> pathList = data.getStringArrayListExtra("result");
            // Only the first path is used. The local path is saved now because the preview is
            // shown only after the upload succeeds.
            if (pathList.size() > 0) {
                mDrugImage = pathList.get(0);
                presenter.uploadDrugImage(pathList.get(0));
            }
        }
    }

    @Override
    public void upImageFinish(String url) {
        mDto.setDrugImg(url);
        mDrugIv.setImageURI(Uri.fromFile(new File(mDrugImage)));
        mCloseIv.setVisibility(View.VISIBLE);
    }
}
