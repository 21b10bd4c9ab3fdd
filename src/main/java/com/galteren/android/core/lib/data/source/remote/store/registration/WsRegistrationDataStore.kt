/*
 * Registers a new account through the bridge service. The caller's form values are combined with
 * device and locale details: the device UUID, the default time zone ID and the country code when
 * one is found. These go into a request body sent with a v2 Accept header. Network errors are
 * mapped, and the response payload is discarded, so callers see only completion or an error.
 */
package com.galteren.android.core.lib.data.source.remote.store.registration

import android.content.Context

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.data.source.remote.utils.RequestParamBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.utils.DeviceUtil
import com.galteren.android.core.lib.utils.LocaleUtil

import io.reactivex.Completable

import java.util.TimeZone

import javax.inject.Inject

class WsRegistrationDataStore @Inject constructor(val context: Context,
                                                  private val bridgeService: BridgeService
): CloudRegistrationDataStore {

    companion object {
        /**
         * Sent as the role-type ID list on every registration, whatever isTeacher is.
         */
        private const val ROLE_TYPES_VAL = "1,40"
    }

    override fun register(name:String, email: String, password: String, nativeLanguage: String,
                                 siteLanguage: String, isTeacher: Boolean): Completable {

        val requestHeader = RequestHeaderBuilder().addAcceptV2().build()

        // Falls back to the literal partner ID "2" when no config is loaded or its partnerId is
        // null.
        val partnerId = AccessSession.galteRenConfig?.partnerId ?: "2"
        val deviceUUID = DeviceUtil.getDeviceUUID(context)
        // Time zone ID string of the device default, not a numeric offset.
        val timezoneName = TimeZone.getDefault().id
        val countryCode = LocaleUtil.getCountryCode(context)

        val requestBody =  RequestParamBuilder()
                .setName(name)
                .setEmail(email)
                .setPassword(password)
                .setIsTeacher(isTeacher.toString())
                .setPartnerId(partnerId)
                .setRoleTypeIds(ROLE_TYPES_VAL)
                .setNativeLanguage(nativeLanguage)
                .setSiteLanguage(siteLanguage)
                .setDeviceId(deviceUUID)
                .setTimezone(timezoneName)
            .apply{
                // A null country code leaves the country field out of the body instead of sending
                // null.
                if(countryCode != null) {
                    setCountry(countryCode)
                }
            }
            .build()

        // ignoreElements drops any emitted response, turning the call into a Completable.
        return bridgeService.register(requestHeader, requestBody)
                .mapNetworkErrors()
                .ignoreElements()
    }
}
