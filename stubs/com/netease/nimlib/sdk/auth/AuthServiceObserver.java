// Stands in for the NetEase NIM SDK (not served): same API, local in-memory behaviour.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.List;

public interface AuthServiceObserver {
    void observeOnlineStatus(Observer<StatusCode> observer, boolean register);

    void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register);
}
