package com.velrevio.ytj;

public final class R {
    private R() {}

    public static final class color {
        private color() {}
        public static int primary = 0x7F0502F5;
        public static int primary_dark = 0x7F0502F6;
        public static int accent = 0x7F050019;
        public static int background = 0x7F05001E;
        public static int surface = 0x7F050309;
        public static int divider = 0x7F05005B;
        public static int tab_selected = 0x7F050310;
        public static int tab_unselected = 0x7F050311;
        public static int on_primary = 0x7F0502F2;
        public static int on_surface = 0x7F0502F3;
        public static int on_surface_variant = 0x7F0502F4;
        public static int reader_bg_light = 0x7F0502FF;
        public static int reader_text_light = 0x7F050301;
        public static int reader_bg_night = 0x7F050300;
        public static int reader_text_night = 0x7F050302;
    }

    public static final class string {
        private string() {}
        public static int app_name = 0x7F10001D;
        public static int tab_home = 0x7F1000C5;
        public static int tab_shelf = 0x7F1000C7;
        public static int tab_mine = 0x7F1000C6;
        public static int loading = 0x7F10003F;
        public static int network_error = 0x7F1000A6;
        public static int load_more = 0x7F10003E;
        public static int no_more = 0x7F1000A9;
        public static int read = 0x7F1000B9;
        public static int add_shelf = 0x7F10001B;
        public static int remove_shelf = 0x7F1000BC;
        public static int continue_read = 0x7F100031;
        public static int chapters = 0x7F10002C;
        public static int prev_chapter = 0x7F1000AF;
        public static int next_chapter = 0x7F1000A7;
        public static int font_size = 0x7F100039;
        public static int day_mode = 0x7F100032;
        public static int night_mode = 0x7F1000A8;
        public static int reader_bg = 0x7F1000BA;
        public static int settings = 0x7F1000C1;
        public static int login = 0x7F100040;
        public static int logout = 0x7F100041;
        public static int privacy_policy = 0x7F1000B3;
        public static int user_agreement = 0x7F1000C9;
        public static int help = 0x7F10003A;
        public static int feedback = 0x7F100038;
        public static int teen_mode = 0x7F1000C8;
        public static int reading_history = 0x7F1000BB;
        public static int privacy_title = 0x7F1000B6;
        public static int privacy_desc = 0x7F1000B1;
        public static int privacy_privacy_policy = 0x7F1000B4;
        public static int privacy_user_agreement = 0x7F1000B7;
        public static int privacy_privacy_policy_url = 0x7F1000B5;
        public static int privacy_user_agreement_url = 0x7F1000B8;
        public static int privacy_agree = 0x7F1000B0;
        public static int privacy_disagree = 0x7F1000B2;
    }

    public static final class id {
        private id() {}
        public static int bottomNav = 0x7F080061;
        public static int viewPager = 0x7F080215;
        public static int recyclerView = 0x7F080188;
        public static int cover = 0x7F080090;
        public static int title = 0x7F0801EF;
        public static int author = 0x7F080053;
        public static int category = 0x7F080072;
        public static int desc = 0x7F08009D;
        public static int progressBar = 0x7F08017F;
        public static int btnLogin = 0x7F080068;
        public static int readBtn = 0x7F080184;
        public static int toolbar = 0x7F0801F3;
        public static int toolbarNav = 0x7F0801F6;
        public static int toolbarTitle = 0x7F0801F7;
        public static int toolbarAdd = 0x7F0801F4;
        public static int toolbarMenu = 0x7F0801F5;
        public static int readerScrollView = 0x7F080186;
        public static int readerContainer = 0x7F080185;
        public static int tvBookTitle = 0x7F080206;
        public static int tvChapterTitle = 0x7F080207;
        public static int tvContent = 0x7F080208;
        public static int webView = 0x7F08021E;
        public static int bottomBar = 0x7F080060;
        public static int btnPrev = 0x7F08006B;
        public static int btnNext = 0x7F080069;
        public static int seekBarFont = 0x7F0801A5;
        public static int btnNight = 0x7F08006A;
        public static int userHeader = 0x7F080213;
        public static int avatar = 0x7F080058;
        public static int nickname = 0x7F080152;
        public static int emptyView = 0x7F0800BD;
        public static int etFeedback = 0x7F0800C4;
        public static int etContact = 0x7F0800C3;
        public static int btnSubmit = 0x7F08006C;
        public static int tvLoginHint = 0x7F08020A;
        public static int tvPrivacyPolicy = 0x7F08020B;
        public static int tvUserAgreement = 0x7F08020D;
        public static int tabLayout = 0x7F0801CF;
        public static int tvTitle = 0x7F08020C;
        public static int menuPrivacyPolicy = 0x7F080121;
        public static int menuUserAgreement = 0x7F080122;
        public static int menuHelp = 0x7F08011F;
        public static int menuFeedback = 0x7F08011E;
        public static int menuHistory = 0x7F080120;
        public static int tvDesc = 0x7F080209;
        public static int btnAgree = 0x7F080066;
        public static int btnDisagree = 0x7F080067;
        public static int nav_shelf = 0x7F080147;
        public static int nav_home = 0x7F080145;
        public static int nav_mine = 0x7F080146;
    }

    public static final class layout {
        private layout() {}
        public static int activity_main = 0x7F0B001E;
        public static int activity_reader = 0x7F0B001F;
        public static int fragment_home = 0x7F0B0033;
        public static int fragment_shelf = 0x7F0B0035;
        public static int fragment_mine = 0x7F0B0034;
        public static int activity_help_center = 0x7F0B001D;
        public static int activity_feedback = 0x7F0B001C;
        public static int activity_web = 0x7F0B0021;
        public static int item_novel = 0x7F0B0038;
        public static int activity_reading_history = 0x7F0B0020;
        public static int dialog_privacy = 0x7F0B0032;
    }

    public static final class drawable {
        private drawable() {}
        public static int ic_home = 0x7F070099;
        public static int ic_shelf = 0x7F0700A4;
        public static int ic_mine = 0x7F07009E;
        public static int ic_avatar_placeholder = 0x7F070090;
        public static int ic_arrow_right_white = 0x7F07008F;
        public static int ic_arrow_left_white = 0x7F07008E;
        public static int bg_btn_outline = 0x7F07007A;
        public static int bg_primary_btn = 0x7F07007E;
        public static int bg_book_cover = 0x7F070079;
        public static int bg_tag = 0x7F07007F;
        public static int bg_btn_primary = 0x7F07007B;
        public static int bg_input = 0x7F07007D;
        public static int bg_dialog_round = 0x7F07007C;
    }

    public static final class style {
        private style() {}
        public static int Theme_VelreVio = 0x7F110275;
        public static int Theme_VelreVio_Fullscreen = 0x7F110276;
        public static int MenuItem = 0x7F110136;
    }

    public static final class menu {
        private menu() {}
        public static int bottom_nav_menu = 0x7F0D0000;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 0x7F0E0000;
    }
}
