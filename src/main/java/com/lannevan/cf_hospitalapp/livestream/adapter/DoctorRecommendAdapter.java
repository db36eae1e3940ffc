/*
 * Fills item_doctor_recommend rows from RecommendDoctorBean entries with a Glide-loaded photo, the
 * doctor's real name and the department name.
 */
package com.lannevan.cf_hospitalapp.livestream.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendDoctorBean;

import java.util.List;

public class DoctorRecommendAdapter extends BaseQuickAdapter<RecommendDoctorBean,BaseViewHolder> {

    public DoctorRecommendAdapter(List<RecommendDoctorBean> data) {
        super(R.layout.item_doctor_recommend,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendDoctorBean item) {
        // A null or empty userImg loads the bundled doc_def drawable instead. Glide therefore
        // receives either a resource id or the URL string, and a recycled row never keeps the
        // previous doctor's photo.
        Glide.with(mContext).load(TextUtils.isEmpty(item.userImg) ? R.drawable.doc_def : item.userImg)
                .into((ImageView) helper.getView(R.id.doctor_photo));
        helper.setText(R.id.doctor_name,item.realName)
                .setText(R.id.doctor_office,item.doctorDepartmentName);
    }
}
