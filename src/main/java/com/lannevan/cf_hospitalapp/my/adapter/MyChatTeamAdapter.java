/*
 * Binds each team chat entry to a row showing its title, a source label and an unread badge. The
 * unread number is read from InquiryCountUtils by the entry's session id on every bind, so
 * refreshing the adapter picks up changed counts.
 */
package com.lannevan.cf_hospitalapp.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.db.InquiryCountUtils;
import com.lannevan.cf_hospitalapp.my.bean.TeamChatListBean;

import java.util.List;

/**
 * Rows of "my team chats": the team's title and the unread count kept for its session. Row taps
 * are caught on the RecyclerView by MyTeamChatFra.
 */
public class MyChatTeamAdapter extends RecyclerView.Adapter<MyChatTeamAdapter.MyViewHolder> {
    private Context context;
    private List<TeamChatListBean.DataBean> list;

    public MyChatTeamAdapter(Context context, List<TeamChatListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_team_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TeamChatListBean.DataBean bean = list.get(position);
        holder.tvTitle.setText(bean.getTitle());
        // Only sourceType 3 is labelled as a live room; every other value, unknown ones included,
        // gets the team service label.
        holder.tvType.setText(bean.getSourceType() == 3 ? "[直播间]" : "[团队服务]");
        int num = InquiryCountUtils.getInstance().getInquiryCountBySessionId(bean.getSessionId());
        // A zero or negative count hides the badge. The else branch is needed because a reused
        // holder may still show a badge from an earlier row.
        if (num > 0) {
            holder.msgNum.setVisibility(View.VISIBLE);
            // Appending "" turns the int into text, since setText with a bare int would look it up
            // as a string resource id.
            holder.msgNum.setText(num + "");
        } else {
            holder.msgNum.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvType, msgNum;

        MyViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvType = itemView.findViewById(R.id.tv_type);
            msgNum = itemView.findViewById(R.id.msgNum);
        }
    }
}
