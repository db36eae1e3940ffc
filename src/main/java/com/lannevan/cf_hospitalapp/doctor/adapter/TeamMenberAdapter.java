/*
 * Shows team members in a RecyclerView, each row with a prefixed name and an image, and reports a
 * tap on a member to the OnItemTeamClick listener as that member's user id. The list is held by
 * reference, whether it comes from the constructor or from setDateList. Before returning the size,
 * getItemCount trims that list in place, removing every member whose isTeamShow is 1. The rows
 * bound are the ones left after that pass.
 */
package com.lannevan.cf_hospitalapp.doctor.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.bean.TeamMemberBena;

import java.util.List;

public class TeamMenberAdapter extends RecyclerView.Adapter<TeamMenberAdapter.MyViewHolder> {

    private Context mContext ;
    private List<TeamMemberBena.DataBean.MemberListBean> dataBeans;
    private String userId;

    /**
     * Replaces the held list and redraws every row. The list is stored as given, so the trimming
     * in getItemCount also changes the caller's list.
     */
    public void setDateList(List<TeamMemberBena.DataBean.MemberListBean> listBeans,String userId){
        this.userId = userId;
        this.dataBeans = listBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Rows are inflated with the context passed to the constructor, not the parent's.
      // attachToRoot is false because the RecyclerView adds the row itself.
      MyViewHolder  myViewHolder = new MyViewHolder(LayoutInflater.from(mContext)
              .inflate(R.layout.layout_team_menber,parent,false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final @NonNull MyViewHolder holder, int position) {
         // An isTeamShow of 0 shows the row. Any other value collapses it with GONE, so a hidden
         // row takes no space.
         if (dataBeans.get(holder.getAdapterPosition()).getIsTeamShow() == 0){
             holder.team_member_ll.setVisibility(View.VISIBLE);
             holder.tvName.setText(dataBeans.get(holder.getAdapterPosition()).getPrefixName() +" "+dataBeans.get(holder.getAdapterPosition()).getName());
             holder.sdvImg.setImageURI(Uri.parse(dataBeans.get(holder.getAdapterPosition()).getImg()));
             holder.team_member_ll.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     Tracker.onClick(v);
                     // The position is read again when the row is tapped. The listener fires only
                     // when one is set and the member's isShow is 0; otherwise the tap does
                     // nothing.
                     if (onItemTeamClick != null
                             && dataBeans.get(holder.getAdapterPosition()).getIsShow() == 0){
                         onItemTeamClick.ClickItemId(dataBeans.get(holder.getAdapterPosition()).getUserId());
                     }
                 }
             });
         }else{
             holder.team_member_ll.setVisibility(View.GONE);
         }
    }

    @Override
    public int getItemCount() {
        // For example, with a list of [A with isTeamShow 1, B with 0], A is removed at index 0.
        // The loop comes back to index 0 and keeps B, so the count returned is 1.
        for (int i = 0 ;i< dataBeans.size();i++){
            if (dataBeans.get(i).getIsTeamShow() == 1){
                dataBeans.remove(i);
                // stay on this index so the element that moved into it is checked too
                i--;
            }
        }
        int count =  dataBeans!=null?dataBeans.size():0;
        return count;
    }

    public TeamMenberAdapter(Context mContext, List<TeamMemberBena.DataBean.MemberListBean> dataBeans ,String userId) {
        this.mContext = mContext;
        this.dataBeans = dataBeans;
        this.userId = userId;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            team_member_ll = itemView.findViewById(R.id.team_member_ll);
            sdvImg = itemView.findViewById(R.id.team_img);
            tvName = itemView.findViewById(R.id.team_doc_name);
        }
        LinearLayout team_member_ll;
        SimpleDraweeView sdvImg;
        TextView tvName;
    }

    public interface OnItemTeamClick{
        void ClickItemId(String doctorUserId);
    }
    public OnItemTeamClick onItemTeamClick;

    public OnItemTeamClick getOnItemTeamClick() {
        return onItemTeamClick;
    }

    public void setOnItemTeamClick(OnItemTeamClick onItemTeamClick) {
        this.onItemTeamClick = onItemTeamClick;
    }
}
