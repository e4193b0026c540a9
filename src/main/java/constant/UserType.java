package constant;

/**
 * Why the VIP screen is opened: from settings, as the guide after login, or to unlock a feature.
 */
public enum UserType {
    normal(0), guide(1), unlock(2);

    private final int value;

    UserType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
