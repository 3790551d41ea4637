/*
 * Holds int constants under the same names and numbers as VpnStrings, without vpn_process_name. A
 * value edited in only one of these classes stops matching its counterpart elsewhere. Lookups by
 * name therefore give the same number whichever class is used, but only while all copies are kept
 * in step.
 */
package app.vpn.resources.example;

/**
 * Final and static-only, so it is never instantiated for use or subclassed. Inline-initialized
 * fields are constant variables: ExampleStrings.abc_capital_on used in another class compiles
 * straight to 2131820551, so a changed value reaches callers only when they are recompiled.
 */
public final class ExampleStrings {

    /** 2131820544 */
    public static final int abc_action_bar_home_description = 2131820544;

    /** 2131820545 */
    public static final int abc_action_bar_up_description = 2131820545;

    /** 2131820546 */
    public static final int abc_action_menu_overflow_description = 2131820546;

    /** 2131820547 */
    public static final int abc_action_mode_done = 2131820547;

    /** 2131820548 */
    public static final int abc_activity_chooser_view_see_all = 2131820548;

    /** 2131820549 */
    public static final int abc_activitychooserview_choose_application = 2131820549;

    /** 2131820550 */
    public static final int abc_capital_off = 2131820550;

    /** 2131820551 */
    public static final int abc_capital_on = 2131820551;

    /** 2131820552 */
    public static final int abc_menu_alt_shortcut_label = 2131820552;

    /** 2131820553 */
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;

    /** 2131820554 */
    public static final int abc_menu_delete_shortcut_label = 2131820554;

    /** 2131820555 */
    public static final int abc_menu_enter_shortcut_label = 2131820555;

    /** 2131820556 */
    public static final int abc_menu_function_shortcut_label = 2131820556;

    /** 2131820557 */
    public static final int abc_menu_meta_shortcut_label = 2131820557;

    /** 2131820558 */
    public static final int abc_menu_shift_shortcut_label = 2131820558;

    /** 2131820559 */
    public static final int abc_menu_space_shortcut_label = 2131820559;

    /** 2131820560 */
    public static final int abc_menu_sym_shortcut_label = 2131820560;

    /** 2131820561 */
    public static final int abc_prepend_shortcut_label = 2131820561;

    /** 2131820562 */
    public static final int abc_search_hint = 2131820562;

    /** 2131820563 */
    public static final int abc_searchview_description_clear = 2131820563;

    /** 2131820564 */
    public static final int abc_searchview_description_query = 2131820564;

    /** 2131820565 */
    public static final int abc_searchview_description_search = 2131820565;

    /** 2131820566 */
    public static final int abc_searchview_description_submit = 2131820566;

    /** 2131820567 */
    public static final int abc_searchview_description_voice = 2131820567;

    /** 2131820568 */
    public static final int abc_shareactionprovider_share_with = 2131820568;

    /** 2131820569 */
    public static final int abc_shareactionprovider_share_with_application = 2131820569;

    /** 2131820570 */
    public static final int abc_toolbar_collapse_description = 2131820570;

    /** 2131820600 */
    public static final int default_connect_channel_description = 2131820600;

    /** 2131820601 */
    public static final int default_connect_channel_title = 2131820601;

    /** 2131820602 */
    public static final int default_connect_notification_message = 2131820602;

    /** 2131820662 */
    public static final int missing_vpn_config_error;

    /** 2131820734 */
    public static final int search_menu_title = 2131820734;

    /** 2131820735 */
    public static final int status_bar_notification_info_overflow = 2131820735;

    static {
        // missing_vpn_config_error is left blank at its declaration and set here to the same
        // 2131820662 its doc comment gives. Because it is assigned in a static block, it is not a
        // constant variable. Other classes load it at run time, which triggers initialization of
        // ExampleStrings, and it cannot be used as a switch case label. As a blank final it needs
        // exactly this one assignment.
        missing_vpn_config_error = 2131820662;
    }

}
