package callback;

/**
 * Listener told when one item position or a start-and-count range changes.
 */
public interface PageListener
{
    void onItemChanged(final int position);
    
    void onRangeChanged(final int start, final int count);
}
