/*
 * Holds one hook for UIKit extension options, and its body does nothing.
 */
package com.lansarix.lord.nim.config;

/**
 * UIKit自定义扩展参数
 */
public class ExtraOptions {

	public static void provide() {
		// 这里填写您自己项目中对应的配置项值
	}
}
