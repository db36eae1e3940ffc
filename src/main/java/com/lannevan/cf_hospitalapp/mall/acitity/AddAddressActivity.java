/*
 * Edits or creates one shipping address and submits it through AddressPresenter. When the
 * "addressInfo" extra is present, the inputs and all six region values are prefilled from it, and
 * save calls editAddress with its id; otherwise save calls addAddress. Region codes and names
 * change only from that prefill or from the city picker's callback, and the default flag is
 * toggled locally and sent as "1" or "0". setData flag 0 or 1 ends the screen.
 */
package com.lannevan.cf_hospitalapp.mall.acitity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.mall.bean.AddressListEntry;
import com.lannevan.cf_hospitalapp.mall.presenter.AddressPresenter;
import com.lannevan.cf_hospitalapp.mall.view.AdderssContract;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

/**
 * 新增/编辑收货地址。带 "addressInfo"（AddressListEntry）进来是编辑，否则是新增。
 * 省市区用 CityPickerView 选；保存成功（setData flag 0 新增、1 编辑）后关闭，地址列表在 onResume 重新加载。
 */
public class AddAddressActivity extends BaseActivity<AdderssContract.IAddersslView, AddressPresenter<AdderssContract.IAddersslView>>
        implements AdderssContract.IAddersslView {

    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etTel)
    EditText etTel;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.etAddDetail)
    EditText etAddDetail;
    @BindView(R.id.ivDefault)
    ImageView ivDefault;
    @BindView(R.id.llDefault)
    LinearLayout llDefault;
    @BindView(R.id.tvNext)
    TextView tvNext;

    /** 编辑时的原地址，新增时为 null */
    private AddressListEntry addressInfo;
    /**
     * Region values start as "" so that concatenation and the province-name check in save behave
     * without null checks.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private String areaCode = "";
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";
    private boolean isDefault;

    @Override
    protected AddressPresenter<AdderssContract.IAddersslView> createPresenter() {
        return new AddressPresenter<>();
    }

    @Override
    public int setViewid() {
        return R.layout.act_add_address;
    }

    @Override
    public void initData() {
        // Must run before any @BindView field is touched below.
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // An absent extra gives null, which puts the screen in add mode.
        addressInfo = (AddressListEntry) getIntent().getSerializableExtra("addressInfo");
        if (addressInfo != null) {
            tbv.setTitle("编辑收货地址");
            etName.setText(addressInfo.name);
            etTel.setText(addressInfo.mobile);
            etAddDetail.setText(addressInfo.address);
            provinceCode = nonNull(addressInfo.provinceCode);
            cityCode = nonNull(addressInfo.cityCode);
            areaCode = nonNull(addressInfo.areaCode);
            provinceName = nonNull(addressInfo.provinceName);
            cityName = nonNull(addressInfo.cityName);
            areaName = nonNull(addressInfo.areaName);
            // Names are joined without separators, e.g. "A" + "B" + "C" shows "ABC".
            tvLocation.setText(provinceName + cityName + areaName);
            // Only the exact string "1" counts as default; null or "0" gives false.
            isDefault = "1".equals(addressInfo.isDefault);
        } else {
            tbv.setTitle("新增收货地址");
        }
        // Runs in both modes so the icon matches isDefault, which is false for a new address.
        showDefault();
    }

    /**
     * Maps null to "" and returns any other value unchanged.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private void showDefault() {
        ivDefault.setImageResource(isDefault ? R.mipmap.icon_helper_drug_timeline_select : R.mipmap.default_circle);
    }

    @Override
    public void requestData() {

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tbv:
                finish();
                break;
            case R.id.tvLocation:
                chooseArea();
                break;
            case R.id.llDefault:
                // Only the local flag changes; nothing is sent until save.
                isDefault = !isDefault;
                showDefault();
                break;
            case R.id.tvNext:
                save();
                break;
        }
    }

    private void chooseArea() {
        // Builds a new picker on each tap, with init before setConfig and showCityPicker, and with
        // non-cyclic province, city and district wheels.
        CityPickerView mPicker = new CityPickerView();
        CityConfig cityConfig = new CityConfig.Builder().build();
        mPicker.init(this);
        cityConfig.setProvinceCyclic(false);
        cityConfig.setShowGAT(true);
        cityConfig.setCityCyclic(false);
        cityConfig.setDistrictCyclic(false);
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean prov, CityBean city, DistrictBean district) {
                // All six region fields are overwritten together so codes and names always come
                // from one selection; cancelling leaves the previous choice.
                provinceCode = prov.getId();
                cityCode = city.getId();
                areaCode = district.getId();
                provinceName = prov.getName();
                cityName = city.getName();
                areaName = district.getName();
                tvLocation.setText(provinceName + cityName + areaName);
            }

            @Override
            public void onCancel() {

            }
        });
        mPicker.showCityPicker();
    }

    /**
     * Checks run in order and the first failure toasts and returns, so at most one message shows.
     * The phone must be exactly 11 characters after trimming, and an empty provinceName means no
     * region was chosen.
     */
    private void save() {
        String name = etName.getText().toString().trim();
        String tel = etTel.getText().toString().trim();
        String detail = etAddDetail.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入收货人姓名");
            return;
        }
        if (tel.length() != 11) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(provinceName)) {
            toast("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            toast("请输入详细地址");
            return;
        }
        // 参数按 AddressModel 的顺序传：姓名、省市区编码、详细地址、电话、是否默认、省市区名称
        String defaultFlag = isDefault ? "1" : "0";
        // addressInfo decides between creating and updating; the update reuses the original id.
        if (addressInfo == null) {
            presenter.addAddress(this, name, provinceCode, cityCode, areaCode, detail, tel, defaultFlag, provinceName, cityName, areaName);
        } else {
            presenter.editAddress(this, addressInfo.id, name, provinceCode, cityCode, areaCode, detail, tel, defaultFlag, provinceName, cityName, areaName);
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
    public <T> void setData(T t, int flag) {
        if (flag == 0) {
            toast("添加成功");
            finish();
        } else if (flag == 1) {
            toast("修改成功");
            finish();
        }
    }

    @Override
    public void destroyResouce() {

    }
}
