package ly.img.editor.postcard;

public final class R {
    private R() {
    }

    public static final class string {

        public static int ly_img_editor_color = 2132018604;

        public static int ly_img_editor_colors = 2132018605;

        public static int ly_img_editor_design = 2132018612;

        public static int ly_img_editor_message = 2132018733;

        public static int ly_img_editor_message_color = 2132018734;

        public static int ly_img_editor_size = 2132018768;

        public static int ly_img_editor_template_color = 2132018791;

        public static int ly_img_editor_template_colors = 2132018792;

        public static int ly_img_editor_write = 2132018822;

        private string() {
        }
    }

}
