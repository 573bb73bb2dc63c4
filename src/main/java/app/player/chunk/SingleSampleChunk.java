/*
 * Loads the whole source as one key-frame sample on a single track. The format is declared first,
 * bytes are streamed into the track output until end of input, and then one metadata record is
 * written with startTimeUs and the byte total. position counts the bytes already delivered, so a
 * repeated load continues from there. loadFinished turns true only after a load returns normally.
 */
package app.player.chunk;

import com.google.android.exoplayer2.source.chunk.BaseMediaChunk;
import com.google.android.exoplayer2.source.chunk.BaseMediaChunkOutput;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;

public final class SingleSampleChunk extends BaseMediaChunk {
    private final Format sampleFormat;
    private final int trackId;
    private long position;
    private boolean loadFinished;

    public SingleSampleChunk(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex, int trackId, Format sampleFormat) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, C.TIME_UNSET, C.TIME_UNSET, chunkIndex);
        this.trackId = trackId;
        this.sampleFormat = sampleFormat;
    }

    @Override
    public void load() throws IOException {
        BaseMediaChunkOutput output = getOutput();
        output.setSampleOffsetUs(0L);
        // Track 0 with the given trackId receives the sample, and its format is declared before
        // any bytes are written.
        TrackOutput trackOutput = output.track(0, trackId);
        trackOutput.format(sampleFormat);
        try {
            DataSpec loadDataSpec = dataSpec.subrange(position);
            long length = dataSource.open(loadDataSpec);
            if (length != C.LENGTH_UNSET) {
                // open gives the length remaining from position, so adding position gives the
                // total. For example, resuming at 300 with 200 bytes left gives 500. An unset
                // length is kept as it is.
                length += position;
            }
            DefaultExtractorInput input = new DefaultExtractorInput(dataSource, position, length);
            int sampleBytesRead;
            // Each call takes as much as is available; passing true lets end of input come back as
            // RESULT_END_OF_INPUT, which ends the loop.
            while ((sampleBytesRead = trackOutput.sampleData(input, Integer.MAX_VALUE, true)) != C.RESULT_END_OF_INPUT) {
                position += sampleBytesRead;
            }

            // The total byte count becomes the sample size, e.g. reads of 300 and 200 give 500;
            // the long is narrowed to int.
            int sampleSize = (int) position;
            // An offset of 0 ends the sample at the last byte written to the track.
            trackOutput.sampleMetadata(startTimeUs, C.BUFFER_FLAG_KEY_FRAME, sampleSize, 0, null);
        } finally {
            Util.closeQuietly(dataSource);
        }
        // Placed after the finally, so an exception leaves loadFinished false.
        loadFinished = true;
    }

    /**
     * Does nothing, so once started, load runs until end of input or an exception.
     */
    @Override
    public void cancelLoad() {
    }

    @Override
    public boolean isLoadCompleted() {
        return loadFinished;
    }
}
