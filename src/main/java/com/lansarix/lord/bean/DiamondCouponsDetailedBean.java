package com.lansarix.lord.bean;

import java.io.Serializable;

public class DiamondCouponsDetailedBean implements Serializable {
}
