/*
 * Shows three linked wheels for province, city and district, fills them from a place list fetched
 * once over HTTP, and returns the chosen names and codes to the caller with result code 7.
 * get_cityProvice loads the province wheel and preloads the first city and district, storing their
 * values in the fields ending in 1 as defaults. onChanged rebuilds the lower wheels when a higher
 * one moves and records the explicit picks in the unsuffixed fields. On confirm,
 * showSelectedResult uses each explicit pick and falls back to the default when it is null. Cancel
 * and back return empty strings for all six extras.
 */
package com.lannevan.cf_hospitalapp.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lannevan.cf_hospitalapp.MyApplication;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.CityBeans;
import com.lannevan.cf_hospitalapp.util.widget.ArrayWheelAdapter;
import com.lannevan.cf_hospitalapp.util.widget.OnWheelChangedListener;
import com.lannevan.cf_hospitalapp.util.widget.WheelView;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 
 * city picker dialog
 */
public class AddressActivity extends Activity implements View.OnClickListener,
		OnWheelChangedListener {
	private WheelView mViewProvince;
	private WheelView mViewCity;
	private WheelView mViewArea;

	private TextView mBtnConfirm;
	private TextView mBtnCannl;
	/**
	 * Explicit picks set in onChanged. Null means that wheel has not moved since its parent last
	 * changed, so showSelectedResult returns the matching field ending in 1 instead.
	 */
	private String pname;
	private String cname;
	private String aname;
	private String acode;
	// 选择的时候
	private String pcode;
	private String ccode;

	/**
	 * Defaults for the first entry of each wheel, set when data loads or a parent wheel changes.
	 * showSelectedResult uses them whenever the matching explicit pick is null.
	 */
	private String pname1;
	private String cname1;
	private String aname1;
	private String pcode1;
	private String ccode1;
	private String acode1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_changeaddress_pop_layout);
		MyApplication.getInstance().addActivity(this);
		// Views must be found first, because setUpData and setUpListener both read the wheel
		// fields.
		setUpViews();
		setUpData();
		setUpListener();
	}

	private void setUpViews() {
		mViewProvince = (WheelView) findViewById(R.id.wv_address_province);
		mViewCity = (WheelView) findViewById(R.id.wv_address_city);
		mViewArea = (WheelView) findViewById(R.id.wv_address_area);
		mBtnConfirm = (TextView) findViewById(R.id.btn_myinfo_sure);
		mBtnCannl = (TextView) findViewById(R.id.btn_myinfo_cancel);
	}

	private void setUpListener() {
		mViewProvince.addChangingListener(this);
		mViewCity.addChangingListener(this);
		mViewArea.addChangingListener(this);
		mBtnConfirm.setOnClickListener(this);
		mBtnCannl.setOnClickListener(this);
	}

	private void setUpData() {
		// Each wheel shows five rows at a time before the place list starts loading.
		mViewProvince.setVisibleItems(5);
		mViewCity.setVisibleItems(5);
		mViewArea.setVisibleItems(5);
		get_cityProvice();
	}

	/**
	 * Called by each wheel when its current item changes. The wheel argument chooses the branch;
	 * oldValue and newValue are not read, and the current item is read back from the wheel. Each
	 * branch takes the selected bean from the wheel's adapter list, so that adapter must be an
	 * ArrayWheelAdapter of the matching bean type.
	 */
	@SuppressWarnings("null")
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {

		if (wheel == mViewProvince) {

			if (mViewProvince.getCurrentItem() == 0) {
				mViewCity.setCurrentItem(0);
				mViewArea.setCurrentItem(0);
			}
			int currentItem = mViewProvince.getCurrentItem();
			System.out.println("================item=" + currentItem);
			ArrayWheelAdapter<CityBeans.DataBean> adapter = (ArrayWheelAdapter<CityBeans.DataBean>) mViewProvince
					.getViewAdapter();
			List<CityBeans.DataBean> list = adapter.getList();
			// Moving the province sets pcode and pname at once, so confirm returns this province
			// rather than the first-loaded one kept in pname1.
			CityBeans.DataBean dataBean = list.get(currentItem);
			pcode = dataBean.getPcode();
			pname = dataBean.getPname();
			List<CityBeans.DataBean.CitysBean> citys = dataBean.getCitys();
			// A province with cities gets new city and district adapters built from its first
			// city. The city and district defaults then point at that city and its first district.
			// Example: moving to a province whose first city has two districts shows those two
			// districts and sets aname1 to the first one.
			if (citys.size() > 0) {

				List<CityBeans.DataBean.CitysBean.AreasBean> areas = citys
						.get(0).getAreas();
				ArrayWheelAdapter<CityBeans.DataBean.CitysBean> adapter1 = new ArrayWheelAdapter<CityBeans.DataBean.CitysBean>(
						this, citys);
				ArrayWheelAdapter<CityBeans.DataBean.CitysBean.AreasBean> adapter2 = new ArrayWheelAdapter<CityBeans.DataBean.CitysBean.AreasBean>(
						this, areas);
				mViewCity.setViewAdapter(adapter1);
				mViewArea.setViewAdapter(adapter2);
				mViewCity.setCurrentItem(0);
				mViewArea.setCurrentItem(0);
				// Cleared before the lookup, so a first city without districts leaves no district
				// from the previous province.
				aname1 = null;
				acode1 = null;
				// Both branches make the same assignments; the row index only changes the debug
				// print.
				if (mViewProvince.getCurrentItem() == 0) {
					// If the first city has no areas, areas.get(0) throws after cname1 and ccode1
					// are set. The catch then leaves aname1 and acode1 cleared.
					try {
						cname1 = citys.get(0).getCname();
						ccode1 = citys.get(0).getCcode();
						aname1 = areas.get(0).getAname();
						acode1 = areas.get(0).getAcode();
						System.out.println("=====came1" + cname1 + aname1);
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					try {
						cname1 = citys.get(0).getCname();
						ccode1 = citys.get(0).getCcode();
						aname1 = areas.get(0).getAname();
						acode1 = areas.get(0).getAcode();
						System.out.println("=====came1dddddddddddd" + cname1 + aname1);
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

			} else {
				// A province without cities gets empty lower wheels, and the placeholder 暂无 ("none
				// yet") becomes the default city and district name.
				citys = null;
				List<CityBeans.DataBean.CitysBean.AreasBean> areas = null;
				ArrayWheelAdapter<CityBeans.DataBean.CitysBean> adapter1 = new ArrayWheelAdapter<CityBeans.DataBean.CitysBean>(
						this, citys);
				ArrayWheelAdapter<CityBeans.DataBean.CitysBean.AreasBean> adapter2 = new ArrayWheelAdapter<CityBeans.DataBean.CitysBean.AreasBean>(
						this, areas);
				mViewCity.setViewAdapter(adapter1);
				mViewArea.setViewAdapter(adapter2);
				mViewCity.setCurrentItem(0);
				mViewArea.setCurrentItem(0);
				cname1 = "暂无";
				aname1 = "暂无";
			}
			// 市、区回到新省份的第一项（cname1 等）；滚轮停在第一项时不回调，之前选的不能留下
			cname = null;
			ccode = null;
			aname = null;
			acode = null;

		} else if (wheel == mViewCity) {
			// Picking a city sets cname and ccode and rebuilds the district wheel from that city.
			// The district defaults move to its first district, or to null when the city has none.
			int currentItem = mViewCity.getCurrentItem();
			ArrayWheelAdapter<CityBeans.DataBean.CitysBean> adapter = (ArrayWheelAdapter<CityBeans.DataBean.CitysBean>) mViewCity
					.getViewAdapter();
			List<CityBeans.DataBean.CitysBean> list = adapter.getList();
			CityBeans.DataBean.CitysBean citysBean = list.get(currentItem);
			ccode = citysBean.getCcode();
			cname = citysBean.getCname();
			System.out.println("=-=-=canme" + cname);
			List<CityBeans.DataBean.CitysBean.AreasBean> areas = citysBean
					.getAreas();
			ArrayWheelAdapter<CityBeans.DataBean.CitysBean.AreasBean> adapter1 = new ArrayWheelAdapter<CityBeans.DataBean.CitysBean.AreasBean>(
					this, areas);
			mViewArea.setViewAdapter(adapter1);
			mViewArea.setCurrentItem(0);
			// 区县同样回到新城市的第一项
			aname = null;
			acode = null;
			if (areas != null && areas.size() > 0) {
				aname1 = areas.get(0).getAname();
				acode1 = areas.get(0).getAcode();
			} else {
				aname1 = null;
				acode1 = null;
			}
		} else if (wheel == mViewArea) {
			// Picking a district records it as the explicit district choice; no wheel below it
			// needs rebuilding.
			int currentItem = mViewArea.getCurrentItem();
			ArrayWheelAdapter<CityBeans.DataBean.CitysBean.AreasBean> adapter = (ArrayWheelAdapter<CityBeans.DataBean.CitysBean.AreasBean>) mViewArea
					.getViewAdapter();
			List<CityBeans.DataBean.CitysBean.AreasBean> list = adapter
					.getList();
			CityBeans.DataBean.CitysBean.AreasBean areasBean = list
					.get(currentItem);
			acode = areasBean.getAcode();
			aname = areasBean.getAname();
		}

	}

	// 省份城市三级联动
	private void get_cityProvice() {
		// Posts ch=1 to the host joined with the getplaces path. Gson parses the reply into
		// CityBeans: provinces, each with cities, each with areas.
		String url = getResources().getString(R.string.host)
				.concat(getResources().getString(R.string.getplaces));
		RequestParams params = new RequestParams(url); // 请求对象
		params.addBodyParameter("ch", "1");
		// On success the province wheel is filled, and the first province, its first city and that
		// city's first district become the defaults. The nested size checks stop at the first
		// empty level and leave the deeper defaults as they were.
		x.http().post(params, new Callback.CommonCallback<String>() {
					@Override
					public void onSuccess(String result) {
						Gson gson = new Gson();
						CityBeans bean = gson.fromJson(result.toString(),
								CityBeans.class);
						List<CityBeans.DataBean> plist = bean
								.getData();
						ArrayWheelAdapter<CityBeans.DataBean> adapter1 = new ArrayWheelAdapter<CityBeans.DataBean>(
								AddressActivity.this, plist);
						mViewProvince.setViewAdapter(adapter1);
						mViewProvince.setCurrentItem(0);
						// ======================省份=================
						if (plist.size() > 0) {

							System.out.println("---------pc1---"
									+ mViewProvince.getCurrentItem());

							if (mViewProvince.getCurrentItem() == 0) {
								pname1 = plist.get(0).getPname();
								pcode1 = plist.get(0).getPcode();
								System.out.println("-----pname1-------" + pname1);
							}

							CityBeans.DataBean dataBean = plist
									.get(0);
							List<CityBeans.DataBean.CitysBean> citys = dataBean
									.getCitys();
							ArrayWheelAdapter<CityBeans.DataBean.CitysBean> adapter2 = new ArrayWheelAdapter<CityBeans.DataBean.CitysBean>(
									AddressActivity.this, citys);
							mViewCity.setViewAdapter(adapter2);
							mViewCity.setCurrentItem(0);
							// ==================城市=========
							if (citys.size() > 0) {

								System.out.println("---------cc1---"
										+ mViewProvince.getCurrentItem());
								if (mViewCity.getCurrentItem() == 0) {

									ccode1 = citys.get(0).getCcode();
									cname1 = citys.get(0).getCname();
									System.out.println("------cname1-----" + cname1);

								}

								List<CityBeans.DataBean.CitysBean.AreasBean> areas = citys
										.get(0).getAreas();
								ArrayWheelAdapter<CityBeans.DataBean.CitysBean.AreasBean> adapter3 = new ArrayWheelAdapter<CityBeans.DataBean.CitysBean.AreasBean>(
										AddressActivity.this, areas);
								mViewArea.setViewAdapter(adapter3);
								mViewArea.setCurrentItem(0);
								// =============县区==========
								if (areas.size() > 0) {
									System.out
											.println("---------ac1---"
													+ mViewProvince
															.getCurrentItem());
									if (mViewArea.getCurrentItem() == 0) {
										aname1 = areas.get(0).getAname();
										acode1 = areas.get(0).getAcode();
										System.out.println("----aname1-------"
												+ aname1);

									}
								}
							}
						}
					}

					// Errors, cancels and completion are ignored, so a failed load leaves the
					// wheels without data and the defaults null.
					@Override
					public void onError(Throwable ex, boolean isOnCallback) {

					}

					@Override
					public void onCancelled(Callback.CancelledException cex) {

					}

					@Override
					public void onFinished() {

					}
				});
	}

	@Override
	public void onClick(View v) {
		// Both buttons finish with result code 7, so the caller can only tell confirm from cancel
		// by the extras, which are empty strings on cancel.
		switch (v.getId()) {
		case R.id.btn_myinfo_sure:
			showSelectedResult();
			break;
		case R.id.btn_myinfo_cancel:
			// The extras go into the Intent that started this activity, which is then handed back
			// through setResult.
			Intent intnet2 = getIntent();
			intnet2.putExtra("pname", "");
			intnet2.putExtra("cname", "");
			intnet2.putExtra("aname", "");
			intnet2.putExtra("pcode", "");
			intnet2.putExtra("ccode", "");
			intnet2.putExtra("acode", "");
			setResult(7, intnet2);
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Each of the six extras takes the explicit pick when it is non-null, otherwise the default.
	 * Example: if the user moves only the city wheel, pname is null so pname1 (the first province)
	 * is sent, cname is the chosen city, and aname is null so aname1 (that city's first district)
	 * is sent.
	 */
	private void showSelectedResult() {
		Intent intnet = getIntent();
		if (pname == null) {
			intnet.putExtra("pname", pname1);
		} else {
			intnet.putExtra("pname", pname);
		}
		if (cname == null) {
			intnet.putExtra("cname", cname1);
		} else {
			intnet.putExtra("cname", cname);
		}
		if (aname == null) {
			intnet.putExtra("aname", aname1);
		} else {
			intnet.putExtra("aname", aname);
		}
		if (pcode == null) {
			intnet.putExtra("pcode", pcode1);
		} else {
			intnet.putExtra("pcode", pcode);
		}
		if (ccode == null) {
			intnet.putExtra("ccode", ccode1);
		} else {
			intnet.putExtra("ccode", ccode);
		}
		if (acode == null) {
			intnet.putExtra("acode", acode1);
		} else {
			intnet.putExtra("acode", acode);
		}
		setResult(7, intnet);
		finish();
	}

	/**
	 * A first back press (repeat count 0) returns the same empty result as cancel and consumes the
	 * key. Held-key repeats and all other keys go to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {

			Intent intnet = getIntent();
			intnet.putExtra("pname", "");
			intnet.putExtra("cname", "");
			intnet.putExtra("aname", "");
			intnet.putExtra("pcode", "");
			intnet.putExtra("ccode", "");
			intnet.putExtra("acode", "");
			setResult(7, intnet);
			finish();


		} else {
			flag = super.onKeyDown(keyCode, event);
		}

		return flag;
	}

}
