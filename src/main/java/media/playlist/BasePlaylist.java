package media.playlist;

import media.PlaylistObserver;

import java.util.Collections;
import java.util.List;

public abstract class BasePlaylist implements PlaylistObserver {
    public final String baseUri;
    public final List tags;
    public final boolean hasIndependentSegments;

    protected BasePlaylist(String baseUri, List tags, boolean hasIndependentSegments) {
        this.baseUri = baseUri;
        // Wraps the caller's list read-only; later changes the caller makes to that list still
        // show through this view.
        this.tags = Collections.unmodifiableList(tags);
        this.hasIndependentSegments = hasIndependentSegments;
    }
}
