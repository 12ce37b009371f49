package com.peldavo.vivaradio;

public final class R {
  private R() {}

  public static final class anim {
    public static final int fade_in = 0x7f01001c;

    public static final int fade_out = 0x7f01001d;

    public static final int introanim = 0x7f01001f;

    public static final int slide_in = 0x7f010025;

    public static final int slide_out = 0x7f010026;

    private anim() {}
  }

  public static final class array {
    public static final int com_google_android_gms_fonts_certs = 0x7f030001;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030002;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030003;

    public static final int preloaded_fonts = 0x7f030004;

    private array() {}
  }

  public static final class attr {
    public static final int av_backgroundColor = 0x7f040042;

    public static final int av_bubblesPerLayer = 0x7f040043;

    public static final int av_bubblesRandomizeSizes = 0x7f040044;

    public static final int av_bubblesSize = 0x7f040045;

    public static final int av_layersCount = 0x7f040046;

    public static final int av_wavesColors = 0x7f040047;

    public static final int av_wavesCount = 0x7f040048;

    public static final int av_wavesFooterHeight = 0x7f040049;

    public static final int av_wavesHeight = 0x7f04004a;

    public static final int metaButtonBarButtonStyle = 0x7f0402fc;

    public static final int metaButtonBarStyle = 0x7f0402fd;

    private attr() {}
  }

  public static final class color {
    public static final int barra_inferior = 0x7f06002b;

    public static final int black = 0x7f06002c;

    public static final int black_overlay = 0x7f06002d;

    public static final int black_overlay2 = 0x7f06002e;

    public static final int black_redes = 0x7f06002f;

    public static final int black_transluced = 0x7f060030;

    public static final int blue = 0x7f060031;

    public static final int colorAccent = 0x7f060043;

    public static final int colorAccentTransluced = 0x7f060044;

    public static final int colorBackgroundChat = 0x7f060045;

    public static final int colorBottomTransparent = 0x7f060046;

    public static final int colorButtonPlay = 0x7f060047;

    public static final int colorEditChat = 0x7f060048;

    public static final int colorEditChatHint = 0x7f060049;

    public static final int colorEditChatMess = 0x7f06004a;

    public static final int colorFacebook = 0x7f06004b;

    public static final int colorGreen = 0x7f06004c;

    public static final int colorListChat = 0x7f06004d;

    public static final int colorPrimary = 0x7f06004e;

    public static final int colorPrimaryDark = 0x7f06004f;

    public static final int colorTransparent = 0x7f0602ae;
    public static final int colorgestor = 0x7f060050;

    public static final int dialog_color_secondary_text = 0x7f06008f;

    public static final int dialog_color_text = 0x7f060090;

    public static final int gray = 0x7f06009b;

    public static final int gray_light = 0x7f06009c;

    public static final int gray_light_2 = 0x7f06009d;

    public static final int grey = 0x7f06009e;

    public static final int ic_launcher_background = 0x7f0600a1;

    public static final int menuBottomColor = 0x7f06024a;

    public static final int menuBottomColorInactive = 0x7f06024b;

    public static final int menuBottomColorprincipal = 0x7f06024c;

    public static final int miniplayer = 0x7f06024d;

    public static final int playTransparent = 0x7f060284;

    public static final int play_color_secondary_text = 0x7f060285;

    public static final int play_color_text = 0x7f060286;

    public static final int red = 0x7f060290;

    public static final int redDark = 0x7f060291;

    public static final int tabIndicatorColor = 0x7f06029e;

    public static final int tabSelectedTextColor = 0x7f06029f;

    public static final int tabTextColor = 0x7f0602a0;

    public static final int timeline = 0x7f0602a4;

    public static final int timelineBack = 0x7f0602a5;

    public static final int timelineText = 0x7f0602a6;

    public static final int timelineVivo = 0x7f0602a7;

    public static final int titPrograma = 0x7f0602a8;

    public static final int titleColor = 0x7f0602a9;

    public static final int white = 0x7f0602ad;

    private color() {}
  }

  public static final class dimen {
    public static final int album_art_height = 0x7f070052;

    public static final int album_art_margin = 0x7f070053;

    public static final int album_art_width = 0x7f070054;

    public static final int app_bar_height = 0x7f070055;

    public static final int bubble_size = 0x7f07005e;

    public static final int design_bottom_navigation_active_text_size = 0x7f07007f;

    public static final int design_bottom_navigation_text_size = 0x7f070088;

    public static final int dialog_margin = 0x7f0700ac;

    public static final int fab_margin = 0x7f0700b1;

    public static final int footer_height = 0x7f0700b5;

    public static final int indicator = 0x7f0700bd;

    public static final int my_button_width = 0x7f07024a;

    public static final int redes_menu = 0x7f07025a;

    public static final int size_img_big = 0x7f07025b;

    public static final int size_img_large = 0x7f07025c;

    public static final int size_img_medium = 0x7f07025d;

    public static final int size_img_small = 0x7f07025e;

    public static final int size_img_tiny = 0x7f07025f;

    public static final int text_margin = 0x7f070271;

    public static final int wave_height = 0x7f07027a;

    public static final int widget_margin = 0x7f07027b;

    public static final int widget_margin_top = 0x7f07027c;

    private dimen() {}
  }

  public static final class drawable {
    public static final int _seek_progress_red_small = 0x7f080006;

    public static final int _seek_thumb_red = 0x7f080007;

    public static final int back_boton_tv = 0x7f080063;

    public static final int back_button_top = 0x7f080064;

    public static final int back_card = 0x7f080065;

    public static final int back_directo = 0x7f080066;

    public static final int back_grad = 0x7f080067;

    public static final int back_grad_top = 0x7f080068;

    public static final int back_onlive = 0x7f080069;

    public static final int back_onlive2 = 0x7f08006a;

    public static final int back_radio = 0x7f08006b;

    public static final int back_top = 0x7f08006c;

    public static final int background_contador = 0x7f08006d;

    public static final int background_item_chat = 0x7f08006e;

    public static final int background_round_redes = 0x7f08006f;

    public static final int background_round_top = 0x7f080070;

    public static final int background_timeline = 0x7f080071;

    public static final int background_timeline_vivo = 0x7f080072;

