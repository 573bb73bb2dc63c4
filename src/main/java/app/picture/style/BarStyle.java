/*
 * Holds the settings for the top title bar: title and subtitle text, colours, paddings and
 * margins, icon resource ids, side texts, size limits, elevation, height and visibility. It
 * exposes getters only. visible is the one field given an initial value, true; the others start at
 * zero or null. StyleConfig hands out an instance through getBarStyle.
 */
package app.picture.style;

/**
 * 顶部标题栏样式
 */
public class BarStyle {
    private int gravity;
    private String title;
    private String subtitle;
    private int titleColor;
    private int backgroundColor;
    private int paddingStart;
    private int paddingEnd;
    private int marginStart;
    private int marginEnd;
    /**
     * The three icon fields hold drawable resource ids. A value of 0 is the int default and names
     * no resource.
     */
    private int leftIconRes;
    private int rightIconRes;
    private int backIconRes;
    private String leftText;
    private String rightText;
    private int textStyle;
    private int maxLines;
    private int minWidth;
    private int maxWidth;
    /**
     * This is the only default that differs from Java's, so an unconfigured bar reports itself as
     * shown.
     */
    private boolean visible = true;
    private int statusColor;
    private int dividerColor;
    private int elevation;
    private int height;

    /**
     * 获取返回按钮图标资源
     */
    public int getBackIconRes() {
        return backIconRes;
    }

    public int getPaddingStart() {
        return paddingStart;
    }

    public int getPaddingEnd() {
        return paddingEnd;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getRightIconRes() {
        return rightIconRes;
    }

    public int getElevation() {
        return elevation;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * 获取文字样式
     */
    public int getTextStyle() {
        return textStyle;
    }

    public int getMarginStart() {
        return marginStart;
    }

    public int getMarginEnd() {
        return marginEnd;
    }

    public int getLeftIconRes() {
        return leftIconRes;
    }

    public String getLeftText() {
        return leftText;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public String getRightText() {
        return rightText;
    }

    public int getHeight() {
        return height;
    }

    public String getTitle() {
        return title;
    }

    public int getGravity() {
        return gravity;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public boolean isVisible() {
        return visible;
    }
}
