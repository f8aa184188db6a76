/*
 * Wraps an OkHttp ResponseBody and leaves contentType and contentLength as they are. source wraps
 * the real source in a ForwardingSource that adds up the bytes of every read and reports the
 * total.
 */
package com.zw.mvpbase.util.okhttp.okhttp;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Wraps a response body and reports to the listener as the body is read.
 */
public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final IProgressListener progressListener;
    /**
     * Built once, on first use, so repeated source() calls share one wrapped stream and the byte
     * count does not start over.
     */
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, IProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            // Running total for this one source, across all its reads.
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // -1 means end of stream and adds nothing, so the last report repeats the total
                // with done set to true; reads of 4096, 1000 and -1 report 4096, 5096 and 5096
                // done.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // The listener is called on every read, on the thread doing the reading;
                // contentLength is -1 when the response gives no length.
                progressListener.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                return bytesRead;
            }
        };
    }
}
