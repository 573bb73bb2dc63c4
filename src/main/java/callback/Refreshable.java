package callback;

/**
 * Interface with a single no-argument onRefresh call for triggering a refresh.
 */
public interface Refreshable
{
    void onRefresh();
}
