/*
 * Starts the app as the device would, with Robolectric standing in for the phone and the stand-in
 * server from stubs/ on this machine, and prints the texts of each screen it reaches.
 * A first start (nobody logged in) ends on the login screen. With -Dlogin=PHONE it then logs in on
 * the phone login screen with the SMS code that the server prints, and starts the app again with
 * that saved login.
 */
package devicehost;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

public class StartApp {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(StartAppRun.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
