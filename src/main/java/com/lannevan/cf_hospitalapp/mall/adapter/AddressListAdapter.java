/*
 * Shows AddressListEntry rows and passes each row's actions to ChooseAddressActivity: select on
 * row tap, set default, edit and delete. The adapter keeps the caller's list reference and never
 * changes it, so after any change the caller must update the list and notify the adapter. flag is
 * read when a row is tapped, so setFlag works for rows already shown.
 */
package com.lannevan.cf_hospitalapp.mall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.mall.acitity.ChooseAddressActivity;
import com.lannevan.cf_hospitalapp.mall.bean.AddressListEntry;

import java.util.List;

/**
 * 收货地址列表。每行显示收货人、电话、完整地址，可设为默认、编辑、删除；这些操作交给
 * ChooseAddressActivity。flag 为 true 时是从设置进来管理地址，点一行不做选择；否则点一行即选中返回。
 */
public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {

    private final ChooseAddressActivity activity;
    private final List<AddressListEntry> list;
    /**
     * Defaults to false, so a row tap selects the address unless setFlag(true) was called.
     */
    private boolean flag;

    public AddressListAdapter(ChooseAddressActivity activity, List<AddressListEntry> list) {
        this.activity = activity;
        this.list = list;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_address_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Listeners are recreated on each bind because holders are reused for other positions;
        // each listener captures the entry of the current position.
        final AddressListEntry entry = list.get(position);
        holder.tvName.setText(entry.name);
        holder.tvTel.setText(entry.mobile);
        // Null parts become "", e.g. province "A", city null, area "C" and address "D" show "ACD".
        holder.tvAddress.setText(nonNull(entry.provinceName) + nonNull(entry.cityName) + nonNull(entry.areaName) + nonNull(entry.address));
        // Only the exact string "1" marks the default.
        boolean isDefault = "1".equals(entry.isDefault);
        holder.tvDefaultTag.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        holder.tvSetDefault.setText(isDefault ? "默认地址" : "设为默认");
        // The selected state follows the default flag, alongside the text change.
        holder.tvSetDefault.setSelected(isDefault);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (!flag) {
                    activity.chooseCurrentAddress(entry);
                }
            }
        });
        holder.tvSetDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // isDefault is re-read at click time, so tapping an address that is already
                // default does nothing.
                if (!"1".equals(entry.isDefault)) {
                    activity.setCurrentDefault(entry);
                }
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Edit and delete go straight to the activity without any check in this class.
                activity.editCurrent(entry);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                activity.deleteCurrent(entry);
            }
        });
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up each row's text views once, when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTel;
        TextView tvDefaultTag;
        TextView tvAddress;
        TextView tvSetDefault;
        TextView tvEdit;
        TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTel = itemView.findViewById(R.id.tv_tel);
            tvDefaultTag = itemView.findViewById(R.id.tv_default_tag);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvSetDefault = itemView.findViewById(R.id.tv_set_default);
            tvEdit = itemView.findViewById(R.id.tv_edit);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
