/*
 * Binds each doctor service entry to one row of a service picker list, with an icon, name and
 * price area per row. convert first maps the string type code to an index that picks the icon
 * pair, then lets isUse choose between the normal and disabled look. A row with isUse 0 shows its
 * price and restores the layout's own text color and price text. Any other isUse value greys the
 * name and shows "暂未开通". The layout defaults are saved as view tags on the first bind of each
 * recycled view, so a row that was greyed can be restored later.
 */
package com.lannevan.cf_hospitalapp.livestream.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.bean.BeanDocInfo;

import java.util.List;

/**
 * 直播室-选择服务列表的Adapter
 *
 */
public class LiveSelectServiceAdapter extends BaseQuickAdapter<BeanDocInfo.service, BaseViewHolder> {

    /**
     * Every row inflates item_live_select_service; the given list is the adapter's backing data.
     */
    public LiveSelectServiceAdapter(List<BeanDocInfo.service> data) {
        super(R.layout.item_live_select_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanDocInfo.service item) {
        // Codes fw01 to fw04 become 0 to 3 and any other code becomes -1. -1 matches no case
        // below, so the icon and sub_text keep whatever the recycled view showed before.
        int type;
        switch (item.type) {
            case "fw01":
                type = 0;
                break;
            case "fw02":
                type = 1;
                break;
            case "fw03":
                type = 2;
                break;
            case "fw04":
                type = 3;
                break;
            default:
                type = -1;
                break;
        }
        switch (type) {
            //图文
            case 0:
                // isUse 1 loads the disabled icon and hides sub_text; any other value loads the
                // normal icon and shows sub_text.
                if (item.isUse == 1) {
                    Glide.with(mContext).load(R.mipmap.btn_tw_dis).into((ImageView) helper.getView(R.id.type_icon));
                    helper.setGone(R.id.sub_text, false);
                } else {
                    Glide.with(mContext).load(R.mipmap.icon_img_nor).into((ImageView) helper.getView(R.id.type_icon));
                    helper.setGone(R.id.sub_text, true);
                }
                break;
            //电话
            case 1:
                if (item.isUse == 1) {
                    Glide.with(mContext).load(R.mipmap.btn_dh_dis).into((ImageView) helper.getView(R.id.type_icon));
                    helper.setGone(R.id.sub_text, false);
                } else {
                    Glide.with(mContext).load(R.mipmap.icon_phone_nor).into((ImageView) helper.getView(R.id.type_icon));
                    helper.setGone(R.id.sub_text, true);
                }
                break;
            //视频
            case 2:
                if (item.isUse == 1) {
                    Glide.with(mContext).load(R.mipmap.btn_sp_dis).into((ImageView) helper.getView(R.id.type_icon));
                    helper.setGone(R.id.sub_text, false);
                } else {
                    Glide.with(mContext).load(R.mipmap.icon_video_nor).into((ImageView) helper.getView(R.id.type_icon));
                    helper.setGone(R.id.sub_text, true);
                }
                break;
            //挂号
            case 3:
                if (item.isUse == 1) {
                    Glide.with(mContext).load(R.mipmap.btn_gh_dis).into((ImageView) helper.getView(R.id.type_icon));
                    helper.setGone(R.id.sub_text, false);
                } else {
                    Glide.with(mContext).load(R.mipmap.icon_registra_nor).into((ImageView) helper.getView(R.id.type_icon));
                    helper.setGone(R.id.sub_text, true);
                }
                break;
        }
        helper.setText(R.id.type_text, item.name);
        TextView typeText = helper.getView(R.id.type_text);
        TextView priceText = helper.getView(R.id.price_text);
        // A recycled view only has no tag the first time it is bound, so this saves the layout's
        // original color list and price text exactly once. Later greyed binds overwrite both, and
        // without the saved copies the isUse 0 branch could not put them back. Only the type_text
        // tag is checked because both tags are always set together.
        if (typeText.getTag(R.id.type_text) == null) {
            typeText.setTag(R.id.type_text, typeText.getTextColors());
            priceText.setTag(R.id.price_text, priceText.getText());
        }
        // Enabled service: price_text_1 shows the price with a yuan sign, for example price 30
        // gives "¥30", and the saved defaults are reapplied.
        if (item.isUse == 0) {
            helper.setText(R.id.price_text_1, "¥" + item.price)
                    .setGone(R.id.price_text_1, true);
            typeText.setTextColor((ColorStateList) typeText.getTag(R.id.type_text));
            priceText.setText((CharSequence) priceText.getTag(R.id.price_text));
        } else {
            // Disabled service: the separate price is hidden, the name turns grey (#999999) and
            // the price text is replaced.
            helper.setGone(R.id.price_text_1, false);
            typeText.setTextColor(Color.parseColor("#999999"));
            priceText.setText("暂未开通");
        }
    }

}
