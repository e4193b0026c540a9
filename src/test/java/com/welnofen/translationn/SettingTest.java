/*
 * Drives the settings screen and the pages it leads to: the target activity of each row,
 * cancelling the account and logging out through the confirm dialog, the protocol pages' titles
 * and server URLs, and the page listing the collected user data. The account tests first log a
 * fresh phone number in through the server, so cancel and logout have a saved login to remove.
 */
package com.welnofen.translationn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.activity.ForeignVipActivity;
import com.belnorex.login_vip_module.activity.LoginActivity;
import com.belnorex.module_mine.activity.FeedbackActivity;
import com.welnofen.translationn.activity.HadCollectInfoActivity;
import com.welnofen.translationn.activity.LauncherActivity;
import com.welnofen.translationn.activity.ProtocolActivity;
import com.welnofen.translationn.activity.SettingActivity;
import com.yy.permission_module.activity.PermissionsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SettingTest extends AppTest {

    private SettingActivity openSettings() {
        SettingActivity setting = launch(SettingActivity.class, null);
        // Click listeners are set after launch, so tests wait until the exit row has one before
        // clicking any row.
        await(() -> setting.binding.rlExit.hasOnClickListeners());
        return setting;
    }

    private static String started() {
        // Consumes the next started intent and keeps only its class name.
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirPages() {
        SettingActivity setting = openSettings();
        setting.binding.rlUserPact.performClick();
        Intent protocol = nextStarted();
        assertEquals(ProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        // The user agreement row opens the protocol page with jumpType 3.
        assertEquals(3, protocol.getIntExtra("jumpType", -1));
        setting.binding.rlHadCollectInfo.performClick();
        assertEquals(HadCollectInfoActivity.class.getName(), started());
        setting.binding.rlFdb.performClick();
        assertEquals(FeedbackActivity.class.getName(), started());
        setting.binding.rlAuthority.performClick();
        assertEquals(PermissionsActivity.class.getName(), started());
        setting.binding.btGoVip.performClick();
        assertEquals(ForeignVipActivity.class.getName(), started());
    }

    @Test
    public void cancelledAccountCanNoLongerLogInAutomatically() {
        LoginModel login = loginNewUser("13800000040");
        SettingActivity setting = openSettings();
        setting.binding.rlCancelAccount.performClick();
        // Confirming cancels the account on the server, clears the local login, shows the success
        // toast and opens login.
        dialogButton("注销").performClick();
        assertEquals(LoginActivity.class.getName(), started());
        assertEquals("注销成功", lastToast());
        assertFalse(AppUtil.isLogin());

        // Putting the old login back locally shows the account is gone on the server: the launcher
        // still rejects it, clears it again and goes to login.
        AppUtil.saveLoginResponse(login);
        launch(LauncherActivity.class, null);
        assertEquals(LoginActivity.class.getName(), started());
        assertFalse(AppUtil.isLogin());
    }

    @Test
    public void logoutAsksThenReturnsToLogin() {
        loginNewUser("13800000041");
        SettingActivity setting = openSettings();
        setting.binding.rlExit.performClick();
        // The first choice only dismisses the dialog and keeps the login; the second logs out,
        // opens login and finishes the settings page.
        dialogButton("再考虑一下").performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppUtil.isLogin());

        setting.binding.rlExit.performClick();
        dialogButton("退出").performClick();
        assertEquals(LoginActivity.class.getName(), started());
        assertFalse(AppUtil.isLogin());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void protocolPagesShowTitleAndServerPage() {
        ProtocolActivity privacy = launch(ProtocolActivity.class,
                new Intent(app(), ProtocolActivity.class).putExtra("jumpType", 4));
        assertEquals("隐私政策", ((TextView) privacy.findViewById(com.belnorex.base.R.id.mTitleBarTv)).getText());
        assertEquals(server.url() + "protocol/4", shadowOf(privacy.binding.webView).getLastLoadedUrl());

        ProtocolActivity children = launch(ProtocolActivity.class,
                new Intent(app(), ProtocolActivity.class).putExtra("jumpType", 7));
        assertEquals("儿童隐私政策", children.getTitleText());
        assertEquals(server.url() + "protocol/7", shadowOf(children.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void collectedInformationListsTheSavedUser() {
        // Launched before any login, so the page shows the no-information text; after loginNewUser
        // the same page lists the user id and the phone number.
        HadCollectInfoActivity none = launch(HadCollectInfoActivity.class, null);
        TextView info = none.findViewById(R.id.mInfoTv);
        assertEquals(none.getString(R.string.no_info_collected), info.getText().toString());

        LoginModel login = loginNewUser("13800000042");
        HadCollectInfoActivity saved = launch(HadCollectInfoActivity.class, null);
        String text = ((TextView) saved.findViewById(R.id.mInfoTv)).getText().toString();
        assertTrue(text.contains(String.valueOf(login.getUserVo().getUserId())));
        assertTrue(text.contains("13800000042"));
    }
}
