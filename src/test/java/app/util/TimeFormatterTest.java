/*
 * Checks TimeFormatter's parsing of server date-times with and without seconds, its two-digit
 * padding, and how formatFriendlyTime chooses between clock-only and full-date output.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import org.junit.Test;

/** The match and chat lists show times through TimeFormatter. */
public class TimeFormatterTest {

    @Test
    public void parsesServerTimeAndPadsClockFields() {
        long millis = TimeFormatter.parseDateTimeToMillis("2024-03-05 07:08:09");
        assertEquals("07:08", TimeFormatter.formatHourMinute(millis));
        assertEquals("07", TimeFormatter.padTwoDigits(7));
        // Padding only widens: a three-digit value comes back unchanged.
        assertEquals("123", TimeFormatter.padTwoDigits(123));
    }

    @Test
    public void parsesServerTimeWithoutSeconds() {
        assertEquals("20:30", TimeFormatter.formatHourMinute(TimeFormatter.parseDateTimeToMillis("2026-12-17 20:30")));
    }

    @Test
    public void friendlyTimeIsClockOnlyTodayAndFullDateInAnotherYear() {
        long now = System.currentTimeMillis();
        // The current time is always today, so the friendly form must equal the plain hour-minute
        // form.
        assertEquals(TimeFormatter.formatHourMinute(now), TimeFormatter.formatFriendlyTime(now));

        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        // One year back always falls in another year, so the text must start with that year and
        // the year sign.
        String text = TimeFormatter.formatFriendlyTime(lastYear.getTimeInMillis());
        assertTrue(text, text.startsWith(lastYear.get(Calendar.YEAR) + "年"));
    }
}
