/*
 * Supplies a PictureSelectorEngine and an Android Context to callers.
 */
package app.context;

import android.content.Context;

import com.luck.picture.lib.engine.PictureSelectorEngine;

public interface ContextProvider {
    PictureSelectorEngine getSettings();

    Context getContext();
}
