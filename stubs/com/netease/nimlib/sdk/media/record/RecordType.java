// Stands in for the NetEase NIM SDK (not served): same API, local in-memory behaviour.
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AMR(3, ".amr"), AAC(6, ".aac");

    private final int outputFormat;
    private final String fileSuffix;

    RecordType(int outputFormat, String fileSuffix) {
        this.outputFormat = outputFormat;
        this.fileSuffix = fileSuffix;
    }

    public int getOutputFormat() {
        return outputFormat;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }
}
