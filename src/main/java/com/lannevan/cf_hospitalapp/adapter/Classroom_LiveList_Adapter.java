/*
 * Supplies rows for a list of live sessions, each showing the doctor, hospital, times, title and a
 * cover image. getView inflates classroom_item only for a new row, keeps its child views in a
 * ViewHodler tag, and then fills them from the DataBean at that position. Three markers depend on
 * the bean or the row: the live marker shows only when status is 1, the hot marker hides only when
 * isRecommend is 0, and the horn icon alternates between even and odd positions. The adapter keeps
 * the list reference it was given, not a copy, so edits to that list appear on the next refresh.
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
import com.lannevan.cf_hospitalapp.bean.LiveBean;
import com.lannevan.cf_hospitalapp.util.GlideUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;

import java.util.List;

/**
 * 首页 课堂 适配器
 */
public class Classroom_LiveList_Adapter extends BaseAdapter {

    Context context;
    List<LiveBean.DataBean> list;
    private LayoutInflater inflater;
    private String type;
    public Classroom_LiveList_Adapter(Context context, List<LiveBean.DataBean> list,String type) {
        this.context = context;
        this.list = list;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never called and can read list without
        // its own null check.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position) != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row slot rather than the bean when
        // the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHodler vh;
        // Views are inflated and looked up only for a new row; a recycled convertView already
        // carries its ViewHodler as a tag, which avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.classroom_item, null);
            vh = new ViewHodler();
            vh.tv_iszb = (TextView) convertView.findViewById(R.id.tv_iszb);
            vh.tv_doctortitle = (TextView) convertView.findViewById(R.id.tv_doctortitle);
            vh.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            vh.tv_hospitalname = (TextView) convertView.findViewById(R.id.tv_hospitalname);
            vh.img_room = (ImageView) convertView.findViewById(R.id.room_img);
            vh.tv_hot = (TextView) convertView.findViewById(R.id.tv_hot);
            vh.tv_cname = (TextView) convertView.findViewById(R.id.tv_cname);
            vh.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            vh.tv_createtime = (TextView) convertView.findViewById(R.id.tv_createtime);
            vh.iv_horn = (ImageView) convertView.findViewById(R.id.iv_horn);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        vh.tv_cname.setText(list.get(position).getDoctorname());//医生名字
        vh.tv_doctortitle.setText(list.get(position).getDoctortitle());//医生职称
        vh.tv_hospitalname.setText(list.get(position).getHospitalname());//医生所属医院
        vh.tv_time.setText(list.get(position).getStartimetr2());//预计开始时间
        vh.tv_title.setText(list.get(position).getTitle()); //直播间标题
        vh.tv_createtime.setText(list.get(position).getStartimetr()); //创建时间

        // Each marker is set in both directions because a recycled row keeps the state of the bean
        // it showed last; status 1 shows the live marker and any other value hides it.
        if (list.get(position).getStatus()==1){
            vh.tv_iszb.setVisibility(View.VISIBLE);
        }else {
            vh.tv_iszb.setVisibility(View.GONE);
        }
        // Even positions get horn_3 and odd positions get horn_4, so row 0 shows horn_3, row 1
        // horn_4 and row 2 horn_3 again.
        if(position%2==0){
            vh.iv_horn.setImageResource(R.mipmap.horn_3);
        }else{
            vh.iv_horn.setImageResource(R.mipmap.horn_4);
        }
        int isRecommend = list.get(position).getIsRecommend();//是否推荐
        // Only 0 hides the hot marker; any other value, such as 1 or 2, shows it.
        if (isRecommend==0) {
            vh.tv_hot.setVisibility(View.GONE);
        } else {
            vh.tv_hot.setVisibility(View.VISIBLE);
        }
        // The cover is reloaded into img_room on every bind, and then Utils.getImgScreen is
        // applied to that same view.
        GlideUtil.getInstance().loadroundImage(context, vh.img_room, list.get(position).getImgurl(), false,3);
        Utils.getImgScreen(context, vh.img_room);
        return convertView;
    }

    /**
     * Holds a row's child views so that each bind reuses them instead of searching the layout
     * again.
     */
    class ViewHodler {
        TextView tv_iszb,tv_doctortitle,tv_time,tv_hospitalname,tv_hot,tv_cname,tv_title,tv_createtime;
        ImageView img_room,iv_horn;
    }

}
