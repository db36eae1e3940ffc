package com.lannevan.cf_hospitalapp;

/**
 * Every field here is a static final int with a constant initializer, so Java treats it as a
 * compile-time constant. Any class that reads one gets the number copied into its own class file.
 * If a value changes, every class that uses it must be recompiled, or it keeps the old number.
 * Being constants, the values can also be used where Java requires constants, such as annotation
 * arguments and switch case labels.
 */
public final class R2 {
    /**
     * The nested classes group names by kind, using the lowercase type names of the Android R
     * class, so a name is written as R2.anim.fade_in. Numbering does not restart in each nested
     * class: anim holds 1 to 66 and array picks up at 67.
     */
    public static final class anim {
        /**
         * Within this class, values rise by exactly one per field, in the same order as the names.
         * Inserting a name in the middle shifts everything after it. For example, adding one anim
         * entry just after fade_in (36) would move fade_in_center from 37 to 38, push
         * voice_to_icon from 66 to 67, and move both array entries up by one.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int actionsheet_dialog_in = 13;
        public static final int actionsheet_dialog_out = 14;
        public static final int animation_bottom_in = 15;
        public static final int animation_bottom_out = 16;
        public static final int authsdk_anim_loading = 17;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 18;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 19;
        public static final int btn_checkbox_to_checked_icon_null_animation = 20;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 21;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 22;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 23;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 24;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 25;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 26;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 27;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 28;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 29;
        public static final int cp_push_bottom_in = 30;
        public static final int cp_push_bottom_out = 31;
        public static final int design_bottom_sheet_slide_in = 32;
        public static final int design_bottom_sheet_slide_out = 33;
        public static final int design_snackbar_in = 34;
        public static final int design_snackbar_out = 35;
        /**
         * Names are ordered by plain character comparison, so a shorter name comes before any
         * longer name that starts with it. That is why fade_in (36) comes before fade_in_center
         * (37), and both come before fade_out (38).
         */
        public static final int fade_in = 36;
        public static final int fade_in_center = 37;
        public static final int fade_out = 38;
        public static final int fade_out_center = 39;
        public static final int fragment_fast_out_extra_slow_in = 40;
        public static final int head_in = 41;
        public static final int head_out = 42;
        public static final int hide_to_bottom = 43;
        public static final int hold = 44;
        public static final int popup_bottom_in = 45;
        public static final int popup_bottom_out = 46;
        public static final int popupwindow_enter = 47;
        public static final int push_bottom_in = 48;
        public static final int push_bottom_out = 49;
        public static final int push_top_in = 50;
        /**
         * Digit suffixes sort right after the bare name and before the next letter: push_top_in
         * (50), push_top_in2 (51), push_top_out (52). A new entry must go at the matching
         * position, or the order and the numbers stop agreeing.
         */
        public static final int push_top_in2 = 51;
        public static final int push_top_out = 52;
        public static final int push_top_out2 = 53;
        public static final int scale_big = 54;
        public static final int show_from_bottom = 55;
        public static final int slide_in_bottom = 56;
        public static final int slide_in_from_left = 57;
        public static final int slide_in_from_right = 58;
        public static final int slide_out_bottom = 59;
        public static final int slide_out_to_left = 60;
        public static final int slide_out_to_right = 61;
        public static final int top_in = 62;
        public static final int top_out = 63;
        public static final int umcsdk_anim_loading = 64;
        public static final int voice_from_icon = 65;
        public static final int voice_to_icon = 66;
    }
    /**
     * These two values continue straight on from the last anim entry (66). Adding or removing an
     * anim entry would therefore change both of them as well.
     */
    public static final class array {
        /**
         * Like every field in this class, this is a plain int, not the array it names. Code
         * holding it needs some other step to reach the actual entries.
         */
        public static final int helper_drug_fy_count = 67;
        public static final int helper_drug_mrfy_count = 68;
    }
    /**
     * In this class, values run without gaps from resize_mode (793) to zxing_viewfinder_mask
     * (1199): 407 names for 407 numbers. They do not continue from array's last value (68), so
     * this block's numbering is not simply anim and array counted onward.
     */
    public static final class attr {
        /**
         * Because numbers follow name order, a maintainer can check an entry's value from its
         * neighbours. retryImage must be 794 because it falls between resize_mode (793) and
         * retryImageScaleType (795).
         */
        public static final int resize_mode = 793;
        public static final int retryImage = 794;
        public static final int retryImageScaleType = 795;
        public static final int reverseLayout = 796;
        public static final int rewind_increment = 797;
        public static final int rightViewId = 798;
        public static final int right_bottom_radius = 799;
        public static final int right_top_radius = 800;
        public static final int rippleColor = 801;
        public static final int roundAsCircle = 802;
        public static final int roundBottomLeft = 803;
        public static final int roundBottomRight = 804;
        public static final int roundTopLeft = 805;
        public static final int roundTopRight = 806;
        public static final int roundWithOverlayColor = 807;
        /**
         * Sorting compares character codes, and every uppercase letter sorts before every
         * lowercase one. So roundWithOverlayColor (807), where 'W' follows "round", comes before
         * roundedCornerRadius (808), where 'e' follows. The same rule places all the camelCase
         * round* names before the lowercase continuation.
         */
        public static final int roundedCornerRadius = 808;
        public static final int roundingBorderColor = 809;
        public static final int roundingBorderPadding = 810;
        public static final int roundingBorderWidth = 811;
        public static final int sb_handlerColor = 812;
        public static final int sb_horizontal = 813;
        public static final int sb_indicatorColor = 814;
        public static final int sb_indicatorTextColor = 815;
        public static final int scopeUris = 816;
        public static final int scrimAnimationDuration = 817;
        public static final int scrimBackground = 818;
        public static final int scrimVisibleHeightTrigger = 819;
        public static final int scroll_time = 820;
        public static final int scrubber_color = 821;
        public static final int scrubber_disabled_size = 822;
        public static final int scrubber_dragged_size = 823;
        public static final int scrubber_drawable = 824;
        public static final int scrubber_enabled_size = 825;
        public static final int searchHintIcon = 826;
        public static final int searchIcon = 827;
        public static final int searchViewStyle = 828;
        public static final int seekBarStyle = 829;
        public static final int selectCircleColor = 830;
        public static final int selectCircleRadius = 831;
        public static final int selectableItemBackground = 832;
        public static final int selectableItemBackgroundBorderless = 833;
        public static final int shhDropHeight = 834;
        public static final int shhEnableFadeAnimation = 835;
        public static final int shhLineWidth = 836;
        public static final int shhText = 837;
        public static final int shimmer_angle = 838;
        public static final int shimmer_animation_duration = 839;
        public static final int shimmer_auto_start = 840;
        public static final int shimmer_color = 841;
        public static final int shimmer_gradient_center_color_width = 842;
        public static final int shimmer_mask_width = 843;
        public static final int shimmer_reverse_animation = 844;
        /**
         * showAsAction through show_timeout follow the same rule. 'A', 'D', 'M' and 'T' sort
         * before '_', so every camelCase show* name (845 to 849) comes before the show_ names (850
         * to 852).
         */
        public static final int showAsAction = 845;
        public static final int showDividers = 846;
        public static final int showMotionSpec = 847;
        public static final int showText = 848;
        public static final int showTitle = 849;
        public static final int show_buffering = 850;
        public static final int show_shuffle_button = 851;
        public static final int show_timeout = 852;
        public static final int shutter_background_color = 853;
        public static final int singleChoiceItemLayout = 854;
        public static final int singleLine = 855;
        public static final int singleSelection = 856;
        public static final int slideEdge = 857;
        public static final int snackbarButtonStyle = 858;
        public static final int snackbarStyle = 859;
        public static final int solarHolidayTextColor = 860;
        public static final int solarTermTextColor = 861;
        public static final int solarTextColor = 862;
        public static final int solarTextSize = 863;
        public static final int spanCount = 864;
        public static final int spinBars = 865;
        public static final int spinnerDropDownItemStyle = 866;
        public static final int spinnerStyle = 867;
        public static final int splitTrack = 868;
        public static final int srcCompat = 869;
        public static final int srlAccentColor = 870;
        public static final int srlAnimatingColor = 871;
        public static final int srlClassicsSpinnerStyle = 872;
        public static final int srlDisableContentWhenLoading = 873;
        public static final int srlDisableContentWhenRefresh = 874;
        public static final int srlDragRate = 875;
        public static final int srlDrawableArrow = 876;
        public static final int srlDrawableArrowSize = 877;
        public static final int srlDrawableMarginRight = 878;
        public static final int srlDrawableProgress = 879;
        public static final int srlDrawableProgressSize = 880;
        public static final int srlDrawableSize = 881;
        public static final int srlEnableAutoLoadMore = 882;
        public static final int srlEnableClipFooterWhenFixedBehind = 883;
        public static final int srlEnableClipHeaderWhenFixedBehind = 884;
        public static final int srlEnableFooterFollowWhenLoadFinished = 885;
        public static final int srlEnableFooterFollowWhenNoMoreData = 886;
        public static final int srlEnableFooterTranslationContent = 887;
        public static final int srlEnableHeaderTranslationContent = 888;
        public static final int srlEnableHorizontalDrag = 889;
        public static final int srlEnableLastTime = 890;
        public static final int srlEnableLoadMore = 891;
        public static final int srlEnableLoadMoreWhenContentNotFull = 892;
        public static final int srlEnableNestedScrolling = 893;
        public static final int srlEnableOverScrollBounce = 894;
        public static final int srlEnableOverScrollDrag = 895;
        public static final int srlEnablePreviewInEditMode = 896;
        public static final int srlEnablePullToCloseTwoLevel = 897;
        public static final int srlEnablePureScrollMode = 898;
        public static final int srlEnableRefresh = 899;
        public static final int srlEnableScrollContentWhenLoaded = 900;
        public static final int srlEnableScrollContentWhenRefreshed = 901;
        public static final int srlEnableTwoLevel = 902;
        public static final int srlFinishDuration = 903;
        public static final int srlFixedFooterViewId = 904;
        public static final int srlFixedHeaderViewId = 905;
        public static final int srlFloorDuration = 906;
        public static final int srlFloorRage = 907;
        public static final int srlFooterHeight = 908;
        public static final int srlFooterInsetStart = 909;
        public static final int srlFooterMaxDragRate = 910;
        public static final int srlFooterTranslationViewId = 911;
        public static final int srlFooterTriggerRate = 912;
        public static final int srlHeaderHeight = 913;
        public static final int srlHeaderInsetStart = 914;
        public static final int srlHeaderMaxDragRate = 915;
        public static final int srlHeaderTranslationViewId = 916;
        public static final int srlHeaderTriggerRate = 917;
        public static final int srlMaxRage = 918;
        public static final int srlNormalColor = 919;
        public static final int srlPrimaryColor = 920;
        public static final int srlReboundDuration = 921;
        public static final int srlRefreshRage = 922;
        public static final int srlTextFailed = 923;
        public static final int srlTextFinish = 924;
        public static final int srlTextLoading = 925;
        public static final int srlTextNothing = 926;
        public static final int srlTextPulling = 927;
        public static final int srlTextRefreshing = 928;
        public static final int srlTextRelease = 929;
        public static final int srlTextSecondary = 930;
        public static final int srlTextSizeTime = 931;
        public static final int srlTextSizeTitle = 932;
        public static final int srlTextTimeMarginTop = 933;
        public static final int srlTextUpdate = 934;
        public static final int stackFromEnd = 935;
        public static final int stars = 936;
        public static final int startDelay = 937;
        public static final int state_above_anchor = 938;
        public static final int state_collapsed = 939;
        public static final int state_collapsible = 940;
        public static final int state_current_month = 941;
        public static final int state_highlighted = 942;
        public static final int state_liftable = 943;
        public static final int state_lifted = 944;
        public static final int state_range_first = 945;
        public static final int state_range_last = 946;
        public static final int state_range_middle = 947;
        public static final int state_selectable = 948;
        public static final int state_today = 949;
        public static final int statusBarBackground = 950;
        public static final int statusBarScrim = 951;
        public static final int step = 952;
        public static final int stretchCalendarHeight = 953;
        public static final int stretchTextColor = 954;
        public static final int stretchTextDistance = 955;
        public static final int stretchTextSize = 956;
        public static final int strokeColor = 957;
        public static final int strokeWidth = 958;
        public static final int subMenuArrow = 959;
        public static final int submitBackground = 960;
        public static final int subtitle = 961;
        public static final int subtitleTextAppearance = 962;
        public static final int subtitleTextColor = 963;
        public static final int subtitleTextStyle = 964;
        public static final int suggestionRowLayout = 965;
        public static final int surface_type = 966;
        public static final int switchCloseImage = 967;
        public static final int switchMinWidth = 968;
        public static final int switchOpenImage = 969;
        public static final int switchPadding = 970;
        public static final int switchStatus = 971;
        public static final int switchStyle = 972;
        public static final int switchTextAppearance = 973;
        public static final int tabBackground = 974;
        public static final int tabContentStart = 975;
        public static final int tabGravity = 976;
        public static final int tabIconTint = 977;
        public static final int tabIconTintMode = 978;
        public static final int tabIndicator = 979;
        public static final int tabIndicatorAnimationDuration = 980;
        public static final int tabIndicatorColor = 981;
        public static final int tabIndicatorFullWidth = 982;
        public static final int tabIndicatorGravity = 983;
        public static final int tabIndicatorHeight = 984;
        public static final int tabInlineLabel = 985;
        public static final int tabMaxWidth = 986;
        public static final int tabMinWidth = 987;
        public static final int tabMode = 988;
        public static final int tabPadding = 989;
        public static final int tabPaddingBottom = 990;
        public static final int tabPaddingEnd = 991;
        public static final int tabPaddingStart = 992;
        public static final int tabPaddingTop = 993;
        public static final int tabRippleColor = 994;
        public static final int tabSelectedTextColor = 995;
        public static final int tabStyle = 996;
        public static final int tabTextAppearance = 997;
        public static final int tabTextColor = 998;
        public static final int tabUnboundedRipple = 999;
        public static final int tag_gravity = 1000;
        public static final int targetClass = 1001;
        public static final int targetId = 1002;
        public static final int targetName = 1003;
        public static final int textAllCaps = 1004;
        public static final int textAppearanceBody1 = 1005;
        public static final int textAppearanceBody2 = 1006;
        public static final int textAppearanceButton = 1007;
        public static final int textAppearanceCaption = 1008;
        public static final int textAppearanceHeadline1 = 1009;
        public static final int textAppearanceHeadline2 = 1010;
        public static final int textAppearanceHeadline3 = 1011;
        public static final int textAppearanceHeadline4 = 1012;
        public static final int textAppearanceHeadline5 = 1013;
        public static final int textAppearanceHeadline6 = 1014;
        public static final int textAppearanceLargePopupMenu = 1015;
        public static final int textAppearanceListItem = 1016;
        public static final int textAppearanceListItemSecondary = 1017;
        public static final int textAppearanceListItemSmall = 1018;
        public static final int textAppearanceOverline = 1019;
        /**
         * Within the textAppearance* run, the character after the common stem decides the order.
         * That is why textAppearancePopupMenuHeader (1020) comes between textAppearanceOverline
         * (1019) and textAppearanceSearchResultSubtitle (1021).
         */
        public static final int textAppearancePopupMenuHeader = 1020;
        public static final int textAppearanceSearchResultSubtitle = 1021;
        public static final int textAppearanceSearchResultTitle = 1022;
        public static final int textAppearanceSmallPopupMenu = 1023;
        public static final int textAppearanceSubtitle1 = 1024;
        public static final int textAppearanceSubtitle2 = 1025;
        public static final int textBold = 1026;
        public static final int textColor = 1027;
        public static final int textColorAlertDialogListItem = 1028;
        public static final int textColorSearchUrl = 1029;
        public static final int textEndPadding = 1030;
        public static final int textInputStyle = 1031;
        public static final int textLocale = 1032;
        public static final int textStartPadding = 1033;
        /**
         * thPrimaryColor (1034) comes before theme (1035) because uppercase 'P' sorts before
         * lowercase 'e'. Reordering these by case-insensitive rules would swap their numbers.
         */
        public static final int thPrimaryColor = 1034;
        public static final int theme = 1035;
        public static final int thickness = 1036;
        public static final int thumbTextPadding = 1037;
        public static final int thumbTint = 1038;
        public static final int thumbTintMode = 1039;
        public static final int tickMark = 1040;
        public static final int tickMarkTint = 1041;
        public static final int tickMarkTintMode = 1042;
        public static final int tint = 1043;
        public static final int tintMode = 1044;
        /**
         * title (1045) is a prefix of the names after it, so it sorts first. The camelCase title*
         * names (1046 to 1059) come next, and the title_ names (1060 to 1063) come after them
         * because '_' sorts after all uppercase letters.
         */
        public static final int title = 1045;
        public static final int titleBarBackground = 1046;
        public static final int titleBarLeftImage = 1047;
        public static final int titleBarRightImage = 1048;
        public static final int titleBarTitle = 1049;
        public static final int titleEnabled = 1050;
        public static final int titleMargin = 1051;
        public static final int titleMarginBottom = 1052;
        public static final int titleMarginEnd = 1053;
        public static final int titleMarginStart = 1054;
        public static final int titleMarginTop = 1055;
        public static final int titleMargins = 1056;
        public static final int titleTextAppearance = 1057;
        public static final int titleTextColor = 1058;
        public static final int titleTextStyle = 1059;
        /**
         * title_background follows titleTextStyle, not titleBarBackground. Only the character
         * right after "title" decides the order between the two groups.
         */
        public static final int title_background = 1060;
        public static final int title_height = 1061;
        public static final int title_textcolor = 1062;
        public static final int title_textsize = 1063;
        /**
         * The tl_ names sort after every "ti" name and before toScene (1112), because 'l' comes
         * between 'i' and 'o'. Within the tl_ group, underscores and uppercase letters follow the
         * same character-code rule as elsewhere. For example, tl_iconGravity (1070) comes before
         * tl_indicator_anim_duration (1075).
         */
        public static final int tl_bar_color = 1064;
        public static final int tl_bar_stroke_color = 1065;
        public static final int tl_bar_stroke_width = 1066;
        public static final int tl_divider_color = 1067;
        public static final int tl_divider_padding = 1068;
        public static final int tl_divider_width = 1069;
        public static final int tl_iconGravity = 1070;
        public static final int tl_iconHeight = 1071;
        public static final int tl_iconMargin = 1072;
        public static final int tl_iconVisible = 1073;
        public static final int tl_iconWidth = 1074;
        public static final int tl_indicator_anim_duration = 1075;
        public static final int tl_indicator_anim_enable = 1076;
        public static final int tl_indicator_bounce_enable = 1077;
        public static final int tl_indicator_color = 1078;
        public static final int tl_indicator_corner_radius = 1079;
        public static final int tl_indicator_gravity = 1080;
        public static final int tl_indicator_height = 1081;
        public static final int tl_indicator_margin_bottom = 1082;
        public static final int tl_indicator_margin_left = 1083;
        public static final int tl_indicator_margin_right = 1084;
        public static final int tl_indicator_margin_top = 1085;
        public static final int tl_indicator_style = 1086;
        public static final int tl_indicator_width = 1087;
        public static final int tl_indicator_width_equal_title = 1088;
        public static final int tl_openTextDmg = 1089;
        public static final int tl_tab_dot_marginRight = 1090;
        public static final int tl_tab_dot_marginTop = 1091;
        public static final int tl_tab_gravity = 1092;
        public static final int tl_tab_horizontal_gravity = 1093;
        public static final int tl_tab_marginBottom = 1094;
        public static final int tl_tab_marginTop = 1095;
        public static final int tl_tab_msg_marginRight = 1096;
        public static final int tl_tab_msg_marginTop = 1097;
        public static final int tl_tab_padding = 1098;
        public static final int tl_tab_space_equal = 1099;
        public static final int tl_tab_vertical_gravity = 1100;
        public static final int tl_tab_width = 1101;
        public static final int tl_textAllCaps = 1102;
        public static final int tl_textBold = 1103;
        public static final int tl_textSelectColor = 1104;
        public static final int tl_textSelectSize = 1105;
        public static final int tl_textSize = 1106;
        public static final int tl_textUnSelectColor = 1107;
        public static final int tl_textUnSelectSize = 1108;
        public static final int tl_underline_color = 1109;
        public static final int tl_underline_gravity = 1110;
        public static final int tl_underline_height = 1111;
        /**
         * toScene (1112) comes before todaySelectContrastColor (1113) because 'S' sorts before
         * 'd'.
         */
        public static final int toScene = 1112;
        public static final int todaySelectContrastColor = 1113;
        public static final int todaySolarSelectTextColor = 1114;
        public static final int todaySolarTextColor = 1115;
        public static final int toolbarId = 1116;
        public static final int toolbarNavigationButtonStyle = 1117;
        public static final int toolbarStyle = 1118;
        public static final int tooltipForegroundColor = 1119;
        public static final int tooltipFrameBackground = 1120;
        public static final int tooltipText = 1121;
        public static final int touch_target_height = 1122;
        public static final int track = 1123;
        public static final int trackTint = 1124;
        public static final int trackTintMode = 1125;
        public static final int transition = 1126;
        public static final int transitionOrdering = 1127;
        public static final int transitionVisibilityMode = 1128;
        public static final int ttcIndex = 1129;
        public static final int unplayed_color = 1130;
        public static final int useCompatPadding = 1131;
        public static final int use_artwork = 1132;
        public static final int use_controller = 1133;
        public static final int viewAspectRatio = 1134;
        public static final int viewInflaterClass = 1135;
        public static final int voiceIcon = 1136;
        /**
         * The wheel_ entries (1137 to 1171) form one block whose order is set by the text after
         * "wheel_". Adding a new wheel_ attribute shifts every later value, including all window*,
         * wsh*, x* and zxing_* entries.
         */
        public static final int wheel_atmosphericEnabled = 1137;
        public static final int wheel_curtainColor = 1138;
        public static final int wheel_curtainEnabled = 1139;
        public static final int wheel_curvedEnabled = 1140;
        public static final int wheel_curvedIndicatorSpace = 1141;
        public static final int wheel_curvedMaxAngle = 1142;
        public static final int wheel_cyclicEnabled = 1143;
        public static final int wheel_dateMode = 1144;
        public static final int wheel_dayLabel = 1145;
        public static final int wheel_firstLabel = 1146;
        public static final int wheel_firstVisible = 1147;
        public static final int wheel_hourLabel = 1148;
        public static final int wheel_indicatorColor = 1149;
        public static final int wheel_indicatorEnabled = 1150;
        public static final int wheel_indicatorSize = 1151;
        public static final int wheel_isDecimal = 1152;
        public static final int wheel_itemSpace = 1153;
        public static final int wheel_itemTextAlign = 1154;
        public static final int wheel_itemTextColor = 1155;
        public static final int wheel_itemTextColorSelected = 1156;
        public static final int wheel_itemTextSize = 1157;
        public static final int wheel_label = 1158;
        public static final int wheel_maxNumber = 1159;
        public static final int wheel_maxWidthText = 1160;
        public static final int wheel_minNumber = 1161;
        public static final int wheel_minuteLabel = 1162;
        public static final int wheel_monthLabel = 1163;
        public static final int wheel_sameWidthEnabled = 1164;
        public static final int wheel_secondLabel = 1165;
        public static final int wheel_stepNumber = 1166;
        public static final int wheel_thirdLabel = 1167;
        public static final int wheel_thirdVisible = 1168;
        public static final int wheel_timeMode = 1169;
        public static final int wheel_visibleItemCount = 1170;
        public static final int wheel_yearLabel = 1171;
        public static final int windowActionBar = 1172;
        public static final int windowActionBarOverlay = 1173;
        public static final int windowActionModeOverlay = 1174;
        public static final int windowFixedHeightMajor = 1175;
        public static final int windowFixedHeightMinor = 1176;
        public static final int windowFixedWidthMajor = 1177;
        public static final int windowFixedWidthMinor = 1178;
        public static final int windowMinWidthMajor = 1179;
        public static final int windowMinWidthMinor = 1180;
        public static final int windowNoTitle = 1181;
        public static final int wkp_canScrollToEndViewTop = 1182;
        public static final int wkp_stick = 1183;
        public static final int workdayColor = 1184;
        public static final int wshAccentColor = 1185;
        public static final int wshPrimaryColor = 1186;
        public static final int wshShadowColor = 1187;
        public static final int wshShadowRadius = 1188;
        /**
         * xPointFactor (1189) comes before xRand (1190) because 'P' sorts before 'R'. Both come
         * after every w* name.
         */
        public static final int xPointFactor = 1189;
        public static final int xRand = 1190;
        public static final int zxing_framing_rect_height = 1191;
        public static final int zxing_framing_rect_width = 1192;
        public static final int zxing_possible_result_points = 1193;
        public static final int zxing_preview_scaling_strategy = 1194;
        public static final int zxing_result_view = 1195;
        public static final int zxing_scanner_layout = 1196;
        public static final int zxing_use_texture_view = 1197;
        public static final int zxing_viewfinder_laser = 1198;
        /**
         * This is the highest value in the class, 1199. Any entry added to attr, wherever it is
         * placed, raises this number by one. It also raises every value that follows the insertion
         * point.
         */
        public static final int zxing_viewfinder_mask = 1199;
    }
}
