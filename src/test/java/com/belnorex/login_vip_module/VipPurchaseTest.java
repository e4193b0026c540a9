/*
 * Tests the VIP purchase screen on the test server. It covers loading the combos, a purchase that
 * fails without the Play Store, and a reported paid purchase that makes the user VIP. It also
 * covers the one-time retention dialog and how each entry type exits.
 */
package com.belnorex.login_vip_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.GsonUtil;
import com.belnorex.base.utils.GooglePayUtil;
import com.belnorex.login_vip_module.activity.ForeignVipActivity;
import com.welnofen.translationn.AppTest;
import com.welnofen.translationn.activity.MainActivity;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import constant.UserType;
import dialog.DialogHelper;

public class VipPurchaseTest extends AppTest {

    /**
     * Opens the screen with router_param_vip_type set to the value of the given entry type.
     */
    private ForeignVipActivity openVip(UserType type) {
        Intent intent = new Intent(app(), ForeignVipActivity.class)
                .putExtra("router_param_vip_type", type.getValue());
        return launch(ForeignVipActivity.class, intent);
    }

    @Test
    public void buyFailsWithoutPlayStoreThenPaidPurchaseMakesVip() throws JSONException {
        long userId = loginNewUser("13800000010").getUserVo().getUserId();
        ForeignVipActivity vip = openVip(UserType.normal);
        await(() -> vip.comboAdapter.getItemCount() == 3);
        // Three combos load, and the one with item id 101 starts selected.
        assertEquals(101, vip.comboAdapter.getSelectedCombo().getItemId());

        // Tapping titleTv starts a purchase; with no store present, a payment failure is toasted
        // and the activation failure ends up as the last toast.
        vip.binding.titleTv.performClick();
        await(() -> ShadowToast.showedToast(vip.getString(R.string.payment_failed)));
        assertEquals(vip.getString(R.string.failed_to_activate_membership), lastToast());
        assertFalse(AppUtil.isVip());

        // Billing has no Play Store here: the test itself reports a paid purchase.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.welnofen.translationn\","
                + "\"productId\":\"101\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"token-1\","
                + "\"obfuscatedAccountId\":\"" + userId + "\",\"quantity\":1}", "signature");
        // A purchase of item 101 whose account id is the logged-in user's id is reported as an OK
        // billing update, and the test then waits for the user to become VIP.
        GooglePayUtil.getInstance().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
        await(AppUtil::isVip);
        // Once the user is VIP, the title button shows the membership expiry text.
        await(() -> vip.binding.titleTv.getText().toString().equals(AppUtil.getVipBtText()));
        assertTrue(AppUtil.getVipBtText().startsWith("会员有效期至"));
    }

    @Test
    public void retentionDialogOnceThenGuideGoesToMain() {
        loadConfigAndAds();
        ForeignVipActivity vip = openVip(UserType.guide);

        vip.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // hasShown is a static flag that stays set after this test, which is why the next test
        // sets it directly.
        assertTrue(DialogHelper.hasShown);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The first back press opens the retention dialog and starts no activity.
        assertNull(org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity());

        vip.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The second back press takes a guide-type screen to the main screen.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(vip.isFinishing());
    }

    @Test
    public void guideWithLockedPageExitsAndOtherTypesFinish() {
        // Setting hasShown to true skips the retention dialog, and vipPageState 1 hides the back
        // button for the guide type.
        DialogHelper.hasShown = true;
        AppUtil.setConfig(GsonUtil.GsonToBean("{\"configVo\":{\"vipPageState\":1}}", ConfigResponse.class));
        ForeignVipActivity guide = openVip(UserType.guide);
        assertEquals(android.view.View.GONE, guide.binding.backIv.getVisibility());
        // handleExit then finishes the guide screen without starting the main one.
        guide.handleExit();
        assertTrue(guide.isFinishing());
        await(() -> true);
        assertNull(org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity());

        ForeignVipActivity unlock = openVip(UserType.unlock);
        // An unlock-type screen simply finishes.
        unlock.handleExit();
        assertTrue(unlock.isFinishing());
    }
}
