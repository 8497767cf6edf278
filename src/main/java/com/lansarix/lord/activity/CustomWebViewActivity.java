/*
 * Separate activity type that inherits all web page behaviour unchanged from NormalWebActivity.
 */
package com.lansarix.lord.activity;

import com.lansarix.common.activity.NormalWebActivity;

public class CustomWebViewActivity extends NormalWebActivity {
}
