package com.zw.mvpbase.util.okhttp.okhttp;

/**
 * Download progress: bytes read so far out of the whole length (-1 when unknown).
 */
public interface IProgressListener {

    void onProgress(long bytesRead, long contentLength, boolean done);
}
