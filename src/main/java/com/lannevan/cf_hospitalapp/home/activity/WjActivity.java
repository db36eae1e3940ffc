/*
 * Runs a five-question questionnaire before a nucleic acid test booking, then sends the user on to
 * number selection. Each tapped answer row swaps the check icons of its question and records the
 * choice in one of sta1..sta5. The submit button checks that all five questions are answered, then
 * either starts one-click login or sends the answers to the presenter as a comma-separated string.
 * The presenter's result arrives in setData, which saves the commitment ID and opens
 * ChooseNumActivity with the returned hospital and department details. The title bar offers WeChat
 * sharing, and a call row checks the phone permission before dialling.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.adapter.BeanWjInfo;
import com.lannevan.cf_hospitalapp.home.presenter.ZbContract;
import com.lannevan.cf_hospitalapp.home.presenter.ZbPresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.oneClick.OneClickLoginUtils;
import com.lannevan.cf_hospitalapp.register.activity.ChooseNumActivity;
import com.lannevan.cf_hospitalapp.register.bean.HosDeatialData;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.ShareUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.ActionSheetDialog;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*核酸预约问卷
 */
public class WjActivity extends BaseActivity<ZbContract.IZbView, ZbPresenter<ZbContract.IZbView>> implements ZbContract.IZbView {
    @BindView(R.id.tbv)
    TitleBackBarView tbv;
    @BindView(R.id.iv1_false)
    ImageView iv1False;
    @BindView(R.id.iv1_true)
    ImageView iv1True;
    @BindView(R.id.iv2_false)
    ImageView iv2False;
    @BindView(R.id.iv2_true)
    ImageView iv2True;
    @BindView(R.id.iv3_false)
    ImageView iv3False;
    @BindView(R.id.iv3_true)
    ImageView iv3True;
    @BindView(R.id.iv4_false)
    ImageView iv4False;
    @BindView(R.id.iv4_true)
    ImageView iv4True;
    @BindView(R.id.iv5_false)
    ImageView iv5False;
    @BindView(R.id.iv5_true)
    ImageView iv5True;
    @BindView(R.id.iv6_false)
    ImageView iv6False;
    @BindView(R.id.lin1_true)
    LinearLayout lin1True;
    @BindView(R.id.lin1_false)
    LinearLayout lin1False;
    @BindView(R.id.lin2_true)
    LinearLayout lin2True;
    @BindView(R.id.lin2_false)
    LinearLayout lin2False;
    @BindView(R.id.lin3_true)
    LinearLayout lin3True;
    @BindView(R.id.lin3_false)
    LinearLayout lin3False;
    @BindView(R.id.lin4_true)
    LinearLayout lin4True;
    @BindView(R.id.lin4_false)
    LinearLayout lin4False;
    @BindView(R.id.lin5_true)
    LinearLayout lin5True;
    @BindView(R.id.lin5_false)
    LinearLayout lin5False;

    /**
     * Answer state for each question: 0 means unanswered, 1 is the true row and 2 is the false
     * row.
     */
    private int sta1 = 0;
    private int sta2 = 0;
    private int sta3 = 0;
    private int sta4 = 0;
    /**
     * Question 5 has three choices (1, 2 and 3), so its unanswered value is -1 instead of 0.
     * checkState tests each question against its own starting value.
     */
    private int sta5 = -1;


    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * Built fresh in setData from the presenter's result and passed to ChooseNumActivity.
     */
    private HosDeatialData hospitalInfo;
    /**
     * Read from the launching intent in initData and sent with each successful share report; it is
     * null if the extra was absent.
     */
    private String id;

    @Override
    public void showDialog() {
        showProgressDialog();
    }

    @Override
    public void hideDialog() {
        dismissProgressDialog();
    }

    @Override
    public void showErrorMess(String message) {
        toast(message);
    }

