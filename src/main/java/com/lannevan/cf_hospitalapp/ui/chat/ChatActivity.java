/*
 * Joins the chat room named by the userId extra and lists its text messages, with the current
 * user's own messages aligned right. prepareData registers a message listener and then joins;
 * incoming room messages and successfully sent messages both reach the list through add on the UI
 * thread, and add skips any message whose id is already listed. onDestroy removes the listener and
 * leaves the room.
 */
package com.lannevan.cf_hospitalapp.ui.chat;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 医患帮帮团聊天室：extras chatType（2 = 聊天室）和 userId（聊天室 id，字符串）。
 * 进入页面时用环信加入该聊天室，显示聊天室的消息（加入时收到之前的消息，自己发的在右边），下方输入框发送文字消息。
 */
@ContentView(R.layout.chat_layout)
public class ChatActivity extends BaseActivity {
    /** 聊天类型：聊天室 */
    public static final int CHATTYPE_CHATROOM = 2;

    @ViewInject(R.id.tv_state)
    private TextView tv_state;//加入状态
    @ViewInject(R.id.list_message)
    private ListView list_message;//消息列表
    @ViewInject(R.id.et_sendmessage)
    private EditText et_sendmessage;
    private String roomId;
    /**
     * Backing list of the adapter, changed only through add on the UI thread.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private ArrayAdapter<EMMessage> adapter;

    /*只收本聊天室的消息*/
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            for (final EMMessage message : list) {
                // Messages from other conversations are dropped; matching ones are posted to the
                // UI thread before touching the list.
                if (message.getChatType() == EMMessage.ChatType.ChatRoom && roomId.equals(message.getTo())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            add(message);
                        }
                    });
                }
            }
        }
    };

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("医患帮帮团");
        // The room id is read here, before prepareData uses it to join.
        roomId = getIntent().getStringExtra("userId");
        adapter = new ArrayAdapter<EMMessage>(this, R.layout.chat_room_item, R.id.tv_message, messages) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super inflates chat_room_item and fills tv_message with the message's toString;
                // the text is then replaced with the message body.
                View view = super.getView(position, convertView, parent);
                EMMessage message = getItem(position);
                TextView text = view.findViewById(R.id.tv_message);
                // The cast expects every listed message to carry a text body.
                text.setText(((EMTextMessageBody) message.getBody()).getMessage());
                // 自己发的靠右
                boolean mine = message.getFrom() != null && message.getFrom().equals(EMClient.getInstance().getCurrentUser());
                ((LinearLayout) view).setGravity(mine ? Gravity.END : Gravity.START);
                return view;
            }
        };
        list_message.setAdapter(adapter);
    }

    @Override
    protected void prepareData() {
        // A missing chatType extra counts as a chat room; any other value stops here without
        // joining.
        if (getIntent().getIntExtra("chatType", CHATTYPE_CHATROOM) != CHATTYPE_CHATROOM) {
            tv_state.setText("不支持的聊天类型");
            return;
        }
        tv_state.setText("正在进入聊天室…");
        // Registered before joining so messages arriving once the join completes are not missed.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        EMClient.getInstance().chatroomManager().joinChatRoom(roomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_state.setText("已进入聊天室");
                    }
                });
            }

            @Override
            public void onError(final int error, String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Makes the state text visible in case the layout hides it; error 201 gets
                        // its own toast text, any other code a general failure message.
                        tv_state.setVisibility(View.VISIBLE);
                        tv_state.setText("进入聊天室失败（" + error + "）");
                        makeText(error == 201 ? "聊天账号未登录，请重新登录" : "进入聊天室失败");
                    }
                });
            }
        });
    }

    @Event(R.id.btn_send)
    private void send(View view) {
        String content = et_sendmessage.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            makeText("请输入内容");
            return;
        }
        // Addressed to the room id and marked as a room message before being sent.
        final EMMessage message = EMMessage.createTxtSendMessage(content, roomId);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A sent message is listed only after the send succeeds; a failed one just
                        // shows a toast.
                        add(message);
                    }
                });
            }

            @Override
            public void onError(int code, final String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        makeText("发送失败");
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        // The input is cleared right away, before the send result arrives.
        et_sendmessage.setText("");
    }

    /*同一条消息（发送成功后，加入时又收到）只列一次*/
    private void add(EMMessage message) {
        for (EMMessage m : messages) {
            // A linear scan by message id; listed messages with a null id never count as
            // duplicates.
            if (m.getMsgId() != null && m.getMsgId().equals(message.getMsgId())) {
                return;
            }
        }
        messages.add(message);
        refresh();
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        // Scrolls to the newest message at the end of the list.
        list_message.setSelection(adapter.getCount() - 1);
    }

    @Override
    protected void onDestroy() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        // Leaves the same room id that prepareData joined.
        EMClient.getInstance().chatroomManager().leaveChatRoom(roomId);
        super.onDestroy();
    }
}
