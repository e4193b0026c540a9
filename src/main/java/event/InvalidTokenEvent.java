package event;

/**
 * Posted when the server says the login is no longer valid.
 */
public class InvalidTokenEvent {
    private final String msg;

    public InvalidTokenEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
