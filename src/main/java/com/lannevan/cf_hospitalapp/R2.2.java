package com.lannevan.cf_hospitalapp;

/**
 * Every field below is a static final int set from a literal, so it is a compile-time constant.
 * Java copies such values into each class that reads them. A changed value reaches callers only
 * after they are recompiled. Being constants, they can also be used as switch case labels and
 * annotation arguments, where a non-final field would not compile.
 */
public final class R2 {
  /**
   * The 20 style constants run from 0x2329 to 0x233c without gaps, rising by one in declaration
   * order. For example, Animation_AppCompat_Dialog is 0x2329 + 19 = 0x233c. This range does not
   * overlap the styleable range, so no style value equals a styleable value.
   */
  public static final class style {
    public static final int ACPLDialog=0x2329;

    public static final int ActionSheet=0x232a;

    public static final int ActionSheetAnimation=0x232b;

    public static final int ActionSheetDialogAnimation=0x232c;

    public static final int ActionSheetDialogStyle=0x232d;

    public static final int ActivityTranslucent=0x232e;

    public static final int AlertActivity_AlertStyle=0x232f;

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

    public static final int Anim_style=0x233a;

    public static final int Anim_style2=0x233b;

    public static final int Animation_AppCompat_Dialog=0x233c;

  }
  /**
   * The 323 styleable constants fill 0x2ac1 through 0x2c03 (0x2c03 - 0x2ac1 = 322, plus one) with
   * no gaps and no repeats. Each name prefix takes one contiguous block. Inside a block, numeric
   * order does not always follow declaration order. Look each value up by its name; never compute
   * it as an offset from the first name in its group.
   */
  public static final class styleable {
    public static final int SlidingTabLayout_tl_tab_width=0x2ac1;

    public static final int SlidingTabLayout_tl_textAllCaps=0x2ac2;

    public static final int SlidingTabLayout_tl_textBold=0x2ac3;

    public static final int SlidingTabLayout_tl_textSelectColor=0x2ac4;

    public static final int SlidingTabLayout_tl_textSelectSize=0x2ac5;

    public static final int SlidingTabLayout_tl_textUnSelectColor=0x2ac6;

    public static final int SlidingTabLayout_tl_textUnSelectSize=0x2ac7;

    public static final int SlidingTabLayout_tl_underline_color=0x2ac8;

    public static final int SlidingTabLayout_tl_underline_gravity=0x2ac9;

    public static final int SlidingTabLayout_tl_underline_height=0x2aca;

    /**
     * The two Layout_ entries are declared before srlAccentColor but come numerically after the
     * whole srl block. srlAccentColor is 0x2acb, srlReboundDuration is 0x2aed, and these two are
     * 0x2aee and 0x2aef.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor=0x2aee;

    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle=0x2aef;

    public static final int SmartRefreshLayout_srlAccentColor=0x2acb;

    public static final int SmartRefreshLayout_srlDisableContentWhenLoading=0x2acc;

    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh=0x2acd;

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

    public static final int SmartRefreshLayout_srlPrimaryColor=0x2aec;

    public static final int SmartRefreshLayout_srlReboundDuration=0x2aed;

    public static final int Snackbar_snackbarButtonStyle=0x2af0;

    public static final int Snackbar_snackbarStyle=0x2af1;

    public static final int SnackbarLayout_android_maxWidth=0x2af2;

    public static final int SnackbarLayout_elevation=0x2af3;

    public static final int SnackbarLayout_maxActionInlineWidth=0x2af4;

    /**
     * In the Spinner block dropDownWidth is declared first, but it is the second highest value
     * (0x2af8). The block's lowest value is android_entries at 0x2af5, and the block ends at
     * popupTheme, 0x2af9.
     */
    public static final int Spinner_android_dropDownWidth=0x2af8;

    public static final int Spinner_android_entries=0x2af5;

    public static final int Spinner_android_popupBackground=0x2af6;

    public static final int Spinner_android_prompt=0x2af7;

    public static final int Spinner_popupTheme=0x2af9;

    /**
     * The StateListDrawable block spans 0x2afa to 0x2aff, but it is declared in a different order
     * from its values. dither has the lowest value (0x2afa) and exitFadeDuration the highest
     * (0x2aff).
     */
    public static final int StateListDrawable_android_constantSize=0x2afd;

    public static final int StateListDrawable_android_dither=0x2afa;

    public static final int StateListDrawable_android_enterFadeDuration=0x2afe;

    public static final int StateListDrawable_android_exitFadeDuration=0x2aff;

