/*
 * Checks the main screen's tab list: how many tabs appear with and without the server's ad
 * switches, where a tab leads for a non-VIP user, a VIP user and with the ad tab present, and that
 * the text entry opens the input translator. Each test launches MainActivity and waits until the
 * first tab has a bound view holder before clicking anything.
 */
package com.welnofen.translationn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.GsonUtil;
import com.belnorex.login_vip_module.activity.ForeignVipActivity;
import com.belnorex.module_advert.activity.AdvertTabActivity;
import com.belnorex.module_translate.activity.InputTranslateActivity;
import com.belnorex.module_translate.activity.RecordTranslateActivity;
import com.welnofen.translationn.activity.MainActivity;
import com.welnofen.translationn.activity.SettingActivity;

import org.junit.Test;

import constant.UserType;

public class MainScreenTest extends AppTest {

    private MainActivity openMain() {
        MainActivity main = launch(MainActivity.class, null);
        // The list is filled after launch, so clicks must wait until position 0 has a holder.
        await(() -> main.binding.mainRv.findViewHolderForAdapterPosition(0) != null);
        return main;
    }

    private static void tapTab(MainActivity main, int position) {
        // Only works for positions already laid out; an unbound position gives a null holder and
        // the click throws.
        main.binding.mainRv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void nonVipUserIsSentToUnlockVip() {
        loginNewUser("13800000030");
        MainActivity main = openMain();
        assertEquals(3, main.adapter.getItemCount());
        tapTab(main, 0);
        Intent next = nextStarted();
        assertEquals(ForeignVipActivity.class.getName(), next.getComponent().getClassName());
        // The VIP page learns why it was opened from this extra; -1 would mean it is missing.
        assertEquals(UserType.unlock.getValue(), next.getIntExtra("router_param_vip_type", -1));
    }

    @Test
    public void vipUserOpensRecordingOnceWithinTheCooldown() {
        // The VIP login is built from JSON rather than through the server, since loginNewUser
        // gives a non-VIP user, as the first test shows.
        AppUtil.saveLoginResponse(GsonUtil.GsonToBean(
                "{\"userVo\":{\"userId\":1,\"vip\":true},\"userTokenVo\":{\"token\":\"t\"}}", LoginModel.class));
        MainActivity main = openMain();
        tapTab(main, 0);
        assertEquals(RecordTranslateActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A second tap right after the first opens nothing; await(() -> true) idles the looper
        // once so a start posted by that tap would be recorded before the null check.
        tapTab(main, 2);
        await(() -> true);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void advertTabShiftsTheTabsAndTextEntryOpensInput() {
        loadConfigAndAds();
        MainActivity main = openMain();
        // With the ads loaded a fourth tab appears, and later tabs shift by one: position 1
        // becomes the ad tab and position 2 settings.
        assertEquals(4, main.adapter.getItemCount());
        tapTab(main, 1);
        assertEquals(AdvertTabActivity.class.getName(), nextStarted().getComponent().getClassName());
        tapTab(main, 2);
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.binding.inputTv.performClick();
        assertEquals(InputTranslateActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
