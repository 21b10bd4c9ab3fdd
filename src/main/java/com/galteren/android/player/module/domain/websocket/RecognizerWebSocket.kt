/*
 * Base class for recognizer WebSocket clients. A subclass calls create to build a socket from
 * RxWebSocketFactory, then opens it, sends events or binary data, observes it and finally closes
 * it. Incoming frames become StreamResult values, and text messages are decoded by the subclass's
 * processMessage. The socket and a cached active account are the shared state. open and observe
 * use !! and throw at call time if create has not run, while the send methods return an error
 * Completable instead.
 */
package com.galteren.android.player.module.domain.websocket

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.utils.toDate
import com.galteren.android.player.module.data.source.remote.util.RxWebSocketFactory
import com.navin.flintstones.rxwebsocket.RxWebsocket

import io.reactivex.Completable
import io.reactivex.Single

import org.json.JSONObject

abstract class RecognizerWebSocket(
  private val rxWebSocketFactory: RxWebSocketFactory,
  private val accountRepository: AccountRepository,
  private val postExecutionThread: PostExecutionThread
) {

  private var rxWebSocket: RxWebsocket? = null
  private var account: AccountEntity? = null

  protected fun create(type: RxWebSocketFactory.Type) {
    rxWebSocket = rxWebSocketFactory.createOpenedWebSocket(type)
  }

  protected fun open() = rxWebSocket!!.connect().ignoreElement()
      .mapNetworkErrors()

  protected fun sendEvent(event: Any) = rxWebSocket?.send(event)?.ignoreElement()
      ?: Completable.error(RuntimeException(NOT_OPEN_ERROR))

  protected fun sendBinary(byteArray: ByteArray) = rxWebSocket?.send(byteArray)?.ignoreElement()
      ?: Completable.error(RuntimeException(NOT_OPEN_ERROR))
          .mapNetworkErrors()

  protected fun observe() = rxWebSocket!!.eventStream().map { event ->
    when (event) {
      is RxWebsocket.Open -> Connected
      is RxWebsocket.Closed -> Disconnected
      is RxWebsocket.Message -> processMessage(event.data())
      else -> Ignore
    }
  }
      .filter { it !is Ignore }
      .mapNetworkErrors()

  abstract fun processMessage(message: String): StreamResult

  fun close() {
    // Requests a normal close with code 1000 and a reason string, and any error is only printed.
    rxWebSocket?.disconnect(1000, CLOSE_ACTION)
        ?.observeOn(postExecutionThread.scheduler)
        ?.subscribe({
        }, {
          it.printStackTrace()
        })
    // The socket is cleared right after the disconnect request, so later sends fail with
    // NOT_OPEN_ERROR and create must run again before open or observe.
    rxWebSocket = null
  }

  // Path: reversed last three digits of the account id (zero-padded), date folders, account folder, then file name
  protected fun getStreamName(
    accountId: String,
    sessionLineTimeKey: Long,
    isChina: Boolean
  ): String {
    val lineTime = sessionLineTimeKey.toDate(DATE_TIME_FORMAT)
    // For accountId 12345 the prefix is 543, giving 543/yyyy/MM/dd/12345/ followed by the 17-digit
    // time, then _12345_1. For accountId 7 the prefix is 700, because padding appends zeros.
    var encodedAccountId = StringBuffer(if (accountId.length > 3) accountId.substring(accountId.length - 3) else accountId).reverse()
        .toString()

    while (encodedAccountId.length < 3) {
      encodedAccountId += "0"
    }
    var filedUrl = ""

    filedUrl += encodedAccountId
    filedUrl += sessionLineTimeKey.toDate(DATE_FORMAT)
    filedUrl += "$accountId/"

    if (isChina) {
      filedUrl += "china_"
    }
    filedUrl += lineTime + UNDERSCORE
    filedUrl += accountId + UNDERSCORE + "1"

    return filedUrl
  }

  /**
   * The first account fetched is cached, and later calls reuse it without asking the repository
   * again.
   */
  protected fun getActiveAccount() = account?.let { Single.just(it) }
      ?: accountRepository.getActiveAccount()
      .map {
        account = it
        it
      }

  /**
   * Malformed text yields an empty JSONObject, which the speak subclass maps to Ignore.
   */
  protected fun convertToJson(data: String): JSONObject = try {
    JSONObject(data)
  } catch (e: Throwable) {
    e.printStackTrace()
    JSONObject()
  }

  companion object {
    const val DATE_FORMAT = "/yyyy/MM/dd/"
    const val DATE_TIME_FORMAT = "yyyyMMddHHmmssSSS"
    const val UNDERSCORE = "_"
    const val CLOSE_ACTION = "Recording Stopped"
    const val NOT_OPEN_ERROR = "WebSocket not open!"
  }
}