    public static final int bar = 0x7f080073;

    public static final int bar2 = 0x7f080074;

    public static final int bg_album_art = 0x7f080075;

    public static final int bg_album_art_bg = 0x7f080076;

    public static final int bg_menu = 0x7f080077;

    public static final int bg_mini_player = 0x7f080078;

    public static final int bg_player = 0x7f080079;

    public static final int border_full = 0x7f08007a;

    public static final int border_progress = 0x7f08007b;

    public static final int border_white = 0x7f08007c;

    public static final int boton_round_gray = 0x7f08007d;

    public static final int btn_pausa = 0x7f080082;

    public static final int btn_play = 0x7f080083;

    public static final int button_round = 0x7f080088;

    public static final int draw_menu_bottom = 0x7f0800b4;

    public static final int editext_border_round = 0x7f0800b5;

    public static final int facebook_gray = 0x7f0800d2;

    public static final int fondo_blue_player = 0x7f0800d3;

    public static final int fondo_bottom_main = 0x7f0800d4;

    public static final int fondo_bottom_main2 = 0x7f0800d5;

    public static final int fondo_chat = 0x7f0800d6;

    public static final int fondo_degradado = 0x7f0800d7;

    public static final int fondo_espera = 0x7f0800d8;

    public static final int fondo_facebook = 0x7f0800d9;

    public static final int fondo_player = 0x7f0800da;

    public static final int fondo_splash = 0x7f0800db;

    public static final int fondo_tv = 0x7f0800dc;

    public static final int fondocirculo = 0x7f0800dd;

    public static final int gradient_not = 0x7f0800e0;

    public static final int gradient_prog = 0x7f0800e1;

    public static final int gradient_splash = 0x7f0800e2;

    public static final int ic_action_contact = 0x7f0800e3;

    public static final int ic_action_facebook = 0x7f0800e4;

    public static final int ic_action_info = 0x7f0800e5;

    public static final int ic_action_instagram = 0x7f0800e6;

    public static final int ic_action_rate = 0x7f0800e7;

    public static final int ic_action_share = 0x7f0800e8;

    public static final int ic_action_site = 0x7f0800e9;

    public static final int ic_action_terms = 0x7f0800ea;

    public static final int ic_action_whatsapp = 0x7f0800eb;

    public static final int ic_arrow = 0x7f0800ec;

    public static final int ic_arrow_arriba = 0x7f08018a;
    public static final int ic_arrow_back = 0x7f0800ed;

    public static final int ic_arrow_top = 0x7f0800ee;

    public static final int ic_attach_white = 0x7f0800ef;

    public static final int ic_background_chat = 0x7f0800f0;

    public static final int ic_camera_white = 0x7f0800f1;

    public static final int ic_chat = 0x7f0800f2;

    public static final int ic_chat_white_36dp = 0x7f0800f3;

    public static final int ic_clock_vector = 0x7f0800f5;

    public static final int ic_close = 0x7f0800f6;

    public static final int ic_directo = 0x7f0800f7;

    public static final int ic_drawer_about = 0x7f0800f8;

    public static final int ic_drawer_home = 0x7f0800f9;

    public static final int ic_drawer_more = 0x7f0800fa;

    public static final int ic_drawer_rate = 0x7f0800fb;

    public static final int ic_drawer_social = 0x7f0800fc;

    public static final int ic_eye = 0x7f0800fd;

    public static final int ic_facebook = 0x7f0800fe;

    public static final int ic_facebook_white_36dp = 0x7f0800ff;

    public static final int ic_image_add = 0x7f080100;

    public static final int ic_insta_white_36dp = 0x7f080101;

    public static final int ic_instagram = 0x7f080102;

    public static final int ic_launcher_background = 0x7f080104;

    public static final int ic_menu = 0x7f080108;

    public static final int ic_menu_coment = 0x7f080109;

    public static final int ic_menu_mic = 0x7f08010a;

    public static final int ic_menu_music = 0x7f08010b;

    public static final int ic_menu_negro = 0x7f08010c;

    public static final int ic_menu_prog = 0x7f08010d;

    public static final int ic_menu_publi = 0x7f08010e;

    public static final int ic_menu_video = 0x7f08010f;

    public static final int ic_message_bottom = 0x7f080110;

    public static final int ic_news_bottom = 0x7f080115;

    public static final int ic_next = 0x7f080116;

    public static final int ic_onlive = 0x7f080117;

    public static final int ic_other_appname = 0x7f080119;

    public static final int ic_other_build = 0x7f08011a;

    public static final int ic_other_copyright = 0x7f08011b;

    public static final int ic_other_email = 0x7f08011c;

    public static final int ic_other_more = 0x7f08011d;

    public static final int ic_other_privacy = 0x7f08011e;

    public static final int ic_other_rate = 0x7f08011f;

    public static final int ic_pause_black = 0x7f080120;

    public static final int ic_pause_vector = 0x7f080121;

    public static final int ic_pause_white = 0x7f080122;

    public static final int ic_person_circle = 0x7f080123;

    public static final int ic_play_black = 0x7f080124;

    public static final int ic_play_vector = 0x7f080125;

    public static final int ic_play_white = 0x7f080126;

    public static final int ic_podcast = 0x7f080127;

    public static final int ic_point = 0x7f080128;

    public static final int ic_programs_bottom = 0x7f080129;

    public static final int ic_radio_bottom = 0x7f08012a;

    public static final int ic_radio_playing = 0x7f08012b;

    public static final int ic_record = 0x7f08012c;

    public static final int ic_rewind = 0x7f08012d;

    public static final int ic_send_mess = 0x7f08012e;

    public static final int ic_share = 0x7f08012f;

    public static final int ic_share_vector = 0x7f080130;

    public static final int ic_share_white_36dp = 0x7f080131;

    public static final int ic_shield = 0x7f080132;

    public static final int ic_star = 0x7f080133;

    public static final int ic_stat_onesignal_default = 0x7f080134;

    public static final int ic_stop = 0x7f080135;

    public static final int ic_timer = 0x7f080136;

    public static final int ic_tv = 0x7f080137;

    public static final int ic_tv2 = 0x7f080138;

    public static final int ic_tv_tv = 0x7f080139;

    public static final int ic_twitter = 0x7f08013a;

