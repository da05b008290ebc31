package ly.img.editor.core;

public final class R {
    private R() {
    }

    public static final class string {
        public static int ly_img_editor_add = 2132018553;

        public static int ly_img_editor_audio = 2132018575;

        public static int ly_img_editor_audio_uploads = 2132018576;

        public static int ly_img_editor_back = 2132018579;

        public static int ly_img_editor_blur = 2132018599;

        public static int ly_img_editor_camera = 2132018601;

        public static int ly_img_editor_close = 2132018603;

        public static int ly_img_editor_credits_artist = 2132018606;

        public static int ly_img_editor_credits_artist_on_source = 2132018607;

        public static int ly_img_editor_credits_on_source = 2132018608;

        public static int ly_img_editor_credits_title = 2132018609;

        public static int ly_img_editor_effects = 2132018618;

        public static int ly_img_editor_elements = 2132018619;

        public static int ly_img_editor_error_text = 2132018624;

        public static int ly_img_editor_filters = 2132018705;

        public static int ly_img_editor_gallery = 2132018714;

        public static int ly_img_editor_group = 2132018715;

        public static int ly_img_editor_image = 2132018717;

        public static int ly_img_editor_image_uploads = 2132018718;

        public static int ly_img_editor_images = 2132018719;

        public static int ly_img_editor_more_count = 2132018735;

        public static int ly_img_editor_no_elements = 2132018739;

        public static int ly_img_editor_overlay = 2132018742;

        public static int ly_img_editor_page = 2132018743;

        public static int ly_img_editor_remove = 2132018749;

        public static int ly_img_editor_retry = 2132018753;

        public static int ly_img_editor_search = 2132018756;

        public static int ly_img_editor_search_clear = 2132018757;

        public static int ly_img_editor_search_placeholder = 2132018758;

        public static int ly_img_editor_see_all = 2132018759;

        public static int ly_img_editor_shape = 2132018761;

        public static int ly_img_editor_shapes = 2132018763;

        public static int ly_img_editor_shapes_abstract = 2132018764;

        public static int ly_img_editor_shapes_basic = 2132018765;

        public static int ly_img_editor_sticker = 2132018769;

        public static int ly_img_editor_stickers = 2132018770;

        public static int ly_img_editor_stickers_doodle = 2132018771;

        public static int ly_img_editor_stickers_emoji = 2132018772;

        public static int ly_img_editor_stickers_emoticons = 2132018773;

        public static int ly_img_editor_stickers_hands = 2132018774;

        public static int ly_img_editor_text = 2132018793;

        public static int ly_img_editor_typeface = 2132018798;

        public static int ly_img_editor_video_uploads = 2132018802;

        public static int ly_img_editor_videos = 2132018803;

        private string() {
        }
    }

}
