package app.context;

import android.content.Context;

import media.picker2.PickerSettings;

/**
 * Source of the picker settings and Android context.
 */
public interface ContextProvider {
    PickerSettings getSettings();

    Context getContext();
}
