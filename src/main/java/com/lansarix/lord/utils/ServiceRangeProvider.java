/*
 * Builds a new list of six service radius choices on each call, pairing a localized label with the
 * radius in metres.
 */
package com.lansarix.lord.utils;

import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ServiceRangeBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceRangeProvider {
    public static List<ServiceRangeBean> getServiceRanges() {
        List<ServiceRangeBean> list = new ArrayList<>();
        list.add(new ServiceRangeBean(ResourceUtils.getString(R.string.near_500m), 500));
        // The near_kilometre string is formatted with the kilometre count, which matches the metre
        // value: 1 gives 1000 and 20 gives 20000.
        list.add(new ServiceRangeBean(ResourceUtils.getString(R.string.near_kilometre, 1), 1000));
        list.add(new ServiceRangeBean(ResourceUtils.getString(R.string.near_kilometre, 2), 2000));
        list.add(new ServiceRangeBean(ResourceUtils.getString(R.string.near_kilometre, 5), 5000));
        list.add(new ServiceRangeBean(ResourceUtils.getString(R.string.near_kilometre, 10), 10000));
        list.add(new ServiceRangeBean(ResourceUtils.getString(R.string.near_kilometre, 20), 20000));
        return list;
    }
}
