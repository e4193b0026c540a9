/*
 * Shows the contact layout and binds an EventHandler to it as the layout's data. onViewClick
 * compares the clicked view with the email and WeChat views and copies the matching string
 * resource through AppUtil.copyText.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.belnorex.base.utils.AppUtil;
import com.belnorex.module_mine.R;
import com.belnorex.module_mine.databinding.DialogContacUsBinding;

/**
 * Contact details; a tap on the email or the WeChat id copies it.
 */
public class ContactUsDialog extends Dialog {
    private final DialogContacUsBinding binding;

    public ContactUsDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_contac_us, null, false);
        setContentView(binding.getRoot());
        binding.setContactUs(new EventHandler());
    }

    public class EventHandler {
        public void onViewClick(View view) {
            // Identity checks against the binding's own views; a click from any other view does
            // nothing.
            if (view == binding.emailTv) {
                AppUtil.copyText(getContext(), getContext().getString(R.string.contact_email));
            } else if (view == binding.wechatTv) {
                AppUtil.copyText(getContext(), getContext().getString(R.string.contact_wechat));
            }
        }
    }
}
