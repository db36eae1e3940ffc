/*
 * Searches one hospital's content by keyword, filtered by a category code of "1", "2" or "3".
 * setControlBasis reads the hospital id from the launching intent and hooks the keyboard's search
 * action to get_sreah. get_sreah posts the keyword, the code and the hospital id, then fills the
 * list from the parsed reply. The code lives in the shared field type, which the inline options
 * and the bottom dialog both write. Each search reads it when it runs, so a new choice only
 * affects the next search. Tapping a result opens Home_Information for that item.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.Sreach_Adapter;
import com.lannevan.cf_hospitalapp.bean.HomeBobyBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.sreach_view)
public class Home_SreachActivity extends BaseActivity {

    @ViewInject(R.id.tv_type)
    private TextView tv_type;
    @ViewInject(R.id.lin_type)
    private LinearLayout lin_type;
    @ViewInject(R.id.et_sreach)
    private EditText et_sreach;
    @ViewInject(R.id.list_sreach)
    private ListView list_sreach;


    /**
     * Rebuilt on every opening of the type picker. The dialog's button handlers dismiss whatever
     * this field holds at the time, which is the most recently built dialog.
     */
    private Dialog mDialog;
    private boolean showFlage;
    /**
     * Read once from the launching intent's "hospitalid" extra and sent with every search. It is
     * null when the extra is absent.
     */
    private String hospitalid;

    //1：专题 2：讲座 3：资讯
    private String type="1";
    @Override
    protected void setControlBasis() {
        Utils.showSoftInputFromWindow(this,et_sreach);
        hospitalid =getIntent().getStringExtra("hospitalid");

       et_sreach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isTask = false;
                // IME actions may arrive with a null event, so the event is null-checked before
                // its key code is read. A hardware Enter key also triggers a search.
                if(actionId == EditorInfo.IME_ACTION_SEARCH
                        ||(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)){
                    // Only a completely empty field is rejected, with a toast and no request.
                    // Whitespace-only text is not equal to "", so it is still sent.
                    if (et_sreach.getText().toString().equals("")){
                        ToastUtil.showShort(Home_SreachActivity.this,"请输入你想搜索的资讯");
                        isTask = true;
                    }else{
                        get_sreah(type);
                        hideskey();
                        isTask = true;
                    }
                }
                // Returning true marks the action as consumed. Other actions return false, so the
                // editor's default handling still runs.
                return isTask;
            }
        });
    }

    @Override
    protected void back() {

    }

    @Override
    protected void prepareData() {

    }

    /**
     * The three inline options set the same label and code pairs as the dialog buttons, and also
     * hide the lin_type row. lin_types opens the dialog instead.
     */
    @Event(value = {R.id.tv_cancal,R.id.tv_jz,R.id.tv_zt,R.id.tv_zx,R.id.lin_types}, type = View.OnClickListener.class)
    private void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancal:
                finish();
                break;
            case R.id.tv_zt:
                tv_type.setText("专题");
                type="1";
                // Nothing in this activity shows lin_type again once it is hidden.
                lin_type.setVisibility(View.GONE);
                break;
            case R.id.tv_jz:
                tv_type.setText("讲座");
                type="2";
                lin_type.setVisibility(View.GONE);
                break;
            case R.id.tv_zx:
                tv_type.setText("资讯");
                type="3";
                lin_type.setVisibility(View.GONE);
                break;
            case R.id.lin_types:
                setDialog();
                // The keyboard is hidden after the dialog is shown, so it does not cover the
                // bottom sheet.
                hideskey();
                break;
        }
    }

    //隐藏键盘
    private void hideskey() {
        InputMethodManager imm = (InputMethodManager)  et_sreach.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Each call creates a new Dialog and inflates a fresh pop_sreachtype layout. Its buttons write
     * the same type field and label as the inline options.
     */
    private void setDialog() {
        mDialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.pop_sreachtype, null);

        Button pop_zt = (Button) root.findViewById(R.id.pop_zt);
        Button pop_jz = (Button) root.findViewById(R.id.pop_jz);
        Button pop_zx = (Button) root.findViewById(R.id.pop_zx);
        Button pop_cancal = (Button) root.findViewById(R.id.pop_cancal);

        pop_zt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_type.setText("专题");
                type="1";
                mDialog.dismiss();
            }
        });

        pop_jz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_type.setText("讲座");
                type="2";
                mDialog.dismiss();
            }
        });

        pop_zx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_type.setText("资讯");
                type="3";
                mDialog.dismiss();
            }
        });

        pop_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        mDialog.setContentView(root);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;//设置Dialog距离底部的距离
        // Integer arithmetic multiplies before dividing. On a 1080 px wide screen, 1080 * 12 =
        // 12960, and 12960 / 13 = 996 px.
        lp.width = getResources().getDisplayMetrics().widthPixels * 12/13;
        // Measuring with a 0 spec (unspecified) gives the layout's natural height before the
        // dialog is ever laid out. That height becomes the window height.
        root.measure(0, 0);
        lp.height =root.getMeasuredHeight();
        lp.alpha = 9.0f;
        dialogWindow.setAttributes(lp);
        mDialog.show();
    }

    /**
     * The parameter shadows the field; the caller passes the current field value. The keyword is
     * read from the edit text at request time, and the URL is the host string joined with the
     * allsearch path.
     */
    private void get_sreah(String type) {
        String path=getResources().getString(R.string.host).
                concat(getString(R.string.allsearch));
        RequestParams params=new RequestParams(path);
        params.addBodyParameter("ch","1");
        params.addBodyParameter("keyword",et_sreach.getText().toString());
        params.addBodyParameter("type",type);
        params.addBodyParameter("hospitalid",hospitalid);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("搜索==",s.toString());
                try {
                    HomeBobyBean homeBobyBean=new Gson().fromJson(s.toString(),HomeBobyBean.class);
                    final List<HomeBobyBean.DataBean> data = homeBobyBean.getData();
                    // A null or empty list clears the previous results and shows a centred toast.
                    if (data!=null&&data.size()!=0) {
                        // Each successful reply installs a new adapter and click listener. The
                        // listener captures this reply's list, so row position i indexes into it;
                        // tapping the third row sends data.get(2).
                        Sreach_Adapter adapter=new Sreach_Adapter(Home_SreachActivity.this,data);
                        list_sreach.setAdapter(adapter);
                        list_sreach.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Intent intent=new Intent(getActivity(),Home_Information.class);
                                // Concatenating with "" turns the id and hospital id into String
                                // extras, whatever types the getters return.
                                intent.putExtra("id",""+data.get(i).getId());
                                intent.putExtra("hospitalid",""+data.get(i).getHospitalid());
                                startActivity(intent);
                            }
                        });
                    }else {
                        list_sreach.setAdapter(null);
                        Toast toast = Toast.makeText(Home_SreachActivity.this, "暂无信息", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // When JSON parsing fails, the old results are cleared before the failure
                    // toast, so stale rows are not shown.
                    list_sreach.setAdapter(null);
                    ToastUtil.showShort(Home_SreachActivity.this,"搜索失败");
                }
            }

            // Network errors, cancellation and completion do nothing here, so the previous results
            // stay on screen without a message.
            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back key closes the activity directly. Every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }
}
