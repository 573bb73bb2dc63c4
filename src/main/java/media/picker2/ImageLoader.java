/*
 * Declares image operations against ImageView targets: plain, GIF, thumbnail and sized loads by
 * URL, plus an init step and clearing of memory, each given a Context.
 */
package media.picker2;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image loader interface.
 */
public interface ImageLoader {
    void init(Context context);

    void clearMemory(Context c);

    void loadImage(Context context, String url, ImageView imageView);

    void loadGif(Context context, String url, ImageView imageView);

    void loadThumbnail(Context context, String url, ImageView imageView);

    void loadResized(Context context, ImageView imageView, String url, int width, int height);
}
