/*
 * String type codes "1" to "5", one for each collectable kind.
 */
package com.lannevan.cf_hospitalapp.my;

public interface DelCollectType {
    //1直播2新闻3演讲4文章5医生
    String TYPE_LIVE = "1";
    String TYPE_NEWS = "2";
    String TYPE_SPEECH = "3";
    String TYPE_ARTICLE = "4";
    String TYPE_DOCTOR = "5";
}
