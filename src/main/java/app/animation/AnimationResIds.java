/*
 * Holds a fixed table of int identifiers as public static final fields, most of them paired as
 * enter and exit entries. Most values are written at the declaration, and a few are left blank and
 * set in the static block at the end. Nothing is computed or changed at run time.
 */
package app.animation;

public final class AnimationResIds {
    /**
     * Values rise by one per field in declaration order, so abc_fade_in is 2130771968,
     * abc_fade_out is 2130771969, and the list ends at animate_zoom_exit with 2130772009.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * This field is declared without a value, so it is not a compile-time constant. Callers read
     * it when the class initializes instead of inlining it, and it cannot serve as a switch case
     * label.
     */
    public static final int animate_card_enter;
    public static final int animate_card_exit;
    public static final int animate_diagonal_right_enter = 2130771982;
    public static final int animate_diagonal_right_exit = 2130771983;
    public static final int animate_fade_enter = 2130771984;
    public static final int animate_fade_exit = 2130771985;
    public static final int animate_in_out_enter;
    public static final int animate_in_out_exit;
    public static final int animate_shrink_enter = 2130771988;
    public static final int animate_shrink_exit = 2130771989;
    public static final int animate_slide_down_enter = 2130771990;
    public static final int animate_slide_down_exit = 2130771991;
    /**
     * This field is one of four blank slide entries, and the static block fills them with
     * 2130771992 through 2130771995.
     */
    public static final int animate_slide_in_left;
    public static final int animate_slide_left_enter;
    public static final int animate_slide_left_exit;
    public static final int animate_slide_out_right;
    public static final int animate_slide_up_enter = 2130771996;
    public static final int animate_slide_up_exit = 2130771997;
    public static final int animate_spin_enter = 2130771998;
    public static final int animate_spin_exit = 2130771999;
    public static final int animate_split_enter = 2130772000;
    public static final int animate_split_exit = 2130772001;
    public static final int animate_swipe_left_enter = 2130772002;
    public static final int animate_swipe_left_exit = 2130772003;
    public static final int animate_swipe_right_enter = 2130772004;
    public static final int animate_swipe_right_exit = 2130772005;
    public static final int animate_windmill_enter = 2130772006;
    public static final int animate_windmill_exit = 2130772007;
    public static final int animate_zoom_enter = 2130772008;
    public static final int animate_zoom_exit = 2130772009;

    static {
        // Each blank final above must be assigned exactly once here, or compilation fails. These
        // values fill the gaps that the declarations leave in the one-step sequence.
        animate_card_enter = 2130771980;
        animate_card_exit = 2130771981;
        animate_in_out_enter = 2130771986;
        animate_in_out_exit = 2130771987;
        animate_slide_in_left = 2130771992;
        animate_slide_left_enter = 2130771993;
        animate_slide_left_exit = 2130771994;
        animate_slide_out_right = 2130771995;
    }
}
