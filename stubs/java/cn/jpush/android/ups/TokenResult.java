/*
 * Stand-in for JPush Android (cn.jpush.android, not served by any registry): the result of a
 * token registration (return code 0 = success, anything else = failure).
 */
package cn.jpush.android.ups;

public class TokenResult {
    private final String token;
    private final int returnCode;

    public TokenResult(String token, int returnCode) {
        this.token = token;
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
