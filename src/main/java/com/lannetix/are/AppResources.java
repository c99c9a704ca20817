/*
 * Holds integer identifiers for the app's resources, grouped by kind into nested holder classes
 * for arrays, attributes, colors, dimensions, drawables, view ids, layouts, mipmaps, strings,
 * styles, styleables and xml, so other code names each item by a field such as
 * AppResources.color.red instead of a raw number. Every holder is a final class with a private
 * constructor and only static fields, so nothing is ever instantiated. The styleable holder ties
 * back to attr: its array lists attribute identifiers in a fixed order, and its index field gives
 * a position in that array.
 */
package com.lannetix.are;

/**
 * indicate that all the resources is used for app
 */
public final class AppResources {
    /**
     * Private so the outer class cannot be created; it only serves as a namespace for the nested
     * holders below.
     */
    private AppResources() {
    }

    /**
     * Holder for identifiers of array entries; it has a single field.
     */
    public static final class array {
        /**
         * Same private-constructor pattern as the outer class, repeated in every nested holder so
         * none of them can be instantiated either.
         */
        private array() {
        }

        /**
         * Written in hexadecimal while every other identifier here is decimal; the notation makes
         * no difference to the stored int. Like all fields in these holders it is static but not
         * final, so it is not a compile-time constant: callers read the value at run time instead
         * of having the number copied into their own code, and a switch cannot use it as a case
         * label.
         */
        public static int pickerColors = 0x7f030006;
    }

    /**
     * Holder for attribute identifiers; its one entry is also referenced by styleable.roundView.
     */
    public static final class attr {
        private attr() {
        }

        /**
         * Holds the same number as the only element of styleable.roundView, which is how index
         * roundView_backgroundColor (0) maps back to this attribute; changing one value without
         * the other breaks that link.
         */
        public static int backgroundColor = 2130968653;
    }

    /**
     * Color identifiers, named after plain colors (black, blue, red, white, yellow and others) or
     * roles such as primary, accent, text, tint, click and the table view's selected, unselected,
     * separator and shadow states.
     */
    public static final class color {
        private color() {
        }

        /**
         * Within this holder the values rise in the same order as the field names sort, for
         * example black 2131099715, black_overlay 2131099718 and blue 2131099719; the numbers
         * carry no meaning beyond identity.
         */
        public static int black = 2131099715;
        public static int black_overlay = 2131099718;
        public static int blue = 2131099719;
        public static int colorAccent = 2131099756;
        public static int colorPrimary = 2131099757;
        public static int colorPrimaryDark = 2131099758;
        public static int color_click = 2131099832;
        public static int color_default = 2131099833;
        public static int gray_100 = 2131100065;
        public static int green = 2131100066;
        public static int light_blue_500 = 2131100070;
        public static int red = 2131100739;
        public static int table_view_default_selected_background_color = 2131100754;
        public static int table_view_default_separator_color = 2131100755;
        public static int table_view_default_shadow_background_color = 2131100756;
        public static int table_view_default_unselected_background_color = 2131100757;
        public static int textPrimary = 2131100760;
        public static int tintColor = 2131100761;
        public static int white = 2131100767;
        public static int yellow = 2131100770;
    }

    /**
     * Dimension identifiers for a bottom sheet peek height, a padding and five text sizes.
     */
    public static final class dimen {
        private dimen() {
        }

        public static int bottom_sheet_peek_height = 2131165926;
        public static int padding = 2131166635;
        /**
         * The text_* identifiers follow name order, not size order: text_large is 2131166636,
         * text_medium 2131166637 and text_micro 2131166638, so comparing these ints says nothing
         * about which text is bigger.
         */
        public static int text_large = 2131166636;
        public static int text_medium = 2131166637;
        public static int text_micro = 2131166638;
        public static int text_small = 2131166639;
        public static int text_super = 2131166640;
    }

    /**
     * Drawable identifiers: text-format icons (bold, italic, underline, strikethrough, quote,
     * alignment, indent, sub- and superscript, bullet and numbered lists), image, font and
     * background icons, plus button, row, column and item background shapes.
     */
    public static final class drawable {
        private drawable() {
        }

