/*
 * Seeking contract that maps media times to seek points, positions and index entries.
 */
package media.seek;

import stream.SeekPoint;

public interface SeekMap {

    SeekPoint getSeekPoints(long timeUs);

    long getPositionAt(long timeUs, long durationUs);

    boolean isSeekable();

    long getDurationUs();

    int getMaxSize(long timeUs);

    long getTimeUs(long pointIndex);

    long getPosition(long pointIndex, long timeUs);
}
