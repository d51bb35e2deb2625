package com.garraro.utils_widgets;

public final class R {

    public static final class attr {
        public static final int actualImageScaleType = 2130772039;
        public static final int backgroundImage = 2130772040;
        public static final int border_color = 2130772000;
        public static final int border_width = 2130771999;
        public static final int fadeDuration = 2130772028;
        public static final int failureImage = 2130772034;
        public static final int failureImageScaleType = 2130772035;
        public static final int overlayImage = 2130772041;
        public static final int placeholderImage = 2130772030;
        public static final int placeholderImageScaleType = 2130772031;
        public static final int pressedStateOverlayImage = 2130772042;
        public static final int progressBarAutoRotateInterval = 2130772038;
        public static final int progressBarImage = 2130772036;
        public static final int progressBarImageScaleType = 2130772037;
        public static final int refreshColor = 2130772183;
        public static final int refreshColors = 2130772182;
        public static final int refreshType = 2130772181;
        public static final int retryImage = 2130772032;
        public static final int retryImageScaleType = 2130772033;
        public static final int roundAsCircle = 2130772043;
        public static final int roundBottomLeft = 2130772048;
        public static final int roundBottomRight = 2130772047;
        public static final int roundTopLeft = 2130772045;
        public static final int roundTopRight = 2130772046;
        public static final int roundWithOverlayColor = 2130772049;
        public static final int roundedCornerRadius = 2130772044;
        public static final int roundingBorderColor = 2130772051;
        public static final int roundingBorderWidth = 2130772050;
        public static final int viewAspectRatio = 2130772029;
    }

    public static final class layout {
        public static final int activity_photopreview = 2130968603;
        public static final int activity_photoselector = 2130968604;
        public static final int layout_album = 2130968646;
        public static final int layout_photoitem = 2130968647;
        public static final int view_camera = 2130968674;
        public static final int view_photopreview = 2130968676;
    }

    public static final class anim {
        public static final int activity_alpha_action_in = 2131034118;
        public static final int pb_default = 2131034120;
        public static final int translate_down = 2131034122;
        public static final int translate_down_current = 2131034123;
        public static final int translate_up = 2131034124;
        public static final int translate_up_current = 2131034125;
    }

    public static final class string {
        public static final int app_id_in_qq_api = 2131099664;
        public static final int app_id_in_wechat_api = 2131099665;
        public static final int app_name = 2131099666;
        public static final int back = 2131099667;
        public static final int max_img_limit_reached = 2131099675;
        public static final int more_than_max = 2131099676;
        public static final int policy_content = 2131099678;
        public static final int policy_title = 2131099679;
        public static final int preview = 2131099680;
        public static final int recent_photos = 2131099682;
        public static final int select_photos = 2131099684;
        public static final int sure = 2131099685;
        public static final int taking_pictures = 2131099686;
    }

    public static final class drawable {
        public static final int arrow = 2130837555;
        public static final int bg_album_border = 2130837558;
        public static final int bg_back_arrow_white_selector = 2130837559;
        public static final int bg_dark = 2130837560;
        public static final int bg_dark_selector = 2130837561;
        public static final int bg_dark_translucent = 2130837562;
        public static final int bg_grey_dark = 2130837563;
        public static final int btn_black_textcolor_selector = 2130837564;
        public static final int btn_camera_selector = 2130837565;
        public static final int btn_checkbox_selector = 2130837566;
        public static final int ic_back_arrow_white_normal = 2130837578;
        public static final int ic_back_arrow_white_pressed = 2130837579;
        public static final int ic_camera_normal = 2130837580;
        public static final int ic_camera_pressed = 2130837581;
        public static final int ic_checkbox_normal = 2130837582;
        public static final int ic_checkbox_pressed = 2130837583;
        public static final int ic_choice_green = 2130837584;
        public static final int ic_launcher = 2130837585;
        public static final int ic_loading_white = 2130837586;
        public static final int ic_picture_loadfailed = 2130837587;
        public static final int ic_picture_loading = 2130837588;
        public static final int ic_spinner_white = 2130837589;
        public static final int ic_star = 2130837590;
        public static final int ic_star_gray = 2130837591;
        public static final int ic_title_btn_back = 2130837592;
        public static final int to_detail_img = 2130837630;
    }