        public static int bg_color_item_10_gray = 2131230897;
        public static int bg_color_item_10_transparent = 2131230898;
        public static int bg_color_item_5 = 2131230907;
        public static int bg_preview_media = 2131230953;
        public static int bg_table_col_btn = 2131230958;
        public static int bg_table_row_btn = 2131230959;
        public static int btn_colored_material = 2131230975;
        public static int btn_selected = 2131230980;
        public static int btn_white_material = 2131230981;
        public static int btn_white_round_rectangle = 2131230982;
        public static int ic_add_more = 2131231021;
        public static int ic_background = 2131231030;
        public static int ic_check = 2131231044;
        public static int ic_close = 2131231050;
        public static int ic_font = 2131231061;
        public static int ic_format_align_center = 2131231062;
        public static int ic_format_align_justify = 2131231063;
        public static int ic_format_align_left = 2131231064;
        public static int ic_format_align_right = 2131231065;
        public static int ic_format_bold = 2131231066;
        public static int ic_format_indent_decrease = 2131231067;
        public static int ic_format_indent_increase = 2131231068;
        public static int ic_format_italic = 2131231069;
        public static int ic_format_quote = 2131231070;
        public static int ic_format_strikethrough = 2131231071;
        public static int ic_format_subscript = 2131231072;
        public static int ic_format_superscript = 2131231073;
        public static int ic_format_underlined = 2131231074;
        public static int ic_image = 2131231077;
        public static int ic_list_bullet = 2131231112;
        public static int ic_list_number = 2131231113;
        public static int ic_text_fields = 2131231161;
        public static int round_rectangle_white = 2131231259;
        public static int selector_circle_checked = 2131231263;
        public static int shape_board_bg = 2131231271;
    }

    /**
     * View identifiers, in groups such as the are_image_select_* fields, the iv_action_*
     * formatting buttons, the iv_btn_*_table_* fields for adding and deleting table rows and
     * columns, and the tv_btn_* buttons.
     */
    public static final class id {
        private id() {
        }

        public static int are_image_select_from_internet = 2131361882;
        public static int are_image_select_from_internet_layout = 2131361883;
        public static int are_image_select_from_local = 2131361884;
        public static int are_image_select_insert = 2131361885;
        public static int are_image_select_internet_image_url = 2131361886;
        public static int are_image_select_radio_group = 2131361887;
        public static int are_item = 2131361888;
        public static int bt_size = 2131361928;
        public static int cl_title_container = 2131361991;
        public static int cpv_font_text_color = 2131362014;
        public static int cpv_highlight_color = 2131362015;
        public static int cv = 2131362022;
        public static int edit_annex_icon_iv = 2131362069;
        public static int edit_annex_subtitle_tv = 2131362070;
        public static int edit_annex_title_tv = 2131362071;
        public static int et_link_addr = 2131362083;
        public static int et_link_addr_name = 2131362084;
        public static int hs_table_container = 2131362141;
        public static int icl_title = 2131362142;
        public static int image_mask = 2131362150;
        public static int iv = 2131362162;
        public static int iv_action_blockquote = 2131362163;
        public static int iv_action_bold = 2131362164;
        public static int iv_action_hr = 2131362165;
        public static int iv_action_indent = 2131362166;
        public static int iv_action_insert_bullets = 2131362167;
        public static int iv_action_insert_numbers = 2131362168;
        public static int iv_action_italic = 2131362169;
        public static int iv_action_justify_center = 2131362170;
        public static int iv_action_justify_full = 2131362171;
        public static int iv_action_justify_left = 2131362172;
        public static int iv_action_justify_right = 2131362173;
        public static int iv_action_outdent = 2131362174;
        public static int iv_action_strikethrough = 2131362175;
        public static int iv_action_subscript = 2131362176;
        public static int iv_action_superscript = 2131362177;
        public static int iv_action_underline = 2131362178;
        public static int iv_background = 2131362184;
        /**
         * The four table controls come as add and delete pairs, one pair for columns and one for
         * rows.
         */
        public static int iv_btn_add_table_col = 2131362191;
        public static int iv_btn_add_table_row = 2131362192;
        public static int iv_btn_back = 2131362193;
        public static int iv_btn_del_table_col = 2131362194;
        public static int iv_btn_del_table_row = 2131362195;
        public static int iv_camera_src = 2131362197;
        public static int iv_font = 2131362209;
        public static int iv_icon = 2131362217;
        public static int iv_image = 2131362219;
        public static int iv_image_checked = 2131362220;
        public static int iv_list_bullet = 2131362221;
        public static int iv_list_number = 2131362222;
        public static int iv_more = 2131362229;
        public static int iv_src = 2131362242;
        public static int ll_color_container = 2131362278;
        public static int ll_font_size = 2131362285;
        public static int ll_table_col_menu = 2131362303;
        public static int ll_table_row_menu = 2131362304;
        public static int rich_table = 2131362480;
        public static int rl_src_container = 2131362488;
        public static int rv = 2131362494;
        public static int rv_font_size_select = 2131362501;
        public static int rv_medias = 2131362503;
        public static int rv_palette = 2131362505;
        public static int table_toolbar = 2131362591;
        public static int textView = 2131362614;
        public static int tv_btn_close = 2131362660;
        public static int tv_btn_complete = 2131362661;
        public static int tv_btn_confirm = 2131362662;
        public static int tv_btn_full_size = 2131362663;
        public static int tv_dialog_title = 2131362671;
        public static int tv_font_size = 2131362674;
        public static int tv_icon_mark = 2131362684;
        public static int tv_image_name = 2131362685;
        public static int tv_pick_count = 2131362703;
        public static int tv_size = 2131362708;
        public static int tv_title = 2131362713;
        public static int v = 2131362729;
    }

