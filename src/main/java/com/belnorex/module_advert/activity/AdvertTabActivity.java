package com.belnorex.module_advert.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.module_advert.R;

/**
 * Stand-in for the advert tab: ad services are not part of this build, so the page only says so.
 */
@Route(path = "/advert/tab")
public class AdvertTabActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_activity_tab);
    }
}
