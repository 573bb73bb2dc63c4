/*
 * Groups the five style objects used by the picture selector, and each getter returns a non-null
 * object. The content, bar, selection and bottom getters fall back to a fresh default instance
 * without storing it. Each call made while no style is set therefore yields a new object, and
 * settings applied to it are not seen by later calls. The animation getter instead stores its
 * default on first use and returns that same instance afterwards.
 */
package app.picture.style;

import com.luck.picture.lib.style.SelectMainStyle;

/**
 * 样式配置类
 */
public class StyleConfig {
    private SelectMainStyle contentStyle;
    private BarStyle barStyle;
    private SelectionStyle selectionStyle;
    private BottomStyle bottomStyle;
    private AnimationStyle animationStyle;

    public SelectMainStyle getContentStyle() {
        if (contentStyle != null) {
            return contentStyle;
        } else {
            return new SelectMainStyle();
        }
    }

    public BarStyle getBarStyle() {
        if (barStyle != null) {
            return barStyle;
        } else {
            return new BarStyle();
        }
    }

    public SelectionStyle getSelectionStyle() {
        if (selectionStyle != null) {
            return selectionStyle;
        } else {
            return new SelectionStyle();
        }
    }

    public BottomStyle getBottomStyle() {
        if (bottomStyle != null) {
            return bottomStyle;
        } else {
            return new BottomStyle();
        }
    }

    public AnimationStyle getAnimationStyle() {
        if (animationStyle == null) {
            // Assigns and returns in one expression, so createDefault runs at most once for each
            // StyleConfig.
            return animationStyle = AnimationStyle.createDefault();
        } else {
            return animationStyle;
        }
    }
}
