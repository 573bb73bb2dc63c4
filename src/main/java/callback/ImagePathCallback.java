/*
 * Callback interface that delivers two path strings in a single call.
 */
package callback;

public interface ImagePathCallback
{
    void onImagePath(final String first, final String second);
}
