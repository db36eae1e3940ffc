/*
 * Binds doctor entries to rows that offer a phone call, a registration and an online consultation.
 * getView reuses rows through a holder kept in the tag. It marks a doctor as busy when the
 * doctor's id is in a fixed id list that is rebuilt on every bind, then wires click listeners that
 * capture the row's position and phone number. Registration and consultation both check a stored
 * login token first and open the login screen when it is empty. The call and the consultation each
 * request a runtime permission through PermissionUtil before starting their activity.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.DoctorByidBean;
import com.lannevan.cf_hospitalapp.ui.home.Home_ConsultingActivity;
import com.lannevan.cf_hospitalapp.ui.home.Submit_Regidstration;
import com.lannevan.cf_hospitalapp.ui.login.LoginUI;
import com.lannevan.cf_hospitalapp.util.GlideUtil;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;
import com.lannevan.cf_hospitalapp.util.permission.PermissionUtil;
import com.lannevan.cf_hospitalapp.util.permission.callback.PermissionResultAdapter;

import java.util.ArrayList;
import java.util.List;

public class Inquiry_List_Adapter extends BaseAdapter {
    Context context;
    List<DoctorByidBean.DataBean> list;
    /**
     * Busy doctor ids held as strings and shared by every row; getView clears and refills it on
     * each call, so it always holds the same fixed set after a bind.
     */
    List<String> listid=new ArrayList<>();

    private LayoutInflater inflater;

    public Inquiry_List_Adapter(Context context, List<DoctorByidBean.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position) != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHodler vh = null;
        // Inflated and looked up once per new row; recycled rows get the holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.inquiry_list_item, null);
            vh = new Inquiry_List_Adapter.ViewHodler();
            vh.img = (ImageView) convertView.findViewById(R.id.i_img);
            vh.name = (TextView) convertView.findViewById(R.id.i_name);
            vh.work = (TextView) convertView.findViewById(R.id.i_work);
            vh.des = (TextView) convertView.findViewById(R.id.i_dsc);
            vh.yuyue = (TextView) convertView.findViewById(R.id.i_yuyue);
            vh.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
            vh.tv_consulate= (TextView) convertView.findViewById(R.id.tv_consulate);
            vh.rl_horn= (RelativeLayout) convertView.findViewById(R.id.rl_horn);
            convertView.setTag(vh);
        } else {
            vh = (Inquiry_List_Adapter.ViewHodler) convertView.getTag();
        }
        // 繁忙中的医生id
        listid.clear();
        // Stored as strings so they can be compared with equals against the id text built in the
        // loop below.
        listid.add("3");
        listid.add("17");
        listid.add("105");
        listid.add("116");
        listid.add("117");
        listid.add("118");
        listid.add("120");
        listid.add("121");
        listid.add("122");
        listid.add("123");
        listid.add("124");
        listid.add("126");
        listid.add("127");
        listid.add("128");
        listid.add("130");
        listid.add("131");
        listid.add("132");
        listid.add("139");
        listid.add("140");
        listid.add("187");
        listid.add("188");

        // Compares the row's doctor id as text: an id of 17 gives "17", which matches, so the text
        // becomes "繁忙中" and the loop stops. An id found in no entry leaves "在线咨询". The list is
        // filled just above, so the loop always sets the text.
        for (int i = 0; i < listid.size(); i++) {
            // Appending "" turns the id into its text form, whatever type getDoctorid returns.
            String doctId=list.get(position).getDoctorid()+"";
            String s = listid.get(i);

            Log.e("===========",s+"doc=="+doctId);
            if (listid.get(i).equals(doctId)) {
                vh.tv_consulate.setText("繁忙中");
                break;
            } else {
                vh.tv_consulate.setText("在线咨询");
            }
        }
        vh.name.setText(list.get(position).getDoctorname());
        vh.work.setText(list.get(position).getDoctortitle());
        vh.des.setText(list.get(position).getEductdesc());
        // Captured as final so the click listener below dials the number this row was bound with.
        final String phone=list.get(position).getPhone();
        GlideUtil.getInstance().loadroundImage(context, vh.img, list.get(position).getImgurl(), false, 1);

        // Even positions get horn_2 and odd ones horn_1, e.g. position 0 gives horn_2.
        if (position%2 == 0) {
            //偶数
            vh.rl_horn.setBackgroundResource(R.mipmap.horn_2);
        }else{
            //奇数
            vh.rl_horn.setBackgroundResource(R.mipmap.horn_1);
        }
        // A new listener replaces the old one on each bind, so a recycled row dials the number of
        // the entry it now shows.
        vh.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty number shows a toast and returns before any permission request.
                if (TextUtils.isEmpty(phone)){
                    Toast.makeText(context,"电话号码为空！",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The call starts only in onPermissionGranted; the denied and rationale callbacks
                // just log, so nothing is dialed in those cases.
                PermissionUtil.getInstance().request(new String[]{"android.permission.CALL_PHONE"},new PermissionResultAdapter() {
                    @Override
                    public void onPermissionGranted(String... permissions) {
                        super.onPermissionGranted(permissions);
                        Intent intent = new Intent();
                        //Intent.ACTION_CALL是直接拨打电话界面
                        intent.setAction(Intent.ACTION_CALL);
                        // The number becomes a tel: URI, e.g. "123" gives tel:123, and ACTION_CALL
                        // is used with it.
                        Uri data = Uri.parse("tel:" +phone);
                        intent.setData(data);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onPermissionDenied(String... permissions) {
                        super.onPermissionDenied(permissions);
                        Log.e("tag","--------->onPermissionDenied");
                    }

                    @Override
                    public void onRationalShow(String... permissions) {
                        super.onRationalShow(permissions);
                        Log.e("tag","--------->onRationalShow");
                    }
                });

            }
        });
        vh.yuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty is true for both null and "", and either case sends the user
                // to the login screen with islogin "0" instead of registration.
                if(TextUtils.isEmpty(Utils.getDataOut(context,"token"))||Utils.getDataOut(context,"token").equals("")){
                    ToastUtil.showShort(context,"请先登录");
                    Intent intent=new Intent(context, LoginUI.class);
                    intent.putExtra("islogin","0");
                    context.startActivity(intent);
                }else{
                    // Passes the doctor's display fields and the id, as string extras, to the
                    // registration screen.
                    Intent intent=new Intent(context, Submit_Regidstration.class);
                    intent.putExtra("doctorname",list.get(position).getDoctorname()); //医生名字
                    intent.putExtra("doctortitle",list.get(position).getDoctortitle());//职称
                    intent.putExtra("eductdesc",list.get(position).getEductdesc());//教育
                    intent.putExtra("imgurl",list.get(position).getImgurl());//图片
                    intent.putExtra("hospitalname",list.get(position).getHospitalname());//医院
                    intent.putExtra("departname",list.get(position).getDepartname());//科室
                    intent.putExtra("doctorid",list.get(position).getDoctorid()+"");//id
                    context.startActivity(intent);
                }
            }
        });

        // The choice depends on the text set by the loop above, so that loop must run first; only
        // rows showing "在线咨询" get a consultation action.
        if(vh.tv_consulate.getText().toString().equals("在线咨询")){
            vh.tv_consulate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same token check as registration: a missing or empty token sends the
                    // user to login before any permission is asked.
                    if(TextUtils.isEmpty(Utils.getDataOut(context,"token"))||Utils.getDataOut(context,"token").equals("")){
                        ToastUtil.showShort(context,"请先登录");
                        Intent intent=new Intent(context, LoginUI.class);
                        intent.putExtra("islogin","0");
                        context.startActivity(intent);
                    }else{
                        // Audio recording permission is requested first; only a grant opens the
                        // consultation screen, with the hospital and doctor ids passed as strings.
                        PermissionUtil.getInstance().request(new String[]{"android.permission.RECORD_AUDIO"},new PermissionResultAdapter() {
                            @Override
                            public void onPermissionGranted(String... permissions) {
                                super.onPermissionGranted(permissions);
                                Intent intent=new Intent(context, Home_ConsultingActivity.class);
                                intent.putExtra("hospitalid",list.get(position).getHospitalid()+"");
                                intent.putExtra("doctorid",list.get(position).getDoctorid()+"");
                                context.startActivity(intent);
                            }

                            @Override
                            public void onPermissionDenied(String... permissions) {
                                super.onPermissionDenied(permissions);
                                Log.e("tag","--------->onPermissionDenied");
                            }

                            @Override
                            public void onRationalShow(String... permissions) {
                                super.onRationalShow(permissions);
                                Log.e("tag","--------->onRationalShow");
                            }
                        });
                    }
                }
            });
        } else {
            // 复用的视图不能保留上一行的咨询点击事件
            vh.tv_consulate.setOnClickListener(null);
        }
        return convertView;
    }

    /**
     * Caches the row's child views so getView looks them up only when the row is first inflated.
     */
    class ViewHodler {
        ImageView img;
        TextView name;
        TextView work;
        TextView des;
        TextView yuyue;
        TextView tv_phone;
        TextView tv_consulate;
        RelativeLayout rl_horn;

    }
}
