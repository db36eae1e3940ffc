/*
 * Lets the user pick one item from a list loaded through ApplyCarPresenter and hands that choice
 * back to the calling screen. initData binds the views and asks the presenter for the list with
 * the code "1000". The list comes back through getJbInfoFinish, which stores it and draws one tag
 * per item in the FlowLayout. Tapping a tag clears every isCheck flag, sets the tapped one and
 * redraws all the tags, so at most one item stays checked. The confirm button in the title bar
 * copies the checked item's name and id into the result Intent and closes the screen.
 */
package com.lannevan.cf_hospitalapp.my.apply.applycar;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.my.bean.BeanApplyInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanHospitalInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanJbInfo;
import com.lannevan.cf_hospitalapp.my.bean.BeanScInfo;
import com.lannevan.cf_hospitalapp.tbxl.views.FlowLayout;

import java.util.ArrayList;

public class MoreJbActivity extends BaseActivity<ApplyCarContract.IApplyCarlView, ApplyCarPresenter<ApplyCarContract.IApplyCarlView>> implements ApplyCarContract.IApplyCarlView{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.flow)
    FlowLayout flow;

    /**
     * Loaded list. It is null until getJbInfoFinish runs, and its isCheck flags hold the current
     * selection.
     */
    private ArrayList<BeanJbInfo> list;
    /**
     * Name and id of the chosen item, filled in on confirm. Both stay null if no item is checked.
     */
    private String name;
    private String id;

    @Override
    protected ApplyCarPresenter<ApplyCarContract.IApplyCarlView> createPresenter() {
        return new ApplyCarPresenter<>();
    }

    @Override
    public void initData() {
        // Binding has to run before the title views below are used, because those fields are null
        // until it does.
        ButterKnife.bind(this);
        presenter.getJbList("1000");

        tvTitle.setText("可筛查疾病");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("确定");
    }

    @OnClick({R.id.back,R.id.tv_title_right})
    public void click(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.tv_title_right:
                // The null check covers a tap on confirm before the list has arrived. Single
                // selection means at most one item matches, and if none is checked the extras are
                // sent as null.
                for (int i = 0; list != null && i < list.size(); i++) {
                    if (list.get(i).isCheck){
                        name = list.get(i).name;
                        id = list.get(i).id;
                    }
                }
                Intent intent = new Intent(MoreJbActivity.this, ApplyScActivity.class);
                intent.putExtra("name",name);
                intent.putExtra("id",id);
                // The caller receives result code 0 together with the name and id extras.
                setResult(0,intent);
                finish();
                break;
        }
    }



    @Override
    public void getJbInfoFinish(ArrayList<BeanJbInfo> list) {
        Log.i("tag",""+list.size());
        // The same list object is kept because tag clicks flip its flags and confirm reads them
        // back.
        this.list = list;
        initChildViews();
    }

    /**
     * 动态添加子控件
     */
    private void initChildViews() {
        // One params object is shared by every tag. The margins and padding below are raw pixels,
        // while setTextSize(15) is in sp.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        params.leftMargin = 10;
        params.rightMargin = 10;
        params.bottomMargin = 20;
        for (int i = 0; i < list.size(); i++) {
            TextView tv = new TextView(this);
            tv.setText(list.get(i).name);
            // A checked tag gets white text on tag_bg1, and every other tag gets c66 text on
            // tag_bg2.
            if (list.get(i).isCheck)
            {
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setBackgroundResource(R.drawable.tag_bg1);
            }
            else {
                tv.setTextColor(getResources().getColor(R.color.c66));
                tv.setBackgroundResource(R.drawable.tag_bg2);
            }
            tv.setTextSize(15);
            tv.setPadding(20, 10, 20, 10);
            // An effectively final copy of i, so the anonymous listener can capture it.
            int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // Example: with three items and a tap on the second, the flags become false,
                    // true, false, and the rebuild highlights only that tag.
                    for (int j = 0; j < list.size(); j++) {
                        list.get(j).isCheck = false;
                    }
                    list.get(finalI).isCheck = true;
                    // The old tags are removed first, or the rebuild would append a second full
                    // set.
                    flow.removeAllViews();
                    initChildViews();
                }
            });
            flow.addView(tv, params);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public void showErrorMess(String msg) {

    }

    @Override
    public void getDataFinish(BeanApplyInfo list) {

    }

    @Override
    public int setViewid() {
        return R.layout.act_morejb;
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void getScDetailFinish(BeanScInfo list) {

    }

    @Override
    public void getHInfoFinish(ArrayList<BeanHospitalInfo> list) {

    }

    @Override
    public String getHid() {
        return null;
    }

    @Override
    public String getAddress() {
        return null;
    }

    @Override
    public String getType() {
        return null;
    }

    @Override
    public String getTime() {
        return null;
    }

    @Override
    public String getPhone() {
        return null;
    }

    @Override
    public String getfreeId() {
        return null;
    }

    @Override
    public String getNum() {
        return null;
    }

    @Override
    public String getForkId() {
        return null;
    }

    @Override
    public void applyFinish() {

    }
}
