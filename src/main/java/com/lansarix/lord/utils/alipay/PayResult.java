/*
 * Picks the three known keys out of an Alipay result map into fields; other keys are ignored.
 */
package com.lansarix.lord.utils.alipay;

import java.util.Map;

/**
 * Result map of an Alipay payment: resultStatus ("9000" = paid), result and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null.
        if (rawResult == null) return;
        for (Map.Entry<String, String> e : rawResult.entrySet()) {
            if ("resultStatus".equals(e.getKey())) resultStatus = e.getValue();
            else if ("result".equals(e.getKey())) result = e.getValue();
            else if ("memo".equals(e.getKey())) memo = e.getValue();
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // For logging; a map holding only status 9000 prints
        // resultStatus={9000};memo={null};result={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
