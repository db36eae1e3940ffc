/*
 * Shows a full-screen loading dialog with a spinning image and a message, keeping at most one
 * dialog per instance, since showing again first closes any dialog still on screen. Each show also
 * starts a background thread that sleeps four minutes. It then closes the dialog if that dialog is
 * still current and shows outnumber closes. The counters and mDialog are shared with that thread,
 * so showDialog, closeDialog and the thread's check all lock on this instance.
 */
package com.lannevan.cf_hospitalapp.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;

/**
 * 对话框工具类，记得在Activity被销毁是调用dialogUtil.removeDialog()方法，否则造成泄漏。
 */
public class DialogUtil {

	private Context context;
	private Dialog mDialog;
	
	/**
	 * Counts showDialog calls and dialogs actually cancelled. The timeout thread closes the dialog
	 * only while these two differ.
	 */
	private int show ;
	private int close;
	public DialogUtil(Context context) {
		super();
		this.context = context;
	}

	/**
	 * 显示缓冲对话框
	 */
	public void showLoadDialog() {
		showDialog(context, "视频缓冲中，请稍后...", true, false);
	}

	/**
	 * 显示对话框，4分钟后仍未关闭则自动关闭
	 * @param context 上下文
	 * @param msg 对话框显示内容
	 * @param indeterminate 未使用
	 * @param cancelable 未使用，对话框始终不可取消
	 */
	public synchronized void showDialog(Context context, String msg, boolean indeterminate, boolean cancelable) {		
		LayoutInflater inflater = LayoutInflater.from(context);

		View view = inflater.inflate(R.layout.view_loading_dialog, new LinearLayout(context), false);
		LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialogView);
		ImageView dialogShowImg = (ImageView) view.findViewById(R.id.dialogShowImg);
		TextView dialogShowText = (TextView) view.findViewById(R.id.dialogShowText);
		Animation animation  = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
		dialogShowImg.startAnimation(animation);		
		dialogShowText.setText(msg);		
		if(mDialog != null && mDialog.isShowing()) {
			closeDialog();
		}
		mDialog = new Dialog(context, R.style.loadingDialog);
		
		//返回键和点击外部都不能让对话框消失。
		mDialog.setCancelable(false);
		mDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		
		mDialog.show();
		// Captured so that a timer from an earlier show cannot close a newer dialog, because
		// mDialog is compared with it after the sleep.
		final Dialog dialog = mDialog;
		new Thread(){

			public void run() {
	             Looper.prepare();
	             try {
	 				// 4*60*1000 = 240000 ms.
	 				Thread.sleep(4*60*1000);
	 				synchronized (DialogUtil.this) {
	 				if(show!=close && mDialog == dialog){
	 	 				if (mDialog != null && mDialog.isShowing()) {
	 	 					closeDialog();
	 					}
	 				}
	 				}
	 			} catch (InterruptedException e) {
	 				e.printStackTrace();
	 			}
	         }
	     }.start();
		show++;
	}
	
	public boolean isShow(){
		if(mDialog!=null){
			return mDialog.isShowing();
		}else{
			return false;
		}
	}

	/**
	 * 对话框消失。
	 */
	public synchronized void closeDialog() {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.cancel();
			// Counted only when a showing dialog is cancelled, so repeated calls do not push close
			// past show.
			close++;
		}
	}


	/**
	 * 避免对话框的泄漏，记得在Activity被销毁时调用该方法。
	 */
	public void removeDialog() {
		context = null;
		mDialog = null;
	}
}
