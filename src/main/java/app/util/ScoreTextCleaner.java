/*
 * Strips noise from score text using regex and literal removal. removeScoreNoise deletes digit
 * patterns around 串, 中 and 比, team-name-plus-number phrases and the configured words.
 * removeHandicapOdds deletes a fixed list of number and sign tokens. Both return null or empty
 * input unchanged.
 */
package app.util;

import com.blankj.utilcode.util.StringUtils;

import java.util.regex.Pattern;

public abstract class ScoreTextCleaner
{
    /**
     * Reads the static team names and excludeWords at call time, so they must be set before
     * calling. Team names are matched as literal text.
     */
    public static String removeScoreNoise(String scoreText)
    {
        if (!StringUtils.isEmpty(scoreText))
        {
            // \\d+串+\\d matches digits, one or more 串, then a single digit. So "3串1" is removed
            // whole, while in "10串12" only "10串1" goes, leaving "2".
            scoreText = scoreText.replaceAll("\\d+串+\\d", "")
                    .replaceAll("\\d+中+\\d", "")
                    .replaceAll("\\d+比+\\d", "");
            if (!StringUtils.isEmpty(homeTeamName))
            {
                scoreText = scoreText.replaceAll(Pattern.quote(homeTeamName) + "\\d+球", "")
                        .replaceAll(Pattern.quote(homeTeamName) + "\\d+分", "");
            }
            if (!StringUtils.isEmpty(awayTeamName))
            {
                scoreText = scoreText.replaceAll(Pattern.quote(awayTeamName) + "\\d+球", "")
                        .replaceAll(Pattern.quote(awayTeamName) + "\\d+分", "");
            }
            if (!StringUtils.isEmpty(excludeWords))
            {
                // Words are split on the enumeration comma 、 and removed literally in order; an
                // empty piece between two commas replaces nothing.
                for (String s : excludeWords.split("、"))
                {
                    scoreText = scoreText.replace(s, "");
                }
            }
        }
        return scoreText;
    }

    public static String removeHandicapOdds(String text)
    {
        if (!StringUtils.isEmpty(text))
        {
            // Tokens are removed one at a time in list order, so earlier removals change what
            // later ones see. "+0.5" loses "+" first, leaving "0.5", which its own later entry
            // then removes.
            for (String s : "0.75、+、-、+0、-0、-0.5、-1、-1.5、-2、-2.5、+0.5、+1、+1.5、+2、+2.5、-2.5、0.5、219.5、0、1、2、3、4、5、6、7、8、9、2-1、3-1".split("、"))
            {
                text = text.replace(s, "");
            }
        }
        return text;
    }

    public static String homeTeamName;
    public static String awayTeamName;
    public static String excludeWords;
}
