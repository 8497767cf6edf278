// Stand-in for the Aliyun carrier one-tap login (com.mobile.auth.gatewayauth, vendor AAR not served): the login page's settings, kept.
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Settings are read back by their key names; the SDK's AuthUIConfig has a typed getter per
     * setting and no lookup by name.
     */
    public Object get(String key) {
        return values.get(key);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder setAppPrivacyColor(int a, int b) {
            values.put("appPrivacyColor", new int[]{a, b});
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            values.put("appPrivacyOne", new String[]{name, url});
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            values.put("appPrivacyTwo", new String[]{name, url});
            return this;
        }

        public Builder setCheckboxHidden(boolean v) {
            values.put("checkboxHidden", v);
            return this;
        }

        public Builder setCheckedImgPath(String v) {
            values.put("checkedImgPath", v);
            return this;
        }

        public Builder setLightColor(boolean v) {
            values.put("lightColor", v);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String v) {
            values.put("logBtnBackgroundPath", v);
            return this;
        }

        public Builder setLogBtnHeight(int v) {
            values.put("logBtnHeight", v);
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int v) {
            values.put("logBtnMarginLeftAndRight", v);
            return this;
        }

        public Builder setLogBtnOffsetY(int v) {
            values.put("logBtnOffsetY", v);
            return this;
        }

        public Builder setLogBtnText(String v) {
            values.put("logBtnText", v);
            return this;
        }

        public Builder setLogBtnTextColor(int v) {
            values.put("logBtnTextColor", v);
            return this;
        }

        public Builder setLogBtnTextSize(int v) {
            values.put("logBtnTextSize", v);
            return this;
        }

        public Builder setLogBtnWidth(int v) {
            values.put("logBtnWidth", v);
            return this;
        }

        public Builder setLogoHeight(int v) {
            values.put("logoHeight", v);
            return this;
        }

        public Builder setLogoHidden(boolean v) {
            values.put("logoHidden", v);
            return this;
        }

        public Builder setLogoImgPath(String v) {
            values.put("logoImgPath", v);
            return this;
        }

        public Builder setLogoOffsetY(int v) {
            values.put("logoOffsetY", v);
            return this;
        }

        public Builder setLogoWidth(int v) {
            values.put("logoWidth", v);
            return this;
        }

        public Builder setNavColor(int v) {
            values.put("navColor", v);
            return this;
        }

        public Builder setNavReturnHidden(boolean v) {
            values.put("navReturnHidden", v);
            return this;
        }

        public Builder setNavText(String v) {
            values.put("navText", v);
            return this;
        }

        public Builder setNavTextColor(int v) {
            values.put("navTextColor", v);
            return this;
        }

        public Builder setNumFieldOffsetY(int v) {
            values.put("numFieldOffsetY", v);
            return this;
        }

        public Builder setNumberColor(int v) {
            values.put("numberColor", v);
            return this;
        }

        public Builder setNumberSize(int v) {
            values.put("numberSize", v);
            return this;
        }

        public Builder setPrivacyBefore(String v) {
            values.put("privacyBefore", v);
            return this;
        }

        public Builder setPrivacyMargin(int v) {
            values.put("privacyMargin", v);
            return this;
        }

        public Builder setPrivacyOffsetY(int v) {
            values.put("privacyOffsetY", v);
            return this;
        }

        public Builder setPrivacyState(boolean v) {
            values.put("privacyState", v);
            return this;
        }

        public Builder setPrivacyTextSize(int v) {
            values.put("privacyTextSize", v);
            return this;
        }

        public Builder setProtocolGravity(int v) {
            values.put("protocolGravity", v);
            return this;
        }

        public Builder setSloganOffsetY(int v) {
            values.put("sloganOffsetY", v);
            return this;
        }

        public Builder setSloganText(String v) {
            values.put("sloganText", v);
            return this;
        }

        public Builder setSloganTextColor(int v) {
            values.put("sloganTextColor", v);
            return this;
        }

        public Builder setSloganTextSize(int v) {
            values.put("sloganTextSize", v);
            return this;
        }

        public Builder setStatusBarColor(int v) {
            values.put("statusBarColor", v);
            return this;
        }

        public Builder setSwitchAccHidden(boolean v) {
            values.put("switchAccHidden", v);
            return this;
        }

        public Builder setSwitchAccText(String v) {
            values.put("switchAccText", v);
            return this;
        }

        public Builder setSwitchAccTextColor(int v) {
            values.put("switchAccTextColor", v);
            return this;
        }

        public Builder setSwitchAccTextSize(int v) {
            values.put("switchAccTextSize", v);
            return this;
        }

        public Builder setSwitchOffsetY(int v) {
            values.put("switchOffsetY", v);
            return this;
        }

        public Builder setUncheckedImgPath(String v) {
            values.put("uncheckedImgPath", v);
            return this;
        }

        public Builder setWebNavColor(int v) {
            values.put("webNavColor", v);
            return this;
        }

        public Builder setWebNavReturnImgPath(String v) {
            values.put("webNavReturnImgPath", v);
            return this;
        }

        public Builder setWebNavTextColor(int v) {
            values.put("webNavTextColor", v);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
