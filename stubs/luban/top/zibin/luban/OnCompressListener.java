// Stand-in for Luban's OnCompressListener (the library is not served by Maven Central): told when
// compressing starts, of each compressed file, and of a failure.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