    @Override
    public void setData(Object data, int position) {
        BeanWjInfo info = (BeanWjInfo) data;
        // The commitment ID is both saved under "comId" and passed as the "comid" extra, so the
        // next screens can read it either way.
        SaveUtils.put(this, "comId", info.commitmentId);
        hospitalInfo = new HosDeatialData();
        hospitalInfo.setHospitalid(info.hospitalId);
        hospitalInfo.setHospitalname(info.hospitalName);
        Intent intent = new Intent(this, ChooseNumActivity.class);
        intent.putExtra("hospitalInfo", hospitalInfo);
        intent.putExtra("departid", info.depId);
        intent.putExtra("registerId", info.outId);
        intent.putExtra("registerName", info.outName);
        intent.putExtra("departname", info.depName);
        intent.putExtra("comid", info.commitmentId);
        startActivity(intent);
    }

    @Override
    public int setViewid() {
        return R.layout.act_wj;
    }

    @Override
    protected ZbPresenter<ZbContract.IZbView> createPresenter() {
        return new ZbPresenter<>();
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        // Binding must happen first, because the listeners below are set on the injected tbv and
        // the @OnClick handler depends on it.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // One-click login is set up here so the submit button can request a login token later
        // without further setup.
        OneClickLoginUtils.getInstance().init(this);
        tbv.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                finish();
            }
        });
        tbv.setRightImage(getResources().getDrawable(R.mipmap.btn_fx));
        tbv.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                chooseProferm();
            }
        });
    }

    private int type;

    /**
     * Shows a sheet with two WeChat targets; each item shares to its platform and then records 1
     * or 2 in type.
     */
    private void chooseProferm() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("微信好友", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                share(SHARE_MEDIA.WEIXIN);
                                type = 1;
                            }
                        })
                .addSheetItem("微信朋友圈", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                        type = 2;
                    }
                })
                .show();
    }

    /**
     * Shares a web page with a fixed title, text and logo to the chosen platform. The share count
     * is reported to the server with "1" and the questionnaire id only after the share callback
     * reports success. The request runs on an IO thread and is handled on the main thread: a
     * failure shows a network toast, and a success only logs the response.
     */
    private void share(SHARE_MEDIA type) {

        ShareUtils.shareWeb(true, WjActivity.this, "https://app.hospital.example/api/app/share/shareNucleic",
                "新冠病毒核酸检测预约", "示例医疗中心已开展新冠病毒核酸检测，点击马上预约！", "", R.mipmap.share_logo, type
                , new ShareUtils.CallBack() {//点击分享的回调
                    @Override
                    public void shareSuccess() {
                        RetrofitUtils.getInstance()
                                .create(HttpService.class)
                                .shareCountHs("1", id)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<String>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Toast.makeText(WjActivity.this, "网络不佳，请检查网络", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onNext(String result) {
                                        Log.i("tag", result);
                                    }
                                });

                    }
                });
    }


    /**
     * One handler serves every answer row, the submit button and the call row, and it dispatches
     * on the clicked view's ID.
     */
    @OnClick({R.id.lin1_true, R.id.lin1_false,
            R.id.lin2_true, R.id.lin2_false,
            R.id.lin3_true, R.id.lin3_false,
            R.id.lin4_true, R.id.lin4_false,
            R.id.lin5_true, R.id.lin6_false,
            R.id.btn_sub, R.id.lin_call, R.id.lin5_false})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.lin1_true:
                // change highlights the first icon and clears the second, so choosing one answer
                // always deselects the other answer of the same question.
                change(iv1True, iv1False);
                sta1 = 1;
                break;
            case R.id.lin1_false:
                change(iv1False, iv1True);
                sta1 = 2;
                break;
            case R.id.lin2_true:
                change(iv2True, iv2False);
                sta2 = 1;
                break;
            case R.id.lin2_false:
                change(iv2False, iv2True);
                sta2 = 2;
                break;
            case R.id.lin3_true:
                change(iv3True, iv3False);
                sta3 = 1;
                break;
            case R.id.lin3_false:
                change(iv3False, iv3True);
                sta3 = 2;
                break;
            case R.id.lin4_true:
                change(iv4True, iv4False);
                sta4 = 1;
                break;
            case R.id.lin4_false:
                change(iv4False, iv4True);
                sta4 = 2;
                break;
            // Question 5 spans three icons (iv5True, iv5False and iv6False), and each choice
            // highlights one and resets the other two. For example, tapping the third row sets
            // sta5 to 3, shows iv6False as selected and clears iv5True and iv5False.
            case R.id.lin5_true:
                change(iv5True, iv5False);
                iv6False.setImageResource(R.mipmap.btn_normal);
                sta5 = 1;
                break;
            case R.id.lin5_false:
                change(iv5False, iv5True);
                iv6False.setImageResource(R.mipmap.btn_normal);
                sta5 = 2;
                break;
            case R.id.lin6_false:
                change(iv6False, iv5True);
                iv5False.setImageResource(R.mipmap.btn_normal);
                sta5 = 3;
                break;
            case R.id.btn_sub:
                // checkState shows a toast for the first unanswered question and returns false, so
                // nothing is sent while any answer is missing.
                if (!checkState()) {
                    return;
                }
                // Without a saved login, this tap only starts one-click login: a progress dialog,
                // token port setup and a token request with a 5000 timeout. The answers are not
                // sent on this tap, so the user must tap submit again after logging in.
                if (!SaveUtils.isLogin(this)) {//未登录
                    OneClickLoginUtils.getInstance().showProgressDialog(this);
                    OneClickLoginUtils.getInstance().configLoginTokenPort(this);
                    OneClickLoginUtils.getInstance().mAlicomAuthHelper.getLoginToken(this, 5000);
                } else {//已登录
                    // The answers are joined in question order; for example, sta1=1, sta2=2,
                    // sta3=1, sta4=1 and sta5=3 give "1,2,1,1,3".
                    presenter.sendWjMess(this, sta1 + "," + sta2 + "," + sta3 + "," + sta4 + "," + sta5);
                }
                break;
            case R.id.lin_call:
                getCallPer();
                break;
        }
    }

    /**
     * Calls straight away if CALL_PHONE is already granted. Otherwise it asks for the permission
     * with request code 20, and the call continues in onRequestPermissionsResult.
     */
    private void getCallPer() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            callPhoneNum();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE}, 20);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for request code 20 leads to the call dialog; a denial or an empty result,
        // as from a cancelled request, does nothing.
        if (requestCode == 20 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callPhoneNum();
        }
    }

    /**
     * Asks for confirmation before dialling. ACTION_CALL places the call directly, which is why
     * CALL_PHONE must be granted before this runs.
     */
    public void callPhoneNum() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setMessage("010-55550123")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Tracker.onClick(dialog, which);
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Tracker.onClick(dialog, which);
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" + "01055550123"));
                        startActivity(intent);
                    }
                }).show();
    }

    /**
     * Checks the questions in order and reports only the first one missing.
     */
    private boolean checkState() {
        if (sta1 == 0) {
            toast("问题1为必选项目");
            return false;
        }
        if (sta2 == 0) {
            toast("问题2为必选项目");
            return false;
        }
        if (sta3 == 0) {
            toast("问题3为必选项目");
            return false;
        }
        if (sta4 == 0) {
            toast("问题4为必选项目");
            return false;
        }
        if (sta5 == -1) {
            toast("问题5为必选项目");
            return false;
        }
        return true;
    }

    /**
     * The first argument gets the selected image and the second gets the unselected one.
     */
    private void change(ImageView imgYes, ImageView imgNo) {
        imgYes.setImageResource(R.mipmap.btn_pre);
        imgNo.setImageResource(R.mipmap.btn_normal);
    }

    @Override
    public void destroyResouce() {

    }
}
