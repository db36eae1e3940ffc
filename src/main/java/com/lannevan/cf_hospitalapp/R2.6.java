package com.lannevan.cf_hospitalapp;

/**
 * Holds only integer constants in nested classes. Each is static final and set from a literal, so
 * Java inlines the value into every class that reads it. Changing a number here has no effect on
 * those classes until they are recompiled.
 */
public final class R2 {
  /**
   * The values run upward by exactly one, in the same order as the names. They start at 0x1364
   * (4964) with dot_icon_4 and end at 0x1599 (5529) with lin_companyCode. That is 0x1599 - 0x1364
   * + 1 = 566 constants and 566 different values, so no two names share an id here. Inserting a
   * name in the middle without renumbering everything after it would create a duplicate.
   */
  public static final class id {
    /**
     * Being compile-time constants, these can be used as case labels in a switch and as annotation
     * arguments. Any two constants used in the same switch must stay distinct, or the switch will
     * not compile.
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

    /**
     * The prefix is kept mixed-case exactly as written. Java names are case-sensitive, so any
     * rename must match every reference character for character.
     */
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

    /**
     * etConent and etContent are separate constants with separate values (0x13a1 and 0x13a2).
     * Using one where the other is meant still compiles but refers to a different id.
     */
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

    /**
     * et_content differs from etContent only in spelling style, yet its value is 0x13ae against
     * 0x13a2. The two names are not interchangeable.
     */
    public static final int et_content = 0x13ae;

    public static final int et_content1 = 0x13af;

    public static final int et_content2 = 0x13b0;

    public static final int et_content3 = 0x13b1;

    public static final int et_day = 0x13b2;

    public static final int et_drug_name = 0x13b3;

    public static final int et_forgetname = 0x13b4;

    public static final int et_fristhos = 0x13b5;

    /**
     * et_idCard (0x13b6) and etIdCard (0x13a4) are distinct ids despite the similar names.
     */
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

    public static final int fit = 0x1400;

    /**
     * The camel-case fit names (0x1401 to 0x1404) and the underscore fit names below (0x1405 to
     * 0x1408) are eight separate constants. For example, fitCenter is 0x1401 and fit_center is
     * 0x1405.
     */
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

    public static final int gone = 0x1437;

    public static final int goodsContent = 0x1438;

    public static final int goodsList = 0x1439;

    public static final int goodsName = 0x143a;

    public static final int goodsNum = 0x143b;

    public static final int goodsPhoto = 0x143c;

    public static final int goodsPrice = 0x143d;

    /**
     * gridView (0x143e) and gridview (0x143f) differ only in letter case. Java treats them as two
     * names with two values.
     */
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

    /**
     * ivGood (0x14c8) and ivgood (0x154a) are separate constants. The same holds for ivLike
     * (0x14cb) and ivlike (0x154b).
     */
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

    /**
     * ivWx (0x14da), iv_wx (0x1545), ivWeixin (0x14d9) and iv_weixin (0x1544) are four distinct
     * values. None of them aliases another.
     */
    public static final int ivWx = 0x14da;

    public static final int ivZfb = 0x14db;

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

    public static final int left = 0x156d;

    public static final int leftRecyclerView = 0x156e;

    public static final int left_image = 0x156f;

    public static final int left_layout = 0x1570;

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
     * This is the highest value in the block, 0x1599. A constant appended after it should take
     * 0x159a to keep the sequence unbroken and free of duplicates.
     */
    public static final int lin_companyCode = 0x1599;
  }
}
