package com.lannevan.cf_hospitalapp;

/**
 * Holds int constants grouped by resource kind in nested classes. Every field is static final with
 * a literal initializer, so each one is a compile-time constant. It can appear in annotation
 * arguments and switch case labels, and javac copies the number into every class that reads it. A
 * changed value therefore reaches other compiled classes only after they are recompiled as well.
 */
public final class R2 {
	/**
	 * Attribute constants. The values run without gaps from 69 at the first field to 296 at the
	 * last, one per field in declaration order, giving 296 - 69 + 1 = 228 names.
	 */
	public static final class attr {
		/**
		 * Fields are ordered by case-sensitive code-point comparison, the same order
		 * String.compareTo gives. Capitals sort before lowercase, so WheelStyle comes ahead of
		 * actionBarDivider. Underscore sorts after capitals but before lowercase, so animLength
		 * and animLengthRand precede anim_duration. A new name keeps this order only if it is
		 * placed by the same rule.
		 */
		public static final int WheelStyle=69;
		public static final int actionBarDivider=70;
		public static final int actionBarItemBackground=71;
		public static final int actionBarPopupTheme=72;
		public static final int actionBarSize=73;
		public static final int actionBarSplitStyle=74;
		public static final int actionBarStyle=75;
		public static final int actionBarTabBarStyle=76;
		public static final int actionBarTabStyle=77;
		public static final int actionBarTabTextStyle=78;
		public static final int actionBarTheme=79;
		public static final int actionBarWidgetTheme=80;
		public static final int actionButtonStyle=81;
		public static final int actionDropDownStyle=82;
		public static final int actionLayout=83;
		public static final int actionMenuTextAppearance=84;
		public static final int actionMenuTextColor=85;
		public static final int actionModeBackground=86;
		public static final int actionModeCloseButtonStyle=87;
		public static final int actionModeCloseContentDescription=88;
		public static final int actionModeCloseDrawable=89;
		public static final int actionModeCopyDrawable=90;
		public static final int actionModeCutDrawable=91;
		public static final int actionModeFindDrawable=92;
		public static final int actionModePasteDrawable=93;
		public static final int actionModePopupWindowStyle=94;
		public static final int actionModeSelectAllDrawable=95;
		public static final int actionModeShareDrawable=96;
		public static final int actionModeSplitBackground=97;
		public static final int actionModeStyle=98;
		public static final int actionModeTheme=99;
		public static final int actionModeWebSearchDrawable=100;
		public static final int actionOverflowButtonStyle=101;
		public static final int actionOverflowMenuStyle=102;
		public static final int actionProviderClass=103;
		public static final int actionViewClass=104;
		public static final int activityChooserViewStyle=105;
		public static final int actualImageResource=106;
		public static final int actualImageScaleType=107;
		public static final int actualImageUri=108;
		/**
		 * Mixed camelCase and snake_case names sit side by side and are kept exactly as spelled.
		 * Renaming any field breaks every source reference to it at compile time.
		 */
		public static final int ad_marker_color=109;
		public static final int ad_marker_width=110;
		public static final int alertDialogButtonGroupStyle=111;
		public static final int alertDialogCenterButtons=112;
		public static final int alertDialogStyle=113;
		public static final int alertDialogTheme=114;
		public static final int allowStacking=115;
		public static final int alpha=116;
		public static final int alphaColor=117;
		public static final int alphabeticModifiers=118;
		public static final int animLength=119;
		public static final int animLengthRand=120;
		public static final int anim_duration=121;
		public static final int arrowHeadLength=122;
		public static final int arrowShaftLength=123;
		public static final int autoCompleteTextViewStyle=124;
		public static final int autoSizeMaxTextSize=125;
		public static final int autoSizeMinTextSize=126;
		public static final int autoSizePresetSizes=127;
		public static final int autoSizeStepGranularity=128;
		public static final int autoSizeTextType=129;
		public static final int auto_show=130;
		public static final int backWith=131;
		public static final int background=132;
		public static final int backgroundImage=133;
		public static final int backgroundSplit=134;
		public static final int backgroundStacked=135;
		public static final int backgroundTint=136;
		public static final int backgroundTintMode=137;
		public static final int banner_default_image=138;
		public static final int banner_layout=139;
		public static final int barLength=140;
		public static final int bar_height=141;
		public static final int barrierAllowsGoneWidgets=142;
		public static final int barrierDirection=143;
		public static final int base_of_width_or_height=144;
		public static final int behavior_autoHide=145;
		public static final int behavior_fitToContents=146;
		public static final int behavior_hideable=147;
		public static final int behavior_overlapTop=148;
		public static final int behavior_peekHeight=149;
		public static final int behavior_skipCollapsed=150;
		public static final int bezierFactor=151;
		public static final int bgCalendarColor=152;
		public static final int bigEmojiconRows=153;
		public static final int borderWidth=154;
		public static final int border_color=155;
		public static final int border_overlay=156;
		public static final int border_width=157;
		public static final int borderlessButtonStyle=158;
		public static final int bottomAppBarStyle=159;
		public static final int bottomNavigationStyle=160;
		public static final int bottomSheetDialogTheme=161;
		public static final int bottomSheetStyle=162;
		public static final int boxBackgroundColor=163;
		public static final int boxBackgroundMode=164;
		public static final int boxCollapsedPaddingTop=165;
		public static final int boxCornerRadiusBottomEnd=166;
		public static final int boxCornerRadiusBottomStart=167;
		public static final int boxCornerRadiusTopEnd=168;
		public static final int boxCornerRadiusTopStart=169;
		public static final int boxStrokeColor=170;
		public static final int boxStrokeWidth=171;
		public static final int buffered_color=172;
		public static final int buttonBarButtonStyle=173;
		public static final int buttonBarNegativeButtonStyle=174;
		public static final int buttonBarNeutralButtonStyle=175;
		public static final int buttonBarPositiveButtonStyle=176;
		public static final int buttonBarStyle=177;
		public static final int buttonCompat=178;
		public static final int buttonGravity=179;
		public static final int buttonIconDimen=180;
		public static final int buttonPanelSideLayout=181;
		public static final int buttonSize=182;
		public static final int buttonStyle=183;
		public static final int buttonStyleSmall=184;
		public static final int buttonTint=185;
		public static final int buttonTintMode=186;
		public static final int calendarHeight=187;
		public static final int cardBackgroundColor=188;
		public static final int cardCornerRadius=189;
		public static final int cardElevation=190;
		public static final int cardMaxElevation=191;
		public static final int cardPreventCornerOverlap=192;
		public static final int cardUseCompatPadding=193;
		public static final int cardViewStyle=194;
		public static final int chainUseRtl=195;
		public static final int checkboxStyle=196;
		public static final int checkedChip=197;
		public static final int checkedIcon=198;
		public static final int checkedIconEnabled=199;
		public static final int checkedIconVisible=200;
		public static final int checkedTextViewStyle=201;
		public static final int chipBackgroundColor=202;
		public static final int chipCornerRadius=203;
		public static final int chipEndPadding=204;
		public static final int chipGroupStyle=205;
		public static final int chipIcon=206;
		public static final int chipIconEnabled=207;
		public static final int chipIconSize=208;
		public static final int chipIconTint=209;
		public static final int chipIconVisible=210;
		public static final int chipMinHeight=211;
		public static final int chipSpacing=212;
		public static final int chipSpacingHorizontal=213;
		public static final int chipSpacingVertical=214;
		public static final int chipStandaloneStyle=215;
		public static final int chipStartPadding=216;
		public static final int chipStrokeColor=217;
		public static final int chipStrokeWidth=218;
		public static final int chipStyle=219;
		public static final int circle=220;
		public static final int circleCrop=221;
		public static final int citypicker_text_cancel_color=222;
		public static final int citypicker_text_confirm_color=223;
		public static final int citypicker_title_action_size=224;
		public static final int citypicker_title_background=225;
		public static final int citypicker_title_text_size=226;
		public static final int citypicker_wheel_color=227;
		public static final int citypicker_wheel_text_color=228;
		public static final int citypicker_wheel_text_size=229;
		public static final int civ_border_color=230;
		public static final int civ_border_overlay=231;
		public static final int civ_border_width=232;
		public static final int civ_circle_background_color=233;
		public static final int closeIcon=234;
		public static final int closeIconEnabled=235;
		public static final int closeIconEndPadding=236;
		public static final int closeIconSize=237;
		public static final int closeIconStartPadding=238;
		public static final int closeIconTint=239;
		public static final int closeIconVisible=240;
		public static final int closeItemLayout=241;
		public static final int collapseContentDescription=242;
		public static final int collapseIcon=243;
		public static final int collapsedTitleGravity=244;
		public static final int collapsedTitleTextAppearance=245;
		public static final int color=246;
		public static final int colorAccent=247;
		public static final int colorBackgroundFloating=248;
		public static final int colorButtonNormal=249;
		public static final int colorControlActivated=250;
		public static final int colorControlHighlight=251;
		public static final int colorControlNormal=252;
		public static final int colorError=253;
		public static final int colorPrimary=254;
		public static final int colorPrimaryDark=255;
		public static final int colorScheme=256;
		public static final int colorSecondary=257;
		public static final int colorSwitchThumbNormal=258;
		public static final int commitIcon=259;
		public static final int constraintSet=260;
		public static final int constraint_referenced_ids=261;
		public static final int content=262;
		public static final int contentDescription=263;
		public static final int contentInsetEnd=264;
		public static final int contentInsetEndWithActions=265;
		public static final int contentInsetLeft=266;
		public static final int contentInsetRight=267;
		public static final int contentInsetStart=268;
		public static final int contentInsetStartWithNavigation=269;
		public static final int contentPadding=270;
		public static final int contentPaddingBottom=271;
		public static final int contentPaddingLeft=272;
		public static final int contentPaddingRight=273;
		public static final int contentPaddingTop=274;
		public static final int contentScrim=275;
		public static final int contentViewId=276;
		public static final int controlBackground=277;
		public static final int controller_layout_id=278;
		public static final int coordinatorLayoutStyle=279;
		public static final int cornerRadius=280;
		public static final int counterEnabled=281;
		public static final int counterMaxLength=282;
		public static final int counterOverflowTextAppearance=283;
		public static final int counterTextAppearance=284;
		public static final int cpCancelTextColor=285;
		public static final int cpCancelTextSize=286;
		public static final int cpClearTextIcon=287;
		public static final int cpEmptyIcon=288;
		public static final int cpEmptyIconHeight=289;
		public static final int cpEmptyIconWidth=290;
		public static final int cpEmptyText=291;
		public static final int cpEmptyTextColor=292;
		public static final int cpEmptyTextSize=293;
		public static final int cpGridItemBackground=294;
		public static final int cpGridItemSpace=295;
		/**
		 * Last attribute value. A field appended after it as 297 keeps the run gapless. A field
		 * inserted earlier by name either leaves a gap or shifts every later value up by one. For
		 * example, one insertion before WheelStyle would move cpIndexBarNormalTextColor to 297.
		 */
		public static final int cpIndexBarNormalTextColor=296;
	}

