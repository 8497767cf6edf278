/*
 * Supplies the TLS socket factory and hostname verifier that RetrofitManager installs on its
 * OkHttp client. Both defer to platform defaults: hostname checks go to HttpsURLConnection's
 * default verifier, and certificate checks go through a wrapper around the first trust manager of
 * a default TrustManagerFactory built on the system key store.
 */
package com.lansarix.rx;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLSocketClient {

    /**
     * 主机名验证
     */
    public static HostnameVerifier getHostnameVerifier() {
        // The default verifier is fetched on every check, so replacing the global default later
        // takes effect here too.
        return (hostName, session) -> HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, session); //使用系统默认的主机名验证
    }

    /**
     * 使用系统默认信任管理器构造SSLSocketFactory
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            TrustManager[] trustManagerArray = getTrustManager();
            // Null key managers mean no client certificate is offered. Any checked failure here is
            // rethrown as a RuntimeException so the client builder chain needs no try block.
            sslContext.init(null, trustManagerArray, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    private static TrustManager[] getTrustManager() throws Exception{

        TrustManager[] trustManagerArray;
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the system's default trusted CA certificates.
        trustManagerFactory.init((KeyStore) null);

        TrustManager[] array = trustManagerFactory.getTrustManagers();

        // If the first manager is not an X509TrustManager, the cast throws and getSSLSocketFactory
        // rethrows that as a RuntimeException.
        final X509TrustManager trustManager = (X509TrustManager) array[0];
        // Each method forwards its arguments unchanged, so trust decisions are exactly those of
        // the default manager.
        trustManagerArray = new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                trustManager.checkClientTrusted(chain, authType);
            }
            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                trustManager.checkServerTrusted(chain, authType);
            }
            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return trustManager.getAcceptedIssuers();
            }
        }};
        return trustManagerArray;
    }
}