    public static final class id {
        public static final int btn_back_app = 2131492964;
        public static final int btn_right_lh = 2131492972;
        public static final int bv_back_lh = 2131492968;
        public static final int cb_photo_lpsi = 2131493134;
        public static final int center = 2131492895;
        public static final int centerCrop = 2131492896;
        public static final int centerInside = 2131492897;
        public static final int circles = 2131492916;
        public static final int fitCenter = 2131492898;
        public static final int fitEnd = 2131492899;
        public static final int fitStart = 2131492900;
        public static final int fitXY = 2131492901;
        public static final int focusCrop = 2131492902;
        public static final int gv_photos_ar = 2131492975;
        public static final int hl_head_ar = 2131492967;
        public static final int iv_album_la = 2131493129;
        public static final int iv_back_vb = 2131492969;
        public static final int iv_content_vpp = 2131493318;
        public static final int iv_index_la = 2131493132;
        public static final int iv_photo_lpsi = 2131493133;
        public static final int layout = 2131493316;
        public static final int layout_album_ar = 2131492976;
        public static final int layout_left_la = 2131493128;
        public static final int layout_toolbar_ar = 2131492974;
        public static final int layout_top_app = 2131492963;
        public static final int lv_ablum_ar = 2131492977;
        public static final int material = 2131492917;
        public static final int none = 2131492878;
        public static final int pb_loading_vpp = 2131493317;
        public static final int ring = 2131492918;
        public static final int smartisan = 2131492919;
        public static final int tv_album_ar = 2131492978;
        public static final int tv_camera_vc = 2131493313;
        public static final int tv_count_la = 2131493131;
        public static final int tv_line_apu = 2131492965;
        public static final int tv_line_ar = 2131492979;
        public static final int tv_name_la = 2131493130;
        public static final int tv_number = 2131492973;
        public static final int tv_percent_app = 2131492966;
        public static final int tv_preview_ar = 2131492980;
        public static final int tv_title_lh = 2131492971;
        public static final int tv_title_vb = 2131492970;
        public static final int vp_base_app = 2131492962;
        public static final int water_drop = 2131492920;
    }

    public static final class dimen {
        public static final int albumitem_content_height = 2131230768;
        public static final int albumitem_height = 2131230769;
        public static final int albumitem_image_height = 2131230770;
        public static final int checkbox_height = 2131230772;
        public static final int collection_photo_toolbar_height = 2131230773;
        public static final int layout_title_content_heigh = 2131230779;
        public static final int layout_title_heigh = 2131230780;
        public static final int layout_title_mini_textsize = 2131230781;
        public static final int sticky_item_horizontalSpacing = 2131230788;
        public static final int sticky_item_verticalSpacing = 2131230789;
    }

    public static final class styleable {
        public static final int CircleDraweeView_border_color = 1;
        public static final int CircleDraweeView_border_width = 0;
        public static final int GenericDraweeView_actualImageScaleType = 11;
        public static final int GenericDraweeView_backgroundImage = 12;
        public static final int GenericDraweeView_fadeDuration = 0;
        public static final int GenericDraweeView_failureImage = 6;
        public static final int GenericDraweeView_failureImageScaleType = 7;
        public static final int GenericDraweeView_overlayImage = 13;
        public static final int GenericDraweeView_placeholderImage = 2;
        public static final int GenericDraweeView_placeholderImageScaleType = 3;
        public static final int GenericDraweeView_pressedStateOverlayImage = 14;
        public static final int GenericDraweeView_progressBarAutoRotateInterval = 10;
        public static final int GenericDraweeView_progressBarImage = 8;
        public static final int GenericDraweeView_progressBarImageScaleType = 9;
        public static final int GenericDraweeView_retryImage = 4;
        public static final int GenericDraweeView_retryImageScaleType = 5;
        public static final int GenericDraweeView_roundAsCircle = 15;
        public static final int GenericDraweeView_roundBottomLeft = 20;
        public static final int GenericDraweeView_roundBottomRight = 19;
        public static final int GenericDraweeView_roundTopLeft = 17;
        public static final int GenericDraweeView_roundTopRight = 18;
        public static final int GenericDraweeView_roundWithOverlayColor = 21;
        public static final int GenericDraweeView_roundedCornerRadius = 16;
        public static final int GenericDraweeView_roundingBorderColor = 23;
        public static final int GenericDraweeView_roundingBorderWidth = 22;
        public static final int GenericDraweeView_viewAspectRatio = 1;
        public static final int refresh_PullRefreshLayout_refreshColor = 2;
        public static final int refresh_PullRefreshLayout_refreshColors = 1;
        public static final int refresh_PullRefreshLayout_refreshType = 0;
        public static final int[] CircleDraweeView = {R.attr.border_width, R.attr.border_color};
        public static final int[] GenericDraweeView = {R.attr.fadeDuration, R.attr.viewAspectRatio, R.attr.placeholderImage, R.attr.placeholderImageScaleType, R.attr.retryImage, R.attr.retryImageScaleType, R.attr.failureImage, R.attr.failureImageScaleType, R.attr.progressBarImage, R.attr.progressBarImageScaleType, R.attr.progressBarAutoRotateInterval, R.attr.actualImageScaleType, R.attr.backgroundImage, R.attr.overlayImage, R.attr.pressedStateOverlayImage, R.attr.roundAsCircle, R.attr.roundedCornerRadius, R.attr.roundTopLeft, R.attr.roundTopRight, R.attr.roundBottomRight, R.attr.roundBottomLeft, R.attr.roundWithOverlayColor, R.attr.roundingBorderWidth, R.attr.roundingBorderColor};
        public static final int[] refresh_PullRefreshLayout = {R.attr.refreshType, R.attr.refreshColors, R.attr.refreshColor};
    }
}
