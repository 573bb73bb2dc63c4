/*
 * Callback interface that hands a raw List result to its listener.
 */
package callback;

import java.util.List;

public interface ListCallback
{
    void onResult(final List list);
}
