/*
 * Public fields, defaulting to "" and -1, hold a prompt and a privacy value; writes send no
 * binding notifications.
 */
package com.lansarix.lord.bean.response;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class RequestIsTransferBean extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 8112740954883432550L;

    public String errorPrompt = "";
    public int forwardPrivacy = -1;
}
