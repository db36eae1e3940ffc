/*
 * Shows locally picked images, each loaded from its file path, with a delete button on every item.
 * Deleting is handed back to the hosting activity, which is found by checking the Context type.
 * Removing the item from the list is left to that activity's removePic.
 */
package com.lannevan.cf_hospitalapp.inquiry.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.activity.CommentActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivity;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivityForPhone;
import com.lannevan.cf_hospitalapp.inquiry.activity.PayTWActivityForPhone2;
import com.lannevan.cf_hospitalapp.inquiry.bean.MImageItem;
import com.lannevan.cf_hospitalapp.my.activity.InquiryEvaulateDoctorActivity;
import com.lannevan.cf_hospitalapp.register.activity.DoctorEvaulateActivity;
import com.lannevan.cf_hospitalapp.register.activity.RegisterConfirmActivity;

import java.util.List;

public class AskPicAdapter extends RecyclerView.Adapter<AskPicAdapter.MyViewHolder> {
    private Context context;
    /**
     * The same list object the caller passed in. Changes the caller makes to it appear once the
     * adapter is notified.
     */
    private List<MImageItem> images;

    public AskPicAdapter(Context context, List<MImageItem> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_img,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.sdvImg.setImageURI(Uri.parse("file://"+images.get(position).path));
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was bound, so removePic gets the
                // row's index as it was at bind time.
                Tracker.onClick(view);
                // The Context is tested against each host activity in turn. Only hosts whose
                // branch calls removePic act on the click; any other host ignores it.
                if(context instanceof PayTWActivity){
                    ((PayTWActivity)context).removePic(position);
                }
                if (context instanceof RegisterConfirmActivity){

                }
                if (context instanceof InquiryEvaulateDoctorActivity){

                }
                if (context instanceof DoctorEvaulateActivity){
                    ((DoctorEvaulateActivity)context).removePic(position);
                }
                if (context instanceof CommentActivity){
                    ((CommentActivity)context).removePic(position);
                }
                if (context instanceof PayTWActivityForPhone){
                    ((PayTWActivityForPhone)context).removePic(position);
                }
                if (context instanceof PayTWActivityForPhone2){
                    ((PayTWActivityForPhone2)context).removePic(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return images==null?0:images.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView sdvImg;
        ImageView ivDelete;
        MyViewHolder(View itemView) {
            super(itemView);
            sdvImg = itemView.findViewById(R.id.sdvImg);
            ivDelete = itemView.findViewById(R.id.ivDelete);
        }
    }
}
