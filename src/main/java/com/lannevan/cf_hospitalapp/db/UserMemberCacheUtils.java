/*
 * Caches live chat room members by user id so that message senders can be shown by display name.
 * Entering a room clears the cache and walks the whole room info tree, storing any object that has
 * a userId. Later join events and profile updates overwrite single entries. Each stored name is
 * built by displayName, which puts an optional prefix before the nickname or, when the nickname is
 * empty, the plain name. The map is concurrent, so lookups and updates may come from different
 * threads.
 */
package com.lannevan.cf_hospitalapp.db;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.bean.ChatTeamServiceInfo;
import com.lannevan.cf_hospitalapp.bean.ChatTeamServiceMemberBean;
import com.lannevan.cf_hospitalapp.bean.ChatTeamUpdateGroupBean;
import com.lannevan.cf_hospitalapp.db.bean.UserMemberBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 直播聊天室成员缓存：进入直播间时缓存全部成员，收到消息时按发送者userId取昵称。
 * 成员数据从接口返回的对象里按字段名读取（userId、nickName/name、prefixName、img）
 */
public class UserMemberCacheUtils {
    private static UserMemberCacheUtils instance;
    // userId -> 成员
    private final Map<String, UserMemberBean> members = new ConcurrentHashMap<>();

    private UserMemberCacheUtils() {
    }

    /**
     * Synchronized lazy creation of the single shared cache.
     */
    public static synchronized UserMemberCacheUtils getInstance() {
        if (instance == null) {
            instance = new UserMemberCacheUtils();
        }
        return instance;
    }

    /**
     * 进入聊天室：清掉之前的缓存，缓存该群全部成员
     */
    public void UserEnterChatRoom(String groupId, ChatTeamServiceInfo info) {
        // Cleared before the null check, so entering with null info leaves the cache empty, not
        // holding the previous room.
        members.clear();
        if (info == null) {
            return;
        }
        // The bean is converted to a generic JSON tree, so members are found by field name
        // wherever they sit in the structure.
        collectMembers(JSON.toJSON(info), groupId);
    }

    /**
     * 成员信息变化（改昵称、头像等）
     */
    public void updateUserMemberInfo(ChatTeamServiceMemberBean memberBean) {
        if (memberBean == null) {
            return;
        }
        // Converted the same way as room info so putMember can read its fields by name.
        Object json = JSON.toJSON(memberBean);
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            // Keeps the group id already cached for this user; putMember still prefers a groupId
            // present in the update itself.
            UserMemberBean old = members.get(String.valueOf(object.get("userId")));
            putMember(object, old == null ? null : old.getGroupId());
        }
    }

    /**
     * 用户加入聊天室或状态变化；本次是新加入且需要显示时返回true（页面提示"进入直播间"）
     */
    public boolean UpdateUserJoinChatGroup(ChatTeamUpdateGroupBean groupBean) {
        if (groupBean == null || TextUtils.isEmpty(groupBean.userId)) {
            return false;
        }
        // Checked before the put below, so a user already cached is never reported as newly
        // joined.
        boolean isNew = !members.containsKey(groupBean.userId);
        UserMemberBean bean = new UserMemberBean();
        bean.setUserId(groupBean.userId);
        bean.setGroupId(groupBean.groupId);
        bean.setUserImg(groupBean.img);
        // Sets the display name from prefix, nickname and name, the same rule used for members
        // loaded from room info.
        bean.setUserNickname(displayName(groupBean.prefixName, groupBean.nickName, groupBean.name));
        members.put(groupBean.userId, bean);
        // Returns true only for a newly seen user whose isShow is not "0"; a null isShow also
        // counts as shown.
        return isNew && !"0".equals(groupBean.isShow);
    }

    /**
     * 按userId取成员，没有缓存时返回null
     */
    public UserMemberBean getUserInfoByUserId(String userId) {
        // A null id returns null without touching the map; a concurrent map would throw on a null
        // key.
        if (userId == null) {
            return null;
        }
        return members.get(userId);
    }

    /**
     * 遍历接口返回的数据，带userId的对象都当作成员
     */
    private void collectMembers(Object json, String groupId) {
        // Depth-first walk: an object with a userId is stored and its children are still searched,
        // so nested member lists inside a member object are also picked up.
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            if (object.get("userId") != null) {
                putMember(object, groupId);
            }
            for (Object value : object.values()) {
                if (value instanceof JSONObject || value instanceof JSONArray) {
                    collectMembers(value, groupId);
                }
            }
        } else if (json instanceof JSONArray) {
            // Array elements that are plain values, not objects or arrays, match neither branch
            // and are skipped.
            for (Object item : (JSONArray) json) {
                collectMembers(item, groupId);
            }
        }
    }

    private void putMember(JSONObject object, String groupId) {
        Object userId = object.get("userId");
        // Null is checked first, since String.valueOf(null) would give "null" and pass the empty
        // test.
        if (userId == null || TextUtils.isEmpty(String.valueOf(userId))) {
            return;
        }
        UserMemberBean bean = new UserMemberBean();
        bean.setUserId(String.valueOf(userId));
        // The object's own groupId wins; the passed groupId is only a fallback and may itself be
        // null.
        bean.setGroupId(object.getString("groupId") != null ? object.getString("groupId") : groupId);
        bean.setUserImg(object.getString("img"));
        // Falls back to userNickname when nickName is missing or empty.
        String nick = object.getString("nickName");
        if (TextUtils.isEmpty(nick)) {
            nick = object.getString("userNickname");
        }
        bean.setUserNickname(displayName(object.getString("prefixName"), nick, object.getString("name")));
        // Put replaces any earlier entry for the same userId, so the latest data wins.
        members.put(bean.getUserId(), bean);
    }

    private String displayName(String prefix, String nickName, String name) {
        // Nickname wins when non-empty, else name, else ""; prefix "P" with nickname null and name
        // "N" gives "PN", and all empty gives "".
        String shown = !TextUtils.isEmpty(nickName) ? nickName : (name == null ? "" : name);
        return TextUtils.isEmpty(prefix) ? shown : prefix + shown;
    }
}
