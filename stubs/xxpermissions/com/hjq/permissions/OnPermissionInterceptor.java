// Stand-in for XXPermissions' interceptor (the library is not served by Maven Central): it sees a
// request before Android is asked and after the callback has its answer, for instance to explain
// why the permissions are needed while Android's dialog is up.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface OnPermissionInterceptor {
    /**
     * Called before Android is asked for the permissions not yet granted. Running {@code request}
     * asks; an interceptor that never runs it ends the request without an answer.
     */
    default void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request) {
        request.run();
    }

    /** Called after the callback has been told the answer to a request that asked Android. */
    default void finishPermissionRequest(Activity activity, List<String> permissions) {
    }
}
