/*
 * Maps names to fixed int values, grouped into static nested classes named after kinds such as
 * layout, string, id, color and attr, so callers write a qualified name like R2.id.btn_login
 * instead of a bare number. Nothing here has methods, mutable state or a required call order:
 * every member is a public static final int set by a constant expression, whether written in
 * decimal (4517) or hexadecimal (0x1364, which is 4964). Because these are compile-time constants,
 * javac copies each value into every class that reads it, so a changed value only reaches callers
 * that are recompiled. Across the nested classes shown, the numeric ranges do not overlap: anim
 * starts at 1 and styleable reaches 0x2c03, which is 11267.
 */
package com.lannevan.cf_hospitalapp;

// Holds the nested styleable class, which defines integer constants for style attribute resource identifiers.
public final class R2 {
    /**
     * Entries are named as a group, an underscore, then an attribute part, as in
     * ActionBar_background, and each group's entries carry neighbouring numbers. The decimal
     * entries run from 9648 to 9986 and the hexadecimal ones from 0x2ac1 (10945) to 0x2c03
     * (11267). Both sets close at the brace after the last zxing entry, so all of them are members
     * of R2.styleable despite the change of indentation partway down.
     */
    public static final class styleable {
        /**
         * Declared ahead of the ActionBar_ entries yet valued 9677, one past
         * ActionBar_titleTextStyle at 9676, so text order and numeric order differ here; look a
         * value up by its full name, never by counting lines from a neighbour.
         */
        public static final int ActionBarLayout_android_layout_gravity = 9677;
        /**
         * The ActionBar_ group holds 29 entries, 9648 through 9676, whose values rise in the same
         * order as the text, so within this group ActionBar_elevation (9660) is
         * ActionBar_background (9648) plus its offset of 12 lines; that arithmetic does not carry
         * over to groups whose values are not in text order.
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
         * The single ActionMenuItemView entry takes 9678, directly after ActionBarLayout's 9677,
         * which shows values following group after group even where the groups' text order
         * differs.
         */
        public static final int ActionMenuItemView_android_minWidth = 9678;
        /**
         * ActionMode_ holds six entries, 9679 to 9684, in text order; its attribute parts repeat
         * names used by ActionBar_ (background, height, titleTextStyle) but each group has its own
         * field and value, for example ActionBar_height is 9661 while ActionMode_height is 9682.
         */
        public static final int ActionMode_background = 9679;
        public static final int ActionMode_backgroundSplit = 9680;
        public static final int ActionMode_closeItemLayout = 9681;
        public static final int ActionMode_height = 9682;
        public static final int ActionMode_subtitleTextStyle = 9683;
        public static final int ActionMode_titleTextStyle = 9684;
        /**
         * Two ActivityChooserView entries, 9685 and 9686, continue the count directly from
         * ActionMode_titleTextStyle at 9684.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 9685;
        public static final int ActivityChooserView_initialActivityCount = 9686;
        /**
         * In the groups shown, entries whose attribute part starts with android_ take the lowest
         * numbers of their group: AlertDialog_android_layout is 9687 and the remaining
         * AlertDialog_ entries count on from buttonIconDimen at 9688 to singleChoiceItemLayout at
         * 9694.
         */
        public static final int AlertDialog_android_layout = 9687;
        public static final int AlertDialog_buttonIconDimen = 9688;
        public static final int AlertDialog_buttonPanelSideLayout = 9689;
        public static final int AlertDialog_listItemLayout = 9690;
        public static final int AlertDialog_listLayout = 9691;
        public static final int AlertDialog_multiChoiceItemLayout = 9692;
        public static final int AlertDialog_showTitle = 9693;
        public static final int AlertDialog_singleChoiceItemLayout = 9694;
        /**
         * The six AnimatedStateListDrawableCompat values are not in text order: dither 9695,
         * visible 9696, variablePadding 9697, constantSize 9698, enterFadeDuration 9699,
         * exitFadeDuration 9700. Code that derives one of these from another by adding an offset
         * would land on the wrong field, so refer to each by name.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 9698;
        public static final int AnimatedStateListDrawableCompat_android_dither = 9695;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 9699;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 9700;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 9697;
        public static final int AnimatedStateListDrawableCompat_android_visible = 9696;
        /**
         * In the Item group android_id holds 9701 though declared second, and android_drawable
         * holds 9702.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 9702;
        public static final int AnimatedStateListDrawableItem_android_id = 9701;
        /**
         * Transition values run drawable 9703, toId 9704, fromId 9705, reversible 9706, so toId is
         * numerically below fromId even though it follows it in the text.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 9703;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 9705;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 9706;
        public static final int AnimatedStateListDrawableTransition_android_toId = 9704;
        /**
         * The three android_ entries come first in value, background 9707, touchscreenBlocksFocus
         * 9708 and keyboardNavigationCluster 9709, though touchscreenBlocksFocus is declared last
         * of them; elevation then continues at 9710.
         */
        public static final int AppBarLayout_android_background = 9707;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 9709;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 9708;
        public static final int AppBarLayout_elevation = 9710;
        public static final int AppBarLayout_expanded = 9711;
        public static final int AppBarLayout_liftOnScroll = 9712;
        /**
         * AppBarLayoutStates sits between AppBarLayout_liftOnScroll (9712) and
         * AppBarLayout_Layout_layout_scrollFlags (9717) both in the text and in value, taking 9713
         * to 9716, so here text order and value order agree.
         */
        public static final int AppBarLayoutStates_state_collapsed = 9713;
        public static final int AppBarLayoutStates_state_collapsible = 9714;
        public static final int AppBarLayoutStates_state_liftable = 9715;
        public static final int AppBarLayoutStates_state_lifted = 9716;
        /**
         * AppBarLayout_Layout is its own group, 9717 and 9718, separate from AppBarLayout_ at 9707
         * to 9712; the group part of a name is therefore not always the text before the first
         * underscore, which matters to any code that splits these names.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 9717;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 9718;
        /**
         * AppCompatImageView runs android_src 9719, srcCompat 9720, tint 9721 and tintMode 9722,
         * with the android_ entry again lowest.
         */
        public static final int AppCompatImageView_android_src = 9719;
        public static final int AppCompatImageView_srcCompat = 9720;
        public static final int AppCompatImageView_tint = 9721;
        public static final int AppCompatImageView_tintMode = 9722;
        /**
         * AppCompatSeekBar runs android_thumb 9723 then tickMark 9724, tickMarkTint 9725 and
         * tickMarkTintMode 9726.
         */
        public static final int AppCompatSeekBar_android_thumb = 9723;
        public static final int AppCompatSeekBar_tickMark = 9724;
        public static final int AppCompatSeekBar_tickMarkTint = 9725;
        public static final int AppCompatSeekBar_tickMarkTintMode = 9726;
        /**
         * All seven AppCompatTextHelper entries are android_ ones and their values follow neither
         * text nor direction order: textAppearance, declared last, is 9727, then drawableTop 9728,
         * Bottom 9729, Left 9730, Right 9731, Start 9732 and End 9733.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 9729;
        public static final int AppCompatTextHelper_android_drawableEnd = 9733;
        public static final int AppCompatTextHelper_android_drawableLeft = 9730;
        public static final int AppCompatTextHelper_android_drawableRight = 9731;
        public static final int AppCompatTextHelper_android_drawableStart = 9732;
        public static final int AppCompatTextHelper_android_drawableTop = 9728;
        public static final int AppCompatTextHelper_android_textAppearance = 9727;
        /**
         * AppCompatTextView holds 21 entries, from android_textAppearance at 9734 to textLocale at
         * 9754; its textAppearance entry is a different field from
         * AppCompatTextHelper_android_textAppearance (9727), so the group prefix must be matched
         * exactly.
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
         * The text of this group begins at actionBarDivider with 9757, but the group itself starts
         * two lower: android_windowIsFloating holds 9755 and android_windowAnimationStyle holds
         * 9756, both declared further down among the a-names. The group spans 9755 to
         * windowNoTitle at 9881, which is 127 entries.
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
         * These two android_ entries hold the group's lowest values, and windowIsFloating,
         * declared second, is the smaller of the pair at 9755.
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
        /**
         * AppCompatTheme_colorAccent (9805) shares its last part with attr.colorAccent (247) and
         * color.colorAccent (1338); the three are separate fields in separate nested classes with
         * unrelated values, so the qualifier alone decides which one a caller gets.
         */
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
        /**
         * ArcMotion's three entries, 9882 to 9884, follow directly on AppCompatTheme_windowNoTitle
         * at 9881.
         */
        public static final int ArcMotion_maximumAngle = 9882;
        public static final int ArcMotion_minimumHorizontalAngle = 9883;
        public static final int ArcMotion_minimumVerticalAngle = 9884;
        /**
         * The attribute part resize_mode itself contains an underscore, so splitting at the last
         * underscore would give the wrong group; attr.resize_mode, a different field in another
         * class, holds 793.
         */
        public static final int AspectRatioFrameLayout_resize_mode = 9885;
        /**
         * BallPulseFooter runs 9886 to 9888 in text order.
         */
        public static final int BallPulseFooter_srlAnimatingColor = 9886;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 9887;
        public static final int BallPulseFooter_srlNormalColor = 9888;
        /**
         * Banner holds 15 entries, 9889 to 9903, in text order; attribute parts like
         * banner_default_image also contain underscores, and the field of the same name in attr
         * holds 138.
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
        /**
         * BezierRadarHeader_srlAccentColor is 9904; SmartRefreshLayout_srlAccentColor further down
         * is 0x2acb (10955) and attr.srlAccentColor is 870, three distinct values for the same
         * attribute part.
         */
        public static final int BezierRadarHeader_srlAccentColor = 9904;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 9905;
        public static final int BezierRadarHeader_srlPrimaryColor = 9906;
        /**
         * BottomAppBar runs from backgroundTint at 9907 to hideOnScroll at 9912.
         */
        public static final int BottomAppBar_backgroundTint = 9907;
        public static final int BottomAppBar_fabAlignmentMode = 9908;
        public static final int BottomAppBar_fabCradleMargin = 9909;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 9910;
        public static final int BottomAppBar_fabCradleVerticalOffset = 9911;
        public static final int BottomAppBar_hideOnScroll = 9912;
        /**
         * BottomNavigationView_elevation (9913) is distinct from AppBarLayout_elevation (9710) and
         * ActionBar_elevation (9660); each group has its own entry for a shared attribute part.
         */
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
         * BottomSheetBehavior_Layout runs 9923 to 9926; as with AppBarLayout_Layout, the group
         * part ends in _Layout.
         */
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 9923;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 9924;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 9925;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 9926;
        /**
         * ButtonBarLayout has one entry, 9927.
         */
        public static final int ButtonBarLayout_allowStacking = 9927;
        /**
         * CardView's two android_ entries come first but in reverse text order: minWidth is 9928
         * and minHeight, declared before it, is 9929; cardBackgroundColor continues at 9930.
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
        /**
         * ChangeBounds_resizeClip (9941) and the two ChangeTransform entries (9942, 9943) are
         * separate groups with consecutive values.
         */
        public static final int ChangeBounds_resizeClip = 9941;
        public static final int ChangeTransform_reparent = 9942;
        public static final int ChangeTransform_reparentWithOverlay = 9943;
        /**
         * Chip's android_ entries take 9944 to 9948 in an order unlike the text: textAppearance
         * 9944, ellipsize 9945, maxWidth 9946, text 9947, and checkable, declared first, 9948. The
         * other Chip_ entries run from checkedIcon at 9949 to textStartPadding at 9977, 34 entries
         * in all.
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
         * ChipGroup runs 9978 to 9983, a group separate from Chip_ even though its name begins
         * with Chip.
         */
        public static final int ChipGroup_checkedChip = 9978;
        public static final int ChipGroup_chipSpacing = 9979;
        public static final int ChipGroup_chipSpacingHorizontal = 9980;
        public static final int ChipGroup_chipSpacingVertical = 9981;
        public static final int ChipGroup_singleLine = 9982;
        public static final int ChipGroup_singleSelection = 9983;
        /**
         * CircleImageView holds 9984 to 9986; 9986 is the highest decimal value in this class, and
         * the entries after it are written in hexadecimal.
         */
        public static final int CircleImageView_border_color = 9984;
        public static final int CircleImageView_border_overlay = 9985;
        public static final int CircleImageView_border_width = 9986;
    /**
     * From here values are written in hexadecimal: 0x2ac1 is 2·4096 + 10·256 + 12·16 + 1 = 10945.
     * The blank lines and shallower indentation change nothing in meaning; these remain members of
     * R2.styleable until the closing brace after the last zxing entry.
     */
    public static final int SlidingTabLayout_tl_tab_width=0x2ac1;

    public static final int SlidingTabLayout_tl_textAllCaps=0x2ac2;

    public static final int SlidingTabLayout_tl_textBold=0x2ac3;

    public static final int SlidingTabLayout_tl_textSelectColor=0x2ac4;

    public static final int SlidingTabLayout_tl_textSelectSize=0x2ac5;

    public static final int SlidingTabLayout_tl_textUnSelectColor=0x2ac6;

    public static final int SlidingTabLayout_tl_textUnSelectSize=0x2ac7;

    /**
     * SlidingTabLayout_tl_underline_color is 0x2ac8 (10952); the group ends two lines on at
     * tl_underline_height, 0x2aca (10954).
     */
    public static final int SlidingTabLayout_tl_underline_color=0x2ac8;

    public static final int SlidingTabLayout_tl_underline_gravity=0x2ac9;

    public static final int SlidingTabLayout_tl_underline_height=0x2aca;

    /**
     * The two SmartRefreshLayout_Layout entries are declared first but hold 0x2aee (10990) and
     * 0x2aef (10991), above all the SmartRefreshLayout_srl entries, which run from 0x2acb (10955)
     * at srlAccentColor to 0x2aed (10989) at srlReboundDuration.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor=0x2aee;

    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle=0x2aef;

    /**
     * 0x2acb is 10955, one past SlidingTabLayout's last value 0x2aca (10954), so the
     * SmartRefreshLayout group continues the count.
     */
    public static final int SmartRefreshLayout_srlAccentColor=0x2acb;

    public static final int SmartRefreshLayout_srlDisableContentWhenLoading=0x2acc;

    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh=0x2acd;

    /**
     * 0x2ace is 10958; this entry's attribute part matches attr.srlDragRate at 875, a different
     * field in a different class.
     */
    public static final int SmartRefreshLayout_srlDragRate=0x2ace;

    public static final int SmartRefreshLayout_srlEnableAutoLoadMore=0x2acf;

    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind=0x2ad0;

    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind=0x2ad1;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished=0x2ad2;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData=0x2ad3;

    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent=0x2ad4;

    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent=0x2ad5;

    public static final int SmartRefreshLayout_srlEnableLoadMore=0x2ad6;

    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull=0x2ad7;

    public static final int SmartRefreshLayout_srlEnableNestedScrolling=0x2ad8;

    public static final int SmartRefreshLayout_srlEnableOverScrollBounce=0x2ad9;

    public static final int SmartRefreshLayout_srlEnableOverScrollDrag=0x2ada;

    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode=0x2adb;

    public static final int SmartRefreshLayout_srlEnablePureScrollMode=0x2adc;

    public static final int SmartRefreshLayout_srlEnableRefresh=0x2add;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded=0x2ade;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed=0x2adf;

    /**
     * 0x2ae0 is 10976; the two ViewId entries, FixedFooterViewId here and FixedHeaderViewId at
     * 0x2ae1, sit next to each other in both text and value.
     */
    public static final int SmartRefreshLayout_srlFixedFooterViewId=0x2ae0;

    public static final int SmartRefreshLayout_srlFixedHeaderViewId=0x2ae1;

    public static final int SmartRefreshLayout_srlFooterHeight=0x2ae2;

    public static final int SmartRefreshLayout_srlFooterInsetStart=0x2ae3;

    public static final int SmartRefreshLayout_srlFooterMaxDragRate=0x2ae4;

    public static final int SmartRefreshLayout_srlFooterTranslationViewId=0x2ae5;

    public static final int SmartRefreshLayout_srlFooterTriggerRate=0x2ae6;