    public static final int ic_twt = 0x7f08013b;

    public static final int ic_video_bottom = 0x7f08013c;

    public static final int ic_video_menu_bottom = 0x7f08013d;

    public static final int ic_video_pausa = 0x7f08013e;

    public static final int ic_video_play = 0x7f08013f;

    public static final int ic_volume = 0x7f080140;

    public static final int ic_volume_off = 0x7f080141;

    public static final int ic_volume_vector = 0x7f080142;

    public static final int ic_web = 0x7f080143;

    public static final int ic_website_white_36dp = 0x7f080144;

    public static final int ic_whatsapp = 0x7f080145;

    public static final int ic_whatsapp_white_36dp = 0x7f080146;

    public static final int ic_youtube = 0x7f080147;

    public static final int ic_youtube2 = 0x7f080148;

    public static final int icono = 0x7f080149;

    public static final int img4 = 0x7f08018b;
    public static final int instagram_gray = 0x7f08014a;

    public static final int item_background_bottom = 0x7f08014d;

    public static final int itemcolormenu = 0x7f08014e;

    public static final int logo_arriba = 0x7f08014f;

    public static final int logo_inicio = 0x7f080150;

    public static final int menu_round = 0x7f080163;

    public static final int onlive2 = 0x7f08017b;

    public static final int pause_round = 0x7f08017c;

    public static final int pause_round_orange = 0x7f08017d;

    public static final int play_round = 0x7f08017e;

    public static final int play_round_orange = 0x7f08017f;

    public static final int pollitito = 0x7f08018c;
    public static final int prog_prueba = 0x7f080180;

    public static final int prueba = 0x7f080181;

    public static final int round_gris = 0x7f080182;

    public static final int web_gray = 0x7f080187;

    public static final int whatsapp_gray = 0x7f080188;

    public static final int youtube_gray = 0x7f080189;

    private drawable() {}
  }

  public static final class font {
    public static final int abel = 0x7f090000;

    public static final int barlowbold = 0x7f090001;

    public static final int barlowthin = 0x7f090002;

    public static final int clanpro = 0x7f090003;

    public static final int exo2 = 0x7f090004;

    public static final int montserrat_extrabold = 0x7f090005;

    public static final int montserrat_extralight = 0x7f090006;

    public static final int montserrat_medium = 0x7f090007;

    public static final int monument_bold = 0x7f090008;

    public static final int monument_regular = 0x7f090009;

    public static final int proxima_semibold = 0x7f09000a;

    public static final int proximanovaregular = 0x7f09000b;

    public static final int radio10 = 0x7f09000c;

    public static final int raleway_bold = 0x7f09000d;

    public static final int raleway_extra_light = 0x7f09000e;

    public static final int raleway_regular = 0x7f09000f;

    public static final int roboto_black = 0x7f090010;

    public static final int roboto_bold = 0x7f090011;

    public static final int roboto_condensed_bold = 0x7f090012;

    private font() {}
  }

  public static final class id {
    public static final int buttonRegister = 0x7f0a03f0;
    public static final int editNameRegister = 0x7f0a03f1;
    public static final int RelativeLayout1 = 0x7f0a0009;

    public static final int action_settings = 0x7f0a0044;

    public static final int albumArt = 0x7f0a004b;

    public static final int albumArt_bg = 0x7f0a004c;

    public static final int already_playing_tooltip = 0x7f0a0050;

    public static final int appBarMain = 0x7f0a0054;

    public static final int appEmail = 0x7f0a0055;

    public static final int appName = 0x7f0a0056;

    public static final int app_bar = 0x7f0a0057;

    public static final int appbarVideo = 0x7f0a0058;

    public static final int bottomNavMain = 0x7f0a0067;

    public static final int btnCancel = 0x7f0a0410;
    public static final int btnHidePlayer = 0x7f0a006f;

    public static final int btn_facebook = 0x7f0a0070;

    public static final int btn_instagram = 0x7f0a0071;

    public static final int btn_play_pause = 0x7f0a0072;

    public static final int btn_play_pause2 = 0x7f0a0073;

    public static final int btn_record = 0x7f0a0074;

    public static final int btn_share = 0x7f0a0075;

    public static final int btn_website = 0x7f0a0076;

    public static final int btn_whatsapp = 0x7f0a0077;

    public static final int buttonEnviarMensaje = 0x7f0a0079;

    public static final int buttonLogin = 0x7f0a007a;

    public static final int button_cerrar_dialog_main = 0x7f0a007c;

    public static final int cardChat = 0x7f0a0080;

    public static final int cardImageItemMusica = 0x7f0a0081;

    public static final int cardImageItemPodcast = 0x7f0a0082;

    public static final int cardImageItemTipoMusica = 0x7f0a0083;

    public static final int cardImageMensaje = 0x7f0a0084;

    public static final int cardItemNot = 0x7f0a0085;

    public static final int cardItemTimeProg = 0x7f0a0086;

    public static final int cardItemVideo = 0x7f0a0087;

    public static final int cardTvNewRadio = 0x7f0a0088;

    public static final int constraintChat = 0x7f0a00b0;

    public static final int constraintChatMain = 0x7f0a00b1;

    public static final int constraintFootter = 0x7f0a00b2;

    public static final int constraintItemTimeProg = 0x7f0a00b3;

    public static final int constraintLayout = 0x7f0a00b4;

    public static final int constraintLayout1 = 0x7f0a00b5;

    public static final int constraintLayout4 = 0x7f0a00b6;

    public static final int constraintLayout5 = 0x7f0a00b7;

    public static final int constraintLayout6 = 0x7f0a00b8;

    public static final int constraintMenu = 0x7f0a00b9;

    public static final int constraintOnliveItemProg = 0x7f0a00ba;

    public static final int constraintRadioBottomMain = 0x7f0a00bb;

    public static final int constraintRedesMenu = 0x7f0a00bc;

    public static final int constraintRedesNewRadio = 0x7f0a00bd;

    public static final int constraintRegresar = 0x7f0a0380;
    public static final int constraintTitItemProg = 0x7f0a00be;

    public static final int constraintToolbar = 0x7f0a00bf;

    public static final int constraintTopMensaje = 0x7f0a00c0;

