/*
 * Edits the phone number for the profile screen. It shows the number passed in as "phone" and
 * returns the edited text under "userphone" on save. It returns "" when the user leaves by the
 * title back action or the back key. The result goes back in the launching intent itself with
 * result code 3.
 */
package com.lannevan.cf_hospitalapp.ui.mine;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.updatephone_layout)
public class UpdatePhone_Activity extends BaseActivity {
    @ViewInject(R.id.ed_phone)
    private EditText ed_phone;
    String phone;

    @Override
    protected void back() {
        // Reusing getIntent() means the returned intent also carries the incoming "phone" extra.
        Intent intnet = getIntent();
        intnet.putExtra("userphone", "");
        setResult(3, intnet);
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("修改手机号");
        rightVisible("保存");
        phone=getIntent().getStringExtra("phone");
        ed_phone.setText(phone);
    }

    @Override
    protected void prepareData() {

    }

    //保存按钮
    @Event(R.id.tv_right)
    private void onclick(View view){
        Intent intnet = getIntent();
        intnet.putExtra("userphone", ed_phone.getText().toString());
        setResult(3, intnet);
        finish();
    }

    /*按键返回*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same path as back(), returning "" so the caller keeps its number.
        // It returns false after finishing instead of using the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intnet = getIntent();
            intnet.putExtra("userphone", "");
            setResult(3, intnet);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