    public static final int StateListDrawable_android_variablePadding=0x2afc;

    public static final int StateListDrawable_android_visible=0x2afb;

    public static final int StateListDrawableItem_android_drawable=0x2b00;

    public static final int StickLayout_wkp_canScrollToEndViewTop=0x2b01;

    public static final int StickLayout_Layout_wkp_stick=0x2b02;

    public static final int StoreHouseHeader_shhDropHeight=0x2b03;

    public static final int StoreHouseHeader_shhEnableFadeAnimation=0x2b04;

    public static final int StoreHouseHeader_shhLineWidth=0x2b05;

    public static final int StoreHouseHeader_shhText=0x2b06;

    public static final int SuperPlayerTCPointSeekBar_psb_backgroundColor=0x2b07;

    public static final int SuperPlayerTCPointSeekBar_psb_max=0x2b08;

    public static final int SuperPlayerTCPointSeekBar_psb_progress=0x2b09;

    public static final int SuperPlayerTCPointSeekBar_psb_progressColor=0x2b0a;

    public static final int SuperPlayerTCPointSeekBar_psb_progressHeight=0x2b0b;

    public static final int SuperPlayerTCPointSeekBar_psb_thumbBackground=0x2b0c;

    public static final int SwipeMenuLayout_contentViewId=0x2b0d;

    public static final int SwipeMenuLayout_leftViewId=0x2b0e;

    public static final int SwipeMenuLayout_rightViewId=0x2b0f;

    /**
     * In the SwitchCompat block textOff is declared before textOn but has the higher value: textOn
     * is 0x2b10 and textOff is 0x2b11.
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

    public static final int TRTCCallingRoundCornerImageView_left_bottom_radius=0x2b1e;

    public static final int TRTCCallingRoundCornerImageView_left_top_radius=0x2b1f;

    public static final int TRTCCallingRoundCornerImageView_radius=0x2b20;

    public static final int TRTCCallingRoundCornerImageView_right_bottom_radius=0x2b21;

    public static final int TRTCCallingRoundCornerImageView_right_top_radius=0x2b22;

    public static final int TabItem_android_icon=0x2b23;

    public static final int TabItem_android_layout=0x2b24;

    public static final int TabItem_android_text=0x2b25;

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

    public static final int TagFlowLayout_is_limit=0x2b3f;

    public static final int TagFlowLayout_limit_line_count=0x2b40;

    public static final int TagFlowLayout_max_select=0x2b41;

    public static final int TagFlowLayout_tag_gravity=0x2b42;

    public static final int TaurusHeader_thPrimaryColor=0x2b43;

    /**
     * The TextAppearance block runs from 0x2b44 (android_textSize) to 0x2b53 (textLocale).
     * fontFamily is declared first but has the value 0x2b4e, so declaration order gives no offset
     * into this block.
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

    public static final int TextAppearance_android_textSize=0x2b44;

    public static final int TextAppearance_android_typeface=0x2b45;

    public static final int TextAppearance_android_textStyle=0x2b46;

    public static final int TextAppearance_fontFamily=0x2b50;

    public static final int TextAppearance_fontVariationSettings=0x2b51;

    public static final int TextAppearance_textAllCaps=0x2b52;

    public static final int TextAppearance_textLocale=0x2b53;

    /**
     * In the TextInputLayout block android_hint (0x2b55) comes after android_textColorHint
     * (0x2b54) in value, though it is declared first.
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

    public static final int ThemeEnforcement_android_textAppearance=0x2b70;

    public static final int ThemeEnforcement_enforceMaterialTheme=0x2b71;

    public static final int ThemeEnforcement_enforceTextAppearance=0x2b72;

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

    public static final int TitleBackBarView_mTitleBackgroundColor=0x2b89;

    public static final int TitleBackBarView_mTitleBarColor=0x2b8a;

    public static final int TitleBackBarView_mTitleBarSize=0x2b8b;

    public static final int TitleBackBarView_mTitleBarText=0x2b8c;

    public static final int TitleBackBarView_mTitleLeft=0x2b8d;

    public static final int TitleBackBarView_mTitleRight=0x2b8e;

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
     * In the Transition block the android_ entries are not in alphabetical order:
     * android_interpolator is 0x2bad and android_duration is 0x2bae. The block then continues up
     * to startDelay at 0x2bb2.
     */
    public static final int Transition_android_interpolator=0x2bad;

    public static final int Transition_android_duration=0x2bae;

    public static final int Transition_duration=0x2baf;

