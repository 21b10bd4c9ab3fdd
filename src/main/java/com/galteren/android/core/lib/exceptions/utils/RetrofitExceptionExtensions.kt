/*
 * Extension operators that translate low-level network and HTTP errors from Retrofit-backed RxJava
 * streams into the app's network exceptions, with one copy each for Observable, Flowable, Single
 * and Completable. In each, onErrorResumeNext first swaps the failing throwable for a translated
 * one, and doOnError, placed after it, then inspects the translated error and updates the shared
 * AccessSession state. Because of that order, the session side effects react to exceptions built
 * by toNetworkException, never to the raw HttpException. Values and completion pass through
 * untouched, and the stream still terminates with an error, so subscribers must handle it.
 */
package com.galteren.android.core.lib.exceptions.utils

import com.galteren.android.core.lib.exceptions.network.MissingAuthorizationException
import com.galteren.android.core.lib.exceptions.network.NoNetworkException
import com.galteren.android.core.lib.exceptions.network.UnauthorizedException
import com.galteren.android.core.lib.session.access.AccessSession
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Localize error from Observable
 */
fun <T> Observable<T>.mapNetworkErrors(): Observable<T> = this
        .onErrorResumeNext(Function {
            // Connection refusal, DNS failure and timeouts all collapse into NoNetworkException
            // wrapping the cause; HTTP errors go through toNetworkException, which inspects the
            // error body and status code; anything else is re-emitted unchanged.
            e ->
            when (e) {
                is ConnectException,
                is UnknownHostException,
                is SocketTimeoutException ->
                    Observable.error<T>(NoNetworkException(e))
                is HttpException ->
                    Observable.error<T>(e.toNetworkException())
                else -> Observable.error<T>(e)
            }
        })
        .doOnError {
            // Runs after the mapping above, so an UnauthorizedException or
            // MissingAuthorizationException produced from an HttpException is seen here; other
            // errors cause no session change.
            when (it) {
                is UnauthorizedException -> AccessSession.isAuthenticated = false
                is MissingAuthorizationException -> AccessSession.authorizationNotSet()
            }
        }

/**
 * Localize error from Flowable
 */
fun <T> Flowable<T>.mapNetworkErrors(): Flowable<T> = this
        .onErrorResumeNext(Function {
            // Same translation as the Observable version, so both stream types produce the same
            // exception types for the same failure.
            e ->
            when (e) {
                is ConnectException,
                is UnknownHostException,
                is SocketTimeoutException ->
                    Flowable.error<T>(NoNetworkException(e))
                is HttpException ->
                    Flowable.error<T>(e.toNetworkException())
                else ->
                    Flowable.error<T>(e)
            }
        })
        .doOnError {
            // Session side effects match the Observable version and occur once per error reaching
            // this point.
            when (it) {
                is UnauthorizedException -> AccessSession.isAuthenticated = false
                is MissingAuthorizationException -> AccessSession.authorizationNotSet()
            }
        }

/**
 * Localize error from Single
 */
fun <T> Single<T>.mapNetworkErrors(): Single<T> = this
        .onErrorResumeNext({
            // Single's onErrorResumeNext takes a function returning a replacement Single, here one
            // that only fails with the translated error.
            e ->
            when (e) {
                is ConnectException,
                is UnknownHostException,
                is SocketTimeoutException ->
                    Single.error<T>(NoNetworkException(e))
                is HttpException ->
                    Single.error<T>(e.toNetworkException())
                else -> Single.error<T>(e)
            }
        })
        .doOnError {
            // Same session updates as the other stream types, applied to the translated error.
            when (it) {
                is UnauthorizedException -> AccessSession.isAuthenticated = false
                is MissingAuthorizationException -> AccessSession.authorizationNotSet()
            }
        }

/**
 * Localize error from Completable
 */
fun Completable.mapNetworkErrors(): Completable = this
        .onErrorResumeNext({
            // Completable.error needs no type parameter because a Completable carries no values.
            e ->
            when (e) {
                is ConnectException,
                is UnknownHostException,
                is SocketTimeoutException ->
                    Completable.error(NoNetworkException(e))
                is HttpException ->
                    Completable.error(e.toNetworkException())
                else -> Completable.error(e)
            }
        })
        .doOnError {
            when (it) {
                is UnauthorizedException -> {
                    // Marks the session as unauthenticated when the server rejected the token or
                    // access.
                    AccessSession.isAuthenticated = false
                }
                is MissingAuthorizationException ->{
                    // A missing authorization header is reported to the session separately from an
                    // invalid token.
                    AccessSession.authorizationNotSet()
                }
            }
        }
