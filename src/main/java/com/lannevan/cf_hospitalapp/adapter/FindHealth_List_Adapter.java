/*
 * Shows recovery cases, one row per RecoveryBean.DataBean, with the patient's name and two images.
 * The images are loaded from the bean's old and new image URLs through GlideUtil. Row views are
 * reused through a ViewHodler stored in the view tag, and the name and both images are set again
 * on every bind.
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
import com.lannevan.cf_hospitalapp.bean.RecoveryBean;
import com.lannevan.cf_hospitalapp.util.GlideUtil;

import java.util.List;

/**
 *   健康通道
 */
public class FindHealth_List_Adapter extends BaseAdapter {
    Context context;
    List<RecoveryBean.DataBean> list;
    private LayoutInflater inflater;

    public FindHealth_List_Adapter(Context context, List<RecoveryBean.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position) !=null ? list.get(position) :null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHodler vh;
        if(convertView ==null){
            convertView = inflater.inflate(R.layout.find_health_list_item,null);
            vh = new ViewHodler();
            vh.img_new = (ImageView) convertView.findViewById(R.id.newimg);
            vh.img_old = (ImageView) convertView.findViewById(R.id.oldimg);
            vh.name = (TextView)convertView.findViewById(R.id.tv_name);
            convertView.setTag(vh);
        }else{
            vh = (ViewHodler)convertView.getTag();
        }
        vh.name.setText(list.get(position).getPatientname());
        // Both images use the same loader and flag but are loaded separately: newimg goes into the
        // newimg view and oldimg into the oldimg view.
        GlideUtil.getInstance().loadImage(context, vh.img_new, list.get(position).getNewimg(), false);
        GlideUtil.getInstance().loadImage(context, vh.img_old, list.get(position).getOldimg(), false);

        return convertView;
    }

    /**
     * The holder stays in the row's tag for the life of that view, so each reuse finds the same
     * three children.
     */
    class ViewHodler{
        TextView name;//姓名
        ImageView img_old; //旧
        ImageView img_new; //新
    }
}
