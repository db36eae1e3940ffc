/*
 * Keeps the current chat user's nickname and avatar and turns incoming Hyphenate messages into
 * EventBus events. init() registers one listener with the chat manager; for each received message
 * the listener parses the text body as a ChatImDateBean, may add one unread count for its session,
 * then posts an ImChatDateEvent. The nickname and avatar live in UserProfileManager and are filled
 * either from saved preferences on a background thread or by direct setters.
 */
package com.lannevan.cf_hospitalapp.hx;

import com.alibaba.fastjson.JSON;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.lannevan.cf_hospitalapp.base.Mapplication;
import com.lannevan.cf_hospitalapp.db.InquiryCountUtils;
import com.lannevan.cf_hospitalapp.hx.bean.ChatImDateBean;
import com.lannevan.cf_hospitalapp.hx.bean.ImChatDateEvent;
import com.lannevan.cf_hospitalapp.hx.bean.MessageTypeEnum;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 环信登录后的当前用户资料：登录成功时调用 getUserProfileManager().asyncGetCurrentUserInfo()，
 * 从本地保存的登录信息取当前环信账号的昵称与头像，供聊天界面显示。
 * 以及环信消息的接收：init() 在应用启动时注册消息监听，登录环信后收到的每条消息转成 ImChatDateEvent 发出。
 */
public class DemoHelper {
    private static DemoHelper instance;
    private final UserProfileManager userProfileManager = new UserProfileManager();
    /*当前登录的环信账号（旧版登录、注册成功时设置）*/
    private String currentUserName;

    private DemoHelper() {
    }

    /**
     * Lazily creates the single instance; synchronized so two threads calling first cannot each
     * create one.
     */
    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * 问诊、团队、直播间消息：文本内容是 ChatImDateBean 的 JSON（head + body）。
     * 别人发来的消息先记一条该会话的未读，再发 ImChatDateEvent；打开着的聊天页收到后把它清零。
     * 自己消息的回执（14）和问诊状态（16）、直播间消息不计未读。不是这种格式的消息（医患帮帮团聊天室）不在这里处理。
     */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                ChatImDateBean bean;
                try {
                    // A non-text body makes the cast throw and malformed JSON makes parsing throw;
                    // both are caught and that message is skipped with no event.
                    bean = JSON.parseObject(((EMTextMessageBody) message.getBody()).getMessage(), ChatImDateBean.class);
                } catch (Exception e) {
                    continue;
                }
                // Messages lacking a head or a body are skipped too, so every posted event has
                // both.
                if (bean == null || bean.getHead() == null || bean.getBody() == null) {
                    continue;
                }
                // A missing type is taken as 0 so the comparisons below never unbox a null.
                int type = bean.getHead().getType() == null ? 0 : bean.getHead().getType();
                String userId = (String) SaveUtils.get(Mapplication.getInstance(), "USER_ID", "");
                // A count is added only when all three hold: the sender is not the saved user, the
                // type is neither status type, and the receiver type is not "rooms"; a status
                // update from another user therefore adds nothing.
                if (!userId.equals(bean.getHead().getSender()) && type != MessageTypeEnum.CHANGE_MESSAGE_STATUS
                        && type != MessageTypeEnum.REAL_STATUS && !"rooms".equals(bean.getHead().getRecevierType())) {
                    InquiryCountUtils.getInstance().addInquiryCountBySessionId(bean.getHead().getSessionId());
                }
                // Posted for every parsed message, counted or not and own or not, so subscribers
                // must filter for themselves.
                EventBus.getDefault().post(new ImChatDateEvent(bean));
            }
        }
    };

    /*应用启动时注册一次环信消息监听（Mapplication.onCreate），每次登录环信后都由它接收*/
    public void init() {
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    public void setCurrentUserName(String username) {
        this.currentUserName = username;
    }

    public static class UserProfileManager {
        private String nickName;
        private String avatar;

        /*在后台线程读取当前用户的昵称与头像*/
        public void asyncGetCurrentUserInfo() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // When no earlier login is recorded the thread ends and both fields keep
                    // whatever they held before.
                    if (!EMClient.getInstance().isLoggedInBefore()) {
                        return;
                    }
                    nickName = (String) SaveUtils.get(Mapplication.getInstance(), "realName", "");
                    avatar = (String) SaveUtils.get(Mapplication.getInstance(), "head", "");
                }
            }).start();
        }

        /*登录后直接设置当前用户的昵称与头像*/
        public void updateCurrentUserNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setCurrentUserAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCurrentUserNick() {
            return nickName;
        }

        public String getCurrentUserAvatar() {
            return avatar;
        }
    }
}
