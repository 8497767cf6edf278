package com.lansarix.lord.bean.response;

import java.io.Serializable;

public class FudouWithdrawBean implements Serializable {
}
