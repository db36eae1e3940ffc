/*
 * Lists consultation activities. Each row shows the doctor's name and title, the time window, a
 * hot badge and a rounded image, with a sign-up button. Tapping sign-up checks for a stored token.
 * Without one it opens LoginUI; with one it calls get_add, which posts the sign-up through xUtils
 * and toasts the desc message from the reply. The same Context serves for inflating rows, loading
 * images, reading the token, starting the login screen and showing toasts.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.ActivityBean;
import com.lannevan.cf_hospitalapp.ui.login.LoginUI;
import com.lannevan.cf_hospitalapp.util.GlideUtil;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 *   会诊活动适配器
 */
public class FindActivity_List_Adapter extends BaseAdapter {
    Context context;
    List<ActivityBean.DataBean> list;
    private LayoutInflater inflater;

    public FindActivity_List_Adapter(Context context, List<ActivityBean.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position) != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHodler vh;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.find_activity_list_item, null);
            vh = new ViewHodler();
            vh.img = (ImageView) convertView.findViewById(R.id.img);
            vh.txt_hot = (TextView) convertView.findViewById(R.id.tv_hot);
            vh.txt_name = (TextView) convertView.findViewById(R.id.find_name);
            vh.txt_work = (TextView) convertView.findViewById(R.id.tv_findwork);
            vh.txt_time = (TextView) convertView.findViewById(R.id.tv_findtime);
            vh.tv_baoming = (TextView) convertView.findViewById(R.id.tv_baoming);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }

        vh.txt_name.setText(list.get(position).getDoctorname());
        vh.txt_work.setText(list.get(position).getDoctortitle());
        // The label is built by plain concatenation: begin "09:00" and end "11:00" give
        // "会诊时间09:00-11:00".
        vh.txt_time.setText("会诊时间" + list.get(position).getBegintime() + "-" + list.get(position).getEndtime());

        // Only 0 hides the badge; 1 or any other value shows it.
        int ishot = list.get(position).getIshot();
        if (ishot == 0) {//0-默认  1-热门
            vh.txt_hot.setVisibility(View.GONE);
        } else {
            vh.txt_hot.setVisibility(View.VISIBLE);
        }
        // The image is set again on every bind through GlideUtil's rounded loader, using the URL
        // of the item at this position.
        GlideUtil.getInstance().loadroundImage(context,vh.img,list.get(position).getImgurl(),false, 3);


        // The listener is replaced on each bind, so a recycled row signs up for the item it
        // currently shows.
        vh.tv_baoming.setOnClickListener(new View.OnClickListener() {//报名
            @Override
            public void onClick(View view) {
                // Login is judged only by the stored "token" value. When it is null or empty, the
                // user is sent to LoginUI with islogin "0" instead of being signed up.
                if (TextUtils.isEmpty(Utils.getDataOut(context, "token")) || Utils.getDataOut(context, "token").equals("")) {
                    Intent intent = new Intent(context, LoginUI.class);
                    intent.putExtra("islogin", "0");
                    context.startActivity(intent);
                } else {
                    // The doctor id comes first and the activity id second, matching get_add's
                    // parameter order. Both are turned into strings by concatenation.
                    get_add(list.get(position).getDoctorid() + "",list.get(position).getId()+"");
                }
            }
        });

        return convertView;
    }

    /**
     * 添加会诊活动报名记录
     */
    private void get_add(String doctorid,String activityid) {
        // The endpoint URL is the host string resource followed by the hdadd path resource.
        String httpUrl = context.getResources().getString(R.string.host).concat(context.getString(R.string.hdadd));
        RequestParams params = new RequestParams(httpUrl);
        params.addBodyParameter("token", Utils.getDataOut(context, "token"));
        params.addBodyParameter("activityid", activityid);
        params.addBodyParameter("doctorid", doctorid);
        // The form body carries the session token, the activity and doctor ids, and a fixed ch
        // value of "1".
        params.addBodyParameter("ch", "1");
        // Asynchronous; a successful response or an error gives the user feedback.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The reply is parsed with fastjson, and its desc field is shown as is, so
                // whatever message the server puts there is what the user sees.
                JSONObject jsonObject = JSON.parseObject(result.toString());
                ToastUtil.showShort(context, jsonObject.getString("desc"));
            }

            // An error shows a toast; cancellation and completion are ignored.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Any transport failure gives the same fixed network-error toast.
                ToastUtil.showShort(context, "报名失败，请检查网络后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    class ViewHodler {
        ImageView img;//图片
        TextView txt_name;//名字
        TextView txt_work;//工作
        TextView txt_time;//会诊时间
        TextView txt_hot;//是否热门
        TextView tv_baoming;//报名
    }
}
