/*
 * Checks a set of Android runtime permissions and, when any is missing, asks for them through a
 * headless fragment. The result goes to a Callback as the list of granted permissions plus whether
 * all were granted. Call with, then permission, then request. The callback runs synchronously when
 * everything is already granted; otherwise it runs from the fragment once the system answers.
 */
package permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks Android for permissions and reports which were granted and whether all were.
 */
public class PermissionRequest {
    private final FragmentActivity activity;
    /**
     * Empty until permission is called; each call replaces the array rather than adding to it.
     */
    private String[] permissions = new String[0];

    public interface Callback {
        void onResult(List<String> permissions, boolean isAll);
    }

    private PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionRequest with(FragmentActivity activity) {
        return new PermissionRequest(activity);
    }

    public PermissionRequest permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(Callback callback) {
        // Starts true, so an empty array counts as all granted; a single denied permission makes
        // it false.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onResult(Arrays.asList(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        // commitNow attaches the fragment at once, because requestPermissions needs an attached
        // fragment.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "permission_request").commitNow();
        fragment.requestPermissions(permissions, 1);
    }

    /** Receives Android's answer. */
    public static class RequestFragment extends Fragment {
        /**
         * Only request sets this, so a fragment the system recreates has no callback; hence the
         * null check.
         */
        Callback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
            List<String> granted = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                callback.onResult(granted, granted.size() == permissions.length);
            }
        }
    }
}
