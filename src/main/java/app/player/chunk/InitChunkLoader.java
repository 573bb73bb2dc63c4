/*
 * Loads a chunk by streaming its data through the extractor held in a ChunkExtractor until reading
 * stops or the load is cancelled. Loading can resume: position records how far the last attempt
 * got, the extractor is initialised only when position is 0, and each call opens the source from
 * that offset. setOutput must be called before the first load, because that output is handed to
 * the extractor's init at that point.
 */
package app.player.chunk;

import datasource.DataSource;
import datasource.DataSpec;

import util.ArraySearch;
import util.Assertions;

import com.google.android.exoplayer2.Format;

import java.io.IOException;

import extractor.DefaultExtractorInput;
import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.PlaceholderExtractor;

public final class InitChunkLoader extends Chunk {
    private final ChunkExtractor extractor;
    /**
     * Volatile so that a cancelLoad call from another thread is seen by the read loop, which
     * checks the flag between reads.
     */
    private volatile boolean cancelled;
    private long position;
    private ChunkExtractor.Output output;

    public InitChunkLoader(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, ChunkExtractor extractor) {
        super(dataSource, dataSpec, 2, trackFormat, trackSelectionReason, trackSelectionData, -9223372036854775807L, -9223372036854775807L);
        this.extractor = extractor;
    }

    @Override
    public void load() throws IOException, InterruptedException {
        if (position == 0) {
            // Runs only on a fresh load; a resumed load keeps the extractor's existing state.
            extractor.init(output, -9223372036854775807L, -9223372036854775807L);
        }
        try {
            DataSpec loadDataSpec = dataSpec.subrange(position);
            ExtractorInput input = new DefaultExtractorInput(dataSource, loadDataSpec.e, dataSource.open(loadDataSpec));
            try {
                Extractor extractor = this.extractor.extractor;
                int result = 0;
                // Keep reading while the extractor reports 0 and the load is not cancelled.
                while (result == 0 && !cancelled) {
                    result = extractor.read(input, PLACEHOLDER_EXTRACTOR);
                }
                
                Assertions.f(result != 1);
            } finally {
                // Kept in a finally so progress is saved even when a read throws. If dataSpec.e is
                // 100 and reading stops at 350, position becomes 250 and the next load opens
                // subrange(250).
                position = input.getPosition() - dataSpec.e;
            }
        } finally {
            // Runs whether opening or reading succeeds or fails.
            ArraySearch.closeQuietly(dataSource);
        }
    }

    @Override
    public void cancelLoad() {
        cancelled = true;
    }

    public void setOutput(ChunkExtractor.Output output) {
        this.output = output;
    }

    private static final PlaceholderExtractor PLACEHOLDER_EXTRACTOR = new PlaceholderExtractor();
}
