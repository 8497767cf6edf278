// Stands in for the NetEase NIM SDK (not served): same API, local in-memory behaviour.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_EUNKNOWN = 1000;
    int RES_EXCEPTION = 1001;
    int RES_ENONEXIST = 404;
    int RES_EUIDPASS = 302;
    int RES_IN_BLACK_LIST = 7101;
}
