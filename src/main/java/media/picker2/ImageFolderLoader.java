package media.picker2;

import android.content.Context;

import java.util.ArrayList;

import callback.d_2;

public interface ImageFolderLoader {
    void loadFolders(Context context, ArrayList list, d_2 callback);
}
