/*
 * Binds cards for a mixed list of live streams and videos. Each card gets a cover, the doctor's
 * photo (doc_def when userImg is empty), the title, the name and the department. Watch-count
 * visibility and the overlay views then depend on type (4, 1 or 3, 2) and, for types 1 and 3, on
 * status: 0 not started, 1 live, 2 ended. Cards that have not started show a countdown from
 * getTimeExpend, which uses getTimeMillis, and a start label from getDateString. A reserve
 * button's look and clickability follow isCollect.
 */
package com.lannevan.cf_hospitalapp.livestream.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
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

public class VideoListAdapter extends BaseQuickAdapter<RecommendLivingBean, BaseViewHolder> {

    public VideoListAdapter(List<RecommendLivingBean> data) {
        super(R.layout.item_video_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendLivingBean item) {

        ImageView image = helper.getView(R.id.live_image);
        Glide.with(mContext).load(item.imgUrl).into(image);
        Glide.with(mContext)
                .load(TextUtils.isEmpty(item.userImg) ? R.drawable.doc_def : item.userImg)
                .into((ImageView) helper.getView(R.id.doctor_photo));

        helper.setText(R.id.live_title, item.title)
                .setText(R.id.doctor_name, item.realName)
                .setText(R.id.doctor_office, item.departName);
        // Type 3 hides the watch count until status leaves 0. Every other type always shows the
        // formatted count.
        if (item.type == 3) {
            if (item.status == 0) {
                helper.setVisible(R.id.watch_count, false);
                helper.setVisible(R.id.watch_count_icon, false);
            } else {
                helper.setVisible(R.id.watch_count, true);
                helper.setVisible(R.id.watch_count_icon, true);
                helper.setText(R.id.watch_count, NumberFormatUtils.formatCountNumber("" + item.watchNum));
            }
        } else {
            helper.setVisible(R.id.watch_count, true);
            helper.setVisible(R.id.watch_count_icon, true);
            helper.setText(R.id.watch_count, NumberFormatUtils.formatCountNumber("" + item.watchNum));
        }
        // A null watchNum has already been formatted as the string "null", so the text is
        // overwritten with "0"; visibility stays as decided above.
        if (item.watchNum == null) {
            helper.setText(R.id.watch_count, "0");
        }
        // Type 4 shows only the play icon. Types other than 1 to 4 set no overlays and keep those
        // of the recycled view.
        if (item.type == 4) {
            helper.setGone(R.id.play_icon, true)
                    .setGone(R.id.start_time_count, false)
                    .setGone(R.id.live_playing_image, false)
                    .setGone(R.id.live_finish_text, false)
                    .setGone(R.id.reserve_live_text, false)
                    .setGone(R.id.future_play_layout, false);
        } else if (item.type == 1 || item.type == 3) {//公立,私立
            if (item.status == 0) {//直播未开始
                // Not started: the countdown, the start label and the reserve button show, and the
                // live and finished markers hide.
                helper.setGone(R.id.start_time_count, true)
                        .setText(R.id.start_time_count, "距离开播" + getTimeExpend(item.startTime))
                        .setGone(R.id.live_playing_image, false)
                        .setGone(R.id.live_finish_text, false)
                        .setGone(R.id.future_play_layout, true)
                        .setText(R.id.future_play_text, getDateString(item.startTime))
                        .setGone(R.id.reserve_live_text, true)
                        .setGone(R.id.play_icon, false);
                TextView reserveLiveText = helper.getView(R.id.reserve_live_text);
                // "false" offers booking and registers the click. "true" shows the booked style
                // without registering a click. Other values leave the button text unchanged.
                if ("false".equals(item.isCollect)) {
                    reserveLiveText.setText("预约");
                    reserveLiveText.setBackgroundResource(R.drawable.bg_1478ff_r19999_55);
                    helper.addOnClickListener(R.id.reserve_live_text);
                } else if ("true".equals(item.isCollect)) {
                    reserveLiveText.setText("已预约");
                    reserveLiveText.setBackgroundResource(R.drawable.bg_555555_r19_55);
                }
            } else if (item.status == 1) {//正在直播
                helper.setGone(R.id.start_time_count, false)
                        .setGone(R.id.live_playing_image, true)
                        .setGone(R.id.live_finish_text, false)
                        .setGone(R.id.future_play_layout, false)
                        .setGone(R.id.reserve_live_text, false)
                        .setGone(R.id.play_icon, false);
            } else if (item.status == 2) {//直播结束
                helper.setGone(R.id.start_time_count, false)
                        .setGone(R.id.live_playing_image, false)
                        .setGone(R.id.live_finish_text, true)
                        .setGone(R.id.future_play_layout, false)
                        .setGone(R.id.reserve_live_text, false)
                        .setGone(R.id.play_icon, false);
            }
        } else if (item.type == 2) {//短视频
            helper.setGone(R.id.play_icon, false)
                    .setGone(R.id.start_time_count, false)
                    .setGone(R.id.live_playing_image, false)
                    .setGone(R.id.live_finish_text, false)
                    .setGone(R.id.reserve_live_text, false)
                    .setGone(R.id.future_play_layout, false);
        }
    }

    /**
     * The first 10 characters (yyyy-MM-dd) of now and of startTime are compared. On the same day,
     * "今天" is put before characters 10 to 15, so " 14:30" becomes "今天 14:30". startTime must have
     * at least 16 characters, or substring throws.
     */
    private String getDateString(String startTime) {
        Date currentTime = new Date(System.currentTimeMillis());
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateString = formatter.format(currentTime);
        String currentDate = dateString.substring(0, 10);

        String extractionText = startTime;
        String extractionDate = extractionText.substring(0, 10);
        if (currentDate.equals(extractionDate)) {
            return "今天" + extractionText.substring(10, 16);
        } else {
            return extractionText;
        }
    }

    /**
     * Parses from the start of the string in "yyyy-MM-dd HH:mm", so trailing seconds are ignored.
     * A string that cannot be parsed returns 0.
     */
    private long getTimeMillis(String time) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date;
        long t = 0;
        try {
            date = dateFormat.parse(time);
            t = date.getTime();
        } catch (ParseException e) {
        }
        return t;
    }


