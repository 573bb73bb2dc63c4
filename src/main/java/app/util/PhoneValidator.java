/*
 * Accepts exactly 11 digits, starting with 1 and with a second digit from 2 to 9; null or any
 * other string returns false.
 */
package app.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class PhoneValidator {
    public static boolean isValidPhone(String phone){
        if (phone==null) {
            return false;
        }
        final String pattern = "^1[23456789][0-9]{9}$";
        final Matcher matcher = Pattern.compile(pattern).matcher(phone);

        return matcher.matches();
    }
}
