/*
 * Mutable holder for a ServiceBoxBean, a String path and a fromCall flag, each filled through its
 * own setter. Fields that are never set read back as null, null and false. isFromCall is the
 * getter for the flag.
 */
package com.lansarix.lord.event;

import com.lansarix.lord.bean.ServiceBoxBean;

/**
 * 初始化搜索服务箱成功事件
 */
public class InitSearchServiceBoxSuccessEvent {

    private String path;
    private boolean fromCall;
    private ServiceBoxBean serviceBoxBean;

    public String getPath() {
        return path;
    }

    public ServiceBoxBean getServiceBoxBean() {
        return serviceBoxBean;
    }

    public boolean isFromCall() {
        return fromCall;
    }

    public void setFromCall(boolean fromCall) {
        this.fromCall = fromCall;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setServiceBoxBean(ServiceBoxBean serviceBoxBean) {
        this.serviceBoxBean = serviceBoxBean;
    }
}