    /**
     * Boolean-resource constants, 1200 to 1203, four fields. This range lies above the attribute
     * block's 296 and below the color block's 1512, so no number here is shared between two nested
     * classes. A switch mixing constants from different nested classes stays free of duplicate
     * case labels only while the ranges stay apart.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1200;
        public static final int abc_config_actionMenuItemAllCaps = 1201;
        public static final int mtrl_btn_textappearance_all_caps = 1202;
        public static final int pickerview_customTextSize = 1203;
    }

    /**
     * Color constants, 1512 to 1744 without gaps, 233 fields, in the same code-point order as the
     * attribute block. Digits sort before letters, so line_color2 and line_color9b come ahead of
     * line_colore5. Capitals sort before lowercase, so selectCircleColor precedes
     * selectclor_whit_bule.
     */
    public static final class color {
        /**
         * The block starts 1512 - 1203 = 309 above the last boolean value. Growing the boolean
         * block by up to 308 fields would therefore still leave the two ranges disjoint.
         */
        public static final int ks_item_normal = 1512;
        public static final int ks_item_pressed = 1513;
        public static final int ks_loading_progress_centerColor = 1514;
        public static final int ks_loading_progress_endColor = 1515;
        public static final int ks_loading_progress_startColor = 1516;
        public static final int ks_main = 1517;
        public static final int ks_photo_activity_bg = 1518;
        public static final int ks_photo_selected_color = 1519;
        public static final int ks_photo_send_disabled = 1520;
        public static final int ks_photo_send_enabled = 1521;
        public static final int ks_photo_title_bg = 1522;
        public static final int ks_pressed = 1523;
        public static final int ks_top_pop_tip_bg = 1524;
        public static final int ks_transparency = 1525;
        public static final int ks_white = 1526;
        public static final int light_transparent = 1527;
        public static final int liji_c_blue = 1528;
        public static final int liji_material_blue_500 = 1529;
        public static final int liji_material_blue_700 = 1530;
        public static final int liji_material_red_500 = 1531;
        public static final int liji_material_red_700 = 1532;
        public static final int line_color = 1533;
        public static final int line_color2 = 1534;
        public static final int line_color9b = 1535;
        public static final int line_colore5 = 1536;
        public static final int line_colored8 = 1537;
        public static final int line_coloref5 = 1538;
        public static final int line_coloreff = 1539;
        public static final int line_colorf7 = 1540;
        public static final int line_gray = 1541;
        public static final int list_itease_primary_color = 1542;
        public static final int list_itease_secondary_color = 1543;
        public static final int list_item_primary_color = 1544;
        public static final int list_item_secondary_color = 1545;
        public static final int location_circle_bg = 1546;
        public static final int lunarHolidayTextColor = 1547;
        public static final int lunarTextColor = 1548;
        public static final int mainColor = 1549;
        public static final int material_blue_grey_800 = 1550;
        public static final int material_blue_grey_900 = 1551;
        public static final int material_blue_grey_950 = 1552;
        public static final int material_deep_teal_200 = 1553;
        public static final int material_deep_teal_500 = 1554;
        public static final int material_grey_100 = 1555;
        public static final int material_grey_300 = 1556;
        public static final int material_grey_50 = 1557;
        public static final int material_grey_600 = 1558;
        public static final int material_grey_800 = 1559;
        public static final int material_grey_850 = 1560;
        public static final int material_grey_900 = 1561;
        public static final int menu_blue = 1562;
        public static final int mtrl_bottom_nav_colored_item_tint = 1563;
        public static final int mtrl_bottom_nav_item_tint = 1564;
        public static final int mtrl_btn_bg_color_disabled = 1565;
        public static final int mtrl_btn_bg_color_selector = 1566;
        public static final int mtrl_btn_ripple_color = 1567;
        public static final int mtrl_btn_stroke_color_selector = 1568;
        public static final int mtrl_btn_text_btn_ripple_color = 1569;
        public static final int mtrl_btn_text_color_disabled = 1570;
        public static final int mtrl_btn_text_color_selector = 1571;
        public static final int mtrl_btn_transparent_bg_color = 1572;
        public static final int mtrl_chip_background_color = 1573;
        public static final int mtrl_chip_close_icon_tint = 1574;
        public static final int mtrl_chip_ripple_color = 1575;
        public static final int mtrl_chip_text_color = 1576;
        public static final int mtrl_fab_ripple_color = 1577;
        public static final int mtrl_scrim_color = 1578;
        public static final int mtrl_tabs_colored_ripple_color = 1579;
        public static final int mtrl_tabs_icon_color_selector = 1580;
        public static final int mtrl_tabs_icon_color_selector_colored = 1581;
        public static final int mtrl_tabs_legacy_text_color_selector = 1582;
        public static final int mtrl_tabs_ripple_color = 1583;
        public static final int mtrl_text_btn_text_color_selector = 1584;
        public static final int mtrl_textinput_default_box_stroke_color = 1585;
        public static final int mtrl_textinput_disabled_color = 1586;
        public static final int mtrl_textinput_filled_box_default_background_color = 1587;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1588;
        public static final int notification_action_color_filter = 1589;
        public static final int notification_icon_bg_color = 1590;
        public static final int notification_material_background_media_default_color = 1591;
        public static final int orange = 1592;
        public static final int phoneCo = 1593;
        public static final int pickerview_bg_topbar = 1594;
        public static final int pickerview_timebtn_nor = 1595;
        public static final int pickerview_timebtn_pre = 1596;
        public static final int pickerview_topbar_title = 1597;
        public static final int pickerview_wheelview_textcolor_center = 1598;
        public static final int pickerview_wheelview_textcolor_divider = 1599;
        public static final int pickerview_wheelview_textcolor_out = 1600;
        public static final int pns_action_bar_background = 1601;
        public static final int pointColor = 1602;
        public static final int point_selected = 1603;
        public static final int primary_dark_material_dark = 1604;
        public static final int primary_dark_material_light = 1605;
        public static final int primary_material_dark = 1606;
        public static final int primary_material_light = 1607;
        public static final int primary_text_default_material_dark = 1608;
        public static final int primary_text_default_material_light = 1609;
        public static final int primary_text_disabled_material_dark = 1610;
        public static final int primary_text_disabled_material_light = 1611;
        public static final int province_line_border = 1612;
        public static final int recall_black = 1613;
        public static final int recall_black_38 = 1614;
        public static final int recall_white_54 = 1615;
        public static final int red = 1616;
        public static final int ripple_material_dark = 1617;
        public static final int ripple_material_light = 1618;
        public static final int secondary_text_default_material_dark = 1619;
        public static final int secondary_text_default_material_light = 1620;
        public static final int secondary_text_disabled_material_dark = 1621;
        public static final int secondary_text_disabled_material_light = 1622;
        public static final int selectCircleColor = 1623;
        public static final int selectclor_whit_bule = 1624;
        public static final int selector_text_color_tab = 1625;
        public static final int shimmer_color = 1626;
        public static final int solarHolidayTextColor = 1627;
        public static final int solarTermTextColor = 1628;
        public static final int solarTextColor = 1629;
        public static final int sort_catagory = 1630;
        public static final int split_line_bootom_color = 1631;
        public static final int split_line_color = 1632;
        public static final int stretchTextColor = 1633;
        public static final int style_color = 1634;
        public static final int superplayer_biz_audio_progress_bg = 1635;
        public static final int superplayer_biz_audio_progress_first = 1636;
        public static final int superplayer_biz_audio_progress_second = 1637;
        public static final int superplayer_black = 1638;
        public static final int superplayer_black_a10_color = 1639;
        public static final int superplayer_color_gray = 1640;
        public static final int superplayer_color_tint_red = 1641;
        public static final int superplayer_default_bg = 1642;
        public static final int superplayer_default_progress_background_color = 1643;
        public static final int superplayer_default_progress_color = 1644;
        public static final int superplayer_super_vod_vtt_bg = 1645;
        public static final int superplayer_text_radio_color = 1646;
        public static final int superplayer_transparent = 1647;
        public static final int superplayer_vod_player_text_color = 1648;
        public static final int superplayer_white = 1649;
        public static final int switch_blue = 1650;
        public static final int switch_thumb_disabled_material_dark = 1651;
        public static final int switch_thumb_disabled_material_light = 1652;
        public static final int switch_thumb_material_dark = 1653;
        public static final int switch_thumb_material_light = 1654;
        public static final int switch_thumb_normal_material_dark = 1655;
        public static final int switch_thumb_normal_material_light = 1656;
        public static final int tab_colorf9 = 1657;
        public static final int tabs_click = 1658;
        /**
         * textColor_9b sorts ahead of text_color because the capital C compares lower than the
         * underscore. A name added in this stretch has to be placed by that rule, not by visual
         * grouping.
         */
        public static final int textColor_9b = 1659;
        public static final int textColor_actionsheet_msg = 1660;
        public static final int textColor_actionsheet_title = 1661;
        public static final int textColor_alert_button_cancel = 1662;
        public static final int textColor_alert_button_destructive = 1663;
        public static final int textColor_alert_button_others = 1664;
        public static final int textColor_alert_msg = 1665;
        public static final int textColor_alert_title = 1666;
        public static final int text_color = 1667;
        public static final int text_color_02 = 1668;
        public static final int tm = 1669;
        public static final int todaySolarTextColor = 1670;
        public static final int tooltip_background_dark = 1671;
        public static final int tooltip_background_light = 1672;
        public static final int top_bar_normal_bg = 1673;
        public static final int transparent = 1674;
        public static final int trtccalling_color_audiocall_background = 1675;
        public static final int trtccalling_color_background = 1676;
        public static final int trtccalling_color_bg_cl_search = 1677;
        public static final int trtccalling_color_black = 1678;
        public static final int trtccalling_color_blue = 1679;
        public static final int trtccalling_color_btn_disable = 1680;
        public static final int trtccalling_color_btn_enable = 1681;
        public static final int trtccalling_color_countrycode_bg_dialog = 1682;
        public static final int trtccalling_color_disable = 1683;
        public static final int trtccalling_color_edit_hint = 1684;
        public static final int trtccalling_color_gray = 1685;
        public static final int trtccalling_color_head_background = 1686;
        public static final int trtccalling_color_line = 1687;
        public static final int trtccalling_color_main = 1688;
        public static final int trtccalling_color_primary = 1689;
        public static final int trtccalling_color_second = 1690;
        public static final int trtccalling_color_shade = 1691;
        public static final int trtccalling_color_text_search_hit = 1692;
        public static final int trtccalling_color_text_tips = 1693;
        public static final int trtccalling_color_transparent = 1694;
        public static final int trtccalling_color_videocall_background = 1695;
        public static final int trtccalling_color_white = 1696;
        public static final int trtccalling_text_second = 1697;
        public static final int txt_color_light36 = 1698;
        public static final int txt_color_light6 = 1699;
        public static final int txt_color_light76 = 1700;
        public static final int txt_color_light9 = 1701;
        public static final int txt_color_ma3 = 1702;
        public static final int umeng_socialize_color_group = 1703;
        public static final int umeng_socialize_comments_bg = 1704;
        public static final int umeng_socialize_divider = 1705;
        public static final int umeng_socialize_edit_bg = 1706;
        public static final int umeng_socialize_grid_divider_line = 1707;
        public static final int umeng_socialize_list_item_bgcolor = 1708;
        public static final int umeng_socialize_list_item_textcolor = 1709;
        public static final int umeng_socialize_shareactivity = 1710;
        public static final int umeng_socialize_shareactivitydefault = 1711;
        public static final int umeng_socialize_text_friends_list = 1712;
        public static final int umeng_socialize_text_share_content = 1713;
        public static final int umeng_socialize_text_time = 1714;
        public static final int umeng_socialize_text_title = 1715;
        public static final int umeng_socialize_text_ucenter = 1716;
        public static final int umeng_socialize_ucenter_bg = 1717;
        public static final int umeng_socialize_web_bg = 1718;
        public static final int upsdk_color_gray_1 = 1719;
        public static final int upsdk_color_gray_10 = 1720;
        public static final int upsdk_color_gray_7 = 1721;
        public static final int voip_interface_text_color = 1722;
        public static final int w1 = 1723;
        public static final int w2 = 1724;
        public static final int w3 = 1725;
        public static final int w4 = 1726;
        public static final int w5 = 1727;
        /**
         * Inserting a color here by name would move white from 1728 to 1729 and push every later
         * field up by one, ending with zxing_viewfinder_mask at 1745. Any compiled class still
         * holding the old numbers keeps using them until it is rebuilt.
         */
        public static final int white = 1728;
        public static final int workdayColor = 1729;
        public static final int x_recycler_color_loading_color1 = 1730;
        public static final int x_recycler_color_loading_color2 = 1731;
        public static final int x_recycler_color_loading_color3 = 1732;
        public static final int x_recycler_color_text_gray = 1733;
        public static final int yys = 1734;
        public static final int zxing_custom_possible_result_points = 1735;
        public static final int zxing_custom_result_view = 1736;
        public static final int zxing_custom_viewfinder_laser = 1737;
        public static final int zxing_custom_viewfinder_mask = 1738;
        public static final int zxing_possible_result_points = 1739;
        public static final int zxing_result_view = 1740;
        public static final int zxing_status_text = 1741;
        public static final int zxing_transparent = 1742;
        public static final int zxing_viewfinder_laser = 1743;
        /**
         * Last color value. A new field appended as 1745 keeps the run gapless without disturbing
         * any earlier number.
         */
        public static final int zxing_viewfinder_mask = 1744;
    }

}
