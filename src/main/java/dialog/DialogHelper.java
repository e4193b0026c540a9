/*
 * Shows a CommonDialog over the given activity and records in a static flag that it has been
 * shown.
 */
package dialog;

import android.app.Activity;
import android.view.KeyEvent;

/**
 * The VIP screen's retention dialog, shown at most once: staying closes it, leaving presses back
 * again.
 */
public class DialogHelper {
    /**
     * Static, so it stays set for the whole process across activity instances; show sets it but
     * never reads it.
     */
    public static boolean hasShown = false;

    private final Activity activity;

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void show(boolean cancelable) {
        hasShown = true;
        CommonDialog dialog = new CommonDialog(activity, "温馨提示",
                "开通会员即可无限使用语音翻译和文档翻译，确定要离开吗？", "继续开通", "残忍离开");
        dialog.setCancelable(cancelable);
        dialog.setBtnClickListener(isCancel -> {
            dialog.dismiss();
            if (isCancel) {
                // The left button gives isCancel true; the activity then receives a back key-down
                // as if the user had pressed back.
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            }
        });
        dialog.show();
    }
}
