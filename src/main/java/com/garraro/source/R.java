package com.garraro.source;

public final class R {
    public static final class anim {
        public static final int activity_alpha_action_in = 0x7f050006;
        public static final int pb_default = 0x7f050008;
        public static final int translate_down = 0x7f05000a;
        public static final int translate_down_current = 0x7f05000b;
        public static final int translate_up = 0x7f05000c;
        public static final int translate_up_current = 0x7f05000d;
    }
    public static final class attr {
        public static final int actualImageScaleType = 0x7f010047;
        public static final int backgroundImage = 0x7f010048;
        public static final int border_color = 0x7f010020;
        public static final int border_width = 0x7f01001f;
        public static final int fadeDuration = 0x7f01003c;
        public static final int failureImage = 0x7f010042;
        public static final int failureImageScaleType = 0x7f010043;
        public static final int overlayImage = 0x7f010049;
        public static final int placeholderImage = 0x7f01003e;
        public static final int placeholderImageScaleType = 0x7f01003f;
        public static final int pressedStateOverlayImage = 0x7f01004a;
        public static final int progressBarAutoRotateInterval = 0x7f010046;
        public static final int progressBarImage = 0x7f010044;
        public static final int progressBarImageScaleType = 0x7f010045;
        public static final int refreshColor = 0x7f0100d7;
        public static final int refreshColors = 0x7f0100d6;
        public static final int refreshType = 0x7f0100d5;
        public static final int retryImage = 0x7f010040;
        public static final int retryImageScaleType = 0x7f010041;
        public static final int roundAsCircle = 0x7f01004b;
        public static final int roundBottomLeft = 0x7f010050;
        public static final int roundBottomRight = 0x7f01004f;
        public static final int roundTopLeft = 0x7f01004d;
        public static final int roundTopRight = 0x7f01004e;
        public static final int roundWithOverlayColor = 0x7f010051;
        public static final int roundedCornerRadius = 0x7f01004c;
        public static final int roundingBorderColor = 0x7f010053;
        public static final int roundingBorderWidth = 0x7f010052;
        public static final int viewAspectRatio = 0x7f01003d;
    }
    public static final class dimen {
        public static final int albumitem_content_height = 0x7f080030;
        public static final int albumitem_height = 0x7f080031;
        public static final int albumitem_image_height = 0x7f080032;
        public static final int checkbox_height = 0x7f080034;
        public static final int collection_photo_toolbar_height = 0x7f080035;
        public static final int layout_title_content_heigh = 0x7f08003b;
        public static final int layout_title_heigh = 0x7f08003c;
        public static final int layout_title_mini_textsize = 0x7f08003d;
        public static final int sticky_item_horizontalSpacing = 0x7f080044;
        public static final int sticky_item_verticalSpacing = 0x7f080045;
    }
    public static final class drawable {
        public static final int arrow = 0x7f020033;
        public static final int bg_album_border = 0x7f020036;
        public static final int bg_back_arrow_white_selector = 0x7f020037;
        public static final int bg_dark = 0x7f020038;
        public static final int bg_dark_selector = 0x7f020039;
        public static final int bg_dark_translucent = 0x7f02003a;
        public static final int bg_grey_dark = 0x7f02003b;
        public static final int btn_black_textcolor_selector = 0x7f02003c;
        public static final int btn_camera_selector = 0x7f02003d;
        public static final int btn_checkbox_selector = 0x7f02003e;
        public static final int ic_back_arrow_white_normal = 0x7f02004a;
        public static final int ic_back_arrow_white_pressed = 0x7f02004b;
        public static final int ic_camera_normal = 0x7f02004c;
        public static final int ic_camera_pressed = 0x7f02004d;
        public static final int ic_checkbox_normal = 0x7f02004e;
        public static final int ic_checkbox_pressed = 0x7f02004f;
        public static final int ic_choice_green = 0x7f020050;
        public static final int ic_launcher = 0x7f020051;
        public static final int ic_loading_white = 0x7f020052;
        public static final int ic_picture_loadfailed = 0x7f020053;
        public static final int ic_picture_loading = 0x7f020054;
        public static final int ic_spinner_white = 0x7f020055;
        public static final int ic_star = 0x7f020056;
        public static final int ic_star_gray = 0x7f020057;
        public static final int ic_title_btn_back = 0x7f020058;
        public static final int to_detail_img = 0x7f02007e;
    }
    public static final class id {
        public static final int bv_back_lh = 0x7f0c0068;
        public static final int btn_back_app = 0x7f0c0064;
        public static final int btn_right_lh = 0x7f0c006c;
        public static final int cb_photo_lpsi = 0x7f0c010e;
        public static final int center = 0x7f0c001f;
        public static final int centerCrop = 0x7f0c0020;
        public static final int centerInside = 0x7f0c0021;
        public static final int circles = 0x7f0c0034;
        public static final int fitCenter = 0x7f0c0022;
        public static final int fitEnd = 0x7f0c0023;
        public static final int fitStart = 0x7f0c0024;
        public static final int fitXY = 0x7f0c0025;
        public static final int focusCrop = 0x7f0c0026;
        public static final int gv_photos_ar = 0x7f0c006f;
        public static final int hl_head_ar = 0x7f0c0067;
        public static final int iv_album_la = 0x7f0c0109;
        public static final int iv_back_vb = 0x7f0c0069;
        public static final int iv_content_vpp = 0x7f0c01c6;
        public static final int iv_index_la = 0x7f0c010c;
        public static final int iv_photo_lpsi = 0x7f0c010d;
        public static final int layout = 0x7f0c01c4;
        public static final int layout_album_ar = 0x7f0c0070;
        public static final int layout_left_la = 0x7f0c0108;
        public static final int layout_toolbar_ar = 0x7f0c006e;
        public static final int layout_top_app = 0x7f0c0063;
        public static final int lv_ablum_ar = 0x7f0c0071;
        public static final int material = 0x7f0c0035;
        public static final int none = 0x7f0c000e;
        public static final int pb_loading_vpp = 0x7f0c01c5;
        public static final int ring = 0x7f0c0036;
        public static final int smartisan = 0x7f0c0037;
        public static final int tv_album_ar = 0x7f0c0072;
        public static final int tv_camera_vc = 0x7f0c01c1;
        public static final int tv_count_la = 0x7f0c010b;
        public static final int tv_line_apu = 0x7f0c0065;
        public static final int tv_line_ar = 0x7f0c0073;
        public static final int tv_name_la = 0x7f0c010a;
        public static final int tv_number = 0x7f0c006d;
        public static final int tv_percent_app = 0x7f0c0066;
        public static final int tv_preview_ar = 0x7f0c0074;
        public static final int tv_title_lh = 0x7f0c006b;
        public static final int tv_title_vb = 0x7f0c006a;
        public static final int vp_base_app = 0x7f0c0062;
        public static final int water_drop = 0x7f0c0038;
    }
    public static final class layout {
        public static final int activity_photopreview = 0x7f04001b;
        public static final int activity_photoselector = 0x7f04001c;
        public static final int layout_album = 0x7f040046;
        public static final int layout_photoitem = 0x7f040047;
        public static final int view_camera = 0x7f040062;
        public static final int view_photopreview = 0x7f040064;
    }
    public static final class string {
        public static final int app_id_in_qq_api = 0x7f060010;
        public static final int app_id_in_wechat_api = 0x7f060011;
        public static final int app_name = 0x7f060012;
        public static final int back = 0x7f060013;
        public static final int max_img_limit_reached = 0x7f06001b;
        public static final int more_than_max = 0x7f06001c;
        public static final int policy_content = 0x7f06001e;
        public static final int policy_title = 0x7f06001f;
        public static final int preview = 0x7f060020;
        public static final int recent_photos = 0x7f060022;
        public static final int select_photos = 0x7f060024;
        public static final int sure = 0x7f060025;
        public static final int taking_pictures = 0x7f060026;
    }
    public static final class styleable {
        public static final int[] CircleDraweeView = {
            0x7f01001f, 0x7f010020
        };
        public static final int CircleDraweeView_border_color = 1;
        public static final int CircleDraweeView_border_width = 0;
        public static final int[] GenericDraweeView = {
            0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f,
            0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043,
            0x7f010044, 0x7f010045, 0x7f010046, 0x7f010047,
            0x7f010048, 0x7f010049, 0x7f01004a, 0x7f01004b,
            0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f,
            0x7f010050, 0x7f010051, 0x7f010052, 0x7f010053
        };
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
        public static final int[] refresh_PullRefreshLayout = {
            0x7f0100d5, 0x7f0100d6, 0x7f0100d7
        };
        public static final int refresh_PullRefreshLayout_refreshColor = 2;
        public static final int refresh_PullRefreshLayout_refreshColors = 1;
        public static final int refresh_PullRefreshLayout_refreshType = 0;
    }
}
