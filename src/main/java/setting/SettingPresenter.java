/*
 * Unregisters the account on the server; when the request completes, BaseObserver's own completion
 * runs first and then the view is told logout succeeded.
 */
package setting;

import com.belnorex.base.network.net.BaseObserver;
import com.belnorex.base.network.net.NetWorkRequest;

import base.BasePresenter;

public class SettingPresenter extends BasePresenter<SettingContract> {

    /** Removes the account on the server. */
    public void cancelAccount() {
        execute(NetWorkRequest.unregister(), new BaseObserver<Object>(view) {
            @Override
            public void onComplete() {
                super.onComplete();
                view.onLogoutSuccess();
            }
        });
    }
}
