package event;

/**
 * The outcome of a Google Play purchase: 0 paid, -1 failed, -2 canceled.
 */
public class PayResultCallback {
    private final int code;

    public PayResultCallback(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
