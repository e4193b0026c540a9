package base;

import androidx.lifecycle.Lifecycle;

import com.belnorex.base.network.net.BaseObserver;
import com.belnorex.base.network.net.NetWorkRequest;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;

/**
 * Presenter base: the screen sets view and lifecycleProvider, and requests end with the screen.
 */
public class BasePresenter<V extends BaseView> {
    public V view;
    public LifecycleProvider<Lifecycle.Event> lifecycleProvider;

    public <T> void execute(Observable<T> observable, BaseObserver<T> observer) {
        NetWorkRequest.execute(observable, observer, lifecycleProvider);
    }
}
