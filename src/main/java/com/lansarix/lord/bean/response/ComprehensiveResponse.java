/*
 * Plain data holder for one mixed result item: a numeric hot value, a string payload, an optional
 * recommended product and an int type code. Each accessor reads or writes its field with no
 * validation or defaults.
 */
package com.lansarix.lord.bean.response;

public class ComprehensiveResponse {

	private double build_user_hot_val;
	private String object;
	private ProductInfoBean rec_product;
	private int type;

	public double getBuild_user_hot_val() {
		return build_user_hot_val;
	}

	public String getObject() {
		return object;
	}

	public ProductInfoBean getRec_product() {
		return rec_product;
	}

	public int getType() {
		return type;
	}

	public void setBuild_user_hot_val(double build_user_hot_val) {
		this.build_user_hot_val = build_user_hot_val;
	}

	public void setObject(String object) {
		this.object = object;
	}

	public void setRec_product(ProductInfoBean rec_product) {
		this.rec_product = rec_product;
	}

	public void setType(int type) {
		this.type = type;
	}
}
