package org.tortara.sonsofsparta;

public final class R {
    private R() {
    }

    public static final class color {
        public static int background = 2130837506;

        private color() {
        }
    }

    public static final class drawable {
        public static int backdrop = 2130968576;
        public static int circle = 2130968577;
        public static int cover = 2130968578;
        public static int cross = 2130968579;
        public static int dpad_bottom = 2130968580;
        public static int dpad_left = 2130968581;
        public static int dpad_right = 2130968582;
        public static int dpad_top = 2130968583;
        public static int ic_eye = 2130968590;
        public static int ic_eye_off = 2130968591;
        public static int ic_trophy_notification = 2130968592;
        public static int l1 = 2130968593;
        public static int l2 = 2130968594;
        public static int l3 = 2130968595;
        public static int left_stick = 2130968596;
        public static int left_stick_background = 2130968597;
        public static int ps = 2130968611;
        public static int r1 = 2130968612;
        public static int r2 = 2130968613;
        public static int r3 = 2130968614;
        public static int right_stick = 2130968615;
        public static int right_stick_background = 2130968616;
        public static int select = 2130968617;
        public static int square = 2130968618;
        public static int start = 2130968619;
        public static int triangle = 2130968620;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131230720;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131296259;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_GodOfWarSonsOfSparta = 2131361801;
        public static int Theme_GodOfWarSonsOfSparta_Game = 2131361802;

        private style() {
        }
    }
}
