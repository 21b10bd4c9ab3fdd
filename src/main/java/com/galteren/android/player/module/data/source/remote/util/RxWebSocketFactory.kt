/*
 * Builds RxWebsocket clients for two recognition endpoints, chosen by Type. Both URLs are fixed
 * when the factory is constructed, so a later Environment change does not reach an existing
 * instance. Each call to createOpenedWebSocket makes a fresh OkHttpClient that adds a User-Agent
 * header to every request it sends.
 */
package com.galteren.android.player.module.data.source.remote.util

import android.content.Context
import android.net.Uri
import com.galteren.android.core.lib.enums.Environment
import com.galteren.android.core.lib.utils.GalteRenUserAgent
import com.galteren.android.player.module.R
import com.galteren.android.root.injection.dagger.scopes.PerFragment
import com.navin.flintstones.rxwebsocket.RxWebsocket
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

@PerFragment
class RxWebSocketFactory @Inject constructor(context: Context) {

  enum class Type {
    SPEAK,
    DISCUSSION
  }

  /**
   * If a local server is set, the scheme is plain ws and baseURL() returns that server as the
   * authority. Otherwise the scheme comes from a string resource. Either way the path ends in
   * /socket/uploadRecognize.
   */
  private val uploadRecognizeUrl: String = Uri.Builder()
      .scheme(if (Environment.localServer() != null) "ws" else context.getString(R.string.wss_scheme))
      .encodedAuthority(baseURL())
      .appendPath("socket")
      .appendPath("uploadRecognize")
      .build()
      .toString()

  private val transcribeUrl: String = Uri.Builder()
      .scheme(if (Environment.localServer() != null) "ws" else context.getString(R.string.wss_scheme))
      .encodedAuthority(baseURL())
      .appendPath("socket")
      .appendPath("transcribe")
      .build()
      .toString()

  /**
   * DISCUSSION maps to the transcribe endpoint and SPEAK maps to uploadRecognize. Because the when
   * is exhaustive, adding a Type without a URL fails to compile.
   */
  private fun getUrl(type: Type): String {
    return when (type) {
      Type.DISCUSSION -> transcribeUrl
      Type.SPEAK -> uploadRecognizeUrl
    }
  }

  fun createOpenedWebSocket(type: Type): RxWebsocket {

    val builder = OkHttpClient.Builder()
    builder.addInterceptor(Interceptor {
      val request: Request = it.request().newBuilder()
          .addHeader("User-Agent", GalteRenUserAgent.build())
          .build()
      it.proceed(request)
    })

    // The converter factory is registered before build, so it applies to the returned socket.
    return RxWebsocket.Builder()
        .addConverterFactory(WebSocketConverterFactory.create())
        .build(builder.build(), getUrl(type))

  }

  companion object {

    /**
     * A configured local server wins; otherwise any environment other than QA or PROD falls back
     * to the dev host.
     */
    fun baseURL(): String {
      Environment.localServer()?.let { return it }
      return when (Environment.environment) {
        Environment.QA -> "recognizer.qa.example"
        Environment.PROD -> "recognizer.prod.example"
        else -> "recognizer.dev.example"
      }
    }
  }
}
