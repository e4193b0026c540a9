package binding;

/**
 * Ids of the binding variables that the layouts declare.
 */
public class BindingIds {
    public static final int _all = 0;
    public static final int clickHandler = 1;
    public static final int handler = 2;
    public static final int clickListener = 3;
    public static final int data = 4;
    public static final int presenter = 5;
    public static final int click = 6;
}
