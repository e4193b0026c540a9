package base;

/**
 * What every screen offers its presenter: loading start and end, and error messages.
 */
public interface BaseView {
    void onViewStart();

    void onViewEnd();

    void showErrMsg(String msg);

    void showInavlidateTokenMsg(String msg);
}
