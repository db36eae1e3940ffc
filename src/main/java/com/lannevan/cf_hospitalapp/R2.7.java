package com.lannevan.cf_hospitalapp;

/**
 * Holds integer constants grouped by resource kind in nested classes; it has no methods or state
 * beyond these fields. Each field is a static final int set to a literal, so it is a compile-time
 * constant and javac copies the number into every class that reads it. A class compiled against
 * the old numbers keeps them until it is recompiled, so a changed value is not seen by callers
 * built earlier.
 */
public final class R2 {

	/**
	 * Fifty-five constants, numbered without gaps from 3512 to 3566, one per name. The whole block
	 * sits below the id block, which starts at 6628, so no drawable value equals any id value.
	 */
	public static final class drawable {

		/**
		 * The lowest drawable number; every other entry here is this value plus its position, for
		 * example the fifth entry, abc_btn_check_material_anim, is 3512 + 4 = 3516.
		 */
		public static final int abc_ab_share_pack_mtrl_alpha = 3512;

		public static final int abc_action_bar_item_background_material = 3513;

		public static final int abc_btn_borderless_material = 3514;

		public static final int abc_btn_check_material = 3515;

		/**
		 * Names are ordered by character code, so a name that is a prefix of another comes first.
		 * abc_btn_check_material (3515) therefore precedes abc_btn_check_material_anim (3516), and
		 * "_m" also sorts before "_t" in abc_btn_check_to_on_mtrl_000 (3517).
		 */
		public static final int abc_btn_check_material_anim = 3516;

		public static final int abc_btn_check_to_on_mtrl_000 = 3517;

		public static final int abc_btn_check_to_on_mtrl_015 = 3518;

		public static final int abc_btn_colored_material = 3519;

		public static final int abc_btn_default_mtrl_shape = 3520;

		public static final int abc_btn_radio_material = 3521;

		public static final int abc_btn_radio_material_anim = 3522;

		public static final int abc_btn_radio_to_on_mtrl_000 = 3523;

		public static final int abc_btn_radio_to_on_mtrl_015 = 3524;

		public static final int abc_btn_switch_to_on_mtrl_00001 = 3525;

		public static final int abc_btn_switch_to_on_mtrl_00012 = 3526;

		public static final int abc_cab_background_internal_bg = 3527;

		public static final int abc_cab_background_top_material = 3528;

		public static final int abc_cab_background_top_mtrl_alpha = 3529;

		public static final int abc_control_background_material = 3530;

		public static final int abc_dialog_material_background = 3531;

		public static final int abc_edit_text_material = 3532;

		public static final int abc_ic_ab_back_material = 3533;

		public static final int abc_ic_arrow_drop_right_black_24dp = 3534;

		public static final int abc_ic_clear_material = 3535;

		public static final int abc_ic_commit_search_api_mtrl_alpha = 3536;

		public static final int abc_ic_go_search_api_material = 3537;

		public static final int abc_ic_menu_copy_mtrl_am_alpha = 3538;

		public static final int abc_ic_menu_cut_mtrl_alpha = 3539;

		public static final int abc_ic_menu_overflow_material = 3540;

		public static final int abc_ic_menu_paste_mtrl_am_alpha = 3541;

		public static final int abc_ic_menu_selectall_mtrl_alpha = 3542;

		public static final int abc_ic_menu_share_mtrl_alpha = 3543;

		public static final int abc_ic_search_api_material = 3544;

		public static final int abc_ic_voice_search_api_material = 3545;

		public static final int abc_item_background_holo_dark = 3546;

		public static final int abc_item_background_holo_light = 3547;

		/**
		 * Order is by character value, not by word, so abc_list_divider_material (3548) comes
		 * before abc_list_divider_mtrl_alpha (3549), since 'a' sorts below 't' after the shared
		 * "m".
		 */
		public static final int abc_list_divider_material = 3548;

		public static final int abc_list_divider_mtrl_alpha = 3549;

		public static final int abc_list_focused_holo = 3550;

		public static final int abc_list_longpressed_holo = 3551;

		public static final int abc_list_pressed_holo_dark = 3552;

		public static final int abc_list_pressed_holo_light = 3553;

		public static final int abc_list_selector_background_transition_holo_dark = 3554;

		public static final int abc_list_selector_background_transition_holo_light = 3555;

		public static final int abc_list_selector_disabled_holo_dark = 3556;

		public static final int abc_list_selector_disabled_holo_light = 3557;

