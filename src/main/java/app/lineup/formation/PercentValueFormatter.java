/*
 * Formats chart values as whole-number percentages. The "###" pattern drops decimals with
 * half-even rounding, so 42.6f gives "43 %" and 12.5f gives "12 %".
 */
package app.lineup.formation;

import java.text.DecimalFormat;

public class PercentValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {

    protected DecimalFormat format;

    public PercentValueFormatter() {
        format = new DecimalFormat("###");
    }
    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }


}
