/*
 * Pairs each custom view's attribute-ID array with index constants that give the position of one
 * attribute in that array. Android's styled-attribute lookup returns values in the order of the
 * array it is given. So AvatarListLayout_image_offset = 1 reads the entry for 0x7f0301de. Indices
 * restart at 0 for every array, so an index has meaning only together with the array named by its
 * prefix.
 */
package com.callatra.qiudashitiyu;

public final class R$styleable {
    public static int AvatarListLayout_image_max_count = 0x00000000;
    public static int AvatarListLayout_image_offset = 0x00000001;
    public static int AvatarListLayout_image_size = 0x00000002;
    /**
     * Each array lists its IDs in ascending order, and the index constants above it are their
     * positions. Reordering an array without renumbering its indices would make each lookup read a
     * different attribute.
     */
    public static int[] AvatarListLayout = {0x7f0301dd, 0x7f0301de, 0x7f0301df};
    public static int BadgeViewPro_bgColor = 0x00000000;
    public static int BadgeViewPro_shape = 0x00000001;
    public static int BadgeViewPro_shape_type = 0x00000002;
    public static int[] BadgeViewPro = {0x7f030079, 0x7f03031e, 0x7f030324};
    public static int CircleTextView_backColor = 0x00000000;
    public static int CircleTextView_storkColor = 0x00000001;
    public static int CircleTextView_storkWidth = 0x00000002;
    public static int[] CircleTextView = {0x7f030044, 0x7f03038f, 0x7f030390};
    public static int CustomLetterNavigationView_customBackgroundAngle = 0x00000000;
    public static int CustomLetterNavigationView_customBackgroundColorDown = 0x00000001;
    public static int CustomLetterNavigationView_customLetterDivHeight = 0x00000002;
    public static int CustomLetterNavigationView_customTextColorDefault = 0x00000003;
    public static int CustomLetterNavigationView_customTextColorDown = 0x00000004;
    public static int CustomLetterNavigationView_customTextSize = 0x00000005;
    public static int[] CustomLetterNavigationView = {0x7f03012a, 0x7f03012b, 0x7f030132, 0x7f030137, 0x7f030138, 0x7f030139};
    public static int LikeAnimationLayout_eruption_element_amount = 0x00000000;
    public static int LikeAnimationLayout_max_angle = 0x00000001;
    public static int LikeAnimationLayout_max_eruption_total = 0x00000002;
    public static int LikeAnimationLayout_min_angle = 0x00000003;
    public static int LikeAnimationLayout_show_emoji = 0x00000004;
    public static int LikeAnimationLayout_show_text = 0x00000005;
    /**
     * LikeAnimationLayout has six entries, so its valid indices are 0 through 5.
     * LikeAnimationLayout_show_text = 5 selects the last entry, 0x7f03032e.
     */
    public static int[] LikeAnimationLayout = {0x7f030175, 0x7f030289, 0x7f03028a, 0x7f030291, 0x7f03032c, 0x7f03032e};
    public static int LikeView_like_icon_id = 0x00000000;
    public static int LikeView_long_press = 0x00000001;
    public static int[] LikeView = {0x7f030255, 0x7f03026a};
    public static int RadiusImageView_radiusImageViewradiusSize = 0x00000000;
    public static int[] RadiusImageView = {0x7f0302f2};
    /**
     * ScrollBlockView_bgColor2 points at 0x7f03007a, a different attribute ID from the 0x7f030079
     * at index 0 of BadgeViewPro, so these two indices are not interchangeable.
     */
    public static int ScrollBlockView_bgColor2 = 0x00000000;
    public static int ScrollBlockView_blockColor2 = 0x00000001;
    public static int[] ScrollBlockView = {0x7f03007a, 0x7f03007c};
    public static int bubble_corner_radius = 0x00000000;
    public static int bubble_halfBaseOfLeg = 0x00000001;
    public static int bubble_padding = 0x00000002;
    public static int bubble_shadowColor = 0x00000003;
    public static int bubble_stokeWidth = 0x00000004;
    /**
     * The bubble group uses the same scheme with five entries. bubble_stokeWidth = 4 selects
     * 0x7f03038e, the last ID in the array.
     */
    public static int[] bubble = {0x7f030120, 0x7f0301b5, 0x7f0302bb, 0x7f03031d, 0x7f03038e};

    private R$styleable() {
    }
}
