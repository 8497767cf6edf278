/*
 * Declares a serializable type with no data fields, only a fixed serialVersionUID.
 */
package com.lansarix.lord.bean.response;

import java.io.Serializable;

/**
 * 工作室成员信息
 */
public class WorkStationMemberInfo implements Serializable {
    private static final long serialVersionUID = 2079410238608112327L;
}
