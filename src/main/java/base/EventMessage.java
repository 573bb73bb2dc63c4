package base;

/** Placeholder (h4) for h1's base.EventMessage: replaced at merge. */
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
