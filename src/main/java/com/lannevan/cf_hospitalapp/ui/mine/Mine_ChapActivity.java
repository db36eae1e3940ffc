/*
 * Static screen that shows the mine_helpview layout under the title 医患帮帮团 and closes on back; it
 * loads no data.
 */
package com.lannevan.cf_hospitalapp.ui.mine;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.mine_helpview)
public class Mine_ChapActivity extends BaseActivity {
	@Override
	protected void back() {
		finish();
	}
	@Override
	protected void setControlBasis() {
		setTitle("医患帮帮团");
	}
	@Override
	protected void prepareData() {

	}
}