    public static final int SmartRefreshLayout_srlHeaderHeight=0x2ae7;

    public static final int SmartRefreshLayout_srlHeaderInsetStart=0x2ae8;

    public static final int SmartRefreshLayout_srlHeaderMaxDragRate=0x2ae9;

    public static final int SmartRefreshLayout_srlHeaderTranslationViewId=0x2aea;

    public static final int SmartRefreshLayout_srlHeaderTriggerRate=0x2aeb;

    /**
     * 0x2aec is 10988, one below srlReboundDuration's 0x2aed (10989), the highest
     * SmartRefreshLayout_srl value.
     */
    public static final int SmartRefreshLayout_srlPrimaryColor=0x2aec;

    public static final int SmartRefreshLayout_srlReboundDuration=0x2aed;

    /**
     * Snackbar's two entries are 0x2af0 (10992) and 0x2af1 (10993), directly after the
     * SmartRefreshLayout_Layout pair at 10990 and 10991.
     */
    public static final int Snackbar_snackbarButtonStyle=0x2af0;

    public static final int Snackbar_snackbarStyle=0x2af1;

    /**
     * SnackbarLayout is a separate group from Snackbar_; its android_maxWidth takes the lowest
     * value 0x2af2 (10994), then elevation 0x2af3 and maxActionInlineWidth 0x2af4.
     */
    public static final int SnackbarLayout_android_maxWidth=0x2af2;

    public static final int SnackbarLayout_elevation=0x2af3;

    public static final int SnackbarLayout_maxActionInlineWidth=0x2af4;

    /**
     * Spinner_android_dropDownWidth is declared first but holds 0x2af8 (11000); the group starts
     * at android_entries 0x2af5 (10997), then popupBackground 0x2af6, prompt 0x2af7, and the
     * non-android popupTheme last at 0x2af9 (11001).
     */
    public static final int Spinner_android_dropDownWidth=0x2af8;

    public static final int Spinner_android_entries=0x2af5;

    public static final int Spinner_android_popupBackground=0x2af6;

    public static final int Spinner_android_prompt=0x2af7;

    public static final int Spinner_popupTheme=0x2af9;

    /**
     * Declared first yet holding 0x2afd; numerically the order is dither 0x2afa, visible 0x2afb,
     * variablePadding 0x2afc, constantSize 0x2afd, enterFadeDuration 0x2afe, exitFadeDuration
     * 0x2aff. That matches the AnimatedStateListDrawableCompat order, and for these six pairs
     * alone each value here is 1307 above its counterpart, for example 0x2afa is 11002 and 11002 −
     * 9695 = 1307.
     */
    public static final int StateListDrawable_android_constantSize=0x2afd;

    public static final int StateListDrawable_android_dither=0x2afa;

    public static final int StateListDrawable_android_enterFadeDuration=0x2afe;

    public static final int StateListDrawable_android_exitFadeDuration=0x2aff;

    public static final int StateListDrawable_android_variablePadding=0x2afc;

    public static final int StateListDrawable_android_visible=0x2afb;

    /**
     * 0x2b00 is 43·256 = 11008, one past StateListDrawable_android_exitFadeDuration at 0x2aff
     * (11007).
     */
    public static final int StateListDrawableItem_android_drawable=0x2b00;

    /**
     * StickLayout (0x2b01) and StickLayout_Layout (0x2b02) are two groups with one entry each;
     * their attribute parts match attr.wkp_canScrollToEndViewTop (1182) and attr.wkp_stick (1183).
     */
    public static final int StickLayout_wkp_canScrollToEndViewTop=0x2b01;

    public static final int StickLayout_Layout_wkp_stick=0x2b02;

    /**
     * StoreHouseHeader runs 0x2b03 to 0x2b06 in text order.
     */
    public static final int StoreHouseHeader_shhDropHeight=0x2b03;

    public static final int StoreHouseHeader_shhEnableFadeAnimation=0x2b04;

    public static final int StoreHouseHeader_shhLineWidth=0x2b05;

    public static final int StoreHouseHeader_shhText=0x2b06;

    /**
     * SuperPlayerTCPointSeekBar runs 0x2b07 (11015) to 0x2b0c (11020) in text order.
     */
    public static final int SuperPlayerTCPointSeekBar_psb_backgroundColor=0x2b07;

    public static final int SuperPlayerTCPointSeekBar_psb_max=0x2b08;

    public static final int SuperPlayerTCPointSeekBar_psb_progress=0x2b09;

    public static final int SuperPlayerTCPointSeekBar_psb_progressColor=0x2b0a;

    public static final int SuperPlayerTCPointSeekBar_psb_progressHeight=0x2b0b;

    public static final int SuperPlayerTCPointSeekBar_psb_thumbBackground=0x2b0c;

    /**
     * SwipeMenuLayout runs 0x2b0d to 0x2b0f; the attribute part contentViewId matches
     * attr.contentViewId at 276.
     */
    public static final int SwipeMenuLayout_contentViewId=0x2b0d;

    public static final int SwipeMenuLayout_leftViewId=0x2b0e;

    public static final int SwipeMenuLayout_rightViewId=0x2b0f;

    /**
     * textOff is declared first but holds 0x2b11 (11025), one above textOn at 0x2b10 (11024), so
     * the pair is reversed in value.
     */
    public static final int SwitchCompat_android_textOff=0x2b11;

    public static final int SwitchCompat_android_textOn=0x2b10;

    public static final int SwitchCompat_android_thumb=0x2b12;

    public static final int SwitchCompat_showText=0x2b13;

    public static final int SwitchCompat_splitTrack=0x2b14;

    public static final int SwitchCompat_switchMinWidth=0x2b15;

    public static final int SwitchCompat_switchPadding=0x2b16;

    public static final int SwitchCompat_switchTextAppearance=0x2b17;

    public static final int SwitchCompat_thumbTextPadding=0x2b18;

    public static final int SwitchCompat_thumbTint=0x2b19;

    public static final int SwitchCompat_thumbTintMode=0x2b1a;

    public static final int SwitchCompat_track=0x2b1b;

    public static final int SwitchCompat_trackTint=0x2b1c;

    public static final int SwitchCompat_trackTintMode=0x2b1d;

    /**
     * TRTCCallingRoundCornerImageView runs 0x2b1e (11038) to 0x2b22 (11042); its attribute parts
     * match attr fields such as right_bottom_radius at 799.
     */
    public static final int TRTCCallingRoundCornerImageView_left_bottom_radius=0x2b1e;

    public static final int TRTCCallingRoundCornerImageView_left_top_radius=0x2b1f;

    public static final int TRTCCallingRoundCornerImageView_radius=0x2b20;

    public static final int TRTCCallingRoundCornerImageView_right_bottom_radius=0x2b21;

    public static final int TRTCCallingRoundCornerImageView_right_top_radius=0x2b22;

    /**
     * TabItem's three entries, 0x2b23 to 0x2b25, are all android_ ones, in text order.
     */
    public static final int TabItem_android_icon=0x2b23;

    public static final int TabItem_android_layout=0x2b24;

    public static final int TabItem_android_text=0x2b25;

    /**
     * TabLayout holds 25 entries, 0x2b26 (11046) to 0x2b3e (11070), in text order; a separate
     * TabItem group precedes it.
     */
    public static final int TabLayout_tabBackground=0x2b26;

    public static final int TabLayout_tabContentStart=0x2b27;

    public static final int TabLayout_tabGravity=0x2b28;

    public static final int TabLayout_tabIconTint=0x2b29;

    public static final int TabLayout_tabIconTintMode=0x2b2a;

    public static final int TabLayout_tabIndicator=0x2b2b;

    public static final int TabLayout_tabIndicatorAnimationDuration=0x2b2c;

    public static final int TabLayout_tabIndicatorColor=0x2b2d;

    public static final int TabLayout_tabIndicatorFullWidth=0x2b2e;

    public static final int TabLayout_tabIndicatorGravity=0x2b2f;

    public static final int TabLayout_tabIndicatorHeight=0x2b30;

    public static final int TabLayout_tabInlineLabel=0x2b31;

    public static final int TabLayout_tabMaxWidth=0x2b32;

    public static final int TabLayout_tabMinWidth=0x2b33;

    public static final int TabLayout_tabMode=0x2b34;

    public static final int TabLayout_tabPadding=0x2b35;

    public static final int TabLayout_tabPaddingBottom=0x2b36;

    public static final int TabLayout_tabPaddingEnd=0x2b37;

    public static final int TabLayout_tabPaddingStart=0x2b38;

    public static final int TabLayout_tabPaddingTop=0x2b39;

    public static final int TabLayout_tabRippleColor=0x2b3a;

    public static final int TabLayout_tabSelectedTextColor=0x2b3b;

    public static final int TabLayout_tabTextAppearance=0x2b3c;

    public static final int TabLayout_tabTextColor=0x2b3d;

    public static final int TabLayout_tabUnboundedRipple=0x2b3e;

    /**
     * TagFlowLayout runs 0x2b3f to 0x2b42 in text order.
     */
    public static final int TagFlowLayout_is_limit=0x2b3f;

    public static final int TagFlowLayout_limit_line_count=0x2b40;

    public static final int TagFlowLayout_max_select=0x2b41;

    public static final int TagFlowLayout_tag_gravity=0x2b42;

    /**
     * TaurusHeader has one entry, 0x2b43 (11075), one below TextAppearance's lowest value.
     */
    public static final int TaurusHeader_thPrimaryColor=0x2b43;

    /**
     * Declared first but not lowest: TextAppearance starts at android_textSize 0x2b44 (11076),
     * then typeface, textStyle, textColor, textColorHint, textColorLink, the four shadow entries,
     * this fontFamily at 0x2b4e (11086), textFontWeight 0x2b4f, and the non-android entries from
     * 0x2b50.
     */
    public static final int TextAppearance_android_fontFamily=0x2b4e;

    public static final int TextAppearance_android_shadowColor=0x2b4a;

    public static final int TextAppearance_android_shadowDx=0x2b4b;

    public static final int TextAppearance_android_shadowDy=0x2b4c;

    public static final int TextAppearance_android_shadowRadius=0x2b4d;

    public static final int TextAppearance_android_textColor=0x2b47;

    public static final int TextAppearance_android_textColorHint=0x2b48;

    public static final int TextAppearance_android_textColorLink=0x2b49;

    public static final int TextAppearance_android_textFontWeight=0x2b4f;

    /**
     * 0x2b44 is 11076, the lowest value in the TextAppearance group although it is declared ninth.
     */
    public static final int TextAppearance_android_textSize=0x2b44;

    public static final int TextAppearance_android_typeface=0x2b45;

    public static final int TextAppearance_android_textStyle=0x2b46;

    /**
     * TextAppearance_fontFamily (0x2b50, 11088) and TextAppearance_android_fontFamily (0x2b4e,
     * 11086) are different fields two apart; swapping them reads a different entry.
     */
    public static final int TextAppearance_fontFamily=0x2b50;

    public static final int TextAppearance_fontVariationSettings=0x2b51;

    public static final int TextAppearance_textAllCaps=0x2b52;

    public static final int TextAppearance_textLocale=0x2b53;

    /**
     * android_hint is declared first yet holds 0x2b55 (11093), one above android_textColorHint at
     * 0x2b54 (11092), which is the lowest in TextInputLayout.
     */
    public static final int TextInputLayout_android_hint=0x2b55;

    public static final int TextInputLayout_android_textColorHint=0x2b54;

    public static final int TextInputLayout_boxBackgroundColor=0x2b56;

    public static final int TextInputLayout_boxBackgroundMode=0x2b57;

    public static final int TextInputLayout_boxCollapsedPaddingTop=0x2b58;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd=0x2b59;

    public static final int TextInputLayout_boxCornerRadiusBottomStart=0x2b5a;

    public static final int TextInputLayout_boxCornerRadiusTopEnd=0x2b5b;

    public static final int TextInputLayout_boxCornerRadiusTopStart=0x2b5c;

    public static final int TextInputLayout_boxStrokeColor=0x2b5d;

    public static final int TextInputLayout_boxStrokeWidth=0x2b5e;

    /**
     * The counter entries run counterEnabled 0x2b5f, counterMaxLength 0x2b60,
     * counterOverflowTextAppearance 0x2b61, counterTextAppearance 0x2b62; their attribute parts
     * match attr fields 281 to 284.
     */
    public static final int TextInputLayout_counterEnabled=0x2b5f;

    public static final int TextInputLayout_counterMaxLength=0x2b60;

    public static final int TextInputLayout_counterOverflowTextAppearance=0x2b61;

    public static final int TextInputLayout_counterTextAppearance=0x2b62;

    public static final int TextInputLayout_errorEnabled=0x2b63;

    public static final int TextInputLayout_errorTextAppearance=0x2b64;

    public static final int TextInputLayout_helperText=0x2b65;

    public static final int TextInputLayout_helperTextEnabled=0x2b66;

    public static final int TextInputLayout_helperTextTextAppearance=0x2b67;

    public static final int TextInputLayout_hintAnimationEnabled=0x2b68;

    public static final int TextInputLayout_hintEnabled=0x2b69;

    public static final int TextInputLayout_hintTextAppearance=0x2b6a;

    public static final int TextInputLayout_passwordToggleContentDescription=0x2b6b;

    public static final int TextInputLayout_passwordToggleDrawable=0x2b6c;

    public static final int TextInputLayout_passwordToggleEnabled=0x2b6d;

    public static final int TextInputLayout_passwordToggleTint=0x2b6e;

    public static final int TextInputLayout_passwordToggleTintMode=0x2b6f;

    /**
     * ThemeEnforcement runs 0x2b70 (11120) to 0x2b72 with its android_ entry lowest.
     */
    public static final int ThemeEnforcement_android_textAppearance=0x2b70;

    public static final int ThemeEnforcement_enforceMaterialTheme=0x2b71;

    public static final int ThemeEnforcement_enforceTextAppearance=0x2b72;

    /**
     * TimeWheelLayout holds 22 entries, 0x2b73 (11123) to 0x2b88 (11144): the 18 attribute parts
     * of the WheelView group below plus hourLabel, minuteLabel, secondLabel and timeMode.
     */
    public static final int TimeWheelLayout_wheel_atmosphericEnabled=0x2b73;

    public static final int TimeWheelLayout_wheel_curtainColor=0x2b74;

    public static final int TimeWheelLayout_wheel_curtainEnabled=0x2b75;

    public static final int TimeWheelLayout_wheel_curvedEnabled=0x2b76;

    public static final int TimeWheelLayout_wheel_curvedIndicatorSpace=0x2b77;

    public static final int TimeWheelLayout_wheel_curvedMaxAngle=0x2b78;

    public static final int TimeWheelLayout_wheel_cyclicEnabled=0x2b79;

    public static final int TimeWheelLayout_wheel_hourLabel=0x2b7a;

    public static final int TimeWheelLayout_wheel_indicatorColor=0x2b7b;

    public static final int TimeWheelLayout_wheel_indicatorEnabled=0x2b7c;

    public static final int TimeWheelLayout_wheel_indicatorSize=0x2b7d;

    public static final int TimeWheelLayout_wheel_itemSpace=0x2b7e;

    public static final int TimeWheelLayout_wheel_itemTextAlign=0x2b7f;

    public static final int TimeWheelLayout_wheel_itemTextColor=0x2b80;

    public static final int TimeWheelLayout_wheel_itemTextColorSelected=0x2b81;

    public static final int TimeWheelLayout_wheel_itemTextSize=0x2b82;

    public static final int TimeWheelLayout_wheel_maxWidthText=0x2b83;

    public static final int TimeWheelLayout_wheel_minuteLabel=0x2b84;

    public static final int TimeWheelLayout_wheel_sameWidthEnabled=0x2b85;

    public static final int TimeWheelLayout_wheel_secondLabel=0x2b86;

    public static final int TimeWheelLayout_wheel_timeMode=0x2b87;

    public static final int TimeWheelLayout_wheel_visibleItemCount=0x2b88;

    /**
     * TitleBackBarView runs 0x2b89 to 0x2b8e in text order.
     */
    public static final int TitleBackBarView_mTitleBackgroundColor=0x2b89;

