/*
 * A tree node made of a name and a list of child nodes of the same type, so nested levels can be
 * walked down from any entry through getChildren.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;
import java.util.List;

public class AddressBean implements Serializable {

    private String name;
    /**
     * Null until set; getChildren returns this same list, not a copy.
     */
    private List<AddressBean> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AddressBean> getChildren() {
        return children;
    }

    public void setChildren(List<AddressBean> children) {
        this.children = children;
    }

    /** The name, which the wheels show. */
    @Override
    public String toString() {
        return name;
    }

}
