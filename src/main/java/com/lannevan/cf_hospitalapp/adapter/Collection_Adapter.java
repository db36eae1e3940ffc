/*
 * Shows the user's saved articles as rows with a title, update time, browse count and cover, and
 * lets each row be opened or removed. Tapping a row starts Home_Information with the article's
 * newsid and hospitalid as string extras. Tapping the cancel text sends an xUtils POST to the host
 * plus the delcollect path, together with the stored token. When the response code is "0", it
 * posts an EventBus event tagged refreshcollect so that subscribers can reload. The adapter itself
 * never removes the item from its list.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.CollectionBean;
import com.lannevan.cf_hospitalapp.ui.home.Home_Information;
import com.lannevan.cf_hospitalapp.util.GlideUtil;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 *健康百科
 */
public class Collection_Adapter extends BaseAdapter {

    Context context;
    String type;
    List<CollectionBean.DataBean> list;
    private LayoutInflater inflater;

    public Collection_Adapter(Context context, List<CollectionBean.DataBean> list,String type) {
        this.context = context;
        this.list = list;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView never runs against it.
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
        // Only a new row is inflated and has its views looked up; a recycled row gets its
        // ViewHodler back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.collection_item, null);
            vh = new ViewHodler();
            vh.boby_img = (ImageView) convertView.findViewById(R.id.boby_img);
            vh.boby_title = (TextView) convertView.findViewById(R.id.boby_title);
            vh.boby_time = (TextView) convertView.findViewById(R.id.boby_time);
            vh.boby_count = (TextView) convertView.findViewById(R.id.boby_count);
            vh.txt_cancal = (TextView) convertView.findViewById(R.id.txt_cancal);
            vh.lin_item = (LinearLayout) convertView.findViewById(R.id.lin_item);
            vh.iv_horn = (ImageView) convertView.findViewById(R.id.iv_horn);
            convertView.setTag(vh);
        } else {
            vh = (ViewHodler) convertView.getTag();
        }
        vh.boby_title.setText(list.get(position).getName());
        vh.boby_time.setText(list.get(position).getUpdatetimetr());
        // Appending "" turns the count into text; an int on its own would select the setText(int
        // resid) overload and be looked up as a resource id.
        vh.boby_count.setText(list.get(position).getBrowsecount()+"");
        GlideUtil.getInstance().loadroundImage(context, vh.boby_img, list.get(position).getImgurl(),false,3);

        //取消收藏
        vh.txt_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners are replaced on every bind and capture the final position, so a
                // recycled row always acts on the item it shows now and not on an earlier one.
                getdelcollect(type,list.get(position).getNewsid()+"");
            }
        });

        vh.lin_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ids travel as strings; for example, newsid 15 becomes "15" under the key
                // "id".
                Intent intent = new Intent(context, Home_Information.class);
                intent.putExtra("id",list.get(position).getNewsid()+"");
                intent.putExtra("hospitalid",list.get(position).getHospitalid()+"");
                context.startActivity(intent);
            }
        });
        // Even rows show horn_1 and odd rows horn_2, which alternates the icon down the list.
        if(position%2==0){
            vh.iv_horn.setImageResource(R.mipmap.horn_1);
        }else{
            vh.iv_horn.setImageResource(R.mipmap.horn_2);
        }
        return convertView;
    }

    /**
     * Builds the body from fixed ch and type values, the token read through Utils.getDataOut, and
     * the article id. The request runs asynchronously, and its callbacks use context to show
     * toasts after the response arrives.
     */
    private void getdelcollect(String type,String id) {
        String url = context.getResources().getString(R.string.host) + context.getString(R.string.delcollect);
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("ch", "1");
        params.addBodyParameter("token", Utils.getDataOut(context, "token"));
        params.addBodyParameter("type", "1");//1是收藏科普文章
        params.addBodyParameter("id", id);//要删除的文章id
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("取消收藏=", result.toString());
                JSONObject jo = JSON.parseObject(result);
                // Only code "0" triggers the refresh event; the desc toast below appears for
                // success and failure codes alike.
                if (jo.getString("code").equals("0")) {
                    // The value 0 is posted under the tag refreshcollect, and only subscribers
                    // registered for that tag receive it; this is how the removed row disappears,
                    // because list is not edited here.
                    EventBus.getDefault().post(0, "refreshcollect");
                }
                ToastUtil.showShort(context, jo.getString("desc"));
            }

            // When the request itself fails, an error toast appears and no refresh is posted.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("取消收藏=", String.valueOf(ex));
                ToastUtil.showShort(context, "取消收藏失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Caches a row's child views, including the cancel text and the clickable container, for reuse
     * when the row is recycled.
     */
    class ViewHodler {
        TextView boby_title, boby_time, boby_count;
        ImageView boby_img,iv_horn;
        LinearLayout lin_item;
        TextView txt_cancal;
    }

}
