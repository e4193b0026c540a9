/*
 * Tests the profile module: feedback submitted to the test server, the contact dialog copying to
 * the clipboard, and settings rows that open the protocol page and log out.
 */
package com.belnorex.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.activity.LoginActivity;
import com.belnorex.module_mine.activity.FeedbackActivity;
import com.belnorex.module_mine.view.SettingView;
import com.welnofen.translationn.AppTest;
import com.welnofen.translationn.activity.ProtocolActivity;

import org.junit.Test;

import dialog.ContactUsDialog;

public class MineTest extends AppTest {

    @Test
    public void feedbackIsSentAndEmptyFeedbackRefused() {
        FeedbackActivity feedback = launch(FeedbackActivity.class, null);
        await(() -> feedback.binding.submitTv.hasOnClickListeners());
        // Submitting with empty content shows a toast and sends nothing to the server.
        feedback.binding.submitTv.performClick();
        assertEquals(feedback.getString(R.string.feedback_empty), lastToast());
        assertTrue(server.feedback().isEmpty());

        feedback.binding.contentEt.setText("识别不太准");
        feedback.binding.contactEt.setText("qq 10001");
        // The filled-in content and contact reach the server as the first feedback entry, and the
        // screen finishes with a sent toast.
        feedback.binding.submitTv.performClick();
        await(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.feedback_sent), lastToast());
        assertEquals("识别不太准", server.feedback().get(0).get("content"));
        assertEquals("qq 10001", server.feedback().get(0).get("contact"));
    }

    @Test
    public void contactUsCopiesTheTappedContact() {
        FragmentActivity activity = launch(FragmentActivity.class, null);
        // Each contact row copies its own string, replacing whatever the clipboard held before.
        ContactUsDialog contact = new ContactUsDialog(activity);
        contact.show();
        // Waits for the dialog's click listeners before tapping.
        await(() -> contact.findViewById(R.id.wechat_tv).hasOnClickListeners());
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        contact.findViewById(R.id.wechat_tv).performClick();
        assertEquals(activity.getString(R.string.contact_wechat), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        contact.findViewById(R.id.email_tv).performClick();
        assertEquals(activity.getString(R.string.contact_email), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void settingViewRowsOpenPagesAndLogOut() {
        // Logs a user in so the logout row has a session to end.
        loginNewUser("13800000050");
        FragmentActivity activity = launch(FragmentActivity.class, null);
        SettingView settingView = new SettingView(activity);
        activity.setContentView(settingView);
        RecyclerView rows = settingView.findViewById(R.id.mRv);
        // Row 3 must be bound before it can be clicked; it opens the protocol page with jumpType
        // 4.
        await(() -> rows.findViewHolderForAdapterPosition(3) != null);
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent protocol = nextStarted();
        assertEquals(ProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        assertEquals(4, protocol.getIntExtra("jumpType", -1));

        // Row 8 may be off screen, so the list scrolls to it and waits for its holder.
        rows.scrollToPosition(8);
        await(() -> rows.findViewHolderForAdapterPosition(8) != null);
        rows.findViewHolderForAdapterPosition(8).itemView.performClick();
        // Confirming with the exit button logs out and returns to the login screen.
        dialogButton("退出").performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(AppUtil.isLogin());
    }
}
