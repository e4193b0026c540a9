/*
 * Checks that the permissions page lists each permission with its granted or denied state, and
 * that tapping a row opens the system's app-details settings.
 */
package com.yy.permission_module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.translationn.AppTest;
import com.yy.permission_module.activity.PermissionsActivity;

import org.junit.Test;

public class PermissionsTest extends AppTest {

    private static String row(RecyclerView list, int position, int view) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(view)).getText().toString();
    }

    @Test
    public void listsThePermissionsWithTheirStateAndOpensSettings() {
        shadowOf(app()).grantPermissions(Manifest.permission.INTERNET);
        shadowOf(app()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // PermissionsActivity.launch needs a host activity and only records a start here, so a
        // plain FragmentActivity serves as host and the recorded intent is then opened as a real
        // activity.
        PermissionsActivity.launch(launch(FragmentActivity.class, null));
        PermissionsActivity activity = open(nextStarted());
        RecyclerView list = activity.findViewById(R.id.mPermissionRv);
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Rows show names without the android.permission prefix, with INTERNET first and
        // RECORD_AUDIO second.
        assertEquals("INTERNET", row(list, 0, R.id.mNameTv));
        assertEquals(activity.getString(R.string.permission_granted), row(list, 0, R.id.mStateTv));
        assertEquals("RECORD_AUDIO", row(list, 1, R.id.mNameTv));
        assertEquals(activity.getString(R.string.permission_denied), row(list, 1, R.id.mStateTv));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
    }
}
