/*
 * Shows, in one text view, the user id, nickname, phone and VIP label of the saved login, or a
 * no-information message when the saved login has no user.
 */
package com.welnofen.translationn.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;
import com.welnofen.translationn.R;

/**
 * The collected-information list: what the app keeps about the user, from the saved login.
 */
@Route(path = "/app/hadCollectInfo")
public class HadCollectInfoActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_had_collect_info);
        LoginModel.UserVoBean user = AppUtil.getLoginResponse().getUserVo();
        TextView infoTv = findViewById(R.id.mInfoTv);
        if (user == null) {
            infoTv.setText(R.string.no_info_collected);
        } else {
            // The four arguments fill the collected_info string's placeholders in this order; the
            // id is passed as text.
            infoTv.setText(getString(R.string.collected_info, String.valueOf(user.getUserId()),
                    user.getNickName(), user.getPhone(), AppUtil.getVipBtText()));
        }
    }
}
