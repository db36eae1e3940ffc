/*
 * Collects a medication reminder and sends it to the server. The reminder has weekday checkboxes,
 * a list of time rows the user can grow or shrink, and a content field. setControlBasis first puts
 * the seven weekday checkboxes in order, then adds one time row. Tapping the confirm button runs
 * putAddMind. It gathers the checked weekdays' hints and the set row times into comma-joined
 * strings, checks the inputs, and posts them. When the server returns code "0", it broadcasts a
 * "refreshmind" EventBus event and closes the screen.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.TimePicker;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.adddrugremind_layout)
public class Home_AddDrugreMind extends BaseActivity {

    @ViewInject(R.id.et_mindcotent)
    private EditText et_mindcotent;//提醒内容
    /**
     * Rebuilt by filterWeekData on every submit, for example "A,B," for two checked boxes whose
     * hints are A and B, keeping the trailing comma.
     */
    private String weeks;//选中星期
    /**
     * Rebuilt by filterTimeData on every submit in the same comma-terminated form as weeks.
     */
    private String times;//选中提醒时间

    @ViewInject(R.id.btn_1)
    private CheckBox btn_1;//星期一
    @ViewInject(R.id.btn_2)
    private CheckBox btn_2;//星期二
    @ViewInject(R.id.btn_3)
    private CheckBox btn_3;//星期三
    @ViewInject(R.id.btn_4)
    private CheckBox btn_4;//星期四
    @ViewInject(R.id.btn_5)
    private CheckBox btn_5;//星期五
    @ViewInject(R.id.btn_6)
    private CheckBox btn_6;//星期六
    @ViewInject(R.id.btn_7)
    private CheckBox btn_7;//星期日
    /**
     * Filled by initview with Sunday first. This order sets the order of the weekday values in the
     * request.
     */
    private List<CheckBox> checkBoxList = new ArrayList<CheckBox>();//集合
    @ViewInject(R.id.parent_layout)
    private LinearLayout parent_layout;


    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("创建提醒");
        // initview must run before any submit; otherwise checkBoxList is empty, weeks comes out
        // empty, and the "choose weekday" check stops the submit.
        initview();

        //开启一条记录
        addViewItem(null);

    }
    private void initview(){
        checkBoxList.add(btn_7);//0
        checkBoxList.add(btn_1);//1
        checkBoxList.add(btn_2);//2
        checkBoxList.add(btn_3);//3
        checkBoxList.add(btn_4);//4
        checkBoxList.add(btn_5);//5
        checkBoxList.add(btn_6);//6
    }
    @Override
    protected void prepareData() {

    }
    /**
     * 隐藏键盘
     */
    private void hideskey(){
        InputMethodManager imm = (InputMethodManager) et_mindcotent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for whichever view holds focus, so the time picker or a removed row
        // is not left behind an open keyboard.
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    @Event({R.id.iv_addtime,R.id.tv_sure})
    private void onclick(View view){
        switch (view.getId()){
            case R.id.iv_addtime:
                //隐藏软键盘
                hideskey();
                addViewItem(view);
                break;
            case R.id.tv_sure:
                putAddMind();
                break;
        }
    }

    /**
     * 给每一个时间条目设置时间选择和删除事件
     */
    private void bindTimeItemListeners() {
        // Walks every row each time it is called, so rows added earlier are wired again.
        // setOnClickListener replaces the previous listener, so handlers do not pile up. The first
        // row gets its delete handler only once a second row has been added.
        for (int i = 0; i < parent_layout.getChildCount(); i++) {
            final View childAt = parent_layout.getChildAt(i);
            ImageView iv_delete = (ImageView) childAt.findViewById(R.id.iv_delete);
            final TextView textView = (TextView) childAt.findViewById(R.id.tv_settime);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideskey();
                    //时间选择
                    TimePicker.get_time(Home_AddDrugreMind.this,textView);
                }
            });
            /*
				 * 移除删除的时间条目
				 */
            iv_delete.setTag("remove");
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideskey();
                    // Removes the row captured for this pass of the loop. If every row is removed,
                    // the next add goes through the index == 0 branch again.
                    parent_layout.removeView(childAt);
                }
            });
        }
    }
    /**
     * 添加一条提醒时间条目
     */
    private void addViewItem(View view) {
        //获取子对象数量
        int index = parent_layout.getChildCount();
        // The first row wires only the time picker. Rows added later get both handlers from
        // bindTimeItemListeners.
        if (index == 0) {
            // This row gets only a picker listener, so it cannot be deleted until another row
            // exists and bindTimeItemListeners runs.
            View timeItemView = View.inflate(this, R.layout.addtime_item, null);
            ImageView iv_delete = (ImageView) timeItemView.findViewById(R.id.iv_delete);
            TextView textView = (TextView) timeItemView.findViewById(R.id.tv_settime);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideskey();
                    //时间选择

                    TimePicker.get_time(Home_AddDrugreMind.this, textView);

                }
            });

            parent_layout.addView(timeItemView);
        } else {
            View timeItemView = View.inflate(this, R.layout.addtime_item, null);
            parent_layout.addView(timeItemView);
            // Binding runs after addView so the loop reaches the new child along with the existing
            // ones.
            bindTimeItemListeners();
        }
    }
    /**
     * 筛选周数据
     */
    private void filterWeekData(){
        StringBuffer weekBuffer=new StringBuffer();
        for (CheckBox checkbox: checkBoxList) {
            if (checkbox.isChecked()){
                // Sends each checked box's hint text, not its label, followed by a comma.
                weekBuffer.append(checkbox.getHint().toString()+",");
            }
        }

        weeks=weekBuffer.toString();
    }
    /**
     * 筛选提醒时间
     */
    private void filterTimeData(){
        StringBuffer timeBuffer=new StringBuffer();
        for (int i = 0; i < parent_layout.getChildCount(); i++) {
            final View childAt = parent_layout.getChildAt(i);
            TextView textView = (TextView) childAt.findViewById(R.id.tv_settime);
            // Rows that still show the placeholder prompt were never given a time and are skipped;
            // a picked time is trimmed before it is added.
            if (!textView.getText().toString().equals("请设置提醒时间")){

                timeBuffer.append(textView.getText().toString().trim()+",");
            }
        }
        times=timeBuffer.toString();
    }
    /**
     * 提交服务器
    */
    private void putAddMind(){
        filterWeekData();
        filterTimeData();
        // After the filter methods run, both strings are non-null, so these checks come down to
        // whether anything was chosen.
        if (weeks != null&&"".equals(weeks.toString())){
            ToastUtil.showShort(this,"请选择周几！");
            return;
        }
        if (times != null&&"".equals(times.toString())){
            ToastUtil.showShort(this,"请设置提醒时间！");
            return;
        }
        String content=et_mindcotent.getText().toString();
        if (TextUtils.isEmpty(content)){
            ToastUtil.showShort(this,"请输入提醒内容！");
            return;
        }

        // Cuts off the trailing comma, so "A,B," becomes "A,B". The empty-string returns above
        // guarantee at least one value and its comma are present here.
        String week_s=weeks.toString().substring(0, weeks.toString().length() - 1);
        String time_s=times.toString().substring(0, times.toString().length() - 1);
        LogUtil.e("-选择星期-"+ week_s +"-提醒时间-"+time_s);

        String url = getResources().getString(R.string.host) + getString(R.string.adddrugremind);
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("token", Utils.getDataOut(Home_AddDrugreMind.this, "token"));
        params.addBodyParameter("weekdays", week_s);//周几
        //提醒时间
        params.addBodyParameter("times",time_s);
        params.addBodyParameter("content", content);//提醒内容
        params.addBodyParameter("ch", "1");
        org.xutils.x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The reply is JSON with "code" and "desc". desc is shown as a toast whatever the
                // outcome.
                JSONObject jsonObject=JSON.parseObject(result.toString());
                ToastUtil.showShort(Home_AddDrugreMind.this,jsonObject.getString("desc"));
                    if ("0".equals(jsonObject.getString("code"))){
                        //code=0,刷新数据
                        EventBus.getDefault().post(0,"refreshmind");
                        Home_AddDrugreMind.this.finish();
                    }else {
                        // A non-zero code shows a second failure toast after the server's desc,
                        // and the form stays open for another try.
                        ToastUtil.showShort(Home_AddDrugreMind.this,"提交服务器数据失败！");
                    }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showShort(Home_AddDrugreMind.this,"提交服务器数据异常！");
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
