/*
 * Abstract playlist base holding the base URI, the tags and the independent-segments flag,
 * filterable as an ExoPlayer manifest.
 */
package media.playlist;

import com.google.android.exoplayer2.offline.FilterableManifest;

import java.util.Collections;
import java.util.List;

public abstract class BasePlaylist implements FilterableManifest<BasePlaylist> {
    public final String baseUri;
    public final List tags;
    public final boolean hasIndependentSegments;

    protected BasePlaylist(String baseUri, List tags, boolean hasIndependentSegments) {
        this.baseUri = baseUri;
        // Stores a read-only view of the list, not a copy; a null list throws here.
        this.tags = Collections.unmodifiableList(tags);
        this.hasIndependentSegments = hasIndependentSegments;
    }
}
