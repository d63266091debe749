/*
 * Table of integer identifiers for dimension resources, one public static final int per name,
 * grouped by the prefixes abc_, compat_, the alpha names, notification_, tooltip_ and ucrop_.
 * Values rise with the names in alphabetical order, so each id is one more than the previous
 * entry's unless the listing jumps a range. Most constants are initialized inline as compile-time
 * constants. Ten ucrop_ entries are blank finals assigned in the static block, which makes them
 * ordinary fields read at run time.
 */
package e.y.resources;

public final class Dimen
{
    /**
     * The abc_ entries run without a break from 2131165189 to 2131165266, one id per line in
     * listing order.
     */
    public static final int abc_action_bar_content_inset_material = 2131165189;
    public static final int abc_action_bar_content_inset_with_nav = 2131165190;
    public static final int abc_action_bar_default_height_material = 2131165191;
    public static final int abc_action_bar_default_padding_end_material = 2131165192;
    public static final int abc_action_bar_default_padding_start_material = 2131165193;
    public static final int abc_action_bar_elevation_material = 2131165194;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165195;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165196;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165197;
    public static final int abc_action_bar_stacked_max_height = 2131165198;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165199;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165200;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165201;
    public static final int abc_action_button_min_height_material = 2131165202;
    public static final int abc_action_button_min_width_material = 2131165203;
    public static final int abc_action_button_min_width_overflow_material = 2131165204;
    public static final int abc_alert_dialog_button_bar_height = 2131165205;
    public static final int abc_alert_dialog_button_dimen = 2131165206;
    public static final int abc_button_inset_horizontal_material = 2131165207;
    public static final int abc_button_inset_vertical_material = 2131165208;
    public static final int abc_button_padding_horizontal_material = 2131165209;
    public static final int abc_button_padding_vertical_material = 2131165210;
    public static final int abc_cascading_menus_min_smallest_width = 2131165211;
    public static final int abc_config_prefDialogWidth = 2131165212;
    public static final int abc_control_corner_material = 2131165213;
    public static final int abc_control_inset_material = 2131165214;
    public static final int abc_control_padding_material = 2131165215;
    public static final int abc_dialog_corner_radius_material = 2131165216;
    public static final int abc_dialog_fixed_height_major = 2131165217;
    public static final int abc_dialog_fixed_height_minor = 2131165218;
    public static final int abc_dialog_fixed_width_major = 2131165219;
    public static final int abc_dialog_fixed_width_minor = 2131165220;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165221;
    public static final int abc_dialog_list_padding_top_no_title = 2131165222;
    public static final int abc_dialog_min_width_major = 2131165223;
    public static final int abc_dialog_min_width_minor = 2131165224;
    public static final int abc_dialog_padding_material = 2131165225;
    public static final int abc_dialog_padding_top_material = 2131165226;
    public static final int abc_dialog_title_divider_material = 2131165227;
    public static final int abc_disabled_alpha_material_dark = 2131165228;
    public static final int abc_disabled_alpha_material_light = 2131165229;
    public static final int abc_dropdownitem_icon_width = 2131165230;
    public static final int abc_dropdownitem_text_padding_left = 2131165231;
    public static final int abc_dropdownitem_text_padding_right = 2131165232;
    public static final int abc_edit_text_inset_bottom_material = 2131165233;
    public static final int abc_edit_text_inset_horizontal_material = 2131165234;
    public static final int abc_edit_text_inset_top_material = 2131165235;
    public static final int abc_floating_window_z = 2131165236;
    public static final int abc_list_item_height_large_material = 2131165237;
    public static final int abc_list_item_height_material = 2131165238;
    public static final int abc_list_item_height_small_material = 2131165239;
    public static final int abc_list_item_padding_horizontal_material = 2131165240;
    public static final int abc_panel_menu_list_width = 2131165241;
    public static final int abc_progress_bar_height_material = 2131165242;
    public static final int abc_search_view_preferred_height = 2131165243;
    public static final int abc_search_view_preferred_width = 2131165244;
    public static final int abc_seekbar_track_background_height_material = 2131165245;
    public static final int abc_seekbar_track_progress_height_material = 2131165246;
    public static final int abc_select_dialog_padding_start_material = 2131165247;
    public static final int abc_switch_padding = 2131165248;
    public static final int abc_text_size_body_1_material = 2131165249;
    public static final int abc_text_size_body_2_material = 2131165250;
    public static final int abc_text_size_button_material = 2131165251;
    public static final int abc_text_size_caption_material = 2131165252;
    public static final int abc_text_size_display_1_material = 2131165253;
    public static final int abc_text_size_display_2_material = 2131165254;
    public static final int abc_text_size_display_3_material = 2131165255;
    public static final int abc_text_size_display_4_material = 2131165256;
    public static final int abc_text_size_headline_material = 2131165257;
    public static final int abc_text_size_large_material = 2131165258;
    public static final int abc_text_size_medium_material = 2131165259;
    public static final int abc_text_size_menu_header_material = 2131165260;
    public static final int abc_text_size_menu_material = 2131165261;
    public static final int abc_text_size_small_material = 2131165262;
    public static final int abc_text_size_subhead_material = 2131165263;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165264;
    public static final int abc_text_size_title_material = 2131165265;
    public static final int abc_text_size_title_material_toolbar = 2131165266;
    /**
     * The compat_ entries resume at 2131165274 and run to 2131165280; ids between the two groups
     * have no constant in this class.
     */
    public static final int compat_button_inset_horizontal_material = 2131165274;
    public static final int compat_button_inset_vertical_material = 2131165275;
    public static final int compat_button_padding_horizontal_material = 2131165276;
    public static final int compat_button_padding_vertical_material = 2131165277;
    public static final int compat_control_corner_material = 2131165278;
    public static final int compat_notification_large_icon_max_height = 2131165279;
    public static final int compat_notification_large_icon_max_width = 2131165280;
    /**
     * These alpha entries come in short runs: 2131165328 to 2131165329, then 2131165335 to
     * 2131165341.
     */
    public static final int disabled_alpha_material_dark = 2131165328;
    public static final int disabled_alpha_material_light = 2131165329;
    public static final int highlight_alpha_material_colored = 2131165335;
    public static final int highlight_alpha_material_dark = 2131165336;
    public static final int highlight_alpha_material_light = 2131165337;
    public static final int hint_alpha_material_dark = 2131165338;
    public static final int hint_alpha_material_light = 2131165339;
    public static final int hint_pressed_alpha_material_dark = 2131165340;
    public static final int hint_pressed_alpha_material_light = 2131165341;
    /**
     * The notification entries run consecutively from 2131165406 to 2131165420.
     */
    public static final int notification_action_icon_size = 2131165406;
    public static final int notification_action_text_size = 2131165407;
    public static final int notification_big_circle_margin = 2131165408;
    public static final int notification_content_margin_start = 2131165409;
    public static final int notification_large_icon_height = 2131165410;
    public static final int notification_large_icon_width = 2131165411;
    public static final int notification_main_column_padding_top = 2131165412;
    public static final int notification_media_narrow_margin = 2131165413;
    public static final int notification_right_icon_size = 2131165414;
    public static final int notification_right_side_padding_top = 2131165415;
    public static final int notification_small_icon_background_padding = 2131165416;
    public static final int notification_small_icon_size_as_large = 2131165417;
    public static final int notification_subtext_size = 2131165418;
    public static final int notification_top_pad = 2131165419;
    public static final int notification_top_pad_large_text = 2131165420;
    /**
     * The tooltip entries run from 2131165435 to 2131165442, and the ucrop_ ids carry straight on
     * from 2131165443.
     */
    public static final int tooltip_corner_radius = 2131165435;
    public static final int tooltip_horizontal_padding = 2131165436;
    public static final int tooltip_margin = 2131165437;
    public static final int tooltip_precise_anchor_extra_offset = 2131165438;
    public static final int tooltip_precise_anchor_threshold = 2131165439;
    public static final int tooltip_vertical_padding = 2131165440;
    public static final int tooltip_y_offset_non_touch = 2131165441;
    public static final int tooltip_y_offset_touch = 2131165442;
    /**
     * This blank final has no initializer here and gets its value in the static block, so it is
     * not a compile-time constant. Other classes read the field at run time instead of copying the
     * number into their own code, and it cannot serve as a switch case label or an annotation
     * value.
     */
    public static final int ucrop_default_crop_frame_stoke_width;
    public static final int ucrop_default_crop_grid_stoke_width;
    /**
     * This one is initialized inline, so it is a compile-time constant, unlike the blank finals
     * around it, and code compiled against it embeds the number directly.
     */
    public static final int ucrop_default_crop_logo_size = 2131165445;
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length;
    public static final int ucrop_default_crop_rect_corner_touch_threshold;
    public static final int ucrop_default_crop_rect_min_size;
    public static final int ucrop_height_crop_aspect_ratio_text = 2131165449;
    public static final int ucrop_height_divider_shadow = 2131165450;
    /**
     * Another blank final: its id 2131165451, assigned in the static block, fills the slot between
     * 2131165450 and 2131165452.
     */
    public static final int ucrop_height_horizontal_wheel_progress_line;
    public static final int ucrop_height_wrapper_controls = 2131165452;
    public static final int ucrop_height_wrapper_states = 2131165453;
    public static final int ucrop_margin_horizontal_wheel_progress_line;
    public static final int ucrop_margin_top_controls_text = 2131165455;
    public static final int ucrop_margin_top_widget_text = 2131165456;
    public static final int ucrop_padding_crop_frame = 2131165457;
    public static final int ucrop_progress_size = 2131165458;
    public static final int ucrop_size_dot_scale_text_view;
    public static final int ucrop_size_wrapper_rotate_button = 2131165460;
    public static final int ucrop_text_size_controls_text = 2131165461;
    public static final int ucrop_text_size_widget_text = 2131165462;
    public static final int ucrop_width_horizontal_wheel_progress_line;
    public static final int ucrop_width_middle_wheel_progress_line;

    /**
     * Runs once when the class is first initialized, and Java requires each blank final above to
     * be assigned exactly once here or the class does not compile. Reading one of these ten ucrop_
     * fields from another class triggers this initialization, whereas reading an inline constant
     * does not.
     */
    static
    {
        // Each assignment fits the consecutive ucrop_ sequence: 2131165443 and 2131165444 come
        // just before the inline 2131165445, matching the names' alphabetical order.
        ucrop_default_crop_frame_stoke_width = 2131165443;
        ucrop_default_crop_grid_stoke_width = 2131165444;
        ucrop_default_crop_rect_corner_touch_area_line_length = 2131165446;
        ucrop_default_crop_rect_corner_touch_threshold = 2131165447;
        ucrop_default_crop_rect_min_size = 2131165448;
        ucrop_height_horizontal_wheel_progress_line = 2131165451;
        ucrop_margin_horizontal_wheel_progress_line = 2131165454;
        ucrop_size_dot_scale_text_view = 2131165459;
        // These last two values, 2131165463 and 2131165464, are the highest ids in the table.
        ucrop_width_horizontal_wheel_progress_line = 2131165463;
        ucrop_width_middle_wheel_progress_line = 2131165464;
    }
}