    public static final int TitleBackBarView_mTitleBarColor=0x2b8a;

    public static final int TitleBackBarView_mTitleBarSize=0x2b8b;

    public static final int TitleBackBarView_mTitleBarText=0x2b8c;

    public static final int TitleBackBarView_mTitleLeft=0x2b8d;

    public static final int TitleBackBarView_mTitleRight=0x2b8e;

    /**
     * Toolbar holds 30 entries, from android_gravity 0x2b8f (11151) to titleTextColor 0x2bac
     * (11180), with its two android_ entries first.
     */
    public static final int Toolbar_android_gravity=0x2b8f;

    public static final int Toolbar_android_minHeight=0x2b90;

    public static final int Toolbar_buttonGravity=0x2b91;

    public static final int Toolbar_collapseContentDescription=0x2b92;

    public static final int Toolbar_collapseIcon=0x2b93;

    public static final int Toolbar_contentInsetEnd=0x2b94;

    public static final int Toolbar_contentInsetEndWithActions=0x2b95;

    public static final int Toolbar_contentInsetLeft=0x2b96;

    public static final int Toolbar_contentInsetRight=0x2b97;

    public static final int Toolbar_contentInsetStart=0x2b98;

    public static final int Toolbar_contentInsetStartWithNavigation=0x2b99;

    public static final int Toolbar_logo=0x2b9a;

    public static final int Toolbar_logoDescription=0x2b9b;

    public static final int Toolbar_maxButtonHeight=0x2b9c;

    public static final int Toolbar_menu=0x2b9d;

    public static final int Toolbar_navigationContentDescription=0x2b9e;

    public static final int Toolbar_navigationIcon=0x2b9f;

    public static final int Toolbar_popupTheme=0x2ba0;

    public static final int Toolbar_subtitle=0x2ba1;

    public static final int Toolbar_subtitleTextAppearance=0x2ba2;

    public static final int Toolbar_subtitleTextColor=0x2ba3;

    public static final int Toolbar_title=0x2ba4;

    public static final int Toolbar_titleMargin=0x2ba5;

    public static final int Toolbar_titleMarginBottom=0x2ba6;

    public static final int Toolbar_titleMarginEnd=0x2ba7;

    public static final int Toolbar_titleMarginStart=0x2ba8;

    public static final int Toolbar_titleMarginTop=0x2ba9;

    public static final int Toolbar_titleMargins=0x2baa;

    public static final int Toolbar_titleTextAppearance=0x2bab;

    public static final int Toolbar_titleTextColor=0x2bac;

    /**
     * android_interpolator is declared before android_duration and is lower (0x2bad, 11181 against
     * 0x2bae, 11182), while the non-android pair runs duration 0x2baf then interpolator 0x2bb0;
     * neither pair follows alphabetical order.
     */
    public static final int Transition_android_interpolator=0x2bad;

    public static final int Transition_android_duration=0x2bae;

    public static final int Transition_duration=0x2baf;

    public static final int Transition_interpolator=0x2bb0;

    public static final int Transition_matchOrder=0x2bb1;

    public static final int Transition_startDelay=0x2bb2;

    /**
     * TransitionManager (0x2bb3 to 0x2bb5), TransitionSet (0x2bb6) and TransitionTarget (0x2bb7 to
     * 0x2bbc) are separate groups despite the shared prefix.
     */
    public static final int TransitionManager_fromScene=0x2bb3;

    public static final int TransitionManager_toScene=0x2bb4;

    public static final int TransitionManager_transition=0x2bb5;

    public static final int TransitionSet_transitionOrdering=0x2bb6;

    public static final int TransitionTarget_excludeClass=0x2bb7;

    public static final int TransitionTarget_excludeId=0x2bb8;

    public static final int TransitionTarget_excludeName=0x2bb9;

    public static final int TransitionTarget_targetClass=0x2bba;

    public static final int TransitionTarget_targetId=0x2bbb;

    public static final int TransitionTarget_targetName=0x2bbc;

    /**
     * TwoLevelHeader runs 0x2bbd to 0x2bc2; srlFloorRage, srlMaxRage and srlRefreshRage match attr
     * fields 907, 918 and 922.
     */
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel=0x2bbd;

    public static final int TwoLevelHeader_srlEnableTwoLevel=0x2bbe;

    public static final int TwoLevelHeader_srlFloorDuration=0x2bbf;

    public static final int TwoLevelHeader_srlFloorRage=0x2bc0;

    public static final int TwoLevelHeader_srlMaxRage=0x2bc1;

    public static final int TwoLevelHeader_srlRefreshRage=0x2bc2;

    /**
     * android_theme (0x2bc3, 11203) precedes android_focusable (0x2bc4) in both text and value, so
     * this pair is not alphabetical either; View_theme at 0x2bc7 is a different field from
     * View_android_theme.
     */
    public static final int View_android_theme=0x2bc3;

    public static final int View_android_focusable=0x2bc4;

    public static final int View_paddingEnd=0x2bc5;

    public static final int View_paddingStart=0x2bc6;

    public static final int View_theme=0x2bc7;

    /**
     * ViewBackgroundHelper runs 0x2bc8 to 0x2bca with android_background first.
     */
    public static final int ViewBackgroundHelper_android_background=0x2bc8;

    public static final int ViewBackgroundHelper_backgroundTint=0x2bc9;

    public static final int ViewBackgroundHelper_backgroundTintMode=0x2bca;

    /**
     * ViewStubCompat runs android_id 0x2bcb (11211), android_layout 0x2bcc, android_inflatedId
     * 0x2bcd, following the text rather than alphabetical order.
     */
    public static final int ViewStubCompat_android_id=0x2bcb;

    public static final int ViewStubCompat_android_layout=0x2bcc;

    public static final int ViewStubCompat_android_inflatedId=0x2bcd;

    /**
     * VisibilityTransition has one entry, 0x2bce (11214).
     */
    public static final int VisibilityTransition_transitionVisibilityMode=0x2bce;

    /**
     * WaveSwipeHeader runs 0x2bcf to 0x2bd2; its attribute parts match attr fields 1185 to 1188.
     */
    public static final int WaveSwipeHeader_wshAccentColor=0x2bcf;

    public static final int WaveSwipeHeader_wshPrimaryColor=0x2bd0;

    public static final int WaveSwipeHeader_wshShadowColor=0x2bd1;

    public static final int WaveSwipeHeader_wshShadowRadius=0x2bd2;

    /**
     * WheelView holds 18 entries, 0x2bd3 (11219) to 0x2be4 (11236); each attribute part also
     * appears in TimeWheelLayout with a different value, for example wheel_curtainColor is 0x2bd4
     * here and 0x2b74 there.
     */
    public static final int WheelView_wheel_atmosphericEnabled=0x2bd3;

    public static final int WheelView_wheel_curtainColor=0x2bd4;

    public static final int WheelView_wheel_curtainEnabled=0x2bd5;

    public static final int WheelView_wheel_curvedEnabled=0x2bd6;

    public static final int WheelView_wheel_curvedIndicatorSpace=0x2bd7;

    public static final int WheelView_wheel_curvedMaxAngle=0x2bd8;

    public static final int WheelView_wheel_cyclicEnabled=0x2bd9;

    public static final int WheelView_wheel_indicatorColor=0x2bda;

    public static final int WheelView_wheel_indicatorEnabled=0x2bdb;

    public static final int WheelView_wheel_indicatorSize=0x2bdc;

    public static final int WheelView_wheel_itemSpace=0x2bdd;

    public static final int WheelView_wheel_itemTextAlign=0x2bde;

    public static final int WheelView_wheel_itemTextColor=0x2bdf;

    public static final int WheelView_wheel_itemTextColorSelected=0x2be0;

    public static final int WheelView_wheel_itemTextSize=0x2be1;

    public static final int WheelView_wheel_maxWidthText=0x2be2;

    public static final int WheelView_wheel_sameWidthEnabled=0x2be3;

    public static final int WheelView_wheel_visibleItemCount=0x2be4;

    /**
     * Group names starting with a lowercase letter follow all the uppercase ones;
     * calendar_cell_state runs 0x2be5 (11237) to 0x2beb (11243).
     */
    public static final int calendar_cell_state_current_month=0x2be5;

    public static final int calendar_cell_state_highlighted=0x2be6;

    public static final int calendar_cell_state_range_first=0x2be7;

    public static final int calendar_cell_state_range_last=0x2be8;

    public static final int calendar_cell_state_range_middle=0x2be9;

    public static final int calendar_cell_state_selectable=0x2bea;

    public static final int calendar_cell_state_today=0x2beb;

    /**
     * The group part is download and the attribute part is download_bg_line_color, so the word
     * repeats in the field name; the group runs 0x2bec to 0x2bf1.
     */
    public static final int download_download_bg_line_color=0x2bec;

    public static final int download_download_bg_line_width=0x2bed;

    public static final int download_download_line_color=0x2bee;

    public static final int download_download_line_width=0x2bef;

    public static final int download_download_text_color=0x2bf0;

    public static final int download_download_text_size=0x2bf1;

    /**
     * pickerview runs 0x2bf2 to 0x2bf6, again with the group name repeated at the start of each
     * attribute part.
     */
    public static final int pickerview_pickerview_dividerColor=0x2bf2;

    public static final int pickerview_pickerview_gravity=0x2bf3;

    public static final int pickerview_pickerview_textColorCenter=0x2bf4;

    public static final int pickerview_pickerview_textColorOut=0x2bf5;

    public static final int pickerview_pickerview_textSize=0x2bf6;

    /**
     * play runs 0x2bf7 to 0x2bfa with the same doubled naming pattern.
     */
    public static final int play_play_bg_line_color=0x2bf7;

    public static final int play_play_bg_line_width=0x2bf8;

    public static final int play_play_line_color=0x2bf9;

    public static final int play_play_line_width=0x2bfa;

    /**
     * zxing_camera_preview runs 0x2bfb to 0x2bfe; its attribute part zxing_framing_rect_height
     * matches attr.zxing_framing_rect_height at 1191.
     */
    public static final int zxing_camera_preview_zxing_framing_rect_height=0x2bfb;

    public static final int zxing_camera_preview_zxing_framing_rect_width=0x2bfc;

    public static final int zxing_camera_preview_zxing_preview_scaling_strategy=0x2bfd;

    public static final int zxing_camera_preview_zxing_use_texture_view=0x2bfe;

    /**
     * zxing_finder runs 0x2bff (11263) to 0x2c02 (11266).
     */
    public static final int zxing_finder_zxing_possible_result_points=0x2bff;

    public static final int zxing_finder_zxing_result_view=0x2c00;

    public static final int zxing_finder_zxing_viewfinder_laser=0x2c01;

    public static final int zxing_finder_zxing_viewfinder_mask=0x2c02;

    /**
     * 0x2c03 is 11264 + 3 = 11267, the highest value in the file; attr.zxing_scanner_layout, the
     * matching attribute field, holds 1196.
     */
    public static final int zxing_view_zxing_scanner_layout=0x2c03;

    }
    /**
     * Style values fall in two runs written in two notations: hexadecimal 0x2329 to 0x233c, which
     * is 9001 to 9020, and decimal 9331 to 9636. Names that extend another name are separate
     * fields with their own values, for example Theme_AppCompat_Light is 9424 and
     * Theme_AppCompat_Light_Dialog is 9426.
     */
    public static final class style {
    /**
     * 0x2329 is 35·256 + 41 = 9001, one past the last string constant, zxing_msg_default_status at
     * 9000.
     */
    public static final int ACPLDialog=0x2329;

    public static final int ActionSheet=0x232a;

    public static final int ActionSheetAnimation=0x232b;

    public static final int ActionSheetDialogAnimation=0x232c;

    public static final int ActionSheetDialogStyle=0x232d;

    public static final int ActivityTranslucent=0x232e;

    public static final int AlertActivity_AlertStyle=0x232f;

    /**
     * 0x2330 is 9008; this field shares its leading text with the styleable AlertDialog_ entries
     * but belongs to style, and its value is unrelated to styleable.AlertDialog_android_layout at
     * 9687.
     */
    public static final int AlertDialog_AppCompat=0x2330;

    public static final int AlertDialog_AppCompat_Light=0x2331;

    public static final int AlertDialogCustom=0x2332;

    public static final int AlertDialogStyle=0x2333;

    public static final int AnimBottom=0x2334;

    public static final int AnimFade=0x2335;

    public static final int AnimFade2=0x2336;

    public static final int AnimHead=0x2337;

    public static final int AnimTop=0x2338;

    public static final int AnimTop2=0x2339;

    /**
     * Anim_style (0x233a, 9018) follows AnimTop2 (0x2339, 9017); the underscore form and the
     * run-together AnimTop/AnimFade names are distinct fields.
     */
    public static final int Anim_style=0x233a;

    public static final int Anim_style2=0x233b;

    /**
     * 0x233c is 8960 + 60 = 9020, the last hexadecimal value in this class.
     */
    public static final int Animation_AppCompat_Dialog=0x233c;

