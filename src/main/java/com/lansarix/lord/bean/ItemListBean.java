/*
 * Serializable bean that declares no fields, only a fixed serial version id.
 */
package com.lansarix.lord.bean;

import java.io.Serializable;

public class ItemListBean implements Serializable{

    private static final long serialVersionUID = 5036658651619945938L;

}