    public static final int Transition_interpolator=0x2bb0;

    public static final int Transition_matchOrder=0x2bb1;

    public static final int Transition_startDelay=0x2bb2;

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

    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel=0x2bbd;

    public static final int TwoLevelHeader_srlEnableTwoLevel=0x2bbe;

    public static final int TwoLevelHeader_srlFloorDuration=0x2bbf;

    public static final int TwoLevelHeader_srlFloorRage=0x2bc0;

    public static final int TwoLevelHeader_srlMaxRage=0x2bc1;

    public static final int TwoLevelHeader_srlRefreshRage=0x2bc2;

    /**
     * The View block runs from 0x2bc3 to 0x2bc7, with android_theme lowest, ahead of
     * android_focusable. The names are not in alphabetical order.
     */
    public static final int View_android_theme=0x2bc3;

    public static final int View_android_focusable=0x2bc4;

    public static final int View_paddingEnd=0x2bc5;

    public static final int View_paddingStart=0x2bc6;

    public static final int View_theme=0x2bc7;

    public static final int ViewBackgroundHelper_android_background=0x2bc8;

    public static final int ViewBackgroundHelper_backgroundTint=0x2bc9;

    public static final int ViewBackgroundHelper_backgroundTintMode=0x2bca;

    /**
     * In the ViewStubCompat block android_inflatedId is declared last and has the highest value
     * (0x2bcd), after android_layout (0x2bcc).
     */
    public static final int ViewStubCompat_android_id=0x2bcb;

    public static final int ViewStubCompat_android_layout=0x2bcc;

    public static final int ViewStubCompat_android_inflatedId=0x2bcd;

    public static final int VisibilityTransition_transitionVisibilityMode=0x2bce;

    public static final int WaveSwipeHeader_wshAccentColor=0x2bcf;

    public static final int WaveSwipeHeader_wshPrimaryColor=0x2bd0;

    public static final int WaveSwipeHeader_wshShadowColor=0x2bd1;

    public static final int WaveSwipeHeader_wshShadowRadius=0x2bd2;

    /**
     * The WheelView entries mirror the wheel_ entries under TimeWheelLayout but have their own
     * values, 0x2bd3 to 0x2be4. A TimeWheelLayout constant never equals a WheelView constant, even
     * when the two share a suffix.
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

    public static final int calendar_cell_state_current_month=0x2be5;

    public static final int calendar_cell_state_highlighted=0x2be6;

    public static final int calendar_cell_state_range_first=0x2be7;

    public static final int calendar_cell_state_range_last=0x2be8;

    public static final int calendar_cell_state_range_middle=0x2be9;

    public static final int calendar_cell_state_selectable=0x2bea;

    public static final int calendar_cell_state_today=0x2beb;

    public static final int download_download_bg_line_color=0x2bec;

    public static final int download_download_bg_line_width=0x2bed;

    public static final int download_download_line_color=0x2bee;

    public static final int download_download_line_width=0x2bef;

    public static final int download_download_text_color=0x2bf0;

    public static final int download_download_text_size=0x2bf1;

    public static final int pickerview_pickerview_dividerColor=0x2bf2;

    public static final int pickerview_pickerview_gravity=0x2bf3;

    public static final int pickerview_pickerview_textColorCenter=0x2bf4;

    public static final int pickerview_pickerview_textColorOut=0x2bf5;

    public static final int pickerview_pickerview_textSize=0x2bf6;

    public static final int play_play_bg_line_color=0x2bf7;

    public static final int play_play_bg_line_width=0x2bf8;

    public static final int play_play_line_color=0x2bf9;

    public static final int play_play_line_width=0x2bfa;

    /**
     * The zxing entries are the last block and end at 0x2c03, the top of the styleable range. A
     * new entry added after them would be the first to go past that bound.
     */
    public static final int zxing_camera_preview_zxing_framing_rect_height=0x2bfb;

    public static final int zxing_camera_preview_zxing_framing_rect_width=0x2bfc;

    public static final int zxing_camera_preview_zxing_preview_scaling_strategy=0x2bfd;

    public static final int zxing_camera_preview_zxing_use_texture_view=0x2bfe;

    public static final int zxing_finder_zxing_possible_result_points=0x2bff;

    public static final int zxing_finder_zxing_result_view=0x2c00;

    public static final int zxing_finder_zxing_viewfinder_laser=0x2c01;

    public static final int zxing_finder_zxing_viewfinder_mask=0x2c02;

    public static final int zxing_view_zxing_scanner_layout=0x2c03;

  }
}
