/*
 * Keeps one client per base-URL index in a static cache and adds per-request headers for the user,
 * the device and the location. getClient creates clients on first use, always with sign set to
 * false. After clearCache empties the cache, the next getClient builds fresh clients.
 * getCustomHeaders sends the token and uid, or "" and "0" when no user is stored. It adds latitude
 * and longitude only once a location is known; otherwise it starts locating so later requests can
 * carry them.
 */
package com.lansarix.common.http;

import android.util.SparseArray;

import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.DeviceUtils;
import com.lansarix.rx.RRModule;
import com.lansarix.rx.RetrofitManager;

import java.util.HashMap;

public class ApiClientFactory extends RetrofitManager {

    private static SparseArray<ApiClientFactory> clientCache = new SparseArray<>();

    protected ApiClientFactory(int baseUrlIndex, boolean sign) {
        super(baseUrlIndex, sign);
    }

    public static ApiClientFactory getClient(int baseUrlIndex) {
        // The key is the integer type chosen by HttpRequests, for example 3 for the selfie
        // uploads.
        ApiClientFactory apiClientFactory = clientCache.get(baseUrlIndex);
        if (apiClientFactory == null) {
            apiClientFactory = new ApiClientFactory(baseUrlIndex, false);
            clientCache.put(baseUrlIndex, apiClientFactory);
        }
        return apiClientFactory;
    }

    @Override
    protected HashMap<String, Object> getCustomHeaders() {
        HashMap<String, Object> customHeaders = super.getCustomHeaders();
        if (UserManager.selectCurrentUserInfo() != null) {
            customHeaders.put("token", UserManager.selectToken());
            customHeaders.put("uid", UserManager.selectUid());
        } else {
            customHeaders.put("token", "");
            customHeaders.put("uid", "0");
        }
        customHeaders.put("imei", DeviceUtils.getUuid());
        // The imei and deviceid headers both carry the same UUID.
        customHeaders.put("deviceid", DeviceUtils.getUuid());
        customHeaders.put("mac", DeviceUtils.getMacAddress(RRModule
                                                                   .getApplicationContext()));

        if (LocationManager2.getInstance().isInitialized() && LocationManager2.getInstance()
                                                                             .isLocated()) {
            customHeaders.put("lat", LocationManager2.getInstance()
                                                     .getLatitude());
            customHeaders.put("lng", LocationManager2.getInstance()
                                                     .getLongitude());

        } else {
            // This request goes out without lat and lng. Location is initialized only on first
            // need and then started.
            if (!LocationManager2.getInstance()
                                 .isInitialized()) {
                LocationManager2.getInstance()
                                .init(RRModule.getApplicationContext());
            }

            LocationManager2.getInstance()
                            .startLocation();

        }

        return customHeaders;
    }

    public static void clearCache(){
        if(clientCache!=null&&clientCache.size()>0){
            clientCache.clear();
        }
    }
}
