package com.lannevan.cf_hospitalapp;

/**
 * Every field here is a static final int with a literal value, so Java treats it as a compile-time
 * constant. Other classes copy the number into their own bytecode instead of reading the field.
 * After any value changes, every class that refers to it must be recompiled, or it keeps the old
 * number. Because they are constants, these fields may also be used as annotation arguments and as
 * case labels in a switch.
 */
public final class R2 {

	/**
	 * Values in this class run from 3290 to 3511 with no gaps and no repeats, one per field. They
	 * never overlap the color range of 1204 to 1511, so an int taken from one class can't equal
	 * one from the other.
	 */
	public final static class dimen {
		/**
		 * Fields are ordered by comparing their names as strings, not by the number in the name.
		 * The value goes up by one per field in that order, so y26 = 3290 is followed by y260 =
		 * 3291, not by y27.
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
		/**
		 * y27 = 3301 comes only after the ten names y260 to y269 (3291 to 3300). Under string
		 * order, "y26" followed by any digit sorts before "y27".
		 */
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
		 * y3 = 3334 sits between y299 = 3333 and y30 = 3335, because "y3" is a prefix of "y30" and
		 * sorts before it. Inserting a new name anywhere in this order would shift every later
		 * value by one.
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
		 * y4 = 3445 follows y399 = 3444 by the same prefix rule. y400 = 3447 comes after y40 =
		 * 3446, because the shorter prefix sorts first.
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
		/**
		 * Single-digit names such as y5, y6, y7, y8 and y9 each sit right before their two-digit
		 * family. Each is 11 or 12 above the one before, matching the entries in between.
		 */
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
		 * y99 = 3511 is the last and largest value in this class. A case label over these values
		 * must stay distinct, which holds because each field's number is unique.
		 */
		public final static int y99 = 3511;
	}

	/**
	 * Values in this class run from 1204 to 1511 in steps of one, following the field names in
	 * character-code order. Uppercase letters and digits sort before the underscore, and the
	 * underscore sorts before lowercase letters.
	 */
	public final static class color {
		/**
		 * The two names that start with an uppercase letter come first (1204 and 1205), ahead of
		 * every lowercase name, because uppercase character codes are lower.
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
		public final static int b3 = 1240;
		/**
		 * backgroundGray = 1241 comes before background_floating_material_dark = 1242. The
		 * uppercase 'G' has a lower character code than '_', so the camel-case name sorts first.
		 */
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
		/**
		 * Names starting with 'c' followed by a digit come first (1294 to 1302). Those with an
		 * uppercase letter follow (cD8 = 1303, cF44336 = 1304), then names with '_' (1306 to
		 * 1312), and only then lowercase ones such as cab = 1313.
		 */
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
		/**
		 * color6 = 1337 precedes colorAccent = 1338, since a digit sorts before an uppercase
		 * letter. colorAccent precedes color_020 = 1345, since uppercase sorts before '_'.
		 */
		public final static int color6 = 1337;
		public final static int colorAccent = 1338;
		public final static int colorControlActivated = 1339;
		public final static int colorPrimary = 1340;
		public final static int colorPrimaryDark = 1341;
		public final static int colorSplashBackground = 1342;
		public final static int colorToolbarText = 1343;
		public final static int colorTransparent = 1344;
		/**
		 * The names color_BEC0C2 = 1356 and color_F4F4F4 = 1357 sort before color_a7a = 1359 only
		 * because of their uppercase letters. Renaming one to lowercase would move it and renumber
		 * everything between.
		 */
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
		/**
		 * All cp_ names (1390 to 1398) form one unbroken run because they share that prefix. The
		 * same holds for every other shared prefix here, such as ks_ from 1466 onward.
		 */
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
		/**
		 * emui_color_gray_10 = 1430 sorts before emui_color_gray_7 = 1431, because "1" sorts
		 * before "7" when compared as characters, not as numbers.
		 */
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
		/**
		 * ks_indicator_selected = 1511 is the last and largest value in this class. Any value
		 * added after it in sort order would take 1512.
		 */
		public final static int ks_indicator_selected = 1511;
	}
}
