// Stand-in for XXPermissions' callback (the library is not served by Maven Central): told which
// permissions were granted (and whether that is all of them) and which were denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Called when at least one permission is granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Called when at least one permission is denied; doNotAskAgain when Android will not ask again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
