// Stand-in for the chat webhook that the app's request forms (caseRequest, contactRequest,
// designurtees) post their messages to: an HTTP receiver on this machine that prints each message.
// It listens where the seed's homev1/caseRequest URL (stubs/firebase-database.json) points.
package formwebhook

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI

object FormWebhook {
    @JvmStatic
    fun start(): HttpServer {
        val seed = javaClass.getResourceAsStream("/firebase-database.json")!!.reader().use { JsonParser.parseReader(it) }
        val url = URI(seed.asJsonObject["homev1"].asJsonObject["caseRequest"].asString)
        val server = HttpServer.create(InetSocketAddress(url.host, url.port), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.reader().readText()
            val text = runCatching { JsonParser.parseString(body).asJsonObject["text"].asString }.getOrDefault(body)
            println("Form webhook ${exchange.requestMethod} ${exchange.requestURI}:\n$text")
            val answer = "ok".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        println("Form webhook listening on ${url.host}:${url.port}")
        return server
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start()
    }
}
