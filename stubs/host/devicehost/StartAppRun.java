/*
 * The run that StartApp hands to Robolectric: starts the stand-in server, then taps and types on
 * the app's own screens as a user would, and prints what each screen shows.
 */
package devicehost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belnorex.login_vip_module.R;
import com.welnofen.translationn.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;

import base.ApiConfig;
import stubserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class StartAppRun {

    @Test
    public void start() throws Exception {
        AppServer server = AppServer.start(0, Path.of("stubs/data"));
        ApiConfig.BASE_URL = server.url();
        ApiConfig.TRANSLATE_URL = server.url();
        Activity screen = launch();
        String phone = System.getProperty("login");
        if (phone != null) {
            ((CheckBox) screen.findViewById(R.id.termsCheckBox)).setChecked(true);
            screen = tap(screen, "手机号登录");
            ((EditText) screen.findViewById(R.id.mPhoneEt)).setText(phone);
            tap(screen, "获取验证码");
            String code = null;
            for (int i = 0; i < 500 && code == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                code = server.codeFor(phone);
                Thread.sleep(10);
            }
            ((EditText) screen.findViewById(R.id.mCodeEt)).setText(code);
            tap(screen, "登录");
            System.out.println("== the app starts again, with the saved login");
            launch();
        }
        server.stop();
    }

    private static Activity launch() throws Exception {
        print(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        return follow();
    }

    /** Taps the view that shows the text (or its clickable parent), then follows to a new screen. */
    private static Activity tap(Activity screen, String text) throws Exception {
        View view = find(screen.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        System.out.println("-- tap: " + text);
        view.performClick();
        return text.equals("获取验证码") ? screen : follow();
    }

    /** Opens the next screen that the app starts, and prints it. */
    private static Activity follow() throws Exception {
        Intent next = null;
        for (int i = 0; i < 1000 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(10);
        }
        if (next == null) {
            throw new AssertionError("no screen was opened");
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(activity);
        return activity;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && !(view instanceof EditText)
                && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
