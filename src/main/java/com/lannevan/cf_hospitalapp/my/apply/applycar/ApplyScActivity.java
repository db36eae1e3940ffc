/*
 * Runs a screening application form in which the user picks a person, one disease tag, a hospital,
 * a date and a date-time, and types free text. initData binds the views and asks the presenter for
 * the tag list and the hospital list. The presenter answers through getJbInfoFinish and
 * getHInfoFinish, which fill list, hinfos and hList. The view-interface getters then return the
 * current form state from those fields and views. The people row and ivAddPeo open a person
 * picker, and iv_more opens MoreJbActivity; both results come back through onActivityResult.
 * btn_apply hands submission to the presenter, which answers with applyFinish.
 */
package com.lannevan.cf_hospitalapp.my.apply.applycar;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.lannevan.cf_hospitalapp.my.apply.BaseH5Activity;
import com.lannevan.cf_hospitalapp.my.bean.AnyEventType;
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

import org.greenrobot.eventbus.EventBus;

public class ApplyScActivity extends BaseActivity<ApplyCarContract.IApplyCarlView, ApplyCarPresenter<ApplyCarContract.IApplyCarlView>> implements ApplyCarContract.IApplyCarlView {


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
    @BindView(R.id.flow)
    FlowLayout flow;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.btn_apply)
    Button btnApply;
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

    /**
     * Request code for AskPeopleActivity, whether it is opened from ivAddPeo or from the people
     * row.
     */
    private static final int ASK_PEOPLE_CODE = 0X101;

    /**
     * Result code that onActivityResult requires, together with ASK_PEOPLE_CODE, before it reads a
     * chosen person.
     */
    private static final int CHOOSE_ASK_PEOPEL_RESULE_CODE = 0X211;


    /**
     * Tag list whose isCheck flags mark the chosen tag. It starts empty, so before getJbInfoFinish
     * runs, getType returns "" and initChildViews adds nothing.
     */
    private ArrayList<BeanJbInfo> list = new ArrayList<>();
    /**
     * Hospital beans and their names in the same order, so index i of hList names hinfos.get(i).
     * Both stay null until the first getHInfoFinish.
     */
    ArrayList<BeanHospitalInfo> hinfos;
    ArrayList<String> hList;

    /**
     * Set by chooseTime to the same strings it writes into tvTime1 and tvTime2.
     */
    private String time1, time2;

    /**
     * Name currently highlighted in the hospital picker. tvYy receives it only when the user
     * confirms.
     */
    private String selectTime;
    /**
     * Id of the chosen person, set in setAskPeopleInfo.
     */
    private String fid;


    @Override
    protected ApplyCarPresenter<ApplyCarContract.IApplyCarlView> createPresenter() {
        return new ApplyCarPresenter<>();
    }

    @Override
    public void getScDetailFinish(BeanScInfo bean) {

    }

    @Override
    public String getHid() {
        return null;
    }

    /**
     * Maps the chosen hospital name back to its hosid, or returns "" when no name matches. It
     * reads the name shown in tvYy, which changes only when the sheet is confirmed. Returns ""
     * while hinfos is not yet set by getHInfoFinish.
     */
    @Override
    public String getAddress() {
        for (int i = 0; hinfos != null && i < hinfos.size(); i++) {
            if (hinfos.get(i).hospitalname.equals(tvYy.getText().toString())) {
                return hinfos.get(i).hosid;
            }
        }
        return "";
    }

    @Override
    public String getType() {
        // Returns the id of the first checked tag, or "" if none is checked. Every path that
        // checks a tag clears the others first, so at most one is ever found.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck) {
                return list.get(i).id;
            }
        }
        return "";
    }

    @Override
    public String getfreeId() {
        return null;
    }

    @Override
    public String getForkId() {
        // Concatenating with "" turns a null fid into the string "null" when no person has been
        // chosen yet.
        return fid + "";
    }

    @Override
    public String getPhone() {
        // Returns the date-time chosen through lin_time2, as "yyyy-MM-dd HH:mm:ss", or whatever
        // the layout shows before a pick.
        return tvTime2.getText().toString();
    }

    @Override
    public String getNum() {
        return etContent.getText().toString();
    }

    @Override
    public String getTime() {
        // Returns the date chosen through lin_time1, as "yyyy-MM-dd".
        return tvTime1.getText().toString();
    }

    @Override
    public void applyFinish() {
        toast("免费筛查提交成功");
        // Posts the "yu_com" event on the default EventBus before the activity closes, so
        // subscribers elsewhere can react to the submission.
        EventBus.getDefault().post(new AnyEventType("yu_com"));
        finish();
    }

    @Override
    public void getJbInfoFinish(ArrayList<BeanJbInfo> list1) {
        // Replaces the tag list with the presenter's and renders it into flow.
        this.list = list1;
        initChildViews();
    }

    @Override
    public void getHInfoFinish(ArrayList<BeanHospitalInfo> list) {
        this.hinfos = list;
        // Reuses one list instance and rebuilds it, so the names keep the same order as hinfos.
        if (hList == null) {
            hList = new ArrayList<>();
        }
        hList.clear();

        for (int i = 0; i < list.size(); i++) {
            hList.add(list.get(i).hospitalname);
        }
    }

    @Override
    public void getDataFinish(BeanApplyInfo bean) {

    }

    @Override
    public int setViewid() {
        return R.layout.act_sc;
    }

    private PickerView colorSelect;
    View people;

    @Override
    public void initData() {
        // ButterKnife.bind must run before any bound view is touched. It sets up
        // ApplyScActivity_ViewBinding, which also wires the @OnClick handler.
        ButterKnife.bind(this);
        tvTitle.setText("免费筛查");

        // The people row, once shown, opens the same person picker as ivAddPeo, so the user can
        // pick someone else.
        people = getView(R.id.people);
        people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Intent intent = new Intent(ApplyScActivity.this, AskPeopleActivity.class);
                intent.putExtra("title", "问诊人选择");
                startActivityForResult(intent, ASK_PEOPLE_CODE);
            }
        });

        // Both replies arrive later through getJbInfoFinish and getHInfoFinish.
        presenter.getJbList("6");
        presenter.getHospitalList();
    }




    /**
     * Shows a bottom sheet whose PickerView lists hList, with name as its heading. hList must be
     * non-empty because of the get at index size/4; click checks this before calling. With 8
     * names, selectTime starts as hList.get(2), so confirming without scrolling writes that name
     * into tvYy.
     */
    private void initPay(String name) {
        final Dialog dlg = new Dialog(this, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.color_selector, null);
        // A very large minimum width lets the sheet stretch to the full width the dialog window
        // allows.
        root.setMinimumWidth(10000);
        colorSelect = (PickerView) root.findViewById(R.id.color_pick);
        TextView tv_cancle = (TextView) root.findViewById(R.id.tv_cancle);
        TextView tv_select = (TextView) root.findViewById(R.id.tv_select);

        TextView tvN = (TextView) root.findViewById(R.id.tv_year);
        tvN.setText(name);

        colorSelect.setData(hList);
        selectTime = hList.get(hList.size() / 4);

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dlg.dismiss();
            }
        });
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // tvYy changes only on confirm, and getAddress reads tvYy.
                tvYy.setText(selectTime);
                dlg.dismiss();
            }
        });
        // Each scroll of the picker only updates selectTime; nothing visible changes until
        // tv_select is tapped.
        colorSelect.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String time) {
                selectTime = time;
            }
        });
        Window w = dlg.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        // Bottom gravity anchors the sheet to the lower edge of the screen. The attributes are
        // applied before the content is set and the dialog is shown.
        lp.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(lp);
        dlg.setCanceledOnTouchOutside(true);
        dlg.setContentView(root);
        dlg.show();
    }


    /**
     * Appends one tag TextView per list entry: checked entries get white text on tag_bg1, the
     * others c66 on tag_bg2. It only appends, so each caller removes flow's old children first.
     * All tags share one params object; margins and padding are raw pixels.
     */
    private void initChildViews() {

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        params.leftMargin = 10;
        params.rightMargin = 10;
        params.bottomMargin = 20;

        for (int i = 0; i < list.size(); i++) {
            final TextView tv = new TextView(this);
            tv.setText(list.get(i).name);

            if (list.get(i).isCheck) {
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setBackgroundResource(R.drawable.tag_bg1);
            } else {
                tv.setTextColor(getResources().getColor(R.color.c66));
                tv.setBackgroundResource(R.drawable.tag_bg2);
            }
            tv.setTextSize(15f);
            tv.setPadding(20, 10, 20, 10);
            // Final copy of the index, so each listener knows which entry it belongs to.
            final int position = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // Clearing every flag and then setting one keeps the selection single. The
                    // whole flow is rebuilt because tag colours are set only when a view is
                    // created.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).isCheck = false;
                    }
                    list.get(position).isCheck = true;
                    flow.removeAllViews();
                    initChildViews();
                }
            });
            flow.addView(tv, params);
        }
    }


    /**
     * Handles clicks on the views that ApplyScActivity_ViewBinding routes here, dispatching on the
     * view id.
     */
    @OnClick({R.id.back, R.id.ivAddPeo, R.id.tv_detail, R.id.btn_apply, R.id.lin_time1, R.id.lin_time2, R.id.lin_yy, R.id.iv_more})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.iv_more:
                Intent intent = new Intent(this, MoreJbActivity.class);
                // Request code 0 is the one onActivityResult matches for a tag returned from
                // MoreJbActivity.
                startActivityForResult(intent, 0);
                break;

            case R.id.ivAddPeo:
                Intent intent1 = new Intent(ApplyScActivity.this, AskPeopleActivity.class);
                intent1.putExtra("title", "问诊人选择");
                startActivityForResult(intent1, ASK_PEOPLE_CODE);
                break;

            case R.id.tv_detail:
                Intent intent4 = new Intent(this, BaseH5Activity.class);
                intent4.putExtra("id", 0);
                startActivity(intent4);
                break;

            case R.id.lin_yy:
                // If no hospitals have arrived yet, this asks for the list again instead of
                // opening the picker, and the user has to tap again once getHInfoFinish has filled
                // hList.
                if (hList == null || hList.size() == 0) {
                    presenter.getHospitalList();
                } else {
                    initPay("选择医院");
                }
                break;

            case R.id.btn_apply:
                presenter.applySc();
                break;

            case R.id.lin_time1:
                chooseTime(0);
                break;

            case R.id.lin_time2:
                chooseTime(1);
                break;
        }
    }

    private PeopleEntry.DataBean peopleBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A person result needs both codes to match. A tag result needs request 0 and result 0,
        // and 0 is also the value of Activity.RESULT_CANCELED, so the data check decides whether a
        // tag is added.
        if (resultCode == CHOOSE_ASK_PEOPEL_RESULE_CODE && requestCode == ASK_PEOPLE_CODE) {
            askPeopleDataBack(data);
        } else if (requestCode == 0 && resultCode == 0) {
            if (data != null) {
                String name = data.getStringExtra("name");
                String id = data.getStringExtra("id");

                // All existing flags are cleared before the returned tag is appended checked, so
                // getType then returns the new id. flow is emptied because initChildViews only
                // appends.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).isCheck = false;
                }
                flow.removeAllViews();

                BeanJbInfo b = new BeanJbInfo();
                b.isCheck = true;
                b.id = id;
                b.name = name;

                list.add(b);

                initChildViews();
            }
        }

    }

    private void askPeopleDataBack(Intent intent) {
        if (intent != null) {
            // The person arrives as the "selectPeople" parcelable. When it is absent, the form
            // keeps its current person.
            peopleBean = intent.getParcelableExtra("selectPeople");
            if (peopleBean != null)
                setAskPeopleInfo();
        }
    }

    /**
     * Swaps the add-person placeholder for the filled people row and stores the person's id in fid
     * for getForkId.
     */
    private void setAskPeopleInfo() {
        ivAddPeo.setVisibility(View.GONE);
        tvP.setVisibility(View.GONE);
        people.setVisibility(View.VISIBLE);
        fid = peopleBean.getId();

        tvName.setText(peopleBean.getName());

        tvId.setText("身份证" + "    " + peopleBean.getIDcard());
        // A sex value of "2" shows 女; any other value, including null, shows 男. Appending "" lets
        // the comparison work whatever type getSex returns.
        tvInfo.setText(peopleBean.getAge() + "岁" + ("2".equals(peopleBean.getSex() + "") ? "    女" : "  男") + " 医保 " + peopleBean.getMedicalcard());

        tvRelat.setText(CommonUtils.getRelationship(peopleBean.getRelationship()));
    }

    /**
     * Type 0 opens a date-only picker that fills time1 and tvTime1. Any other type opens a full
     * date-time picker that fills time2 and tvTime2. Both start at the current time and do not
     * wrap around.
     */
    private void chooseTime(final int type) {
        Calendar c = Calendar.getInstance();
        Date d1 = new Date();
        c.setTime(d1);
        TimePickerView pvTime;
        if (type == 0)
            pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        else
            pvTime = new TimePickerView(this, TimePickerView.Type.ALL);

        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setTitle("选择预约时间");
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                IDateUtils.formatDateTime(date, "yyyy-MM-dd HH:mm:ss");
                if (type == 0) {
                    time1 = IDateUtils.formatDateTime(date, "yyyy-MM-dd");
                    tvTime1.setText(IDateUtils.formatDateTime(date, "yyyy-MM-dd"));
                } else {
                    time2 = IDateUtils.formatDateTime(date, "yyyy-MM-dd HH:mm:ss");
                    tvTime2.setText(IDateUtils.formatDateTime(date, "yyyy-MM-dd HH:mm:ss"));
                }
            }
        });

        pvTime.show();
    }


    @Override
    public void destroyResouce() {

    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the Context.
        return this;
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showErrorMess(String error) {

    }

    @Override
    public void requestData() {

    }
}
