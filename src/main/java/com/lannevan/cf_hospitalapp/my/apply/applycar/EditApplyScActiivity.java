/*
 * Lets the user change an existing screening application: it loads the record named by the
 * intent's "id", fills the form, and sends the edit through the presenter. Loading is chained.
 * initData asks for the detail, and getScDetailFinish stores it in infos before requesting the tag
 * list and the hospital list. Their callbacks, getJbInfoFinish and getHInfoFinish, build the tag
 * chips and the picker names. The getters expose the edited form values to the view contract, and
 * applyFinish toasts and closes the screen. The shared state is list (tags with checked flags),
 * hinfos and hList (hospitals), and selectTime, which holds the chosen hospital name rather than a
 * time.
 */
package com.lannevan.cf_hospitalapp.my.apply.applycar;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.activity.AskPeopleActivity;
import com.lannevan.cf_hospitalapp.inquiry.bean.PeopleEntry;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.bean.BeanApplyInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanHospitalInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanJbInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanScInfo;
import com.lannevan.cf_hospitalapp.tbxl.views.FlowLayout;
import com.lannevan.cf_hospitalapp.tbxl.views.PickerView;
import com.lannevan.cf_hospitalapp.utils.CommonUtils;
import com.lannevan.cf_hospitalapp.utils.IDateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 免费筛查编辑
 */