		public static final int abc_list_selector_holo_dark = 3558;

		public static final int abc_list_selector_holo_light = 3559;

		public static final int abc_menu_hardkey_panel_mtrl_mult = 3560;

		public static final int abc_popup_background_mtrl_mult = 3561;

		public static final int abc_ratingbar_indicator_material = 3562;

		public static final int abc_ratingbar_material = 3563;

		public static final int abc_ratingbar_small_material = 3564;

		public static final int abc_scrubber_control_off_mtrl_alpha = 3565;

		/**
		 * The highest drawable number: 3566 - 3512 + 1 = 55 entries. A name added inside the run
		 * moves every later value up by one. Code that stored or compared the old numbers would
		 * then point at a different entry.
		 */
		public static final int abc_scrubber_control_to_pressed_mtrl_000 = 3566;

	}

	/**
	 * Four hundred forty-eight constants, numbered without gaps from 6628 to 7075. Every value is
	 * unique, so any two of them may be case labels in one Java switch. Because the range does not
	 * overlap the drawable range, a switch that mixes drawable and id constants also compiles. The
	 * type is plain int, though, so the compiler accepts a drawable constant wherever an id
	 * constant is expected.
	 */
	public static final class id {

		/**
		 * Numbering follows character codes, in which uppercase letters sort below '_' and '_'
		 * sorts below lowercase letters. So tv_docZd (6628) precedes tv_doc_jy (6629): the sixth
		 * characters are 'Z' (90) and '_' (95).
		 */
		public static final int tv_docZd = 6628;

		public static final int tv_doc_jy = 6629;

		public static final int tv_doctorname = 6630;

		public static final int tv_dqr = 6631;

		public static final int tv_drugAmount = 6632;

		public static final int tv_drugName = 6633;

		public static final int tv_drug_money = 6634;

		public static final int tv_drug_subtitle = 6635;

		public static final int tv_drug_title = 6636;

		public static final int tv_dsh = 6637;

		public static final int tv_duration = 6638;

		public static final int tv_dwc = 6639;

		public static final int tv_dzf = 6640;

		public static final int tv_edit = 6641;

		public static final int tv_ems = 6642;

		public static final int tv_error_msg = 6643;

		public static final int tv_express = 6644;

		public static final int tv_expressCode = 6645;

		public static final int tv_expressName = 6646;

		public static final int tv_expressPrice = 6647;

		public static final int tv_fee = 6648;

		public static final int tv_feeType = 6649;

		public static final int tv_female = 6650;

		public static final int tv_file_name = 6651;

		public static final int tv_file_size = 6652;

		public static final int tv_file_state = 6653;

		public static final int tv_findDoc = 6654;

		public static final int tv_findhos = 6655;

		public static final int tv_findmed = 6656;

		public static final int tv_finish = 6657;

		public static final int tv_folder_name = 6658;

		public static final int tv_forgetpwd = 6659;

		public static final int tv_four = 6660;

		public static final int tv_free = 6661;

		public static final int tv_free_line = 6662;

		public static final int tv_from = 6663;

		public static final int tv_fy_count = 6664;

		public static final int tv_fy_day = 6665;

		public static final int tv_getCode = 6666;

		public static final int tv_getHis = 6667;

		public static final int tv_gg = 6668;

		public static final int tv_gh = 6669;

		public static final int tv_grade = 6670;

		public static final int tv_group_announcement = 6671;

		public static final int tv_group_announcement_value = 6672;

		public static final int tv_group_id = 6673;

		public static final int tv_group_id_value = 6674;

		public static final int tv_group_nick = 6675;

		public static final int tv_group_nick_value = 6676;

		public static final int tv_group_notification = 6677;

		public static final int tv_group_owner = 6678;

		public static final int tv_group_owner_value = 6679;

		public static final int tv_gz = 6680;

		public static final int tv_hangup = 6681;

		public static final int tv_hos = 6682;

		public static final int tv_htContent = 6683;

		public static final int tv_htType = 6684;

		public static final int tv_hys = 6685;

		public static final int tv_id_number = 6686;

		public static final int tv_image_count = 6687;

		public static final int tv_index = 6688;

		public static final int tv_inviter_name = 6689;

		public static final int tv_inviting_tag = 6690;

		public static final int tv_invoice = 6691;

		public static final int tv_isGz = 6692;

		public static final int tv_isYb = 6693;

		public static final int tv_isZd = 6694;

