/*
 * Turns medication-reminder records into alarm registrations and cancellations through
 * AlarmManagerUtil. Each record holds comma-separated weekday numbers and comma-separated
 * "hour:minute" times. filterClockData and cancelClockData split these strings and derive one
 * alarm id per time, or per time and weekday, with getClockId; they then set or cancel that alarm.
 * The ids are rebuilt from the record id and list positions, so cancelling reaches the same alarms
 * only while both strings keep their order. filterWeeksData separately turns weekday numbers into
 * Chinese day labels for display.
 */
package com.lannevan.cf_hospitalapp.util;

import android.content.Context;

import com.lannevan.cf_hospitalapp.bean.ClockBean;
import com.lannevan.cf_hospitalapp.bean.DrugremindBean;

import java.util.List;

/**
 * @类的用途: 工具类
 */
public class ClockUtil {

    /**
     * Action string handed to AlarmManagerUtil.cancelAlarm together with each clock id whenever
     * alarms are cancelled.
     */
    public static final String ALARM_ACTION = "com.lannevan.cf_hospitalapp.clock";


    /**
     * 过滤返回星期数据
     * @param weekDays
     * @return
     */
    public static String filterWeeksData(String weekDays){
        // Each token is matched exactly against "1" to "5" and "7". Any other token, "6" included,
        // falls to the last branch and becomes 六, so "1,3,7" yields "一,三,日".
        String[] weekStrs = weekDays.split(",");

        StringBuffer finalStrs = new StringBuffer();;
        for (int i = 0; i < weekStrs.length; i++) {
            if ("7".equals(weekStrs[i])) {
                finalStrs.append("日,");
            }else if("1".equals(weekStrs[i])){
                finalStrs.append("一,");
            }else if("2".equals(weekStrs[i])){
                finalStrs.append("二,");
            }else if("3".equals(weekStrs[i])){
                finalStrs.append("三,");
            }else if("4".equals(weekStrs[i])){
                finalStrs.append("四,");
            }else if("5".equals(weekStrs[i])){
                finalStrs.append("五,");
            }else {
                finalStrs.append("六,");
            }
        }
        // Every branch appends a trailing comma, so dropping the last character leaves the labels
        // joined by commas with none at the end.
        return finalStrs.toString().substring(0,finalStrs.toString().length()-1);
    }

    /**
     * 返回星期数据
     * @param weekDays
     * @return
     */
    public static String[] filterWeekData(String weekDays){
        return weekDays.split(",");
    }

    /**
     * 返回时间数据
     * @param times
     * @return
     */
    public static String[] filterTimeData(String times){
        return times.split(",");
    }


