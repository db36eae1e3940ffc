/*
 * Backs a ListView of appointments. Each row shows doctor, hospital, department and time, a
 * rounded image from the bean's URL, and a clinic label chosen from the appointment type. Rows
 * reuse inflated views through a holder attached as the view's tag, so findViewById runs only when
 * a row is first inflated.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.AppointmentBean;
import com.lannevan.cf_hospitalapp.util.GlideUtil;

import java.util.List;

public class Appointment_Adapter extends BaseAdapter {

       private LayoutInflater inflater;
       Context context;
       List<AppointmentBean.DataBean> list;

    public Appointment_Adapter(Context context,List<AppointmentBean.DataBean> list) {

     this.context=context;
     this.list=list;
     inflater=LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i)!=null?list.get(i):null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHodler viewHodler=null;
         // Child views are looked up only for a freshly inflated row; a recycled row brings back
         // its holder through the tag.
         if (view==null){
             view=inflater.inflate(R.layout.appointment_item,null);
             viewHodler=new ViewHodler();
             viewHodler.appointent_img=view.findViewById(R.id.appointent_img);
             viewHodler.txt_appointentname=view.findViewById(R.id.txt_appointentname);
             viewHodler.txt_appointentwork=view.findViewById(R.id.txt_appointentwork);
             viewHodler.txt_hospitalname=view.findViewById(R.id.txt_appointent_h);
             viewHodler.txt_appoint_department=view.findViewById(R.id.txt_appoint_department);
             viewHodler.txt_appoint_time=view.findViewById(R.id.txt_appoint_time);
             view.setTag(viewHodler);
         }else {
             viewHodler=(ViewHodler) view.getTag();
         }
        // All text is set on every bind, because a recycled row still shows the previous item's
        // values.
        viewHodler.txt_appointentname.setText(list.get(i).getDoctorname());
        viewHodler.txt_hospitalname.setText(list.get(i).getHospitalname());
        viewHodler.txt_appoint_department.setText(list.get(i).getDepartname());
        viewHodler.txt_appoint_time.setText(list.get(i).getAppointtime());
        //获取头像
        GlideUtil.getInstance().loadroundImage(context,viewHodler.appointent_img,list.get(i).getImgurl(),false,3);
       // Type 1 gets the ordinary-clinic label. Every other value, including 0 or any unexpected
       // code, falls to the expert-clinic label.
       if(list.get(i).getAppointtype()==1){
            viewHodler.txt_appointentwork.setText("普通门诊");
        }else {
            viewHodler.txt_appointentwork.setText("专家门诊");
        }



        return view;
    }

    class ViewHodler{

        TextView txt_appointentname;
        TextView txt_appointentwork;
        TextView txt_hospitalname;
        TextView txt_appoint_department;
        TextView txt_appoint_time;
        ImageView appointent_img;

    }
}
