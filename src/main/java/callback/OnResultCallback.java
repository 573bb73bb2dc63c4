/*
 * Callback with a start notice and a call carrying an ArrayList result.
 */
package callback;

import java.util.ArrayList;

public interface OnResultCallback
{
    void onResult(final ArrayList list);
    
    void onStart();
}
