/*
 * Drives the login screens end to end on the test server. It covers the terms checkbox that gates
 * both login routes, phone login by SMS code, the Google sign-in result, the terms links, and
 * exiting by pressing back twice.
 */
package com.belnorex.login_vip_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;

import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.activity.ForeignLoginActivity;
import com.belnorex.login_vip_module.activity.ForeignVipActivity;
import com.belnorex.login_vip_module.activity.LoginActivity;
import com.belnorex.login_vip_module.activity.PhoneLoginActivity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.welnofen.translationn.AppTest;
import com.welnofen.translationn.activity.MainActivity;
import com.welnofen.translationn.activity.ProtocolActivity;

import org.junit.Test;

import constant.UserType;

public class LoginTest extends AppTest {

    /**
     * Returns the class name of the next started activity as AppTest reports it.
     */
    private static String started() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void loginScreenNeedsTheTermsThenOpensPhoneOrThirdPartyLogin() {
        LoginActivity login = launch(LoginActivity.class, null);
        // Waits until the row has a click listener before clicking it.
        await(() -> login.binding.accountLy.hasOnClickListeners());
        login.binding.accountLy.performClick();
        // With the terms unchecked, the click only shows a toast and starts no activity.
        assertEquals(login.getString(R.string.agree_terms_first), lastToast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        login.binding.termsCb.setChecked(true);
        login.binding.accountLy.performClick();
        // Once the terms are accepted, the account row opens phone login and the third-party row
        // opens the foreign login screen.
        assertEquals(PhoneLoginActivity.class.getName(), started());
        login.binding.thirdPartyLy.performClick();
        assertEquals(ForeignLoginActivity.class.getName(), started());
    }

    @Test
    public void phoneLoginWithSmsCodeSavesUserAndOpensVipGuide() {
        loadConfigAndAds();
        PhoneLoginActivity phone = launch(PhoneLoginActivity.class, null);
        await(() -> phone.binding.loginTv.hasOnClickListeners());
        phone.binding.loginTv.performClick();
        // An empty phone field is refused before any code is requested.
        assertEquals(phone.getString(R.string.input_phone), lastToast());

        phone.binding.phoneEt.setText("13800000020");
        phone.binding.getCodeTv.performClick();
        // The test server records the code it sent to this phone, and the send label showing the
        // number confirms the request went through.
        String code = await(() -> server.codeFor("13800000020"));
        await(() -> phone.binding.sendTv.getText().toString().contains("13800000020"));
        // Picks a code that is sure to be wrong: 111111 if the real code is 000000, otherwise
        // 000000.
        phone.binding.codeEt.setText("000000".equals(code) ? "111111" : "000000");
        phone.binding.loginTv.performClick();
        await(() -> "验证码错误".equals(lastToast()));
        // A wrong code leaves the user logged out.
        assertFalse(AppUtil.isLogin());

        phone.binding.codeEt.setText(code);
        phone.binding.loginTv.performClick();
        // A correct code saves the login, finishes this screen, and opens the VIP screen as the
        // guide type.
        Intent next = nextStarted();
        assertEquals(ForeignVipActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(UserType.guide.getValue(), next.getIntExtra("router_param_vip_type", -1));
        assertEquals("13800000020", AppUtil.getLoginResponse().getUserVo().getPhone());
        assertTrue(phone.isFinishing());
    }

    @Test
    public void googleSignInLogsInAndOpensMain() {
        ForeignLoginActivity login = launch(ForeignLoginActivity.class, null);
        await(() -> login.binding.closeIv.hasOnClickListeners());
        login.binding.closeIv.performClick();
        // closeIv starts the sign-in intent sender with request code 1, the same code fed back
        // below.
        assertEquals(1, shadowOf(login).getLastIntentSenderRequest().requestCode);
        assertEquals(SignInClient.ACTION_SIGN_IN, nextStarted().getAction());

        // A result with no ID token fails with the Login Fail toast.
        login.onActivityResult(1, Activity.RESULT_OK, new Intent());
        assertEquals("Login Fail", lastToast());

        // With an ID token the user is logged in and the main screen opens.
        login.onActivityResult(1, Activity.RESULT_OK,
                new Intent().putExtra(SignInClient.EXTRA_ID_TOKEN, "google-user-1"));
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(AppUtil.isLogin());
    }

    @Test
    public void backTwiceExitsAndTermsLinksOpenProtocols() {
        ForeignLoginActivity login = launch(ForeignLoginActivity.class, null);
        Spanned terms = (Spanned) login.binding.titleTv.getText();
        // The first span covers the words Terms of Service; the second opens the protocol page
        // with jumpType 4.
        ClickableSpan[] links = terms.getSpans(0, terms.length(), ClickableSpan.class);
        assertEquals("Terms of Service", terms.subSequence(terms.getSpanStart(links[0]), terms.getSpanEnd(links[0])).toString());
        links[1].onClick(login.binding.titleTv);
        Intent protocol = nextStarted();
        assertEquals(ProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        assertEquals(4, protocol.getIntExtra("jumpType", -1));

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows the exit hint; a second one finishes the screen.
        login.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(login.getString(R.string.click_more_time_to_exit), lastToast());
        assertFalse(login.isFinishing());
        login.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(login.isFinishing());
    }
}
