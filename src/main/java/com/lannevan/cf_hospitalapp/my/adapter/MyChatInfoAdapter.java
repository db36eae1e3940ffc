package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.db.InquiryCountUtils;
import com.lannevan.cf_hospitalapp.my.bean.MyAskReusltList;

import java.util.List;

/**
 * Consultation rows showing department, hospital, doctor, an unread-count badge and a bracketed
 * status tag.
 */
public class MyChatInfoAdapter extends RecyclerView.Adapter<MyChatInfoAdapter.MyViewHolder> {
    private Context context;
    private List<MyAskReusltList> commentList;

    public MyChatInfoAdapter(Context context, List<MyAskReusltList> commentList) {
        this.context = context;
        this.commentList = commentList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ask_info2, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_dep.setText(commentList.get(position).departName);
        holder.tv_time.setText(commentList.get(position).createTime);
        // userImg is parsed into a Uri for the SimpleDraweeView to load.
        holder.sdvImg.setImageURI(Uri.parse(commentList.get(position).userImg));
        holder.tvName.setText(commentList.get(position).doctorName);
        holder.tv_hos.setText(commentList.get(position).hospitalName);
        // The unread count is read from InquiryCountUtils by sessionId on every bind, so the badge
        // reflects the stored count at bind time.
        int num = InquiryCountUtils.getInstance().getInquiryCountBySessionId(commentList.get(position).sessionId);
        // The badge is visible only for a positive count. Zero or below hides it with GONE, so it
        // takes no space.
        if (num > 0) {
            holder.msgNum.setVisibility(View.VISIBLE);
            holder.msgNum.setText(num + "");
        } else {
            holder.msgNum.setVisibility(View.GONE);
        }
        // Status 2, 3, 4 and 6 map to the four bracketed tags.
        if (commentList.get(position).status == 2) {
            holder.tvZc.setText("[待确认]");
        } else if (commentList.get(position).status == 3) {
            holder.tvZc.setText("[待接诊]");
        } else if (commentList.get(position).status == 4) {
            holder.tvZc.setText("[已接诊]");
        } else if (commentList.get(position).status == 6) {
            holder.tvZc.setText("[已完成]");
        }
        // The title line shows the consultation's describe text.
        holder.tv_title.setText(commentList.get(position).describe);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return commentList == null ? 0 : commentList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView sdvImg;
        TextView tvName, msgNum, tvZc, tv_title, tv_hos, tv_time, tv_dep;

        MyViewHolder(View itemView) {
            super(itemView);
            sdvImg = itemView.findViewById(R.id.sdvImg);
            tvName = itemView.findViewById(R.id.tv_name);
            msgNum = itemView.findViewById(R.id.msgNum);
            tvZc = itemView.findViewById(R.id.tv_zc);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_hos = itemView.findViewById(R.id.tv_hos);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_dep = itemView.findViewById(R.id.tv_dep);
        }
    }
}
