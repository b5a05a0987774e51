package app.ssl

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Trust managers for the HTTP client: the given certificates, or the platform's default ones.
 */
object SslUtils {

    /** Null when no certificate is given, so the caller takes [defaultTrustManager]. */
    fun trustManagers(vararg certificates: InputStream?): Array<TrustManager>? {
        val streams = certificates.filterNotNull()
        if (streams.isEmpty()) return null
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null) }
        val factory = CertificateFactory.getInstance("X.509")
        streams.forEachIndexed { i, it -> it.use { s -> keyStore.setCertificateEntry("ca$i", factory.generateCertificate(s)) } }
        return TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keyStore) }.trustManagers
    }

    val defaultTrustManager: X509TrustManager
        get() = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }.trustManagers.first { it is X509TrustManager } as X509TrustManager
}