    public static final int constraintTopNotDet = 0x7f0a00c1;

    public static final int constraintTvMainFrag = 0x7f0a00c2;

    public static final int constraintVideos = 0x7f0a00c3;

    public static final int containerChat = 0x7f0a0411;
    public static final int containerMensaje = 0x7f0a00c5;

    public static final int containerRadioMain = 0x7f0a00c6;

    public static final int containerTvMain = 0x7f0a00c7;

    public static final int containerVideos = 0x7f0a00c8;

    public static final int containerWebInit = 0x7f0a00c9;

    public static final int coordinatorChatMain = 0x7f0a00cf;

    public static final int coordinatorContainerRadio = 0x7f0a00d0;

    public static final int coordinatorLayout = 0x7f0a00d1;

    public static final int coordinatorPlayerTv = 0x7f0a00d2;

    public static final int coordinatorSingleRadio = 0x7f0a0381;
    public static final int coordinatorTvMain = 0x7f0a00d3;

    public static final int coordinator_container_menu = 0x7f0a00d4;

    public static final int coordinator_dialog_main = 0x7f0a00d5;

    public static final int coordinator_main = 0x7f0a00d6;

    public static final int drawer_about = 0x7f0a00fb;

    public static final int drawer_calificar = 0x7f0a00fc;

    public static final int drawer_chat = 0x7f0a00fd;

    public static final int drawer_comentarios = 0x7f0a00fe;

    public static final int drawer_compartir = 0x7f0a00ff;

    public static final int drawer_facebook = 0x7f0a0100;

    public static final int drawer_home = 0x7f0a0101;

    public static final int drawer_inicio = 0x7f0a0102;

    public static final int drawer_instagram = 0x7f0a0103;

    public static final int drawer_layout = 0x7f0a0104;

    public static final int drawer_megadjs = 0x7f0a0105;

    public static final int drawer_mensajes = 0x7f0a0106;

    public static final int drawer_more = 0x7f0a0107;

    public static final int drawer_musica = 0x7f0a0108;

    public static final int drawer_noticia = 0x7f0a0109;
    public static final int drawer_podcast = 0x7f0a0430;

    public static final int drawer_privacy = 0x7f0a010a;

    public static final int drawer_prog = 0x7f0a010b;

    public static final int drawer_publicidad = 0x7f0a010c;

    public static final int drawer_rate = 0x7f0a010d;

    public static final int drawer_social = 0x7f0a010e;

    public static final int drawer_terminos = 0x7f0a010f;

    public static final int drawer_videoclips = 0x7f0a0110;

    public static final int drawer_web = 0x7f0a0111;

    public static final int drawer_whatsapp = 0x7f0a0112;

    public static final int drawer_youtube = 0x7f0a0113;

    public static final int editChat = 0x7f0a011c;

    public static final int editMessMensaje = 0x7f0a011d;

    public static final int editNomMensaje = 0x7f0a011e;

    public static final int edtAudio = 0x7f0a0122;

    public static final int edtImage = 0x7f0a0123;

    public static final int equalizer = 0x7f0a012a;

    public static final int fabChat = 0x7f0a0145;

    public static final int fondo_color = 0x7f0a0412;
    public static final int fondo_new = 0x7f0a0413;
    public static final int fragment_container = 0x7f0a0157;

    public static final int frameLayout = 0x7f0a0159;

    public static final int frame_control_tv = 0x7f0a015a;

    public static final int frame_tv = 0x7f0a015b;

    public static final int group_info = 0x7f0a0165;

    public static final int group_menu = 0x7f0a0166;

    public static final int group_redes = 0x7f0a0167;

    public static final int guidelineEnd = 0x7f0a016b;

    public static final int guidelineMid = 0x7f0a016c;

    public static final int guidelineMiid = 0x7f0a016d;

    public static final int guidelineStart = 0x7f0a016e;

    public static final int image = 0x7f0a017c;

    public static final int imageBackMensaje = 0x7f0a017d;

    public static final int imageBackNot = 0x7f0a017e;

    public static final int imageChat = 0x7f0a017f;

    public static final int imageCloseInit = 0x7f0a0180;

    public static final int imageDeleteAudioMensaje = 0x7f0a0181;

    public static final int imageDeleteMensaje = 0x7f0a0182;

    public static final int imageDownMenu = 0x7f0a0183;

    public static final int imageDownRadio = 0x7f0a0184;

    public static final int imageFacebookMenu = 0x7f0a0185;

    public static final int imageFacebookNewRadio = 0x7f0a0186;

    public static final int imageFondoSplash = 0x7f0a0187;

    public static final int imageInstagramMenu = 0x7f0a0188;

    public static final int imageInstagramNewRadio = 0x7f0a0189;

    public static final int imageItemMusica = 0x7f0a018a;

    public static final int imageItemNot = 0x7f0a018b;

    public static final int imageItemPodcast = 0x7f0a018c;

    public static final int imageItemTimeProg = 0x7f0a018d;

    public static final int imageItemTipoMusica = 0x7f0a018e;

    public static final int imageItemVideo = 0x7f0a018f;

    public static final int imageLogoMenu = 0x7f0a0190;

    public static final int imageMensaje = 0x7f0a0191;

    public static final int imageMenuMenu = 0x7f0a0192;

    public static final int imageNext = 0x7f0a0382;
    public static final int imageNextMini = 0x7f0a0383;
    public static final int imageNotDet = 0x7f0a0193;

    public static final int imageOnliveItemProg = 0x7f0a0194;

    public static final int imageOnliveNewRadio = 0x7f0a0195;

    public static final int imagePersonMensaje = 0x7f0a0196;

    public static final int imagePlay2ItemMusica = 0x7f0a0197;

    public static final int imagePlayItemMusica = 0x7f0a0198;

    public static final int imagePlayItemPodcast = 0x7f0a0199;

    public static final int imagePlayItemTipoMusica = 0x7f0a019a;

    public static final int imagePlayMensaje = 0x7f0a019b;

    public static final int imagePlayVideo = 0x7f0a019c;

    public static final int imagePrev = 0x7f0a0384;
    public static final int imagePrevMini = 0x7f0a0385;
    public static final int imageShareNot = 0x7f0a019d;

    public static final int imageTvNewRadio = 0x7f0a019e;

