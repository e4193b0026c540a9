/*
 * Wraps the default greenrobot EventBus behind one shared instance.
 */
package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's single event bus.
 */
public class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    /**
     * Checks first, so registering a subscriber a second time is skipped instead of reaching
     * EventBus twice.
     */
    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
