/*
 * Lets the user enter or edit a person's details: name, relationship, phone, ID number, card
 * number, a picked category and a province-city-district location. initData reads tag, id and an
 * optional bean from the intent. It then restores any draft kept in RecordsDao for the stored user
 * phone, and after that lets the bean overwrite the draft. Save runs isDataOk and then asks the
 * presenter to add or edit. Results come back through setData, whose tag decides whether to fill
 * the form, return a result or clear drafts. Leaving an unsaved new entry opens an AlertView that
 * asks whether to keep a draft in RecordsDao.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.bytedance.applog.tracker.Tracker;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.inquiry.Contract.PatientContract;
import com.lannevan.cf_hospitalapp.inquiry.bean.BeanPatientData;
import com.lannevan.cf_hospitalapp.inquiry.presenter.PatientPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.search.RecordsDao;
import com.lannevan.cf_hospitalapp.utils.KeyboardUtil;
import com.lannevan.cf_hospitalapp.utils.NumFormatUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

/**
 * 添加就诊人
 */
public class AddFamilyNumActivity extends BaseActivity<PatientContract.IPatientView, PatientPresenter<PatientContract.IPatientView>>
        implements PatientContract.IPatientView, OnItemClickListener, OnDismissListener {
    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.rlRelationship)
    RelativeLayout rlRelationship;
    @BindView(R.id.tvRelationship)
    TextView tvRelationship;
    @BindView(R.id.etTel)
    EditText etTel;
    @BindView(R.id.etIdCard)
    EditText etIdCard;
    @BindView(R.id.etHospitalCard)
    EditText etHospitalCard;
    @BindView(R.id.tvCity)
    TextView tvCity;
    /**
     * Codes and names start as empty strings, so until a pick, draft or bean sets them the
     * presenter receives empty strings for them.
     */
    private String relationshipId = "";
    private String provinceCode = "";
    private String cityCode = "";
    private String areaCode = "";

    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";
    /**
     * RELATIONSHIP_REQUEST_CODE starts RelationshipActivity. onActivityResult matches the reply's
     * result code against RELATIONSHIP_RESULT_CODE. ADD_FAMILY_RESULT_CODE is what setData hands
     * back to the caller after tag 1.
     */
    private static final int RELATIONSHIP_REQUEST_CODE = 0X114;
    private static final int RELATIONSHIP_RESULT_CODE = 0X115;
    private static final int ADD_FAMILY_RESULT_CODE = 0X116;

    /**
     * Empty means a new entry, which happens when the intent tag is not 0. With tag 0 it holds the
     * intent's id, or "-1" when that id was empty, so a non-empty value always means edit mode.
     */
    private String id = "";
    @BindView(R.id.rlCity)
    RelativeLayout rlCity;
    @BindView(R.id.rlXz)
    RelativeLayout rlXz;
    @BindView(R.id.tvXz)
    TextView tvXz;
    @BindView(R.id.tvSave)
    TextView tvSave;
    /**
     * xzName is the label shown in tvXz and value is the code passed to the presenter. Both come
     * from the XzlbActivity reply, a draft or the bean.
     */
    private String xzName = "";
    private String value = "";
    /**
     * tag comes from the intent. It decides how id is set and is passed on to both picker
     * activities.
     */
    private int tag;
    private static final int SEX_REQUEST_CODE = 0X113;
    private static final int SEX_RESULT_CODE = 0X112;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    /**
     * isdefault is 1 when the default switch is on and 0 otherwise; it is sent as a string with
     * the save.
     */
    private int isdefault = 0;
    private BeanPatientData.BeanPatientInfo beanPatientInfo;
    /**
     * Created in initData only when a user phone is stored; drafts are read and written under that
     * phone.
     */
    private RecordsDao mRecordsDao;
    private AlertView mAlertView;
    private boolean isShowDb = false;
    @BindView(R.id.lin_default)
    LinearLayout linDefault;

    @Override
    protected PatientPresenter<PatientContract.IPatientView> createPresenter() {
        return new PatientPresenter<>();
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void initView() {
        // Back on an edit, where id is not empty, closes at once. On a new entry it first asks
        // whether to keep a draft.
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (!TextUtils.isEmpty(id)) {
                    finish();
                } else {
                    mAlertView.show();
                }
            }
        });
    }

    @OnClick({R.id.tvSave, R.id.rlRelationship, R.id.rlCity, R.id.rlXz, R.id.iv_switch})
    public void Click(View v) {
        switch (v.getId()) {
            case R.id.iv_switch:
                // Flips between 0 and 1 and swaps the switch image to match.
                if (isdefault == 0) {
                    isdefault = 1;
                    ivSwitch.setImageResource(R.mipmap.btn_open);
                } else {
                    ivSwitch.setImageResource(R.mipmap.btn_close);
                    isdefault = 0;
                }
                break;
            case R.id.rlCity:
                // The keyboard is hidden first so it does not sit over the wheel picker.
                KeyboardUtil.hideSoftKeyboard(this);
                CityPickerView cityPicker = new CityPickerView();
                CityConfig cityConfig = new CityConfig.Builder().build();
                cityPicker.init(this);
                // None of the three wheels loops around at its ends.
                cityConfig.setProvinceCyclic(false);
                cityConfig.setShowGAT(true);
                cityConfig.setCityCyclic(false);
                cityConfig.setDistrictCyclic(false);
                cityPicker.setConfig(cityConfig);
                cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // Example: picking 广东, 深圳, 南山 shows "广东-深圳-南山". The three ids and the
                        // three names are also kept separately for the save and the draft.
                        tvCity.setText(province.getName() + "-" + city.getName() + "-" + district.getName());
                        provinceName = province.getName();
                        cityName = city.getName();
                        areaName = district.getName();
                        cityCode = city.getId();
                        areaCode = district.getId();
                        provinceCode = province.getId();
                        log("cityCode " + cityCode + "areaCode" + areaCode + "provinceCode == " + provinceCode);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                cityPicker.showCityPicker();
                break;

            case R.id.rlXz: {
                // This uses request code 0. onActivityResult recognises the reply by a result code
                // of 0, not by this request code.
                Intent intent = new Intent(this, XzlbActivity.class);
                intent.putExtra("tag", tag);
                startActivityForResult(intent, 0);
            }
            break;

            case R.id.rlRelationship:
                // The relationship can only be picked for a new entry. In edit mode, where id is
                // set, tapping the row does nothing, and the "-1" return has the same effect as
                // the break.
                if (TextUtils.isEmpty(id)) {
                    Intent intent = new Intent(this, RelationshipActivity.class).putExtra("tag", tag);
                    startActivityForResult(intent, RELATIONSHIP_REQUEST_CODE);
                }
                if (id.equals("-1")) {
                    return;
                }
                break;
            case R.id.tvSave:
                // Nothing is sent unless isDataOk passes, and isDataOk shows its own toast for the
                // first failure.
                if (isDataOk()) {
                    // New entries are added under the stored USER_ID. Edits send id, with the "-1"
                    // marker turned back into an empty string.
                    if (TextUtils.isEmpty(id)) {
                        presenter.addPatientInfoOrther(this, "" + isdefault, etName.getText().toString(), etIdCard.getText().toString()
                                , (String) SaveUtils.get(this, "USER_ID", ""), etHospitalCard.getText().toString(), value, relationshipId, etTel.getText().toString(),
                                provinceCode, cityCode, areaCode, provinceName, cityName, areaName);
                    } else {
                        presenter.editPatientInfo(this, "" + isdefault, etName.getText().toString(), etIdCard.getText().toString()
                                , id.equals("-1") ? "" : id, etHospitalCard.getText().toString(), value, relationshipId, etTel.getText().toString(),
                                provinceCode, cityCode, areaCode, provinceName, cityName, areaName);
                    }
                }
                break;
        }
    }

    private void saveData() {
        // Writes the current form as a draft under the stored user phone, including label texts
        // such as the relationship and tvXz, so initData can restore it next time.
        mRecordsDao.addFamily((String) SaveUtils.get(this, "USER_PHONE", ""),
                etName.getText().toString(), etIdCard.getText().toString(), etTel.getText().toString(),
                tvRelationship.getText().toString(), relationshipId, value, tvXz.getText().toString(),
                etHospitalCard.getText().toString(), provinceCode, provinceName, cityCode, cityName, areaCode, areaName);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code only. Both branches skip the work when no intent came back.
        switch (resultCode) {
            case RELATIONSHIP_RESULT_CODE:
                if (data != null) {
                    relationshipId = data.getStringExtra("relationshipId");
                    tvRelationship.setText(data.getStringExtra("relationshipName"));
                }
                break;
            case 0:
                if (data != null) {
                    xzName = data.getStringExtra("name");
                    value = data.getStringExtra("value");

                    tvXz.setText(xzName);
                }
                break;
        }
    }

    /**
     * Checks, in this order, that the name is present, the ID number is present, the ID number has
     * a valid format, the phone is present, the phone has a valid format and the city label is
     * present. The first failure shows a toast and returns false. The relationship, category and
     * card number are not checked.
     */
    private boolean isDataOk() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            toast("请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(etIdCard.getText().toString())) {
            toast("请填写身份证号码");
            return false;
        } else if (!NumFormatUtils.isIdCard(etIdCard.getText().toString())) {
            toast("请填写正确的身份证号码");
            return false;
        } else if (TextUtils.isEmpty(etTel.getText().toString())) {
            toast("请填写手机号码");
            return false;
        } else if (!NumFormatUtils.isMobileNum(etTel.getText().toString())) {
            toast("请填写正确的手机号码");
            return false;
        } else if (TextUtils.isEmpty(tvCity.getText().toString())) {
            toast("请填写所在城市");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onDismiss(Object o) {

    }

    @Override
    public void onItemClick(Object o, int position) {
        log("pos " + position);
        // Position 0 is the single "保存" button: it stores a draft and then closes. Any other
        // position closes without saving.
        if (position == 0) {
            saveData();
            finish();
        } else {
            finish();
        }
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
    public void setData(Object bean, int tag) {
        // Tag 0 fills the form from a patient record the same way initData fills it from the
        // intent bean, including the edit title and the switch image.
        if (tag == 0) {
            BeanPatientData.BeanPatientInfo beanPatientInfo = (BeanPatientData.BeanPatientInfo) bean;
            etName.setText(beanPatientInfo.realName);
            tvRelationship.setText(beanPatientInfo.relationTypeName);
            relationshipId = beanPatientInfo.relationType + "";
            tvCity.setText(beanPatientInfo.provinceName + "-" + beanPatientInfo.cityName + "-" +
                    beanPatientInfo.areaName);
            etTel.setText(beanPatientInfo.mobile);
            etIdCard.setText(beanPatientInfo.idCard);
            etHospitalCard.setText(beanPatientInfo.medicalCardNumber);
            provinceCode = beanPatientInfo.provinceCode;
            provinceName = beanPatientInfo.provinceName;
            cityCode = beanPatientInfo.cityCode;
            cityName = beanPatientInfo.cityName;
            areaCode = beanPatientInfo.areaCode;
            areaName = beanPatientInfo.areaName;
            value = beanPatientInfo.fundType;
            xzName = beanPatientInfo.fundTypeName;
            tvXz.setText(xzName);
            tbv.setTitle("修改就诊人信息");
            isdefault = beanPatientInfo.isDefault;
            if (isdefault == 1){
                ivSwitch.setImageResource(R.mipmap.btn_open);
            }else {
                ivSwitch.setImageResource(R.mipmap.btn_close);
            }
        } else if (tag == 1) {
            // Tag 1 hands ADD_FAMILY_RESULT_CODE back to the caller and closes.
            setResult(ADD_FAMILY_RESULT_CODE);
            finish();
        } else if (tag == 2){
            // Tag 2 clears every stored draft, then shows the added toast and closes.
            mRecordsDao.deleteAllFamily();
            toast("添加成功");
            finish();
        }
    }

    @Override
    public int setViewid() {
        return R.layout.activity_add_family_num;
    }

    @Override
    public void initData() {
        // Binding must come first, because every later step uses @BindView fields that are null
        // until this runs.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // tag defaults to 0 when it is absent. With tag 0 an empty id becomes "-1", which marks
        // edit mode even without a server id. Any other tag clears id so a new entry is started.
        tag = getIntent().getIntExtra("tag", 0);
        id = getIntent().getStringExtra("id");

        if (tag == 0) {
            if (id.equals("")) {
                id = "-1";
            }
        } else {
            id = "";
        }
        beanPatientInfo = (BeanPatientData.BeanPatientInfo) getIntent().getSerializableExtra("bean");

        initView();
        // The draft prompt is built once here and shown later by the back button. This activity
        // receives its item clicks and its dismissal.
        mAlertView = new AlertView("提示","是否暂存编辑结果？",
                "取消",new String[]{"保存"}, null,this,com.bigkoo.alertview.AlertView.Style.Alert,this)
                .setCancelable(true).setOnDismissListener(this);

        String userPhone = (String) SaveUtils.get(this, "USER_PHONE", "");
        if (!TextUtils.isEmpty(userPhone)) {
            mRecordsDao = new RecordsDao(this, userPhone);
            if (mRecordsDao != null) {
                // A non-empty cursor fills the form from drafts, and the cursor is closed whether
                // or not any rows came back.
                Cursor cursor = mRecordsDao.getInfoByUid((String) SaveUtils.get(this, "USER_PHONE", ""));

                if (cursor != null && cursor.getCount() > 0) {
                    initDatas(cursor);
                }
                if (cursor != null) {
                    cursor.close();
                }
            }else {
                if (tag == 0) {
                    etName.setFocusable(false);
                    etName.setEnabled(false);
                    etIdCard.setFocusable(false);
                    etIdCard.setEnabled(false);
                    etIdCard.setCursorVisible(false);
                    etIdCard.setTextIsSelectable(false);
                    rlRelationship.setFocusable(false);
                    rlRelationship.setEnabled(false);
                }
            }
        }

        // This runs after the draft restore, so values from a passed bean replace any restored
        // draft.
        if (beanPatientInfo != null) {
            etName.setText(beanPatientInfo.realName);
            tvRelationship.setText(beanPatientInfo.relationTypeName);
            relationshipId = beanPatientInfo.relationType + "";
            tvCity.setText(beanPatientInfo.provinceName + "-" + beanPatientInfo.cityName + "-" +
                    beanPatientInfo.areaName);
            etTel.setText(beanPatientInfo.mobile);
            etIdCard.setText(beanPatientInfo.idCard);
            etHospitalCard.setText(beanPatientInfo.medicalCardNumber);
            provinceCode = beanPatientInfo.provinceCode;
            provinceName = beanPatientInfo.provinceName;
            cityCode = beanPatientInfo.cityCode;
            cityName = beanPatientInfo.cityName;
            areaCode = beanPatientInfo.areaCode;
            areaName = beanPatientInfo.areaName;
            value = beanPatientInfo.fundType;
            xzName = beanPatientInfo.fundTypeName;
            tvXz.setText(xzName);
            tbv.setTitle("修改就诊人信息");
            isdefault = beanPatientInfo.isDefault;
            if (isdefault == 1){
                ivSwitch.setImageResource(R.mipmap.btn_open);
            }else {
                ivSwitch.setImageResource(R.mipmap.btn_close);
            }
        }
    }

    private void initDatas(Cursor cursor) {
        // Each row overwrites the same fields, so the text boxes also end up showing only the last
        // row's values.
        while (cursor.moveToNext()) {
            etName.setText(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            etIdCard.setText(cursor.getString(cursor.getColumnIndexOrThrow("idNum")));
            etTel.setText(cursor.getString(cursor.getColumnIndexOrThrow("phoneNum")));
            tvRelationship.setText(cursor.getString(cursor.getColumnIndexOrThrow("relationShip")));
            tvXz.setText(cursor.getString(cursor.getColumnIndexOrThrow("type")));
            etHospitalCard.setText(cursor.getString(cursor.getColumnIndexOrThrow("medicalNum")));

            relationshipId = cursor.getString(cursor.getColumnIndexOrThrow("relationshipId"));
            provinceCode = cursor.getString(cursor.getColumnIndexOrThrow("provinceCode"));
            provinceName = cursor.getString(cursor.getColumnIndexOrThrow("provinceName"));
            cityCode = cursor.getString(cursor.getColumnIndexOrThrow("cityCode"));
            cityName = cursor.getString(cursor.getColumnIndexOrThrow("cityName"));
            areaCode = cursor.getString(cursor.getColumnIndexOrThrow("areaCode"));
            areaName = cursor.getString(cursor.getColumnIndexOrThrow("areaName"));
            value = cursor.getString(cursor.getColumnIndexOrThrow("value"));
        }
        // This is only reached with at least one row, so the location parts come from the last
        // row. A draft saved before a city was chosen leaves the label empty, so the city check
        // still asks for one.
        if (!TextUtils.isEmpty(cityName)) {
            tvCity.setText(provinceName + "-" + cityName + "-" + areaName);
        }
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public Context getContext() {
        return null;
    }
}