    public static final int imageView = 0x7f0a019f;

    public static final int imageView3 = 0x7f0a01a0;

    public static final int imageWebMenu = 0x7f0a01a1;

    public static final int imageWebNewRadio = 0x7f0a01a2;

    public static final int imageWhatsappMenu = 0x7f0a01a3;

    public static final int imageWhatsappNewRadio = 0x7f0a01a4;

    public static final int imageYoutubeNewRadio = 0x7f0a01a5;

    public static final int image_arrowtop_radio = 0x7f0a01a6;

    public static final int image_bottom_radio = 0x7f0a01a7;

    public static final int image_fondo_bottom_radio = 0x7f0a01a8;

    public static final int image_fondo_radio = 0x7f0a01a9;

    public static final int image_play_radio = 0x7f0a01aa;

    public static final int image_play_tv = 0x7f0a01ab;

    public static final int imagen = 0x7f0a0414;
    public static final int imgFacebook = 0x7f0a01ac;

    public static final int imgFondo = 0x7f0a01ad;

    public static final int imgInstagram = 0x7f0a01ae;

    public static final int imgRecord = 0x7f0a01af;

    public static final int imgWeb = 0x7f0a01b0;

    public static final int imgWhatsapp = 0x7f0a01b1;

    public static final int imgYoutube = 0x7f0a01b2;

    public static final int img_logo = 0x7f0a01b3;

    public static final int img_timer = 0x7f0a01b4;

    public static final int img_volume = 0x7f0a01b5;

    public static final int img_volume_max = 0x7f0a01b6;

    public static final int img_volume_min = 0x7f0a01b7;

    public static final int indicator_view = 0x7f0a01ba;

    public static final int layoutBottom = 0x7f0a01cb;

    public static final int layoutChat = 0x7f0a01cc;

    public static final int layout_action = 0x7f0a01cd;

    public static final int layout_facebook = 0x7f0a01ce;

    public static final int layout_instagram = 0x7f0a01cf;

    public static final int layout_share = 0x7f0a01d0;

    public static final int layout_tipo = 0x7f0a0415;
    public static final int layout_tv = 0x7f0a0386;
    public static final int layout_view = 0x7f0a0416;
    public static final int layout_website = 0x7f0a01d1;

    public static final int layout_whatsapp = 0x7f0a01d2;

    public static final int layout_youtube = 0x7f0a0387;
    public static final int linearLayout = 0x7f0a01d9;

    public static final int linearLayout2 = 0x7f0a01da;

    public static final int linearLayout3 = 0x7f0a01db;

    public static final int linearLayout4 = 0x7f0a01dc;

    public static final int linearLayout7 = 0x7f0a01dd;

    public static final int linearLayout_text = 0x7f0a01de;

    public static final int linear_bottom_radio = 0x7f0a01df;

    public static final int lnForm = 0x7f0a01e3;

    public static final int lottie1 = 0x7f0a0388;
    public static final int lottie2 = 0x7f0a0389;
    public static final int lottie3 = 0x7f0a038a;
    public static final int lottie4 = 0x7f0a038b;
    public static final int lottie5 = 0x7f0a038c;
    public static final int lottie6 = 0x7f0a038d;
    public static final int lyt_metadata = 0x7f0a01e5;

    public static final int lyt_parent = 0x7f0a01e6;

    public static final int lyt_playbar = 0x7f0a01e7;

    public static final int main_content = 0x7f0a01e8;

    public static final int menu_mensajes = 0x7f0a0200;

    public static final int menu_noticias = 0x7f0a0201;

    public static final int menu_programas = 0x7f0a0202;

    public static final int menu_radio = 0x7f0a0203;

    public static final int menu_video = 0x7f0a0205;

    public static final int navigationView = 0x7f0a038e;
    public static final int nestedMenu = 0x7f0a0231;

    public static final int now_playing = 0x7f0a023a;

    public static final int now_playing_title = 0x7f0a023b;

    public static final int panoramaImageNewRadio = 0x7f0a024b;

    public static final int player_tv = 0x7f0a0258;

    public static final int playerviewTvMain = 0x7f0a0259;

    public static final int privacy_policy = 0x7f0a025c;

    public static final int progressBar = 0x7f0a025e;

    public static final int progressBar1 = 0x7f0a025f;

    public static final int progressMensaje = 0x7f0a0260;

    public static final int progress_menu = 0x7f0a0264;

    public static final int progressbar_dialog_main = 0x7f0a0265;

    public static final int recyclerChat = 0x7f0a026a;

    public static final int recyclerList = 0x7f0a026b;

    public static final int recyclerPrograma = 0x7f0a026c;

    public static final int recyclerVideos = 0x7f0a026d;

    public static final int recyclerView = 0x7f0a026e;

    public static final int relativeImage = 0x7f0a0270;

    public static final int relativeLayout_image = 0x7f0a0271;

    public static final int relativeRadioMain = 0x7f0a0272;

    public static final int relative_radio = 0x7f0a0273;

    public static final int ripple = 0x7f0a027c;

    public static final int seekMensaje = 0x7f0a0297;

    public static final int seek_bar_volume = 0x7f0a0298;

    public static final int share = 0x7f0a029d;

    public static final int share_radio = 0x7f0a029e;

    public static final int simpleSeekBar = 0x7f0a02a3;

    public static final int sub_title = 0x7f0a02c3;

    public static final int swipeRefreshLayout = 0x7f0a02c7;

    public static final int tabPrograma = 0x7f0a02c9;

    public static final int tab_coordinator_layout = 0x7f0a02ca;

    public static final int tabs = 0x7f0a02cb;

    public static final int text2ItemNot = 0x7f0a02df;

    public static final int text3ItemNot = 0x7f0a02e0;

    public static final int textAppName = 0x7f0a02e1;

    public static final int textAutorNotDet = 0x7f0a02e2;

    public static final int textAutorVideos = 0x7f0a02e3;

    public static final int textAux2NotDet = 0x7f0a02e4;

    public static final int textAuxNotDet = 0x7f0a02e5;

    public static final int textCatNotDet = 0x7f0a02e6;

    public static final int textChat = 0x7f0a02e7;

    public static final int textChatMenu = 0x7f0a02e8;

