/*
 * Declares the three sides of the doctor page. The model fetches raw data and reports to a
 * GetDataCallBack, and the presenter exposes the same requests without a callback. The view
 * receives results along with loading and error states.
 */
package com.lannevan.cf_hospitalapp.doctor.presenter;

import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

public class DocContract {

	public interface IDocModel{
		void getDocInfo(Context context, String doctorId, GetDataCallBack callBack);

		void getWzListInfo(Context context, String userId,String pageNum,String pageSize, GetDataCallBack callBack);
		void getJtListInfo(Context context, String userId,String pageNum,String pageSize, GetDataCallBack callBack);


		void getPlListInfo(Context context, String userId,String pageNum,String pageSize, GetDataCallBack callBack);

		void isFollow(Context context, String userId,String doctorId,String isFollow, GetDataCallBack callBack);

		void getChatTeamListMsg(Context context, String doctorId, GetDataCallBack getDataCallBack);
	}


	public interface IDocView {
		void hideDialog();

		/**
		 * The type tells the view what o holds. DocPresenter uses 0 for BeanDocInfo, 1, 2 and 3
		 * for the Wz, Jt and Pl lists, 4 with a null o after a successful follow change, and 6 for
		 * team message data.
		 */
		void setData(Object o, int type);

		void showDialog();

		void showErrorMess(String message);
	}

	public interface IDocPresenter {
		void getDocInfo(Context context, String doctorId);

		void getWzListInfo(Context context, String userId,String pageNum,String pageSize);
		void getJtListInfo(Context context, String userId,String pageNum,String pageSize);
		void getPlListInfo(Context context, String userId,String pageNum,String pageSize);
		void isFollow(Context context, String userId,String doctorId,String isFollow);
		//im群聊消息
		void getChatTeamListMsg(Context context, String userId);
	}

}
