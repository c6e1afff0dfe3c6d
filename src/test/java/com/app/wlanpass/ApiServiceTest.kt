/*
 * Checks the HTTP client from CleanHttpUtils against a local server, one call per endpoint. The
 * server listens on a free loopback port, logs each request's method, URI, content type and body
 * in arrival order, and answers from a fixed table keyed by path. The test awaits each call and
 * checks the parsed reply, then compares the whole log to see which fields were sent as query
 * strings and which as form bodies.
 */
package com.app.wlanpass

import com.app.wlanpass.utils.CleanHttpUtils
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    private val requests = mutableListOf<String>()
    private val replies = mapOf(
        "/push/PushIdRpt.php" to """{"code":0}""",
        "/get_weather.php" to """{"code":0,"msg":"ok","weather":{"city_code":"101010100","city_name":"北京",
            "created_at":"2024-05-01","distance":3,"humidity":"40%","province_name":"北京","py_city":"beijing",
            "py_province":"beijing","state_detailed":"晴","tem1":"26","tem2":"14","tem_now":"22",
            "time_at":"08:00","updated_at":"2024-05-01 08:00","wind_state":"北风3级"}}""",
        "/gdt/client_report.php" to "gdt ok",
        "/toutiao/client_report.php" to "toutiao ok",
        "/sign/adconfig.php" to """{"data":{"ad_coin":"20"},"msg":"ok","status":1}""",
        "/sign/adfinished.php" to """{"data":{"ad_coin":"40"},"msg":"done","status":1}""",
        "/sign/login.php" to """{"data":["u1",7],"msg":"welcome","status":1}""",
    )
    /**
     * Port 0 lets the system pick a free port; the server starts while the test object is built,
     * before api reads the port.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { ex ->
            val body = ex.requestBody.readBytes().decodeToString()
            // Only requests that carry a Content-Type get the bracketed type, so GET lines have
            // none, and trim removes the trailing space left by an empty body.
            val type = ex.requestHeaders.getFirst("Content-Type")?.let { " [$it]" } ?: ""
            // The server's handler thread appends here while the test thread later reads the list,
            // so each write is synchronized.
            synchronized(requests) { requests += "${ex.requestMethod} ${ex.requestURI}$type $body".trim() }
            // getValue throws for a path that is not in replies, so an unexpected endpoint gets no
            // 200 reply.
            val reply = replies.getValue(ex.requestURI.path).toByteArray()
            ex.sendResponseHeaders(200, reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        start()
    }
    private val api = CleanHttpUtils.getApiService("http://127.0.0.1:${server.address.port}/")

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun endpointsSendTheirFieldsAndParseTheReplies() = runBlocking {
        // The reply is parsed into an untyped map, so its number comes back as the Double 0.0.
        assertEquals(mapOf("code" to 0.0), api.reportPushId("huawei", "p1", "a1", "android").await())
        val weather = api.getWeatherAsync().await()
        // distance is parsed as an Int (3), while the temperatures remain strings, such as "22".
        assertEquals(listOf("北京", "晴", 3, "22"), weather.weather.run { listOf(city_name, state_detailed, distance, tem_now) })
        assertEquals("gdt ok", api.reportGDT("860000", "o1", "a1", "open", "wlanpass").await().string())
        assertEquals("toutiao ok", api.reportTouTiao("860001", "o2", "a2", "pay", "wlanpass").await().string())
        assertEquals("20", api.getAdCoin("wlanpass").await().data.ad_coin)
        assertEquals(listOf("40", "done", 1), api.adFinish("a1", "wlanpass", "video").await().run { listOf(data.ad_coin, msg, status) })
        // data is a mixed JSON array, so 7 arrives as 7.0, just like the untyped code above.
        assertEquals(listOf(listOf("u1", 7.0), "welcome"), api.login("a1", "wx9", "wlanpass").await().run { listOf(data, msg) })
        val form = "[application/x-www-form-urlencoded]"
        // The entries follow call order: GET parameters stay in the URI, and POST fields arrive as
        // form-encoded bodies, in the same order as the method's arguments.
        assertEquals(listOf(
            "GET /push/PushIdRpt.php?cp=huawei&push_id=p1&aid=a1&platform=android",
            "GET /get_weather.php",
            "POST /gdt/client_report.php $form imei=860000&oaid=o1&aid=a1&act=open&product=wlanpass",
            "POST /toutiao/client_report.php $form imei=860001&oaid=o2&aid=a2&act=pay&product=wlanpass",
            "GET /sign/adconfig.php?product=wlanpass",
            "POST /sign/adfinished.php $form aid=a1&product=wlanpass&type=video",
            "POST /sign/login.php $form aid=a1&openid=wx9&product=wlanpass",
        ), requests)
    }
}
