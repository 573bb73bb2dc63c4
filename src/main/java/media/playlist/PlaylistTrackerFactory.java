/*
 * Hands out PlaylistLoader factories, with or without a TrackerListener to bind.
 */
package media.playlist;

import loader.PlaylistLoader;

public interface PlaylistTrackerFactory {

    PlaylistLoader.LoaderFactory getLoaderFactory();

    PlaylistLoader.LoaderFactory createLoader(TrackerListener trackerListener);
}
