/*
 * Confirm dialog built from the base module's dialog_common layout. The constructor fills the
 * title, the message and both button texts, then binds a ClickHandler as the layout's data.
 * ClickHandler.onClick tells the listener set through setBtnClickListener whether the clicked view
 * is the left, cancel, button.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.belnorex.base.R;
import com.belnorex.base.databinding.DialogCommonBinding;

/**
 * A confirm dialog: title, message, a cancel button on the left and a confirm button on the right.
 */
public class CommonDialog extends Dialog {
    private final DialogCommonBinding binding;
    /**
     * May stay null, and clicks are then ignored.
     */
    private BtnClickListener btnClickListener;

    public CommonDialog(Context context, String title, String content, String confirmText, String cancelText) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_common, null, false);
        setContentView(binding.getRoot());
        binding.titleView.setText(title);
        binding.contentView.setText(content);
        binding.rightButton.setText(confirmText);
        binding.leftButton.setText(cancelText);
        // The handler is an inner class, so it reads btnClickListener at click time and a listener
        // set after construction still applies.
        binding.setData(new ClickHandler());
    }

    public void setBtnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    public interface BtnClickListener {
        void onBtnClick(boolean isCancel);
    }

    public class ClickHandler {
        public void onClick(View view) {
            if (btnClickListener != null) {
                // Any view other than the left button counts as confirm, so true means cancel.
                btnClickListener.onBtnClick(view == binding.leftButton);
            }
        }
    }
}
