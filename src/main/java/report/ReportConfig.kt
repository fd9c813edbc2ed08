package report

import com.quatetix.data.util.NetworkUtils
import javax.net.ssl.SSLSocketFactory

/**
 * Report client settings.
 * @param serverUrl where the events are POSTed as JSON
 * @param flushInterval delay in ms between queueing an event and the upload
 * @param networkType networks that may upload, a combination of NetworkUtils.TYPE_*
 * @param sslSocketFactory used for https connections when set
 */
class ReportConfig(
    val serverUrl: String,
    val flushInterval: Int = 15_000,
    val networkType: Int = NetworkUtils.TYPE_ALL,
    val sslSocketFactory: SSLSocketFactory? = null
)
