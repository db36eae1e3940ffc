/*
 * Drives a RecyclerView of images for a post, in one of two modes chosen with setType. In mode 1
 * each entry is loaded by Picasso exactly as given, with no delete control. In any other mode the
 * entries are local file paths shown with a delete button, and an empty entry becomes an add tile
 * that asks the ImagePick listener to pick an image. Deleting removes the entry from the adapter's
 * list and redraws every row.
 */
package com.lannevan.cf_hospitalapp.tbxl.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.squareup.picasso.Picasso;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.tbxl.bean.BaseFootBean;
import com.lannevan.cf_hospitalapp.tbxl.bean.BaseHeadBean;

public class PublishImgsAdapter<T extends String> extends BaseRecyclerAdapter {
    /**
     * Defaults to 0. Only the value 1 selects the display-only mode, and a change shows only on
     * rows that are bound again.
     */
    private int type=0;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating without a parent leaves the item without layout params, so full-width,
        // wrap-content params are set explicitly before the holder is built.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_publish_imgs, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    public void  setImagePick(ImagePick imagePick){
        this.imagePick=imagePick;
    }

    class ViewHolder extends BaseViewHolder<T>   {

        ImageView iv_img;
        LinearLayout ll_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            ll_delete = (LinearLayout) itemView.findViewById(R.id.ll_delete);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void prepareData() {
            if (type==1){
                ll_delete.setVisibility(View.GONE);
                Picasso.with(getActivity())
                        .load(bean.toString())
                        .error(R.mipmap.default_squre)
                        .into(iv_img);
            }else {
                // TextUtils.isEmpty is true for null or an empty string, so such an entry becomes
                // the add tile instead of an image.
                if ( TextUtils.isEmpty(bean)){
                    ll_delete.setVisibility(View.GONE);
                    iv_img.setImageResource(R.mipmap.index_add_img);
                    iv_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Tracker.onClick(view);
                            if (imagePick!=null){
                                imagePick.pickImage();
                            }
                        }
                    });

                }else {
                    ll_delete.setVisibility(View.VISIBLE);
                    // Clears the add-tile listener that a recycled view may still hold, so tapping
                    // a picked image does not open the picker.
                    iv_img.setOnClickListener(null);
                    Picasso.with(getActivity())
                            .load("file://" + bean.toString())
                            .error(R.mipmap.default_squre)
                            .into(iv_img);
                    ll_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Tracker.onClick(view);
                            // Removes this row's entry from the adapter's list and refreshes every
                            // row, so the remaining entries are rebound at their new positions.
                            list.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                }
            }

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);

        }
    }
    private ImagePick imagePick;
    public interface ImagePick{
        void pickImage();
    }
}
