/*
 * Builds a chat input bar in code. A hidden list of stock phrases sits above a row holding a
 * voice/keyboard toggle, the text field, a press-to-talk button, and the stock-phrase, image and
 * send buttons. init must run before insertText, while initSetData calls init itself. Typing,
 * sending, press-to-talk touches and image taps go to ChatInputMenuListener, and a tapped phrase
 * goes to ChatDeflistener. Each handler reads its listener field when the event arrives, so
 * listeners may be set before or after init.
 */
package com.lannevan.cf_hospitalapp.hx.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.widget.EaseChatListviewMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 问诊聊天的输入栏：文字输入与发送、按住说话、发图片，以及"常用语"列表（点一条插入输入框）。
 * 事件经 ChatInputMenuListener / ChatDeflistener 交给聊天页处理。
 */
public class ChatNewInputMenu extends LinearLayout {

    public interface ChatInputMenuListener {
        void onTyping(CharSequence s, int start, int before, int count);

        void onSendMessage(String content);

        void onBigExpressionClicked(EaseEmojicon emojicon);

        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

        void clickImage();
    }

    public interface ChatDeflistener {
        void onDefClicked(String value);
    }

    private EditText editText;
    private TextView btnVoice, btnSpeak, btnDef, btnImage, btnSend;
    private ListView defList;
    /**
     * Backing list of defAdapter. It is cleared and refilled in place so the adapter keeps seeing
     * the same list object.
     */
    private final List<String> defWords = new ArrayList<>();
    private ArrayAdapter<String> defAdapter;
    private ChatInputMenuListener listener;
    private ChatDeflistener deflistener;
    /**
     * Makes init build the views only once, even when both the caller and initSetData invoke it.
     */
    private boolean inited;

    public ChatNewInputMenu(Context context) {
        this(context, null);
    }

    public ChatNewInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // No child views exist until init runs.
        setBackgroundColor(Color.parseColor("#F7F7F7"));
    }

    private TextView button(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setGravity(Gravity.CENTER);
        int p = dp(8);
        tv.setPadding(p, p, p, p);
        return tv;
    }

    private int dp(int v) {
        // Converts dp to pixels with the screen density and truncates the result: 8 dp at density
        // 2.75 gives 22 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /**
     * 建立输入栏的视图；表情组（emojicons）不使用，可传 null。
     */
    public void init(List<EaseEmojicon> emojicons) {
        if (inited) {
            return;
        }
        inited = true;
        defList = new ListView(getContext());
        defAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, defWords);
        defList.setAdapter(defAdapter);
        defList.setBackgroundColor(Color.WHITE);
        defList.setVisibility(GONE);
        // A tapped phrase is only handed to deflistener and the list hidden. The menu does not
        // insert the phrase itself.
        defList.setOnItemClickListener((parent, view, position, id) -> {
            if (deflistener != null) {
                deflistener.onDefClicked(defWords.get(position));
            }
            defList.setVisibility(GONE);
        });
        // The phrase list has a fixed height of 200 dp above the bar and starts hidden.
        addView(defList, new LayoutParams(LayoutParams.MATCH_PARENT, dp(200)));

        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        btnVoice = button("语音");
        editText = new EditText(getContext());
        editText.setHint("请输入内容");
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setMaxLines(4);
        btnSpeak = button("按住 说话");
        btnSpeak.setBackgroundColor(Color.WHITE);
        // btnSpeak and editText both take weight 1 in the same row. The voice toggle keeps exactly
        // one of them visible.
        btnSpeak.setVisibility(GONE);
        btnDef = button("常用语");
        btnImage = button("图片");
        btnSend = button("发送");
        btnSend.setTextColor(Color.WHITE);
        btnSend.setBackgroundColor(Color.parseColor("#3A8DFF"));
        // Send stays hidden until the field has text, and the image button takes its place
        // meanwhile.
        btnSend.setVisibility(GONE);
        bar.addView(btnVoice);
        bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(btnSpeak, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(btnDef);
        bar.addView(btnImage);
        bar.addView(btnSend);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean empty = TextUtils.isEmpty(s);
                // Any character, even a space, swaps image for send. Clearing the field swaps them
                // back.
                btnSend.setVisibility(empty ? GONE : VISIBLE);
                btnImage.setVisibility(empty ? VISIBLE : GONE);
                if (listener != null) {
                    listener.onTyping(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        btnSend.setOnClickListener(v -> {
            String content = editText.getText().toString();
            // Whitespace-only input is ignored and left in the field. Otherwise the field is
            // cleared before the callback, and the untrimmed text is passed on.
            if (TextUtils.isEmpty(content.trim())) {
                return;
            }
            editText.setText("");
            if (listener != null) {
                listener.onSendMessage(content);
            }
        });
        btnVoice.setOnClickListener(v -> {
            // Each press flips between voice mode (press-to-talk shown, label 键盘) and keyboard
            // mode (text field shown, label 语音).
            boolean speaking = btnSpeak.getVisibility() == VISIBLE;
            btnSpeak.setVisibility(speaking ? GONE : VISIBLE);
            editText.setVisibility(speaking ? VISIBLE : GONE);
            btnVoice.setText(speaking ? "语音" : "键盘");
        });
        // The listener's return value decides whether the touch is consumed. With no listener,
        // false is returned and the later events of the press are not delivered to this view.
        btnSpeak.setOnTouchListener((v, event) -> listener != null && listener.onPressToSpeakBtnTouch(v, event));
        btnImage.setOnClickListener(v -> {
            if (listener != null) {
                listener.clickImage();
            }
        });
        // Opens only when there are phrases, and a second press closes it.
        btnDef.setOnClickListener(v -> defList.setVisibility(defList.getVisibility() == VISIBLE || defWords.isEmpty() ? GONE : VISIBLE));
    }

    /*常用语*/
    public void initSetData(List<EaseChatListviewMenu.ChatDefItemModel> list) {
        // Builds the views first if needed, so phrases can be set before any explicit init.
        if (!inited) {
            init(null);
        }
        defWords.clear();
        // A null list leaves the phrase list empty, and the phrase button then never opens it.
        if (list != null) {
            for (EaseChatListviewMenu.ChatDefItemModel item : list) {
                defWords.add(item.name);
            }
        }
        defAdapter.notifyDataSetChanged();
    }

    /*在光标处插入文字*/
    public void insertText(String text) {
        if (text == null) {
            return;
        }
        // In voice mode, triggers the toggle to switch back to the keyboard so the inserted text
        // is visible.
        if (editText.getVisibility() != VISIBLE) {
            btnVoice.performClick();
        }
        // getSelectionStart returns -1 when there is no selection, and clamping it to 0 inserts
        // the text at the start.
        int start = Math.max(editText.getSelectionStart(), 0);
        editText.getText().insert(start, text);
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public void setChatDeflistener(ChatDeflistener deflistener) {
        this.deflistener = deflistener;
    }
}
