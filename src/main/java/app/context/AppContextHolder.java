/*
 * Holds one lazily created instance, built under a class lock with a second null check so that
 * concurrent first calls share it. getSettings and getContext are forwarded to a delegate
 * ContextProvider, and both return null while that delegate is null.
 */
package app.context;

import android.content.Context;

import com.luck.picture.lib.engine.PictureSelectorEngine;

public class AppContextHolder implements ContextProvider {
    private static AppContextHolder instance;
    private ContextProvider provider;

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        if (instance == null) {
            synchronized (AppContextHolder.class) {
                if (instance == null) {
                    instance = new AppContextHolder();
                }
            }
        }
        return instance;
    }

    @Override
    public PictureSelectorEngine getSettings() {

        if (provider == null) {
            return null;
        }
        return provider.getSettings();
    }

    @Override
    public Context getContext() {
        if(provider == null) {return null;}
        return provider.getContext();
    }
}
