package app.lineup.formation;

import java.text.DecimalFormat;

public class PercentValueFormatter extends m3.e_2 {

    protected DecimalFormat format;

    public PercentValueFormatter() {
        format = new DecimalFormat("###");
    }
    @Override
    public String b(float value) {
        return format.format(value) + " %";
    }


}