    /**
     * 过滤闹钟数据、循环设置闹钟
     * @param context
     * @param datas
     */
    public static void filterClockData(Context context, List<DrugremindBean.DataBean> datas){
        // An empty list returns at once; a null list would throw here.
        if(datas.size()==0){
            return;
        }
        //双层循环设置闹钟
        for (int i = 0; i < datas.size(); i++) {
            DrugremindBean.DataBean data = datas.get(i);
            ClockBean bean = new ClockBean();
            bean.setStatus(data.getStatus());
            bean.setMsg(data.getContent());
            bean.setBigId(data.getId());
            String[] mWeeks = filterWeekData(data.getWeekdays());
            String[] mTimes = filterTimeData(data.getTimes());
            for (int j = 0; j < mTimes.length; j++) {//时间
                int mClockId;
                // Each time must be "hour:minute" with numeric parts. A token without a colon, or
                // with non-digits, makes the indexing or Integer.parseInt below throw, and the
                // remaining records are then not processed.
                String[] plitTimes = mTimes[j].split(":");
                // Status 0 means the reminder is on and its alarms are set. Any other status
                // cancels the same ids, so turning a record off reaches the alarms created for it.
                if(bean.getStatus()==0){//开启
                    //一周内还需要进行过滤设置
                    if(7==mWeeks.length) {//代表只有星期的长短，如果长度等于7则表示全选，则不需要过滤
                        mClockId = getClockId(bean.getBigId(), j, -1);
                        AlarmManagerUtil.setAlarmData(context, 1, Integer.parseInt(plitTimes[0]), Integer.parseInt(plitTimes[1]), mClockId, 0, bean.getMsg(),1);
                    }else{
                        // Otherwise there is one alarm per listed weekday, keyed by the day's
                        // position k rather than its number. Record 5, first time, second listed
                        // day gives (500+0)*10+1+1 = 5002.
                        for(int k = 0; k <mWeeks.length ; k++) {
                            mClockId = getClockId(bean.getBigId(), j, k);
                            AlarmManagerUtil.setAlarmData(context, 2, Integer.parseInt(plitTimes[0]), Integer.parseInt(plitTimes[1]), mClockId, Integer.parseInt(mWeeks[k]), bean.getMsg(),1);
                        }
                    }
                }else{//关闭
                    //一周内还需要进行过滤取消
                    if(7==mWeeks.length) {//代表只有星期的长短，如果长度等于7则表示全选，则不需要过滤
                        mClockId = getClockId(bean.getBigId(), j, -1);
                        AlarmManagerUtil.cancelAlarm(context, ALARM_ACTION, mClockId);
                    }else{
                        for(int k = 0; k <mWeeks.length ; k++) {
                            mClockId = getClockId(bean.getBigId(), j, k);
                            AlarmManagerUtil.cancelAlarm(context, ALARM_ACTION, mClockId);
                        }
                    }
                }
            }
        }
    }

    /**
     * 取消闹钟
     * @param context
     * @param data
     */
    public static void cancelClockData(Context context, DrugremindBean.DataBean data){
        //双层循环取消闹钟
        ClockBean bean = new ClockBean();
        bean.setStatus(data.getStatus());
        bean.setMsg(data.getContent());
        bean.setBigId(data.getId());
        // Unlike filterClockData, this ignores status and always cancels. It rebuilds ids the same
        // way, so it finds only alarms set from identical weekday and time strings.
        String[] mWeeks = filterWeekData(data.getWeekdays());
        String[] mTimes = filterTimeData(data.getTimes());
        for (int j = 0; j < mTimes.length; j++) {//时间
            int mClockId;
            //一周内还需要进行过滤取消
            if(7==mWeeks.length) {//代表只有星期的长短，如果长度等于7则表示全选，则不需要过滤
                mClockId = getClockId(bean.getBigId(), j, -1);
                AlarmManagerUtil.cancelAlarm(context, ALARM_ACTION, mClockId);
            }else{
                for(int k = 0; k <mWeeks.length ; k++) {
                    mClockId = getClockId(bean.getBigId(), j, k);
                    AlarmManagerUtil.cancelAlarm(context, ALARM_ACTION, mClockId);
                }
            }
        }
    }


    /**
     * 获取闹钟ID，由三部分数字按固定位数组成：bigId * 1000 + secondId * 10 + (thirdId + 1)
     * 1部分：总的闹钟标记
     * 2部分：时间的序号（两位，0-99）
     * 3部分：星期的序号加1（一位，-1时为0）
     * 各部分位数固定，bigId不超过2147482时各ID互不相同且不溢出；更大的bigId按int回绕，不会抛异常
     * @param bigId
     * @param secondId 时间序号
     * @param thirdId 星期序号,-1表示一周皆为true
     * @return
     */
    public static int getClockId(int bigId,int secondId,int thirdId){
        // Callers pass the time index j and the weekday position k, or -1, so set and cancel paths
        // given the same triple hit the same alarm. For example, (12, 3, 2) gives (1200+3)*10+3 =
        // 12033.
        return (bigId * 100 + secondId) * 10 + thirdId + 1;
    }

}
