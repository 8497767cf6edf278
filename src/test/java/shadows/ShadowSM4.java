// Stands in for the native library "native-lib" behind com.lansarix.encryte.SM4, which cannot be
// loaded on the JVM: no library is loaded, and the cipher step passes the bytes through, so
// SM4.encrypt gives hex of the Base64 text and SM4.decrypt reverses it. The API server stand-in
// (stubs/server) reads bodies in that form. Registered in robolectric.properties together with
// instrumentedPackages=com.lansarix.encryte.
package shadows;

import com.lansarix.encryte.SM4;

import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SM4.class)
public class ShadowSM4 {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static byte[] enCode(String str) {
        return str.getBytes(StandardCharsets.UTF_8);
    }

    @Implementation
    protected static String deCode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
