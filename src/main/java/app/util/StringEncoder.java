/*
 * Builds a scrambled string from three inputs using a 36-symbol alphabet. Each char of i becomes
 * three alphabet symbols. s and c are interleaved from their ends, and each resulting char is
 * mapped by its square mod 36. The two streams are then interleaved from the front. Any empty
 * input yields "".
 */
package app.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.ArrayUtils;

public abstract class StringEncoder
{
    private static String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public static String encode(String i, String s, String c)
    {
        if (TextUtils.isEmpty(i) || TextUtils.isEmpty(s) || TextUtils.isEmpty(c))
            return "";

        int len = ALPHABET.length();
        String[] aa = splitToChars(ALPHABET);//[...ALPHABET]
        String[] ss = splitToChars(s);// [...s]
        String[] bb = splitToChars(c);// [...c]

        String ii = "";
        for (int j = 0; j < i.length(); j++)
        {
            char ch = i.charAt(j);
            // Gives the base-36 digits of the char code, least significant first. 'A' (65) gives
            // c1 = 29 ('T'), c2 = 1 and c3 = 0, appended as "01T". Because c3 is also taken mod
            // 36, every index stays inside aa.
            int c1 = ch % len;
            int u = (ch - c1) / len;
            int c2 = u % len;
            u = (u - c2) / len;
            int c3 = u % len;
            ii += aa[c3] + aa[c2] + aa[c1];
        }

        String o = "";

        // Each round takes the last remaining char of s, then of c. Once one runs out, the rest of
        // the other follows, still from the end. For example, s = "ab" and c = "xyz" give "bzayx".
        while (ss.length != 0 || bb.length != 0)
        {
            if (ss.length == 0)
            {
                o += bb[bb.length - 1];
                bb = (String[]) ArrayUtils.remove(bb, bb.length - 1);
            }
            else if (bb.length == 0)
            {
                o += ss[ss.length - 1];
                ss = (String[]) ArrayUtils.remove(ss, ss.length - 1);
            }
            else
            {
                o += ss[ss.length - 1] + bb[bb.length - 1];
                ss = (String[]) ArrayUtils.remove(ss, ss.length - 1);
                bb = (String[]) ArrayUtils.remove(bb, bb.length - 1);
            }
        }

        String k = "";
        for (int j = 0; j < o.length(); j++)
        {
            char m = o.charAt(j);
            // Each char of o is replaced by the alphabet symbol at its code squared mod 36, so k
            // has the same length as o.
            k += aa[(m * m) % len];
        }

        String r = "";

        String[] sk = k.split("");
        String[] sj = ii.split("");

        // Alternates k and ii from the front, k first, then appends the tail of the longer one.
        // The result has length s.length() + c.length() + 3 * i.length().
        while (sk.length != 0 || sj.length != 0)
        {
            if (sj.length == 0)
            {
                r += sk[0];
                sk = (String[]) ArrayUtils.remove(sk, 0);
            }
            else if (sk.length == 0)
            {
                r += sj[0];
                sj = (String[]) ArrayUtils.remove(sj, 0);
            }
            else
            {
                r += sk[0] + sj[0];
                sk = (String[]) ArrayUtils.remove(sk, 0);
                sj = (String[]) ArrayUtils.remove(sj, 0);
            }
        }
        return r;
    }

    /**
     * Returns one single-char string per char of str; an empty str gives an empty array.
     */
    public static String[] splitToChars(String str)
    {
        String[] arr = new String[str.length()];
        for (int i = 0; i < str.length(); i++)
        {
            arr[i] = "" + str.charAt(i);
        }
        return arr;
    }
}
