package com.lannevan.cf_hospitalapp;

/**
 * Every field in this class is a static final int set from a literal, so each one is a
 * compile-time constant. That lets it be used as an annotation argument or a switch case label. It
 * also means javac copies the number into each class that reads it. After changing a value here,
 * every class that uses it must be recompiled, or it keeps the old number.
 */
public final class R2 {
    /**
     * Names stand for dotted style names with "_" in place of each dot. They are grouped by
     * ordinal ordering, so names starting with an uppercase letter come before all-lowercase
     * names. For example, ThemeOverlay_AppCompat is 9461, after Theme_UMDialog at 9460, because
     * the separator after "Theme" sorts before "O".
     */
    public static final class style {
        /**
         * The values in this class run from 9331 to 9636 with no gaps and no repeats. That is 306
         * names for 306 numbers, so each value identifies exactly one name. A new constant must
         * take an unused number, such as 9637, or every later value must move. Two names sharing a
         * number would make them indistinguishable to any code that compares or switches on these
         * ids. A switch that lists both as case labels would not compile.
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
        public static final int Theme_AppCompat = 9410;
        public static final int Theme_AppCompat_CompactMenu = 9411;
        public static final int Theme_AppCompat_DayNight = 9412;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 9413;
        public static final int Theme_AppCompat_DayNight_Dialog = 9414;
        /**
         * The numbers do not follow the listing order here. Dialog_Alert is 9415, Dialog_MinWidth
         * is 9416 and DialogWhenLarge is 9417. The numbering treats the "_" separator as sorting
         * before any letter, so every name under Dialog_ is numbered before DialogWhenLarge. The
         * same pattern repeats for the Light, MaterialComponents and Light MaterialComponents
         * dialog groups below. Look a value up by its name, never by its neighbour in the file.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 9417;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 9415;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 9416;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 9418;
        public static final int Theme_AppCompat_Dialog = 9419;
        public static final int Theme_AppCompat_DialogWhenLarge = 9422;
        public static final int Theme_AppCompat_Dialog_Alert = 9420;
        public static final int Theme_AppCompat_Dialog_MinWidth = 9421;
        public static final int Theme_AppCompat_Empty = 9423;
        public static final int Theme_AppCompat_Light = 9424;
        public static final int Theme_AppCompat_Light_DarkActionBar = 9425;
        public static final int Theme_AppCompat_Light_Dialog = 9426;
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
        public static final int Theme_MaterialComponents_DialogWhenLarge = 9445;
        public static final int Theme_MaterialComponents_Dialog_Alert = 9443;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 9444;
        public static final int Theme_MaterialComponents_Light = 9446;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 9447;
        public static final int Theme_MaterialComponents_Light_Bridge = 9448;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 9449;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 9450;
        public static final int Theme_MaterialComponents_Light_Dialog = 9451;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 9454;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 9452;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 9453;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 9455;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 9456;
        public static final int Theme_MaterialComponents_NoActionBar = 9457;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 9458;
        public static final int Theme_UMDefault = 9459;
        public static final int Theme_UMDialog = 9460;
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
         * The same ordering rule applies again. ButtonBar gets 9500 and ButtonBar_AlertDialog gets
         * 9501, after all five Button_ names (9495 to 9499), even though both ButtonBar lines are
         * listed above them. Any new Button_ name would shift this block if the numbers were
         * reassigned in that order.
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
        public static final int Widget_MaterialRatingBar_RatingBar = 9604;
        public static final int Widget_MaterialRatingBar_RatingBar_Indicator = 9605;
        public static final int Widget_MaterialRatingBar_RatingBar_Indicator_Small = 9606;
        public static final int Widget_MaterialRatingBar_RatingBar_Small = 9607;
        public static final int Widget_Support_CoordinatorLayout = 9608;
        /**
         * Lowercase names start at this line. Under the ordering above they follow every
         * capitalised name, so this value, 9609, comes right after
         * Widget_Support_CoordinatorLayout at 9608.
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
         * This is the highest value in the class, 9636. The span 9636 − 9331 + 1 = 306 matches the
         * number of constants exactly.
         */
        public static final int umeng_socialize_action_bar_item_im = 9636;
    }
}
