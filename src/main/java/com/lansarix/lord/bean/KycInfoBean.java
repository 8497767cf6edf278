/*
 * Holds a list of KycItem entries and a rule text. Both start as empty values rather than null,
 * but their public fields can be reassigned.
 */
package com.lansarix.lord.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KycInfoBean extends BaseObservable implements Serializable {
    private static final long serialVersionUID = -8021197223140620187L;

    public List<KycItem> kycColumnList = new ArrayList<>();
    public String ruleIllustration = "";

    public static class KycItem implements Serializable {
        public String content = "";
        public String imageUrl = "";
        public int level = 0;
        /**
         * Defaults to -1, while every other field here defaults to 0 or an empty string.
         */
        public int status = -1;
        public String title = "";
    }
}
