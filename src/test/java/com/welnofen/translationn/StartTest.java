/*
 * Checks where the launcher sends the user. On a first start it loads config and ads from the
 * server and opens login. When the saved account was removed on the server it ends on login, and a
 * valid saved login opens the main screen.
 */
package com.welnofen.translationn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.belnorex.base.network.net.NetWorkRequest;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.activity.LoginActivity;
import com.welnofen.translationn.activity.LauncherActivity;
import com.welnofen.translationn.activity.MainActivity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void firstStartLoadsConfigAndOpensLogin() {
        launch(LauncherActivity.class, null);
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, AppUtil.config().getConfigVo().getVipPageState());
        assertEquals(true, AppUtil.advertModel.getSwitchVo().isHasTab());
    }

    @Test
    public void removedAccountEndsOnLogin() {
        loginNewUser("13800000002");
        // Unregisters through the network layer directly, so the local saved login stays in place
        // for the launcher to find invalid and clear.
        NetWorkRequest.unregister().blockingFirst();
        launch(LauncherActivity.class, null);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(AppUtil.isLogin());
    }

    @Test
    public void savedLoginOpensMain() {
        loginNewUser("13800000001");
        launch(LauncherActivity.class, null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