        /**
         * Values switch back to decimal and resume at 9331; the indentation changes but these are
         * still members of R2.style until its closing brace.
         */
        public static final int TextAppearance_AppCompat_Display1 = 9331;
        public static final int TextAppearance_AppCompat_Display2 = 9332;
        public static final int TextAppearance_AppCompat_Display3 = 9333;
        public static final int TextAppearance_AppCompat_Display4 = 9334;
        public static final int TextAppearance_AppCompat_Headline = 9335;
        public static final int TextAppearance_AppCompat_Inverse = 9336;
        public static final int TextAppearance_AppCompat_Large = 9337;
        public static final int TextAppearance_AppCompat_Large_Inverse = 9338;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 9339;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 9340;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 9341;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 9342;
        public static final int TextAppearance_AppCompat_Medium = 9343;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 9344;
        public static final int TextAppearance_AppCompat_Menu = 9345;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 9346;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 9347;
        public static final int TextAppearance_AppCompat_Small = 9348;
        public static final int TextAppearance_AppCompat_Small_Inverse = 9349;
        public static final int TextAppearance_AppCompat_Subhead = 9350;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 9351;
        public static final int TextAppearance_AppCompat_Title = 9352;
        public static final int TextAppearance_AppCompat_Title_Inverse = 9353;
        public static final int TextAppearance_AppCompat_Tooltip = 9354;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 9355;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 9356;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 9357;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 9358;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 9359;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 9360;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 9361;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 9362;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 9363;
        public static final int TextAppearance_AppCompat_Widget_Button = 9364;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 9365;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 9366;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 9367;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 9368;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 9369;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 9370;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 9371;
        public static final int TextAppearance_AppCompat_Widget_Switch = 9372;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 9373;
        /**
         * R2.style.TextAppearance_ fields such as this one (9374) and R2.styleable.TextAppearance_
         * fields such as TextAppearance_textAllCaps (0x2b52) share leading text but live in
         * different classes; the qualifier picks which one a caller reads.
         */
        public static final int TextAppearance_Compat_Notification = 9374;
        public static final int TextAppearance_Compat_Notification_Info = 9375;
        public static final int TextAppearance_Compat_Notification_Info_Media = 9376;
        public static final int TextAppearance_Compat_Notification_Line2 = 9377;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 9378;
        public static final int TextAppearance_Compat_Notification_Media = 9379;
        public static final int TextAppearance_Compat_Notification_Time = 9380;
        public static final int TextAppearance_Compat_Notification_Time_Media = 9381;
        public static final int TextAppearance_Compat_Notification_Title = 9382;
        public static final int TextAppearance_Compat_Notification_Title_Media = 9383;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 9384;
        public static final int TextAppearance_Design_Counter = 9385;
        public static final int TextAppearance_Design_Counter_Overflow = 9386;
        public static final int TextAppearance_Design_Error = 9387;
        public static final int TextAppearance_Design_HelperText = 9388;
        public static final int TextAppearance_Design_Hint = 9389;
        public static final int TextAppearance_Design_Snackbar_Message = 9390;
        public static final int TextAppearance_Design_Tab = 9391;
        public static final int TextAppearance_MaterialComponents_Body1 = 9392;
        public static final int TextAppearance_MaterialComponents_Body2 = 9393;
        public static final int TextAppearance_MaterialComponents_Button = 9394;
        public static final int TextAppearance_MaterialComponents_Caption = 9395;
        public static final int TextAppearance_MaterialComponents_Chip = 9396;
        public static final int TextAppearance_MaterialComponents_Headline1 = 9397;
        public static final int TextAppearance_MaterialComponents_Headline2 = 9398;
        public static final int TextAppearance_MaterialComponents_Headline3 = 9399;
        public static final int TextAppearance_MaterialComponents_Headline4 = 9400;
        public static final int TextAppearance_MaterialComponents_Headline5 = 9401;
        public static final int TextAppearance_MaterialComponents_Headline6 = 9402;
        public static final int TextAppearance_MaterialComponents_Overline = 9403;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 9404;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 9405;
        public static final int TextAppearance_MaterialComponents_Tab = 9406;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 9407;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 9408;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 9409;
        /**
         * Theme_AppCompat is 9410; each longer name beginning with it below is a separate field,
         * not a derived value.
         */
        public static final int Theme_AppCompat = 9410;
        public static final int Theme_AppCompat_CompactMenu = 9411;
        public static final int Theme_AppCompat_DayNight = 9412;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 9413;
        public static final int Theme_AppCompat_DayNight_Dialog = 9414;
        /**
         * Declared right after Theme_AppCompat_DayNight_Dialog (9414) yet valued 9417, above
         * Dialog_Alert (9415) and Dialog_MinWidth (9416), which follow it in the text.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 9417;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 9415;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 9416;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 9418;
        public static final int Theme_AppCompat_Dialog = 9419;
        /**
         * The same pattern: DialogWhenLarge is 9422 while Dialog_Alert and Dialog_MinWidth,
         * declared after it, are 9420 and 9421.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 9422;
        public static final int Theme_AppCompat_Dialog_Alert = 9420;
        public static final int Theme_AppCompat_Dialog_MinWidth = 9421;
        public static final int Theme_AppCompat_Empty = 9423;
        public static final int Theme_AppCompat_Light = 9424;
        public static final int Theme_AppCompat_Light_DarkActionBar = 9425;
        public static final int Theme_AppCompat_Light_Dialog = 9426;
        /**
         * Light_DialogWhenLarge is 9429, above Light_Dialog_Alert 9427 and Light_Dialog_MinWidth
         * 9428 declared below it.
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 9429;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 9427;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 9428;
        public static final int Theme_AppCompat_Light_NoActionBar = 9430;
        public static final int Theme_AppCompat_NoActionBar = 9431;
        public static final int Theme_Design = 9432;
        public static final int Theme_Design_BottomSheetDialog = 9433;
        public static final int Theme_Design_Light = 9434;
        public static final int Theme_Design_Light_BottomSheetDialog = 9435;
        public static final int Theme_Design_Light_NoActionBar = 9436;
        public static final int Theme_Design_NoActionBar = 9437;
        public static final int Theme_MaterialComponents = 9438;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 9439;
        public static final int Theme_MaterialComponents_Bridge = 9440;
        public static final int Theme_MaterialComponents_CompactMenu = 9441;
        public static final int Theme_MaterialComponents_Dialog = 9442;
        /**
         * MaterialComponents_DialogWhenLarge is 9445, above Dialog_Alert 9443 and Dialog_MinWidth
         * 9444 that follow it in the text.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 9445;
        public static final int Theme_MaterialComponents_Dialog_Alert = 9443;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 9444;
        public static final int Theme_MaterialComponents_Light = 9446;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 9447;
        public static final int Theme_MaterialComponents_Light_Bridge = 9448;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 9449;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 9450;
        public static final int Theme_MaterialComponents_Light_Dialog = 9451;
        /**
         * Light_DialogWhenLarge here is 9454, above Light_Dialog_Alert 9452 and
         * Light_Dialog_MinWidth 9453.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 9454;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 9452;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 9453;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 9455;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 9456;
        public static final int Theme_MaterialComponents_NoActionBar = 9457;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 9458;
        /**
         * Theme_UMDefault (9459) and Theme_UMDialog (9460) close the Theme_ run.
         */
        public static final int Theme_UMDefault = 9459;
        public static final int Theme_UMDialog = 9460;
        /**
         * ThemeOverlay_ entries follow every Theme_ entry in both text and value, starting at 9461
         * after Theme_UMDialog at 9460.
         */
        public static final int ThemeOverlay_AppCompat = 9461;
        public static final int ThemeOverlay_AppCompat_ActionBar = 9462;
        public static final int ThemeOverlay_AppCompat_Dark = 9463;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 9464;
        public static final int ThemeOverlay_AppCompat_DayNight = 9465;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 9466;
        public static final int ThemeOverlay_AppCompat_Dialog = 9467;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 9468;
        public static final int ThemeOverlay_AppCompat_Light = 9469;
        public static final int ThemeOverlay_MaterialComponents = 9470;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 9471;
        public static final int ThemeOverlay_MaterialComponents_Dark = 9472;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 9473;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 9474;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 9475;
        public static final int ThemeOverlay_MaterialComponents_Light = 9476;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 9477;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 9478;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 9479;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 9480;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 9481;
        /**
         * WheelDefault (9482) sits between the last ThemeOverlay entry (9481) and the first
         * Widget_ entry (9483).
         */
        public static final int WheelDefault = 9482;
        public static final int Widget_AppCompat_ActionBar = 9483;
        public static final int Widget_AppCompat_ActionBar_Solid = 9484;
        public static final int Widget_AppCompat_ActionBar_TabBar = 9485;
        public static final int Widget_AppCompat_ActionBar_TabText = 9486;
        public static final int Widget_AppCompat_ActionBar_TabView = 9487;
        public static final int Widget_AppCompat_ActionButton = 9488;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 9489;
        public static final int Widget_AppCompat_ActionButton_Overflow = 9490;
        public static final int Widget_AppCompat_ActionMode = 9491;
        public static final int Widget_AppCompat_ActivityChooserView = 9492;
        public static final int Widget_AppCompat_AutoCompleteTextView = 9493;
        public static final int Widget_AppCompat_Button = 9494;
        /**
         * ButtonBar is declared before the Button_ entries but valued after them: Button 9494,
         * Button_Borderless 9495 through Button_Small 9499, then ButtonBar 9500 and
         * ButtonBar_AlertDialog 9501.
         */
        public static final int Widget_AppCompat_ButtonBar = 9500;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 9501;
        public static final int Widget_AppCompat_Button_Borderless = 9495;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 9496;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 9497;
        public static final int Widget_AppCompat_Button_Colored = 9498;
        public static final int Widget_AppCompat_Button_Small = 9499;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 9502;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 9503;
        public static final int Widget_AppCompat_CompoundButton_Switch = 9504;
        public static final int Widget_AppCompat_DrawerArrowToggle = 9505;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 9506;
        public static final int Widget_AppCompat_EditText = 9507;
        public static final int Widget_AppCompat_ImageButton = 9508;
        /**
         * The Light_ widget entries run 9509 to 9530, in text order.
         */
        public static final int Widget_AppCompat_Light_ActionBar = 9509;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 9510;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 9511;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 9512;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 9513;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 9514;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 9515;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 9516;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 9517;
        public static final int Widget_AppCompat_Light_ActionButton = 9518;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 9519;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 9520;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 9521;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 9522;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 9523;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 9524;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 9525;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 9526;
        public static final int Widget_AppCompat_Light_PopupMenu = 9527;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 9528;
        public static final int Widget_AppCompat_Light_SearchView = 9529;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 9530;
        public static final int Widget_AppCompat_ListMenuView = 9531;
        public static final int Widget_AppCompat_ListPopupWindow = 9532;
        public static final int Widget_AppCompat_ListView = 9533;
        public static final int Widget_AppCompat_ListView_DropDown = 9534;
        public static final int Widget_AppCompat_ListView_Menu = 9535;
        public static final int Widget_AppCompat_PopupMenu = 9536;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 9537;
        public static final int Widget_AppCompat_PopupWindow = 9538;
        public static final int Widget_AppCompat_ProgressBar = 9539;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 9540;
        public static final int Widget_AppCompat_RatingBar = 9541;
        public static final int Widget_AppCompat_RatingBar_Indicator = 9542;
        public static final int Widget_AppCompat_RatingBar_Small = 9543;
        public static final int Widget_AppCompat_SearchView = 9544;
        public static final int Widget_AppCompat_SearchView_ActionBar = 9545;
        public static final int Widget_AppCompat_SeekBar = 9546;
        public static final int Widget_AppCompat_SeekBar_Discrete = 9547;
        public static final int Widget_AppCompat_Spinner = 9548;
        public static final int Widget_AppCompat_Spinner_DropDown = 9549;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 9550;
        public static final int Widget_AppCompat_Spinner_Underlined = 9551;
        public static final int Widget_AppCompat_TextView = 9552;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 9553;
        public static final int Widget_AppCompat_Toolbar = 9554;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 9555;
        /**
         * Widget_Compat runs 9556 and 9557, followed by Widget_Design from 9558.
         */
        public static final int Widget_Compat_NotificationActionContainer = 9556;
        public static final int Widget_Compat_NotificationActionText = 9557;
        public static final int Widget_Design_AppBarLayout = 9558;
        public static final int Widget_Design_BottomNavigationView = 9559;
        public static final int Widget_Design_BottomSheet_Modal = 9560;
        public static final int Widget_Design_CollapsingToolbar = 9561;
        public static final int Widget_Design_FloatingActionButton = 9562;
        public static final int Widget_Design_NavigationView = 9563;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 9564;
        public static final int Widget_Design_Snackbar = 9565;
        public static final int Widget_Design_TabLayout = 9566;
        public static final int Widget_Design_TextInputLayout = 9567;
        /**
         * Widget_MaterialComponents runs 9568 to 9603 in text order.
         */
        public static final int Widget_MaterialComponents_BottomAppBar = 9568;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 9569;
        public static final int Widget_MaterialComponents_BottomNavigationView = 9570;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 9571;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 9572;
        public static final int Widget_MaterialComponents_Button = 9573;
        public static final int Widget_MaterialComponents_Button_Icon = 9574;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 9575;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 9576;
        public static final int Widget_MaterialComponents_Button_TextButton = 9577;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 9578;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 9579;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 9580;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 9581;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 9582;
        public static final int Widget_MaterialComponents_CardView = 9583;
        public static final int Widget_MaterialComponents_Chip_Action = 9584;
        public static final int Widget_MaterialComponents_Chip_Choice = 9585;
        public static final int Widget_MaterialComponents_Chip_Entry = 9586;
        public static final int Widget_MaterialComponents_Chip_Filter = 9587;
        public static final int Widget_MaterialComponents_ChipGroup = 9588;
        public static final int Widget_MaterialComponents_FloatingActionButton = 9589;
        public static final int Widget_MaterialComponents_NavigationView = 9590;
        public static final int Widget_MaterialComponents_Snackbar = 9591;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 9592;
        public static final int Widget_MaterialComponents_TabLayout = 9593;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 9594;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 9595;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 9596;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 9597;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 9598;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 9599;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 9600;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 9601;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 9602;
        public static final int Widget_MaterialComponents_Toolbar = 9603;
        /**
         * Widget_MaterialRatingBar runs 9604 to 9607.
         */
        public static final int Widget_MaterialRatingBar_RatingBar = 9604;
        public static final int Widget_MaterialRatingBar_RatingBar_Indicator = 9605;
        public static final int Widget_MaterialRatingBar_RatingBar_Indicator_Small = 9606;
        public static final int Widget_MaterialRatingBar_RatingBar_Small = 9607;
        public static final int Widget_Support_CoordinatorLayout = 9608;
        /**
         * Names starting with a lowercase letter follow the uppercase ones, starting at 9609
         * directly after Widget_Support_CoordinatorLayout at 9608.
         */
        public static final int authsdk_activity_dialog = 9609;
        public static final int authsdk_app_theme = 9610;
        public static final int authsdk_dialog = 9611;
        public static final int authsdk_loading_dialog = 9612;
        public static final int bottom_line_edit_text_style = 9613;
        public static final int chat_content_date_style = 9614;
        public static final int chat_room_menu_item_splitter = 9615;
        public static final int chat_room_menu_item_text_style = 9616;
        public static final int chat_room_menu_item_wrapper = 9617;
        public static final int chat_text_date_style = 9618;
        public static final int chat_text_name_style = 9619;
        public static final int chooseDialog = 9620;
        public static final int custom_dialog = 9621;
        public static final int devide_line_eee = 9622;
        /**
         * R2.style.dialog (9623) and R2.id.dialog (4934) are different fields with the same simple
         * name, legal because each nested class is its own scope.
         */
        public static final int dialog = 9623;
        public static final int horizontal_slide = 9624;
        public static final int leftText = 9625;
        public static final int no_title = 9626;
        public static final int nornal_style = 9627;
        public static final int popupwindow_anim_style = 9628;
        public static final int popupwindow_anim_style_top = 9629;
        public static final int progressBarBlue = 9630;
        public static final int share_activity_styles = 9631;
        public static final int style_call_tools_panel_button = 9632;
        public static final int style_call_tools_panel_button_wrapper = 9633;
        public static final int style_debug_detail = 9634;
        public static final int tab = 9635;
        /**
         * 9636 is the highest style value in the file.
         */
        public static final int umeng_socialize_action_bar_item_im = 9636;
    }
    /**
     * Layout values start at 7095, one past integer's last value 7094, and run to 7835 at
     * zxing_capture, in two runs: 7095 to 7304 and 7784 to 7835.
     */
    public static final class layout {
        /**
         * The abc_ layouts hold 28 values, 7095 to 7122, in text order.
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
         * The act_ layouts run from 7123 here to act_zxaccount at 7245, 123 entries in text order.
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
        /**
         * act_inquiry_detail (7175) and act_inquiry_detail2 (7176) are separate fields; the
         * trailing digit is part of the name, not an offset.
         */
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
         * act_real_time (7212) and act_realtime (7213) differ only by an underscore but are
         * different fields with different values, so a typo silently selects the other one.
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
        /**
         * The activity_ layouts run 7246 to 7297 in text order.
         */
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
        /**
         * The adapter_ layouts take 7298 to 7300.
         */
        public static final int adapter_camera_item = 7298;
        public static final int adapter_folder_list_item = 7299;
        public static final int adapter_image_list_item = 7300;
        public static final int announce_live_loading_more_item = 7301;
        public static final int authsdk_dialog_layout = 7302;
        public static final int authsdk_loading_dialog_layout = 7303;
        public static final int auto_bottom = 7304;
        /**
         * Values here resume at 7784 and then count by one to 7835.
         */
        public static final int trtccalling_group_audiocall_activity_call_main = 7784;
        public static final int trtccalling_group_audiocall_item_user_layout = 7785;
        public static final int trtccalling_group_videocall_activity_call_main = 7786;
        public static final int trtccalling_group_videocall_item_user_layout = 7787;
        public static final int trtccalling_videocall_activity_call_main = 7788;
        public static final int trtccalling_videocall_item_user_layout = 7789;
        public static final int tv_history = 7790;
        public static final int ui_bindphonel = 7791;
        public static final int ui_mine_bindthird = 7792;
        /**
         * umeng_socialize_oauth_dialog is 7793; the string class has its own umeng_socialize_
         * fields with values from 8889.
         */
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
         * R2.layout.week (7818) and R2.id.week (7014) share a simple name but are separate fields.
         */
        public static final int week = 7818;
        /**
         * The wheel_picker_ layouts take 7819 to 7824; the ids with longer names starting the
         * same, such as wheel_picker_date_wheel at 7019, are unrelated values.
         */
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
        public static final int ybs_srl_classics_header = 7831;
        public static final int zap_ol_showphoto = 7832;
        /**
         * R2.layout.zxing_barcode_scanner (7834) and R2.id.zxing_barcode_scanner (7064) are
         * separate fields with the same simple name.
         */
        public static final int zxing = 7833;
        public static final int zxing_barcode_scanner = 7834;
        /**
         * 7835 is the highest layout value; the menu class's single value is 7836.
         */
        public static final int zxing_capture = 7835;
    }
    /**
     * The menu class holds a single constant.
     */
    public static final class menu {
        /**
         * 7836 is one past the last layout value, 7835.
         */
        public static final int menu_main = 7836;
    }
    /**
     * String values run from 8751 to 9000 in text order; the next value in the file, 0x2329 (9001)
     * in style, continues the count.
     */
    public static final class string {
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
         * The srl_ strings take 17 values, 8770 to 8786; they share the srl prefix with attr
         * fields but the values are unrelated.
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
        /**
         * status_bar_notification_info_overflow (8787) is a string; the integer class has
         * status_bar_notification_info_maxnum at 7094.
         */
        public static final int status_bar_notification_info_overflow = 8787;
        public static final int stop_record = 8788;
        public static final int sub_notice = 8789;
        public static final int sub_success = 8790;
        /**
         * The superplayer_ strings run 8791 to 8803.
         */
        public static final int superplayer_back_live = 8791;
        public static final int superplayer_brightness = 8792;
        public static final int superplayer_enter_setting_fail = 8793;
        public static final int superplayer_float_play_fail = 8794;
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
         * The trtccalling_ strings hold 43 values, 8846 to 8888.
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
         * The umeng_ strings hold 52 values, 8889 to 8940.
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
         * The upsdk_ strings run 8951 to 8973.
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
        /**
         * R2.string.user_name (8978) and R2.id.user_name (6952) are separate fields; passing one
         * where the other is expected still compiles because both are plain int.
         */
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
         * The x_recycler_ strings run 8990 to 8994.
         */
        public static final int x_recycler_click_load_more = 8990;
        public static final int x_recycler_data_empty = 8991;
        public static final int x_recycler_load_error = 8992;
        public static final int x_recycler_load_more_message = 8993;
        public static final int x_recycler_more_not = 8994;
        public static final int yangshengqi = 8995;
        public static final int you_are_group = 8996;
        /**
         * The zxing_ strings take 8997 to 9000.
         */
        public static final int zxing_app_name = 8997;
        public static final int zxing_button_ok = 8998;
        public static final int zxing_msg_camera_framework_bug = 8999;
        /**
         * 9000 is the highest string value; style's first value is 9001.
         */
        public static final int zxing_msg_default_status = 9000;
    }
    /**
     * Id values come in three stretches: decimal 4517 to 4963, hexadecimal 0x1364 to 0x1599 (4964
     * to 5529), and decimal 6628 to 7075 indented with tabs. Names differing only in letter case,
     * such as BOTTOM, Bottom and bottom, are distinct fields because Java identifiers are
     * case-sensitive.
     */
    public static final class id {
        /**
         * Names starting with uppercase letters come first, ALT at 4517 through Translate at 4551,
         * and lowercase names begin with aboutUs at 4552.
         */
        public static final int ALT = 4517;
        public static final int BLOCK = 4518;
        public static final int BOTH = 4519;
        /**
         * BOTTOM (4520), Bottom (4525) and bottom (4688) hold different numbers, so all three can
         * appear as case labels in one switch, where duplicate labels would not compile.
         */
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
         * LEFT (4534), Left (4535) and left (0x156d, 5485) are three fields with three values.
         */
        public static final int LEFT = 4534;
        public static final int Left = 4535;
        public static final int META = 4536;
        public static final int MatchLayout = 4537;
        public static final int NONE = 4538;
        public static final int NORMAL = 4539;
        /**
         * RIGHT is 4540 and Right is 4542; only the case of the name tells them apart.
         */
        public static final int RIGHT = 4540;
        public static final int RefreshLayout = 4541;
        public static final int Right = 4542;
        public static final int SELECT = 4543;
        public static final int SHIFT = 4544;
        public static final int SYM = 4545;
        public static final int Scale = 4546;
        /**
         * TOP (4547) and Top (4550) are distinct fields.
         */
        public static final int TOP = 4547;
        public static final int TRIANGLE = 4548;
        public static final int TitleLayout = 4549;
        public static final int Top = 4550;
        public static final int Translate = 4551;
        public static final int aboutUs = 4552;
        /**
         * The numbered suffixes sort as text, not as numbers: action_1 is 4555, action_10 is 4556
         * and action_2 comes only after action_19, at 4566; code that computes one of these from
         * its suffix by arithmetic would get the wrong value.
         */
        public static final int accessibility_action_clickable_span = 4553;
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
         * action_2 is 4566, directly after action_19 at 4565, confirming that text order, not the
         * suffix number, sets the value.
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
         * action (4591) and action0 (4592) are separate fields; the trailing digit is part of the
         * name.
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
         * both (4687) and BOTH (4519) are separate fields, far apart in value because uppercase
         * names come first.
         */
        public static final int both = 4687;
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
         * center (4789), Center (4527), centerCrop (4790) and center_crop (4792) are four distinct
         * fields; choosing between them by name is the only link, since their values carry no
         * relation.
         */
        public static final int center = 4789;
        public static final int centerCrop = 4790;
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
        /**
         * decode (4912) and zxing_decode (7068) are separate ids.
         */
        public static final int decode = 4912;
        public static final int decode_failed = 4913;
        public static final int decode_succeeded = 4914;
        public static final int decor_content_parent = 4915;
        public static final int defaultPic = 4916;
        public static final int defaultView = 4917;
        public static final int default_activity_button = 4918;
        public static final int default_item_city_name_tv = 4919;
        /**
         * The digits in definition_360, definition_480 and definition_720 are part of the names;
         * the values are 4920, 4921 and 4922.
         */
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
        /**
         * R2.id.dialog (4934) and R2.style.dialog (9623) share a simple name but are unrelated.
         */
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
    /**
     * Values switch to hexadecimal here: 0x1364 is 19·256 + 100 = 4964, one past dot_icon_3 at
     * 4963, so the sequence is unbroken across the change of notation and indentation.
     */
    public static final int dot_icon_4 = 0x1364;