		public static final int tv_is_p2p = 6695;

		public static final int tv_jb = 6696;

		public static final int tv_jf = 6697;

		public static final int tv_js = 6698;

		public static final int tv_jxz = 6699;

		public static final int tv_kd = 6700;

		public static final int tv_kd_money = 6701;

		public static final int tv_kes = 6702;

		public static final int tv_kf_num = 6703;

		public static final int tv_kf_time = 6704;

		public static final int tv_kpsm = 6705;

		public static final int tv_ksfy_date = 6706;

		public static final int tv_left = 6707;

		public static final int tv_length = 6708;

		public static final int tv_line = 6709;

		public static final int tv_line2 = 6710;

		public static final int tv_load_more_message = 6711;

		public static final int tv_location = 6712;

		public static final int tv_ly = 6713;

		public static final int tv_male = 6714;

		public static final int tv_member_count = 6715;

		public static final int tv_members = 6716;

		public static final int tv_mind = 6717;

		public static final int tv_money = 6718;

		public static final int tv_money_detail = 6719;

		public static final int tv_moreJt = 6720;

		public static final int tv_moreYs = 6721;

		public static final int tv_moreZb = 6722;

		public static final int tv_moreZs = 6723;

		public static final int tv_mrfy_count = 6724;

		public static final int tv_ms = 6725;

		public static final int tv_msg = 6726;

		public static final int tv_msg_count = 6727;

		public static final int tv_myjt = 6728;

		public static final int tv_name = 6729;

		public static final int tv_name_title = 6730;

		public static final int tv_needPay = 6731;

		public static final int tv_network_status = 6732;

		public static final int tv_nick = 6733;

		public static final int tv_nickname = 6734;

		public static final int tv_noAgree = 6735;

		public static final int tv_noCancle = 6736;

		public static final int tv_no_result = 6737;

		public static final int tv_nodata = 6738;

		public static final int tv_num = 6739;

		public static final int tv_num1 = 6740;

		public static final int tv_num2 = 6741;

		public static final int tv_one = 6742;

		public static final int tv_order = 6743;

		public static final int tv_orderNum = 6744;

		public static final int tv_order_mes = 6745;

		public static final int tv_order_mes2 = 6746;

		public static final int tv_order_state = 6747;

		public static final int tv_order_time = 6748;

		public static final int tv_p = 6749;

		public static final int tv_pat = 6750;

		public static final int tv_pay = 6751;

		public static final int tv_payType = 6752;

		public static final int tv_phone = 6753;

		public static final int tv_phonelogin = 6754;

		public static final int tv_pl = 6755;

		public static final int tv_plNum = 6756;

		public static final int tv_pp = 6757;

		public static final int tv_price = 6758;

		public static final int tv_prompt = 6759;

		public static final int tv_ps = 6760;

		public static final int tv_qd = 6761;

		public static final int tv_question = 6762;

		public static final int tv_reason = 6763;

		public static final int tv_receive = 6764;

		public static final int tv_receiveAdd = 6765;

		public static final int tv_refresh = 6766;

		public static final int tv_refu = 6767;

		public static final int tv_reload = 6768;

		public static final int tv_remark = 6769;

		public static final int tv_resolution = 6770;

		public static final int tv_returnYy = 6771;

		public static final int tv_right = 6772;

		public static final int tv_rzState = 6773;

		public static final int tv_sbm = 6774;

		public static final int tv_sccs = 6775;

		public static final int tv_search = 6776;

		public static final int tv_seeNum = 6777;

		public static final int tv_select = 6778;

		public static final int tv_send = 6779;

		public static final int tv_sendtime = 6780;

		public static final int tv_sf = 6781;

		public static final int tv_share_cancle = 6782;

		public static final int tv_share_files = 6783;

		public static final int tv_skip = 6784;

		public static final int tv_sp = 6785;

		public static final int tv_speed = 6786;

		public static final int tv_sponsor_user_name = 6787;

		public static final int tv_sponsor_video_tag = 6788;

		public static final int tv_state = 6789;

		public static final int tv_state1 = 6790;

		public static final int tv_state2 = 6791;

		public static final int tv_state_text1 = 6792;

		public static final int tv_state_text2 = 6793;

		public static final int tv_status = 6794;

		public static final int tv_stream_id = 6795;

		public static final int tv_sub = 6796;

		public static final int tv_submit = 6797;

		public static final int tv_subtitle = 6798;

		public static final int tv_sure = 6799;

