package com.lannevan.cf_hospitalapp;

/**
 * Holds only int constants grouped by nested class, with no methods or state. Every field is
 * static final with a literal value, so javac treats each one as a compile-time constant and
 * copies the number into every class that reads it. If a value here changes, classes that were not
 * recompiled keep the old number.
 */
public final class R2 {

    /**
     * Layout values run without a gap from 7095 to 7304, rising by one per line in the listed
     * order. That gives 7304 - 7095 + 1 = 210 entries. To insert a name in the middle and keep the
     * run contiguous, every later entry must be renumbered, and each of those becomes stale in any
     * caller that is not rebuilt.
     */
    public static final class layout {
        /**
         * The first value of the layout run. The three groups in this file use ranges that do not
         * overlap: layout is 7095 to 7304, menu is 7836, and string is 8751 to 9000. So within
         * this file a number alone tells which group it belongs to.
         */
        public static final int abc_action_bar_title_item = 7095;
        public static final int abc_action_bar_up_container = 7096;
        public static final int abc_action_menu_item_layout = 7097;
        public static final int abc_action_menu_layout = 7098;
        public static final int abc_action_mode_bar = 7099;
        public static final int abc_action_mode_close_item_material = 7100;
        public static final int abc_activity_chooser_view = 7101;
        public static final int abc_activity_chooser_view_list_item = 7102;
        public static final int abc_alert_dialog_button_bar_material = 7103;
        public static final int abc_alert_dialog_material = 7104;
        public static final int abc_alert_dialog_title_material = 7105;
        public static final int abc_cascading_menu_item_layout = 7106;
        public static final int abc_dialog_title_material = 7107;
        public static final int abc_expanded_menu_layout = 7108;
        public static final int abc_list_menu_item_checkbox = 7109;
        public static final int abc_list_menu_item_icon = 7110;
        public static final int abc_list_menu_item_layout = 7111;
        public static final int abc_list_menu_item_radio = 7112;
        public static final int abc_popup_menu_header_item_layout = 7113;
        public static final int abc_popup_menu_item_layout = 7114;
        public static final int abc_screen_content_include = 7115;
        public static final int abc_screen_simple = 7116;
        public static final int abc_screen_simple_overlay_action_mode = 7117;
        public static final int abc_screen_toolbar = 7118;
        public static final int abc_search_dropdown_item_icons_2line = 7119;
        public static final int abc_search_view = 7120;
        public static final int abc_select_dialog_material = 7121;
        public static final int abc_tooltip = 7122;
        /**
         * No two fields in this file share a value. Because they are constants, several can appear
         * as case labels in one switch, and javac rejects a switch whose labels repeat a value. A
         * new entry therefore needs a number not already used here.
         */
        public static final int act_accountsec = 7123;
        public static final int act_act_detail = 7124;
        public static final int act_add_address = 7125;
        public static final int act_applycar = 7126;
        public static final int act_applyfinish = 7127;
        public static final int act_applyorder = 7128;
        public static final int act_authentication = 7129;
        public static final int act_baseh5 = 7130;
        public static final int act_cancellation = 7131;
        public static final int act_canclefinish = 7132;
        public static final int act_cflist = 7133;
        public static final int act_change_nickname = 7134;
        public static final int act_change_pwd = 7135;
        public static final int act_change_tel = 7136;
        public static final int act_changephone = 7137;
        public static final int act_chat_detail = 7138;
        public static final int act_choose_address = 7139;
        public static final int act_choose_num = 7140;
        public static final int act_comment = 7141;
        public static final int act_condition_detail = 7142;
        /**
         * act_condition_detail and act_condition_detail2 are separate constants, 7142 and 7143.
         * The suffix does not link them in any way the code enforces.
         */
        public static final int act_condition_detail2 = 7143;
        public static final int act_constom_service = 7144;
        public static final int act_department_choose = 7145;
        public static final int act_disease_detail = 7146;
        public static final int act_doctor_detail = 7147;
        public static final int act_doctor_list = 7148;
        public static final int act_drugcf = 7149;
        public static final int act_drughelper = 7150;
        public static final int act_drugorder = 7151;
        public static final int act_drugorderdetail = 7152;
        public static final int act_earn_points = 7153;
        public static final int act_feedback = 7154;
        public static final int act_forget_pwd = 7155;
        public static final int act_goods_detail = 7156;
        public static final int act_goods_order = 7157;
        public static final int act_goods_pay = 7158;
        public static final int act_help_chat = 7159;
        public static final int act_helper_drug_add = 7160;
        public static final int act_hiscfdetail = 7161;
        public static final int act_hisdrugorderdetail = 7162;
        public static final int act_hisorder = 7163;
        public static final int act_hospital_detail = 7164;
        public static final int act_hs = 7165;
        public static final int act_hsorder = 7166;
        public static final int act_hsorderactivity = 7167;
        public static final int act_im = 7168;
        public static final int act_im_doc = 7169;
        public static final int act_im_doc_aid = 7170;
        public static final int act_im_team = 7171;
        public static final int act_im_video = 7172;
        public static final int act_indexvideo = 7173;
        public static final int act_inputtext = 7174;
        public static final int act_inquiry_detail = 7175;
        public static final int act_inquiry_detail2 = 7176;
        public static final int act_inquiry_dl_detail = 7177;
        public static final int act_inquiry_list = 7178;
        public static final int act_inquiry_summary = 7179;
        public static final int act_interrogation = 7180;
        public static final int act_invitation_result = 7181;
        public static final int act_invitation_result2 = 7182;
        public static final int act_invite_list = 7183;
        public static final int act_kz_order = 7184;
        public static final int act_login = 7185;
        public static final int act_logincode = 7186;
        /**
         * act_logistic and act_logistics differ by one letter but are distinct constants, 7187 and
         * 7188. A caller gets whichever name it spells, with no warning if it picks the wrong one.
         */
        public static final int act_logistic = 7187;
        public static final int act_logistics = 7188;
        public static final int act_morejb = 7189;
        public static final int act_my_collection = 7190;
        public static final int act_my_comment = 7191;
        public static final int act_my_eval = 7192;
        public static final int act_my_free_ask = 7193;
        public static final int act_my_friend = 7194;
        public static final int act_my_inquiry = 7195;
        public static final int act_my_news = 7196;
        public static final int act_my_request = 7197;
        public static final int act_my_topic = 7198;
        public static final int act_mycode = 7199;
        public static final int act_mydrugorder = 7200;
        public static final int act_news = 7201;
        public static final int act_nuclear_test_web = 7202;
        public static final int act_openinvoice = 7203;
        public static final int act_openinvoicecom = 7204;
        public static final int act_order_register = 7205;
        public static final int act_pay_resutl = 7206;
        public static final int act_pay_success = 7207;
        public static final int act_personregis = 7208;
        public static final int act_phonedetail = 7209;
        public static final int act_pic_detail = 7210;
        public static final int act_pic_pay = 7211;
        /**
         * act_real_time and act_realtime are likewise two constants, 7212 and 7213, not aliases of
         * each other.
         */
        public static final int act_real_time = 7212;
        public static final int act_realtime = 7213;
        public static final int act_recommand = 7214;
        public static final int act_refunddetails = 7215;
        public static final int act_refunddetails_drug = 7216;
        public static final int act_refuseactivity = 7217;
        public static final int act_register_confirm = 7218;
        public static final int act_register_order = 7219;
        public static final int act_register_pay = 7220;
        public static final int act_reply = 7221;
        public static final int act_returninfo = 7222;
        public static final int act_sc = 7223;
        public static final int act_searching = 7224;
        public static final int act_selectadd = 7225;
        public static final int act_self_test = 7226;
        public static final int act_setpwd = 7227;
        public static final int act_setting = 7228;
        /**
         * act_setting and act_setting2 are distinct values, 7228 and 7229.
         */
        public static final int act_setting2 = 7229;
        public static final int act_splish = 7230;
        public static final int act_transfer = 7231;
        public static final int act_video_speech = 7232;
        public static final int act_video_speech_new = 7233;
        public static final int act_videodetail = 7234;
        public static final int act_videoplay = 7235;
        public static final int act_webview = 7236;
        public static final int act_webview2 = 7237;
        public static final int act_webview_goods = 7238;
        public static final int act_webview_goods_order = 7239;
        public static final int act_webview_sz = 7240;
        public static final int act_wj = 7241;
        public static final int act_xzlb = 7242;
        public static final int act_zb = 7243;
        public static final int act_zslist = 7244;
        public static final int act_zxaccount = 7245;
        public static final int activity_acid = 7246;
        public static final int activity_add_family_num = 7247;
        public static final int activity_announce_live = 7248;
        public static final int activity_area_select = 7249;
        public static final int activity_argement = 7250;
        public static final int activity_article_detail = 7251;
        public static final int activity_ask_choose = 7252;
        public static final int activity_choose_date = 7253;
        public static final int activity_city_list_select = 7254;
        public static final int activity_city_select = 7255;
        public static final int activity_citylist = 7256;
        public static final int activity_conference_invite = 7257;
        public static final int activity_detail_introduction = 7258;
        public static final int activity_detail_introduction_header = 7259;
        public static final int activity_endisable_service = 7260;
        public static final int activity_free_ask = 7261;
        public static final int activity_helper_drug_add_detail = 7262;
        public static final int activity_helper_drug_add_edit = 7263;
        public static final int activity_helper_drug_detail = 7264;
        public static final int activity_helper_drug_remind = 7265;
        public static final int activity_helper_drug_time_set_remind = 7266;
        public static final int activity_hfpl = 7267;
        public static final int activity_home = 7268;
        public static final int activity_htdetail = 7269;
        public static final int activity_image_crop = 7270;
        public static final int activity_image_grid = 7271;
        public static final int activity_image_preview = 7272;
        public static final int activity_img_sel = 7273;
        public static final int activity_live_playback = 7274;
        public static final int activity_live_stream_finish = 7275;
        public static final int activity_live_stream_main = 7276;
        public static final int activity_modify_sex = 7277;
        public static final int activity_more_dis = 7278;
        public static final int activity_myht = 7279;
        public static final int activity_pay_ask = 7280;
        public static final int activity_pay_ask2 = 7281;
        public static final int activity_pay_his = 7282;
        public static final int activity_pay_service = 7283;
        public static final int activity_paytw = 7284;
        public static final int activity_paytwforphone = 7285;
        public static final int activity_pick_at_user = 7286;
        public static final int activity_province = 7287;
        public static final int activity_publishht = 7288;
        public static final int activity_record = 7289;
        public static final int activity_relationship = 7290;
        public static final int activity_search = 7291;
        public static final int activity_shared_files = 7292;
        public static final int activity_short_video = 7293;
        public static final int activity_simulate = 7294;
        public static final int activity_success = 7295;
        public static final int activity_zhongyao_cf = 7296;
        public static final int activity_zhongyao_order_detail = 7297;
        public static final int adapter_camera_item = 7298;
        public static final int adapter_folder_list_item = 7299;
        public static final int adapter_image_list_item = 7300;
        public static final int announce_live_loading_more_item = 7301;
        public static final int authsdk_dialog_layout = 7302;
        public static final int authsdk_loading_dialog_layout = 7303;
        /**
         * The last layout value is 7304. Appending a layout name after it and keeping the run
         * contiguous means giving it 7305.
         */
        public static final int auto_bottom = 7304;
    }

