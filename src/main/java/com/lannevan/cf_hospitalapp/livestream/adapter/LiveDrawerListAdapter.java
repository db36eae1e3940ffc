/*
 * Binds recommended live streams into drawer rows: cover and doctor images, title, doctor,
 * department and a formatted watch count, followed by a status-specific set of views. Status 0
 * shows a countdown to startTime, a start label that reads "今天" plus the time when the date is
 * today, and a reserve button. Status 1 shows live_playing_image, and status 2 shows
 * live_finish_text. The countdown comes from getTimeExpend, which converts startTime to epoch
 * millis through getTimeMillis and subtracts the current time. startTime is expected in the form
 * yyyy-MM-dd HH:mm.
 */
package com.lannevan.cf_hospitalapp.livestream.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.livestream.bean.RecommendLivingBean;
import com.lannevan.cf_hospitalapp.livestream.utils.NumberFormatUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LiveDrawerListAdapter extends BaseQuickAdapter<RecommendLivingBean, BaseViewHolder> {

    public LiveDrawerListAdapter(List<RecommendLivingBean> data) {
        super(R.layout.item_live_drawer_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendLivingBean item) {
        ImageView liveImage = helper.getView(R.id.live_image);
        Glide.with(mContext).load(item.imgUrl).into(liveImage);
        Glide.with(mContext).load(item.userImg).into((ImageView) helper.getView(R.id.doctor_photo));
        helper.setText(R.id.live_title,item.title)
                .setText(R.id.doctor_name,item.realName)
                .setText(R.id.doctor_office,item.departName)
                .setText(R.id.watch_count, NumberFormatUtils.formatCountNumber(item.watchNum+""));
        // Each branch sets the same five views (plus play_icon for status 0), so a recycled row
        // does not keep views from a previous status. Any other status value changes none of them.
        if (item.status == 0) {
            helper.setGone(R.id.start_time_count,true)
                    .setText(R.id.start_time_count,"距离开播" + getTimeExpend(item.startTime))
                    .setGone(R.id.live_playing_image,false)
                    .setGone(R.id.live_finish_text,false)
                    .setGone(R.id.future_play_layout,true)
                    .setText(R.id.future_play_text,getDateString(item.startTime))
                    .setGone(R.id.reserve_live_text,true)
                    .setGone(R.id.play_icon,false);
            TextView reserveLiveText = (TextView) helper.getView(R.id.reserve_live_text);
            // isCollect is compared as a string. "false" shows a clickable 预约 button. "true" shows
            // 已预约 with a different background and registers no click.
            if ("false".equals(item.isCollect)) {
                reserveLiveText.setText("预约");
                reserveLiveText.setBackgroundResource(R.drawable.bg_1478ff_r19999_55);
                helper.addOnClickListener(R.id.reserve_live_text);
            }else if ("true".equals(item.isCollect)){
                reserveLiveText.setText("已预约");
                reserveLiveText.setBackgroundResource(R.drawable.bg_555555_r19_55);
            }
        }else if (item.status == 1) {
            helper.setGone(R.id.start_time_count,false)
                    .setGone(R.id.live_playing_image,true)
                    .setGone(R.id.live_finish_text,false)
                    .setGone(R.id.future_play_layout,false)
                    .setGone(R.id.reserve_live_text,false);
        }else if (item.status == 2) {
            helper.setGone(R.id.start_time_count,false)
                    .setGone(R.id.live_playing_image,false)
                    .setGone(R.id.live_finish_text,true)
                    .setGone(R.id.future_play_layout,false)
                    .setGone(R.id.reserve_live_text,false);
        }
    }

    /**
     * Compares the first 10 characters of dateMinute (the yyyy-MM-dd part) with today's date
     * formatted the same way. On a match it returns "今天" plus characters 10 to 16, so a time of
     * 14:30 yields "今天 14:30" with the space kept. Otherwise dateMinute is returned unchanged.
     * dateMinute needs at least 10 characters, and 16 when its date is today, or substring throws.
     */
    private String getDateString(String dateMinute) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String currentTime = df.format(new Date(System.currentTimeMillis()));
        String timeDate = currentTime.substring(0,10);
        String filterDate = dateMinute.substring(0,10);
        if (timeDate.equals(filterDate)) {
            return "今天"+dateMinute.substring(10,16);
        }
        return dateMinute;
    }

    /**
     * Parses a yyyy-MM-dd HH:mm string in the device's default time zone into epoch millis.
     */
    private long getTimeMillis(String time) {
        long startTimeMillis;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date startTime = format.parse(time);
            startTimeMillis = startTime.getTime();
        } catch (ParseException e) {
            // A value that cannot be parsed becomes 0. getTimeExpend then sees a start far in the
            // past, and the countdown falls back to 0小时0分钟.
            startTimeMillis = 0;
        }
        return startTimeMillis;
    }

    // A leading "今天" is replaced by today's date before parsing
    private String getTimeExpend(String timeDate) {
        long nowTime;
        long startTimeMillis = 0;
        // After 今天 is removed, the remainder (for example " 14:30") is appended to today's date.
        // Month and day are zero-padded to two digits, so the string matches the yyyy-MM-dd HH:mm
        // pattern.
        if (timeDate.contains("今天")) {
            Calendar now = Calendar.getInstance();
            timeDate = timeDate.replace("今天","");
            String year = String.valueOf(now.get(Calendar.YEAR));
            // Calendar.MONTH is zero-based, hence the +1.
            String month = String.valueOf(now.get(Calendar.MONTH) + 1);
            if (month.length() == 1) {
                month = "0" + month;
            }
            String day = String.valueOf(now.get(Calendar.DAY_OF_MONTH));
            if (day.length() == 1) {
                day = "0" + day;
            }
            timeDate = year + "-" + month + "-" + day + timeDate;
            startTimeMillis = getTimeMillis(timeDate);
        }else {
            startTimeMillis = getTimeMillis(timeDate);
        }
        nowTime = System.currentTimeMillis();
        // The gap is start minus now. For example, 5,400,000 ms gives 1 hour and 30 minutes, shown
        // as "1小时30分钟". A negative gap gives "0小时0分钟".
        long timeExpend = startTimeMillis - nowTime;
        long hours = timeExpend / (1000*60*60);
        long minutes = (timeExpend - (hours*(1000*60*60))) / (1000*60);
        // Both parts must be non-negative. Java division truncates toward zero, so a start 30
        // minutes in the past gives hours 0 and minutes -30, which this check catches.
        if (hours >= 0 && minutes >= 0) {
            return hours + "小时" + minutes + "分钟";
        }
        return "0小时0分钟";
    }
}
