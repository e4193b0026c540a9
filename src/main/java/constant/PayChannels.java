package constant;

/**
 * Pay types that the server knows.
 */
public enum PayChannels {
    alipay(0), wechat(1), google(14);

    private final int type;

    PayChannels(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
