/*
 * Converts a color string such as "#RRGGBB" to an Android color int, falling back to the gray
 * #666666 whenever parsing throws.
 */
package app.util;

import android.graphics.Color;

/**
 * 根据颜色码字符串（包含#）生成颜色值
 */
public abstract class ColorParser
{
    public static int parseColorSafe(String colorString)
    {
        int color;
        try
        {
            color = Color.parseColor(colorString);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            color = Color.parseColor("#666666");
        }
        return color;
    }
}