    public static final int down = 0x1365;

    public static final int download_info_progress = 0x1366;

    public static final int dpic = 0x1367;

    public static final int dragView = 0x1368;

    public static final int drag_fl_content = 0x1369;

    public static final int drag_iv_block = 0x136a;

    public static final int drag_iv_cover = 0x136b;

    public static final int drag_sb = 0x136c;

    public static final int drag_tv_tips = 0x136d;

    public static final int drag_tv_tips2 = 0x136e;

    public static final int drag_v_flash = 0x136f;

    public static final int drawer_layout = 0x1370;

    public static final int drawer_recycler_view = 0x1371;

    public static final int drug_count = 0x1372;

    public static final int drug_dosage = 0x1373;

    public static final int drug_fee = 0x1374;

    public static final int drug_list_recyclerview = 0x1375;

    public static final int drug_name = 0x1376;

    public static final int drug_recycler_view = 0x1377;

    public static final int duration_image_tip = 0x1378;

    public static final int duration_progressbar = 0x1379;

    public static final int dwl_select_date = 0x137a;

    public static final int ed_code = 0x137b;

    public static final int ed_pwd = 0x137c;

    public static final int ed_search = 0x137d;

    public static final int edcode = 0x137e;

    public static final int edit_code = 0x137f;

    public static final int edit_comment = 0x1380;

    public static final int edit_phone = 0x1381;

    public static final int edit_query = 0x1382;

    public static final int edit_text_layout = 0x1383;

    public static final int edit_view = 0x1384;

    public static final int edittext = 0x1385;

    public static final int edittext_layout = 0x1386;

    public static final int edittxt_result = 0x1387;

    public static final int em_bigview_TextView = 0x1388;

    public static final int em_bigview_imageView = 0x1389;

    public static final int em_notification_content = 0x138a;

    public static final int em_notification_date = 0x138b;

    public static final int em_notification_icon = 0x138c;

    public static final int em_notification_style = 0x138d;

    public static final int em_notification_title = 0x138e;

    public static final int emojicon = 0x138f;

    public static final int emojicon_menu_container = 0x1390;

    public static final int emotionKeyboardLayout = 0x1391;

    public static final int emotion_iv = 0x1392;

    public static final int empty = 0x1393;

    public static final int empty_view = 0x1394;

    public static final int empty_view_1 = 0x1395;

    public static final int empty_view_2 = 0x1396;

    public static final int enable_service_text = 0x1397;

    /**
     * 0x1398 is 4864 + 152 = 5016.
     */
    public static final int end = 0x1398;

    public static final int endInquiry = 0x1399;

    public static final int endTv = 0x139a;

    public static final int end_padder = 0x139b;

    public static final int enterAlways = 0x139c;

    public static final int enterAlwaysCollapsed = 0x139d;

    public static final int epv = 0x139e;

    public static final int etAddDetail = 0x139f;

    public static final int etCommit = 0x13a0;

    public static final int etConent = 0x13a1;

    public static final int etContent = 0x13a2;

    public static final int etHospitalCard = 0x13a3;

    public static final int etIdCard = 0x13a4;

    public static final int etInput = 0x13a5;

    public static final int etName = 0x13a6;

    public static final int etQues = 0x13a7;

    public static final int etSearchInfo = 0x13a8;

    public static final int etTel = 0x13a9;

    public static final int et_address = 0x13aa;

    public static final int et_bzq = 0x13ab;

    public static final int et_code = 0x13ac;

    public static final int et_company = 0x13ad;

    public static final int et_content = 0x13ae;

    public static final int et_content1 = 0x13af;

    public static final int et_content2 = 0x13b0;

    public static final int et_content3 = 0x13b1;

    public static final int et_day = 0x13b2;

    public static final int et_drug_name = 0x13b3;

    public static final int et_forgetname = 0x13b4;

    public static final int et_fristhos = 0x13b5;

    public static final int et_idCard = 0x13b6;

    public static final int et_img = 0x13b7;

    public static final int et_input = 0x13b8;

    public static final int et_ly = 0x13b9;

    public static final int et_name = 0x13ba;

    public static final int et_phone = 0x13bb;

    public static final int et_sbm = 0x13bc;

    public static final int et_sendmessage = 0x13bd;

    public static final int et_title = 0x13be;

    public static final int et_username = 0x13bf;

    public static final int etdialogcontent = 0x13c0;

    public static final int etnickname = 0x13c1;

    public static final int etpwd = 0x13c2;

    public static final int etpwdrepeat = 0x13c3;

    public static final int ev_area = 0x13c4;

    public static final int ev_cancle = 0x13c5;

    public static final int ev_upPass = 0x13c6;

    public static final int ev_upPhone = 0x13c7;

    public static final int evaClose = 0x13c8;

    public static final int evaConfirm = 0x13c9;

    public static final int evaContent = 0x13ca;

    public static final int evaFace = 0x13cb;

    public static final int evaStart1 = 0x13cc;

    public static final int evaStart2 = 0x13cd;

    public static final int evaStart3 = 0x13ce;

    public static final int evaStart4 = 0x13cf;

    public static final int evaStart5 = 0x13d0;

    public static final int evaValue = 0x13d1;

    public static final int exitUntilCollapsed = 0x13d2;

    /**
     * The exo_ ids run from 0x13d3 (5075) to 0x13e7 (5095), 21 entries in text order.
     */
    public static final int exo_artwork = 0x13d3;

    public static final int exo_buffering = 0x13d4;

    public static final int exo_content_frame = 0x13d5;

    public static final int exo_controller = 0x13d6;

    public static final int exo_controller_placeholder = 0x13d7;

    public static final int exo_duration = 0x13d8;

    public static final int exo_error_message = 0x13d9;

    public static final int exo_ffwd = 0x13da;

    public static final int exo_next = 0x13db;

    public static final int exo_overlay = 0x13dc;

    public static final int exo_pause = 0x13dd;

    public static final int exo_play = 0x13de;

    public static final int exo_position = 0x13df;

    public static final int exo_prev = 0x13e0;

    public static final int exo_progress = 0x13e1;

    public static final int exo_repeat_toggle = 0x13e2;

    public static final int exo_rew = 0x13e3;

    public static final int exo_shuffle = 0x13e4;

    public static final int exo_shutter = 0x13e5;

    public static final int exo_subtitles = 0x13e6;

    public static final int exo_track_selection_view = 0x13e7;

    public static final int expand_activities_button = 0x13e8;

    public static final int expanded_menu = 0x13e9;

    public static final int extend_menu = 0x13ea;

    public static final int extend_menu_container = 0x13eb;

    public static final int fab = 0x13ec;

    /**
     * id.fade_in is 0x13ed (5101); anim.fade_in, a field of the same name in another class, is 36.
     */
    public static final int fade_in = 0x13ed;

    public static final int fade_in_out = 0x13ee;

    public static final int fade_out = 0x13ef;

    public static final int fbCommit = 0x13f0;

    public static final int fbContent = 0x13f1;

    public static final int fbName = 0x13f2;

    public static final int fee_detail = 0x13f3;

    public static final int feed_back = 0x13f4;

    public static final int fileContent = 0x13f5;

    public static final int fileDownloadButton = 0x13f6;

    public static final int fileName = 0x13f7;

    public static final int fileSize = 0x13f8;

    public static final int fill = 0x13f9;

    public static final int fill_horizontal = 0x13fa;

    public static final int fill_vertical = 0x13fb;

    public static final int filled = 0x13fc;

    public static final int find = 0x13fd;

    public static final int finish_view = 0x13fe;

    public static final int first = 0x13ff;

    /**
     * fit is 0x1400 (5120), fitCenter 0x1401 (5121) and fit_center 0x1405 (5125); the camel-case
     * and underscore forms are different fields.
     */
    public static final int fit = 0x1400;

    public static final int fitCenter = 0x1401;

    public static final int fitEnd = 0x1402;

    public static final int fitStart = 0x1403;

    public static final int fitXY = 0x1404;

    public static final int fit_center = 0x1405;

    public static final int fit_end = 0x1406;

    public static final int fit_start = 0x1407;

    public static final int fit_xy = 0x1408;

    public static final int fixed = 0x1409;

    public static final int fixed_height = 0x140a;

    public static final int fixed_width = 0x140b;

    public static final int fl_base = 0x140c;

    public static final int fl_error_item = 0x140d;

    public static final int fl_search_records = 0x140e;

    public static final int fl_shade = 0x140f;

    public static final int flip = 0x1410;

    public static final int float_videoview = 0x1411;

    public static final int floating_header = 0x1412;

    public static final int flow = 0x1413;

    public static final int fmImageList = 0x1414;

    public static final int focusCrop = 0x1415;

    public static final int follow_btn = 0x1416;

    public static final int follow_icon_btn = 0x1417;

    public static final int follow_text = 0x1418;

    public static final int footer_arrow = 0x1419;

    public static final int footer_bar = 0x141a;

    public static final int footer_hint_text = 0x141b;

    public static final int footer_layout = 0x141c;

    public static final int footer_progressbar = 0x141d;

    public static final int forever = 0x141e;

    public static final int forward = 0x141f;

    public static final int fragment_container_view_tag = 0x1420;

    public static final int fragment_view = 0x1421;

    public static final int free_recycle = 0x1422;

    public static final int free_team = 0x1423;

    public static final int fullWebView = 0x1424;

    public static final int full_id = 0x1425;

    public static final int fullscreen = 0x1426;

    public static final int fun_camera_tv = 0x1427;

    public static final int fun_evaluate_tv = 0x1428;

    public static final int fun_file_tv = 0x1429;

    public static final int fun_photo_tv = 0x142a;

    public static final int functionKeyboardLayout = 0x142b;

    public static final int function_iv = 0x142c;

    public static final int future_play_image = 0x142d;

    public static final int future_play_layout = 0x142e;

    public static final int future_play_text = 0x142f;

    public static final int ghost_view = 0x1430;

    public static final int gl_horizontal_bottom = 0x1431;

    public static final int gl_horizontal_top = 0x1432;

    public static final int goHome = 0x1433;

    public static final int go_pay_btn = 0x1434;

    public static final int go_wz = 0x1435;

    public static final int go_zy = 0x1436;

    /**
     * gone is 0x1437 (5175), invisible is 0x14a3 (5283) and visible is 6988; their values follow
     * the text order of the names, not any visibility order.
     */
    public static final int gone = 0x1437;

    public static final int goodsContent = 0x1438;

