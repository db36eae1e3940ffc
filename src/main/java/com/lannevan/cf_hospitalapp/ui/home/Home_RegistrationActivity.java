/*
 * Lets the user pick a hospital and then one of its departments, and lists that department's
 * doctors; tapping a doctor opens the doctor details screen with that doctor's id. Control runs
 * from the hospital list to getAllDepartment to getDoctorBydid. Each step is a POST whose success
 * callback fills the next ListView and installs the click handler that starts the following step.
 * The callbacks share two fields: hospitalid is the hospital whose departments are loaded, and
 * isdefault makes the first department load after a hospital is chosen select department 0 on its
 * own. Each header row has two LinearLayouts that are swapped to show whether its dropdown panel
 * is open or closed.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.AllHospital_TypeAdapter;
import com.lannevan.cf_hospitalapp.adapter.Registration_List_Adapter;
import com.lannevan.cf_hospitalapp.adapter.Type_List_Adapter;
import com.lannevan.cf_hospitalapp.bean.AllDepartmentBean;
import com.lannevan.cf_hospitalapp.bean.AllHospitalBean;
import com.lannevan.cf_hospitalapp.bean.DoctorByidBean;
import com.lannevan.cf_hospitalapp.inquiry.DoctorDetails_Activity;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.registration_view)
public class Home_RegistrationActivity extends BaseActivity {

    /**
     * lin_hospirtal and lin_hospirtal1 are the closed and open forms of the hospital header, and
     * the click handlers show one while hiding the other; lin_room and lin_room1 do the same for
     * the department header.
     */
    @ViewInject(R.id.lin_hospirtal)
    private LinearLayout lin_hospirtal;
    @ViewInject(R.id.lin_hospirtal1)
    private LinearLayout lin_hospirtal1;
    @ViewInject(R.id.lin_room)
    private LinearLayout lin_room;
    @ViewInject(R.id.lin_room1)
    private LinearLayout lin_room1;
    /**
     * Panel holding hospital_list; it is shown when the hospital header is opened and hidden again
     * once a hospital is picked.
     */
    @ViewInject(R.id.hospital_type)
    LinearLayout hospital_type;
    @ViewInject(R.id.department_type)
    private LinearLayout department_type;
    @ViewInject(R.id.hospital_typelist)
    private ListView hospital_list;
    @ViewInject(R.id.department_typelist)
    private ListView department_list;
    @ViewInject(R.id.regist_list)
    private ListView regist_list;
    /**
     * tv_type1 with tv_choosehtype and tv_type2 with tv_choosedptype both receive the chosen
     * hospital and department names, so each name appears in two places.
     */
    @ViewInject(R.id.tv_type1)
    private TextView tv_type1;
    @ViewInject(R.id.tv_type2)
    private TextView tv_type2;
    @ViewInject(R.id.tv_choosehtype)
    private TextView tv_choosehtype;
    @ViewInject(R.id.tv_choosedptype)
    private TextView tv_choosedptype;


    /**
     * Hospital passed in the intent or picked from the list; hospitalid is the value sent to the
     * department request each time the department header is opened.
     */
    private String hospitalname;
    private String hospitalid;
    /**
     * True until a department list has loaded after a hospital was chosen; while it is true,
     * getAllDepartment selects the first department and loads its doctors.
     */
    private boolean isdefault=true;
    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("预约挂号");
        rightVisible("挂号记录");

        // Runs when either extra is non-empty, so a screen opened with a preset hospital loads its
        // departments, and through isdefault its first department's doctors, without any tap.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("hospitalid"))||!TextUtils.isEmpty(getIntent().getStringExtra("hospitalname"))){
            hospitalid=getIntent().getStringExtra("hospitalid");
            hospitalname=getIntent().getStringExtra("hospitalname");
            tv_type1.setText(hospitalname);
            tv_choosehtype.setText(hospitalname);
            getAllDepartment(hospitalid);
        }

    }

    @Override
    protected void prepareData() {

    }

    @Event({R.id.lin_hospirtal,R.id.tv_right,R.id.lin_hospirtal1,R.id.lin_room,R.id.lin_room1})
    private void onclick(View v){
        switch (v.getId()){
            case R.id.lin_hospirtal:  //医院
                // Opening the hospital panel closes the department panel and restores its closed
                // header, so only one panel shows; the hospital list is fetched again on every
                // open.
                hospital_type.setVisibility(View.VISIBLE);
                department_type.setVisibility(View.GONE);
                lin_hospirtal.setVisibility(View.GONE);
                lin_hospirtal1.setVisibility(View.VISIBLE);
                lin_room.setVisibility(View.VISIBLE);
                lin_room1.setVisibility(View.GONE);
                getAllHoapital();

                break;
            case R.id.lin_hospirtal1:
                // Closing the hospital panel only hides it and swaps the header back; no selection
                // changes.
                lin_hospirtal.setVisibility(View.VISIBLE);
                lin_hospirtal1.setVisibility(View.GONE);

                hospital_type.setVisibility(View.GONE);

                break;
            case R.id.lin_room:
                // Opening the department panel closes the hospital panel and reloads departments
                // for the current hospitalid; isdefault is normally false by now, so the chosen
                // department stays.
                lin_hospirtal.setVisibility(View.VISIBLE);
                lin_hospirtal1.setVisibility(View.GONE);
                lin_room.setVisibility(View.GONE);
                lin_room1.setVisibility(View.VISIBLE);

                hospital_type.setVisibility(View.GONE);
                department_type.setVisibility(View.VISIBLE);

                getAllDepartment(hospitalid);


                break;
            case R.id.lin_room1:
                lin_room.setVisibility(View.VISIBLE);
                lin_room1.setVisibility(View.GONE);
                department_type.setVisibility(View.GONE);
                break;
            case R.id.tv_right:
                startActivity(new Intent(this,AppointmentListActivity.class));

                break;
        }
    }

    private void getAllHoapital(){
        // Posts to the all-hospital endpoint and, on a parseable reply, binds the hospitals to
        // hospital_list; a JsonSyntaxException is printed and leaves the list as it was, and
        // network errors are ignored.
        String url=getResources().getString(R.string.host).concat(getString(R.string.getallhospital));
        RequestParams params=new RequestParams(url);
        params.addBodyParameter("ch","1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("所有医院",result.toString());
                try {
                    Gson gson=new Gson();
                    AllHospitalBean bean=gson.fromJson(result,AllHospitalBean.class);
                    // Declared final so the item listener below indexes the same list the adapter
                    // shows.
                    final List<AllHospitalBean.DataBean> alldata=bean.getData();

                    AllHospital_TypeAdapter type_hospital_adapter=new AllHospital_TypeAdapter(Home_RegistrationActivity.this,alldata);
                    hospital_list.setAdapter(type_hospital_adapter);
                    hospital_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The numeric id is turned into a string by appending "" (for example
                            // 12 becomes "12") and stored in the field, so later department
                            // reloads use this hospital.
                            hospitalid=alldata.get(position).getHospitalid()+"";
                            // This local shadows the field: the name goes only to the two labels,
                            // and the hospitalname field keeps its earlier value.
                            String hospitalname=alldata.get(position).getHospitalname();

                            tv_type1.setText(hospitalname);
                            tv_choosehtype.setText(hospitalname);
                            hospital_type.setVisibility(View.GONE);
                            department_type.setVisibility(View.GONE);
                            lin_hospirtal.setVisibility(View.VISIBLE);
                            lin_hospirtal1.setVisibility(View.GONE);
                            // The department request finishes asynchronously, so setting isdefault
                            // on the next line still happens before its success callback reads the
                            // flag, and the new hospital's first department is auto-selected.
                            getAllDepartment(hospitalid);
                            isdefault=true;
                        }
                    });



                }catch (JsonSyntaxException ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //所有科室
    private void getAllDepartment(String hospitalid){
        // Posts hospitalid to the department endpoint; the success callback may auto-select the
        // first department and always rebinds department_list.
        String url=getResources().getString(R.string.host).concat(getString(R.string.getalldepartment));
        final RequestParams params=new RequestParams(url);
        params.addBodyParameter("hospitalid",hospitalid);
        params.addBodyParameter("ch","1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Log.e("keshi=",result.toString());
                Gson gson=new Gson();
                AllDepartmentBean bean=gson.fromJson(result.toString(),AllDepartmentBean.class);
                final List<AllDepartmentBean.DataBean> data=bean.getData();
                if (isdefault){
                    // With an empty list nothing is selected and the doctor list keeps its
                    // previous contents, but isdefault is still cleared below.
                    if (data.size()>0){
                        tv_type2.setText(data.get(0).getDepartmentname());
                        tv_choosedptype.setText(data.get(0).getDepartmentname());
                        String  departid=data.get(0).getDepartmentid()+"";
                        // The hospital id sent for doctors comes from the department record, not
                        // from this method's parameter.
                        String hospitalid=data.get(0).getHospitalid()+"";
                        getDoctorBydid(departid,hospitalid);
                    }
                }
                // Cleared after every load, so reopening the department panel refills the list
                // without replacing the chosen department.
                isdefault=false;

                Type_List_Adapter dlist_adapter=new Type_List_Adapter(Home_RegistrationActivity.this,data);
                department_list.setAdapter(dlist_adapter);
                department_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Choosing a department updates both labels, loads its doctors and closes
                        // both panels, restoring the closed department header.
                        tv_type2.setText(data.get(position).getDepartmentname());
                        tv_choosedptype.setText(data.get(position).getDepartmentname());
                        String  departid=data.get(position).getDepartmentid()+"";
                        String hospitalid=data.get(position).getHospitalid()+"";
                        getDoctorBydid(departid,hospitalid);
                        hospital_type.setVisibility(View.GONE);
                        department_type.setVisibility(View.GONE);
                        lin_room.setVisibility(View.VISIBLE);
                        lin_room1.setVisibility(View.GONE);

                    }
                });
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //根据院的ID和科室获取医生列表
    private void getDoctorBydid(String departid,String hospitalid){
        // Posts the hospital and department ids and binds the returned doctors to regist_list,
        // replacing any earlier adapter; a JsonSyntaxException is printed and the list is left
        // unchanged.
        String url=getResources().getString(R.string.host).concat(getString(R.string.getdoctorbydid));
        RequestParams params=new RequestParams(url);
        params.addBodyParameter("hospitalid",hospitalid);
        params.addBodyParameter("departid",departid);
        params.addBodyParameter("ch","1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("医生列表=",result.toString());
                try {
                    Gson gson=new Gson();
                    DoctorByidBean bean=gson.fromJson(result.toString(),DoctorByidBean.class);
                    final List<DoctorByidBean.DataBean> data=bean.getData();
                    Registration_List_Adapter registration_list_adapter=new Registration_List_Adapter(Home_RegistrationActivity.this,data);
                    regist_list.setAdapter(registration_list_adapter);
                    regist_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent=new Intent(Home_RegistrationActivity.this, DoctorDetails_Activity.class);
                            // The doctor id goes to the details screen as a string extra under
                            // "doctorid", the same key the banner in Home_ScreenActivity uses.
                            intent.putExtra("doctorid",data.get(position).getDoctorid()+"");
                            startActivity(intent);
                        }
                    });

                }catch (JsonSyntaxException ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


}
