/*
 * Shows the signed-in patient's name and phone at the top of the personal tab and sends each row
 * tap to its screen. Whenever the fragment resumes or becomes visible again, refresh either asks
 * IMyFragmentPres for the profile, which arrives later through setInfo, or resets the header to
 * its signed-out text and clears the cached info. onClick lets the customer service row through
 * without a session; any other tap while signed out starts the one-click login instead. The
 * settings screen and the invitation-code screen both read the cached info, so they depend on
 * setInfo having run.
 */
package com.lannevan.cf_hospitalapp.my.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.view.BaseFragment;
import com.lannevan.cf_hospitalapp.login.bean.BeanUserInfo;
import com.lannevan.cf_hospitalapp.mall.acitity.ChooseAddressActivity;
import com.lannevan.cf_hospitalapp.my.InvitationResult.InvitationResultActivity;
import com.lannevan.cf_hospitalapp.my.activity.CustomerService;
import com.lannevan.cf_hospitalapp.my.activity.HsOrderActivity;
import com.lannevan.cf_hospitalapp.my.activity.MRWebviewActivity;
import com.lannevan.cf_hospitalapp.my.activity.MyCodeActivity;
import com.lannevan.cf_hospitalapp.my.activity.MyDrugOrderActivity;
import com.lannevan.cf_hospitalapp.my.activity.MyInquiryListActivity;
import com.lannevan.cf_hospitalapp.my.activity.MyInterrogationActivity;
import com.lannevan.cf_hospitalapp.my.activity.SettingActivity2;
import com.lannevan.cf_hospitalapp.my.apply.ApplyOrder.ApplyOrderActivity;
import com.lannevan.cf_hospitalapp.my.presenter.IMyFragmentPres;
import com.lannevan.cf_hospitalapp.my.view.IMyFragmentView;
import com.lannevan.cf_hospitalapp.oneClick.OneClickLoginUtils;
import com.lannevan.cf_hospitalapp.register.activity.MyRegisterListActivity;
import com.lannevan.cf_hospitalapp.tbxl.aui.myht.MyHtActivity;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

/**
 * "我的"标签页：显示用户信息，各行进入个人中心的页面；未登录时点头部或需要登录的行去登录。
 */
public class MyFragment extends BaseFragment implements IMyFragmentView, View.OnClickListener {
    /**
     * Rows that share the onClick listener; a row added to the layout needs its id here and a
     * branch in onClick, or taps on it do nothing.
     */
    private static final int[] ROW_IDS = {R.id.tv_my_setting, R.id.tv_my_drug_order, R.id.tv_my_hs_order,
            R.id.tv_my_inquiry_order, R.id.tv_my_interrogation, R.id.tv_my_register, R.id.tv_my_address,
            R.id.tv_my_code, R.id.tv_my_invitation, R.id.tv_my_record, R.id.tv_my_apply,
            R.id.tv_my_service, R.id.tv_my_topic};

    /**
     * Created in onCreateView, before onResume can call refresh.
     */
    private IMyFragmentPres pres;
    /**
     * Last profile from setInfo; null until it arrives and again after a signed-out refresh, which
     * onClick checks before opening settings.
     */
    private BeanUserInfo info;
    private TextView tvName;
    private TextView tvPhone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fra_my, container, false);
        tvName = view.findViewById(R.id.tv_my_name);
        tvPhone = view.findViewById(R.id.tv_my_phone);
        // The header shares the listener, so a signed-out header tap starts login and a signed-in
        // one opens settings like the settings row.
        view.findViewById(R.id.ll_my_head).setOnClickListener(this);
        for (int id : ROW_IDS) {
            view.findViewById(id).setOnClickListener(this);
        }
        // The presenter is given this fragment, the IMyFragmentView whose setInfo and showErr
        // receive its results.
        pres = new IMyFragmentPres(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up a sign-in state that changed while another screen
        // was in front.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched by show/hide gets no onResume, so becoming visible again triggers
        // the same refresh.
        if (!hidden) {
            refresh();
        }
    }

    private void refresh() {
        if (SaveUtils.isLogin(getActivity())) {
            // The answer comes back asynchronously through setInfo or showErr; until then the
            // header keeps its old text and info keeps its old value.
            pres.myInfo("", getActivity());
        } else {
            // Dropping info stops a later session from reusing the previous user's profile before
            // its own arrives.
            info = null;
            tvName.setText("登录/注册");
            tvPhone.setText("登录后查看订单和问诊记录");
        }
    }

    @Override
    public void setInfo(BeanUserInfo entry) {
        info = entry;
        // Name falls back from nickName to realName to userName; for example an empty nickName
        // with realName set shows realName.
        String name = !TextUtils.isEmpty(entry.nickName) ? entry.nickName
                : !TextUtils.isEmpty(entry.realName) ? entry.realName : entry.userName;
        // If all three are empty the header shows a generic patient label.
        tvName.setText(TextUtils.isEmpty(name) ? "患者" : name);
        // A null mobile leaves the phone line blank, because TextView treats null text as empty.
        tvPhone.setText(entry.mobile);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Customer service is checked first because it is the only row that opens without a
        // session.
        if (id == R.id.tv_my_service) {
            open(CustomerService.class);
            return;
        }
        // Signed-out taps on every other row only start the one-click login; the tapped row is not
        // remembered, so the user taps it again after signing in.
        if (!SaveUtils.isLogin(getActivity())) {
            OneClickLoginUtils.getInstance().configLoginTokenPort(getActivity());
            OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(getActivity(), 5000);
            return;
        }
        if (id == R.id.tv_my_setting || id == R.id.ll_my_head) {
            // Settings receives the profile as an extra, so it waits for setInfo; a tap before the
            // profile loads only shows a toast.
            if (info == null) {
                Toast.makeText(getActivity(), "正在获取用户信息", Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(new Intent(getActivity(), SettingActivity2.class).putExtra("myInfoEntryData", info));
        } else if (id == R.id.tv_my_drug_order) {
            open(MyDrugOrderActivity.class);
        } else if (id == R.id.tv_my_hs_order) {
            open(HsOrderActivity.class);
        } else if (id == R.id.tv_my_inquiry_order) {
            open(MyInquiryListActivity.class);
        } else if (id == R.id.tv_my_interrogation) {
            open(MyInterrogationActivity.class);
        } else if (id == R.id.tv_my_register) {
            open(MyRegisterListActivity.class);
        } else if (id == R.id.tv_my_address) {
            open(ChooseAddressActivity.class);
        } else if (id == R.id.tv_my_code) {
            // The invitation-code screen opens even without a profile, receiving an empty codeStr
            // until setInfo has run.
            startActivity(new Intent(getActivity(), MyCodeActivity.class).putExtra("codeStr", info == null ? "" : info.code));
        } else if (id == R.id.tv_my_invitation) {
            open(InvitationResultActivity.class);
        } else if (id == R.id.tv_my_record) {
            open(MRWebviewActivity.class);
        } else if (id == R.id.tv_my_apply) {
            open(ApplyOrderActivity.class);
        } else if (id == R.id.tv_my_topic) {
            open(MyHtActivity.class);
        }
    }

    /**
     * Plain launch with no extras, used by every row that needs nothing from info.
     */
    private void open(Class<? extends Activity> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    /**
     * No loading indicator is shown on this tab.
     */
    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Presenter errors appear only as a toast; the header keeps whatever it showed before.
     */
    @Override
    public void showErr(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