    public static final int textConectadoChat = 0x7f0a02e9;

    public static final int textCopyRMenu = 0x7f0a02ea;

    public static final int textDateNotDet = 0x7f0a02eb;

    public static final int textDesItemMusica = 0x7f0a02ec;

    public static final int textDesItemPodcast = 0x7f0a02ed;

    public static final int textDesItemTipoMusica = 0x7f0a02ee;

    public static final int textDescItemProg = 0x7f0a02ef;

    public static final int textDescNewRadio = 0x7f0a02f0;

    public static final int textDescProg = 0x7f0a02f1;

    public static final int textEnDirecto = 0x7f0a02f2;

    public static final int textHoraItemProg = 0x7f0a02f4;

    public static final int textInicioMenu = 0x7f0a02f5;

    public static final int textItemTimeProg = 0x7f0a02f6;

    public static final int textMensajesMenu = 0x7f0a02f7;

    public static final int textNomMensaje = 0x7f0a02f8;

    public static final int textNombreChat = 0x7f0a02f9;

    public static final int textNotMenu = 0x7f0a02fa;

    public static final int textOnLiveItemProg = 0x7f0a02fb;

    public static final int textProg2Menu = 0x7f0a02fc;

    public static final int textProgMenu = 0x7f0a02fd;

    public static final int textTitItemMusica = 0x7f0a0301;

    public static final int textTitItemNot = 0x7f0a0302;

    public static final int textTitItemPodcast = 0x7f0a0303;

    public static final int textTitItemProg = 0x7f0a0304;

    public static final int textTitItemTipoMusica = 0x7f0a0305;

    public static final int textTitNewRadio = 0x7f0a0306;

    public static final int textTitProg = 0x7f0a0307;

    public static final int textTitleNotDet = 0x7f0a0308;

    public static final int textTitleVideos = 0x7f0a0309;

    public static final int textTvMenu = 0x7f0a030b;

    public static final int textTvNewRadio = 0x7f0a030c;

    public static final int textTvRadio = 0x7f0a030d;

    public static final int textVideoMenu = 0x7f0a030e;

    public static final int textView2 = 0x7f0a030f;

    public static final int textView4 = 0x7f0a0310;

    public static final int textView5 = 0x7f0a0311;

    public static final int textVistas = 0x7f0a0312;

    public static final int textVivoChat = 0x7f0a0313;

    public static final int textWebMenu = 0x7f0a0314;

    public static final int text_artista_radio = 0x7f0a0315;

    public static final int text_cancion_radio = 0x7f0a0316;

    public static final int text_menu_com = 0x7f0a031a;

    public static final int text_menu_dj = 0x7f0a031b;

    public static final int text_menu_musica = 0x7f0a031c;

    public static final int text_menu_prog = 0x7f0a031d;

    public static final int text_menu_publi = 0x7f0a031e;

    public static final int text_menu_tv = 0x7f0a031f;

    public static final int text_menu_video = 0x7f0a0320;

    public static final int title = 0x7f0a0329;

    public static final int toolbar = 0x7f0a032d;

    public static final int toolbarPrograma = 0x7f0a032e;

    public static final int toolbarRadio = 0x7f0a032f;

    public static final int toolbarTvMain = 0x7f0a0330;

    public static final int toolbarVideo = 0x7f0a0331;

    public static final int toolbar_layout = 0x7f0a0332;

    public static final int tv_loading = 0x7f0a033e;

    public static final int txtCurrentTime = 0x7f0a033f;

    public static final int txtDescription = 0x7f0a0340;

    public static final int txtHora = 0x7f0a0341;

    public static final int txtLimitMessage = 0x7f0a0342;

    public static final int txtMaxTime = 0x7f0a0343;

    public static final int txtPrograma = 0x7f0a0344;

    public static final int txtRecording = 0x7f0a0345;

    public static final int txtTV = 0x7f0a0346;

    public static final int txtTimerAudio = 0x7f0a0347;

    public static final int txt_minutes = 0x7f0a0348;

    public static final int txt_time = 0x7f0a0349;

    public static final int view1ItemTimeProg = 0x7f0a0352;

    public static final int view2ItemTimeProg = 0x7f0a0353;

    public static final int viewAuxMain = 0x7f0a0354;

    public static final int viewAuxNewRadio = 0x7f0a0355;

    public static final int viewAuxVideos = 0x7f0a0356;

    public static final int viewItemVideo = 0x7f0a0357;

    public static final int viewLineItemMusica = 0x7f0a0358;

    public static final int viewLineItemPodcast = 0x7f0a0359;

    public static final int viewLineItemTipoMusica = 0x7f0a035a;

    public static final int viewLineMenu = 0x7f0a035b;

    public static final int viewLineRadio = 0x7f0a035c;

    public static final int viewPager2Chat = 0x7f0a035d;

    public static final int viewPager2NewRadio = 0x7f0a035e;

    public static final int viewPagerMultiradio = 0x7f0a038f;
    public static final int viewpager = 0x7f0a0363;

    public static final int viewpagerPrograma = 0x7f0a0364;

    public static final int visualizer_view = 0x7f0a0367;

    public static final int webViewNot = 0x7f0a0368;

    public static final int webview1 = 0x7f0a0369;

    public static final int webview_main = 0x7f0a036a;

    public static final int webview_menu = 0x7f0a036b;

    public static final int week_day_layout = 0x7f0a0417;
    public static final int youtubeVideos = 0x7f0a0373;

    private id() {}
  }

  public static final class integer {
    public static final int font_size = 0x7f0b0008;

    private integer() {}
  }

  public static final class layout {
    public static final int activity_register = 0x7f0d00c0;
    public static final int activity_about = 0x7f0d001c;

    public static final int activity_main = 0x7f0d001d;

    public static final int activity_mensaje = 0x7f0d001e;

    public static final int activity_noticia_det = 0x7f0d001f;

    public static final int activity_privacy_policy = 0x7f0d0020;

    public static final int activity_programa = 0x7f0d0021;

    public static final int activity_splash = 0x7f0d0022;

    public static final int activity_tv = 0x7f0d0023;

    public static final int activity_tv_main = 0x7f0d0024;

    public static final int activity_videos = 0x7f0d0025;

    public static final int bottom_chat = 0x7f0d002a;

