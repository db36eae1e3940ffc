/*
 * Lists doctors from MyDoctorBean.DataBean records, showing each one's photo, name, title and
 * description, with three actions per row. Tapping the phone entry places a call once the call
 * permission is granted. Tapping the booking entry opens Submit_Regidstration with the doctor's
 * details. The consult entry opens Home_ConsultingActivity after the audio permission is granted,
 * but only for doctors whose id is not in listid, and those in listid are labelled busy instead.
 * getView fills listid on its first call, decides the consult label, and then wires the listeners
 * based on that label. Rows are recycled through a ViewHodler stored as the view's tag.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.Manifest;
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
import android.widget.TextView;
import android.widget.Toast;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.MyDoctorBean;
import com.lannevan.cf_hospitalapp.ui.home.Home_ConsultingActivity;
import com.lannevan.cf_hospitalapp.ui.home.Submit_Regidstration;
import com.lannevan.cf_hospitalapp.util.GlideUtil;
import com.lannevan.cf_hospitalapp.util.permission.PermissionUtil;
import com.lannevan.cf_hospitalapp.util.permission.callback.PermissionResultAdapter;

import java.util.ArrayList;
import java.util.List;

public class Home_MyDoctorList_Adapter extends BaseAdapter {
    Context context;
    List<MyDoctorBean.DataBean> list;
    private LayoutInflater inflater;

    public Home_MyDoctorList_Adapter(Context context, List<MyDoctorBean.DataBean> list) {
        super();
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows no doctors, so the adapter can be created before the request returns.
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
    public View getView(final int position, View converView, ViewGroup parent) {
        ViewHodler vh;
        // Only a fresh view is inflated and searched for its seven children. Recycled views bring
        // their holder in the tag.
        if (converView == null) {
            converView = inflater.inflate(R.layout.inquiry_list_item, null);
            vh = new ViewHodler();
            vh.img = (ImageView) converView.findViewById(R.id.i_img);
            vh.name = (TextView) converView.findViewById(R.id.i_name);
            vh.work = (TextView) converView.findViewById(R.id.i_work);
            vh.des = (TextView) converView.findViewById(R.id.i_dsc);
            vh.yuyue = (TextView) converView.findViewById(R.id.i_yuyue);
            vh.tv_phone = (TextView) converView.findViewById(R.id.tv_phone);
            vh.tv_consulate = (TextView) converView.findViewById(R.id.tv_consulate);
            converView.setTag(vh);
        } else {
            vh = (ViewHodler) converView.getTag();
        }
        // ids of doctors shown as busy
        if (listid.isEmpty()) {
            // The list is filled lazily, and the isEmpty check keeps later getView calls from
            // adding the same ids again.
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
        }
        // The label is rewritten on every pass until a match breaks the loop. For doctor id 17,
        // pass 0 ("3") writes the online label and pass 1 ("17") writes the busy one and stops.
        // For an id in none of the entries, the last pass leaves the online label. This overwrites
        // any label a recycled row carried.
        for (int i = 0; i < listid.size(); i++) {
            // Appending "" makes the id a string whatever getDoctorid returns, so equals compares
            // text with text.
            String id = list.get(position).getDoctorid() + "";
            String ids = listid.get(i) + "";
            Log.e("===========", ids + "doc==" + id);
            if (listid.get(i).equals(id)) {
                vh.tv_consulate.setText("繁忙中");
                break;
            } else {
                vh.tv_consulate.setText("在线咨询");
            }

        }

        vh.name.setText(list.get(position).getDoctorname());
        vh.work.setText(list.get(position).getDoctortitle());
        vh.des.setText(list.get(position).getEductdesc());
        // The number is copied into a final local so the anonymous listener can read it after
        // getView returns.
        final String phone = list.get(position).getPhone();
        GlideUtil.getInstance().loadroundImage(context, vh.img, list.get(position).getImgurl(), false, 1);
        vh.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty is true for both null and "", so either case shows the toast
                // and no call is attempted.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(context, "电话号码为空！", Toast.LENGTH_SHORT).show();
                } else {
                    // The call is placed only in onPermissionGranted. Denial and the rationale
                    // callback just log, so the tap then does nothing visible.
                    PermissionUtil.getInstance().request(new String[]{Manifest.permission.CALL_PHONE}, new PermissionResultAdapter() {
                        @Override
                        public void onPermissionGranted(String... permissions) {
                            super.onPermissionGranted(permissions);
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_CALL);
                            // ACTION_CALL with a "tel:" URI dials the number directly instead of
                            // opening the dialer, which is why CALL_PHONE is requested first.
                            Uri data = Uri.parse("tel:" + phone);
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
            }
        });
        // The booking screen gets the doctor's display fields and id as String extras. They are
        // read from the list at tap time, using the position captured when the row was bound.
        vh.yuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Submit_Regidstration.class);
                intent.putExtra("doctorname", list.get(position).getDoctorname());
                intent.putExtra("doctortitle", list.get(position).getDoctortitle());
                intent.putExtra("eductdesc", list.get(position).getEductdesc());
                intent.putExtra("imgurl", list.get(position).getImgurl());
                intent.putExtra("hospitalname", list.get(position).getHospitalname());
                intent.putExtra("departname", list.get(position).getDepartname());
                intent.putExtra("doctorid", list.get(position).getDoctorid() + "");
                context.startActivity(intent);

            }
        });

        // This check must come after the loop above, because it reads the label the loop just
        // wrote for this doctor. Only doctors labelled online get a consult handler.
        if (vh.tv_consulate.getText().toString().equals("在线咨询")){
            vh.tv_consulate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // RECORD_AUDIO is requested before the consult screen opens. That screen
                    // starts only from the granted callback.
                    PermissionUtil.getInstance().request(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionResultAdapter() {
                        @Override
                        public void onPermissionGranted(String... permissions) {
                            super.onPermissionGranted(permissions);
                            Intent intent = new Intent(context, Home_ConsultingActivity.class);
                            // The hospital and doctor ids are passed as strings, built by
                            // appending "" to the getters' values.
                            intent.putExtra("hospitalid", list.get(position).getHospitalid() + "");
                            intent.putExtra("doctorid", list.get(position).getDoctorid() + "");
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
        } else {
            // a recycled row must not keep the listener of the doctor shown before
            vh.tv_consulate.setOnClickListener(null);
        }

        return converView;
    }

    class ViewHodler {
        TextView name, work, yuyue, des, tv_phone, tv_consulate;
        ImageView img;
    }

    /**
     * One list serves every row of this adapter instance. Field initialisation runs at
     * construction, so it is non-null and empty on the first getView, which then fills it once.
     */
    List<String> listid = new ArrayList<String>();
}
