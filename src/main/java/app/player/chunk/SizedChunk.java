/*
 * Base for media chunks that carry a position in a chunk sequence. The constructor rejects a null
 * track format and stores chunkIndex, getNextChunkIndex gives the following index, and subclasses
 * report completion through isLoadFinished.
 */
package app.player.chunk;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;

public abstract class SizedChunk extends Chunk {

    public final long chunkIndex;

    public SizedChunk(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex) {
        super(dataSource, dataSpec, C.DATA_TYPE_MEDIA, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs);
        Assertions.checkNotNull(trackFormat);
        this.chunkIndex = chunkIndex;
    }

    public long getNextChunkIndex() {
        // Index 7 gives 8, while C.INDEX_UNSET stays unset instead of being incremented.
        return chunkIndex != C.INDEX_UNSET ? chunkIndex + 1 : C.INDEX_UNSET;
    }

    public abstract boolean isLoadFinished();
}