    public static final int goodsList = 0x1439;

    public static final int goodsName = 0x143a;

    public static final int goodsNum = 0x143b;

    public static final int goodsPhoto = 0x143c;

    public static final int goodsPrice = 0x143d;

    public static final int gridView = 0x143e;

    public static final int gridview = 0x143f;

    public static final int group_divider = 0x1440;

    public static final int group_inviting = 0x1441;

    public static final int group_layouttransition_backup = 0x1442;

    public static final int group_name = 0x1443;

    public static final int groups = 0x1444;

    public static final int head_icon = 0x1445;

    public static final int head_photo = 0x1446;

    public static final int header = 0x1447;

    public static final int header_arrow = 0x1448;

    public static final int header_content = 0x1449;

    public static final int header_height = 0x144a;

    public static final int header_hint_text = 0x144b;

    public static final int header_hint_time = 0x144c;

    public static final int header_layout = 0x144d;

    public static final int header_progressbar = 0x144e;

    public static final int header_text_layout = 0x144f;

    public static final int heart_layout = 0x1450;

    /**
     * height is 0x1451 (5201) while width, much later in the text, is 7045.
     */
    public static final int height = 0x1451;

    public static final int hide_chat_btn = 0x1452;

    public static final int hlv = 0x1453;

    public static final int hms_message_text = 0x1454;

    public static final int hms_progress_bar = 0x1455;

    public static final int hms_progress_text = 0x1456;

    public static final int home = 0x1457;

    public static final int homeAsUp = 0x1458;

    public static final int homeLayout = 0x1459;

    public static final int hos_inr = 0x145a;

    public static final int hospitalLevelRecyclerView = 0x145b;

    public static final int hospitalRecyclerView = 0x145c;

    public static final int hospitalTypeRecyclerView = 0x145d;

    public static final int hospital_name = 0x145e;

    /**
     * hour is 0x145f (5215) and the four hour_ ids follow at 0x1460 to 0x1463.
     */
    public static final int hour = 0x145f;

    public static final int hour_12_has_second = 0x1460;

    public static final int hour_12_no_second = 0x1461;

    public static final int hour_24_has_second = 0x1462;

    public static final int hour_24_no_second = 0x1463;

    public static final int hx_message = 0x1464;

    public static final int i1 = 0x1465;

    public static final int ic_right_arrow = 0x1466;

    public static final int icon = 0x1467;

    public static final int icon_1 = 0x1468;

    public static final int icon_doctor_lab = 0x1469;

    public static final int icon_group = 0x146a;

    public static final int icon_loc = 0x146b;

    public static final int icon_mute = 0x146c;

    public static final int icon_only = 0x146d;

    public static final int icon_share_2 = 0x146e;

    public static final int icon_share_3 = 0x146f;

    public static final int icon_talking = 0x1470;

    public static final int id_city = 0x1471;

    public static final int id_district = 0x1472;

    public static final int id_province = 0x1473;

    public static final int ideaIm = 0x1474;

    public static final int ideaLayout = 0x1475;

    public static final int ideaTimeTv = 0x1476;

    public static final int ideaTitleTv = 0x1477;

    public static final int ifRoom = 0x1478;

    public static final int imRefuseContent = 0x1479;

    public static final int imRefuseTv = 0x147a;

    /**
     * 0x147b is 5120 + 123 = 5243.
     */
    public static final int image = 0x147b;

    public static final int imageContent = 0x147c;

    public static final int imageIcon = 0x147d;

    public static final int imageList = 0x147e;

    public static final int imageNumTv = 0x147f;

    public static final int imagePoint = 0x1480;

    public static final int imageView = 0x1481;

    public static final int image_main = 0x1482;

    public static final int image_view = 0x1483;

    public static final int img = 0x1484;

    public static final int imgBack = 0x1485;

    public static final int imgRichpushBtnBack = 0x1486;

    public static final int imgView = 0x1487;

    public static final int img_call_avatar = 0x1488;

    public static final int img_camera = 0x1489;

    public static final int img_dialing = 0x148a;

    public static final int img_handsfree = 0x148b;

    public static final int img_hangup = 0x148c;

    public static final int img_head = 0x148d;

    public static final int img_left = 0x148e;

    public static final int img_line = 0x148f;

    public static final int img_mute = 0x1490;

    public static final int img_viewpager = 0x1491;

    public static final int inDetailTv = 0x1492;

    public static final int inSumPic = 0x1493;

    public static final int inSumTv = 0x1494;

    public static final int indicator = 0x1495;

    public static final int indicatorInside = 0x1496;

    public static final int indicator_view = 0x1497;

    public static final int info = 0x1498;

    public static final int infoDiaTv = 0x1499;

    public static final int infoTv = 0x149a;

    public static final int input_et = 0x149b;

    public static final int input_menu = 0x149c;

    public static final int input_tv = 0x149d;

    public static final int inquiryBtn = 0x149e;

    public static final int inquiryRecyclerview = 0x149f;

    public static final int inquiryRefuseLayout = 0x14a0;

    public static final int inquirySumLayout = 0x14a1;

    public static final int inside_fixed_bar_parent = 0x14a2;

    public static final int invisible = 0x14a3;

    public static final int isJiagongfei = 0x14a4;

    public static final int isShow = 0x14a5;

    public static final int is_follow_text = 0x14a6;

    public static final int is_pay_ll = 0x14a7;

    public static final int isselected = 0x14a8;

    public static final int italic = 0x14a9;

    public static final int item_button = 0x14aa;

    public static final int item_image_grid_text = 0x14ab;

    public static final int item_layout = 0x14ac;

    public static final int item_surface_view = 0x14ad;

    public static final int item_touch_helper_previous_elevation = 0x14ae;

    public static final int item_view = 0x14af;

    /**
     * iv1_false (0x14b0, 5296) and iv1_true (0x14b1, 5297) are a separate pair from iv_one and
     * ivOne further down.
     */
    public static final int iv1_false = 0x14b0;

    public static final int iv1_true = 0x14b1;

    public static final int iv2_false = 0x14b2;

    public static final int iv2_true = 0x14b3;

    public static final int iv3 = 0x14b4;

    public static final int iv3_false = 0x14b5;

    public static final int iv3_true = 0x14b6;

    public static final int iv4 = 0x14b7;

    public static final int iv4_false = 0x14b8;

    public static final int iv4_true = 0x14b9;

    public static final int iv5 = 0x14ba;

    public static final int iv5_false = 0x14bb;

    public static final int iv5_true = 0x14bc;

    public static final int iv6_false = 0x14bd;

    public static final int ivAddPeo = 0x14be;

    public static final int ivAlipay = 0x14bf;

    public static final int ivBack = 0x14c0;

    public static final int ivClear = 0x14c1;

    public static final int ivCommit = 0x14c2;

    public static final int ivCount = 0x14c3;

    public static final int ivDefault = 0x14c4;

    public static final int ivDelete = 0x14c5;

    public static final int ivEdit = 0x14c6;

    public static final int ivFolder = 0x14c7;

    public static final int ivGood = 0x14c8;

    public static final int ivImage = 0x14c9;

    public static final int ivImg = 0x14ca;

    public static final int ivLike = 0x14cb;

    public static final int ivLine = 0x14cc;

    public static final int ivMsg = 0x14cd;

    public static final int ivOne = 0x14ce;

    public static final int ivPhoto = 0x14cf;

    public static final int ivPhotoCheaked = 0x14d0;

    public static final int ivRead = 0x14d1;

    public static final int ivReply = 0x14d2;

    public static final int ivSelect = 0x14d3;

    public static final int ivSet = 0x14d4;

    public static final int ivTakePhoto = 0x14d5;

    public static final int ivThree = 0x14d6;

    public static final int ivTwo = 0x14d7;

    public static final int ivVoice = 0x14d8;

    public static final int ivWeixin = 0x14d9;

    public static final int ivWx = 0x14da;

    public static final int ivZfb = 0x14db;

    /**
     * The iv_ ids begin at 0x14dc (5340); they follow the iv and ivA to ivZ names because '_'
     * sorts after the uppercase letters here.
     */
    public static final int iv_add = 0x14dc;

    public static final int iv_add_pic = 0x14dd;

    public static final int iv_arr = 0x14de;

    public static final int iv_arrow = 0x14df;

    public static final int iv_audio_input = 0x14e0;

    public static final int iv_avatar = 0x14e1;

    public static final int iv_back = 0x14e2;

    public static final int iv_bg = 0x14e3;

    public static final int iv_call_anim = 0x14e4;

    public static final int iv_call_icon = 0x14e5;

    public static final int iv_cf = 0x14e6;

    public static final int iv_chat = 0x14e7;

    public static final int iv_close = 0x14e8;

    public static final int iv_code = 0x14e9;

    public static final int iv_collec = 0x14ea;

    public static final int iv_company = 0x14eb;

    public static final int iv_cover = 0x14ec;

    public static final int iv_del1 = 0x14ed;

    public static final int iv_del2 = 0x14ee;

    public static final int iv_dhkky = 0x14ef;

    public static final int iv_dialing = 0x14f0;

    public static final int iv_docImg = 0x14f1;

    public static final int iv_drug = 0x14f2;

    public static final int iv_enter = 0x14f3;

    public static final int iv_expression = 0x14f4;

    public static final int iv_eye = 0x14f5;

    public static final int iv_face_checked = 0x14f6;

    public static final int iv_face_normal = 0x14f7;

    public static final int iv_femal = 0x14f8;

    public static final int iv_flag = 0x14f9;

    public static final int iv_folder_check = 0x14fa;

    public static final int iv_four = 0x14fb;

    public static final int iv_fy = 0x14fc;

    public static final int iv_gh = 0x14fd;

    public static final int iv_go = 0x14fe;

    public static final int iv_handsfree = 0x14ff;

    public static final int iv_hangup = 0x1500;

    public static final int iv_head = 0x1501;

    public static final int iv_head_pic = 0x1502;

    public static final int iv_header = 0x1503;

    public static final int iv_icon = 0x1504;

    public static final int iv_img = 0x1505;

    public static final int iv_interphone = 0x1506;

    public static final int iv_isBr = 0x1507;

    public static final int iv_isYb = 0x1508;

    public static final int iv_item_emotion_keyboard_icon = 0x1509;

    public static final int iv_left = 0x150a;

    public static final int iv_line = 0x150b;

    public static final int iv_live = 0x150c;

    public static final int iv_male = 0x150d;

    public static final int iv_more = 0x150e;

    public static final int iv_moreJt = 0x150f;

    public static final int iv_moreYs = 0x1510;

    public static final int iv_moreZs = 0x1511;

    public static final int iv_mute = 0x1512;

    public static final int iv_name = 0x1513;

    public static final int iv_nickHead = 0x1514;

    public static final int iv_one = 0x1515;

    public static final int iv_person = 0x1516;

    public static final int iv_phone = 0x1517;

    public static final int iv_pl = 0x1518;

    public static final int iv_point = 0x1519;

    public static final int iv_pwd = 0x151a;

    public static final int iv_pyq = 0x151b;

    public static final int iv_qq = 0x151c;

    public static final int iv_reason1 = 0x151d;

    public static final int iv_reason2 = 0x151e;

    public static final int iv_reason3 = 0x151f;

    public static final int iv_reason4 = 0x1520;

    public static final int iv_register = 0x1521;

    public static final int iv_right = 0x1522;

    public static final int iv_sel1 = 0x1523;

    public static final int iv_sel2 = 0x1524;

    public static final int iv_shot = 0x1525;

    public static final int iv_sp = 0x1526;

    public static final int iv_spkky = 0x1527;

    public static final int iv_sponsor_avatar = 0x1528;

    public static final int iv_ss = 0x1529;

    public static final int iv_state = 0x152a;

    public static final int iv_status = 0x152b;

    public static final int iv_switch = 0x152c;

    public static final int iv_switch_close = 0x152d;

    public static final int iv_switch_open = 0x152e;

    public static final int iv_sy = 0x152f;

    public static final int iv_tab_icon = 0x1530;

    public static final int iv_tbxl = 0x1531;

    public static final int iv_tel = 0x1532;

    public static final int iv_three = 0x1533;

    public static final int iv_thumb = 0x1534;

    public static final int iv_timeline = 0x1535;

    public static final int iv_to = 0x1536;

    public static final int iv_top = 0x1537;

    public static final int iv_topic = 0x1538;

    public static final int iv_tpImage = 0x1539;

    public static final int iv_tw = 0x153a;

    public static final int iv_twkky = 0x153b;

    public static final int iv_two = 0x153c;

    public static final int iv_type = 0x153d;

    public static final int iv_unread_voice = 0x153e;

    public static final int iv_userhead = 0x153f;

    public static final int iv_video = 0x1540;

    public static final int iv_voces = 0x1541;

    public static final int iv_voice = 0x1542;

    public static final int iv_wb = 0x1543;

    public static final int iv_weixin = 0x1544;

    public static final int iv_wx = 0x1545;

    public static final int iv_zan = 0x1546;

    public static final int iv_zb = 0x1547;

    public static final int iva = 0x1548;

    public static final int ivcustom = 0x1549;

    public static final int ivgood = 0x154a;

    public static final int ivlike = 0x154b;

    public static final int ivnews = 0x154c;

    public static final int ivpay = 0x154d;

    public static final int ivw = 0x154e;

    public static final int jumpTv = 0x154f;

    public static final int jump_ad = 0x1550;

    public static final int key_text = 0x1551;

    public static final int knowTv = 0x1552;

    public static final int ks_tip_powered_by_text = 0x1553;

    public static final int lLayout_bg = 0x1554;

    public static final int lLayout_content = 0x1555;

    public static final int l_bg_id = 0x1556;

    public static final int labeled = 0x1557;

    public static final int largeLabel = 0x1558;

    public static final int lay_search = 0x1559;

    /**
     * R2.id.layout (0x155a, 5466) is an int field while R2.layout is a nested class; both names
     * are legal and the qualifier decides which one is meant.
     */
    public static final int layout = 0x155a;

    public static final int layout_1 = 0x155b;

    public static final int layout_alert_kicked_off = 0x155c;

    public static final int layout_bottom = 0x155d;

    public static final int layout_bubble = 0x155e;

    public static final int layout_call_video = 0x155f;

    public static final int layout_call_voice = 0x1560;

    public static final int layout_container = 0x1561;

    public static final int layout_group_announcement = 0x1562;

    public static final int layout_group_notification = 0x1563;

    public static final int layout_ll_team = 0x1564;

    public static final int layout_members = 0x1565;

    public static final int layout_share_files = 0x1566;

    public static final int layout_surface_container = 0x1567;

    public static final int layout_top = 0x1568;

    public static final int layout_zan = 0x1569;

    public static final int lecture_image = 0x156a;

    public static final int lecture_list = 0x156b;

    public static final int lecture_swipe_refresh = 0x156c;

    /**
     * left is 0x156d (5485), far from LEFT (4534) and Left (4535).
     */
    public static final int left = 0x156d;

    public static final int leftRecyclerView = 0x156e;

    public static final int left_image = 0x156f;

    public static final int left_layout = 0x1570;

    /**
     * light is 0x1571 (5489) while dark is 4892; the pair is not adjacent.
     */
    public static final int light = 0x1571;

    public static final int lin1 = 0x1572;

    public static final int lin1_false = 0x1573;

    public static final int lin1_true = 0x1574;

    public static final int lin2 = 0x1575;

    public static final int lin2_false = 0x1576;

    public static final int lin2_true = 0x1577;

    public static final int lin3 = 0x1578;

    public static final int lin3_false = 0x1579;

    public static final int lin3_true = 0x157a;

    public static final int lin4_false = 0x157b;

    public static final int lin4_true = 0x157c;

    public static final int lin5_false = 0x157d;

    public static final int lin5_true = 0x157e;

    public static final int lin6_false = 0x157f;

    public static final int linClick = 0x1580;

    public static final int lin_Doct = 0x1581;

    public static final int lin_Hosp = 0x1582;

    public static final int lin_Inqu = 0x1583;

    public static final int lin_add = 0x1584;

    public static final int lin_add_p = 0x1585;

    public static final int lin_address = 0x1586;

