/*
 * Reads the theme's overlay switch, overlay colour, surface colour and the display density once,
 * then tints colours with the overlay colour more strongly at higher elevation. overlayIfEnabled
 * changes a colour only when overlays are on and the colour matches the surface colour once its
 * alpha is ignored. compositeOverlay blends an opaque copy and then restores the original alpha.
 */
package app.elevation;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.R;

import com.google.android.material.resources.MaterialAttributes;

import app.color.ColorUtils;

import app.ui.theme.ThemeColors;

public class ElevationOverlayProvider {
    private final boolean enabled;
    private final int overlayColor;
    private final int surfaceColor;
    private final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        overlayColor = ThemeColors.resolveAttrColor(context, R.attr.elevationOverlayColor, 0);
        surfaceColor = ThemeColors.resolveAttrColor(context, R.attr.colorSurface, 0);
        displayDensity = context.getResources().getDisplayMetrics().density;
    }

    private boolean isOpaqueSurfaceColor(int color) {
        return (ColorUtils.withAlpha(color, 255) == surfaceColor);
    }

    public float calculateOverlayAlpha(float elevation) {
        if (displayDensity <= 0.0f || elevation <= 0.0f) {
            return 0.0f;
        }
        // The elevation is divided by density to turn pixels into dp. For example, density 2 and
        // elevation 8 give log1p(4) ≈ 1.609, times 4.5 plus 2 ≈ 9.24 percent, so alpha ≈ 0.092.
        // The result is capped at 1.
        float percent = (float) Math.log1p(elevation / displayDensity) * 4.5f + 2.0f;
        return Math.min(percent / 100.0f, 1.0f);
    }

    public int compositeOverlay(int backgroundColor, float elevation) {
        float overlayAlpha = calculateOverlayAlpha(elevation);
        int alpha = Color.alpha(backgroundColor);
        int compositeColor = ThemeColors.blendColorAlpha(ColorUtils.withAlpha(backgroundColor, 255), overlayColor, overlayAlpha);
        return ColorUtils.withAlpha(compositeColor, alpha);
    }

    public int overlayIfEnabled(int backgroundColor, float elevation) {
        if (!isEnabled() || !isOpaqueSurfaceColor(backgroundColor)) {
            return backgroundColor;
        }
        return compositeOverlay(backgroundColor, elevation);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
