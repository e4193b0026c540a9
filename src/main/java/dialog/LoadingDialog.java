package dialog;

import android.app.Dialog;
import android.content.Context;

import com.belnorex.base.R;

/**
 * A spinner shown while a request runs.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_progress);
        setCancelable(false);
    }
}
