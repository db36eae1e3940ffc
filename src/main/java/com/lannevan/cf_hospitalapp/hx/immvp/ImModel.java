package com.lannevan.cf_hospitalapp.hx.immvp;

/**
 * 一对一问诊聊天的数据层：接口与请求都同团队聊天的 ImTeamModel（问诊详情、会话、聊天记录、
 * 发消息、上传、结束问诊），这里只把它作为 ImContract.ImModel 使用。
 */
public class ImModel extends ImTeamModel implements ImContract.ImModel {
}
