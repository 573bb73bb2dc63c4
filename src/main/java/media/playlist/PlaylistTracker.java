/*
 * Contract for tracking media playlists. A tracker is made through the nested Factory, started
 * with a URI, and then asked for snapshots, refreshes and live status, while registered listeners
 * hear about playlist changes and errors. The two IOException subclasses carry the URI of the
 * affected playlist in a public final field.
 */
package media.playlist;

import android.net.Uri;

import java.io.IOException;

import loader.LoadErrorPolicy;
import parser.PlaylistParser;
import source.MediaSource;

public interface PlaylistTracker {

    interface Factory {

        /**
         * The tracker is built from the media source, the error policy and a
         * PlaylistTrackerFactory that supplies loaders.
         */
        PlaylistTracker createTracker(MediaSource mediaSource, LoadErrorPolicy loadErrorPolicy, PlaylistTrackerFactory playlistTrackerFactory);
    }

    interface PlaylistListener {

        boolean onPlaylistError(Uri uri, long timeMs);

        void onPlaylistChanged();
    }

    interface SnapshotListener {

        void onSnapshotReady(PlaylistSnapshot PlaylistSnapshot);
    }

    final class PlaylistStuckException extends IOException {

        public final Uri uri;

        public PlaylistStuckException(Uri uri) {
            this.uri = uri;
        }
    }

    final class PlaylistNotFoundException extends IOException {

        public final Uri uri;

        public PlaylistNotFoundException(Uri uri) {
            this.uri = uri;
        }
    }

    void startTracking(Uri uri);

    void startLoading(Uri uri, PlaylistParser.ParserFactory parserFactory, SnapshotListener snapshotListener);


    void addListener(PlaylistListener listener);

    void refreshPlaylist(Uri uri);

    PlaylistSnapshot getPlaylistSnapshot(Uri uri, boolean refresh);

    boolean isSnapshotValid(Uri uri);

    long getInitialStartTimeUs();

    boolean isLive();

    TrackerListener getMasterPlaylist();

    void maybeThrowPlaylistError();

    void removeListener(PlaylistListener listener);

    void stop();
}