		public static final int tv_syTime = 6800;

		public static final int tv_syrq = 6801;

		public static final int tv_tab_title = 6802;

		public static final int tv_tab_title_dmg = 6803;

		public static final int tv_tbxl = 6804;

		public static final int tv_tel = 6805;

		public static final int tv_text = 6806;

		public static final int tv_text1 = 6807;

		public static final int tv_text2 = 6808;

		public static final int tv_text3 = 6809;

		public static final int tv_text4 = 6810;

		public static final int tv_three = 6811;

		public static final int tv_time = 6812;

		public static final int tv_time1 = 6813;

		public static final int tv_time2 = 6814;

		public static final int tv_tip = 6815;

		public static final int tv_title = 6816;

		public static final int tv_title_re = 6817;

		public static final int tv_title_right = 6818;

		public static final int tv_titles = 6819;

		public static final int tv_tk = 6820;

		public static final int tv_tkmx = 6821;

		public static final int tv_transactionNo = 6822;

		public static final int tv_ts = 6823;

		public static final int tv_tw = 6824;

		public static final int tv_two = 6825;

		public static final int tv_tx_time = 6826;

		public static final int tv_type = 6827;

		public static final int tv_update_time = 6828;

		public static final int tv_user_name = 6829;

		public static final int tv_userid = 6830;

		public static final int tv_username = 6831;

		public static final int tv_username_debug = 6832;

		public static final int tv_version = 6833;

		public static final int tv_video = 6834;

		public static final int tv_video_bitrate = 6835;

		public static final int tv_video_fps = 6836;

		public static final int tv_video_pack_loss = 6837;

		public static final int tv_video_title = 6838;

		public static final int tv_vip_login = 6839;

		public static final int tv_waiting = 6840;

		public static final int tv_wxState = 6841;

		public static final int tv_wz = 6842;

		public static final int tv_wzr = 6843;

		public static final int tv_xy = 6844;

		public static final int tv_year = 6845;

		public static final int tv_yfyl = 6846;

		public static final int tv_ygq = 6847;

		public static final int tv_yh = 6848;

		public static final int tv_yn = 6849;

		public static final int tv_yq = 6850;

		public static final int tv_yqx = 6851;

		public static final int tv_ys = 6852;

		public static final int tv_ystj = 6853;

		public static final int tv_ywc = 6854;

		public static final int tv_yy = 6855;

		public static final int tv_zanNum = 6856;

		public static final int tv_zb = 6857;

		public static final int tv_zc = 6858;

		public static final int tv_zs = 6859;

		/**
		 * tv_zs (6859) is followed by tvadd (6860) because '_' sorts below 'a', so every tv_ name
		 * is numbered before any name that starts "tva".
		 */
		public static final int tvadd = 6860;

		public static final int tvaddress = 6861;

		public static final int tvage = 6862;

		public static final int tvart = 6863;

		public static final int tvarticle = 6864;

		public static final int tvattention = 6865;

		public static final int tvcancle = 6866;

		public static final int tvcode = 6867;

		public static final int tvcontent = 6868;

		public static final int tvcount = 6869;

		public static final int tvdepartment = 6870;

		public static final int tvdesc = 6871;

		public static final int tvdialogcancle = 6872;

		public static final int tvdialogcreate = 6873;

		public static final int tvdiaologtitle = 6874;

		public static final int tvdoctor = 6875;

		public static final int tvdoctordesc = 6876;

		public static final int tvfind = 6877;

		public static final int tvfristTime = 6878;

		public static final int tvfristtTime = 6879;

		public static final int tvgoodcount = 6880;

		public static final int tvhead = 6881;

		public static final int tvhospital = 6882;

		public static final int tvhospitaldesc = 6883;

		public static final int tvjobTitle = 6884;

		public static final int tvjobtime = 6885;

		public static final int tvkaiyao = 6886;

		public static final int tvkaiyao_register = 6887;

		public static final int tvkaiyao_tel = 6888;

		public static final int tvkaiyao_video = 6889;

		public static final int tvlike = 6890;

		public static final int tvline = 6891;

		public static final int tvname = 6892;

		public static final int tvnext = 6893;

		public static final int tvnickname = 6894;

		public static final int tvnum = 6895;

		public static final int tvordernum = 6896;

		public static final int tvp1 = 6897;

		public static final int tvp2 = 6898;

		public static final int tvp3 = 6899;

		public static final int tvp4 = 6900;

