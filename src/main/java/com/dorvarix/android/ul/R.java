package com.dorvarix.android.ul;

/**
 * Wrapper class for R file
 */
public final class R {

    private R() {
    }

    public static final class drawable {

        private drawable() {
        }

        public static int clear_cross = 2131231020;
        public static int cross = 2131231129;
        public static int upload_status = 2131232557;
        public static int upload_status_c = 2131232558;

    }

    public static final class anim {

        private anim() {
        }

        public static int slide_in_bottom = 2130772029;
        public static int slide_in_left = 2130772030;
        public static int slide_in_right = 2130772031;
        public static int slide_in_top = 2130772033;
        public static int slide_out_bottom = 2130772034;
        public static int slide_out_left = 2130772035;
        public static int slide_out_right = 2130772036;
        public static int slide_out_top = 2130772037;

    }

    public static final class color {

        private color() {
        }

        public static int baby_blue = 2131099685;
        public static int black = 2131099691;
        public static int blue = 2131099698;
        public static int brown = 2131099710;
        public static int dark_blue = 2131099802;
        public static int gray = 2131099890;
        public static int light_brown = 2131100046;
        public static int light_gary = 2131100047;
        public static int orange = 2131100612;
        public static int setting_dialog_top_bar_bg = 2131101038;
        public static int setting_dialog_top_bar_text = 2131101039;
        public static int white = 2131101275;

    }

    public static final class dimen {

        private dimen() {
        }

        public static int activity_horizontal_margin = 2131165266;
        public static int shadow_width = 2131168007;
        public static int slidingmenu_offset = 2131168009;

    }

    public static final class string {

        private string() {
        }

        public static int cancel = 2132017468;
        public static int gcm_project_id = 2132018191;
        public static int get_books = 2132018202;
        public static int get_info = 2132018203;
        public static int submit = 2132019905;
        public static int url_main_site = 2132020059;

    }

    public static final class style {

        private style() {
        }

        public static int AppBaseTheme = 2132082698;
        public static int AppTheme = 2132082701;

    }

}
