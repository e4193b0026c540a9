/*
 * Exercises the shared request layer against the test server. A logged-in request must reach the
 * right user, and a failed status must become a BaseException that produces BaseObserver's default
 * view calls. A rejected login must end the session and return the user to the login screen.
 */
package com.belnorex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnorex.base.model.LoginModel;
import com.belnorex.base.model.UserDetailResponse;
import com.belnorex.base.network.net.BaseException;
import com.belnorex.base.network.net.BaseObserver;
import com.belnorex.base.network.net.NetWorkRequest;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.activity.LoginActivity;
import com.welnofen.translationn.AppTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import base.BaseView;

public class NetworkTest extends AppTest {

    /** Records what BaseObserver tells the screen. */
    static class RecordingView implements BaseView {
        /**
         * Holds each view callback in the order it arrived, tagged by kind and carrying its
         * message.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onViewStart() {
            calls.add("start");
        }

        @Override
        public void onViewEnd() {
            calls.add("end");
        }

        @Override
        public void showErrMsg(String msg) {
            calls.add("error:" + msg);
        }

        @Override
        public void showInavlidateTokenMsg(String msg) {
            calls.add("invalid:" + msg);
        }
    }

    @Test
    public void requestCarriesCommonParamsAndUserFieldsThroughTheInterceptors() {
        LoginModel login = loginNewUser("13800000060");
        UserDetailResponse user = NetWorkRequest.refreshUser().blockingFirst();
        // The refreshed user must be the one just logged in, with the phone number used to log in.
        assertEquals(login.getUserVo().getUserId(), user.getUserVo().getUserId());
        assertEquals("13800000060", user.getUserVo().getPhone());
    }

    @Test
    public void failedStatusBecomesBaseExceptionShownAsError() {
        try {
            NetWorkRequest.feedback(" ", "").blockingFirst();
            // AssertionError is not a RuntimeException, so when no error came it escapes the catch
            // below.
            throw new AssertionError("no error");
        } catch (RuntimeException e) {
            // blockingFirst delivers the failure wrapped, so the BaseException is the cause; code
            // 3001 is not a login failure.
            BaseException error = (BaseException) e.getCause();
            assertEquals(3001, error.getCode());
            assertFalse(error.isLogin());
        }

        RecordingView view = new RecordingView();
        NetWorkRequest.execute(NetWorkRequest.feedback("", ""), new BaseObserver<Object>(view) {
        }, null);
        // Delivery is asynchronous, so the test waits until all three callbacks are logged.
        await(() -> view.calls.size() == 3);
        assertEquals(List.of("start", "end", "error:反馈内容不能为空"), view.calls);
    }

    @Test
    public void invalidLoginPostsEventThatReturnsToLogin() {
        loginNewUser("13800000061");
        NetWorkRequest.unregister().blockingFirst();
        RecordingView view = new RecordingView();
        // This observer is built with false, and the expected log has no start entry; the
        // invalid-login path also calls no showErrMsg.
        NetWorkRequest.execute(NetWorkRequest.refreshUser(), new BaseObserver<UserDetailResponse>(view, false) {
        }, null);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(List.of("end", "invalid:登录已失效，请重新登录"), view.calls);
        assertFalse(AppUtil.isLogin());
        assertTrue(lastToast().contains("登录已失效"));
    }
}
