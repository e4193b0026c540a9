/*
 * Lists each permission the app's manifest requests, with whether it is granted now, and sends any
 * tap to the system app-details screen where the user changes them. onCreate reads the requested
 * permissions from PackageManager and gives them to a BaseQuickAdapter whose convert checks each
 * permission when its row is bound. onResume redraws all rows, so a change made in system settings
 * shows on return.
 */
package com.yy.permission_module.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.permission_module.R;

import java.util.Arrays;

/**
 * Permission management: the app's permissions with their state; a tap opens the system settings
 * of the app, where they are granted or withdrawn.
 */
public class PermissionsActivity extends FragmentActivity {
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, PermissionsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_permission) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String permission) {
                // Checked at bind time rather than stored, so a redraw always reflects the current
                // state.
                boolean granted = ContextCompat.checkSelfPermission(PermissionsActivity.this, permission)
                        == PackageManager.PERMISSION_GRANTED;
                // Shows only the text after the last dot: android.permission.CAMERA appears as
                // CAMERA, and a name with no dot stays whole because lastIndexOf returns -1 and
                // the substring starts at 0.
                holder.setText(R.id.mNameTv, permission.substring(permission.lastIndexOf('.') + 1))
                        .setText(R.id.mStateTv, granted ? R.string.permission_granted : R.string.permission_denied);
            }
        };
        // Every row opens the same page and the position is unused; the package URI points the
        // settings screen at this app.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null))));
        RecyclerView recyclerView = findViewById(R.id.mPermissionRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        try {
            String[] permissions = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            // requestedPermissions is null when the app requests none; that case and the lookup
            // failure below both pass null to setList.
            adapter.setList(permissions == null ? null : Arrays.asList(permissions));
        } catch (PackageManager.NameNotFoundException e) {
            adapter.setList(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding re-runs checkSelfPermission for each visible row.
        adapter.notifyDataSetChanged();
    }
}
