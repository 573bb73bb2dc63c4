package app.subtitle;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

final class TimedCueSubtitle implements Subtitle {
    private final Cue[] cues;
    private final long[] eventTimesUs;

    /**
     * cues[i] belongs to eventTimesUs[i]. cues must be at least as long, because getCues indexes it with
     * a position found in eventTimesUs.
     */
    public TimedCueSubtitle(Cue[] cues, long[] eventTimesUs) {
        this.cues = cues;
        this.eventTimesUs = eventTimesUs;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // An index equal to the array length means no event remains, and that is reported as -1.
        int index = Util.binarySearchCeil(this.eventTimesUs, timeUs, false, false);
        if (index < this.eventTimesUs.length) {
            return index;
        }
        return C.INDEX_UNSET;
    }

    @Override
    public long getEventTime(int index) {
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < this.eventTimesUs.length);
        return this.eventTimesUs[index];
    }

    @Override
    public List getCues(long timeUs) {
        int index = Util.binarySearchFloor(this.eventTimesUs, timeUs, true, false);
        if (index != -1) {
            Cue cue = this.cues[index];
            // An entry equal to Cue.EMPTY yields an empty list rather than a one-item list.
            if (cue != Cue.EMPTY) {
                return Collections.singletonList(cue);
            }
        }
        return Collections.emptyList();
    }

    @Override
    public int getEventTimeCount() {
        return this.eventTimesUs.length;
    }
}
