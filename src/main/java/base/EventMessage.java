package base;

/**
 * EventBus payload: an event code (10001 login state changed, ...) and its data.
 */
public class EventMessage<T> {
    private final int code;
    private final T data;

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
