/*
 * Callback interface that reports a selection as the chosen view plus its index.
 */
package callback;

import android.view.View;

public interface CameraSelectListener
{
    void onSelect(final View view, final int position);
}
