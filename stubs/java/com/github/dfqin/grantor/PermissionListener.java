// Stand-in for the Grantor runtime-permission library (com.github.dfqin.grantor): receives the
// outcome of PermissionsUtil.requestPermission.
package com.github.dfqin.grantor;

import androidx.annotation.NonNull;

public interface PermissionListener {
    /** All requested permissions are granted; receives the requested permissions. */
    void permissionGranted(@NonNull String[] permission);

    /** At least one permission is missing; receives the permissions that were not granted. */
    void permissionDenied(@NonNull String[] permission);
}
