/*
 * Shows a bottom sheet listing a doctor's services for selection, keeping only entries whose isUse
 * is 0. A click on an item with isUse 0 reports that item's type and list position to the
 * ClickDoctorService listener, and the close button dismisses the sheet.
 */
package com.lannevan.cf_hospitalapp.livestream.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.doctor.bean.BeanDocInfo;
import com.lannevan.cf_hospitalapp.livestream.adapter.LiveSelectServiceAdapter;

import java.util.ArrayList;
import java.util.List;

public class LiveSelectServiceDialog {
    private Dialog dialog;
    private RecyclerView recyclerView;
    private LiveSelectServiceAdapter adapter;
    private ClickDoctorService clickDoctorService;

    public LiveSelectServiceDialog(final Activity activity, BeanDocInfo docInfo){
        //创建Dialog
        dialog = new Dialog(activity, R.style.versionDialogTheme);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_select_service,null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams =  view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        recyclerView = view.findViewById(R.id.recycler_view);
        List<BeanDocInfo.service> list = new ArrayList<>();
        // Services with any isUse other than 0 are left out of the first list, so the positions
        // reported on click index this filtered list, not doctorServiceDtos.
        for (BeanDocInfo.service bean:docInfo.doctorServiceDtos){
            if (bean.isUse == 0){
                list.add(bean);
            }
        }
        adapter = new LiveSelectServiceAdapter(list);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // The adapter may hold a filtered list, so look up the clicked item there
            BeanDocInfo.service item = adapter.getData().get(position);
            // This check matters after setDocInfo, which can fill the adapter with services whose
            // isUse is not 0; clicks on those are not reported.
            if (item.isUse == 0){
                clickDoctorService.onClick(item.type, position);
            }
        });
        ImageView closeBtn = view.findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dismiss();
            }
        });
    }

    public void show(){
        if (dialog!=null){
            dialog.show();
        }
    }

    public void dismiss(){
        if (dialog!=null){
            dialog.dismiss();
        }
    }

    public void setDocInfo(BeanDocInfo docInfo){
        // Replaces the adapter's data with the full service list as given, without the isUse
        // filter applied in the constructor.
        adapter.setNewData(docInfo.doctorServiceDtos);
    }

    public interface ClickDoctorService{
        void onClick(String type, int position);
    }

    /**
     * The click handler calls this listener directly, so it has to be set before an eligible item
     * can be clicked.
     */
    public void setClickDoctorService(ClickDoctorService listener){
        this.clickDoctorService = listener;
    }
}
