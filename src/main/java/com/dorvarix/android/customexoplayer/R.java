package com.dorvarix.android.customexoplayer;

public final class R {
  private R() {}

  public static final class array {
    public static int video_size=0x7f03001b;

    private array() {}
  }

  public static final class color {
    public static int auto_play_background=0x7f060022;

    public static int auto_play_cancel_bg=0x7f060023;

    public static int auto_play_confirm_bg=0x7f060024;

    public static int black=0x7f06002b;

    public static int darker_gray=0x7f06009b;

    private color() {}
  }

  public static final class drawable {
    public static int baseline_volume_mute=0x7f0800a7;

    public static int baseline_volume_off=0x7f0800a8;

    public static int baseline_volume_up=0x7f0800a9;

    public static int full_screen_overlay=0x7f08026f;

    public static int ic_action_play_over_video=0x7f08028f;

    public static int ic_fullscreen_expand=0x7f0802a4;

    public static int ic_fullscreen_skrink=0x7f0802a5;

    public static int icon_live_controller_pause=0x7f0802e3;

    public static int icon_live_controller_play=0x7f0802e4;

    public static int jz_bottom_bg=0x7f0804c1;

    public static int jz_title_bg=0x7f0804c2;

    public static int livechathide=0x7f0804dc;

    public static int livechatonshow=0x7f0804dd;

    public static int socialbutton_share=0x7f08064a;

    public static int video_hide=0x7f08074c;

    public static int video_list_full_screen=0x7f08074d;

    public static int video_not_full_screen=0x7f080750;

    public static int video_size_border=0x7f080755;

    private drawable() {}
  }

  public static final class font {
    public static int ul_native_app_icon=0x7f090002;

    private font() {}
  }

  public static final class id {
    public static int autoPlayNextCancel=0x7f0a00f8;

    public static int autoPlayNextConfirm=0x7f0a00f9;

    public static int autoPlayNextHint=0x7f0a00fa;

    public static int autoPlayNextLayout=0x7f0a00fb;

    public static int controlViewLayout=0x7f0a04c2;

    public static int control_view=0x7f0a04c3;

    public static int exoFoldClose=0x7f0a05f7;

    public static int exoLiveIconLeft=0x7f0a05f8;

    public static int exoLiveIconRight=0x7f0a05f9;

    public static int exoViewCountLeft=0x7f0a05fb;

    public static int exoViewCountLeftText=0x7f0a05fc;

    public static int exoViewCountRight=0x7f0a05fd;

    public static int exoViewCountRightText=0x7f0a05fe;

    public static int exo_chatRoom_toggle=0x7f0a0606;

    public static int exo_custom_close=0x7f0a060c;

    public static int exo_custom_control=0x7f0a060d;

    public static int exo_custom_next=0x7f0a060e;

    public static int exo_custom_previous=0x7f0a060f;

    public static int exo_duration=0x7f0a0610;

    public static int exo_fullscreen_button=0x7f0a0617;

    public static int exo_fullscreen_icon=0x7f0a0618;

    public static int exo_pause=0x7f0a0621;

    public static int exo_play=0x7f0a0622;

    public static int exo_position=0x7f0a0625;

    public static int exo_replay=0x7f0a062a;

    public static int exo_videosize_button=0x7f0a0637;

    public static int exo_volume_button=0x7f0a0638;

    public static int exo_volume_icon=0x7f0a0639;

    public static int fold=0x7f0a0680;

    public static int foldTitleView=0x7f0a0682;

    public static int gl=0x7f0a06ea;

    public static int listview_background_shape=0x7f0a0916;

    public static int player_view=0x7f0a0bab;

    public static int root=0x7f0a0cef;

    public static int tableRow_txt_180=0x7f0a0ec3;

    public static int tableRow_txt_360=0x7f0a0ec4;

    public static int tableRow_txt_720=0x7f0a0ec5;

    public static int videoInfoLayout=0x7f0a11aa;

    public static int videoSize=0x7f0a11bf;

    public static int videoSizeSelect=0x7f0a11c0;

    private id() {}
  }

  public static final class layout {
    public static int auto_play_next=0x7f0d0062;

    public static int custom_player_control=0x7f0d00b4;

    public static int exo_player_control_view=0x7f0d00d7;

    public static int player_layout=0x7f0d0370;

    private layout() {}
  }

  public static final class string {
    public static int ad_tag_url=0x7f140047;

    public static int application_name=0x7f1400d0;

    public static int autoPlayNextCancel=0x7f1400da;

    public static int autoPlayNextConfirm=0x7f1400db;

    public static int autoPlayNextHint=0x7f1400dc;

    public static int content_url=0x7f140248;

    public static int countDownPlayNextHint=0x7f140251;

    public static int video_size_180p=0x7f140bab;

    public static int video_size_360p=0x7f140bac;

    public static int video_size_720p=0x7f140bad;

    private string() {}
  }

  public static final class style {
    public static int FullScreenDialogTheme=0x7f15016b;

    public static int WrapContentDialog=0x7f150649;

    private style() {}
  }
}
