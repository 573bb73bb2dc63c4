package app.sync;

import c6.a_2;
import c6.q0_2;

final class SyncSampleIndex {
    public final TrackInfo track;
    public final long[] offsets;
    public final int[] sizes;
    public final int maxSize;
    public final long[] timestamps;
    public final int[] flags;
    public final long duration;
    public final int sampleCount;

    /**
     * The four arrays are indexed in parallel, one slot per sample, and sampleCount is taken from
     * offsets.
     */
    public SyncSampleIndex(TrackInfo track, long[] offsets, int[] sizes, int maxSize, long[] timestamps, int[] flags, long duration) {
        a_2.a(sizes.length == timestamps.length);
        a_2.a(offsets.length == timestamps.length);
        a_2.a(flags.length == timestamps.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSize = maxSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.duration = duration;
        this.sampleCount = offsets.length;
        // Flag the last entry of the table
        if (flags.length > 0) {
            // This writes into the caller's flags array in place; an empty table is left
            // untouched.
            flags[flags.length - 1] = flags[flags.length - 1] | 536870912;
        }
    }

    /**
     * Walks backward from the index q0_2.g gives for time to the nearest entry with bit 0 set, or
     * returns -1 if none exists. The cost is linear in the gap.
     */
    public int findSyncSampleAtOrBefore(long time) {
        int index = q0_2.g(this.timestamps, time, true, false);
        while (index >= 0) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
            index--;
        }
        return -1;
    }

    /**
     * This is the forward counterpart and returns -1 when no later entry has bit 0 set.
     */
    public int findSyncSampleAtOrAfter(long time) {
        int index = q0_2.e(this.timestamps, time, true, false);
        while (index < this.timestamps.length) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
