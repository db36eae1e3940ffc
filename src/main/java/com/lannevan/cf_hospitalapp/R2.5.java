package com.lannevan.cf_hospitalapp;

/**
 * Groups int constants by kind in the nested classes below. Every field is a static final int with
 * a literal value, so each is a compile-time constant. Java copies such a value into every class
 * that reads it, so after changing a number here every user must be recompiled or it keeps the old
 * one. The same rule makes these fields valid as switch case labels and annotation arguments.
 * Making a field non-final or giving it a computed value would break those uses at compile time.
 */
public final class R2 {
    /**
     * Values rise by exactly one from 4517 to 4963, one per name, and no two names share a value.
     * This makes a reverse lookup from value to name unambiguous. The order is plain character
     * order, so every name starting with an uppercase letter comes before every lowercase one. For
     * example, Translate is 4551 and aboutUs follows at 4552. Keeping that order while inserting a
     * name shifts every later value by one. The range stays below 7076, where integer begins, so
     * no id number matches an integer entry.
     */
    public static final class id {
        public static final int ALT = 4517;
        public static final int BLOCK = 4518;
        /**
         * Java names are case-sensitive, so BOTH (4519) and both (4687) are separate constants
         * with different values. A case label written for one never matches the other. The same
         * holds for BOTTOM 4520, Bottom 4525 and bottom 4688, and for Center 4527 and center 4789.
         */
        public static final int BOTH = 4519;
        public static final int BOTTOM = 4520;
        public static final int BaseQuickAdapter_databinding_support = 4521;
        public static final int BaseQuickAdapter_dragging_support = 4522;
        public static final int BaseQuickAdapter_swiping_support = 4523;
        public static final int BaseQuickAdapter_viewholder_support = 4524;
        public static final int Bottom = 4525;
        public static final int CTRL = 4526;
        public static final int Center = 4527;
        public static final int DescPatientLayout = 4528;
        public static final int FUNCTION = 4529;
        public static final int FixedBehind = 4530;
        public static final int FixedFront = 4531;
        public static final int Image1 = 4532;
        public static final int Image2 = 4533;
        /**
         * LEFT (4534) and Left (4535) are adjacent but distinct. Code that compares against one
         * does not accept the other.
         */
        public static final int LEFT = 4534;
        public static final int Left = 4535;
        public static final int META = 4536;
        public static final int MatchLayout = 4537;
        public static final int NONE = 4538;
        public static final int NORMAL = 4539;
        /**
         * RIGHT (4540) and Right (4542) differ by two because RefreshLayout (4541) sorts between
         * them.
         */
        public static final int RIGHT = 4540;
        public static final int RefreshLayout = 4541;
        public static final int Right = 4542;
        public static final int SELECT = 4543;
        public static final int SHIFT = 4544;
        public static final int SYM = 4545;
        public static final int Scale = 4546;
        /**
         * TOP 4547 and Top 4550 are distinct values. TRIANGLE and TitleLayout sort between them
         * because uppercase R and i come before lowercase o.
         */
        public static final int TOP = 4547;
        public static final int TRIANGLE = 4548;
        public static final int TitleLayout = 4549;
        public static final int Top = 4550;
        public static final int Translate = 4551;
        public static final int aboutUs = 4552;
        public static final int accessibility_action_clickable_span = 4553;
        /**
         * The numbered entries run in string order, not numeric order, so _10 (4556) comes before
         * _2 (4566). The value minus 4554 equals the suffix only for _0 and _1. Any code that
         * derives one of these constants by adding a suffix to _0 would pick the wrong entry from
         * _2 on.
         */
        public static final int accessibility_custom_action_0 = 4554;
        public static final int accessibility_custom_action_1 = 4555;
        public static final int accessibility_custom_action_10 = 4556;
        public static final int accessibility_custom_action_11 = 4557;
        public static final int accessibility_custom_action_12 = 4558;
        public static final int accessibility_custom_action_13 = 4559;
        public static final int accessibility_custom_action_14 = 4560;
        public static final int accessibility_custom_action_15 = 4561;
        public static final int accessibility_custom_action_16 = 4562;
        public static final int accessibility_custom_action_17 = 4563;
        public static final int accessibility_custom_action_18 = 4564;
        public static final int accessibility_custom_action_19 = 4565;
        /**
         * _2 is 4566, twelve above _0 at 4554, because _10 through _19 sort ahead of it.
         */
        public static final int accessibility_custom_action_2 = 4566;
        public static final int accessibility_custom_action_20 = 4567;
        public static final int accessibility_custom_action_21 = 4568;
        public static final int accessibility_custom_action_22 = 4569;
        public static final int accessibility_custom_action_23 = 4570;
        public static final int accessibility_custom_action_24 = 4571;
        public static final int accessibility_custom_action_25 = 4572;
        public static final int accessibility_custom_action_26 = 4573;
        public static final int accessibility_custom_action_27 = 4574;
        public static final int accessibility_custom_action_28 = 4575;
        public static final int accessibility_custom_action_29 = 4576;
        /**
         * _3 is 4577, after _2 through _29, and _30 and _31 follow it at 4578 and 4579.
         */
        public static final int accessibility_custom_action_3 = 4577;
        public static final int accessibility_custom_action_30 = 4578;
        public static final int accessibility_custom_action_31 = 4579;
        public static final int accessibility_custom_action_4 = 4580;
        public static final int accessibility_custom_action_5 = 4581;
        public static final int accessibility_custom_action_6 = 4582;
        public static final int accessibility_custom_action_7 = 4583;
        public static final int accessibility_custom_action_8 = 4584;
        public static final int accessibility_custom_action_9 = 4585;
        public static final int acid_price = 4586;
        public static final int acid_pro = 4587;
        public static final int acid_status = 4588;
        public static final int acid_time = 4589;
        public static final int acid_user = 4590;
        public static final int action = 4591;
        /**
         * action0 (4592) sorts after action (4591) and before action_bar (4593), because the digit
         * 0 precedes the underscore in character order.
         */
        public static final int action0 = 4592;
        public static final int action_bar = 4593;
        public static final int action_bar_activity_content = 4594;
        public static final int action_bar_container = 4595;
        public static final int action_bar_root = 4596;
        public static final int action_bar_spinner = 4597;
        public static final int action_bar_subtitle = 4598;
        public static final int action_bar_title = 4599;
        public static final int action_container = 4600;
        public static final int action_context_bar = 4601;
        public static final int action_divider = 4602;
        public static final int action_image = 4603;
        public static final int action_menu_divider = 4604;
        public static final int action_menu_presenter = 4605;
        public static final int action_mode_bar = 4606;
        public static final int action_mode_bar_stub = 4607;
        public static final int action_mode_close_button = 4608;
        public static final int action_scan = 4609;
        public static final int action_text = 4610;
        public static final int actionbarLayoutId = 4611;
        public static final int actions = 4612;
        public static final int activity_chooser_view_content = 4613;
        public static final int ad_full_id = 4614;
        public static final int ad_small_id = 4615;
        public static final int ad_time = 4616;
        public static final int add = 4617;
        public static final int addLayout = 4618;
        public static final int address_content_layout = 4619;
        public static final int address_layout = 4620;
        public static final int address_text = 4621;
        public static final int adesc = 4622;
        public static final int adjust_height = 4623;
        public static final int adjust_width = 4624;
        public static final int alertButtonListView = 4625;
        public static final int alertTitle = 4626;
        public static final int alert_message = 4627;
        public static final int all = 4628;
        public static final int all_comment_text = 4629;
        public static final int allsize_textview = 4630;
        public static final int always = 4631;
        public static final int announce_count = 4632;
        public static final int announce_live_btn = 4633;
        public static final int app_video_brightness = 4634;
        public static final int app_video_brightness_box = 4635;
        public static final int app_video_brightness_icon = 4636;
        public static final int appsize_textview = 4637;
        public static final int area_tv = 4638;
        public static final int arroundRecyclerview = 4639;
        public static final int arrow_icon = 4640;
        public static final int askInquiryLayout = 4641;
        public static final int ask_doctor_btn = 4642;
        public static final int async = 4643;
        public static final int attrsList = 4644;
        public static final int audio_antt_view = 4645;
        public static final int author_name = 4646;
        public static final int authsdk_back_btn = 4647;
        public static final int authsdk_checkbox_view = 4648;
        public static final int authsdk_iv_loading = 4649;
        public static final int authsdk_login_view = 4650;
        public static final int authsdk_logorl_view = 4651;
        public static final int authsdk_nologobg_view = 4652;
        public static final int authsdk_number_view = 4653;
        public static final int authsdk_progressBar = 4654;
        public static final int authsdk_protocol_view = 4655;
        public static final int authsdk_switch_view = 4656;
        public static final int authsdk_title_rl = 4657;
        public static final int authsdk_title_tv = 4658;
        public static final int authsdk_title_view = 4659;
        public static final int authsdk_webview = 4660;
        public static final int auto = 4661;
        public static final int avatar = 4662;
        public static final int avatar_container = 4663;
        public static final int back = 4664;
        public static final int backIv = 4665;
        public static final int back_btn = 4666;
        public static final int back_rl = 4667;
        public static final int back_tiny = 4668;
        public static final int background_image = 4669;
        public static final int badge_delete = 4670;
        public static final int banner = 4671;
        public static final int bannerContainer = 4672;
        public static final int bannerDefaultImage = 4673;
        public static final int bannerTitle = 4674;
        public static final int bannerViewPager = 4675;
        public static final int bar_dot = 4676;
        public static final int barrier = 4677;
        public static final int baseLayout = 4678;
        public static final int baseScrollView = 4679;
        public static final int beginning = 4680;
        public static final int bg_image_1 = 4681;
        public static final int bg_image_2 = 4682;
        public static final int bindTel = 4683;
        public static final int bingTv = 4684;
        public static final int blocking = 4685;
        public static final int bmapView = 4686;
        /**
         * This is a different constant from BOTH at 4519. Only the spelling of the name tells them
         * apart.
         */
        public static final int both = 4687;
        /**
         * bottom, Bottom and BOTTOM are three separate values: 4688, 4525 and 4520.
         */
        public static final int bottom = 4688;
        public static final int bottomTitle = 4689;
        public static final int bottom_Lay = 4690;
        public static final int bottom_bar = 4691;
        public static final int bottom_layout = 4692;
        public static final int bottom_left = 4693;
        public static final int bottom_line = 4694;
        public static final int bottom_ll = 4695;
        public static final int bottom_ll_comment = 4696;
        public static final int bottom_position_view = 4697;
        public static final int bottom_progressbar = 4698;
        public static final int bottom_right = 4699;
        public static final int bottom_view = 4700;
        public static final int bt = 4701;
        public static final int btnAlbumSelected = 4702;
        public static final int btnCancel = 4703;
        public static final int btnConfirm = 4704;
        public static final int btnSubmit = 4705;
        public static final int btnSwitch = 4706;
        public static final int btnTakePhoto = 4707;
        public static final int btn_add = 4708;
        public static final int btn_answer_call = 4709;
        public static final int btn_apply = 4710;
        public static final int btn_back = 4711;
        public static final int btn_buy = 4712;
        public static final int btn_camera_switch = 4713;
        public static final int btn_cancel = 4714;
        public static final int btn_change_camera_switch = 4715;
        public static final int btn_close = 4716;
        public static final int btn_com = 4717;
        public static final int btn_confirm = 4718;
        public static final int btn_consult = 4719;
        public static final int btn_date_item_date = 4720;
        public static final int btn_debug = 4721;
        public static final int btn_del = 4722;
        public static final int btn_desk_share = 4723;
        public static final int btn_destroy_chatroom = 4724;
        public static final int btn_exit = 4725;
        public static final int btn_exit_grp = 4726;
        public static final int btn_exitdel_grp = 4727;
        public static final int btn_hangup = 4728;
        public static final int btn_hangup_call = 4729;
        public static final int btn_invite = 4730;
        public static final int btn_location_send = 4731;
        public static final int btn_login = 4732;
        public static final int btn_mic_switch = 4733;
        public static final int btn_more = 4734;
        public static final int btn_neg = 4735;
        public static final int btn_ok = 4736;
        public static final int btn_pay = 4737;
        public static final int btn_pickup = 4738;
        public static final int btn_pos = 4739;
        public static final int btn_press_to_speak = 4740;
        public static final int btn_preview = 4741;
        public static final int btn_record_video = 4742;
        public static final int btn_refuse_call = 4743;
        public static final int btn_reject = 4744;
        public static final int btn_save = 4745;
        public static final int btn_scale_mode = 4746;
        public static final int btn_send = 4747;
        public static final int btn_set_mode_keyboard = 4748;
        public static final int btn_set_mode_voice = 4749;
        public static final int btn_speaker_switch = 4750;
        public static final int btn_start = 4751;
        public static final int btn_sub = 4752;
        public static final int btn_switch_camera = 4753;
        public static final int btn_tx_set = 4754;
        public static final int btn_zoomin = 4755;
        public static final int bubble = 4756;
        public static final int buttonPanel = 4757;
        public static final int button_apply = 4758;
        public static final int button_avatar = 4759;
        public static final int bv_barcode = 4760;
        public static final int calendar_grid = 4761;
        public static final int calendar_view = 4762;
        public static final int call_icon = 4763;
        public static final int call_text = 4764;
        public static final int camera = 4765;
        public static final int cancelTextView = 4766;
        public static final int cancel_action = 4767;
        public static final int cancel_bg = 4768;
        public static final int cancel_btn = 4769;
        public static final int cancel_contect = 4770;
        public static final int cancel_contect_btn = 4771;
        public static final int cancel_imageview = 4772;
        public static final int cancel_order_btn = 4773;
        public static final int cancle = 4774;
        public static final int capture_container = 4775;
        public static final int capture_crop_view = 4776;
        public static final int capture_mask_bottom = 4777;
        public static final int capture_mask_left = 4778;
        public static final int capture_mask_right = 4779;
        public static final int capture_mask_top = 4780;
        public static final int capture_preview = 4781;
        public static final int capture_scan_line = 4782;
        public static final int card_view = 4783;
        public static final int card_view_2 = 4784;
        public static final int cardview = 4785;
        public static final int catalog = 4786;
        public static final int cb_check = 4787;
        public static final int cb_origin = 4788;
        /**
         * center (4789) is distinct from Center (4527).
         */
        public static final int center = 4789;
        /**
         * centerCrop (4790) and center_crop (4792) are separate constants. Neither one stands in
         * for the other in a comparison.
         */
        public static final int centerCrop = 4790;
        /**
         * centerInside (4791) and center_inside (4794) are likewise separate, with
         * center_horizontal between center_crop and center_inside.
         */
        public static final int centerInside = 4791;
        public static final int center_crop = 4792;
        public static final int center_horizontal = 4793;
        public static final int center_inside = 4794;
        public static final int center_vertical = 4795;
        public static final int ch_drug_ll = 4796;
        public static final int chains = 4797;
        public static final int chatRecycle = 4798;
        public static final int chatRecycle2 = 4799;
        public static final int chat_body_rl = 4800;
        public static final int chat_menu_container = 4801;
        public static final int chat_recycler_view = 4802;
        public static final int chat_swipe_layout = 4803;
        public static final int chat_text_edit = 4804;
        public static final int chatting_content_iv = 4805;
        public static final int chatting_length_iv = 4806;
        public static final int chatting_size_iv = 4807;
        public static final int chatting_status_btn = 4808;
        public static final int chatting_video_data_area = 4809;
        public static final int checkOrder = 4810;
        public static final int checkView = 4811;
        public static final int checkbox = 4812;
        public static final int checked = 4813;
        public static final int choosePic = 4814;
        public static final int choose_tab = 4815;
        public static final int chronometer = 4816;
        public static final int circle = 4817;
        public static final int circleIndicator = 4818;
        public static final int cityInputText = 4819;
        public static final int city_listview = 4820;
        public static final int city_recyclerview = 4821;
        public static final int city_tv = 4822;
        public static final int cityname_tv = 4823;
        public static final int clear_all_history = 4824;
        public static final int clip_horizontal = 4825;
        public static final int clip_vertical = 4826;
        public static final int close = 4827;
        public static final int close_btn = 4828;
        public static final int close_button = 4829;
        public static final int close_img = 4830;
        public static final int close_rl = 4831;
        public static final int collapseActionView = 4832;
        public static final int color_pick = 4833;
        public static final int commentRecyclerview = 4834;
        public static final int commentTv = 4835;
        public static final int comment_btn = 4836;
        public static final int comment_content = 4837;
        public static final int comment_count = 4838;
        public static final int comment_image = 4839;
        public static final int comment_image_list = 4840;
        public static final int comment_list = 4841;
        public static final int comment_text = 4842;
        public static final int confirm_picker_cancel = 4843;
        public static final int confirm_picker_ok = 4844;
        public static final int confirm_picker_title = 4845;
        public static final int connect_btn = 4846;
        public static final int constraint_layout_1 = 4847;
        public static final int contact_list = 4848;
        public static final int container = 4849;
        public static final int content = 4850;
        public static final int contentLayout = 4851;
        public static final int contentPanel = 4852;
        public static final int content_container = 4853;
        public static final int content_layout = 4854;
        public static final int content_list = 4855;
        public static final int content_text_1 = 4856;
        public static final int content_text_2 = 4857;
        public static final int content_text_3 = 4858;
        public static final int content_text_4 = 4859;
        public static final int content_text_5 = 4860;
        public static final int content_textview = 4861;
        public static final int coordinator = 4862;
        public static final int copy_button = 4863;
        public static final int countView = 4864;
        public static final int count_down = 4865;
        public static final int country_lvcountry = 4866;
        public static final int cp_cancel = 4867;
        public static final int cp_city_recyclerview = 4868;
        public static final int cp_clear_all = 4869;
        public static final int cp_empty_view = 4870;
        public static final int cp_gird_item_name = 4871;
        public static final int cp_grid_item_layout = 4872;
        public static final int cp_hot_list = 4873;
        public static final int cp_list_item_location = 4874;
        public static final int cp_list_item_location_layout = 4875;
        public static final int cp_list_item_name = 4876;
        public static final int cp_no_result_icon = 4877;
        public static final int cp_no_result_text = 4878;
        public static final int cp_overlay = 4879;
        public static final int cp_search_box = 4880;
        public static final int cp_search_view = 4881;
        public static final int cp_side_index_bar = 4882;
        public static final int current = 4883;
        public static final int currentCity = 4884;
        public static final int currentCityTag = 4885;
        public static final int current_scene = 4886;
        public static final int custom = 4887;
        public static final int customKeyboardLayout = 4888;
        public static final int customPanel = 4889;
        public static final int cv_crop_image = 4890;
        public static final int d_head = 4891;
        public static final int dark = 4892;
        public static final int date = 4893;
        public static final int date_picker_cancel = 4894;
        public static final int date_picker_close = 4895;
        public static final int date_picker_confirm = 4896;
        public static final int date_picker_friday = 4897;
        public static final int date_picker_left_arrow = 4898;
        public static final int date_picker_monday = 4899;
        public static final int date_picker_recycler_view = 4900;
        public static final int date_picker_right_arrow = 4901;
        public static final int date_picker_saturday = 4902;
        public static final int date_picker_sunday = 4903;
        public static final int date_picker_thursday = 4904;
        public static final int date_picker_today = 4905;
        public static final int date_picker_tuesday = 4906;
        public static final int date_picker_wednesday = 4907;
        public static final int date_picker_year_month = 4908;
        public static final int date_text = 4909;
        public static final int day = 4910;
        public static final int dec = 4911;
        public static final int decode = 4912;
        public static final int decode_failed = 4913;
        public static final int decode_succeeded = 4914;
        public static final int decor_content_parent = 4915;
        public static final int defaultPic = 4916;
        public static final int defaultView = 4917;
        public static final int default_activity_button = 4918;
        public static final int default_item_city_name_tv = 4919;
        public static final int definition_360 = 4920;
        public static final int definition_480 = 4921;
        public static final int definition_720 = 4922;
        public static final int departmentRecyclerview = 4923;
        public static final int descImText = 4924;
        public static final int design_bottom_sheet = 4925;
        public static final int design_menu_item_action_area = 4926;
        public static final int design_menu_item_action_area_stub = 4927;
        public static final int design_menu_item_text = 4928;
        public static final int design_navigation_view = 4929;
        public static final int detailTv = 4930;
        public static final int detail_introduction = 4931;
        public static final int detail_player = 4932;
        public static final int diagnosis = 4933;
        public static final int dialog = 4934;
        public static final int dialog_Group = 4935;
        public static final int dialog_button = 4936;
        public static final int dialog_layout = 4937;
        public static final int dialog_marBottom = 4938;
        public static final int dialog_tip = 4939;
        public static final int dimensions = 4940;
        public static final int direct = 4941;
        public static final int disableHome = 4942;
        public static final int disabled = 4943;
        public static final int divider = 4944;
        public static final int dn = 4945;
        public static final int doc_all = 4946;
        public static final int doc_dec = 4947;
        public static final int doc_des = 4948;
        public static final int doc_gua = 4949;
        public static final int doc_layout = 4950;
        public static final int doc_tel = 4951;
        public static final int doc_tu = 4952;
        public static final int doc_video = 4953;
        public static final int doctorRecyclerView = 4954;
        public static final int doctor_lab_text = 4955;
        public static final int doctor_list = 4956;
        public static final int doctor_name = 4957;
        public static final int doctor_office = 4958;
        public static final int doctor_photo = 4959;
        public static final int doctor_photo_card = 4960;
        public static final int dot_icon_1 = 4961;
        public static final int dot_icon_2 = 4962;
        public static final int dot_icon_3 = 4963;
    }
    /**
     * Values run from 7076 to 7094, one per name, 19 in all, in the same character order as id.
     * The block sits between id, which ends at 4963, and layout, which starts at 7784, so a value
     * here never equals one in either of those classes. Adding an entry while keeping the order
     * shifts the later values by one.
     */
    public static final class integer {
        /**
         * Of these two, abc_config_activityDefaultDur sorts first because D precedes S.
         */
        public static final int abc_config_activityDefaultDur = 7076;
        public static final int abc_config_activityShortDur = 7077;
        public static final int anim_duration = 7078;
        public static final int animation_default_duration = 7079;
        public static final int app_bar_elevation_anim_duration = 7080;
        public static final int bottom_sheet_slide_duration = 7081;
        public static final int cancel_button_image_alpha = 7082;
        public static final int config_tooltipAnimTime = 7083;
        public static final int design_snackbar_text_max_lines = 7084;
        public static final int design_tab_indicator_anim_duration_ms = 7085;
        public static final int google_play_services_version = 7086;
        public static final int heart_anim_bezier_factor = 7087;
        public static final int hide_password_duration = 7088;
        public static final int mtrl_btn_anim_delay_ms = 7089;
        public static final int mtrl_btn_anim_duration_ms = 7090;
        public static final int mtrl_chip_anim_duration = 7091;
        public static final int mtrl_tab_indicator_anim_duration_ms = 7092;
        public static final int show_password_duration = 7093;
        public static final int status_bar_notification_info_maxnum = 7094;
    }
    /**
     * Values run from 7784 to 7835, one per name, 52 in all, in character order. This block begins
     * with names starting trtccalling, and its numbers stay above integer's last value, 7094.
     * Inserting a name keeps the rule only if every later value moves up by one.
     */
    public static final class layout {
        public static final int trtccalling_group_audiocall_activity_call_main = 7784;
        public static final int trtccalling_group_audiocall_item_user_layout = 7785;
        public static final int trtccalling_group_videocall_activity_call_main = 7786;
        public static final int trtccalling_group_videocall_item_user_layout = 7787;
        public static final int trtccalling_videocall_activity_call_main = 7788;
        public static final int trtccalling_videocall_item_user_layout = 7789;
        /**
         * tv_history (7790) follows the trtccalling entries because tr sorts before tv.
         */
        public static final int tv_history = 7790;
        public static final int ui_bindphonel = 7791;
        public static final int ui_mine_bindthird = 7792;
        public static final int umeng_socialize_oauth_dialog = 7793;
        public static final int umeng_socialize_share = 7794;
        public static final int upsdk_app_dl_progress_dialog = 7795;
        public static final int upsdk_ota_update_view = 7796;
        public static final int video_brightness = 7797;
        public static final int video_chat_comment = 7798;
        public static final int video_layout_ad = 7799;
        public static final int video_layout_custom = 7800;
        public static final int video_layout_normal = 7801;
        public static final int video_layout_sample_ad = 7802;
        public static final int video_layout_standard = 7803;
        public static final int video_progress_dialog = 7804;
        public static final int video_volume_dialog = 7805;
        public static final int view_alertdialog = 7806;
        public static final int view_baseline_1 = 7807;
        public static final int view_baselist = 7808;
        public static final int view_recycler_empty = 7809;
        public static final int viewpager_layout = 7810;
        public static final int viewpager_showphoto = 7811;
        public static final int viewtext_layout = 7812;
        public static final int vw_footer = 7813;
        public static final int vw_header = 7814;
        public static final int vw_list_item = 7815;
        public static final int vw_scroll_view_content = 7816;
        public static final int vw_xscrollview_layout = 7817;
        /**
         * week (7818) sorts before wheel_picker_date (7819) because e precedes h.
         */
        public static final int week = 7818;
        public static final int wheel_picker_date = 7819;
        public static final int wheel_picker_datime = 7820;
        public static final int wheel_picker_linkage = 7821;
        public static final int wheel_picker_number = 7822;
        public static final int wheel_picker_option = 7823;
        public static final int wheel_picker_time = 7824;
        public static final int widget_pns_action_bar = 7825;
        public static final int widget_pns_optional_viewgroup = 7826;
        public static final int widget_pns_protocol = 7827;
        public static final int word_view = 7828;
        public static final int x_recycler_view_item = 7829;
        public static final int x_recycler_view_load_more = 7830;
        /**
         * ybs_srl_classics_header (7831) and zap_ol_showphoto (7832) keep the one-step spacing
         * into the z names. zxing (7833) then precedes zxing_barcode_scanner (7834) because a
         * shorter prefix sorts first.
         */
        public static final int ybs_srl_classics_header = 7831;
        public static final int zap_ol_showphoto = 7832;
        public static final int zxing = 7833;
        public static final int zxing_barcode_scanner = 7834;
        public static final int zxing_capture = 7835;
    }
}
