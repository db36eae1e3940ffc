/*
 * Renders comment entries, each row with an avatar, a nickname, a time text and the content. The
 * avatar url goes to GlideUtil's loadroundImage together with the row's ImageView, and the three
 * text fields are set straight from the entry. A null list gives zero rows, and the list is held
 * by reference, so changes after construction need notifyDataSetChanged.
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
import com.lannevan.cf_hospitalapp.bean.CommentListBean;
import com.lannevan.cf_hospitalapp.util.GlideUtil;

import java.util.List;

/**
 * 专家讲堂详情：评论列表，每行显示评论人头像、昵称、时间和内容。
 */
public class Live_CommentList_Adapter extends BaseAdapter {
    Context context;
    List<CommentListBean.DataBean> list;
    private LayoutInflater inflater;

    public Live_CommentList_Adapter(Context context, List<CommentListBean.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler vh;
        // The four child views are looked up only when a row is first inflated and are cached in
        // the ViewHodler tag; recycled rows skip these lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.live_comment_item, null);
            vh = new ViewHodler();
            vh.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
            vh.tv_nickname = (TextView) convertView.findViewById(R.id.tv_nickname);
            vh.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            vh.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        CommentListBean.DataBean bean = list.get(position);
        // The avatar load is issued on every bind with this entry's url, recycled rows included.
        GlideUtil.getInstance().loadroundImage(context, vh.iv_head, bean.getImgurl(), false, 3);
        vh.tv_nickname.setText(bean.getNickname());
        vh.tv_time.setText(bean.getCreatetimetr());
        vh.tv_content.setText(bean.getContent());
        return convertView;
    }

    class ViewHodler {
        ImageView iv_head;//头像
        TextView tv_nickname;//昵称
        TextView tv_time;//评论时间
        TextView tv_content;//评论内容
    }
}
