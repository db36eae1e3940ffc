/*
 * Backs a ListView of hospitals. Each row binds the name, a composed address, a phone number and a
 * rounded image, plus an alternating corner icon and a checkbox mirrored from the bean's checked
 * flag. Tapping a row opens Hospital_DetailsActivity for that hospital's id. Views are reused
 * through a holder stored as the row's tag.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.AllHospitalBean;
import com.lannevan.cf_hospitalapp.ui.home.Hospital_DetailsActivity;
import com.lannevan.cf_hospitalapp.util.GlideUtil;

import java.util.List;

public class Choose_Hospital_Adapter extends BaseAdapter {
        Context context;
        List<AllHospitalBean.DataBean> list;
        private LayoutInflater inflater;

    public Choose_Hospital_Adapter(Context context, List<AllHospitalBean.DataBean> list) {
       this.context=context;
     this.list=list;
     inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position)!=null?list.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHodler viewHodler=null;
        if(view==null){
            view=inflater.inflate(R.layout.choose_hospital_item,null);
            viewHodler=new ViewHodler();
            viewHodler.tv_name=(TextView)view.findViewById(R.id.txt_choose_hospitalname);
            viewHodler.tv_address=(TextView)view.findViewById(R.id.txt_choose_ddress);
            viewHodler.tv_call=(TextView)view.findViewById(R.id.txt_choose_call);
            viewHodler.checkbox=(CheckBox)view.findViewById(R.id.choose_checkbox);
            viewHodler.lin_item=(LinearLayout)view.findViewById(R.id.lin_item);
            viewHodler.imageView=(ImageView)view.findViewById(R.id.iv_choose);
            viewHodler.iv_horn=(ImageView)view.findViewById(R.id.iv_horn);
            view.setTag(viewHodler);

        }else {
            viewHodler=(ViewHodler)view.getTag();
        }

        viewHodler.tv_name.setText(list.get(position).getHospitalname());
        String provincename =list.get(position).getProvincename();
        String cityname =list.get(position).getCityname();
        // When province and city names are equal, the province is left out so it is not repeated.
        // For example, province "A", city "A", area "B" and address "C" give "ABC", while province
        // "P" with city "A" gives "PABC".
        if (provincename.equals(cityname)){
            viewHodler.tv_address.setText(cityname +list.get(position).getAreaname() +list.get(position).getAddress());

        }else {
            viewHodler.tv_address.setText(list.get(position).getProvincename()+ list.get(position).getCityname()+ list.get(position).getAreaname()+
                    list.get(position).getAddress());

        }

        viewHodler.tv_call.setText(list.get(position).getSupportel());
        //加载医院图片
        GlideUtil.getInstance().loadroundImage(context,viewHodler.imageView,list.get(position).getImgurl(),false,3);
        // Even positions get horn_1 and odd positions get horn_2, so the icon alternates row by
        // row, starting with horn_1 at position 0.
        if (position%2 ==0){
            viewHodler.iv_horn.setImageResource(R.mipmap.horn_1);
        }else {
            viewHodler.iv_horn.setImageResource(R.mipmap.horn_2);

        }
        // Both branches set the box explicitly, because a recycled row keeps the previous row's
        // checked state. The box only displays the bean flag, and this adapter writes nothing back
        // to the bean.
        if (list.get(position).isChecked()){
            viewHodler.checkbox.setChecked(true);

        }else {
            viewHodler.checkbox.setChecked(false);

        }
        // A new listener is set on every bind, so a tap uses this row's position and not the
        // position the recycled view was first built for.
        viewHodler.lin_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(context, Hospital_DetailsActivity.class);
                // The id becomes a String extra through concatenation with an empty string, so the
                // receiver must read "hospitalid" as a String.
                intent.putExtra("hospitalid",""+list.get(position).getHospitalid());
                context.startActivity(intent);

            }
        });

       return view;
    }
   class ViewHodler{
           TextView tv_name;
           TextView tv_address;
           TextView tv_call;
           CheckBox checkbox;
           LinearLayout lin_item;
           ImageView imageView;
           ImageView iv_horn;
   }
}
