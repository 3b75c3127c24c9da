package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Builds an SSLSocketFactory that trusts the given certificates.
 */
public final class SslFactoryBuilder {

    /**
     * Builds a SslSocketFactory instance for the given certificates.
     * @param certificate Certificate/trusted CA's to build SslSocketFactory; each stream is closed after reading.
     * @return SslSocketFactory built from certificate, or null on failure.
     */
    public static SSLSocketFactory createSslSocketFactory(InputStream... certificate) {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            KeyStore kStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null gives an empty keystore; it must be loaded before entries can be
            // added.
            kStore.load(null);

            int index = 0;
            for (InputStream cert : certificate) {
                // Aliases follow argument order ("0", "1", ...), so each certificate gets its own
                // entry.
                String alias = Integer.toString(index++);
                kStore.setCertificateEntry(alias, cf.generateCertificate(cert));
                try {
                    // A stream is closed only after it parses. If parsing fails, the catch returns
                    // and later streams stay open.
                    if (cert != null) cert.close();
                } catch (IOException e) {
                    // Do nothing
                }
            }

            // Create SSLContext
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory tmf =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The resulting trust managers accept only certificates in this keystore, not the
            // platform defaults.
            tmf.init(kStore);
            // No key managers are given, so no client certificate is presented.
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());

            SSLSocketFactory factory = sslContext.getSocketFactory();

            return factory;
        } catch (Exception e) {
            // Any failure returns null, so callers must check the result.
            e.printStackTrace();
            return null;
        }
    }
}