    public static final int lin_all = 0x1587;

    public static final int lin_all_money = 0x1588;

    public static final int lin_allpl = 0x1589;

    public static final int lin_appleTime = 0x158a;

    public static final int lin_art = 0x158b;

    public static final int lin_bg = 0x158c;

    public static final int lin_block = 0x158d;

    public static final int lin_block1 = 0x158e;

    public static final int lin_block2 = 0x158f;

    public static final int lin_bottom = 0x1590;

    public static final int lin_call = 0x1591;

    public static final int lin_cancle = 0x1592;

    public static final int lin_cancleReason = 0x1593;

    public static final int lin_cancleTime = 0x1594;

    public static final int lin_center = 0x1595;

    public static final int lin_chat = 0x1596;

    public static final int lin_code = 0x1597;

    public static final int lin_company = 0x1598;

    /**
     * 0x1599 is 5376 + 153 = 5529, the last hexadecimal id.
     */
    public static final int lin_companyCode = 0x1599;

		/**
		 * Values return to decimal here at 6628, with tab indentation; the field is still a member
		 * of R2.id.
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

		/**
		 * tv_name is 6729; other ids named name exist, such as user_name at 6952, each its own
		 * field.
		 */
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

		/**
		 * tv_time (6812), tv_time1 (6813) and tv_time2 (6814) are consecutive but separate fields.
		 */
		public static final int tv_time = 6812;

		public static final int tv_time1 = 6813;

		public static final int tv_time2 = 6814;

		public static final int tv_tip = 6815;

		/**
		 * tv_title (6816) and tvtitle (6915) differ only by the underscore and are ninety-nine
		 * apart in value.
		 */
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

		/**
		 * R2.id.user_name is 6952; R2.string.user_name is 8978.
		 */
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

		public static final int viewcomment = 6986;

		public static final int viewpager = 6987;

		/**
		 * visible is 6988; gone and invisible sit far earlier at 0x1437 and 0x14a3.
		 */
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

		/**
		 * R2.id.week is 7014; R2.layout.week is 7818.
		 */
		public static final int week = 7014;

		/**
		 * The wheel_picker_ ids run 7015 to 7040 in text order.
		 */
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

		/**
		 * width is 7045; height is 0x1451 (5201).
		 */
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

		/**
		 * The zxing_ ids run 7063 to 7075.
		 */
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

		public static final int zxing_prewiew_size_ready = 7073;

		public static final int zxing_status_view = 7074;

