/*
 * Holds integer view ids as static constants. FancyGifDialog finds its title, message, two buttons
 * and GIF view through five of them; the dialog code reads no other names. Each of those five must
 * equal the id of the matching view in the layout the dialog inflates, or findViewById finds
 * nothing.
 */
package fancy.gif.dialog;

public final class ViewIds
{

    /**
     * A field with a literal initializer is a compile-time constant, so Java copies its value into
     * every class that reads it. After changing such a value, those readers must be recompiled or
     * they keep the old number.
     */
    public static final int action_bar = 2131361844;
    public static final int action_bar_activity_content = 2131361845;
    public static final int action_bar_container = 2131361846;
    public static final int action_bar_root = 2131361847;
    public static final int action_bar_spinner = 2131361848;
    public static final int action_bar_subtitle = 2131361849;
    public static final int action_bar_title = 2131361850;
    public static final int action_container = 2131361851;
    public static final int action_context_bar = 2131361852;
    public static final int action_divider = 2131361853;
    public static final int action_image = 2131361854;
    public static final int action_menu_divider = 2131361855;
    public static final int action_menu_presenter = 2131361856;
    public static final int action_mode_bar = 2131361857;
    public static final int action_mode_bar_stub = 2131361858;
    public static final int action_mode_close_button = 2131361859;
    public static final int action_text = 2131361861;
    public static final int actions = 2131361862;
    public static final int activity_chooser_view_content = 2131361863;
    public static final int add = 2131361875;
    public static final int alertTitle = 2131361880;
    public static final int async = 2131361900;
    public static final int blocking = 2131361907;
    public static final int bottom = 2131361910;
    public static final int buttonPanel = 2131361920;
    public static final int checkbox = 2131361929;
    public static final int chronometer = 2131361931;
    public static final int contentPanel = 2131361951;
    public static final int custom = 2131361956;
    public static final int customPanel = 2131361957;
    public static final int decor_content_parent = 2131361961;
    public static final int default_activity_button = 2131361962;
    public static final int edit_query = 2131361979;
    public static final int end = 2131361982;
    public static final int expand_activities_button = 2131362008;
    public static final int expanded_menu = 2131362009;
    public static final int forever = 2131362024;
    /**
     * gifImageView, message, negativeBtn, positiveBtn and title are declared blank and set in the
     * static block below. They are therefore not compile-time constants, and readers fetch them
     * from this class at run time.
     */
    public static final int gifImageView;
    public static final int home = 2131362035;
    public static final int icon = 2131362037;
    public static final int icon_group = 2131362038;
    public static final int image = 2131362042;
    public static final int info = 2131362062;
    public static final int italic = 2131362071;
    public static final int left = 2131362086;
    public static final int line1 = 2131362088;
    public static final int line3 = 2131362089;
    public static final int listMode = 2131362092;
    public static final int list_item = 2131362093;
    /**
     * The dialog looks up message as a TextView and puts the builder's message text into it.
     */
    public static final int message;
    public static final int multiply = 2131362126;
    /**
     * The dialog casts negativeBtn to Button and gives it a GradientDrawable-backed colour, so the
     * view with this id must be a Button.
     */
    public static final int negativeBtn;
    public static final int none = 2131362155;
    public static final int normal = 2131362156;
    public static final int notification_background = 2131362159;
    public static final int notification_main_column = 2131362160;
    public static final int notification_main_column_container = 2131362161;
    public static final int parentPanel = 2131362177;
    /**
     * The dialog also casts positiveBtn to Button, and it is the only button wired in the two
     * dialogs shown here.
     */
    public static final int positiveBtn;
    public static final int progress_circular = 2131362192;
    public static final int progress_horizontal = 2131362193;
    public static final int radio = 2131362196;
    public static final int relativelayout1 = 2131362206;
    public static final int right = 2131362212;
    public static final int right_icon = 2131362213;
    public static final int right_side = 2131362214;
    public static final int screen = 2131362228;
    public static final int scrollIndicatorDown = 2131362230;
    public static final int scrollIndicatorUp = 2131362231;
    public static final int scrollView = 2131362232;
    public static final int search_badge = 2131362234;
    public static final int search_bar = 2131362235;
    public static final int search_button = 2131362236;
    public static final int search_close_btn = 2131362237;
    public static final int search_edit_frame = 2131362238;
    public static final int search_go_btn = 2131362239;
    public static final int search_mag_icon = 2131362240;
    public static final int search_plate = 2131362241;
    public static final int search_src_text = 2131362242;
    public static final int search_voice_btn = 2131362243;
    public static final int select_dialog_listview = 2131362245;
    public static final int shortcut = 2131362250;
    public static final int spacer = 2131362261;
    public static final int split_action_bar = 2131362264;
    public static final int src_atop = 2131362268;
    public static final int src_in = 2131362269;
    public static final int src_over = 2131362270;
    public static final int start = 2131362272;
    public static final int submenuarrow = 2131362280;
    public static final int submit_area = 2131362281;
    public static final int tabMode = 2131362287;
    public static final int tag_transition_group = 2131362293;
    public static final int text = 2131362297;
    public static final int text2 = 2131362298;
    public static final int textSpacerNoButtons = 2131362299;
    public static final int textSpacerNoTitle = 2131362300;
    public static final int time = 2131362311;
    /**
     * title is the id FancyGifDialog passes to findViewById for the heading TextView; the nearby
     * titleDividerNoCustom and title_template are separate ids that it does not use.
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131362313;
    public static final int title_template = 2131362316;
    public static final int top = 2131362320;
    public static final int topPanel = 2131362321;
    public static final int uniform = 2131362334;
    public static final int up = 2131362336;
    public static final int wrap_content = 2131362365;

    /**
     * The static initializer runs once, when ViewIds is first used and before any of its fields is
     * read, so FancyGifDialog always sees the assigned values. Each blank final field must be
     * assigned exactly once here, or the class does not compile.
     */
    static
    {
        gifImageView = 2131362028;
        message = 2131362114;
        negativeBtn = 2131362147;
        positiveBtn = 2131362188;
        title = 2131362312;
    }
}
