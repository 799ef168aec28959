/*
 * Maps drawable resource names to fixed int IDs held as public static final fields of an abstract
 * class, so the class is never instantiated and the fields are read as Drawables.name. Most fields
 * get their value in the declaration, while six are declared blank and receive their value in the
 * static block at the end. Java then treats only the ones set in the declaration as compile-time
 * constants. The values grow with declaration order, so a new entry's ID shows where it belongs
 * among its neighbours.
 */
package app.resources.generated.ids;

/**
 * Drawable resource IDs, each exposed as a static member.
 */
public abstract class Drawables {

    /**
     * Fields set here are constant expressions, so the compiler copies their values into every
     * class that reads them, and they can serve as switch case labels. The six blank fields are
     * not copied this way, so readers load them when the class is initialized. Gaps in the
     * numbering are expected: abc_vector_test = 2131230822 is followed directly by
     * avd_hide_password = 2131230853. A blank field must be assigned exactly once in the static
     * block below, or compilation fails.
     */
    public static final int
            abc_ab_share_pack_mtrl_alpha = 2131230737,
            abc_action_bar_item_background_material = 2131230738,
            abc_btn_borderless_material = 2131230739,
            abc_btn_check_material = 2131230740,
            abc_btn_check_material_anim = 2131230741,
            abc_btn_check_to_on_mtrl_000 = 2131230742,
            abc_btn_check_to_on_mtrl_015 = 2131230743,
            abc_btn_colored_material = 2131230744,
            abc_btn_default_mtrl_shape = 2131230745,
            abc_btn_radio_material = 2131230746,
            abc_btn_radio_material_anim = 2131230747,
            abc_btn_radio_to_on_mtrl_000 = 2131230748,
            abc_btn_radio_to_on_mtrl_015 = 2131230749,
            abc_btn_switch_to_on_mtrl_00001 = 2131230750,
            abc_btn_switch_to_on_mtrl_00012 = 2131230751,
            abc_cab_background_internal_bg = 2131230752,
            abc_cab_background_top_material = 2131230753,
            abc_cab_background_top_mtrl_alpha = 2131230754,
            abc_control_background_material = 2131230755,
            abc_dialog_material_background = 2131230756,
            abc_edit_text_material = 2131230757,
            abc_ic_ab_back_material = 2131230758,
            abc_ic_arrow_drop_right_black_24dp = 2131230759,
            abc_ic_clear_material = 2131230760,
            abc_ic_commit_search_api_mtrl_alpha = 2131230761,
            abc_ic_go_search_api_material = 2131230762,
            abc_ic_menu_copy_mtrl_am_alpha = 2131230763,
            abc_ic_menu_cut_mtrl_alpha = 2131230764,
            abc_ic_menu_overflow_material = 2131230765,
            abc_ic_menu_paste_mtrl_am_alpha = 2131230766,
            abc_ic_menu_selectall_mtrl_alpha = 2131230767,
            abc_ic_menu_share_mtrl_alpha = 2131230768,
            abc_ic_search_api_material = 2131230769,
            abc_ic_star_black_16dp = 2131230770,
            abc_ic_star_black_36dp = 2131230771,
            abc_ic_star_black_48dp = 2131230772,
            abc_ic_star_half_black_16dp = 2131230773,
            abc_ic_star_half_black_36dp = 2131230774,
            abc_ic_star_half_black_48dp = 2131230775,
            abc_ic_voice_search_api_material = 2131230776,
            abc_item_background_holo_dark = 2131230777,
            abc_item_background_holo_light = 2131230778,
            abc_list_divider_material = 2131230779,
            abc_list_divider_mtrl_alpha = 2131230780,
            abc_list_focused_holo = 2131230781,
            abc_list_longpressed_holo = 2131230782,
            abc_list_pressed_holo_dark = 2131230783,
            abc_list_pressed_holo_light = 2131230784,
            abc_list_selector_background_transition_holo_dark = 2131230785,
            abc_list_selector_background_transition_holo_light = 2131230786,
            abc_list_selector_disabled_holo_dark = 2131230787,
            abc_list_selector_disabled_holo_light = 2131230788,
            abc_list_selector_holo_dark = 2131230789,
            abc_list_selector_holo_light = 2131230790,
            abc_menu_hardkey_panel_mtrl_mult = 2131230791,
            abc_popup_background_mtrl_mult = 2131230792,
            abc_ratingbar_indicator_material = 2131230793,
            abc_ratingbar_material = 2131230794,
            abc_ratingbar_small_material = 2131230795,
            abc_scrubber_control_off_mtrl_alpha = 2131230796,
            abc_scrubber_control_to_pressed_mtrl_000 = 2131230797,
            abc_scrubber_control_to_pressed_mtrl_005 = 2131230798,
            abc_scrubber_primary_mtrl_alpha = 2131230799,
            abc_scrubber_track_mtrl_alpha = 2131230800,
            abc_seekbar_thumb_material = 2131230801,
            abc_seekbar_tick_mark_material = 2131230802,
            abc_seekbar_track_material = 2131230803,
            abc_spinner_mtrl_am_alpha = 2131230804,
            abc_spinner_textfield_background_material = 2131230805,
            abc_switch_thumb_material = 2131230806,
            abc_switch_track_mtrl_alpha = 2131230807,
            abc_tab_indicator_material = 2131230808,
            abc_tab_indicator_mtrl_alpha = 2131230809,
            abc_text_cursor_material = 2131230810,
            abc_text_select_handle_left_mtrl_dark = 2131230811,
            abc_text_select_handle_left_mtrl_light = 2131230812,
            abc_text_select_handle_middle_mtrl_dark = 2131230813,
            abc_text_select_handle_middle_mtrl_light = 2131230814,
            abc_text_select_handle_right_mtrl_dark = 2131230815,
            abc_text_select_handle_right_mtrl_light = 2131230816,
            abc_textfield_activated_mtrl_alpha = 2131230817,
            abc_textfield_default_mtrl_alpha = 2131230818,
            abc_textfield_search_activated_mtrl_alpha = 2131230819,
            abc_textfield_search_default_mtrl_alpha = 2131230820,
            abc_textfield_search_material = 2131230821,
            abc_vector_test = 2131230822,
            avd_hide_password = 2131230853,
            avd_show_password = 2131230854,
            btn_checkbox_checked_mtrl = 2131230859,
            btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230860,
            btn_checkbox_unchecked_mtrl = 2131230861,
            btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230862,
            btn_radio_off_mtrl = 2131230864,
            btn_radio_off_to_on_mtrl_animation = 2131230865,
            btn_radio_on_mtrl = 2131230866,
            btn_radio_on_to_off_mtrl_animation = 2131230867,
            design_bottom_navigation_item_background,
            design_fab_background = 2131230894,
            design_ic_visibility = 2131230895,
            design_ic_visibility_off = 2131230896,
            design_password_eye,
            design_snackbar_background = 2131230898,
            ic_calendar_black_24dp = 2131230953,
            ic_clear_black_24dp = 2131230957,
            ic_edit_black_24dp = 2131230960,
            ic_keyboard_arrow_left_black_24dp = 2131230966,
            ic_keyboard_arrow_right_black_24dp = 2131230967,
            ic_menu_arrow_down_black_24dp = 2131230973,
            ic_menu_arrow_up_black_24dp = 2131230974,
            ic_mtrl_checked_circle = 2131230977,
            ic_mtrl_chip_checked_black = 2131230978,
            ic_mtrl_chip_checked_circle = 2131230979,
            ic_mtrl_chip_close_circle = 2131230980,
            mtrl_dialog_background = 2131231004,
            mtrl_dropdown_arrow,
            mtrl_ic_arrow_drop_down,
            mtrl_ic_arrow_drop_up = 2131231007,
            mtrl_ic_cancel,
            mtrl_ic_error = 2131231009,
            mtrl_popupmenu_background = 2131231010,
            mtrl_popupmenu_background_dark = 2131231011,
            mtrl_slider_label = 2131231012,
            mtrl_tabs_default_indicator = 2131231013,
            navigation_empty_icon,
            notification_action_background = 2131231018,
            notification_bg = 2131231019,
            notification_bg_low = 2131231020,
            notification_bg_low_normal = 2131231021,
            notification_bg_low_pressed = 2131231022,
            notification_bg_normal = 2131231023,
            notification_bg_normal_pressed = 2131231024,
            notification_icon_background = 2131231025,
            notification_template_icon_bg = 2131231026,
            notification_template_icon_low_bg = 2131231027,
            notification_tile_bg = 2131231028,
            notify_panel_notification_icon_bg = 2131231029,
            test_custom_background = 2131231069,
            tooltip_frame_dark = 2131231071,
            tooltip_frame_light = 2131231072;

