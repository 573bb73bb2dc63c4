/*
 * Wraps a Context so that audio service lookups go to the application context while all other
 * services go to the wrapped context. The static wrapContext optionally applies a picture-library
 * language setting before building the wrapper.
 */
package media.picker;

import android.content.Context;
import android.content.ContextWrapper;

import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.language.PictureLanguageUtils;

public class AudioContextWrapper extends ContextWrapper {
    public AudioContextWrapper(Context base) {
        super(base);
    }

    /**
     * A language of LanguageConfig.UNKNOWN_LANGUAGE (-2) skips PictureLanguageUtils.setAppLanguage.
     * The wrapper is returned either way.
     */
    public static ContextWrapper wrapContext(Context context, int language, int defaultLanguage) {
        if (language != LanguageConfig.UNKNOWN_LANGUAGE) {
            PictureLanguageUtils.setAppLanguage(context, language, defaultLanguage);
        }
        return new AudioContextWrapper(context);
    }

    @Override
    public Object getSystemService(String name) {
        Object result;
        // Only AUDIO_SERVICE is redirected to getApplicationContext; any other name falls through
        // to the base context's getSystemService.
        if (Context.AUDIO_SERVICE.equals(name)) {
            result = this.getApplicationContext().getSystemService(name);
        } else {
            result = super.getSystemService(name);
        }

        return result;
    }
}
