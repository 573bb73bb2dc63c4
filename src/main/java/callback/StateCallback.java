package callback;

/**
 * Callback with two no-argument hooks, onStart and onEnd, marking a start and an end.
 */
public interface StateCallback
{
    void onEnd();
    
    void onStart();
}