    // Assigned here, so these are not compile-time constants.
    static {
        // Java requires each blank static final to be definitely assigned once here. Dropping this
        // line or assigning twice is a compile error. 2131230893 fits between
        // btn_radio_on_to_off_mtrl_animation (2131230867) and design_fab_background (2131230894),
        // keeping the ascending order.
        design_bottom_navigation_item_background = 2131230893;
        // 2131230897 sits between design_ic_visibility_off (2131230896) and
        // design_snackbar_background (2131230898), so the run of design_ IDs stays continuous.
        design_password_eye = 2131230897;
        // 2131231005 directly follows mtrl_dialog_background (2131231004), matching the field's
        // place in the declaration list.
        mtrl_dropdown_arrow = 2131231005;
        // 2131231006 fills the slot just before mtrl_ic_arrow_drop_up (2131231007). Reusing a
        // neighbour's value would let two names resolve to one drawable.
        mtrl_ic_arrow_drop_down = 2131231006;
        // 2131231008 lies between mtrl_ic_arrow_drop_up (2131231007) and mtrl_ic_error
        // (2131231009). Statements in this block run in textual order, but none depends on
        // another, so reordering them is harmless.
        mtrl_ic_cancel = 2131231008;
        // 2131231017 comes after mtrl_tabs_default_indicator (2131231013) and before
        // notification_action_background (2131231018). As with the other five, any class reading
        // this field gets the value at run time, so it cannot appear as a switch case label.
        navigation_empty_icon = 2131231017;
    }

}
