/*
 * Holds the relative paths, all under /api/app, of the live-stream endpoints as string constants
 * that LiveHttpService reads inside its request annotations.
 */
package com.lannevan.cf_hospitalapp.livestream;

/**
 * The values must stay compile-time constants, meaning static final String fields set from a
 * literal, because Java annotation arguments accept only constants, and making one non-final or
 * computed would stop LiveHttpService from compiling. Each path starts with a slash, so it is
 * resolved from the host root rather than appended to any path in the base URL. The class has only
 * static members, so it is used without an instance.
 */
public class LiveInterfaceAddress {

    /*****************************直播间直播信息*********************************/
    //直播间信息
    public static final String GET_ENTER_NOTICE_BY_ID="/api/app/livebroadcast/getEnterNoticeById";

    //获取用户组详情
    public static final String GET_USER_GROUP_DETAIL_BY_ID="/api/app/bizTeamService/getUserGroupDetailById";

    //直播在线人数查询
    public static final String QUERY_LIVE_COUNT="/api/app/livebroadcast/queryLiveCount";

    //申请连麦
    public static final String REQUEST_LINK="/api/app/bizLineUp/create";

    //结束直播
    public static final String LIVE_CLOSE_INFO="/api/app/livebroadcast/liveCloseInfo";

    //直播记录
    public static final String GET_LIVE_RECORD_PIXEL="/api/app/bizLivingRecord/list-record";

    //禁言或攻击停止推流
    public static final String GET_FORCE_STOP_REASON="/api/app/bizDisableFuncRecord/list";

    //关注问诊室（收藏）
    public static final String ADD_ATTENTION="/api/app/userCollect/addAttention";

    //更新聊天列表
    public static final String REFRESH_CHAT_LIST="/api/app/bizLineUp/alter";

    //取消连麦排队
    public static final String CANCEL_LINE_UP="/api/app/bizLineUp/cancelLineUp";

    //完成连麦
    public static final String OVER_INTERACT = "/api/app/bizLineUp/completeLineUp";

    //发送接受连麦
    public static final String ACCEPT_INTERACT = "/api/app/bizLineUp/acceptInteract";



    //进入直播间
    public static final String ENTER_LIVE="/api/app/livebroadcast/enterLive";


    //队列排序（等待连麦）
    public static final String QUEUE_COUNT="/api/app/bizLineUp/queueCount";


    //排队加入连麦队列
    public static final String QUEUE_JOINLINE = "/api/app/bizLineUp/applyJoinLine";

    //推荐医生接口
    public static final String RECOMMEND_DOCTOR = "/api/app/recommend-doctor/page-list";

    //推荐直播接口
    public static final String RECOMMEND_LIVING = "/api/app/recommend-living/page-list";


    //获取直播间相关推荐
    public static final String RELEVANT_RECOMMEND = "/api/app/livebroadcast/relevant_recommend";
}
