/*
 * Declares one call that takes a context and a list and reports its outcome through the picture
 * library's key-value result callback.
 */
package media.picker2;

import android.content.Context;

import java.util.ArrayList;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

public interface ImageFolderLoader {
    void loadFolders(Context context, ArrayList list, OnKeyValueResultCallbackListener callback);
}
