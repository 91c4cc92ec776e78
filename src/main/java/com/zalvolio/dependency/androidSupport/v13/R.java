package com.zalvolio.dependency.androidSupport.v13;

public final class R {
    public static final class attr {
        public static final int coordinatorLayoutStyle = 2130771968;
        public static final int font = 2130771984;
        public static final int fontProviderAuthority = 2130771977;
        public static final int fontProviderCerts = 2130771980;
        public static final int fontProviderFetchStrategy = 2130771981;
        public static final int fontProviderFetchTimeout = 2130771982;
        public static final int fontProviderPackage = 2130771978;
        public static final int fontProviderQuery = 2130771979;
        public static final int fontStyle = 2130771983;
        public static final int fontWeight = 2130771985;
        public static final int keylines = 2130771969;
        public static final int layout_anchor = 2130771972;
        public static final int layout_anchorGravity = 2130771974;
        public static final int layout_behavior = 2130771971;
        public static final int layout_dodgeInsetEdges = 2130771976;
        public static final int layout_insetEdge = 2130771975;
        public static final int layout_keyline = 2130771973;
        public static final int statusBarBackground = 2130771970;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131361792;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131427328;
        public static final int notification_icon_bg_color = 2131427329;
        public static final int opaque_blue = 2131427332;
        public static final int ripple_material_light = 2131427330;
        public static final int secondary_text_default_material_light = 2131427331;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230720;
        public static final int activity_vertical_margin = 2131230721;
        public static final int compat_button_inset_horizontal_material = 2131230726;
        public static final int compat_button_inset_vertical_material = 2131230727;
        public static final int compat_button_padding_horizontal_material = 2131230728;
        public static final int compat_button_padding_vertical_material = 2131230729;
        public static final int compat_control_corner_material = 2131230730;
        public static final int notification_action_icon_size = 2131230731;
        public static final int notification_action_text_size = 2131230732;
        public static final int notification_big_circle_margin = 2131230733;
        public static final int notification_content_margin_start = 2131230723;
        public static final int notification_large_icon_height = 2131230734;
        public static final int notification_large_icon_width = 2131230735;
        public static final int notification_main_column_padding_top = 2131230724;
        public static final int notification_media_narrow_margin = 2131230725;
        public static final int notification_right_icon_size = 2131230736;
        public static final int notification_right_side_padding_top = 2131230722;
        public static final int notification_small_icon_background_padding = 2131230737;
        public static final int notification_small_icon_size_as_large = 2131230738;
        public static final int notification_subtext_size = 2131230739;
        public static final int notification_top_pad = 2131230740;
        public static final int notification_top_pad_large_text = 2131230741;
    }

    public static final class drawable {
        public static final int air_72px_mobile_eula = 2130837504;
        public static final int banner = 2130837505;
        public static final int home = 2130837506;
        public static final int ic_adobe_logo = 2130837507;
        public static final int ic_adobe_logo_1 = 2130837530;
        public static final int ic_adobe_logo_2 = 2130837531;
        public static final int ic_adobe_logo_3 = 2130837532;
        public static final int ic_adobe_tm_logo = 2130837508;
        public static final int ic_harman_logo = 2130837509;
        public static final int icon = 2130837510;
        public static final int mp_warning_32x32_n = 2130837511;
        public static final int my_biling_splash = 2130837512;
        public static final int my_bobi_splash = 2130837513;
        public static final int my_kinder_splash = 2130837514;
        public static final int my_midi_splash = 2130837515;
        public static final int notification_action_background = 2130837516;
        public static final int notification_bg = 2130837517;
        public static final int notification_bg_low = 2130837518;
        public static final int notification_bg_low_normal = 2130837519;
        public static final int notification_bg_low_pressed = 2130837520;
        public static final int notification_bg_normal = 2130837521;
        public static final int notification_bg_normal_pressed = 2130837522;
        public static final int notification_icon_background = 2130837523;
        public static final int notification_template_icon_bg = 2130837528;
        public static final int notification_template_icon_low_bg = 2130837529;
        public static final int notification_tile_bg = 2130837524;
        public static final int notify_panel_notification_icon_bg = 2130837525;
        public static final int ouya_icon = 2130837526;
        public static final int splash_portrait = 2130837527;
    }

