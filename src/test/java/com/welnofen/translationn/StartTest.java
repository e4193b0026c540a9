package com.welnofen.translationn;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.activity.LoginActivity;
import com.welnofen.translationn.activity.LauncherActivity;
import com.welnofen.translationn.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    @Test
    public void firstStartLoadsConfigAndOpensLogin() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, AppUtil.config().getConfigVo().getVipPageState());
        assertEquals(true, AppUtil.advertModel.getSwitchVo().isHasTab());
    }

    @Test
    public void savedLoginOpensMain() {
        loginNewUser("13800000001");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