    /**
     * Layout identifiers for dialogs, fragments, list items, toolbars and the media preview and
     * gallery screens.
     */
    public static final class layout {
        private layout() {
        }

        public static int activity_images_and_video_gallery = 2131558439;
        public static int are_image_select = 2131558447;
        public static int common_bottom_dialog_title = 2131558450;
        public static int dialog_color_selector = 2131558472;
        public static int dialog_fragment_edit_table = 2131558477;
        public static int dialog_link_input = 2131558478;
        public static int fragment_color_picker = 2131558498;
        public static int fragment_font_bottom_sheet_dialog = 2131558499;
        public static int item_color = 2131558513;
        public static int item_font_size_widget = 2131558517;
        public static int item_media_recyclerview = 2131558521;
        public static int item_rich_table_cell = 2131558530;
        public static int item_size = 2131558531;
        public static int layout_toolbar_edit_text = 2131558546;
        public static int layout_view_rich_media_preview = 2131558547;
        public static int popup_window_color = 2131558621;
        public static int toolbar_item_view = 2131558629;
        public static int view_color_palette = 2131558631;
    }

    /**
     * Mipmap identifiers: file-type icons, checkbox and circle check marks, and the
     * icon_toolitem_* toolbar icons.
     */
    public static final class mipmap {
        private mipmap() {
        }

