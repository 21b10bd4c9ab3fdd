/*
 * Sets up the app's HTTP stack for Dagger: one OkHttpClient with a 10 MiB disk cache and a request
 * interceptor, and one Gson with custom type adapters. It also builds Retrofit implementations of
 * six service interfaces, plus an EcOAuthService made with its no-argument constructor. Every
 * Retrofit service provider takes the shared client and Gson, so all of those APIs share the
 * cache, the authorization step and the Date-header handling. Each service reads its base URL from
 * its own baseURL() function. Every provider is @Singleton, so the component builds each object
 * once.
 */
package com.galteren.android.root.injection.dagger.module

import android.content.Context

import com.galteren.android.core.lib.data.source.TutorService
import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.EcOAuthService
import com.galteren.android.core.lib.data.source.remote.MetermanService
import com.galteren.android.core.lib.data.source.remote.PostOfficeService
import com.galteren.android.core.lib.data.source.remote.RecognizerService
import com.galteren.android.core.lib.data.source.remote.ReportCardService
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider
import com.galteren.android.core.lib.data.source.remote.authorizer.RequestAuthProvider
import com.galteren.android.core.lib.data.source.remote.converterfactory.EmptyResponseToExceptionConverterFactory
import com.galteren.android.core.lib.data.source.remote.data.DialogOfTheDay2Response
import com.galteren.android.core.lib.data.source.remote.data.MyWordsOverallProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderAccountSettingsResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderReferenceResponse
import com.galteren.android.core.lib.data.source.remote.data.WordDetailsResponse
import com.galteren.android.core.lib.data.source.remote.deserializer.DialogOfTheDay2Deserializer
import com.galteren.android.core.lib.data.source.remote.deserializer.MyWordsOverallProgressDeserializer
import com.galteren.android.core.lib.data.source.remote.deserializer.VocabBuilderReferenceDeserializer
import com.galteren.android.core.lib.data.source.remote.deserializer.WordDetailsDeserializer
import com.galteren.android.core.lib.data.source.remote.serializer.VocabBuilderAccountSettingSerializer
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {
    /**
     * AuthProvider has no implementation of its own here, so requests for it get the injected
     * RequestAuthProvider, held once under the AuthProvider key.
     */
    @Provides
    @Singleton
    fun provideAuthProvider(requestAuthProvider: RequestAuthProvider): AuthProvider = requestAuthProvider

    /**
     * Takes no injected client or Gson, unlike the Retrofit services below.
     */
    @Provides
    @Singleton
    fun provideEcOAuthService(): EcOAuthService = EcOAuthService()

    @Provides
    @Singleton
    fun provideOkHttpClient(context: Context, requestAuthProvider: RequestAuthProvider): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // The cache lives in the app's cache directory and is capped at 10L * 1024 * 1024 =
        // 10,485,760 bytes; the L makes it the Long that Cache expects.
        builder.cache(Cache(context.cacheDir, 10L * 1024 * 1024))

        // Authorizes requests when an authorizer is set and calibrates server time from the Date header
        builder.addInterceptor { chain ->
            val request = chain.request()
            // The !! relies on isRequestAuthorizerSet being true only while requestAuthorizer is
            // non-null.
            val response = if (requestAuthProvider.isRequestAuthorizerSet) {
                val authorizer = requestAuthProvider.requestAuthorizer!!
                // The authorizer returns the request that is actually sent; without an authorizer
                // the original request goes out unchanged.
                chain.proceed(authorizer.authorize(request))
            } else {
                chain.proceed(request)
            }
            // As an application interceptor, this also sees responses served from the cache. Until
            // isTimeCalibrated turns true, every response overwrites serverTime with its raw Date
            // string, or with "" when the header is missing.
            if (!ProgressEventUtil.isTimeCalibrated) {
                val serverTime = response.header("Date", "") ?: ""
                ProgressEventUtil.serverTime = serverTime
            }
            // The response is passed on untouched; the interceptor only reads a header from it.
            response
        }

        return builder.build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // registerTypeAdapter matches exact classes only, so subclasses of these responses fall
        // back to default Gson handling. The account-setting adapter is tied to the nested
        // VocabBuilderAccountSettingResponse type, not to its outer class. setLenient lets Gson
        // accept some malformed JSON, such as unquoted names.
        return GsonBuilder()
            .registerTypeAdapter(VocabBuilderReferenceResponse::class.java, VocabBuilderReferenceDeserializer())
            .registerTypeAdapter(MyWordsOverallProgressResponse::class.java, MyWordsOverallProgressDeserializer())
            .registerTypeAdapter(WordDetailsResponse::class.java, WordDetailsDeserializer())
            .registerTypeAdapter(VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse::class.java, VocabBuilderAccountSettingSerializer())
            .registerTypeAdapter(DialogOfTheDay2Response::class.java, DialogOfTheDay2Deserializer())
            .setLenient()
            .create()
    }

    @Provides
    @Singleton
    fun provideReportCardService(httpClient: OkHttpClient, gson: Gson): ReportCardService {
        // Retrofit asks converter factories in the order they were added.
        // EmptyResponseToExceptionConverterFactory therefore sees each body type first, and Gson
        // gets what it declines. Gson accepts every type, so it must stay last.
        return Retrofit.Builder()
            .baseUrl(ReportCardService.baseURL())
            .client(httpClient)
            .addConverterFactory(EmptyResponseToExceptionConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ReportCardService::class.java)
    }

    @Provides
    @Singleton
    fun provideBridgeService(httpClient: OkHttpClient, gson: Gson): BridgeService {
        // This is the same setup minus the extra converter, so every body goes straight to Gson.
        // RxJava2CallAdapterFactory.create() lets the interface methods return RxJava 2 types that
        // run the call on the subscribing thread.
        return Retrofit.Builder()
            .baseUrl(BridgeService.baseURL())
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(BridgeService::class.java)
    }

    @Provides
    @Singleton
    fun provideRecognizerService(httpClient: OkHttpClient, gson: Gson): RecognizerService {
        // Retrofit rejects a baseURL() whose path does not end in "/", so a bad value fails here
        // when the service is first built.
        return Retrofit.Builder()
            .baseUrl(RecognizerService.baseURL())
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(RecognizerService::class.java)
    }

    @Provides
    @Singleton
    fun provideTutorService(httpClient: OkHttpClient, gson: Gson): TutorService {
        return Retrofit.Builder()
            .baseUrl(TutorService.baseURL())
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(TutorService::class.java)
    }

    @Provides
    @Singleton
    fun providePostOfficeService(httpClient: OkHttpClient, gson: Gson): PostOfficeService {
        return Retrofit.Builder()
            .baseUrl(PostOfficeService.baseURL())
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(PostOfficeService::class.java)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideMetermanService(httpClient: OkHttpClient, gson: Gson): MetermanService {
        return Retrofit.Builder()
            .baseUrl(MetermanService.baseURL())
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(MetermanService::class.java)
    }
}
