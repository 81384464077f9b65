package com.maning.librarycrashmonitor;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int activity_mncrash_details = 2131427397;
        public static final int activity_mncrash_list = 2131427398;
        public static final int activity_mncrash_show = 2131427399;
        public static final int item_mncrash = 2131427546;
        public static final int layout_mnprogress_loading = 2131427578;

        private layout() {
        }
    }

    public static final class color {
        public static final int crash_background_color = 2131034192;
        public static final int crash_black_text_color_01 = 2131034193;
        public static final int crash_black_text_color_02 = 2131034194;
        public static final int crash_line_color = 2131034195;
        public static final int crash_tool_bar_color = 2131034196;
        public static final int crash_white = 2131034197;

        private color() {
        }
    }

    public static final class string {
        public static final int app_name = 2131623963;

        private string() {
        }
    }

    public static final class xml {
        public static final int m_crash_file_provider = 2131820547;

        private xml() {
        }
    }

    public static final class drawable {
        public static final int crash_btn = 2131165344;
        public static final int crash_card_bg = 2131165345;
        public static final int crash_ic_android_24dp = 2131165346;
        public static final int crash_ic_back_arrow_white_24dp = 2131165347;
        public static final int crash_ic_notify = 2131165348;
        public static final int crash_ic_show_error = 2131165349;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099726;
        public static final int activity_vertical_margin = 2131099727;

        private dimen() {
        }
    }

    public static final class style {
        public static final int MCrashAppTheme = 2131689679;

        private style() {
        }
    }

    public static final class id {
        public static final int activity_crash_list = 2131230801;
        public static final int btn_back = 2131230848;
        public static final int btn_copy = 2131230849;
        public static final int btn_crash_list = 2131230850;
        public static final int btn_delete = 2131230851;
        public static final int btn_restart_app = 2131230855;
        public static final int btn_screenshot = 2131230856;
        public static final int btn_share = 2131230857;
        public static final int iv_screen_shot = 2131231080;
        public static final int progress_view = 2131231347;
        public static final int recycleView = 2131231361;
        public static final int scrollViewCrashDetails = 2131231404;
        public static final int swipeRefreshLayout = 2131231462;
        public static final int textView = 2131231492;
        public static final int tv_path = 2131231703;
        public static final int tv_progressbar_msg = 2131231717;
        public static final int tv_title = 2131231776;

        private id() {
        }
    }
}