		public static final int tvpicinquiry = 6901;

		public static final int tvregister = 6902;

		public static final int tvregisterprice = 6903;

		public static final int tvregisterprice2 = 6904;

		public static final int tvreplycontent = 6905;

		public static final int tvreplyname = 6906;

		public static final int tvright = 6907;

		public static final int tvroom_sure = 6908;

		public static final int tvstarttime = 6909;

		public static final int tvstatus = 6910;

		public static final int tvtTime = 6911;

		public static final int tvtel = 6912;

		public static final int tvtelinquiry = 6913;

		public static final int tvtime = 6914;

		public static final int tvtitle = 6915;

		public static final int tvtype = 6916;

		public static final int tvvideoinquiry = 6917;

		public static final int tvvideoprice = 6918;

		public static final int tvvideoprice2 = 6919;

		public static final int tvviewcount = 6920;

		public static final int tvybkaiyao = 6921;

		/**
		 * txtInputLayout (6922) precedes txt_cancel (6923) because 'I' sorts below '_', following
		 * the same rule as tv_docZd.
		 */
		public static final int txtInputLayout = 6922;

		public static final int txt_cancel = 6923;

		public static final int txt_msg = 6924;

		public static final int txt_title = 6925;

		public static final int type_icon = 6926;

		public static final int type_image = 6927;

		public static final int type_text = 6928;

		public static final int umeng_back = 6929;

		public static final int umeng_del = 6930;

		public static final int umeng_image_edge = 6931;

		public static final int umeng_share_btn = 6932;

		public static final int umeng_share_icon = 6933;

		public static final int umeng_socialize_follow = 6934;

		public static final int umeng_socialize_follow_check = 6935;

		public static final int umeng_socialize_share_bottom_area = 6936;

		public static final int umeng_socialize_share_edittext = 6937;

		public static final int umeng_socialize_share_titlebar = 6938;

		public static final int umeng_socialize_share_word_num = 6939;

		public static final int umeng_socialize_titlebar = 6940;

		public static final int umeng_title = 6941;

		public static final int umeng_web_title = 6942;

		public static final int unchecked = 6943;

		public static final int uniform = 6944;

		public static final int unlabeled = 6945;

		public static final int unread_msg_number = 6946;

		public static final int up = 6947;

		public static final int update = 6948;

		public static final int useLogo = 6949;

		public static final int user_head_avatar = 6950;

		public static final int user_head_headphoto_update = 6951;

		public static final int user_name = 6952;

		public static final int user_nickname = 6953;

		public static final int user_num = 6954;

		public static final int user_username = 6955;

		public static final int username = 6956;

		public static final int vPager = 6957;

		public static final int v_head_line = 6958;

		public static final int v_line = 6959;

		public static final int v_line1 = 6960;

		public static final int v_line2 = 6961;

		public static final int value_text = 6962;

		public static final int version_layout = 6963;

		public static final int version_textview = 6964;

		public static final int versioncode = 6965;

		/**
		 * videoRecyclerview (6966) comes before video_data_area (6967) because 'R' sorts below
		 * '_', so capitalised names are numbered ahead of their underscore neighbours.
		 */
		public static final int videoRecyclerview = 6966;

		public static final int video_data_area = 6967;

		public static final int video_icon = 6968;

		public static final int video_list = 6969;

		public static final int video_text = 6970;

		public static final int video_view = 6971;

		public static final int viewLine = 6972;

		public static final int viewPager = 6973;

		public static final int viewPop = 6974;

		public static final int viewRegister = 6975;

		public static final int viewStubHorizontal = 6976;

		public static final int viewStubVertical = 6977;

		public static final int view_line = 6978;

		public static final int view_line_work = 6979;

		public static final int view_offset_helper = 6980;

		public static final int view_timeline_bottom = 6981;

		public static final int view_timeline_top = 6982;

		public static final int view_tree_lifecycle_owner = 6983;

		public static final int view_tree_saved_state_registry_owner = 6984;

		public static final int view_tree_view_model_store_owner = 6985;

		/**
		 * viewcomment (6986) comes after every view_ entry, the last being
		 * view_tree_view_model_store_owner at 6985, because 'c' sorts above '_'.
		 */
		public static final int viewcomment = 6986;

		public static final int viewpager = 6987;

		public static final int visible = 6988;

		public static final int visible_removing_fragment_view_tag = 6989;

		public static final int voiceBtn = 6990;

		public static final int voiceImage = 6991;

