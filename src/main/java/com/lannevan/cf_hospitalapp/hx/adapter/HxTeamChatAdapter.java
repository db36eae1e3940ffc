/*
 * Shows a team chat as a RecyclerView list, putting a message on the right when its sender id
 * matches the stored userId and on the left otherwise. getItemViewType picks the side and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then fills the avatar, text
 * and name title into fields that both layouts share. The message list is held by reference from
 * the caller and swapped through setDateList, which redraws every row.
 */
package com.lannevan.cf_hospitalapp.hx.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.hx.bean.ImTeamMsgBean;

import java.util.List;

public class HxTeamChatAdapter extends RecyclerView.Adapter<HxTeamChatAdapter.MyViewHolder>{

    private static final int LEFT = 0;
    private static final int RIGHT = 1;
    /**
     * NONE marks a row whose side could not be worked out.
     */
    private static final int NONE = -1;

    private String userId;
    private List<ImTeamMsgBean.DataBean.MessageListBean> chatInfoList;
    private Context context;

    /**
     * The list is kept as given, not copied, so later changes by the caller show only after a
     * notify call.
     */
    public HxTeamChatAdapter(Context context, List<ImTeamMsgBean.DataBean.MessageListBean> chatInfoList, String userId) {
        this.context = context;
        this.chatInfoList = chatInfoList;
        this.userId = userId;
    }


    /**
     * Replaces the list reference and reports the whole data set as changed, so every visible row
     * is bound again.
     */
    public void setDateList(List<ImTeamMsgBean.DataBean.MessageListBean> chatInfoList){
        this.chatInfoList=chatInfoList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHodler;
        // Both layouts use one holder class, so each must contain every view id that MyViewHolder
        // looks up.
        switch (viewType) {
            case LEFT:
                View item = LayoutInflater.from(context).inflate(R.layout.hx_item_team_chat_left, parent, false);
                myViewHodler = new MyViewHolder(item,viewType);
                break;
            case RIGHT:
                item = LayoutInflater.from(context).inflate(R.layout.hx_item_team_chat_right, parent, false);
                myViewHodler = new MyViewHolder(item,viewType);
                break;
            default:
                myViewHodler=null;
        }
       return myViewHodler;
    }

    @Override
    public int getItemViewType(int position){
        int type=NONE;
        // An exception, such as a null userId or a position past the list end, leaves the type as
        // NONE.
        try{
            if (userId.equals(chatInfoList.get(position).getSenderId())) {
                type=RIGHT;
            } else {
                type=LEFT;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return type;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Errors while binding are printed and swallowed, so a row can keep values left from its
        // earlier use.
        try {
             setChatinfo(holder,position);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setChatinfo(MyViewHolder holder,int position){
            String userImg = chatInfoList.get(position).getUserImg();
            // The null check keeps Uri.parse from being called with null; a missing URL passes a
            // null Uri to the view.
            holder.sdvImg.setImageURI(userImg == null ? null : Uri.parse(userImg));//头像
            // These are reset on every bind because holders are reused, and this adapter never
            // shows the picture or the time view.
            holder.sdvPic.setVisibility(View.GONE);
            holder.timeLayout.setVisibility(View.GONE);
            holder.tvConent.setText(chatInfoList.get(position).getContent());
             // With a name set, the prefix and name are joined by a space, so prefix "Dr." and
             // name "Li" give "Dr. Li". A null prefix prints as "null". With no name, the prefix is
             // shown, or the text is cleared when the prefix is null.
             if(!TextUtils.isEmpty(chatInfoList.get(position).getName())){
                 holder.tv_name_title.setText(chatInfoList.get(position).getPrefixName()+" "+chatInfoList.get(position).getName());
             }else if(chatInfoList.get(position).getPrefixName()!=null){
                 holder.tv_name_title.setText(chatInfoList.get(position).getPrefixName());
             }else{
                 holder.tv_name_title.setText("");
             }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn until setDateList supplies one.
        return chatInfoList == null ? 0 : chatInfoList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView timeLayout;
        SimpleDraweeView sdvImg;
        TextView tvConent;
        TextView tv_name_title;
        ImageView sdvPic;

        MyViewHolder(View view, int viewType) {
            super(view);
             sdvImg= view.findViewById(R.id.sdvImg);
             timeLayout=view.findViewById(R.id.timeLayout);
             tvConent=view.findViewById(R.id.tvConent);
             tv_name_title=view.findViewById(R.id.tv_name_title);
            sdvPic=view.findViewById(R.id.sdvPic);

        }
    }
}
