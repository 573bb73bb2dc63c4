package app.sync;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

final class SyncSampleIndex {
    public final Track track;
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
    public SyncSampleIndex(Track track, long[] offsets, int[] sizes, int maxSize, long[] timestamps, int[] flags, long duration) {
        Assertions.checkArgument(sizes.length == timestamps.length);
        Assertions.checkArgument(offsets.length == timestamps.length);
        Assertions.checkArgument(flags.length == timestamps.length);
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
            flags[flags.length - 1] = flags[flags.length - 1] | C.BUFFER_FLAG_LAST_SAMPLE;
        }
    }

    /**
     * Walks backward from the index Util.binarySearchFloor gives for time to the nearest key frame entry, or
     * returns -1 if none exists. The cost is linear in the gap.
     */
    public int findSyncSampleAtOrBefore(long time) {
        int index = Util.binarySearchFloor(this.timestamps, time, true, false);
        while (index >= 0) {
            if ((this.flags[index] & C.BUFFER_FLAG_KEY_FRAME) != 0) {
                return index;
            }
            index--;
        }
        return C.INDEX_UNSET;
    }

    /**
     * This is the forward counterpart and returns -1 when no later entry is a key frame.
     */
    public int findSyncSampleAtOrAfter(long time) {
        int index = Util.binarySearchCeil(this.timestamps, time, true, false);
        while (index < this.timestamps.length) {
            if ((this.flags[index] & C.BUFFER_FLAG_KEY_FRAME) != 0) {
                return index;
            }
            index++;
        }
        return C.INDEX_UNSET;
    }
}
