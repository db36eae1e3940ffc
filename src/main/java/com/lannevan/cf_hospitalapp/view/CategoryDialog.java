/*
 * A dialog holding a list and a cancel text. The caller fetches the list through getListvew to set
 * its adapter and item clicks, and supplies the cancel action with setOnNegativeListener.
 */
package com.lannevan.cf_hospitalapp.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;

/**
 * 选择医院的对话框：一个列表（调用方设置适配器和点击）和取消按钮。
 */
public class CategoryDialog extends Dialog {

    private final ListView listView;
    private final TextView cancel;

    public CategoryDialog(Context context) {
        super(context, R.style.CenterDialog_49);
        setContentView(R.layout.dialog_category);
        // The lookups must come after setContentView, since before it findViewById finds nothing.
        listView = (ListView) findViewById(R.id.lv_category);
        cancel = (TextView) findViewById(R.id.tv_category_cancel);
    }

    /**
     * Returns a plain View, so callers cast it to ListView to set an adapter.
     */
    public View getListvew() {
        return listView;
    }

    public void setOnNegativeListener(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }
}
