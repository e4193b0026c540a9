/*
 * Checks that a fragment built on BaseMvpFragment binds its layout, attaches its presenter to
 * itself, runs fetchData once, and shows the payment-method list from the login module's adapter.
 */
package com.belnorex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;

import com.belnorex.base.common.fragment.BaseMvpFragment;
import com.belnorex.base.network.net.NetWorkRequest;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.adapter.PayWayAdapter;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.databinding.ActivityDocRecordBinding;
import com.welnofen.translationn.AppTest;

import org.junit.Test;

import base.BaseView;
import base.BasePresenter;
import constant.PayChannels;

public class LibraryPartsTest extends AppTest {

    /** A fragment as the app would write one on these parts. */
    public static class PayWayFragment extends BaseMvpFragment<BaseView, BasePresenter<BaseView>, ActivityDocRecordBinding> {
        /**
         * Counts fetchData calls so the test can require exactly one after the fragment is
         * attached.
         */
        int fetched;

        @Override
        public int getLayoutId() {
            return R.layout.activity_doc_record;
        }

        @Override
        public BasePresenter<BaseView> createPresenter() {
            return new BasePresenter<>();
        }

        @Override
        public void initViews() {
            super.initViews();
            binding.recordRv.setAdapter(new PayWayAdapter());
        }

        @Override
        public void fetchData() {
            fetched++;
        }
    }

    @Test
    public void mvpFragmentBindsItsLayoutAndListsThePayWays() {
        // The server config is fetched synchronously and stored before any screen exists.
        AppUtil.setConfig(NetWorkRequest.getConfig().blockingFirst());
        FragmentActivity activity = launch(FragmentActivity.class, null);
        PayWayFragment fragment = new PayWayFragment();
        // commitNow runs the fragment's setup before returning, so the assertions below can see
        // its presenter and binding.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The presenter's view field must be the fragment itself.
        assertSame(fragment, fragment.presenter.view);
        assertEquals(1, fragment.fetched);
        PayWayAdapter adapter = (PayWayAdapter) fragment.binding.recordRv.getAdapter();
        assertEquals(1, adapter.getItemCount());
        // The only pay way listed, Google's channel, is also the one selected.
        assertEquals(PayChannels.google.getType(), adapter.getSelectedPayType());
    }
}
