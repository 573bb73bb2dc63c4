package app.subtitle;

import c6.a_2;
import c6.q0_2;

import java.util.Collections;
import java.util.List;

import o5.b_2;
import o5.e_2;

final class TimedCueSubtitle implements e_2 {
    private final b_2[] cues;
    private final long[] eventTimesUs;

    /**
     * cues[i] belongs to eventTimesUs[i]. cues must be at least as long, because c indexes it with
     * a position found in eventTimesUs.
     */
    public TimedCueSubtitle(b_2[] cues, long[] eventTimesUs) {
        this.cues = cues;
        this.eventTimesUs = eventTimesUs;
    }

    @Override
    public int a(long timeUs) {
        // An index equal to the array length means no event remains, and that is reported as -1.
        int index = q0_2.e(this.eventTimesUs, timeUs, false, false);
        if (index < this.eventTimesUs.length) {
            return index;
        }
        return -1;
    }

    @Override
    public long b(int i) {
        a_2.a(i >= 0);
        a_2.a(i < this.eventTimesUs.length);
        return this.eventTimesUs[i];
    }

    @Override
    public List c(long timeUs) {
        int index = q0_2.g(this.eventTimesUs, timeUs, true, false);
        if (index != -1) {
            b_2 cue = this.cues[index];
            // An entry equal to b_2.o yields an empty list rather than a one-item list.
            if (cue != b_2.o) {
                return Collections.singletonList(cue);
            }
        }
        return Collections.emptyList();
    }

    @Override
    public int d() {
        return this.eventTimesUs.length;
    }
}
