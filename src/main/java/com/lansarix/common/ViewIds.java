/*
 * Mirrors six view ids from the module's R class under the same names: an icon, two text views, a
 * guide layout, and close and help icons.
 */
package com.lansarix.common;

/**
 * 公共模块布局中的控件 id
 */
public class ViewIds {
    public static final int icon = R.id.icon;
    public static final int firstText = R.id.firstText;
    public static final int secondText = R.id.secondText;
    public static final int guideLayout = R.id.guideLayout;
    public static final int closeIcon = R.id.closeIcon;
    public static final int helpIcon = R.id.helpIcon;
}
