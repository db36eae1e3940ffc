/*
 * Shows a grid of picked images for a post, in one of two modes set by setType. In display mode
 * each bound string is loaded as a remote address and nothing is clickable. In edit mode an empty
 * string shows an add tile that asks the ImagePick host to pick an image. A non-empty string is
 * treated as a local file path with a delete control. Taps on the image and on delete go back to
 * the same host, which must be set with setImagePick for any tap to do something.
 */
package com.lannevan.cf_hospitalapp.inquiry.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.squareup.picasso.Picasso;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.tbxl.adapter.BaseRecyclerAdapter;
import com.lannevan.cf_hospitalapp.tbxl.adapter.BaseViewHolder;
import com.lannevan.cf_hospitalapp.tbxl.bean.BaseFootBean;
import com.lannevan.cf_hospitalapp.tbxl.bean.BaseHeadBean;

/**
 * 上传图片
 */
public class PublishImgsAdapter<T extends String> extends BaseRecyclerAdapter {

    /**
     * Only the value 1 selects display mode; any other value, including the default 0, gives
     * editing behaviour.
     */
    private int type=0;  // 0:编辑    1：显示

    /**
     * Host callbacks; while this is null every tap is ignored, and delete does not remove the item
     * either.
     */
    private ImagePick imagePick;

    public void setType(int type) {
        this.type = type;
    }

    public void setImagePick(ImagePick imagePick) {
        this.imagePick = imagePick;
    }

    @Override
    protected BaseViewHolder loadView(Context mActivity, int mType) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_publish_imgs, null);
        // Inflating with a null parent drops the layout root's parameters, so MATCH_PARENT width
        // (-1) and WRAP_CONTENT height (-2) are set here explicitly.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ViewHolder(inflate);
    }

    /**
     * Implemented by the screen that owns the image list: pickImage for the add tile, open and
     * delImage with the tapped row's adapter position.
     */
    public interface ImagePick {

        void pickImage();

        void delImage(int position);

        void open(int position);
    }

    class ViewHolder extends BaseViewHolder<T> {
        ImageView iv_img;
        LinearLayout ll_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            ll_delete = (LinearLayout) itemView.findViewById(R.id.ll_delete);  //可以直接删除
        }

        @Override
        protected void prepareData() {
            // Display mode hides delete and sets no click listener, loading the string as given
            // with a fallback image on error.
            if (type == 1) {
                ll_delete.setVisibility(View.GONE);
                Picasso.with(getActivity()).load(bean.toString()).error(R.mipmap.default_squre).into(iv_img);
            } else if (TextUtils.isEmpty(bean)) {
                ll_delete.setVisibility(View.GONE);
                iv_img.setImageResource(R.mipmap.index_add_img);
                iv_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        if (imagePick != null) {
                            imagePick.pickImage();
                        }
                    }
                });
            } else {
                ll_delete.setVisibility(View.VISIBLE);
                iv_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        if (imagePick != null) {
                            imagePick.open(position);
                        }
                    }
                });
                // Editable entries are local paths, so the file scheme is prepended for Picasso.
                Picasso.with(getActivity()).load("file://" + bean.toString()).error(R.mipmap.default_squre).into(iv_img);
                ll_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        if (imagePick != null) {
                            // The row is removed from the adapter's own list and redrawn before
                            // the host is told, so the host gets the index the item had before
                            // removal.
                            list.remove(position);
                            notifyDataSetChanged();
                            imagePick.delImage(position);
                        }
                    }
                });
            }
        }

        @Override
        protected void initFoot(BaseFootBean f) {

        }

        @Override
        protected void initHead(BaseHeadBean h) {

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
