/*
 * Subtitle with a single event at time 0: the fixed cue list applies from 0 onward, and nothing is
 * shown before that.
 */
package cea;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

final class StaticSubtitle implements Subtitle {
    private final List cues;

    public StaticSubtitle(final List cues) {
        this.cues = cues;
    }

    @Override
    public int getNextEventTimeIndex(final long timeUs) {
        // Negative times point to event 0; from 0 on, no later event exists.
        return (timeUs < 0L) ? 0 : C.INDEX_UNSET;
    }

    @Override
    public long getEventTime(final int index) {
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public List getCues(final long timeUs) {
        return (timeUs >= 0L) ? this.cues : Collections.emptyList();
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