    public static final class id {
        public static final int CertificateDetails = 2131492927;
        public static final int Footer = 2131492926;
        public static final int Header = 2131492920;
        public static final int Line1 = 2131492925;
        public static final int Line2 = 2131492928;
        public static final int NegativeButton = 2131492931;
        public static final int NeutralButton = 2131492930;
        public static final int PositiveButton = 2131492932;
        public static final int ROW1 = 2131492921;
        public static final int ROW2 = 2131492923;
        public static final int ServerName = 2131492924;
        public static final int TrustQuestion = 2131492929;
        public static final int WarningImage = 2131492922;
        public static final int action_container = 2131492905;
        public static final int action_divider = 2131492917;
        public static final int action_image = 2131492906;
        public static final int action_text = 2131492907;
        public static final int actions = 2131492918;
        public static final int adview = 2131492893;
        public static final int all = 2131492885;
        public static final int async = 2131492886;
        public static final int blocking = 2131492887;
        public static final int bottom = 2131492870;
        public static final int button_cancel = 2131492904;
        public static final int button_ok = 2131492903;
        public static final int caption_text = 2131492891;
        public static final int center = 2131492871;
        public static final int center_horizontal = 2131492872;
        public static final int center_vertical = 2131492873;
        public static final int chronometer = 2131492916;
        public static final int clip_horizontal = 2131492874;
        public static final int clip_vertical = 2131492875;
        public static final int empty = 2131492902;
        public static final int end = 2131492876;
        public static final int file_save_button = 2131492899;
        public static final int file_save_label = 2131492898;
        public static final int file_save_name = 2131492900;
        public static final int file_save_panel = 2131492897;
        public static final int filecheck = 2131492896;
        public static final int filename = 2131492894;
        public static final int filepath = 2131492895;
        public static final int fill = 2131492877;
        public static final int fill_horizontal = 2131492878;
        public static final int fill_vertical = 2131492879;
        public static final int forever = 2131492888;
        public static final int icon = 2131492909;
        public static final int icon_group = 2131492919;
        public static final int info = 2131492912;
        public static final int italic = 2131492889;
        public static final int left = 2131492880;
        public static final int line1 = 2131492864;
        public static final int line3 = 2131492865;
        public static final int list = 2131492901;
        public static final int none = 2131492884;
        public static final int normal = 2131492890;
        public static final int notification_background = 2131492914;
        public static final int notification_main_column = 2131492910;
        public static final int notification_main_column_container = 2131492908;
        public static final int result_text = 2131492892;
        public static final int right = 2131492881;
        public static final int right_icon = 2131492913;
        public static final int right_side = 2131492911;
        public static final int start = 2131492882;
        public static final int tag_transition_group = 2131492866;
        public static final int text = 2131492867;
        public static final int text2 = 2131492868;
        public static final int time = 2131492915;
        public static final int title = 2131492869;
        public static final int top = 2131492883;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131558400;
    }

    public static final class layout {
        public static final int activity_main = 2130968576;
        public static final int activity_static_page = 2130968577;
        public static final int expandable_chooser_row = 2130968578;
        public static final int expandable_multiple_chooser_row = 2130968579;
        public static final int main = 2130968580;
        public static final int multiple_file_selection_panel = 2130968581;
        public static final int notification_action = 2130968582;
        public static final int notification_action_tombstone = 2130968583;
        public static final int notification_template_custom_big = 2130968584;
        public static final int notification_template_icon_group = 2130968585;
        public static final int notification_template_part_chronometer = 2130968586;
        public static final int notification_template_part_time = 2130968587;
        public static final int splash_screen_layout = 2130968588;
        public static final int ssl_certificate_warning = 2130968589;
    }

    public static final class mipmap {
        public static final int icon = 2130903040;
    }

    public static final class raw {
        public static final int adobelogo = 2131099648;
        public static final int debugger = 2131099649;
        public static final int debuginfo = 2131099650;
        public static final int icon = 2131099651;
        public static final int mms_cfg = 2131099652;
        public static final int rgba8888 = 2131099653;
        public static final int ss_cfg = 2131099654;
        public static final int ss_sgn = 2131099655;
        public static final int startga = 2131099656;
    }

