// Stand-in for Sophix hot fix (com.taobao.sophix, vendor SDK not served by Maven Central): loads no patch: names the real application class.
package com.taobao.sophix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SophixEntry {
    Class<?> value();
}