    /**
     * Holds a single constant. Its value, 7836, lies outside both the layout and string ranges in
     * this file.
     */
    public static final class menu {
        /**
         * A lone constant. Nothing here ties it to any other value.
         */
        public static final int menu_main = 7836;
    }

    /**
     * String values run without a gap from 8751 to 9000 in listed order, so there are 9000 - 8751
     * + 1 = 250 entries. The nested class names are lowercase, so uses read R2.string.name. Since
     * Java names are case-sensitive, this nested class does not clash with java.lang.String.
     */
    public static final class string {
        /**
         * The first value of the string run. It does not continue from the menu value, so the
         * groups are numbered independently in this file.
         */
        public static final int send_failure_please = 8751;
        public static final int send_successful = 8752;
        public static final int send_the_request_is = 8753;
        public static final int serach_group_message = 8754;
        public static final int session = 8755;
        public static final int set = 8756;
        public static final int set_autodownload_thumbnail = 8757;
        public static final int set_custom_appkey = 8758;
        public static final int set_custom_server = 8759;
        public static final int set_transfer_file_by_userself = 8760;
        public static final int setting = 8761;
        public static final int setting_nickname = 8762;
        public static final int settings = 8763;
        public static final int shake = 8764;
        public static final int share_files = 8765;
        public static final int show_info = 8766;
        public static final int slide_up_cancle_send = 8767;
        public static final int some_read = 8768;
        public static final int speak_short = 8769;
        /**
         * The srl_ entries, 8770 through 8786, are consecutive like the rest. Adding one among
         * them while keeping the run contiguous means renumbering everything after it in this
         * class.
         */
        public static final int srl_component_falsify = 8770;
        public static final int srl_content_empty = 8771;
        public static final int srl_footer_failed = 8772;
        public static final int srl_footer_finish = 8773;
        public static final int srl_footer_loading = 8774;
        public static final int srl_footer_nothing = 8775;
        public static final int srl_footer_pulling = 8776;
        public static final int srl_footer_refreshing = 8777;
        public static final int srl_footer_release = 8778;
        public static final int srl_header_failed = 8779;
        public static final int srl_header_finish = 8780;
        public static final int srl_header_loading = 8781;
        public static final int srl_header_pulling = 8782;
        public static final int srl_header_refreshing = 8783;
        public static final int srl_header_release = 8784;
        public static final int srl_header_secondary = 8785;
        public static final int srl_header_update = 8786;
        public static final int status_bar_notification_info_overflow = 8787;
        public static final int stop_record = 8788;
        public static final int sub_notice = 8789;
        public static final int sub_success = 8790;
        public static final int superplayer_back_live = 8791;
        public static final int superplayer_brightness = 8792;
        public static final int superplayer_enter_setting_fail = 8793;
        public static final int superplayer_float_play_fail = 8794;
        /**
         * Field names are case-sensitive. This one contains an uppercase A, so a reference spelled
         * all-lowercase does not compile.
         */
        public static final int superplayer_hardware_Acceleration = 8795;
        public static final int superplayer_mirror = 8796;
        public static final int superplayer_multi_speed_playback = 8797;
        public static final int superplayer_original_picture = 8798;
        public static final int superplayer_screenshot_fail = 8799;
        public static final int superplayer_sharpness = 8800;
        public static final int superplayer_small_video_special_effects_editing = 8801;
        public static final int superplayer_sound = 8802;
        public static final int superplayer_test_video = 8803;
        public static final int sure_to_empty_this = 8804;
        public static final int switch_camera = 8805;
        public static final int sy_more_recored = 8806;
        public static final int sy_zy = 8807;
        public static final int sy_zy_go = 8808;
        public static final int sy_zy_ts = 8809;
        public static final int system_default_channel = 8810;
        public static final int takephoto = 8811;
        public static final int tcp_speed = 8812;
        public static final int team_title = 8813;
        public static final int team_title_click = 8814;
        public static final int temporary_does_not = 8815;
        public static final int test_self = 8816;
        public static final int text_ack_msg = 8817;
        public static final int text_delivered_msg = 8818;
        public static final int the_current_chat_room_destroyed = 8819;
        public static final int the_current_group = 8820;
        public static final int the_current_group_destroyed = 8821;
        public static final int the_current_network = 8822;
        public static final int tips_desk_share = 8823;
        public static final int tips_invite_to_join = 8824;
        public static final int tips_not_wifi = 8825;
        public static final int tips_not_wifi_cancel = 8826;
        public static final int tips_not_wifi_confirm = 8827;
        public static final int tips_select_contacts_first = 8828;
        public static final int title_ack_read_list = 8829;
        public static final int title_group_notification = 8830;
        public static final int title_live = 8831;
        public static final int title_msg_typing = 8832;
        public static final int title_user_profile = 8833;
        public static final int title_verification_information = 8834;
        public static final int toast_nick_not_isnull = 8835;
        public static final int toast_no_support = 8836;
        public static final int toast_updatenick_fail = 8837;
        public static final int toast_updatenick_success = 8838;
        public static final int toast_updatephoto_fail = 8839;
        public static final int toast_updatephoto_success = 8840;
        public static final int toggle_player = 8841;
        public static final int toggle_ratio = 8842;
        public static final int toggle_render = 8843;
        public static final int total_integral = 8844;
        public static final int tracks = 8845;
        /**
         * The trtccalling_ entries span 8846 to 8888, which is 43 consecutive values. Their shared
         * prefix groups them by name only; the code treats them like any other field.
         */
        public static final int trtccalling_audio_call = 8846;
        public static final int trtccalling_btn_cancel = 8847;
        public static final int trtccalling_call_time_default = 8848;
        public static final int trtccalling_called_time_format = 8849;
        public static final int trtccalling_contact_default_name = 8850;
        public static final int trtccalling_invite_audio_call = 8851;
        public static final int trtccalling_invite_video_call = 8852;
        public static final int trtccalling_inviting_tag = 8853;
        public static final int trtccalling_other_party_network_low_quality = 8854;
        public static final int trtccalling_search = 8855;
        public static final int trtccalling_self_network_low_quality = 8856;
        public static final int trtccalling_self_phone = 8857;
        public static final int trtccalling_start_call = 8858;
        public static final int trtccalling_switch_audio_call = 8859;
        public static final int trtccalling_switch_camera_hint = 8860;
        public static final int trtccalling_text_camera = 8861;
        public static final int trtccalling_text_dialing = 8862;
        public static final int trtccalling_text_hangup = 8863;
        public static final int trtccalling_text_microphone = 8864;
        public static final int trtccalling_text_reject = 8865;
        public static final int trtccalling_text_speaker = 8866;
        public static final int trtccalling_tips_start_audio = 8867;
        public static final int trtccalling_tips_start_camera_audio = 8868;
        public static final int trtccalling_title_have_a_call_invitation = 8869;
        public static final int trtccalling_toast_call_error_msg = 8870;
        public static final int trtccalling_toast_disable_camera = 8871;
        public static final int trtccalling_toast_disable_mute = 8872;
        public static final int trtccalling_toast_enable_camera = 8873;
        public static final int trtccalling_toast_enable_mute = 8874;
        public static final int trtccalling_toast_search_fail = 8875;
        public static final int trtccalling_toast_switch_camera = 8876;
        public static final int trtccalling_toast_use_handset = 8877;
        public static final int trtccalling_toast_use_speaker = 8878;
        public static final int trtccalling_toast_user_busy = 8879;
        public static final int trtccalling_toast_user_cancel_call = 8880;
        public static final int trtccalling_toast_user_end = 8881;
        public static final int trtccalling_toast_user_not_response = 8882;
        public static final int trtccalling_toast_user_reject_call = 8883;
        public static final int trtccalling_toast_user_timeout = 8884;
        public static final int trtccalling_user_kicked_offline = 8885;
        public static final int trtccalling_user_sig_expired = 8886;
        public static final int trtccalling_video_call = 8887;
        public static final int trtccalling_waiting_be_accepted = 8888;
        /**
         * The umeng_ entries span 8889 to 8940, which is 52 consecutive values.
         */
        public static final int umeng_example_home_btn_plus = 8889;
        public static final int umeng_socialize_cancel_btn_str = 8890;
        public static final int umeng_socialize_content_hint = 8891;
        public static final int umeng_socialize_female = 8892;
        public static final int umeng_socialize_mail = 8893;
        public static final int umeng_socialize_male = 8894;
        public static final int umeng_socialize_send_btn_str = 8895;
        public static final int umeng_socialize_share = 8896;
        public static final int umeng_socialize_sharetodouban = 8897;
        public static final int umeng_socialize_sharetolinkin = 8898;
        public static final int umeng_socialize_sharetorenren = 8899;
        public static final int umeng_socialize_sharetosina = 8900;
        public static final int umeng_socialize_sharetotencent = 8901;
        public static final int umeng_socialize_sharetotwitter = 8902;
        public static final int umeng_socialize_sina = 8903;
        public static final int umeng_socialize_sms = 8904;
        public static final int umeng_socialize_text_add_custom_platform = 8905;
        public static final int umeng_socialize_text_alipay_key = 8906;
        public static final int umeng_socialize_text_dingding_key = 8907;
        public static final int umeng_socialize_text_douban_key = 8908;
        public static final int umeng_socialize_text_dropbox_key = 8909;
        public static final int umeng_socialize_text_evernote_key = 8910;
        public static final int umeng_socialize_text_facebook_key = 8911;
        public static final int umeng_socialize_text_facebookmessager_key = 8912;
        public static final int umeng_socialize_text_flickr_key = 8913;
        public static final int umeng_socialize_text_foursquare_key = 8914;
        public static final int umeng_socialize_text_googleplus_key = 8915;
        public static final int umeng_socialize_text_instagram_key = 8916;
        public static final int umeng_socialize_text_kakao_key = 8917;
        public static final int umeng_socialize_text_laiwangdynamic_key = 8918;
        public static final int umeng_socialize_text_line_key = 8919;
        public static final int umeng_socialize_text_linkedin_key = 8920;
        public static final int umeng_socialize_text_more_key = 8921;
        public static final int umeng_socialize_text_pinterest_key = 8922;
        public static final int umeng_socialize_text_pocket_key = 8923;
        public static final int umeng_socialize_text_qq_key = 8924;
        public static final int umeng_socialize_text_qq_zone_key = 8925;
        public static final int umeng_socialize_text_renren_key = 8926;
        public static final int umeng_socialize_text_sina_key = 8927;
        public static final int umeng_socialize_text_tencent_key = 8928;
        public static final int umeng_socialize_text_tumblr_key = 8929;
        public static final int umeng_socialize_text_twitter_key = 8930;
        public static final int umeng_socialize_text_vkontakte_key = 8931;
        public static final int umeng_socialize_text_waitting_share = 8932;
        public static final int umeng_socialize_text_weixin_circle_key = 8933;
        public static final int umeng_socialize_text_weixin_fav_key = 8934;
        public static final int umeng_socialize_text_weixin_key = 8935;
        public static final int umeng_socialize_text_wenxin_fav = 8936;
        public static final int umeng_socialize_text_whatsapp_key = 8937;
        public static final int umeng_socialize_text_ydnote_key = 8938;
        public static final int umeng_socialize_text_yixin_key = 8939;
        public static final int umeng_socialize_text_yixincircle_key = 8940;
        public static final int unable_to_connect = 8941;
        public static final int unable_to_get_loaction = 8942;
        public static final int update_big_pic = 8943;
        public static final int update_black_list = 8944;
        public static final int update_black_list_failed = 8945;
        public static final int update_contact_list = 8946;
        public static final int update_contact_list_failed = 8947;
        public static final int update_groups = 8948;
        public static final int update_groups_failed = 8949;
        public static final int upload_files = 8950;
        /**
         * The upsdk_ entries span 8951 to 8973, which is 23 consecutive values.
         */
        public static final int upsdk_app_download_info_new = 8951;
        public static final int upsdk_app_download_installing = 8952;
        public static final int upsdk_app_size = 8953;
        public static final int upsdk_app_version = 8954;
        public static final int upsdk_appstore_install = 8955;
        public static final int upsdk_cancel = 8956;
        public static final int upsdk_checking_update_prompt = 8957;
        public static final int upsdk_choice_update = 8958;
        public static final int upsdk_detail = 8959;
        public static final int upsdk_getting_message_fail_prompt_toast = 8960;
        public static final int upsdk_mobile_dld_warn = 8961;
        public static final int upsdk_no_available_network_prompt_toast = 8962;
        public static final int upsdk_ota_app_name = 8963;
        public static final int upsdk_ota_cancel = 8964;
        public static final int upsdk_ota_force_cancel_new = 8965;
        public static final int upsdk_ota_notify_updatebtn = 8966;
        public static final int upsdk_ota_title = 8967;
        public static final int upsdk_storage_utils = 8968;
        public static final int upsdk_store_url = 8969;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 8970;
        public static final int upsdk_third_app_dl_install_failed = 8971;
        public static final int upsdk_third_app_dl_sure_cancel_download = 8972;
        public static final int upsdk_update_check_no_new_version = 8973;
        public static final int usable_integral = 8974;
        public static final int user_already_in_contactlist = 8975;
        public static final int user_card = 8976;
        public static final int user_forbidden = 8977;
        public static final int user_name = 8978;
        public static final int user_removed_from_group = 8979;
        public static final int v_cache = 8980;
        public static final int vdec = 8981;
        public static final int video = 8982;
        public static final int video_call = 8983;
        public static final int vip_value = 8984;
        public static final int voice = 8985;
        public static final int voice_and_video_conference = 8986;
        public static final int voice_call = 8987;
        public static final int voice_prefix = 8988;
        public static final int were_mentioned = 8989;
        /**
         * The x_recycler_ entries span 8990 to 8994, five consecutive values.
         */
        public static final int x_recycler_click_load_more = 8990;
        public static final int x_recycler_data_empty = 8991;
        public static final int x_recycler_load_error = 8992;
        public static final int x_recycler_load_more_message = 8993;
        public static final int x_recycler_more_not = 8994;
        public static final int yangshengqi = 8995;
        public static final int you_are_group = 8996;
        /**
         * The zxing_ entries span 8997 to 9000, four consecutive values.
         */
        public static final int zxing_app_name = 8997;
        public static final int zxing_button_ok = 8998;
        public static final int zxing_msg_camera_framework_bug = 8999;
        /**
         * The last string value is 9000. Appending a string name after it and keeping the run
         * contiguous means giving it 9001.
         */
        public static final int zxing_msg_default_status = 9000;
    }
}
