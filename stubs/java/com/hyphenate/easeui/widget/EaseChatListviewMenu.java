/*
 * Stand-in for the common-phrases part of the app's customised EaseUI
 * (com.hyphenate.easeui.widget.EaseChatListviewMenu); the served EaseUI (ease-im-kit) has no such
 * class, and Hyphenate's classes fail verification on the JVM. The app uses only its item model:
 * one entry of the common-phrases dictionary (/dic/getValueSetByCode?setCode=
 * CF_YBS_PATIENT_ARRANGE_COMMON_WORDS), parsed with fastjson.
 */
package com.hyphenate.easeui.widget;

public class EaseChatListviewMenu {

    private EaseChatListviewMenu() {
    }

    /** A dictionary entry: its code and the phrase itself. */
    public static class ChatDefItemModel {
        public String code;
        public String name;

        public ChatDefItemModel() {
        }
    }
}
