/*
 * Holds the settings for the bottom tab bar: label and badge text, tab and badge sizes, colours,
 * an icon resource, spacing values and three flags. Every field is read through a getter, and
 * checked is the only field this class lets callers change. StyleConfig hands out an instance
 * through getBottomStyle.
 */
package app.picture.style;

/**
 * 底部导航样式
 */
public class BottomStyle {
    private int selectedIndex;
    private String tabLabel, badgeText;
    /**
     * All fields declared on this line are ints starting at 0, and none is given another initial
     * value.
     */
    private int tabIconRes, scrollOffset, tabTextColor, tabSelectedColor, tabHeight, tabWidth, badgeSize, dividerHeight, badgeCount, badgeColor, iconSize, indicatorHeight, iconMargin, iconPadding, tabTextSize;
    private boolean checked, animated, showTopLine;
    public int getBadgeCount() {
        return badgeCount;
    }
    public int getIconSize() {
        return iconSize;
    }
    public int getTabWidth() {
        return tabWidth;
    }
    public int getIconMargin() {
        return iconMargin;
    }
    public int getTabSelectedColor() {
        return tabSelectedColor;
    }
    public int getIconPadding() {
        return iconPadding;
    }
    public int getScrollOffset() {
        return scrollOffset;
    }
    public int getIndicatorHeight() {
        return indicatorHeight;
    }
    public String getBadgeText() {
        return badgeText;
    }
    public int getSelectedIndex() {
        return selectedIndex;
    }
    public int getBadgeColor() {
        return badgeColor;
    }
    public int getBadgeSize() {
        return badgeSize;
    }
    public String getTabLabel() {
        return tabLabel;
    }
    public boolean isAnimated() {
        return animated;
    }
    public int getTabIconRes() {
        return tabIconRes;
    }
    public int getDividerHeight() {
        return dividerHeight;
    }
    public int getTabHeight() {
        return tabHeight;
    }
    public int getTabTextColor() {
        return tabTextColor;
    }
    public int getTabTextSize() {
        return tabTextSize;
    }
    public boolean isChecked() {
        return checked;
    }
    public boolean isShowTopLine() {
        return showTopLine;
    }
    /**
     * Overwrites the flag outright, so a second call with the same value has no further effect.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
