package login;

import com.belnorex.base.model.LoginModel;

import base.BaseView;

public interface LoginView extends BaseView {
    void showLoading();

    void hideLoading();

    void onLoginError();

    void onLoginSuccess(LoginModel loginModel);

    /** The server has sent the SMS code. */
    default void onCodeSent() {
    }
}