    public static final int bottomfragment_radio = 0x7f0d002b;

    public static final int content_scrolling = 0x7f0d0033;

    public static final int dialog_main = 0x7f0d0044;

    public static final int dialog_menu = 0x7f0d0045;

    public static final int fragment_all_programa = 0x7f0d004c;

    public static final int fragment_audio_recording = 0x7f0d004d;

    public static final int fragment_chat = 0x7f0d004e;

    public static final int fragment_list = 0x7f0d004f;

    public static final int fragment_menu = 0x7f0d0050;

    public static final int fragment_new_radio = 0x7f0d0051;

    public static final int fragment_programa = 0x7f0d0052;

    public static final int fragment_radio = 0x7f0d0053;

    public static final int fragment_social = 0x7f0d0054;

    public static final int fragment_tv_main = 0x7f0d0055;

    public static final int fragment_videos = 0x7f0d0056;

    public static final int fragment_web = 0x7f0d0057;

    public static final int header_nav = 0x7f0d0058;

    public static final int item_chat = 0x7f0d005a;

    public static final int item_menu_drawer = 0x7f0d005b;

    public static final int item_multiradio = 0x7f0d005c;

    public static final int item_musica = 0x7f0d005d;

    public static final int item_new_radio = 0x7f0d005e;

    public static final int item_noticias = 0x7f0d005f;

    public static final int item_podcast = 0x7f0d0060;

    public static final int item_programa = 0x7f0d0061;

    public static final int item_tipo_musica = 0x7f0d0062;

    public static final int item_videos = 0x7f0d0063;

    public static final int layout_cchat = 0x7f0d00bf;
    public static final int lsv_item_about = 0x7f0d0064;

    public static final int lyt_dialog_select_time = 0x7f0d0065;

    public static final int lyt_dialog_time = 0x7f0d0066;

    public static final int lyt_volume = 0x7f0d0067;

    public static final int nav_drawer_header = 0x7f0d0098;

    public static final int tab_layout = 0x7f0d00ad;

    public static final int toolbar = 0x7f0d00be;

    private layout() {}
  }

  public static final class menu {
    public static final int drawer_menu = 0x7f0e0000;

    public static final int main = 0x7f0e0003;

    public static final int menu_bottom = 0x7f0e0004;

    public static final int menu_drawer = 0x7f0e0005;

    public static final int menu_drawer_main = 0x7f0e0006;

    public static final int menu_main = 0x7f0e0007;

    public static final int menu_noticia_det = 0x7f0e0008;

    public static final int menu_radio = 0x7f0e0009;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_background = 0x7f0f0001;

    public static final int ic_launcher_foreground = 0x7f0f0002;

    public static final int ic_launcher_round = 0x7f0f0003;

    private mipmap() {}
  }

  public static final class raw {
    public static final int anim_button = 0x7f110000;

    public static final int circulo2 = 0x7f110003;

    public static final int intro = 0x7f110005;

    public static final int otro = 0x7f110006;

    private raw() {}
  }

  public static final class string {
    public static final int about_app_copyright = 0x7f12001b;

    public static final int about_app_email = 0x7f12001c;

    public static final int about_app_more = 0x7f12001d;

    public static final int about_app_name = 0x7f12001e;

    public static final int about_app_privacy_policy = 0x7f12001f;

    public static final int about_app_rate = 0x7f120020;

    public static final int about_app_version = 0x7f120021;

    public static final int action_settings = 0x7f120022;

    public static final int admob_app_id = 0x7f120023;

    public static final int admob_banner_unit_id = 0x7f120024;

    public static final int admob_interstitial_unit_id = 0x7f120025;

    public static final int admob_publisher_id = 0x7f120026;

    public static final int app_email = 0x7f120028;

    public static final int app_name = 0x7f120029;

    public static final int audio_notification = 0x7f12002b;

    public static final int btn_cancel = 0x7f120036;

    public static final int btn_next = 0x7f120037;

    public static final int cancel = 0x7f120038;

    public static final int default_web_client_id = 0x7f120067;

    public static final int dialog_connection_description = 0x7f120069;

    public static final int dialog_connection_title = 0x7f12006a;

    public static final int dialog_internet_description = 0x7f12006b;

    public static final int dialog_internet_title = 0x7f12006c;

    public static final int drawer_about = 0x7f12006d;

    public static final int drawer_close = 0x7f12006e;

    public static final int drawer_com = 0x7f12006f;

    public static final int drawer_dj = 0x7f120070;

    public static final int drawer_home = 0x7f120071;

    public static final int drawer_more = 0x7f120072;

    public static final int drawer_musica = 0x7f120073;

    public static final int drawer_open = 0x7f120074;

    public static final int drawer_prog = 0x7f120075;

    public static final int drawer_publi = 0x7f120076;

    public static final int drawer_rate = 0x7f120077;

    public static final int drawer_social = 0x7f120078;

    public static final int drawer_sub_other = 0x7f120079;

    public static final int drawer_tv = 0x7f12007a;

    public static final int drawer_video = 0x7f12007b;

    public static final int dummy_button = 0x7f12007c;

    public static final int dummy_content = 0x7f12007d;

    public static final int empty_textview = 0x7f12007e;

    public static final int error_retry = 0x7f120080;

    public static final int error_retry_later = 0x7f120081;

    public static final int escriba_un_mensaje = 0x7f120082;

    public static final int facebook = 0x7f1200a6;

    public static final int facebook_app_id = 0x7f1200a7;

    public static final int facebook_client_token = 0x7f1200a8;

    public static final int facebook_url = 0x7f1200a9;

    public static final int fb_login_protocol_scheme = 0x7f1200aa;

    public static final int gcm_defaultSenderId = 0x7f1200ac;

    public static final int google_api_key = 0x7f1200ad;

    public static final int google_app_id = 0x7f1200ae;

    public static final int google_crash_reporting_api_key = 0x7f1200af;

    public static final int google_storage_bucket = 0x7f1200b0;

    public static final int info_copyright = 0x7f1200b3;

    public static final int iniciar_con_facebook = 0x7f1200b4;

    public static final int instagram = 0x7f1200b5;

    public static final int large_text = 0x7f1200b8;

    public static final int loading_progress = 0x7f1200c2;