    public static final class string {
        public static final int IDA_APP_DEBUGGER_TIMEOUT_INFO = 2131296274;
        public static final int IDA_APP_UNABLE_LISTEN_ERROR = 2131296272;
        public static final int IDA_APP_WAITING_DEBUGGER_TITLE = 2131296271;
        public static final int IDA_APP_WAITING_DEBUGGER_WARNING = 2131296273;
        public static final int IDA_CERTIFICATE_DETAILS = 2131296308;
        public static final int IDA_CURL_INTERFACE_ALLSESS = 2131296302;
        public static final int IDA_CURL_INTERFACE_CERTIFICATE_DETAILS_TITLE = 2131296307;
        public static final int IDA_CURL_INTERFACE_CNAME_MSG = 2131296305;
        public static final int IDA_CURL_INTERFACE_NOSESS = 2131296299;
        public static final int IDA_CURL_INTERFACE_OK = 2131296300;
        public static final int IDA_CURL_INTERFACE_SERVER = 2131296303;
        public static final int IDA_CURL_INTERFACE_THISSESS = 2131296298;
        public static final int IDA_CURL_INTERFACE_TRUSTSER = 2131296304;
        public static final int IDA_CURL_INTERFACE_UNVERSER_2 = 2131296301;
        public static final int IDA_CURL_INTERFACE_VIEW_CERT = 2131296306;
        public static final int IDA_CURL_SSL_SECURITY_WARNING = 2131296297;
        public static final int action_settings = 2131296258;
        public static final int app_name = 2131296256;
        public static final int app_version = 2131296275;
        public static final int application_name = 2131296265;
        public static final int audio_files = 2131296281;
        public static final int button_cancel = 2131296267;
        public static final int button_continue = 2131296268;
        public static final int button_exit = 2131296277;
        public static final int button_install = 2131296276;
        public static final int button_install_air_from_playstore = 2131296295;
        public static final int button_no = 2131296270;
        public static final int button_ok = 2131296284;
        public static final int button_yes = 2131296269;
        public static final int digits_caption = 2131296261;
        public static final int empty_file_list = 2131296285;
        public static final int file_download = 2131296279;
        public static final int file_save_as = 2131296278;
        public static final int file_upload = 2131296280;
        public static final int flash_browser_plugin = 2131296266;
        public static final int forecast_caption = 2131296262;
        public static final int hello_world = 2131296257;
        public static final int image_files = 2131296282;
        public static final int kws_caption = 2131296259;
        public static final int menu_caption = 2131296260;
        public static final int phone_caption = 2131296263;
        public static final int status_bar_notification_info_overflow = 2131296264;
        public static final int text_air_missing_header = 2131296293;
        public static final int text_air_missing_text = 2131296294;
        public static final int text_dont_show_again = 2131296296;
        public static final int text_gamepreview_loading = 2131296290;
        public static final int text_gamepreview_loading_error = 2131296291;
        public static final int text_install_gamepreview_app = 2131296292;
        public static final int text_install_runtime = 2131296288;
        public static final int text_runtime_on_external_storage = 2131296289;
        public static final int text_runtime_required = 2131296287;
        public static final int title_adobe_air = 2131296286;
        public static final int video_files = 2131296283;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131165186;
        public static final int TextAppearance_Compat_Notification_Info = 2131165187;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131165192;
        public static final int TextAppearance_Compat_Notification_Time = 2131165188;
        public static final int TextAppearance_Compat_Notification_Title = 2131165189;
        public static final int Theme_NoShadow = 2131165193;
        public static final int Theme_Transparent = 2131165184;
        public static final int Widget_Compat_NotificationActionContainer = 2131165190;
        public static final int Widget_Compat_NotificationActionText = 2131165191;
        public static final int Widget_Support_CoordinatorLayout = 2131165185;
    }

    public static final class xml {
        public static final int provider_paths = 2131034112;
    }

    public static final class styleable {
    }

}
