/*
 * Adapts a SeekIndex to the SeekMap interface. Every time passed in has offset added before
 * lookup, and every stored time has offset subtracted on the way out.
 */
package media.seek;

import stream.SeekPoint;

import index.SeekIndex;

public final class IndexSeekMap implements SeekMap {
    private final SeekIndex index;
    // Shift between the times stored in the index and the times seen by callers
    private final long offset;

    public IndexSeekMap(SeekIndex index, long offset) {
        this.index = index;
        this.offset = offset;
    }

    @Override
    public long getDurationUs() {
        // No duration is known here, so 0 is always reported.
        return 0;
    }

    @Override
    public int getMaxSize(long timeUs) {
        // Always returns the index's entry count, whatever timeUs is.
        return index.count;
    }

    @Override
    public long getTimeUs(long pointIndex) {
        int index = (int) pointIndex;
        // For example, a stored time of 5000000 with an offset of 1000000 is reported as 4000000.
        return this.index.timesUs[index] - offset;
    }

    @Override
    public long getPosition(long pointIndex, long timeUs) {
        int index = (int) pointIndex;
        return this.index.positions[index];
    }

    @Override
    public SeekPoint getSeekPoints(long timeUs) {
        // The index position is narrowed from long to int before it is used to read the starts and
        // lengths arrays.
        int index = (int) this.index.indexOf(timeUs + offset);
        return new SeekPoint(null, this.index.starts[index], this.index.lengths[index]);
    }

    @Override
    public long getPositionAt(long timeUs, long durationUs) {
        return index.indexOf(timeUs + offset);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }
}
