// Stand-in for ObjectBox, used on Arm machines where no ObjectBox JVM native library is served.
package io.objectbox.android;

import android.content.Context;
import io.objectbox.BoxStore;

/** The data browser of a store. The in-memory stand-in has none to offer. */
public class Admin {

    public Admin(BoxStore boxStore) {
    }

    /** Returns whether the browser started: never here. */
    public boolean start(Context context) {
        return false;
    }
}
