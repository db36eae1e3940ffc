/*
 * Lists doctors from DoctorByidBean.DataBean, with each registration_item row showing photo, name,
 * title and description plus a tv_yuyue view that starts a booking. Tapping that view checks the
 * value returned for the key token. If it is empty, a short toast is shown and LoginUI opens with
 * islogin set to "0". Otherwise Submit_Regidstration opens, carrying the doctor's details as
 * string extras. Row views are cached in a ViewHodler tag and rebound on every call.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.DoctorByidBean;
import com.lannevan.cf_hospitalapp.ui.home.Submit_Regidstration;
import com.lannevan.cf_hospitalapp.ui.login.LoginUI;
import com.lannevan.cf_hospitalapp.util.GlideUtil;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;

import java.util.List;

public class Registration_List_Adapter extends BaseAdapter {
    Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference; a null list gives zero rows.
     */
    List<DoctorByidBean.DataBean> list;

    public Registration_List_Adapter(Context context, List<DoctorByidBean.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the doctor record at the position; an out-of-range index throws from List.get.
        return list.get(position) != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * position is final so the click handler created below can capture it.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHodler vh = null;
        // A row is inflated and its holder built only when no recycled view is supplied.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.registration_item, null);
            vh = new ViewHodler();
            vh.text_yuyue = (TextView) convertView.findViewById(R.id.tv_yuyue);
            vh.doctor_img = (ImageView) convertView.findViewById(R.id.doctor_img);
            vh.txt_doctorname = (TextView) convertView.findViewById(R.id.txt_doctorname);
            vh.txt_doctorwork = (TextView) convertView.findViewById(R.id.txt_doctorwork);
            vh.txt_doctordes = (TextView) convertView.findViewById(R.id.txt_doctordes);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        // Name, title and description are rewritten on every call so a recycled row drops the
        // previous doctor's text.
        vh.txt_doctorname.setText(list.get(position).getDoctorname());
        vh.txt_doctorwork.setText(list.get(position).getDoctortitle());
        vh. txt_doctordes.setText(list.get(position).getEductdesc());
        // The photo load is started on every bind, replacing the image a recycled row showed
        // before.
        GlideUtil.getInstance().loadImage(context,vh.doctor_img,list.get(position).getImgurl(),false);
        // A new handler replaces the previous one on each call, so a recycled row always books the
        // doctor now at position, not the one it showed before.
        vh.text_yuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty is true for both null and an empty string, so either result
                // sends the user to log in first.
                if (TextUtils.isEmpty(Utils.getDataOut(context,"token"))) {
                    ToastUtil.showShort(context, "请先登录");
                    Intent intent_login =new Intent(context, LoginUI.class);
                    // The login screen gets islogin as the string "0".
                    intent_login.putExtra("islogin", "0");
                    context.startActivity(intent_login);
                } else {
                    // Each detail is put under a fixed string key, so renaming a key changes what
                    // the started screen finds under it.
                    Intent intent = new Intent(context, Submit_Regidstration.class);
                    intent.putExtra("doctorname", list.get(position).getDoctorname());
                    intent.putExtra("doctortitle", list.get(position).getDoctortitle());
                    intent.putExtra("eductdesc", list.get(position).getEductdesc());
                    intent.putExtra("imgurl", list.get(position).getImgurl());
                    intent.putExtra("hospitalname", list.get(position).getHospitalname());
                    intent.putExtra("departname", list.get(position).getDepartname());
                    // Concatenating with an empty string stores doctorid as a String extra, for
                    // example 42 becomes "42", rather than as a number.
                    intent.putExtra("doctorid",""+list.get(position).getDoctorid());
                    context.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    class ViewHodler {
        TextView text_yuyue;
        ImageView doctor_img;
        TextView txt_doctorname;
        TextView txt_doctorwork;
        TextView txt_doctordes;

    }
}
