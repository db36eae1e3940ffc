/*
 * Binds live-session entries to rows of a list, one row per entry. The host list calls getCount to
 * size itself and getView for each visible row. getView reuses a recycled row when one is given,
 * taking its cached child views from the row's tag. It then fills the doctor, hospital, topic and
 * time texts, toggles the status and recommended badges, alternates the corner image by row
 * parity, and loads the picture through GlideUtil. The context and list given to the constructor
 * are kept and read on every bind.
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
import com.lannevan.cf_hospitalapp.bean.Home_IndexLiveBean;
import com.lannevan.cf_hospitalapp.util.GlideUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;

import java.util.List;

public class Home_ZJJT_Adapter extends BaseAdapter {
    Context context;
    /**
     * Read directly on each bind, so a change to this list shows only when the host view redraws;
     * a null list gives zero rows.
     */
    List<Home_IndexLiveBean.DataBean> list;

    private LayoutInflater inflater;

    public Home_ZJJT_Adapter(Context context, List<Home_IndexLiveBean.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the host draws nothing instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? 0 : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Home_ZJJT_Adapter.ViewHodler vh = null;
        // A new row is inflated and its children looked up once; the holder is stored as the tag
        // so later binds of a recycled row skip every findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.home_zjjt_item, null);
            vh = new Home_ZJJT_Adapter.ViewHodler();
            vh.home_zb_img = (ImageView) convertView.findViewById(R.id.home_zb_img);
            vh.name = (TextView) convertView.findViewById(R.id.tv_name);
            vh.tv_doctortitle = (TextView) convertView.findViewById(R.id.tv_doctortitle);
            vh.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            vh.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            vh.tv_hospitalname = (TextView) convertView.findViewById(R.id.tv_hospitalname);
            vh.tv_starttime = (TextView) convertView.findViewById(R.id.tv_starttime);
            vh.tv_endtime = (TextView) convertView.findViewById(R.id.tv_endtime);
            vh.tv_tv_longtime = (TextView) convertView.findViewById(R.id.tv_tv_longtime);
            vh.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            vh.tv_hot = (TextView) convertView.findViewById(R.id.tv_hot);
            vh.iv_horn = (ImageView) convertView.findViewById(R.id.iv_horn);
            convertView.setTag(vh);
        } else {
            vh = (Home_ZJJT_Adapter.ViewHodler) convertView.getTag();
        }
        vh.name.setText(list.get(position).getDoctorname());
        vh.tv_doctortitle.setText(list.get(position).getDoctortitle());//职称
        vh.tv_hospitalname.setText(list.get(position).getHospitalname());//医院
        // The topic shows the prefix "课题 " before the title, e.g. title "A" is shown as "课题 A".
        vh.tv_title.setText("课题 "+list.get(position).getTitle());//课题
        vh.tv_starttime.setText(list.get(position).getStartimetr2());//开始时间
        vh.tv_endtime.setText(list.get(position).getEndtimetr());//结束时间
        vh.tv_tv_longtime.setText(list.get(position).getDurationtr());//总时长
        vh.tv_time.setText(list.get(position).getStartimetr());
        // Both branches set visibility because a recycled row may still hold another entry's
        // state; only status 1 shows the badge, and any other value hides it.
        if (list.get(position).getStatus() == 1) {
            vh.tv_status.setVisibility(View.VISIBLE);
        } else {
            vh.tv_status.setVisibility(View.GONE);
        }
        int isRecommend = list.get(position).getIsRecommend();
        // Only 0 hides the mark, so any non-zero value, e.g. 1 or 2, shows it.
        if (isRecommend == 0) {
            //是否推荐；0否
            vh.tv_hot.setVisibility(View.GONE);//热
        } else {
            vh.tv_hot.setVisibility(View.VISIBLE);//热
        }
        // Alternates the corner image by position: 0 and 2 get horn_3, while 1 and 3 get horn_4.
        if (position % 2 == 0) {
            //偶数
            vh.iv_horn.setImageResource(R.mipmap.horn_3);
        } else {
            //奇数
            vh.iv_horn.setImageResource(R.mipmap.horn_4);
        }
        // The image request is issued on every bind, including recycled rows, so each row is given
        // the URL of the entry it now shows.
        GlideUtil.getInstance().loadroundImage(context, vh.home_zb_img, list.get(position).getImgurl(), false, 3
        );
        Utils.getImgScreen(context, vh.home_zb_img);
        return convertView;
    }

    /**
     * Caches a row's child views so getView looks them up only when the row is first inflated.
     */
    class ViewHodler {
        ImageView iv_horn; //背景边框
        ImageView home_zb_img; //直播图片
        TextView name;//直播医生名字
        TextView tv_doctortitle;//直播医生职称
        TextView tv_time;//直播时间
        TextView tv_title;//直播主题
        TextView tv_hospitalname;//直播医生所在医院
        TextView tv_starttime;//直播开始时间
        TextView tv_endtime;//直播结束时间
        TextView tv_tv_longtime;//直播时长
        TextView tv_status;//直播状态
        TextView tv_hot;//推荐标记

    }
}
