package translation;

/**
 * One translated line as the translation service answers it.
 */
public class TranslateResult {
    private String src;
    private String dst;

    public String getSrc() {
        return src;
    }

    public String getDst() {
        return dst;
    }
}
