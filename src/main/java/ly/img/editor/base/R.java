package ly.img.editor.base;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int checkerboard_pattern = 2131231012;

    private drawable() {
    }
  }

  public static final class id {
    public static int editor_render_view = 2131363243;

    private id() {
    }
  }

  public static final class string {
    public static int ly_img_editor_add_page = 2132018554;

    public static int ly_img_editor_adjustment = 2132018555;

    public static int ly_img_editor_adjustment_blacks = 2132018556;

    public static int ly_img_editor_adjustment_brightness = 2132018557;

    public static int ly_img_editor_adjustment_clarity = 2132018558;

    public static int ly_img_editor_adjustment_contrast = 2132018559;

    public static int ly_img_editor_adjustment_exposure = 2132018560;

    public static int ly_img_editor_adjustment_gamma = 2132018561;

    public static int ly_img_editor_adjustment_highlights = 2132018562;

    public static int ly_img_editor_adjustment_saturation = 2132018563;

    public static int ly_img_editor_adjustment_shadows = 2132018564;

    public static int ly_img_editor_adjustment_sharpness = 2132018565;

    public static int ly_img_editor_adjustment_temperature = 2132018566;

    public static int ly_img_editor_adjustment_whites = 2132018567;

    public static int ly_img_editor_advanced_text = 2132018568;

    public static int ly_img_editor_align_bottom = 2132018569;

    public static int ly_img_editor_align_center = 2132018570;

    public static int ly_img_editor_align_left = 2132018571;

    public static int ly_img_editor_align_right = 2132018572;

    public static int ly_img_editor_align_top = 2132018573;

    public static int ly_img_editor_alignment = 2132018574;

    public static int ly_img_editor_auto_height = 2132018577;

    public static int ly_img_editor_auto_size = 2132018578;

    public static int ly_img_editor_backward = 2132018580;

    public static int ly_img_editor_blendmode = 2132018581;

    public static int ly_img_editor_blendmode_color = 2132018582;

    public static int ly_img_editor_blendmode_color_burn = 2132018583;

    public static int ly_img_editor_blendmode_color_dodge = 2132018584;

    public static int ly_img_editor_blendmode_darken = 2132018585;

    public static int ly_img_editor_blendmode_difference = 2132018586;

    public static int ly_img_editor_blendmode_exclusion = 2132018587;

    public static int ly_img_editor_blendmode_hard_light = 2132018588;

    public static int ly_img_editor_blendmode_hue = 2132018589;

    public static int ly_img_editor_blendmode_lighten = 2132018590;

    public static int ly_img_editor_blendmode_luminosity = 2132018591;

    public static int ly_img_editor_blendmode_multiply = 2132018592;

    public static int ly_img_editor_blendmode_normal = 2132018593;

    public static int ly_img_editor_blendmode_overlay = 2132018594;

    public static int ly_img_editor_blendmode_pass_through = 2132018595;

    public static int ly_img_editor_blendmode_saturation = 2132018596;

    public static int ly_img_editor_blendmode_screen = 2132018597;

    public static int ly_img_editor_blendmode_soft_light = 2132018598;

    public static int ly_img_editor_blur = 2132018599;

    public static int ly_img_editor_bold = 2132018600;

    public static int ly_img_editor_cancel = 2132018602;

    public static int ly_img_editor_crop = 2132018610;

    public static int ly_img_editor_delete = 2132018611;

    public static int ly_img_editor_dismiss = 2132018613;

    public static int ly_img_editor_duplicate = 2132018614;

    public static int ly_img_editor_edit = 2132018615;

    public static int ly_img_editor_editing_text = 2132018616;

    public static int ly_img_editor_effect = 2132018617;

    public static int ly_img_editor_engine_error_dialog_title = 2132018620;

    public static int ly_img_editor_enter_group = 2132018621;

    public static int ly_img_editor_error_dialog_title = 2132018622;

    public static int ly_img_editor_error_internet_text = 2132018623;

    public static int ly_img_editor_example_images = 2132018625;

    public static int ly_img_editor_exit = 2132018626;

    public static int ly_img_editor_fill = 2132018627;

    public static int ly_img_editor_fill_and_stroke = 2132018628;

    public static int ly_img_editor_fill_color = 2132018629;

    public static int ly_img_editor_fill_image = 2132018630;

    public static int ly_img_editor_fill_none = 2132018631;

    public static int ly_img_editor_fill_solid = 2132018632;

    public static int ly_img_editor_fill_type_gradient_conical = 2132018633;

    public static int ly_img_editor_fill_type_gradient_linear = 2132018634;

    public static int ly_img_editor_fill_type_gradient_radial = 2132018635;

    public static int ly_img_editor_fill_type_solid = 2132018636;

    public static int ly_img_editor_fill_video = 2132018637;

    public static int ly_img_editor_filter = 2132018638;

    public static int ly_img_editor_filter_blur_linear_blurradius = 2132018639;

    public static int ly_img_editor_filter_blur_linear_x1 = 2132018640;

    public static int ly_img_editor_filter_blur_linear_x2 = 2132018641;

    public static int ly_img_editor_filter_blur_linear_y1 = 2132018642;

    public static int ly_img_editor_filter_blur_linear_y2 = 2132018643;

    public static int ly_img_editor_filter_blur_mirrored_blurradius = 2132018644;

    public static int ly_img_editor_filter_blur_mirrored_gradientsize = 2132018645;

    public static int ly_img_editor_filter_blur_mirrored_size = 2132018646;

    public static int ly_img_editor_filter_blur_mirrored_x1 = 2132018647;

    public static int ly_img_editor_filter_blur_mirrored_x2 = 2132018648;

    public static int ly_img_editor_filter_blur_mirrored_y1 = 2132018649;

    public static int ly_img_editor_filter_blur_mirrored_y2 = 2132018650;

    public static int ly_img_editor_filter_blur_radial_blurradius = 2132018651;

    public static int ly_img_editor_filter_blur_radial_gradientradius = 2132018652;

    public static int ly_img_editor_filter_blur_radial_radius = 2132018653;

    public static int ly_img_editor_filter_blur_radial_x = 2132018654;

    public static int ly_img_editor_filter_blur_radial_y = 2132018655;

    public static int ly_img_editor_filter_blur_uniform_intensity = 2132018656;

    public static int ly_img_editor_filter_cross_cut_offset = 2132018657;

    public static int ly_img_editor_filter_cross_cut_slices = 2132018658;

    public static int ly_img_editor_filter_cross_cut_speedv = 2132018659;

    public static int ly_img_editor_filter_cross_cut_time = 2132018660;

    public static int ly_img_editor_filter_dot_pattern_blur = 2132018661;

    public static int ly_img_editor_filter_dot_pattern_dots = 2132018662;

    public static int ly_img_editor_filter_dot_pattern_size = 2132018663;

    public static int ly_img_editor_filter_duotone_filter_intensity = 2132018664;

    public static int ly_img_editor_filter_extrude_blur_amount = 2132018665;

    public static int ly_img_editor_filter_glow_amount = 2132018666;

    public static int ly_img_editor_filter_glow_darkness = 2132018667;

    public static int ly_img_editor_filter_glow_size = 2132018668;

    public static int ly_img_editor_filter_green_screen_color_match = 2132018669;

    public static int ly_img_editor_filter_green_screen_from_color = 2132018670;

    public static int ly_img_editor_filter_green_screen_smoothness = 2132018671;

    public static int ly_img_editor_filter_green_screen_spill = 2132018672;

    public static int ly_img_editor_filter_half_tone_angle = 2132018673;

    public static int ly_img_editor_filter_half_tone_scale = 2132018674;

    public static int ly_img_editor_filter_intensity = 2132018675;

    public static int ly_img_editor_filter_linocut_scale = 2132018676;

    public static int ly_img_editor_filter_liquid_amount = 2132018677;

    public static int ly_img_editor_filter_liquid_scale = 2132018678;

    public static int ly_img_editor_filter_liquid_time = 2132018679;

    public static int ly_img_editor_filter_lut_filter_intensity = 2132018680;

    public static int ly_img_editor_filter_mirror_side = 2132018681;

    public static int ly_img_editor_filter_outliner_amount = 2132018682;

    public static int ly_img_editor_filter_outliner_passthrough = 2132018683;

    public static int ly_img_editor_filter_pixelize_horizontalpixelsize = 2132018684;

    public static int ly_img_editor_filter_pixelize_verticalpixelsize = 2132018685;

    public static int ly_img_editor_filter_posterize_levels = 2132018686;

    public static int ly_img_editor_filter_radial_pixel_radius = 2132018687;

    public static int ly_img_editor_filter_radial_pixel_segments = 2132018688;

    public static int ly_img_editor_filter_recolor_brightness_match = 2132018689;

    public static int ly_img_editor_filter_recolor_color_match = 2132018690;

    public static int ly_img_editor_filter_recolor_from_color = 2132018691;

    public static int ly_img_editor_filter_recolor_smoothness = 2132018692;

    public static int ly_img_editor_filter_recolor_to_color = 2132018693;

    public static int ly_img_editor_filter_shifter_amount = 2132018694;

    public static int ly_img_editor_filter_shifter_angle = 2132018695;

    public static int ly_img_editor_filter_tilt_shift_amount = 2132018696;

    public static int ly_img_editor_filter_tilt_shift_position = 2132018697;

    public static int ly_img_editor_filter_tv_glitch_distortion = 2132018698;

    public static int ly_img_editor_filter_tv_glitch_distortion2 = 2132018699;

    public static int ly_img_editor_filter_tv_glitch_rollspeed = 2132018700;

    public static int ly_img_editor_filter_tv_glitch_speed = 2132018701;

    public static int ly_img_editor_filter_uniform_blur_intensity = 2132018702;

    public static int ly_img_editor_filter_vignette_darkness = 2132018703;

    public static int ly_img_editor_filter_vignette_offset = 2132018704;

    public static int ly_img_editor_fixed_size = 2132018706;

    public static int ly_img_editor_flip = 2132018707;

    public static int ly_img_editor_font = 2132018708;

    public static int ly_img_editor_font_size = 2132018709;

    public static int ly_img_editor_format = 2132018710;

    public static int ly_img_editor_forward = 2132018711;

    public static int ly_img_editor_frame_behaviour = 2132018712;

    public static int ly_img_editor_frame_clipping = 2132018713;

    public static int ly_img_editor_hue = 2132018716;

    public static int ly_img_editor_inner_diameter = 2132018720;

    public static int ly_img_editor_italic = 2132018721;

    public static int ly_img_editor_join = 2132018722;

    public static int ly_img_editor_latter_case = 2132018723;

    public static int ly_img_editor_layer = 2132018724;

    public static int ly_img_editor_letter_casing_capitalize = 2132018725;

    public static int ly_img_editor_letter_casing_lowercase = 2132018726;

    public static int ly_img_editor_letter_casing_none = 2132018727;

    public static int ly_img_editor_letter_casing_uppercase = 2132018728;

    public static int ly_img_editor_letter_spacing = 2132018729;

    public static int ly_img_editor_library = 2132018730;

    public static int ly_img_editor_line_height = 2132018731;

    public static int ly_img_editor_line_width = 2132018732;

    public static int ly_img_editor_move_down = 2132018736;

    public static int ly_img_editor_move_up = 2132018737;

    public static int ly_img_editor_next_page = 2132018738;

    public static int ly_img_editor_opacity = 2132018740;

    public static int ly_img_editor_options = 2132018741;

    public static int ly_img_editor_paragraph_spacing = 2132018744;

    public static int ly_img_editor_points = 2132018745;

    public static int ly_img_editor_position = 2132018746;

    public static int ly_img_editor_previous_page = 2132018747;

    public static int ly_img_editor_redo = 2132018748;

    public static int ly_img_editor_replace = 2132018750;

    public static int ly_img_editor_replace_sticker = 2132018751;

    public static int ly_img_editor_reset = 2132018752;

    public static int ly_img_editor_rotate = 2132018754;

    public static int ly_img_editor_round_corners = 2132018755;

    public static int ly_img_editor_select_group = 2132018760;

    public static int ly_img_editor_shape_options = 2132018762;

    public static int ly_img_editor_share = 2132018766;

    public static int ly_img_editor_sides = 2132018767;

    public static int ly_img_editor_straighten = 2132018775;

    public static int ly_img_editor_stroke = 2132018776;

    public static int ly_img_editor_stroke_bevel = 2132018777;

    public static int ly_img_editor_stroke_center = 2132018778;

    public static int ly_img_editor_stroke_color = 2132018779;

    public static int ly_img_editor_stroke_dashed = 2132018780;

    public static int ly_img_editor_stroke_dashed_round = 2132018781;

    public static int ly_img_editor_stroke_dotted = 2132018782;

    public static int ly_img_editor_stroke_inner = 2132018783;

    public static int ly_img_editor_stroke_long_dashed = 2132018784;

    public static int ly_img_editor_stroke_long_dashed_round = 2132018785;

    public static int ly_img_editor_stroke_miter = 2132018786;

    public static int ly_img_editor_stroke_outer = 2132018787;

    public static int ly_img_editor_stroke_round = 2132018788;

    public static int ly_img_editor_stroke_solid = 2132018789;

    public static int ly_img_editor_style = 2132018790;

    public static int ly_img_editor_to_back = 2132018794;

    public static int ly_img_editor_to_front = 2132018795;

    public static int ly_img_editor_toggle_preview_mode = 2132018796;

    public static int ly_img_editor_type = 2132018797;

    public static int ly_img_editor_undo = 2132018799;

    public static int ly_img_editor_unsaved_changes_dialog_text = 2132018800;

    public static int ly_img_editor_unsaved_changes_dialog_title = 2132018801;

    public static int ly_img_editor_weight_W100 = 2132018804;

    public static int ly_img_editor_weight_W100_italic = 2132018805;

    public static int ly_img_editor_weight_W200 = 2132018806;

    public static int ly_img_editor_weight_W200_italic = 2132018807;

    public static int ly_img_editor_weight_W300 = 2132018808;

    public static int ly_img_editor_weight_W300_italic = 2132018809;

    public static int ly_img_editor_weight_W400 = 2132018810;

    public static int ly_img_editor_weight_W400_italic = 2132018811;

    public static int ly_img_editor_weight_W500 = 2132018812;

    public static int ly_img_editor_weight_W500_italic = 2132018813;

    public static int ly_img_editor_weight_W600 = 2132018814;

    public static int ly_img_editor_weight_W600_italic = 2132018815;

    public static int ly_img_editor_weight_W700 = 2132018816;

    public static int ly_img_editor_weight_W700_italic = 2132018817;

    public static int ly_img_editor_weight_W800 = 2132018818;

    public static int ly_img_editor_weight_W800_italic = 2132018819;

    public static int ly_img_editor_weight_W900 = 2132018820;

    public static int ly_img_editor_weight_W900_italic = 2132018821;

    private string() {
    }
  }

  public static final class xml {
    public static int file_paths = 2132213762;

    private xml() {
    }
  }
}