    public static final int mensajes_menu_bottom = 0x7f1200ea;

    public static final int mensajes_podcast_bottom = 0x7f1200eb;

    public static final int menu_oficial = 0x7f12015d;
    public static final int message = 0x7f1200ec;

    public static final int message_permissions = 0x7f1200ed;

    public static final int min = 0x7f1200ee;

    public static final int minimize = 0x7f1200ef;

    public static final int miranos_vivo = 0x7f1200f0;

    public static final int nav_contact = 0x7f120115;

    public static final int nav_title_more = 0x7f120116;

    public static final int nav_title_social = 0x7f120117;

    public static final int navigation_drawer_close = 0x7f120118;

    public static final int navigation_drawer_open = 0x7f120119;

    public static final int no_network = 0x7f12011a;

    public static final int noticias_menu_bottom = 0x7f12011b;

    public static final int notification_playing = 0x7f12011c;

    public static final int now_playing = 0x7f12011d;

    public static final int ok = 0x7f12011e;

    public static final int on_live = 0x7f12011f;

    public static final int on_live2 = 0x7f120120;

    public static final int on_live3 = 0x7f120121;

    public static final int on_live_chat = 0x7f120122;

    public static final int play_more_apps = 0x7f120128;

    public static final int popup = 0x7f120129;

    public static final int privacy_policy_url = 0x7f12012a;

    public static final int programas_menu_bottom = 0x7f12012b;

    public static final int project_id = 0x7f12012c;

    public static final int quit = 0x7f12012d;

    public static final int radio_menu_bottom = 0x7f12012e;

    public static final int radio_playing_other = 0x7f12012f;

    public static final int set = 0x7f120131;

    public static final int share = 0x7f120132;

    public static final int share_not_text = 0x7f120133;

    public static final int share_text = 0x7f120134;

    public static final int site = 0x7f120135;

    public static final int sleep_time = 0x7f120136;

    public static final int social_tab1 = 0x7f120137;

    public static final int social_tab2 = 0x7f120138;

    public static final int start_recognition = 0x7f120139;

    public static final int start_recording = 0x7f12013a;

    public static final int stop = 0x7f12013c;

    public static final int stop_recognition = 0x7f12013d;

    public static final int stop_recording = 0x7f12013e;

    public static final int sub_about_app_copyright = 0x7f12013f;

    public static final int sub_about_app_more = 0x7f120140;

    public static final int sub_about_app_rate = 0x7f120141;

    public static final int sub_about_app_version = 0x7f120142;

    public static final int subtitle_tvmain = 0x7f120143;

    public static final int title_activity_noticia_det = 0x7f120144;

    public static final int title_activity_tv = 0x7f120145;

    public static final int title_permissions = 0x7f120146;

    public static final int toast_permissions_not_granted = 0x7f120147;

    public static final int toggle_fullscreen = 0x7f120148;

    public static final int twitter_url = 0x7f120149;

    public static final int txt_audio_message = 0x7f12014a;

    public static final int txt_image_message = 0x7f12014b;

    public static final int txt_max_character_msg = 0x7f12014c;

    public static final int txt_media = 0x7f12014d;

    public static final int txt_msg = 0x7f12014e;

    public static final int txt_news = 0x7f12014f;

    public static final int txt_raking = 0x7f120150;

    public static final int txt_record = 0x7f120151;

    public static final int txt_record_time = 0x7f120152;

    public static final int txt_recording = 0x7f120153;

    public static final int txt_send = 0x7f120154;

    public static final int txt_time = 0x7f120155;

    public static final int txt_time_with_zero = 0x7f120156;

    public static final int txt_write_message = 0x7f120157;

    public static final int txt_write_message_description = 0x7f120158;

    public static final int txt_write_message_name = 0x7f120159;

    public static final int video_menu_bottom = 0x7f12015a;

    public static final int volume_low = 0x7f12015b;

    public static final int whatsapp = 0x7f12015c;

    private string() {}
  }

  public static final class style {
    public static final int AppTabLayout = 0x7f130008;

    public static final int AppTabTextAppearance = 0x7f130009;

    public static final int AppTheme = 0x7f13000a;

    public static final int AppThemeMaterial = 0x7f13000f;

    public static final int AppThemeNormal = 0x7f130010;

    public static final int AppTheme_AppBarOverlay = 0x7f13000b;

    public static final int AppTheme_NoActionBar = 0x7f13000c;

    public static final int AppTheme_NoActionBar2 = 0x7f13000d;

    public static final int AppTheme_PopupOverlay = 0x7f13000e;

    public static final int DialogTheme = 0x7f13011a;

    public static final int DrawerArrowStyle = 0x7f13011b;

    public static final int FullscreenActionBarStyle = 0x7f130125;

    public static final int FullscreenTheme = 0x7f130126;

    public static final int ToolbarColoredBackArrow = 0x7f1302dc;

    public static final int navDrawer = 0x7f13043f;

    public static final int textMenu = 0x7f130440;

    public static final int tvTheme = 0x7f130442;

    private style() {}
  }

  public static final class styleable {
    public static final int[] ButtonBarContainerTheme = {
      0x7f0402fc, 0x7f0402fd
    };

    public static final int[] GLAudioVisualizationView = {
      0x7f040042, 0x7f040043, 0x7f040044, 0x7f040045, 0x7f040046, 0x7f040047, 0x7f040048, 0x7f040049, 0x7f04004a
    };

    public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;

    public static final int ButtonBarContainerTheme_metaButtonBarStyle = 1;

    public static final int GLAudioVisualizationView_av_backgroundColor = 0;

    public static final int GLAudioVisualizationView_av_bubblesPerLayer = 1;

    public static final int GLAudioVisualizationView_av_bubblesRandomizeSizes = 2;

    public static final int GLAudioVisualizationView_av_bubblesSize = 3;

    public static final int GLAudioVisualizationView_av_layersCount = 4;

    public static final int GLAudioVisualizationView_av_wavesColors = 5;

    public static final int GLAudioVisualizationView_av_wavesCount = 6;

    public static final int GLAudioVisualizationView_av_wavesFooterHeight = 7;

    public static final int GLAudioVisualizationView_av_wavesHeight = 8;

    private styleable() {}
  }
}
