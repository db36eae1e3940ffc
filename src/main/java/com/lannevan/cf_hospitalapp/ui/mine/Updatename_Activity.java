/*
 * Edits the user name for the profile screen. It shows the name passed in as "name" and returns
 * the edited text under "username" on save. It returns "" when the user leaves by the title back
 * action or the back key. The result goes back in the launching intent itself with result code 2.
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

@ContentView(R.layout.updatename_layout)
public class Updatename_Activity extends BaseActivity {
    @ViewInject(R.id.ed_name)
    private EditText ed_name;
    String name;

    @Override
    protected void back() {
        // Reusing getIntent() means the returned intent also carries the incoming "name" extra.
        Intent intnet = getIntent();
        intnet.putExtra("username", "");
        setResult(2, intnet);
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("修改用户名");
        rightVisible("保存");
        name=getIntent().getStringExtra("name");
        ed_name.setText(name);
    }

    @Override
    protected void prepareData() {

    }

    //保存按钮
    @Event(R.id.tv_right)
    private void onclick(View view){
        Intent intnet = getIntent();
        intnet.putExtra("username", ed_name.getText().toString());
        setResult(2, intnet);
        finish();
    }

    /*按键返回*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same path as back(), returning "" so the caller keeps its name.
        // It returns false after finishing instead of using the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intnet = getIntent();
            intnet.putExtra("username", "");
            setResult(2, intnet);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