		/**
		 * 7075 is the highest id; the integer class starts at 7076.
		 */
		public static final int zxing_viewfinder_view = 7075;

    }
    /**
     * Integer values run 7076 to 7094, 19 entries, starting one past the last id at 7075.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 7076;
        public static final int abc_config_activityShortDur = 7077;
        /**
         * integer.anim_duration (7078) and attr.anim_duration (121) are separate fields; neither
         * value is a duration in itself.
         */
        public static final int anim_duration = 7078;
        public static final int animation_default_duration = 7079;
        public static final int app_bar_elevation_anim_duration = 7080;
        public static final int bottom_sheet_slide_duration = 7081;
        public static final int cancel_button_image_alpha = 7082;
        public static final int config_tooltipAnimTime = 7083;
        public static final int design_snackbar_text_max_lines = 7084;
        public static final int design_tab_indicator_anim_duration_ms = 7085;
        /**
         * Like its neighbours this holds the next number in the sequence, 7086, not a version
         * number, so comparing it against a version directly would be meaningless.
         */
        public static final int google_play_services_version = 7086;
        public static final int heart_anim_bezier_factor = 7087;
        public static final int hide_password_duration = 7088;
        public static final int mtrl_btn_anim_delay_ms = 7089;
        public static final int mtrl_btn_anim_duration_ms = 7090;
        public static final int mtrl_chip_anim_duration = 7091;
        public static final int mtrl_tab_indicator_anim_duration_ms = 7092;
        public static final int show_password_duration = 7093;
        /**
         * 7094 is the highest integer value; layout starts at 7095.
         */
        public static final int status_bar_notification_info_maxnum = 7094;
    }
    /**
     * Drawable values run 3512 to 3566, 55 entries in text order, starting one past dimen's last
     * value 3511.
     */
    public static final class drawable {

		public static final int abc_ab_share_pack_mtrl_alpha = 3512;

		public static final int abc_action_bar_item_background_material = 3513;

		public static final int abc_btn_borderless_material = 3514;

		public static final int abc_btn_check_material = 3515;

		public static final int abc_btn_check_material_anim = 3516;

		/**
		 * The digits in abc_btn_check_to_on_mtrl_000 and _015 are part of the names; their values
		 * are 3517 and 3518.
		 */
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
		 * 3566 is the highest drawable value.
		 */
		public static final int abc_scrubber_control_to_pressed_mtrl_000 = 3566;

    }
    /**
     * Dimen values run 3290 to 3511; these fields are declared public final static, which in Java
     * has exactly the same meaning as public static final.
     */
    public static final class dimen {
		/**
		 * y26 is 3290, the lowest dimen value shown.
		 */
		public final static int y26 = 3290;
		public final static int y260 = 3291;
		public final static int y261 = 3292;
		public final static int y262 = 3293;
		public final static int y263 = 3294;
		public final static int y264 = 3295;
		public final static int y265 = 3296;
		public final static int y266 = 3297;
		public final static int y267 = 3298;
		public final static int y268 = 3299;
		public final static int y269 = 3300;
		public final static int y27 = 3301;
		public final static int y270 = 3302;
		public final static int y271 = 3303;
		public final static int y272 = 3304;
		public final static int y273 = 3305;
		public final static int y274 = 3306;
		public final static int y275 = 3307;
		public final static int y276 = 3308;
		public final static int y277 = 3309;
		public final static int y278 = 3310;
		public final static int y279 = 3311;
		public final static int y28 = 3312;
		public final static int y280 = 3313;
		public final static int y281 = 3314;
		public final static int y282 = 3315;
		public final static int y283 = 3316;
		public final static int y284 = 3317;
		public final static int y285 = 3318;
		public final static int y286 = 3319;
		public final static int y287 = 3320;
		public final static int y288 = 3321;
		public final static int y289 = 3322;
		public final static int y29 = 3323;
		public final static int y290 = 3324;
		public final static int y291 = 3325;
		public final static int y292 = 3326;
		public final static int y293 = 3327;
		public final static int y294 = 3328;
		public final static int y295 = 3329;
		public final static int y296 = 3330;
		public final static int y297 = 3331;
		public final static int y298 = 3332;
		public final static int y299 = 3333;
		/**
		 * Names sort as text, so y3 (3334) comes right after y299 (3333) and before y30 (3335);
		 * the number in a name is not its position or its value.
		 */
		public final static int y3 = 3334;
		public final static int y30 = 3335;
		public final static int y300 = 3336;
		public final static int y301 = 3337;
		public final static int y302 = 3338;
		public final static int y303 = 3339;
		public final static int y304 = 3340;
		public final static int y305 = 3341;
		public final static int y306 = 3342;
		public final static int y307 = 3343;
		public final static int y308 = 3344;
		public final static int y309 = 3345;
		public final static int y31 = 3346;
		public final static int y310 = 3347;
		public final static int y311 = 3348;
		public final static int y312 = 3349;
		public final static int y313 = 3350;
		public final static int y314 = 3351;
		public final static int y315 = 3352;
		public final static int y316 = 3353;
		public final static int y317 = 3354;
		public final static int y318 = 3355;
		public final static int y319 = 3356;
		public final static int y32 = 3357;
		public final static int y320 = 3358;
		public final static int y321 = 3359;
		public final static int y322 = 3360;
		public final static int y323 = 3361;
		public final static int y324 = 3362;
		public final static int y325 = 3363;
		public final static int y326 = 3364;
		public final static int y327 = 3365;
		public final static int y328 = 3366;
		public final static int y329 = 3367;
		public final static int y33 = 3368;
		public final static int y330 = 3369;
		public final static int y331 = 3370;
		public final static int y332 = 3371;
		public final static int y333 = 3372;
		public final static int y334 = 3373;
		public final static int y335 = 3374;
		public final static int y336 = 3375;
		public final static int y337 = 3376;
		public final static int y338 = 3377;
		public final static int y339 = 3378;
		public final static int y34 = 3379;
		public final static int y340 = 3380;
		public final static int y341 = 3381;
		public final static int y342 = 3382;
		public final static int y343 = 3383;
		public final static int y344 = 3384;
		public final static int y345 = 3385;
		public final static int y346 = 3386;
		public final static int y347 = 3387;
		public final static int y348 = 3388;
		public final static int y349 = 3389;
		public final static int y35 = 3390;
		public final static int y350 = 3391;
		public final static int y351 = 3392;
		public final static int y352 = 3393;
		public final static int y353 = 3394;
		public final static int y354 = 3395;
		public final static int y355 = 3396;
		public final static int y356 = 3397;
		public final static int y357 = 3398;
		public final static int y358 = 3399;
		public final static int y359 = 3400;
		public final static int y36 = 3401;
		public final static int y360 = 3402;
		public final static int y361 = 3403;
		public final static int y362 = 3404;
		public final static int y363 = 3405;
		public final static int y364 = 3406;
		public final static int y365 = 3407;
		public final static int y366 = 3408;
		public final static int y367 = 3409;
		public final static int y368 = 3410;
		public final static int y369 = 3411;
		public final static int y37 = 3412;
		public final static int y370 = 3413;
		public final static int y371 = 3414;
		public final static int y372 = 3415;
		public final static int y373 = 3416;
		public final static int y374 = 3417;
		public final static int y375 = 3418;
		public final static int y376 = 3419;
		public final static int y377 = 3420;
		public final static int y378 = 3421;
		public final static int y379 = 3422;
		public final static int y38 = 3423;
		public final static int y380 = 3424;
		public final static int y381 = 3425;
		public final static int y382 = 3426;
		public final static int y383 = 3427;
		public final static int y384 = 3428;
		public final static int y385 = 3429;
		public final static int y386 = 3430;
		public final static int y387 = 3431;
		public final static int y388 = 3432;
		public final static int y389 = 3433;
		public final static int y39 = 3434;
		public final static int y390 = 3435;
		public final static int y391 = 3436;
		public final static int y392 = 3437;
		public final static int y393 = 3438;
		public final static int y394 = 3439;
		public final static int y395 = 3440;
		public final static int y396 = 3441;
		public final static int y397 = 3442;
		public final static int y398 = 3443;
		public final static int y399 = 3444;
		/**
		 * y4 is 3445, between y399 (3444) and y40 (3446), and y400 follows at 3447.
		 */
		public final static int y4 = 3445;
		public final static int y40 = 3446;
		public final static int y400 = 3447;
		public final static int y41 = 3448;
		public final static int y42 = 3449;
		public final static int y43 = 3450;
		public final static int y44 = 3451;
		public final static int y45 = 3452;
		public final static int y46 = 3453;
		public final static int y47 = 3454;
		public final static int y48 = 3455;
		public final static int y49 = 3456;
		public final static int y5 = 3457;
		public final static int y50 = 3458;
		public final static int y51 = 3459;
		public final static int y52 = 3460;
		public final static int y53 = 3461;
		public final static int y54 = 3462;
		public final static int y55 = 3463;
		public final static int y56 = 3464;
		public final static int y57 = 3465;
		public final static int y58 = 3466;
		public final static int y59 = 3467;
		public final static int y6 = 3468;
		public final static int y60 = 3469;
		public final static int y61 = 3470;
		public final static int y62 = 3471;
		public final static int y63 = 3472;
		public final static int y64 = 3473;
		public final static int y65 = 3474;
		public final static int y66 = 3475;
		public final static int y67 = 3476;
		public final static int y68 = 3477;
		public final static int y69 = 3478;
		public final static int y7 = 3479;
		public final static int y70 = 3480;
		public final static int y71 = 3481;
		public final static int y72 = 3482;
		public final static int y73 = 3483;
		public final static int y74 = 3484;
		public final static int y75 = 3485;
		public final static int y76 = 3486;
		public final static int y77 = 3487;
		public final static int y78 = 3488;
		public final static int y79 = 3489;
		public final static int y8 = 3490;
		public final static int y80 = 3491;
		public final static int y81 = 3492;
		public final static int y82 = 3493;
		public final static int y83 = 3494;
		public final static int y84 = 3495;
		public final static int y85 = 3496;
		public final static int y86 = 3497;
		public final static int y87 = 3498;
		public final static int y88 = 3499;
		public final static int y89 = 3500;
		public final static int y9 = 3501;
		public final static int y90 = 3502;
		public final static int y91 = 3503;
		public final static int y92 = 3504;
		public final static int y93 = 3505;
		public final static int y94 = 3506;
		public final static int y95 = 3507;
		public final static int y96 = 3508;
		public final static int y97 = 3509;
		public final static int y98 = 3510;
		/**
		 * y99 is 3511, the highest dimen value; drawable starts at 3512.
		 */
		public final static int y99 = 3511;
    }
    /**
     * Color values run 1204 to 1744, starting one past bool's last value 1203.
     */
    public static final class color {
		/**
		 * Uppercase names come first and take 1204 and 1205; each field's value is the sequential
		 * number, not anything spelled in its name.
		 */
		public final static int C70ACFD = 1204;
		public final static int F6F8FD = 1205;
		public final static int abc_background_cache_hint_selector_material_dark = 1206;
		public final static int abc_background_cache_hint_selector_material_light = 1207;
		public final static int abc_btn_colored_borderless_text_material = 1208;
		public final static int abc_btn_colored_text_material = 1209;
		public final static int abc_color_highlight_material = 1210;
		public final static int abc_decor_view_status_guard = 1211;
		public final static int abc_decor_view_status_guard_light = 1212;
		public final static int abc_hint_foreground_material_dark = 1213;
		public final static int abc_hint_foreground_material_light = 1214;
		public final static int abc_primary_text_disable_only_material_dark = 1215;
		public final static int abc_primary_text_disable_only_material_light = 1216;
		public final static int abc_primary_text_material_dark = 1217;
		public final static int abc_primary_text_material_light = 1218;
		public final static int abc_search_url_text = 1219;
		public final static int abc_search_url_text_normal = 1220;
		public final static int abc_search_url_text_pressed = 1221;
		public final static int abc_search_url_text_selected = 1222;
		public final static int abc_secondary_text_material_dark = 1223;
		public final static int abc_secondary_text_material_light = 1224;
		public final static int abc_tint_btn_checkable = 1225;
		public final static int abc_tint_default = 1226;
		public final static int abc_tint_edittext = 1227;
		public final static int abc_tint_seek_thumb = 1228;
		public final static int abc_tint_spinner = 1229;
		public final static int abc_tint_switch_track = 1230;
		public final static int accent_material_dark = 1231;
		public final static int accent_material_light = 1232;
		public final static int actionsheet_blue = 1233;
		public final static int actionsheet_gray = 1234;
		public final static int actionsheet_red = 1235;
		public final static int activity_bg = 1236;
		public final static int alertdialog_line = 1237;
		public final static int androidx_core_ripple_material_light = 1238;
		public final static int androidx_core_secondary_text_default_material_light = 1239;
		/**
		 * b3 is 1240; short names like this are ordinary fields in the sequence.
		 */
		public final static int b3 = 1240;
		public final static int backgroundGray = 1241;
		public final static int background_floating_material_dark = 1242;
		public final static int background_floating_material_light = 1243;
		public final static int background_light_dark = 1244;
		public final static int background_material_dark = 1245;
		public final static int background_material_light = 1246;
		public final static int bank_FF6C6C6C = 1247;
		public final static int bank_bg01 = 1248;
		public final static int bank_bg02 = 1249;
		public final static int bgColor_actionsheet_cancel_nor = 1250;
		public final static int bgColor_alert_button_press = 1251;
		public final static int bgColor_alertview_alert = 1252;
		public final static int bgColor_alertview_alert_start = 1253;
		public final static int bgColor_divier = 1254;
		public final static int bgColor_overlay = 1255;
		public final static int bg_gray = 1256;
		public final static int bg_home = 1257;
		public final static int bg_tools_panel = 1258;
		public final static int black = 1259;
		public final static int black_deep = 1260;
		public final static int blue = 1261;
		public final static int bottom_bar_normal_bg = 1262;
		public final static int bottom_bg = 1263;
		public final static int bottom_container_bg = 1264;
		public final static int bottom_text_color_normal = 1265;
		public final static int bright_foreground_disabled_material_dark = 1266;
		public final static int bright_foreground_disabled_material_light = 1267;
		public final static int bright_foreground_inverse_material_dark = 1268;
		public final static int bright_foreground_inverse_material_light = 1269;
		public final static int bright_foreground_material_dark = 1270;
		public final static int bright_foreground_material_light = 1271;
		public final static int btn_answer_normal = 1272;
		public final static int btn_answer_pressed = 1273;
		public final static int btn_blue_normal = 1274;
		public final static int btn_blue_pressed = 1275;
		public final static int btn_gray_normal = 1276;
		public final static int btn_gray_pressed = 1277;
		public final static int btn_gray_pressed_status = 1278;
		public final static int btn_green_noraml = 1279;
		public final static int btn_green_pressed = 1280;
		public final static int btn_login_normal = 1281;
		public final static int btn_login_pressed = 1282;
		public final static int btn_logout_normal = 1283;
		public final static int btn_logout_pressed = 1284;
		public final static int btn_pressed_green_solid = 1285;
		public final static int btn_register_normal = 1286;
		public final static int btn_register_pressed = 1287;
		public final static int btn_white_normal = 1288;
		public final static int btn_white_pressed = 1289;
		public final static int bulebg = 1290;
		public final static int button_material_dark = 1291;
		public final static int button_material_light = 1292;
		public final static int button_search_selector = 1293;
		public final static int c090909 = 1294;
		public final static int c1478FF = 1295;
		public final static int c33 = 1296;
		public final static int c3f = 1297;
		public final static int c66 = 1298;
		public final static int c73 = 1299;
		public final static int c8014 = 1300;
		public final static int c96 = 1301;
		public final static int c99 = 1302;
		public final static int cD8 = 1303;
		public final static int cF44336 = 1304;
		public final static int cF47528 = 1305;
		public final static int c_3a = 1306;
		public final static int c_64 = 1307;
		public final static int c_66white = 1308;
		public final static int c_f5 = 1309;
		public final static int c_f8 = 1310;
		public final static int c_f865 = 1311;
		public final static int c_price = 1312;
		public final static int cab = 1313;
		public final static int calendar_active_month_bg = 1314;
		public final static int calendar_bg = 1315;
		public final static int calendar_bg_selector = 1316;
		public final static int calendar_divider = 1317;
		public final static int calendar_highlighted_day_bg = 1318;
		public final static int calendar_inactive_month_bg = 1319;
		public final static int calendar_selected_day_bg = 1320;
		public final static int calendar_selected_range_bg = 1321;
		public final static int calendar_text_active = 1322;
		public final static int calendar_text_inactive = 1323;
		public final static int calendar_text_selected = 1324;
		public final static int calendar_text_selector = 1325;
		public final static int calendar_text_unselectable = 1326;
		public final static int cardview_dark_background = 1327;
		public final static int cardview_light_background = 1328;
		public final static int cardview_shadow_end_color = 1329;
		public final static int cardview_shadow_start_color = 1330;
		public final static int cb2 = 1331;
		public final static int ced = 1332;
		public final static int cf4f5f9 = 1333;
		public final static int cf8 = 1334;
		public final static int cf9fbff = 1335;
		public final static int clan = 1336;
		public final static int color6 = 1337;
		/**
		 * color.colorAccent is 1338; attr.colorAccent is 247 and
		 * styleable.AppCompatTheme_colorAccent is 9805.
		 */
		public final static int colorAccent = 1338;
		public final static int colorControlActivated = 1339;
		public final static int colorPrimary = 1340;
		public final static int colorPrimaryDark = 1341;
		public final static int colorSplashBackground = 1342;
		public final static int colorToolbarText = 1343;
		public final static int colorTransparent = 1344;
		public final static int color_020 = 1345;
		public final static int color_160 = 1346;
		public final static int color_1b = 1347;
		public final static int color_25 = 1348;
		public final static int color_28 = 1349;
		public final static int color_323 = 1350;
		public final static int color_36 = 1351;
		public final static int color_3d = 1352;
		public final static int color_444 = 1353;
		public final static int color_70 = 1354;
		public final static int color_838 = 1355;
		public final static int color_BEC0C2 = 1356;
		public final static int color_F4F4F4 = 1357;
		public final static int color_F4F5F7 = 1358;
		public final static int color_a7a = 1359;
		public final static int color_b3b2 = 1360;
		public final static int color_b6 = 1361;
		public final static int color_c7 = 1362;
		public final static int color_dfd = 1363;
		public final static int color_ed = 1364;
		public final static int color_fb = 1365;
		public final static int color_ff = 1366;
		public final static int color_select_blue_black = 1367;
		public final static int color_text_01 = 1368;
		public final static int color_text_02 = 1369;
		public final static int color_text_03 = 1370;
		public final static int color_transparent = 1371;
		public final static int color_zy = 1372;
		public final static int color_zy_ts = 1373;
		public final static int common_bg = 1374;
		public final static int common_bottom_bar_normal_bg = 1375;
		public final static int common_bottom_bar_selected_bg = 1376;
		public final static int common_botton_bar_blue = 1377;
		public final static int common_google_signin_btn_text_dark = 1378;
		public final static int common_google_signin_btn_text_dark_default = 1379;
		public final static int common_google_signin_btn_text_dark_disabled = 1380;
		public final static int common_google_signin_btn_text_dark_focused = 1381;
		public final static int common_google_signin_btn_text_dark_pressed = 1382;
		public final static int common_google_signin_btn_text_light = 1383;
		public final static int common_google_signin_btn_text_light_default = 1384;
		public final static int common_google_signin_btn_text_light_disabled = 1385;
		public final static int common_google_signin_btn_text_light_focused = 1386;
		public final static int common_google_signin_btn_text_light_pressed = 1387;
		public final static int common_google_signin_btn_tint = 1388;
		public final static int common_top_bar_blue = 1389;
		public final static int cp_colorAccent = 1390;
		public final static int cp_colorPrimary = 1391;
		public final static int cp_colorPrimaryDark = 1392;
		public final static int cp_color_gray = 1393;
		public final static int cp_color_gray_dark = 1394;
		public final static int cp_color_gray_deep = 1395;
		public final static int cp_color_gray_light = 1396;
		public final static int cp_color_grid_item_bg = 1397;
		public final static int cp_color_section_bg = 1398;
		public final static int dark_transparent = 1399;
		public final static int defaultDivisionLine = 1400;
		public final static int defaultHintText = 1401;
		public final static int defaultLinkText = 1402;
		public final static int defaultMainText = 1403;
		public final static int design_bottom_navigation_shadow_color = 1404;
		public final static int design_default_color_primary = 1405;
		public final static int design_default_color_primary_dark = 1406;
		public final static int design_error = 1407;
		public final static int design_fab_shadow_end_color = 1408;
		public final static int design_fab_shadow_mid_color = 1409;
		public final static int design_fab_shadow_start_color = 1410;
		public final static int design_fab_stroke_end_inner_color = 1411;
		public final static int design_fab_stroke_end_outer_color = 1412;
		public final static int design_fab_stroke_top_inner_color = 1413;
		public final static int design_fab_stroke_top_outer_color = 1414;
		public final static int design_snackbar_background_color = 1415;
		public final static int design_tint_password_toggle = 1416;
		public final static int dim_foreground_disabled_material_dark = 1417;
		public final static int dim_foreground_disabled_material_light = 1418;
		public final static int dim_foreground_material_dark = 1419;
		public final static int dim_foreground_material_light = 1420;
		public final static int disabledColor = 1421;
		public final static int divider_list = 1422;
		public final static int em_blue = 1423;
		public final static int em_blue_pressed = 1424;
		public final static int em_indicator_normal = 1425;
		public final static int em_indicator_select = 1426;
		public final static int emojicon_tab_nomal = 1427;
		public final static int emojicon_tab_selected = 1428;
		public final static int emui_color_gray_1 = 1429;
		public final static int emui_color_gray_10 = 1430;
		public final static int emui_color_gray_7 = 1431;
		public final static int error_color_material_dark = 1432;
		public final static int error_color_material_light = 1433;
		public final static int error_item_color = 1434;
		public final static int exo_edit_mode_background_color = 1435;
		public final static int exo_error_message_background_color = 1436;
		public final static int foreground_material_dark = 1437;
		public final static int foreground_material_light = 1438;
		public final static int gray_bg_eb = 1439;
		public final static int gray_normal = 1440;
		public final static int gray_pressed = 1441;
		public final static int grid_state_focused = 1442;
		public final static int grid_state_pressed = 1443;
		public final static int highlighted_text_material_dark = 1444;
		public final static int highlighted_text_material_light = 1445;
		public final static int hintColor = 1446;
		public final static int holidayColor = 1447;
		public final static int hollowCircleColor = 1448;
		public final static int holo_black = 1449;
		public final static int holo_blue_bright = 1450;
		public final static int holo_green_light = 1451;
		public final static int holo_orange_light = 1452;
		public final static int holo_red_light = 1453;
		public final static int home_bottom_select_color = 1454;
		public final static int ic_back_press = 1455;
		public final static int indicator_color = 1456;
		public final static int input_stock = 1457;
		public final static int ip_camera_pre = 1458;
		public final static int ip_color_accent = 1459;
		public final static int ip_color_press = 1460;
		public final static int ip_color_primary = 1461;
		public final static int ip_color_primary_dark = 1462;
		public final static int ip_color_primary_trans = 1463;
		public final static int ip_text_primary_inverted = 1464;
		public final static int ip_text_secondary_inverted = 1465;
		public final static int ks_activity_bg = 1466;
		public final static int ks_activity_title_bg = 1467;
		public final static int ks_activity_title_textColor = 1468;
		public final static int ks_black = 1469;
		public final static int ks_black_opacity7 = 1470;
		public final static int ks_btn_slit_line_bg = 1471;
		public final static int ks_button = 1472;
		public final static int ks_button_pressed = 1473;
		public final static int ks_chat_audio_recorder_icon = 1474;
		public final static int ks_chat_audio_recorder_tip_textColor = 1475;
		public final static int ks_chat_direct_agent_nickname_textColor = 1476;
		public final static int ks_chat_et_textColor = 1477;
		public final static int ks_chat_event_gray = 1478;
		public final static int ks_chat_left_bubble = 1479;
		public final static int ks_chat_left_bubble_final = 1480;
		public final static int ks_chat_left_link_textColor = 1481;
		public final static int ks_chat_left_textColor = 1482;
		public final static int ks_chat_right_bubble = 1483;
		public final static int ks_chat_right_bubble_final = 1484;
		public final static int ks_chat_right_link_textColor = 1485;
		public final static int ks_chat_right_textColor = 1486;
		public final static int ks_chat_robot_evaluate_textColor = 1487;
		public final static int ks_chat_robot_menu_item_textColor = 1488;
		public final static int ks_chat_robot_menu_tip_textColor = 1489;
		public final static int ks_chat_unread_circle_bg = 1490;
		public final static int ks_circle_progress_bg = 1491;
		public final static int ks_circle_progress_color = 1492;
		public final static int ks_colorPrimary = 1493;
		public final static int ks_colorPrimaryDark = 1494;
		public final static int ks_divider = 1495;
		public final static int ks_error = 1496;
		public final static int ks_evaluate_bad = 1497;
		public final static int ks_evaluate_enabled = 1498;
		public final static int ks_evaluate_good = 1499;
		public final static int ks_evaluate_hint = 1500;
		public final static int ks_evaluate_medium = 1501;
		public final static int ks_evaluate_not_enabled = 1502;
		public final static int ks_form_et_bg_focus = 1503;
		public final static int ks_form_et_bg_normal = 1504;
		public final static int ks_form_et_textColor = 1505;
		public final static int ks_form_et_textColorHint = 1506;
		public final static int ks_form_shadow = 1507;
		public final static int ks_form_tip_textColor = 1508;
		public final static int ks_gray = 1509;
		public final static int ks_indicator_normal = 1510;
		public final static int ks_indicator_selected = 1511;
        /**
         * The modifiers switch back to public static final; the meaning is unchanged and the
         * values keep counting from 1511.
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
        /**
         * color.selectCircleColor (1623) and attr.selectCircleColor (830) share a name but are
         * separate fields.
         */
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
         * white is 1728.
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
         * 1744 is the highest color value; attr.zxing_viewfinder_mask, the same simple name in
         * attr, is 1199.
         */
        public static final int zxing_viewfinder_mask = 1744;
    }
    /**
     * Attr values come in two runs, 69 to 296 and 793 to 1199, starting one past array's last
     * value 68.
     */
    public static final class attr {
		/**
		 * WheelStyle takes 69 as the only name starting with an uppercase letter, ahead of
		 * actionBarDivider at 70.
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
		/**
		 * attr.anim_duration is 121; integer.anim_duration is 7078.
		 */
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
		/**
		 * attr.circle is 220; id.circle is 4817.
		 */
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
		/**
		 * attr.color (246) is an int field named like the nested class R2.color; R2.attr.color and
		 * R2.color refer to different things.
		 */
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
		/**
		 * attr.content is 262; id.content is 4850.
		 */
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
		 * cpIndexBarNormalTextColor is 296; the next attr value in the text is 793.
		 */
		public static final int cpIndexBarNormalTextColor=296;
        /**
         * attr.resize_mode is 793; styleable.AspectRatioFrameLayout_resize_mode is 9885.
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
        /**
         * attr.selectCircleColor is 830; color.selectCircleColor is 1623.
         */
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
        /**
         * The srl attrs run 870 to 934, 65 entries in text order.
         */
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
        /**
         * The state_ attrs run 938 to 949; state_collapsed (939) and state_lifted (944) share
         * their names with styleable AppBarLayoutStates entries valued 9713 and 9716.
         */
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
        public static final int thPrimaryColor = 1034;
        /**
         * attr.theme is 1035; styleable.View_theme is 0x2bc7 (11207).
         */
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
        public static final int title_background = 1060;
        public static final int title_height = 1061;
        public static final int title_textcolor = 1062;
        public static final int title_textsize = 1063;
        /**
         * The tl_ attrs run 1064 to 1111, 48 entries in text order.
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
         * The wheel_ attrs run 1137 to 1171, covering the attribute parts used by both
         * TimeWheelLayout and WheelView in styleable.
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
        public static final int xPointFactor = 1189;
        public static final int xRand = 1190;
        /**
         * The zxing_ attrs run 1191 to 1199.
         */
        public static final int zxing_framing_rect_height = 1191;
        public static final int zxing_framing_rect_width = 1192;
        public static final int zxing_possible_result_points = 1193;
        public static final int zxing_preview_scaling_strategy = 1194;
        public static final int zxing_result_view = 1195;
        public static final int zxing_scanner_layout = 1196;
        public static final int zxing_use_texture_view = 1197;
        public static final int zxing_viewfinder_laser = 1198;
        /**
         * 1199 is the highest attr value; bool starts at 1200.
         */
        public static final int zxing_viewfinder_mask = 1199;
    }
    /**
     * Bool holds four values, 1200 to 1203; color starts at 1204.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1200;
        public static final int abc_config_actionMenuItemAllCaps = 1201;
        public static final int mtrl_btn_textappearance_all_caps = 1202;
        public static final int pickerview_customTextSize = 1203;
    }
    /**
     * Anim values run 1 to 66, the lowest numbers in the file.
     */
    public static final class anim {
        /**
         * anim.abc_fade_in is 1; anim.fade_in is 36 and id.fade_in is 0x13ed (5101), three
         * separate fields.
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
     * Array holds two values, 67 and 68, one past anim's last value 66; attr continues at 69.
     */
    public static final class array {
        /**
         * helper_drug_fy_count is 67; id.tv_fy_count at 6664 is a different field in another
         * class.
         */
        public static final int helper_drug_fy_count = 67;
        public static final int helper_drug_mrfy_count = 68;
    }
}
