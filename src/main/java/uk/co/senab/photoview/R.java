package uk.co.senab.photoview;

public final class R {
    private R() {}

    public static final class dimen {


        public static final int activity_horizontal_margin = 0x7f06004e;
        public static final int activity_vertical_margin = 0x7f06004f;

        private dimen() {}
    }

    public static final class string {
        public static final int hello_world = 0x7f0e0066;

        private string() {}
    }

}
