package com.dravevel.videoPlayerSurface;

public final class R {
    public static final class attr {
        public static final int coordinatorLayoutStyle = 0x7f010000;
        public static final int font = 0x7f010010;
        public static final int fontProviderAuthority = 0x7f010009;
        public static final int fontProviderCerts = 0x7f01000c;
        public static final int fontProviderFetchStrategy = 0x7f01000d;
        public static final int fontProviderFetchTimeout = 0x7f01000e;
        public static final int fontProviderPackage = 0x7f01000a;
        public static final int fontProviderQuery = 0x7f01000b;
        public static final int fontStyle = 0x7f01000f;
        public static final int fontWeight = 0x7f010011;
        public static final int keylines = 0x7f010001;
        public static final int layout_anchor = 0x7f010004;
        public static final int layout_anchorGravity = 0x7f010006;
        public static final int layout_behavior = 0x7f010003;
        public static final int layout_dodgeInsetEdges = 0x7f010008;
        public static final int layout_insetEdge = 0x7f010007;
        public static final int layout_keyline = 0x7f010005;
        public static final int statusBarBackground = 0x7f010002;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f0a0000;
    }
    public static final class color {
        public static final int notification_action_color_filter = 0x7f0b0000;
        public static final int notification_icon_bg_color = 0x7f0b0001;
        public static final int opaque_blue = 0x7f0b0004;
        public static final int ripple_material_light = 0x7f0b0002;
        public static final int secondary_text_default_material_light = 0x7f0b0003;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f080000;
        public static final int activity_vertical_margin = 0x7f080001;
        public static final int compat_button_inset_horizontal_material = 0x7f080006;
        public static final int compat_button_inset_vertical_material = 0x7f080007;
        public static final int compat_button_padding_horizontal_material = 0x7f080008;
        public static final int compat_button_padding_vertical_material = 0x7f080009;
        public static final int compat_control_corner_material = 0x7f08000a;
        public static final int notification_action_icon_size = 0x7f08000b;
        public static final int notification_action_text_size = 0x7f08000c;
        public static final int notification_big_circle_margin = 0x7f08000d;
        public static final int notification_content_margin_start = 0x7f080003;
        public static final int notification_large_icon_height = 0x7f08000e;
        public static final int notification_large_icon_width = 0x7f08000f;
        public static final int notification_main_column_padding_top = 0x7f080004;
        public static final int notification_media_narrow_margin = 0x7f080005;
        public static final int notification_right_icon_size = 0x7f080010;
        public static final int notification_right_side_padding_top = 0x7f080002;
        public static final int notification_small_icon_background_padding = 0x7f080011;
        public static final int notification_small_icon_size_as_large = 0x7f080012;
        public static final int notification_subtext_size = 0x7f080013;
        public static final int notification_top_pad = 0x7f080014;
        public static final int notification_top_pad_large_text = 0x7f080015;
    }
    public static final class drawable {
        public static final int air_72px_mobile_eula = 0x7f020000;
        public static final int banner = 0x7f020001;
        public static final int home = 0x7f020002;
        public static final int ic_adobe_logo = 0x7f020003;
        public static final int ic_adobe_logo_1 = 0x7f02001a;
        public static final int ic_adobe_logo_2 = 0x7f02001b;
        public static final int ic_adobe_logo_3 = 0x7f02001c;
        public static final int ic_adobe_tm_logo = 0x7f020004;
        public static final int ic_harman_logo = 0x7f020005;
        public static final int icon = 0x7f020006;
        public static final int mp_warning_32x32_n = 0x7f020007;
        public static final int my_biling_splash = 0x7f020008;
        public static final int my_bobi_splash = 0x7f020009;
        public static final int my_kinder_splash = 0x7f02000a;
        public static final int my_midi_splash = 0x7f02000b;
        public static final int notification_action_background = 0x7f02000c;
        public static final int notification_bg = 0x7f02000d;
        public static final int notification_bg_low = 0x7f02000e;
        public static final int notification_bg_low_normal = 0x7f02000f;
        public static final int notification_bg_low_pressed = 0x7f020010;
        public static final int notification_bg_normal = 0x7f020011;
        public static final int notification_bg_normal_pressed = 0x7f020012;
        public static final int notification_icon_background = 0x7f020013;
        public static final int notification_template_icon_bg = 0x7f020018;
        public static final int notification_template_icon_low_bg = 0x7f020019;
        public static final int notification_tile_bg = 0x7f020014;
        public static final int notify_panel_notification_icon_bg = 0x7f020015;
        public static final int ouya_icon = 0x7f020016;
        public static final int splash_portrait = 0x7f020017;
    }
    public static final class id {
        public static final int CertificateDetails = 0x7f0c003f;
        public static final int Footer = 0x7f0c003e;
        public static final int Header = 0x7f0c0038;
        public static final int Line1 = 0x7f0c003d;
        public static final int Line2 = 0x7f0c0040;
        public static final int NegativeButton = 0x7f0c0043;
        public static final int NeutralButton = 0x7f0c0042;
        public static final int PositiveButton = 0x7f0c0044;
        public static final int ROW1 = 0x7f0c0039;
        public static final int ROW2 = 0x7f0c003b;
        public static final int ServerName = 0x7f0c003c;
        public static final int TrustQuestion = 0x7f0c0041;
        public static final int WarningImage = 0x7f0c003a;
        public static final int action_container = 0x7f0c0029;
        public static final int action_divider = 0x7f0c0035;
        public static final int action_image = 0x7f0c002a;
        public static final int action_text = 0x7f0c002b;
        public static final int actions = 0x7f0c0036;
        public static final int adview = 0x7f0c001d;
        public static final int all = 0x7f0c0015;
        public static final int async = 0x7f0c0016;
        public static final int blocking = 0x7f0c0017;
        public static final int bottom = 0x7f0c0006;
        public static final int button_cancel = 0x7f0c0028;
        public static final int button_ok = 0x7f0c0027;
        public static final int caption_text = 0x7f0c001b;
        public static final int center = 0x7f0c0007;
        public static final int center_horizontal = 0x7f0c0008;
        public static final int center_vertical = 0x7f0c0009;
        public static final int chronometer = 0x7f0c0034;
        public static final int clip_horizontal = 0x7f0c000a;
        public static final int clip_vertical = 0x7f0c000b;
        public static final int empty = 0x7f0c0026;
        public static final int end = 0x7f0c000c;
        public static final int file_save_button = 0x7f0c0023;
        public static final int file_save_label = 0x7f0c0022;
        public static final int file_save_name = 0x7f0c0024;
        public static final int file_save_panel = 0x7f0c0021;
        public static final int filecheck = 0x7f0c0020;
        public static final int filename = 0x7f0c001e;
        public static final int filepath = 0x7f0c001f;
        public static final int fill = 0x7f0c000d;
        public static final int fill_horizontal = 0x7f0c000e;
        public static final int fill_vertical = 0x7f0c000f;
        public static final int forever = 0x7f0c0018;
        public static final int icon = 0x7f0c002d;
        public static final int icon_group = 0x7f0c0037;
        public static final int info = 0x7f0c0030;
        public static final int italic = 0x7f0c0019;
        public static final int left = 0x7f0c0010;
        public static final int line1 = 0x7f0c0000;
        public static final int line3 = 0x7f0c0001;
        public static final int list = 0x7f0c0025;
        public static final int none = 0x7f0c0014;
        public static final int normal = 0x7f0c001a;
        public static final int notification_background = 0x7f0c0032;
        public static final int notification_main_column = 0x7f0c002e;
        public static final int notification_main_column_container = 0x7f0c002c;
        public static final int result_text = 0x7f0c001c;
        public static final int right = 0x7f0c0011;
        public static final int right_icon = 0x7f0c0031;
        public static final int right_side = 0x7f0c002f;
        public static final int start = 0x7f0c0012;
        public static final int tag_transition_group = 0x7f0c0002;
        public static final int text = 0x7f0c0003;
        public static final int text2 = 0x7f0c0004;
        public static final int time = 0x7f0c0033;
        public static final int title = 0x7f0c0005;
        public static final int top = 0x7f0c0013;
    }
    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0d0000;
    }
    public static final class layout {
        public static final int activity_main = 0x7f040000;
        public static final int activity_static_page = 0x7f040001;
        public static final int expandable_chooser_row = 0x7f040002;
        public static final int expandable_multiple_chooser_row = 0x7f040003;
        public static final int main = 0x7f040004;
        public static final int multiple_file_selection_panel = 0x7f040005;
        public static final int notification_action = 0x7f040006;
        public static final int notification_action_tombstone = 0x7f040007;
        public static final int notification_template_custom_big = 0x7f040008;
        public static final int notification_template_icon_group = 0x7f040009;
        public static final int notification_template_part_chronometer = 0x7f04000a;
        public static final int notification_template_part_time = 0x7f04000b;
        public static final int splash_screen_layout = 0x7f04000c;
        public static final int ssl_certificate_warning = 0x7f04000d;
    }
    public static final class mipmap {
        public static final int icon = 0x7f030000;
    }
    public static final class raw {
        public static final int adobelogo = 0x7f060000;
        public static final int debugger = 0x7f060001;
        public static final int debuginfo = 0x7f060002;
        public static final int icon = 0x7f060003;
        public static final int mms_cfg = 0x7f060004;
        public static final int rgba8888 = 0x7f060005;
        public static final int ss_cfg = 0x7f060006;
        public static final int ss_sgn = 0x7f060007;
        public static final int startga = 0x7f060008;
    }
    public static final class string {
        public static final int IDA_APP_DEBUGGER_TIMEOUT_INFO = 0x7f090012;
        public static final int IDA_APP_UNABLE_LISTEN_ERROR = 0x7f090010;
        public static final int IDA_APP_WAITING_DEBUGGER_TITLE = 0x7f09000f;
        public static final int IDA_APP_WAITING_DEBUGGER_WARNING = 0x7f090011;
        public static final int IDA_CERTIFICATE_DETAILS = 0x7f090034;
        public static final int IDA_CURL_INTERFACE_ALLSESS = 0x7f09002e;
        public static final int IDA_CURL_INTERFACE_CERTIFICATE_DETAILS_TITLE = 0x7f090033;
        public static final int IDA_CURL_INTERFACE_CNAME_MSG = 0x7f090031;
        public static final int IDA_CURL_INTERFACE_NOSESS = 0x7f09002b;
        public static final int IDA_CURL_INTERFACE_OK = 0x7f09002c;
        public static final int IDA_CURL_INTERFACE_SERVER = 0x7f09002f;
        public static final int IDA_CURL_INTERFACE_THISSESS = 0x7f09002a;
        public static final int IDA_CURL_INTERFACE_TRUSTSER = 0x7f090030;
        public static final int IDA_CURL_INTERFACE_UNVERSER_2 = 0x7f09002d;
        public static final int IDA_CURL_INTERFACE_VIEW_CERT = 0x7f090032;
        public static final int IDA_CURL_SSL_SECURITY_WARNING = 0x7f090029;
        public static final int action_settings = 0x7f090002;
        public static final int app_name = 0x7f090000;
        public static final int app_version = 0x7f090013;
        public static final int application_name = 0x7f090009;
        public static final int audio_files = 0x7f090019;
        public static final int button_cancel = 0x7f09000b;
        public static final int button_continue = 0x7f09000c;
        public static final int button_exit = 0x7f090015;
        public static final int button_install = 0x7f090014;
        public static final int button_install_air_from_playstore = 0x7f090027;
        public static final int button_no = 0x7f09000e;
        public static final int button_ok = 0x7f09001c;
        public static final int button_yes = 0x7f09000d;
        public static final int digits_caption = 0x7f090005;
        public static final int empty_file_list = 0x7f09001d;
        public static final int file_download = 0x7f090017;
        public static final int file_save_as = 0x7f090016;
        public static final int file_upload = 0x7f090018;
        public static final int flash_browser_plugin = 0x7f09000a;
        public static final int forecast_caption = 0x7f090006;
        public static final int hello_world = 0x7f090001;
        public static final int image_files = 0x7f09001a;
        public static final int kws_caption = 0x7f090003;
        public static final int menu_caption = 0x7f090004;
        public static final int phone_caption = 0x7f090007;
        public static final int status_bar_notification_info_overflow = 0x7f090008;
        public static final int text_air_missing_header = 0x7f090025;
        public static final int text_air_missing_text = 0x7f090026;
        public static final int text_dont_show_again = 0x7f090028;
        public static final int text_gamepreview_loading = 0x7f090022;
        public static final int text_gamepreview_loading_error = 0x7f090023;
        public static final int text_install_gamepreview_app = 0x7f090024;
        public static final int text_install_runtime = 0x7f090020;
        public static final int text_runtime_on_external_storage = 0x7f090021;
        public static final int text_runtime_required = 0x7f09001f;
        public static final int title_adobe_air = 0x7f09001e;
        public static final int video_files = 0x7f09001b;
    }
    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f070002;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f070003;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f070008;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f070004;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f070005;
        public static final int Theme_NoShadow = 0x7f070009;
        public static final int Theme_Transparent = 0x7f070000;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f070006;
        public static final int Widget_Compat_NotificationActionText = 0x7f070007;
        public static final int Widget_Support_CoordinatorLayout = 0x7f070001;
    }
    public static final class styleable {
    }
    public static final class xml {
        public static final int provider_paths = 0x7f050000;
    }
}
