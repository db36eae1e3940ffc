package com.lannevan.cf_hospitalapp;

// Holds the nested styleable class, which defines integer constants for style attribute resource identifiers.
public final class R2 {
    /**
     * The constants run from 9648 to 9986 with no value used twice. Source order is alphabetical
     * by name, but numeric order is not, so an entry's value cannot be found by counting lines
     * from a neighbour. Every field is a static final int with a constant initialiser, which makes
     * it a compile-time constant. Java copies such a value into each class that reads it. If a
     * number here changes, every class that uses it must be recompiled, or it keeps the old
     * number.
     */
    public static final class styleable {
        /**
         * This entry sits first in the source but takes 9677, one past ActionBar_titleTextStyle
         * (9676). The ActionBarLayout group and the ActionBar group are numbered separately, even
         * though one name is a prefix of the other.
         */
        public static final int ActionBarLayout_android_layout_gravity = 9677;
        /**
         * The ActionBar group is the numbered block 9648 to 9676, which is 29 entries. It is also
         * the lowest value in this class.
         */
        public static final int ActionBar_background = 9648;
        public static final int ActionBar_backgroundSplit = 9649;
        public static final int ActionBar_backgroundStacked = 9650;
        public static final int ActionBar_contentInsetEnd = 9651;
        public static final int ActionBar_contentInsetEndWithActions = 9652;
        public static final int ActionBar_contentInsetLeft = 9653;
        public static final int ActionBar_contentInsetRight = 9654;
        public static final int ActionBar_contentInsetStart = 9655;
        public static final int ActionBar_contentInsetStartWithNavigation = 9656;
        public static final int ActionBar_customNavigationLayout = 9657;
        public static final int ActionBar_displayOptions = 9658;
        public static final int ActionBar_divider = 9659;
        public static final int ActionBar_elevation = 9660;
        public static final int ActionBar_height = 9661;
        public static final int ActionBar_hideOnContentScroll = 9662;
        public static final int ActionBar_homeAsUpIndicator = 9663;
        public static final int ActionBar_homeLayout = 9664;
        public static final int ActionBar_icon = 9665;
        public static final int ActionBar_indeterminateProgressStyle = 9666;
        public static final int ActionBar_itemPadding = 9667;
        public static final int ActionBar_logo = 9668;
        public static final int ActionBar_navigationMode = 9669;
        public static final int ActionBar_popupTheme = 9670;
        public static final int ActionBar_progressBarPadding = 9671;
        public static final int ActionBar_progressBarStyle = 9672;
        public static final int ActionBar_subtitle = 9673;
        public static final int ActionBar_subtitleTextStyle = 9674;
        public static final int ActionBar_title = 9675;
        public static final int ActionBar_titleTextStyle = 9676;
        /**
         * Single-entry groups such as this one still take their own value (9678) between
         * neighbouring groups. Removing one shifts nothing else, because every value is written
         * out literally.
         */
        public static final int ActionMenuItemView_android_minWidth = 9678;
        public static final int ActionMode_background = 9679;
        public static final int ActionMode_backgroundSplit = 9680;
        public static final int ActionMode_closeItemLayout = 9681;
        public static final int ActionMode_height = 9682;
        public static final int ActionMode_subtitleTextStyle = 9683;
        public static final int ActionMode_titleTextStyle = 9684;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 9685;
        public static final int ActivityChooserView_initialActivityCount = 9686;
        public static final int AlertDialog_android_layout = 9687;
        public static final int AlertDialog_buttonIconDimen = 9688;
        public static final int AlertDialog_buttonPanelSideLayout = 9689;
        public static final int AlertDialog_listItemLayout = 9690;
        public static final int AlertDialog_listLayout = 9691;
        public static final int AlertDialog_multiChoiceItemLayout = 9692;
        public static final int AlertDialog_showTitle = 9693;
        public static final int AlertDialog_singleChoiceItemLayout = 9694;
        /**
         * Within this group the android_ entries are not numbered in alphabetical order. dither is
         * 9695, visible 9696, variablePadding 9697 and constantSize 9698, followed by the two fade
         * durations at 9699 and 9700.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 9698;
        public static final int AnimatedStateListDrawableCompat_android_dither = 9695;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 9699;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 9700;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 9697;
        public static final int AnimatedStateListDrawableCompat_android_visible = 9696;
        /**
         * The id entry (9701) is numbered before drawable (9702), although it is declared after
         * it.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 9702;
        public static final int AnimatedStateListDrawableItem_android_id = 9701;
        /**
         * This group is numbered drawable 9703, toId 9704, fromId 9705, reversible 9706. That is
         * not the declared order, so a value cannot be inferred from its line position.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 9703;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 9705;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 9706;
        public static final int AnimatedStateListDrawableTransition_android_toId = 9704;
        /**
         * The android_ entries take the lowest values of this group (9707 to 9709), ahead of
         * elevation at 9710. touchscreenBlocksFocus (9708) comes before keyboardNavigationCluster
         * (9709).
         */
        public static final int AppBarLayout_android_background = 9707;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 9709;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 9708;
        public static final int AppBarLayout_elevation = 9710;
        public static final int AppBarLayout_expanded = 9711;
        public static final int AppBarLayout_liftOnScroll = 9712;
        /**
         * AppBarLayoutStates is a separate group from AppBarLayout, numbered 9713 to 9716. Its
         * names share the AppBarLayout prefix only in text.
         */
        public static final int AppBarLayoutStates_state_collapsed = 9713;
        public static final int AppBarLayoutStates_state_collapsible = 9714;
        public static final int AppBarLayoutStates_state_liftable = 9715;
        public static final int AppBarLayoutStates_state_lifted = 9716;
        /**
         * The group name here is AppBarLayout_Layout, so the attribute parts are
         * layout_scrollFlags and layout_scrollInterpolator. The first underscore does not mark
         * where the group name ends.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 9717;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 9718;
        public static final int AppCompatImageView_android_src = 9719;
        public static final int AppCompatImageView_srcCompat = 9720;
        public static final int AppCompatImageView_tint = 9721;
        public static final int AppCompatImageView_tintMode = 9722;
        public static final int AppCompatSeekBar_android_thumb = 9723;
        public static final int AppCompatSeekBar_tickMark = 9724;
        public static final int AppCompatSeekBar_tickMarkTint = 9725;
        public static final int AppCompatSeekBar_tickMarkTintMode = 9726;
        /**
         * textAppearance opens this group at 9727, then drawableTop 9728, drawableBottom 9729,
         * Left 9730, Right 9731, Start 9732 and End 9733. The values follow that order, not the
         * alphabetical declaration order.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 9729;
        public static final int AppCompatTextHelper_android_drawableEnd = 9733;
        public static final int AppCompatTextHelper_android_drawableLeft = 9730;
        public static final int AppCompatTextHelper_android_drawableRight = 9731;
        public static final int AppCompatTextHelper_android_drawableStart = 9732;
        public static final int AppCompatTextHelper_android_drawableTop = 9728;
        public static final int AppCompatTextHelper_android_textAppearance = 9727;
        /**
         * AppCompatTextView is numbered 9734 to 9754, which is 21 entries. Its
         * android_textAppearance is the lowest and is distinct from the AppCompatTextHelper entry
         * of the same attribute name (9727).
         */
        public static final int AppCompatTextView_android_textAppearance = 9734;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 9735;
        public static final int AppCompatTextView_autoSizeMinTextSize = 9736;
        public static final int AppCompatTextView_autoSizePresetSizes = 9737;
        public static final int AppCompatTextView_autoSizeStepGranularity = 9738;
        public static final int AppCompatTextView_autoSizeTextType = 9739;
        public static final int AppCompatTextView_drawableBottomCompat = 9740;
        public static final int AppCompatTextView_drawableEndCompat = 9741;
        public static final int AppCompatTextView_drawableLeftCompat = 9742;
        public static final int AppCompatTextView_drawableRightCompat = 9743;
        public static final int AppCompatTextView_drawableStartCompat = 9744;
        public static final int AppCompatTextView_drawableTint = 9745;
        public static final int AppCompatTextView_drawableTintMode = 9746;
        public static final int AppCompatTextView_drawableTopCompat = 9747;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 9748;
        public static final int AppCompatTextView_fontFamily = 9749;
        public static final int AppCompatTextView_fontVariationSettings = 9750;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 9751;
        public static final int AppCompatTextView_lineHeight = 9752;
        public static final int AppCompatTextView_textAllCaps = 9753;
        public static final int AppCompatTextView_textLocale = 9754;
        /**
         * The AppCompatTheme group spans 9755 to 9881, which is 127 entries. The first two values
         * belong to the android_ entries declared further down. This entry therefore starts at
         * 9757, not 9755.
         */
        public static final int AppCompatTheme_actionBarDivider = 9757;
        public static final int AppCompatTheme_actionBarItemBackground = 9758;
        public static final int AppCompatTheme_actionBarPopupTheme = 9759;
        public static final int AppCompatTheme_actionBarSize = 9760;
        public static final int AppCompatTheme_actionBarSplitStyle = 9761;
        public static final int AppCompatTheme_actionBarStyle = 9762;
        public static final int AppCompatTheme_actionBarTabBarStyle = 9763;
        public static final int AppCompatTheme_actionBarTabStyle = 9764;
        public static final int AppCompatTheme_actionBarTabTextStyle = 9765;
        public static final int AppCompatTheme_actionBarTheme = 9766;
        public static final int AppCompatTheme_actionBarWidgetTheme = 9767;
        public static final int AppCompatTheme_actionButtonStyle = 9768;
        public static final int AppCompatTheme_actionDropDownStyle = 9769;
        public static final int AppCompatTheme_actionMenuTextAppearance = 9770;
        public static final int AppCompatTheme_actionMenuTextColor = 9771;
        public static final int AppCompatTheme_actionModeBackground = 9772;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 9773;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 9774;
        public static final int AppCompatTheme_actionModeCloseDrawable = 9775;
        public static final int AppCompatTheme_actionModeCopyDrawable = 9776;
        public static final int AppCompatTheme_actionModeCutDrawable = 9777;
        public static final int AppCompatTheme_actionModeFindDrawable = 9778;
        public static final int AppCompatTheme_actionModePasteDrawable = 9779;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 9780;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 9781;
        public static final int AppCompatTheme_actionModeShareDrawable = 9782;
        public static final int AppCompatTheme_actionModeSplitBackground = 9783;
        public static final int AppCompatTheme_actionModeStyle = 9784;
        public static final int AppCompatTheme_actionModeTheme = 9785;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 9786;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 9787;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 9788;
        public static final int AppCompatTheme_activityChooserViewStyle = 9789;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 9790;
        public static final int AppCompatTheme_alertDialogCenterButtons = 9791;
        public static final int AppCompatTheme_alertDialogStyle = 9792;
        public static final int AppCompatTheme_alertDialogTheme = 9793;
        /**
         * These two entries hold 9756 and 9755, the lowest values of AppCompatTheme, although they
         * are declared in the middle of the group. windowIsFloating comes first numerically.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 9756;
        public static final int AppCompatTheme_android_windowIsFloating = 9755;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 9794;
        public static final int AppCompatTheme_borderlessButtonStyle = 9795;
        public static final int AppCompatTheme_buttonBarButtonStyle = 9796;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 9797;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 9798;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 9799;
        public static final int AppCompatTheme_buttonBarStyle = 9800;
        public static final int AppCompatTheme_buttonStyle = 9801;
        public static final int AppCompatTheme_buttonStyleSmall = 9802;
        public static final int AppCompatTheme_checkboxStyle = 9803;
        public static final int AppCompatTheme_checkedTextViewStyle = 9804;
        public static final int AppCompatTheme_colorAccent = 9805;
        public static final int AppCompatTheme_colorBackgroundFloating = 9806;
        public static final int AppCompatTheme_colorButtonNormal = 9807;
        public static final int AppCompatTheme_colorControlActivated = 9808;
        public static final int AppCompatTheme_colorControlHighlight = 9809;
        public static final int AppCompatTheme_colorControlNormal = 9810;
        public static final int AppCompatTheme_colorError = 9811;
        public static final int AppCompatTheme_colorPrimary = 9812;
        public static final int AppCompatTheme_colorPrimaryDark = 9813;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 9814;
        public static final int AppCompatTheme_controlBackground = 9815;
        public static final int AppCompatTheme_dialogCornerRadius = 9816;
        public static final int AppCompatTheme_dialogPreferredPadding = 9817;
        public static final int AppCompatTheme_dialogTheme = 9818;
        public static final int AppCompatTheme_dividerHorizontal = 9819;
        public static final int AppCompatTheme_dividerVertical = 9820;
        public static final int AppCompatTheme_dropDownListViewStyle = 9821;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 9822;
        public static final int AppCompatTheme_editTextBackground = 9823;
        public static final int AppCompatTheme_editTextColor = 9824;
        public static final int AppCompatTheme_editTextStyle = 9825;
        public static final int AppCompatTheme_homeAsUpIndicator = 9826;
        public static final int AppCompatTheme_imageButtonStyle = 9827;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 9828;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 9829;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 9830;
        public static final int AppCompatTheme_listDividerAlertDialog = 9831;
        public static final int AppCompatTheme_listMenuViewStyle = 9832;
        public static final int AppCompatTheme_listPopupWindowStyle = 9833;
        public static final int AppCompatTheme_listPreferredItemHeight = 9834;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 9835;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 9836;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 9837;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 9838;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 9839;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 9840;
        public static final int AppCompatTheme_panelBackground = 9841;
        public static final int AppCompatTheme_panelMenuListTheme = 9842;
        public static final int AppCompatTheme_panelMenuListWidth = 9843;
        public static final int AppCompatTheme_popupMenuStyle = 9844;
        public static final int AppCompatTheme_popupWindowStyle = 9845;
        public static final int AppCompatTheme_radioButtonStyle = 9846;
        public static final int AppCompatTheme_ratingBarStyle = 9847;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 9848;
        public static final int AppCompatTheme_ratingBarStyleSmall = 9849;
        public static final int AppCompatTheme_searchViewStyle = 9850;
        public static final int AppCompatTheme_seekBarStyle = 9851;
        public static final int AppCompatTheme_selectableItemBackground = 9852;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 9853;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 9854;
        public static final int AppCompatTheme_spinnerStyle = 9855;
        public static final int AppCompatTheme_switchStyle = 9856;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 9857;
        public static final int AppCompatTheme_textAppearanceListItem = 9858;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 9859;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 9860;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 9861;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 9862;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 9863;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 9864;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 9865;
        public static final int AppCompatTheme_textColorSearchUrl = 9866;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 9867;
        public static final int AppCompatTheme_toolbarStyle = 9868;
        public static final int AppCompatTheme_tooltipForegroundColor = 9869;
        public static final int AppCompatTheme_tooltipFrameBackground = 9870;
        public static final int AppCompatTheme_viewInflaterClass = 9871;
        public static final int AppCompatTheme_windowActionBar = 9872;
        public static final int AppCompatTheme_windowActionBarOverlay = 9873;
        public static final int AppCompatTheme_windowActionModeOverlay = 9874;
        public static final int AppCompatTheme_windowFixedHeightMajor = 9875;
        public static final int AppCompatTheme_windowFixedHeightMinor = 9876;
        public static final int AppCompatTheme_windowFixedWidthMajor = 9877;
        public static final int AppCompatTheme_windowFixedWidthMinor = 9878;
        public static final int AppCompatTheme_windowMinWidthMajor = 9879;
        public static final int AppCompatTheme_windowMinWidthMinor = 9880;
        public static final int AppCompatTheme_windowNoTitle = 9881;
        public static final int ArcMotion_maximumAngle = 9882;
        public static final int ArcMotion_minimumHorizontalAngle = 9883;
        public static final int ArcMotion_minimumVerticalAngle = 9884;
        public static final int AspectRatioFrameLayout_resize_mode = 9885;
        /**
         * From here on, groups with no android_ entries are numbered in the same order they are
         * declared. For example, BallPulseFooter is 9886 to 9888.
         */
        public static final int BallPulseFooter_srlAnimatingColor = 9886;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 9887;
        public static final int BallPulseFooter_srlNormalColor = 9888;
        /**
         * The Banner group spans 9889 to 9903, which is 15 entries. Names in this group use
         * underscores inside the attribute part, so only the first underscore separates group from
         * attribute.
         */
        public static final int Banner_banner_default_image = 9889;
        public static final int Banner_banner_layout = 9890;
        public static final int Banner_delay_time = 9891;
        public static final int Banner_image_scale_type = 9892;
        public static final int Banner_indicator_drawable_selected = 9893;
        public static final int Banner_indicator_drawable_unselected = 9894;
        public static final int Banner_indicator_height = 9895;
        public static final int Banner_indicator_margin = 9896;
        public static final int Banner_indicator_width = 9897;
        public static final int Banner_is_auto_play = 9898;
        public static final int Banner_scroll_time = 9899;
        public static final int Banner_title_background = 9900;
        public static final int Banner_title_height = 9901;
        public static final int Banner_title_textcolor = 9902;
        public static final int Banner_title_textsize = 9903;
        public static final int BezierRadarHeader_srlAccentColor = 9904;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 9905;
        public static final int BezierRadarHeader_srlPrimaryColor = 9906;
        public static final int BottomAppBar_backgroundTint = 9907;
        public static final int BottomAppBar_fabAlignmentMode = 9908;
        public static final int BottomAppBar_fabCradleMargin = 9909;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 9910;
        public static final int BottomAppBar_fabCradleVerticalOffset = 9911;
        public static final int BottomAppBar_hideOnScroll = 9912;
        public static final int BottomNavigationView_elevation = 9913;
        public static final int BottomNavigationView_itemBackground = 9914;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 9915;
        public static final int BottomNavigationView_itemIconSize = 9916;
        public static final int BottomNavigationView_itemIconTint = 9917;
        public static final int BottomNavigationView_itemTextAppearanceActive = 9918;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 9919;
        public static final int BottomNavigationView_itemTextColor = 9920;
        public static final int BottomNavigationView_labelVisibilityMode = 9921;
        public static final int BottomNavigationView_menu = 9922;
        /**
         * As with AppBarLayout_Layout, the group name is BottomSheetBehavior_Layout and the
         * attribute parts start with behavior_. Values run from 9923 to 9926.
         */
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 9923;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 9924;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 9925;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 9926;
        public static final int ButtonBarLayout_allowStacking = 9927;
        /**
         * In CardView, minWidth (9928) is numbered before minHeight (9929), although minHeight is
         * declared first. The rest of the group follows from 9930 to 9940.
         */
        public static final int CardView_android_minHeight = 9929;
        public static final int CardView_android_minWidth = 9928;
        public static final int CardView_cardBackgroundColor = 9930;
        public static final int CardView_cardCornerRadius = 9931;
        public static final int CardView_cardElevation = 9932;
        public static final int CardView_cardMaxElevation = 9933;
        public static final int CardView_cardPreventCornerOverlap = 9934;
        public static final int CardView_cardUseCompatPadding = 9935;
        public static final int CardView_contentPadding = 9936;
        public static final int CardView_contentPaddingBottom = 9937;
        public static final int CardView_contentPaddingLeft = 9938;
        public static final int CardView_contentPaddingRight = 9939;
        public static final int CardView_contentPaddingTop = 9940;
        public static final int ChangeBounds_resizeClip = 9941;
        public static final int ChangeTransform_reparent = 9942;
        public static final int ChangeTransform_reparentWithOverlay = 9943;
        /**
         * Chip spans 9944 to 9977, which is 34 entries. Its five android_ entries hold the lowest
         * values: textAppearance 9944, ellipsize 9945, maxWidth 9946, text 9947 and checkable
         * 9948. The first non-android_ entry, checkedIcon, is therefore 9949.
         */
        public static final int Chip_android_checkable = 9948;
        public static final int Chip_android_ellipsize = 9945;
        public static final int Chip_android_maxWidth = 9946;
        public static final int Chip_android_text = 9947;
        public static final int Chip_android_textAppearance = 9944;
        public static final int Chip_checkedIcon = 9949;
        public static final int Chip_checkedIconEnabled = 9950;
        public static final int Chip_checkedIconVisible = 9951;
        public static final int Chip_chipBackgroundColor = 9952;
        public static final int Chip_chipCornerRadius = 9953;
        public static final int Chip_chipEndPadding = 9954;
        public static final int Chip_chipIcon = 9955;
        public static final int Chip_chipIconEnabled = 9956;
        public static final int Chip_chipIconSize = 9957;
        public static final int Chip_chipIconTint = 9958;
        public static final int Chip_chipIconVisible = 9959;
        public static final int Chip_chipMinHeight = 9960;
        public static final int Chip_chipStartPadding = 9961;
        public static final int Chip_chipStrokeColor = 9962;
        public static final int Chip_chipStrokeWidth = 9963;
        public static final int Chip_closeIcon = 9964;
        public static final int Chip_closeIconEnabled = 9965;
        public static final int Chip_closeIconEndPadding = 9966;
        public static final int Chip_closeIconSize = 9967;
        public static final int Chip_closeIconStartPadding = 9968;
        public static final int Chip_closeIconTint = 9969;
        public static final int Chip_closeIconVisible = 9970;
        public static final int Chip_hideMotionSpec = 9971;
        public static final int Chip_iconEndPadding = 9972;
        public static final int Chip_iconStartPadding = 9973;
        public static final int Chip_rippleColor = 9974;
        public static final int Chip_showMotionSpec = 9975;
        public static final int Chip_textEndPadding = 9976;
        public static final int Chip_textStartPadding = 9977;
        /**
         * ChipGroup is a separate group from Chip, numbered 9978 to 9983, directly after Chip's
         * last value.
         */
        public static final int ChipGroup_checkedChip = 9978;
        public static final int ChipGroup_chipSpacing = 9979;
        public static final int ChipGroup_chipSpacingHorizontal = 9980;
        public static final int ChipGroup_chipSpacingVertical = 9981;
        public static final int ChipGroup_singleLine = 9982;
        public static final int ChipGroup_singleSelection = 9983;
        /**
         * The final group, CircleImageView, is numbered 9984 to 9986 and ends the range at 9986.
         */
        public static final int CircleImageView_border_color = 9984;
        public static final int CircleImageView_border_overlay = 9985;
        public static final int CircleImageView_border_width = 9986;
    }
}
