/*
 * Mixes and layers packed ARGB color ints; the methods share no state. blendColors mixes each
 * channel linearly. compositeColors lays a foreground over a background: screenChannel gives the
 * combined alpha, and compositeChannel weights each color channel by alpha. withAlpha swaps out
 * only the alpha byte.
 */
package app.color;

import android.graphics.Color;

public abstract class ColorUtils {
    private static final ThreadLocal localCache = new ThreadLocal();

    public static int blendColors(int color1, int color2, float ratio) {
        // The ratio is not clamped. The (int) casts truncate, so blending red 200 with 100 at
        // ratio 0.25 gives 200*0.75 + 100*0.25 = 175.
        float inverseRatio = 1.0F - ratio;
        float a = (float) Color.alpha(color1) * inverseRatio + (float) Color.alpha(color2) * ratio;
        float r = (float) Color.red(color1) * inverseRatio + (float) Color.red(color2) * ratio;
        float g = (float) Color.green(color1) * inverseRatio + (float) Color.green(color2) * ratio;
        float b = (float) Color.blue(color1) * inverseRatio + (float) Color.blue(color2) * ratio;
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    private static int screenChannel(int channelA, int channelB) {
        // Integer division rounds down, so two alphas of 128 give 255 - 127*127/255 = 255 - 63 =
        // 192.
        return 255 - (255 - channelA) * (255 - channelB) / 255;
    }

    public static int compositeColors(int fg, int bg) {
        int bgAlpha = Color.alpha(bg);
        int fgAlpha = Color.alpha(fg);
        int a = screenChannel(fgAlpha, bgAlpha);
        int r = compositeChannel(Color.red(fg), fgAlpha, Color.red(bg), bgAlpha, a);
        int g = compositeChannel(Color.green(fg), fgAlpha, Color.green(bg), bgAlpha, a);
        int b = compositeChannel(Color.blue(fg), fgAlpha, Color.blue(bg), bgAlpha, a);
        return Color.argb(a, r, g, b);
    }

    private static int compositeChannel(int fgChannel, int fgAlpha, int bgChannel, int bgAlpha, int compositeAlpha) {
        // Zero combined alpha occurs only when both alphas are zero; returning 0 avoids dividing
        // by zero.
        if (compositeAlpha == 0) {
            return 0;
        } else {
            fgChannel *= 255;
            int fgChannelPremult = fgChannel * fgAlpha;
            int bgChannelPremult = bgChannel * bgAlpha * (255 - fgAlpha);
            // Example: foreground channel 200 at alpha 128 over background 100 at alpha 255 gives
            // alpha 255 and (6528000 + 3238500) / 65025 = 150.
            return (fgChannelPremult + bgChannelPremult) / (compositeAlpha * 255);
        }
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha >= 0 && alpha <= 255) {
            // The mask keeps only the low 24 RGB bits, so the old alpha is dropped:
            // withAlpha(0xFF112233, 0x80) gives 0x80112233.
            return alpha << 24 | color & 16777215;
        } else {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
    }
}
