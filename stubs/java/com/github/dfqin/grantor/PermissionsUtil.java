// Stand-in for the Grantor runtime-permission library (com.github.dfqin.grantor).
// requestPermission checks every permission with ContextCompat.checkSelfPermission and calls
// permissionGranted at once when all are held. Otherwise it asks the user for the missing ones:
// through a headless platform fragment's requestPermissions; the answer goes to permissionGranted (all held) or
// permissionDenied (with the ones still missing). A context that is not an Activity cannot show
// the system prompt, so the missing permissions are reported as denied right away.
package com.github.dfqin.grantor;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PermissionsUtil {

    private static final AtomicInteger SEQ = new AtomicInteger();

    private PermissionsUtil() {
    }

    public static void requestPermission(Context context, PermissionListener listener, String... permissions) {
        final String[] requested = permissions == null ? new String[0] : permissions.clone();
        String[] missing = missing(context, requested);
        if (missing.length == 0) {
            listener.permissionGranted(requested);
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            listener.permissionDenied(missing);
            return;
        }
        RequestFragment.start(activity, listener, requested, missing);
    }

    static void deliver(Context context, PermissionListener listener, String[] requested) {
        String[] stillMissing = missing(context, requested);
        if (stillMissing.length == 0) {
            listener.permissionGranted(requested);
        } else {
            listener.permissionDenied(stillMissing);
        }
    }

    static String[] missing(Context context, String[] permissions) {
        List<String> out = new ArrayList<>();
        for (String p : permissions) {
            if (p == null) {
                continue;
            }
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                out.add(p);
            }
        }
        return out.toArray(new String[0]);
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Headless platform fragment that carries one permission request for a plain Activity. */
    @SuppressWarnings("deprecation")
    public static class RequestFragment extends android.app.Fragment {
        private static final int REQUEST_CODE = 0x6A7;
        private PermissionListener listener;
        private String[] requested;
        private String[] missing;

        static void start(Activity activity, PermissionListener listener, String[] requested, String[] missing) {
            RequestFragment f = new RequestFragment();
            f.listener = listener;
            f.requested = requested;
            f.missing = missing;
            FragmentManager fm = activity.getFragmentManager();
            fm.beginTransaction().add(f, "grantor#" + SEQ.incrementAndGet()).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) { // recreated without its caller: nothing to answer
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(missing, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || listener == null) {
                return;
            }
            Activity activity = getActivity();
            PermissionListener l = listener;
            listener = null;
            if (activity != null) {
                deliver(activity, l, requested);
                activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                l.permissionDenied(missing);
            }
        }
    }
}
