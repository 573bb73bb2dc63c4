/*
 * Holds the three fields of an Alipay payment result, copying them out of the given map once in
 * the constructor; only resultStatus has a getter, and toString prints all three.
 */
package pay;

import java.util.Map;

/**
 * Reads the Map that Alipay's PayTask.payV2 returns: resultStatus ("9000" paid, "8000" pending,
 * "6001" cancelled, anything else failed), result and memo.
 */
public class PayResult {
    private final Map<String, String> rawResult;
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
        parse();
    }

    /**
     * Keys other than the three are ignored. With a null map, or with one of the keys absent, that
     * field stays null, and toString prints null inside its braces.
     */
    public void parse() {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = entry.getValue();
            } else if ("result".equals(entry.getKey())) {
                result = entry.getValue();
            } else if ("memo".equals(entry.getKey())) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
