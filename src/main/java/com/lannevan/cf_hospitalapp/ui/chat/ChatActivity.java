package com.lannevan.cf_hospitalapp.ui.chat;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 医患帮帮团聊天室：extras chatType（2 = 聊天室）和 userId（聊天室 id，字符串）。
 * 进入页面时用环信加入该聊天室，加入结果显示在页面上。
 */
@ContentView(R.layout.chat_layout)
public class ChatActivity extends BaseActivity {
    /** 聊天类型：聊天室 */
    public static final int CHATTYPE_CHATROOM = 2;

    @ViewInject(R.id.tv_state)
    private TextView tv_state;//加入状态
    private String roomId;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("医患帮帮团");
        roomId = getIntent().getStringExtra("userId");
    }

    @Override
    protected void prepareData() {
        if (getIntent().getIntExtra("chatType", CHATTYPE_CHATROOM) != CHATTYPE_CHATROOM) {
            tv_state.setText("不支持的聊天类型");
            return;
        }
        tv_state.setText("正在进入聊天室…");
        EMClient.getInstance().chatroomManager().joinChatRoom(roomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
                tv_state.setText("已进入聊天室，暂无消息");
            }

            @Override
            public void onError(int error, String errorMsg) {
                tv_state.setVisibility(View.VISIBLE);
                tv_state.setText("进入聊天室失败（" + error + "）");
                makeText(error == 201 ? "聊天账号未登录，请重新登录" : "进入聊天室失败");
            }
        });
    }
}
