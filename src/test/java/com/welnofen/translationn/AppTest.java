/*
 * Base class for the Robolectric tests. Before each test it starts one shared AppServer serving
 * stubs/data, only once per JVM since the field is static, and points both API base URLs at it.
 * After each test it destroys every activity it launched and resets the router, the event bus and
 * the static config, ad and dialog state the app keeps. Subclasses start screens with launch or
 * open, then wait for results with await, which pumps the main looper while requests finish on
 * other threads. The login and config helpers call the network layer directly and block for the
 * first reply.
 */
package com.welnofen.translationn;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.network.net.NetWorkRequest;
import com.belnorex.base.utils.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import base.ApiConfig;
import bus.EventBusManager;
import dialog.DialogHelper;
import stubserver.AppServer;

/**
 * Runs the app under Robolectric against the stand-in server from stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so the server started by the first test is reused by every later test in the same
     * JVM; nothing here stops it.
     */
    protected static AppServer server;
    /**
     * Each controller made by launch is kept here so resetApp can take every activity through
     * pause, stop and destroy; JUnit creates a new test instance per method, so the list starts
     * empty each time.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void pointAtServer() {
        if (server == null) {
            server = AppServer.start(0, Path.of("stubs/data"));
        }
        // Set before each test rather than once, so both URLs point at the server even if an
        // earlier test changed these static fields.
        ApiConfig.BASE_URL = server.url();
        ApiConfig.TRANSLATE_URL = server.url();
    }

    @After
    public void resetApp() {
        for (ActivityController<?> controller : controllers) {
            // setup() left each activity resumed, so the lifecycle is unwound in reverse order
            // from there.
            controller.pause().stop().destroy();
        }
        // ARouter allows destroy only in debug mode, so debug is switched on first and the router
        // can be set up again by the next test.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        EventBusManager.getInstance().unregister(RuntimeEnvironment.getApplication());
        // Empty config and ad model undo what loadConfigAndAds or the launcher stored, so a test
        // expecting defaults (three main tabs, not four) does not inherit a previous test's
        // values.
        AppUtil.setConfig(new ConfigResponse());
        AppUtil.advertModel = new AdvertModel();
        DialogHelper.hasShown = false;
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the value is there (requests run on other threads). */
    protected static <T> T await(Supplier<T> value) {
        // Polls for up to 10 seconds of wall-clock time, idling the main looper before each check
        // so posted callbacks have run.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            // Null and Boolean.FALSE both mean not ready, so a supplier can return either a
            // condition or the value itself; any other value, TRUE included, ends the wait, which
            // makes await(() -> true) a single looper idle.
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The next activity that the app started. */
    protected static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each call gives the next unseen
        // start; its null while nothing has started keeps await polling.
        return await(() -> shadowOf(app()).getNextStartedActivity());
    }

    /** Starts the activity as Android would; it is destroyed after the test. */
    protected <A extends Activity> A launch(Class<A> cls, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible in order, as when the system
        // shows the activity.
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Starts the activity that the intent names. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A open(Intent intent) {
        // Only explicit intents can be opened; the class is loaded by name and the cast is
        // unchecked, so a wrong type parameter fails only where the caller uses the result.
        assertNotNull(intent.getComponent());
        try {
            return launch((Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The button of the open confirm dialog (CommonDialog) that shows the text. */
    protected static TextView dialogButton(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // Relies on the dialog layout: the parent of the base module's content view holds the
        // button row as its third child, and every child of that row is cast to TextView.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(com.belnorex.base.R.id.content).getParent()).getChildAt(2);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (text.contentEquals(((TextView) buttons.getChildAt(i)).getText())) {
                return (TextView) buttons.getChildAt(i);
            }
        }
        throw new AssertionError("no button " + text);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Loads the server's config (VIP page state 2) and ad switches (all on), as the launcher does. */
    protected static void loadConfigAndAds() {
        // blockingFirst waits for each request's first emission, so config and ads are stored
        // before the test continues, and a request error is thrown into the test.
        AppUtil.setConfig(NetWorkRequest.getConfig().blockingFirst());
        AppUtil.advertModel = NetWorkRequest.getAd().blockingFirst();
    }

    /** Logs a new phone user in through the server and saves the login, as the app does. */
    protected static LoginModel loginNewUser(String phone) {
        // A code is requested first so the server issues one for this number, which codeFor then
        // reads back to complete the phone login.
        NetWorkRequest.getCode(phone).blockingFirst();
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("loginType", "phone");
        params.put("phone", phone);
        params.put("code", server.codeFor(phone));
        LoginModel login = NetWorkRequest.login(params).blockingFirst();
        // Saving the response is what later makes AppUtil.isLogin true and lets the launcher treat
        // the user as logged in.
        AppUtil.saveLoginResponse(login);
        return login;
    }
}
