/*
 * Static helpers that read colors from theme attributes through MaterialAttributes and mix them.
 * Attribute lookups either fall back to a given default or go through resolveOrThrow. Blending
 * composites a foreground color over a background, optionally with the foreground's alpha scaled
 * first.
 */
package app.ui.theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import app.color.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

public abstract class ThemeColors {
    public static int resolveAttrColor(Context context, int attr, int defaultValue) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        // A null lookup result yields defaultValue; otherwise the TypedValue's data is returned as
        // the color.
        return typedValue != null ? typedValue.data : defaultValue;
    }
    
    public static int resolveColorByName(Context context, int packedValue, String defaultHex) {
        return MaterialAttributes.resolveOrThrow(context, packedValue, defaultHex);
    }
    
    public static int resolveViewColor(View view, int packedValue) {
        return MaterialAttributes.resolveOrThrow(view, packedValue);
    }
    
    public static int resolveViewAttrColor(View view, int attr, int defaultValue) {
        return resolveAttrColor(view.getContext(), attr, defaultValue);
    }
    
    public static int overlayColor(int background, int foreground) {
        // Foreground is passed first and background second to ColorUtils.compositeColors.
        return ColorUtils.compositeColors(foreground, background);
    }
    
    public static int blendColorAlpha(int background, int color, float alphaRatio) {
        // Scales the color's own alpha: an opaque color (255) at ratio 0.5 gets Math.round(127.5)
        // = 128.
        int alpha = Math.round(Color.alpha(color) * alphaRatio);
        return overlayColor(background, ColorUtils.withAlpha(color, alpha));
    }
    
    public static int blendViewColors(View view, int baseAttr, int overlayAttr, float alphaRatio) {
        // Both attributes are resolved from the view before the overlay's alpha is scaled and it
        // is composited over the base.
        int background = resolveViewColor(view, baseAttr);
        int overlay = resolveViewColor(view, overlayAttr);
        return blendColorAlpha(background, overlay, alphaRatio);
    }
}
