package com.xy.fusion;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int game_xyloading = 0x7f060058;
        public static int unity_static_splash1111 = 0x7f06006b;
        public static int xyapp_icon = 0x7f06006c;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f0b002c;
        public static int game_view_content_description = 0x7f0b0037;
    }

    public static final class style {
        private style() {}

        public static int rxjhglGameThemeLauncher = 0x7f0c0166;
    }
}