    private String getTimeExpend(String startTime) {
        //传入字串类型 2016-06-28 10:10:30
        long startLong;
        // A "今天" prefix is replaced with today's zero-padded yyyy-MM-dd. The remainder must start
        // with the space, for example "今天 09:05", so the rebuilt string parses.
        if (startTime.contains("今天")) {
            Calendar calendar = Calendar.getInstance();
            String time = startTime.replace("今天", "");
            int year = calendar.get(Calendar.YEAR);
            String y = String.valueOf(year);
            int month = calendar.get(Calendar.MONTH) + 1;
            String m = String.valueOf(month);
            if (m.length() == 1) {
                m = "0" + m;
            }
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String d = String.valueOf(day);
            if (d.length() == 1) {
                d = "0" + d;
            }
            startLong = getTimeMillis(y + "-" + m + "-" + d + time);
        } else {
            startLong = getTimeMillis(startTime);
        }

        //两个时间之差，如果为正则开始时间比现在时间大
        long diff = startLong - System.currentTimeMillis();
        // Whole hours come from integer division, and minutes from the remainder. For example,
        // 5,400,000 ms gives 1 hour and 30 minutes, shown as "1小时30分钟".
        long hours = diff / (1000 * 60 * 60);
        long minutes = (diff - hours * (1000 * 60 * 60)) / (1000 * 60);

        // A start time in the past, or a parse failure (start 0), makes diff negative, so the text
        // shows 0 hours 0 minutes.
        if (hours < 0 || minutes < 0) {
            return "0小时0分钟";
        } else {
            return hours + "小时" + minutes + "分钟";
        }
    }

}
