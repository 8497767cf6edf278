/*
 * Holds an authentication result in public fields with non-null defaults: level 0, status -1 and
 * an empty mutable content list.
 */
package com.lansarix.common.beans.common;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuthenticationResultBean extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 4817023914938873837L;

    public int level = 0;
    public String triggerBehavior = "";
    public int status = -1;
    public List<String> content = new ArrayList<>();
}
