// Stand-in for Google's Cloud Translation server (API v2), which can't be reached from here: answers,
// on this machine, the requests the served google-cloud-translate client sends (translate and the
// supported languages), handing translating on to Debian's apertium through the ML Kit stand-in's
// Apertium. The app's manifest meta-data translateHost points the client at it.
package translateserver

import com.google.mlkit.nl.translate.Apertium
import com.google.mlkit.nl.translate.TranslateLanguage
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Locale

object TranslateServer {
    private var server: HttpServer? = null

    /**
     * Starts answering on the loopback address at port; a second call while running does nothing,
     * nor does a call while another instance (another class loader's) already answers there.
     */
    @JvmStatic
    @Synchronized
    fun start(port: Int) {
        if (server != null) return
        server = try {
            HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        } catch (e: BindException) {
            return
        }.apply {
            createContext("/language/translate/v2") { handle(it) }
            start()
        }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val params = parse(exchange.requestURI.rawQuery) + parse(exchange.requestBody.readBytes().decodeToString())
        val (status, body) = try {
            200 to if (exchange.requestURI.path.endsWith("/languages")) languages(params["target"]?.firstOrNull() ?: "en")
            else translations(params["q"].orEmpty(), params["source"]?.firstOrNull(), params["target"]?.firstOrNull())
        } catch (e: Exception) {
            400 to """{"error":{"code":400,"message":${quote(e.message ?: "Bad request")}}}"""
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun translations(texts: List<String>, source: String?, target: String?): String {
        requireNotNull(source) { "A source language is required here" }
        requireNotNull(target) { "A target language is required" }
        val items = texts.joinToString(",") {
            """{"translatedText":${quote(Apertium.translate(it, source, target).trim())},"detectedSourceLanguage":${quote(source)}}"""
        }
        return """{"data":{"translations":[$items]}}"""
    }

    private fun languages(target: String): String {
        val items = TranslateLanguage.getAllLanguages().joinToString(",") {
            """{"language":${quote(it)},"name":${quote(Locale(it).getDisplayLanguage(Locale(target)))}}"""
        }
        return """{"data":{"languages":[$items]}}"""
    }

    private fun parse(form: String?): Map<String, List<String>> =
        form.orEmpty().split('&').filter { '=' in it }.groupBy(
            { URLDecoder.decode(it.substringBefore('='), "UTF-8") },
            { URLDecoder.decode(it.substringAfter('='), "UTF-8") })

    private fun quote(s: String) = buildString {
        append('"')
        for (c in s) when {
            c == '"' || c == '\\' -> append('\\').append(c)
            c < ' ' -> append(String.format("\\u%04x", c.code))
            else -> append(c)
        }
        append('"')
    }
}
