/*
 * Sends login requests to the server. googleLogin and phoneLogin each build a parameter map with
 * its loginType and share login, which reports success or failure to the view. getCode asks for an
 * SMS code and tells the view once the request completes.
 */
package login;

import com.belnorex.base.model.LoginModel;
import com.belnorex.base.network.net.BaseObserver;
import com.belnorex.base.network.net.NetWorkRequest;

import java.util.HashMap;
import java.util.Map;

import base.BasePresenter;

/**
 * Logs in with Google or with phone and SMS code.
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    public void googleLogin(String idToken) {
        Map<String, String> params = new HashMap<>();
        params.put("loginType", "google");
        params.put("idToken", idToken);
        login(params);
    }

    public void phoneLogin(String phone, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("loginType", "phone");
        params.put("phone", phone);
        params.put("code", code);
        login(params);
    }

    public void getCode(String phone) {
        // onCodeSent is called from onComplete, so it fires only when the request completes, never
        // after an error.
        execute(NetWorkRequest.getCode(phone), new BaseObserver<Object>(view) {
            @Override
            public void onComplete() {
                super.onComplete();
                view.onCodeSent();
            }
        });
    }

    private void login(Map<String, String> params) {
        execute(NetWorkRequest.login(params), new BaseObserver<LoginModel>(view) {
            @Override
            public void onNext(LoginModel loginModel) {
                // Each emitted LoginModel goes straight to the view.
                view.onLoginSuccess(loginModel);
            }

            @Override
            public void onError(Throwable throwable) {
                // The base observer handles the error first, then the view is told.
                super.onError(throwable);
                view.onLoginError();
            }
        });
    }
}