		public static final int voiceLayout = 6992;

		public static final int voiceTip = 6993;

		public static final int voice_iv = 6994;

		public static final int voice_layout = 6995;

		public static final int voice_rcd_hint_loading = 6996;

		public static final int voice_recorder = 6997;

		public static final int voice_tv = 6998;

		public static final int volume_progressbar = 6999;

		public static final int vp_emotion_keyboard_content = 7000;

		public static final int vp_viewpager = 7001;

		public static final int warning_image = 7002;

		public static final int warning_text = 7003;

		public static final int watch = 7004;

		public static final int watch_count = 7005;

		public static final int watch_count_icon = 7006;

		public static final int watch_icon = 7007;

		public static final int wb = 7008;

		public static final int web = 7009;

		public static final int webView = 7010;

		public static final int web_hs = 7011;

		public static final int web_progressbar = 7012;

		public static final int wechat = 7013;

		public static final int week = 7014;

		public static final int wheel_picker_date_day_label = 7015;

		public static final int wheel_picker_date_day_wheel = 7016;

		public static final int wheel_picker_date_month_label = 7017;

		public static final int wheel_picker_date_month_wheel = 7018;

		public static final int wheel_picker_date_wheel = 7019;

		public static final int wheel_picker_date_year_label = 7020;

		public static final int wheel_picker_date_year_wheel = 7021;

		public static final int wheel_picker_linkage_first_label = 7022;

		public static final int wheel_picker_linkage_first_wheel = 7023;

		public static final int wheel_picker_linkage_loading = 7024;

		public static final int wheel_picker_linkage_second_label = 7025;

		public static final int wheel_picker_linkage_second_wheel = 7026;

		public static final int wheel_picker_linkage_third_label = 7027;

		public static final int wheel_picker_linkage_third_wheel = 7028;

		public static final int wheel_picker_number_label = 7029;

		public static final int wheel_picker_number_wheel = 7030;

		public static final int wheel_picker_option_label = 7031;

		public static final int wheel_picker_option_wheel = 7032;

		public static final int wheel_picker_time_hour_label = 7033;

		public static final int wheel_picker_time_hour_wheel = 7034;

		public static final int wheel_picker_time_meridiem_wheel = 7035;

		public static final int wheel_picker_time_minute_label = 7036;

		public static final int wheel_picker_time_minute_wheel = 7037;

		public static final int wheel_picker_time_second_label = 7038;

		public static final int wheel_picker_time_second_wheel = 7039;

		public static final int wheel_picker_time_wheel = 7040;

		public static final int wheelview = 7041;

		public static final int when_playing = 7042;

		public static final int wide = 7043;

		public static final int widget_container = 7044;

		public static final int width = 7045;

		public static final int withText = 7046;

		public static final int wordView = 7047;

		public static final int word_fl_content = 7048;

		public static final int word_iv_cover = 7049;

		public static final int word_v_flash = 7050;

		public static final int wrap = 7051;

		public static final int wrap_content = 7052;

		public static final int wv = 7053;

		public static final int wvPopwin = 7054;

		public static final int year = 7055;

		public static final int year_month = 7056;

		public static final int year_month_day = 7057;

		public static final int year_month_text = 7058;

		public static final int yizhu_layout = 7059;

		public static final int ys = 7060;

		public static final int yssssss = 7061;

		public static final int zoom = 7062;

		public static final int zxing_back_button = 7063;

		public static final int zxing_barcode_scanner = 7064;

		public static final int zxing_barcode_surface = 7065;

		public static final int zxing_camera_closed = 7066;

		public static final int zxing_camera_error = 7067;

		public static final int zxing_decode = 7068;

		public static final int zxing_decode_failed = 7069;

		public static final int zxing_decode_succeeded = 7070;

		public static final int zxing_possible_result_points = 7071;

		public static final int zxing_preview_failed = 7072;

		/**
		 * Callers look this field up by the exact spelling shown, so renaming it breaks every
		 * reference. Renaming it would also move it in the sort order and renumber its neighbours.
		 */
		public static final int zxing_prewiew_size_ready = 7073;

		public static final int zxing_status_view = 7074;

		/**
		 * The highest id number: 7075 - 6628 + 1 = 448 entries. The last drawable value, 3566, and
		 * the first id value, 6628, leave a gap of 3061 unused numbers between the two blocks.
		 */
		public static final int zxing_viewfinder_view = 7075;

	}

}
