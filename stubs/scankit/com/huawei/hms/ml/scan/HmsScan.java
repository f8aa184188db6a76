// Stand-in for Huawei ScanKit's HmsScan (not served by Maven Central): the code types.
package com.huawei.hms.ml.scan;

public class HmsScan {
    public static final int QRCODE_SCAN_TYPE = 1;

    private HmsScan() {
    }
}
