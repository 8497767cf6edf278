/*
 * Reports rejected text: the list of sensitive words found and a tip message. Both stay null until
 * set.
 */
package com.lansarix.lord.bean.response;

import java.util.List;

public class ErrorWordsBean {

	private List<String> sensitive_words;
	private String tip_msg;

	public List<String> getSensitive_words() {
		return sensitive_words;
	}

	public String getTip_msg() {
		return tip_msg;
	}

	public void setSensitive_words(List<String> sensitive_words) {
		this.sensitive_words = sensitive_words;
	}

	public void setTip_msg(String tip_msg) {
		this.tip_msg = tip_msg;
	}
}