public class EditApplyScActiivity
        extends BaseActivity<ApplyCarContract.IApplyCarlView, ApplyCarPresenter<ApplyCarContract.IApplyCarlView>>
        implements ApplyCarContract.IApplyCarlView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;


    @BindView(R.id.ivAddPeo)
    ImageView ivAddPeo;
    @BindView(R.id.tvP)
    TextView tvP;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvRelat)
    TextView tvRelat;
    @BindView(R.id.iv_enter)
    ImageView ivEnter;
    @BindView(R.id.people)
    LinearLayout people;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.flow)
    FlowLayout flow;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.lin_time1)
    LinearLayout linTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.lin_time2)
    LinearLayout linTime2;
    @BindView(R.id.tv_yy)
    TextView tvYy;
    @BindView(R.id.lin_yy)
    LinearLayout linYy;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.btn_apply)
    Button btnApply;

    /**
     * Record id from the launching intent. getHid returns it, and getScDetail loads it.
     */
    private String id;
    /**
     * Patient id. It is first taken from the loaded record's forkid and is replaced when another
     * person is picked.
     */
    private String fid;
    /**
     * Loaded record. getJbInfoFinish reads its illnessname, which works because the tag list is
     * only requested after this field is assigned.
     */
    private BeanScInfo infos;
    /**
     * Tag entries shown as chips in flow. Their isCheck flags decide which id getType returns.
     */
    private ArrayList<BeanJbInfo> list = new ArrayList<>();

    /**
     * onActivityResult only treats a result as a person choice when this request code and
     * CHOOSE_ASK_PEOPEL_RESULE_CODE both match.
     */
    private static final int ASK_PEOPLE_CODE = 0x101;

    private PeopleEntry.DataBean peopleBean;
    private static final int CHOOSE_ASK_PEOPEL_RESULE_CODE = 0x211;

    @Override
    protected ApplyCarPresenter<ApplyCarContract.IApplyCarlView> createPresenter() {
        return new ApplyCarPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_sc;
    }

    @Override
    public void initData() {
        // Views must be bound before any field below is touched.
        ButterKnife.bind(this);
        // The record already has a person, so the person card is shown and the add-person prompt
        // is hidden.
        people.setVisibility(View.VISIBLE);
        ivAddPeo.setVisibility(View.GONE);
        tvP.setVisibility(View.GONE);

        id = getIntent().getStringExtra("id");
        tvTitle.setText("更改申请");
        btnApply.setText("确定");

        // The form is filled later, in getScDetailFinish, once the detail arrives.
        presenter.getScDetail(id);

        // Tapping the person card opens the person picker. Its answer comes back to
        // onActivityResult under ASK_PEOPLE_CODE.
        people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                Intent intent = new Intent(EditApplyScActiivity.this, AskPeopleActivity.class);
                intent.putExtra("title", "问诊人选择");
                startActivityForResult(intent, ASK_PEOPLE_CODE);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == CHOOSE_ASK_PEOPEL_RESULE_CODE && requestCode == ASK_PEOPLE_CODE) {
            askPeopleDataBack(data);
        } else if (requestCode == 0 && resultCode == 0 && data != null) {

            // This branch handles request code 0, which iv_more uses to open MoreJbActivity. The
            // returned tag is appended as the only checked entry. For example, if list holds A
            // (checked) and B and C comes back, the result is A and B unchecked and C checked.
            String name = data.getStringExtra("name");
            String id = data.getStringExtra("id");
            for (int i = 0; i < list.size(); i++) {
                list.get(i).isCheck = false;
            }

            // initChildViews only appends views, so the old chips must be removed first or every
            // tag would appear twice.
            flow.removeAllViews();

            BeanJbInfo info = new BeanJbInfo();
            info.isCheck = true;
            info.id = id;
            info.name = name;
            list.add(info);
            initChildViews();
        }
    }

    /**
     * 收到选择问诊人数据后的处理
     * param data
     */
    private void askPeopleDataBack(Intent data) {
        // A null intent or a missing "selectPeople" extra leaves the form unchanged.
        if (data != null) {
            peopleBean = data.getParcelableExtra("selectPeople");
            if (peopleBean != null) {
                setAskPeopleInfo();
            }
        }
    }

    /**
     * 设置问诊人信息
     */
    private void setAskPeopleInfo() {
        ivAddPeo.setVisibility(View.GONE);
        tvP.setVisibility(View.GONE);
        people.setVisibility(View.VISIBLE);
        // fid is replaced so that getForkId reports the newly chosen person.
        fid = peopleBean.getId();
        tvName.setText(peopleBean.getName());
        tvId.setText("身份证    " + peopleBean.getIDcard());

        // A sex value of "2" shows female and any other value shows male. Prefixing "" turns any
        // value, including null, into text for the comparison.
        tvInfo.setText(peopleBean.getAge() + "岁" + (("2".equals("" + peopleBean.getSex())) ? "    女" : "  男") + " 医保 " + peopleBean.getMedicalcard());
        tvRelat.setText(CommonUtils.getRelationship(peopleBean.getRelationship()));

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showErrorMess(String message) {
        toast(message);
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void requestData() {

    }


    @Override
    public String getfreeId() {
        return null;
    }

    @Override
    public String getHid() {
        return id;
    }

    /**
     * Maps the hospital name in selectTime back to its hosid by a linear search over hinfos, which
     * getHInfoFinish sets. It returns empty text when no name matches.
     */
    @Override
    public String getAddress() {
        for (int i = 0; i < hinfos.size(); i++) {
            if (hinfos.get(i).hospitalname.equals(selectTime)) {
                return hinfos.get(i).hosid;
            }
        }
        return "";
    }

    /**
     * Returns the id of the first checked tag, or empty text when none is checked.
     */
    @Override
    public String getType() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck) {
                return list.get(i).id;
            }
        }
        return "";
    }

    /**
     * The concatenation always yields text, and a null fid becomes "null".
     */
    @Override
    public String getForkId() {
        return "" + fid;
    }

    /**
     * Returns the date-time picked through lin_time2.
     */
    @Override
    public String getPhone() {
        return tvTime2.getText().toString();
    }

    @Override
    public String getNum() {
        return etContent.getText().toString();
    }

    /**
     * Returns the date picked through lin_time1, in yyyy-MM-dd format.
     */
    @Override
    public String getTime() {
        return tvTime1.getText().toString();
    }

    @Override
    public void getDataFinish(BeanApplyInfo info) {

    }

    @Override
    public void applyFinish() {
        toast("免费筛查申请改约成功");
        finish();
    }

    /**
     * Replaces list with the server's tags and checks every tag whose name equals the record's
     * illnessname, then draws the chips.
     */
    @Override
    public void getJbInfoFinish(ArrayList<BeanJbInfo> info) {

        list = info;

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).name.equals(infos.illnessname)) {
                list.get(i).isCheck = true;
            }
        }
        initChildViews();
    }

    /**
     * Appends one TextView chip per list entry to flow, in list order. Checked chips get white
     * text on tag_bg1 and the others get c66 on tag_bg2. Tapping a chip unchecks all entries,
     * checks that one, clears flow and redraws, so exactly one tag is checked afterwards.
     */
    private void initChildViews() {

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        // Margins and padding are raw pixel values, and the text size 15 is in sp.
        params.leftMargin = 10;
        params.rightMargin = 10;
        params.bottomMargin = 20;
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(this);
            textView.setText(list.get(i).name);

            if (list.get(i).isCheck) {
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setBackgroundResource(R.drawable.tag_bg1);
            } else {
                textView.setTextColor(getResources().getColor(R.color.c66));
                textView.setBackgroundResource(R.drawable.tag_bg2);
            }

            textView.setTextSize(15);
            textView.setPadding(20, 10, 20, 10);
            // The listener needs a final copy of the loop index to know which entry was tapped.
            final int j = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    for (int m = 0; m < list.size(); m++) {
                        list.get(m).isCheck = false;
                    }
                    list.get(j).isCheck = true;
                    flow.removeAllViews();
                    initChildViews();
                }
            });
            flow.addView(textView, params);
        }

    }

    /**
     * Hospitals from the last getHInfoFinish. getAddress searches it by name.
     */
    ArrayList<BeanHospitalInfo> hinfos;

    /**
     * Keeps the hospitals and rebuilds hList as their names in the same order, reusing the
     * existing list object.
     */
    @Override
    public void getHInfoFinish(ArrayList<BeanHospitalInfo> hinfos) {
        this.hinfos = hinfos;
        if (hList == null) {
            hList = new ArrayList<>();
        }
        hList.clear();
        for (int i = 0; i < hinfos.size(); i++) {
            hList.add(hinfos.get(i).hospitalname);
        }
    }

    /**
     * A null record is ignored. The record is stored before the tag and hospital requests so that
     * getJbInfoFinish can match illnessname.
     */
    @Override
    public void getScDetailFinish(BeanScInfo info) {
        if (info != null) {
            infos = info;

            presenter.getJbList("6");
            presenter.getHospitalList();

            tvName.setText(infos.patientname);
            tvId.setText("身份证    " + infos.IDcard);

            tvInfo.setText(infos.age + "岁" + (("2".equals(infos.sex + "")) ? "    女" : "  男") + " 医保 " + infos.medicalcard);
            tvRelat.setText(CommonUtils.getRelationship(infos.relationship));

            fid = info.forkid;

            tvTime1.setText(info.findtime);
            tvTime2.setText(info.screentime);
            tvYy.setText(info.hospitalname);
            etContent.setText(info.illnessdes);
            // Seeding selectTime with the record's hospital lets getAddress resolve the original
            // hospital even if the picker is never opened.
            selectTime = info.hospitalname;


        }
    }

    private PickerView colorSelect;
    /**
     * Holds a hospital name: it is set by the picker, by the dismiss handler and by the loaded
     * record.
     */
    private String selectTime;
    private String time1;
    private String time2;
    /**
     * Hospital names in hinfos order, used as the picker's data.
     */
    ArrayList<String> hList;


    /**
     * One handler serves the six ids listed in the annotation.
     */
    @OnClick({R.id.back, R.id.iv_more, R.id.lin_time1, R.id.lin_time2, R.id.lin_yy, R.id.btn_apply})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_more:
                Intent intent = new Intent(this, MoreJbActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.lin_time1:
                chooseTime(0);
                break;
            case R.id.lin_time2:
                chooseTime(1);
                break;
            case R.id.lin_yy:
                // 医院列表尚未加载时重新请求
                if (hList == null || hList.size() == 0) {
                    presenter.getHospitalList();
                } else {
                    // The picker is opened only when hList is non-empty, which keeps initPay's
                    // index lookup in range.
                    initPay("选择医院");
                }
                break;
            case R.id.btn_apply:
                // A successful update comes back through applyFinish.
                presenter.updateSc();
                break;
        }
    }



    /**
     * A type of 0 opens a date-only picker that writes yyyy-MM-dd into tvTime1. Any other type
     * opens a full date-time picker that writes yyyy-MM-dd HH:mm:ss into tvTime2. Both pickers
     * start at the current time and do not wrap around.
     */
    private void chooseTime(final int type) {


        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);


        TimePickerView pvTime;
        if (type == 0) {
            pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        } else {
            pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        }
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setTitle("选择预约时间");
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                IDateUtils.formatDateTime(date, "yyyy-MM-dd HH:mm:ss");
                if (type == 0) {
                    tvTime1.setText(IDateUtils.formatDateTime(date, "yyyy-MM-dd"));
                } else {
                    tvTime2.setText(IDateUtils.formatDateTime(date, "yyyy-MM-dd HH:mm:ss"));
                }
            }
        });
        pvTime.show();


    }

    //自定义弹窗选择医院
    private void initPay(String s) {
        // Shows a bottom sheet with a PickerView over hList, using s as its title. Confirming
        // copies selectTime into tvYy, while cancelling only dismisses.
        final Dialog dlg = new Dialog(this, R.style.ActionSheet);

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.color_selector, null);
        // A very large minimum width makes the sheet stretch across the window.
        layout.setMinimumWidth(10000);

        colorSelect = (PickerView) layout.findViewById(R.id.color_pick);
        TextView tvCenter = (TextView) layout.findViewById(R.id.tv_cancle);
        TextView tvBottom = (TextView) layout.findViewById(R.id.tv_select);
        TextView tvYear = (TextView) layout.findViewById(R.id.tv_year);

        tvYear.setText(s);

        colorSelect.setData(hList);
        // The preselected index is size / 4. For example, with 9 hospitals 9 / 4 = 2, so the third
        // name is preselected; with 1 hospital the index is 0.
        selectTime = hList.get(hList.size() / 4);
        tvCenter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Tracker.onClick(v);
                dlg.dismiss();
            }
        });
        tvBottom.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Tracker.onClick(v);
                tvYy.setText(selectTime);
                dlg.dismiss();
            }
        });
        // Scrolling updates selectTime immediately, before the user confirms.
        colorSelect.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectTime = text;
            }
        });

        WindowManager.LayoutParams params = dlg.getWindow()
                .getAttributes();
        // Gravity.BOTTOM anchors the sheet to the bottom edge of the screen.
        params.x = 0;
        params.y = -1000;
        params.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(params);
        dlg.setCanceledOnTouchOutside(true);
        // Every dismissal resets selectTime to tvYy's text, so cancelling restores the previous
        // choice.
        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                selectTime = tvYy.getText().toString();
            }
        });
        dlg.setContentView(layout);
        dlg.show();
    }
}
