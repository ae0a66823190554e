package app.permission;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions through the activity:
 * {@code new PermissionRequester(activity).request(perms...).subscribe(granted -> ...)}.
 * The callback gets true when every permission is granted, false when any is refused. Permissions
 * already granted are answered at once, without asking.
 */
public class PermissionRequester {
    private static final String TAG = "PermissionRequester";

    private final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The request goes through the activity the fragment is attached to.
     */
    public PermissionRequester(Fragment fragment) {
        this(fragment.requireActivity());
    }

    public Request request(String... permissions) {
        return new Request(permissions);
    }

    public interface Callback {
        void onResult(Boolean granted) throws Exception;
    }

    public class Request {
        private final String[] permissions;

        Request(String[] permissions) {
            this.permissions = permissions;
        }

        public void subscribe(Callback callback) {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                answer(callback, true);
                return;
            }
            requestFragment().ask(missing.toArray(new String[0]), callback);
        }
    }

    /**
     * The activity's headless fragment that receives the system's answer; added on first use.
     */
    private RequestFragment requestFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    static void answer(Callback callback, boolean granted) {
        try {
            callback.onResult(granted);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static class RequestFragment extends Fragment {
        private final SparseArray<Callback> pending = new SparseArray<>();
        private int lastCode;

        void ask(String[] permissions, Callback callback) {
            // Request codes stay within the lower 16 bits.
            lastCode = lastCode % 0xfff + 1;
            pending.put(lastCode, callback);
            requestPermissions(permissions, lastCode);
        }

        /**
         * An empty result means the request was cancelled, which counts as refused.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            Callback callback = pending.get(requestCode);
            if (callback == null) {
                return;
            }
            pending.remove(requestCode);
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            answer(callback, granted);
        }
    }
}
