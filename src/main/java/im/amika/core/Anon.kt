/*
 * Sends a request anonymously through an exit node. ask seals an inner request, which carries a
 * one-time public key, to the destination's agreement key and posts it as JSON to the exit's
 * /v1/anon endpoint. It then opens the sealed reply with that call's secret key and parses it
 * through reply. HTTP, format and decryption failures surface as Server.Trouble.
 */
package im.amika.core

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

import java.net.URI

// Анонимный запрос через выходной узел: запрос запечатан на ключ узла назначения,
// ответ открывается только одноразовым ключом этого вызова.
object Anon {

  // Общий клиент с небольшим пулом соединений.
  private val client = okhttp3.OkHttpClient.Builder().apply {
    // Keeps up to two idle connections for 30 seconds, so repeated calls can reuse sockets.
    connectionPool(okhttp3.ConnectionPool(
      maxIdleConnections = 2,
      keepAliveDuration = 30,
      timeUnit = java.util.concurrent.TimeUnit.SECONDS
    ))
    connectTimeout(8, java.util.concurrent.TimeUnit.SECONDS)
    readTimeout(15, java.util.concurrent.TimeUnit.SECONDS)
    writeTimeout(15, java.util.concurrent.TimeUnit.SECONDS)
  }.build()

  // Изолированный клиент: простаивающие соединения в пуле не остаются.
  private val isolatedClient = okhttp3.OkHttpClient.Builder().apply {
    // With zero idle connections allowed, a finished connection is not kept for reuse.
    connectionPool(okhttp3.ConnectionPool(
      maxIdleConnections = 0,
      keepAliveDuration = 1,
      timeUnit = java.util.concurrent.TimeUnit.SECONDS
    ))
    connectTimeout(8, java.util.concurrent.TimeUnit.SECONDS)
    readTimeout(15, java.util.concurrent.TimeUnit.SECONDS)
    writeTimeout(15, java.util.concurrent.TimeUnit.SECONDS)
  }.build()

  // Клиент с закреплением ключа узла по хосту адреса; при любой ошибке — исходный клиент.
  private fun anonClient(base: OkHttpClient, url: String): OkHttpClient = runCatching {
    val uri = URI(url)
    val host = uri.host
    // An unparsable address or a URI without a host leaves the base client unpinned.
    if (host == null) base
    else NodePinning.INSTANCE.okhttp(base, host, if (uri.port != -1) uri.port else 443)
  }.getOrDefault(base)

  fun ask(
    entry: String,
    dest: ByteArray,
    method: String,
    path: String,
    body: String,
    now: Long = System.currentTimeMillis() / 1000,
    isolated: Boolean = false,
  ): Reply {
    // Нет пригодного адреса входа — прямой запрос не делаем, сообщаем no_route.
    val exit = NodePinning.INSTANCE.connectable(entry)
      ?: throw Server.Trouble(502, """{"error":"no_route","message":"адрес входа негоден"}""")
    // A fresh 32-byte secret per call; its public key travels inside the sealed request, and only
    // this sk opens the reply.
    val sk = Sealed.random(32)
    val inner = Sealed.anonRequest(method, path, body.toByteArray(), Sealed.`public`(sk), now)
    val boxed = Sealed.sealToCurve(
      "amika/node-box/v1", Sealed.nodeAgreementKey(dest), inner
    )
    // The JSON is built by hand: hex and standard Base64 contain no characters that need escaping.
    val reqBody = """{"dest":"${Chain.hex(dest)}","box":"${java.util.Base64.getEncoder().encodeToString(boxed)}"}"""
    val req = okhttp3.Request.Builder().url("$exit/v1/anon")
      .post(reqBody.toRequestBody("application/json".toMediaType()))
    Server.version?.let { req.header("X-Amika-Version", it) }
    val (status, text) = anonClient(if (isolated) isolatedClient else client, exit)
      .newCall(req.build())
      .execute()
      .use { it.code to (it.body?.string() ?: "") }
    if (status != 200) throw Server.Trouble(status, text)
    // A missing reply field gives a 502 carrying the raw response text.
    val replyBox = Regex("\"reply\"\\s*:\\s*\"([^\"]+)\"").find(text)?.groupValues?.get(1)
      ?: throw Server.Trouble(502, text)
    // Base64 may contain slashes that JSON escapes as \/, so these are unescaped before decoding.
    val plain = Crypto.openBox(
      "amika/anon-reply/v1", sk,
      java.util.Base64.getDecoder().decode(replyBox.replace("\\/", "/"))
    ) ?: throw Server.Trouble(502, "ответ не открылся")
    return reply(String(plain))
  }

  // Разбор ответа вида {"status":N,"body":<json>} регулярными выражениями.
  internal fun reply(json: String): Reply {
    val status = Regex("\"status\"\\s*:\\s*(\\d+)").find(json)?.groupValues?.get(1)?.toInt() ?: 0
    val at = Regex("\"body\"\\s*:\\s*").find(json)
    // Takes everything after "body": and drops the final brace, so {"status":200,"body":{"a":1}}
    // yields {"a":1}; body must be the last field.
    val body = at?.let { json.substring(it.range.last + 1).trim().removeSuffix("}") } ?: ""
    return Reply(status, body)
  }

  class Reply(val status: Int, val body: String)
}
