/*
 * Shows a grid of services for the current hospital and sends each tap to another screen, by grid
 * position 0 through 12. setControlBasis copies the hospital id, name and coordinates from the
 * launching intent into fields. initview then installs the adapter and a click handler that reads
 * those fields at tap time. Most positions first require a stored, non-empty "token" and otherwise
 * send the user to LoginUI. Positions 6, 7, 8 and 12 open without that check.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.MoreTabAdapter;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.ui.TabUI;
import com.lannevan.cf_hospitalapp.ui.login.LoginUI;
import com.lannevan.cf_hospitalapp.utils.Utils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.more_service_layout)
public class MoreServiceActivity extends BaseActivity {
    @ViewInject(R.id.more_gv_tab)
    private GridView gridView;
    /**
     * These four fields are read only inside the click handler, so they hold whatever
     * setControlBasis copied in. They stay null when the intent had no such extras.
     */
    private String hospitalid;
    private String hospitalname;
    private String mlongitude;
    private String mlatitude;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("更多服务");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("hospitalid"))||TextUtils.isEmpty(getIntent().getStringExtra("hospitalname"))){
            hospitalid=getIntent().getStringExtra("hospitalid");
            hospitalname=getIntent().getStringExtra("hospitalname");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("mlatitude"))||TextUtils.isEmpty(getIntent().getStringExtra("mlongitude"))){
            mlatitude=getIntent().getStringExtra("mlatitude");
            mlongitude=getIntent().getStringExtra("mlongitude");
        }

        initview();
    }

    private void initview() {
            // The switch below maps each position to a service. Its cases must stay in the same
            // order as the items MoreTabAdapter shows, or taps open the wrong screen. Positions
            // without a case do nothing.
            gridView.setAdapter(new MoreTabAdapter(this));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    switch (i) {
                        case 0:
                            // The user counts as logged in only when getDataOut returns a
                            // non-null, non-empty token. This check is repeated in each protected
                            // case.
                            if (!TextUtils.isEmpty(Utils.getDataOut(MoreServiceActivity.this, "token"))
                                    && !Utils.getDataOut(MoreServiceActivity.this, "token").equals("")) {
                                Intent intent=new Intent(MoreServiceActivity.this,MyDoctor_Activity.class);
                                // MyDoctor_Activity uses type "0" for the user's own doctors.
                                // Position 1 passes "1", which selects the consulted-doctors
                                // endpoint instead.
                                intent.putExtra("type","0");
                                startActivity(intent);
                            } else {
                                gologin();
                            }
                            break;
                        case 1:
                            if (!TextUtils.isEmpty(Utils.getDataOut(MoreServiceActivity.this, "token"))
                                    && !Utils.getDataOut(MoreServiceActivity.this, "token").equals("")) {
                                Intent intent=new Intent(MoreServiceActivity.this,MyDoctor_Activity.class);
                                intent.putExtra("type","1");
                                startActivity(intent);
                            } else {
                                gologin();
                            }
                            break;
                        case 2:
                            if (!TextUtils.isEmpty(Utils.getDataOut(MoreServiceActivity.this, "token"))
                                    && !Utils.getDataOut(MoreServiceActivity.this, "token").equals("")) {
                                startActivity(new Intent(MoreServiceActivity.this, Home_PatientReport.class));
                            } else {
                                gologin();
                            }
                            break;
                        case 3:
                            //居家探
                            if (!TextUtils.isEmpty(Utils.getDataOut(MoreServiceActivity.this, "token"))
                                    && !Utils.getDataOut(MoreServiceActivity.this, "token").equals("")) {
                                // Positions 3 and 4 open the same screen and differ only in the
                                // type extra, "1" or "2".
                                Intent intent2 = new Intent(MoreServiceActivity.this, Home_NursingActivity.class);
                                intent2.putExtra("type", "1");
                                startActivity(intent2);
                            } else {
                                gologin();
                            }
                            break;
                        case 4:
                            if (!TextUtils.isEmpty(Utils.getDataOut(MoreServiceActivity.this, "token"))
                                    && !Utils.getDataOut(MoreServiceActivity.this, "token").equals("")) {
                                //来院
                                Intent intent2 = new Intent(MoreServiceActivity.this, Home_NursingActivity.class);
                                intent2.putExtra("type", "2");
                                startActivity(intent2);
                            } else {
                                gologin();
                            }
                            break;
                        case 5:
                            //用药提醒
                            if (!TextUtils.isEmpty(Utils.getDataOut(MoreServiceActivity.this, "token"))
                                    && !Utils.getDataOut(MoreServiceActivity.this, "token").equals("")) {
                                startActivity(new Intent(MoreServiceActivity.this, Home_DrugremindList.class));
                            } else {
                                gologin();
                            }
                            break;
                        case 6:
                            //周边设施
                            Intent intent3 = new Intent(MoreServiceActivity.this, Home_PeripheralActivity.class);
                            intent3.putExtra("hospitalid", hospitalid);
                            intent3.putExtra("hospitalname", hospitalname);
                            intent3.putExtra("mlongitude", mlongitude);
                            intent3.putExtra("mlatitude", mlatitude);
                            startActivity(intent3);
                            break;

                        case 7:
                            //保险服务
                            Intent intent4 = new Intent();
                            // Sends a view intent for a fixed web address, leaving it to whatever
                            // app on the device handles that link.
                            intent4.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse("https://insurance.example/cms/wwwroot/life/1101B20170508004.shtml?userId=USER_ID&apInside=0&from=singlemessage&isappinstalled=0");
                            intent4.setData(content_url);
                            startActivity(intent4);
                            break;

                        case 8:
                            //语音诊断
                            TabUI.getTabUI().setTab(1);
                            finish();
                            break;

                        case 9:
                            //图文会诊
                            if (!TextUtils.isEmpty(Utils.getDataOut(MoreServiceActivity.this, "token"))
                                    && !Utils.getDataOut(MoreServiceActivity.this, "token").equals("")) {
                                Intent intent5 = new Intent(MoreServiceActivity.this, Home_ConsultingActivity.class);
                                intent5.putExtra("hospitalid", hospitalid);
                                // An empty doctorid is passed, so no particular doctor is named
                                // for this consultation.
                                intent5.putExtra("doctorid", "");
                                startActivity(intent5);
                            } else {
                                // Does the same as gologin, but written inline.
                                makeText("请先登录");
                                Intent intent = new Intent(MoreServiceActivity.this, LoginUI.class);
                                intent.putExtra("islogin", "0");
                                startActivity(intent);
                            }
                            break;

                        case 10:
                            //挂号缴费查询
                            if (!TextUtils.isEmpty(Utils.getDataOut(MoreServiceActivity.this, "token"))
                                    && !Utils.getDataOut(MoreServiceActivity.this, "token").equals("")) {
                                Intent intent6 = new Intent(MoreServiceActivity.this, Home_ScreenActivity.class);
                                intent6.putExtra("hospitalid", hospitalid);
                                intent6.putExtra("hospitalname", hospitalname);
                                startActivity(intent6);
                            } else {
                                gologin();
                            }
                            break;

                        case 11:
                            //哪里挂号
                            if (!TextUtils.isEmpty(Utils.getDataOut(MoreServiceActivity.this, "token"))
                                    && !Utils.getDataOut(MoreServiceActivity.this, "token").equals("")) {
                                Intent intent9 = new Intent(MoreServiceActivity.this, Home_RegistrationActivity.class);
                                intent9.putExtra("hospitalid", hospitalid);
                                intent9.putExtra("hospitalname", hospitalname);
                                startActivity(intent9);
                            } else {
                                gologin();
                            }
                            break;

                        case 12:
                            //宝宝计划
                            Intent intent16 = new Intent(MoreServiceActivity.this, Home_BabyFragment.class);
                            intent16.putExtra("hospitalid", hospitalid);
                            intent16.putExtra("hospitalname", hospitalname);
                            startActivity(intent16);
                            break;
                    }
                }
            });
    }

    @Override
    protected void prepareData() {

    }

    /**
     * Shows the login prompt through BaseActivity.makeText and starts LoginUI with islogin "0".
     * This activity is not finished, so it stays in the back stack behind the login screen.
     */
    private void gologin(){
        MoreServiceActivity.this.makeText("请先登录");
        Intent intent=new Intent(MoreServiceActivity.this,LoginUI.class);
        intent.putExtra("islogin","0");
        startActivity(intent);
    }
}