        public static int common_icon_increase_form = 2131755008;
        public static int common_icon_reduce_form = 2131755009;
        public static int default_image = 2131755010;
        public static int icon_add = 2131755013;
        public static int icon_camera = 2131755014;
        public static int icon_check_mark = 2131755015;
        public static int icon_checkbox_checked = 2131755016;
        public static int icon_checkbox_unchecked = 2131755017;
        public static int icon_circle_checked = 2131755018;
        public static int icon_circle_unchecked = 2131755019;
        public static int icon_file_audio = 2131755020;
        public static int icon_file_excel = 2131755021;
        public static int icon_file_file = 2131755022;
        public static int icon_file_folder = 2131755023;
        public static int icon_file_other = 2131755024;
        public static int icon_file_pdf = 2131755025;
        public static int icon_file_picture = 2131755026;
        public static int icon_file_ppt = 2131755027;
        public static int icon_file_txt = 2131755028;
        public static int icon_file_video = 2131755029;
        public static int icon_file_word = 2131755030;
        public static int icon_file_zip = 2131755031;
        public static int icon_left_arrow = 2131755032;
        /**
         * Alignment icons come in plain and _sel pairs, and bold, italic, strike-through and
         * underline in checked and unchecked pairs, so each of these states has its own identifier
         * to choose from.
         */
        public static int icon_toolitem_align_center = 2131755033;
        public static int icon_toolitem_align_center_sel = 2131755034;
        public static int icon_toolitem_align_left = 2131755035;
        public static int icon_toolitem_align_left_sel = 2131755036;
        public static int icon_toolitem_align_right = 2131755037;
        public static int icon_toolitem_align_right_sel = 2131755038;
        public static int icon_toolitem_background = 2131755039;
        public static int icon_toolitem_bold_checked = 2131755040;
        public static int icon_toolitem_bold_unchecked = 2131755041;
        public static int icon_toolitem_choose_picture = 2131755042;
        public static int icon_toolitem_emoji = 2131755043;
        public static int icon_toolitem_fontsize = 2131755044;
        public static int icon_toolitem_foregroundcolor = 2131755045;
        public static int icon_toolitem_hr_line = 2131755046;
        public static int icon_toolitem_indent_left = 2131755047;
        public static int icon_toolitem_indent_right = 2131755048;
        public static int icon_toolitem_italic_checked = 2131755049;
        public static int icon_toolitem_italic_unchecked = 2131755050;
        public static int icon_toolitem_linespacing_enlarge = 2131755051;
        public static int icon_toolitem_linespacing_shorten = 2131755052;
        public static int icon_toolitem_link = 2131755053;
        public static int icon_toolitem_list_bullet = 2131755054;
        public static int icon_toolitem_list_number = 2131755055;
        public static int icon_toolitem_quote = 2131755056;
        public static int icon_toolitem_strike_through_checked = 2131755057;
        public static int icon_toolitem_strike_through_unchecked = 2131755058;
        public static int icon_toolitem_subscript = 2131755059;
        public static int icon_toolitem_superscript = 2131755060;
        public static int icon_toolitem_todo = 2131755061;
        public static int icon_toolitem_underline_checked = 2131755062;
        public static int icon_toolitem_underline_unchecked = 2131755063;
        public static int icon_toolitem_video = 2131755064;
        public static int icon_video_play = 2131755065;
    }

    /**
     * String identifiers for font labels, camera error texts and permission prompts for the camera
     * and for photos and media.
     */
    public static final class string {
        private string() {
        }

        public static int font_color = 2131951698;
        public static int font_highlight_color = 2131951699;
        public static int font_size = 2131951700;
        public static int font_spacing = 2131951701;
        public static int hello_blank_fragment = 2131951708;
        public static int imagepicker_error_camera = 2131951711;
        public static int imagepicker_error_no_camera = 2131951712;
        public static int text_font = 2131951959;
        public static int text_font_color = 2131951960;
        public static int text_please_allow_permission_to_access_camera = 2131952023;
        public static int text_please_allow_permission_to_access_photos_and_media = 2131952024;
    }

    /**
     * Style identifiers; three entries.
     */
    public static final class style {
        private style() {
        }

        public static int ActionImageView = 2132017152;
        public static int TransparentBottomSheetStyle = 2132017977;
        public static int WideDialog = 2132017978;
    }

    /**
     * Pairs an array of attribute identifiers with index fields that name positions in that array.
     */
    public static final class styleable {
        private styleable() {
        }

        /**
         * An index, not an identifier: roundView[0] is 2130968653, the same value as
         * attr.backgroundColor, so position 0 of anything ordered like roundView belongs to
         * backgroundColor. Adding an entry to roundView needs a matching index field, and
         * reordering the array shifts every index.
         */
        public static int roundView_backgroundColor = 0;

        /**
         * Built once when the class initialises; the element order is the contract the index
         * fields rely on. The field is not final, so assigning a new array changes what every
         * later reader sees.
         */
        public static int[] roundView = new int[]{
                2130968653
        };
    }

    /**
     * Holder for xml identifiers; its one entry is file_provider_paths.
     */
    public static final class xml {
        private xml() {
        }

        public static int file_provider_paths = 2132148228;
    }
}
