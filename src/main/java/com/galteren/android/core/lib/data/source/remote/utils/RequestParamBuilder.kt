/*
 * Every setter writes one key through put and returns the builder, so calls chain and a repeated
 * setter replaces the earlier value. Values of any type are stored as text, and the same map can
 * be sent in either form a request needs.
 */
package com.galteren.android.core.lib.data.source.remote.utils

/**
 * Collects the query or form parameters of one request under the server's key names; build()
 * hands out a new map each time.
 */
class RequestParamBuilder {

    /**
     * The keys are the exact server names spelled out in each setter, and a HashMap keeps no fixed
     * order.
     */
    private val params = HashMap<String, String>()

    /**
     * toString() decides the text form: a Long 42 becomes "42" and a Boolean true becomes "true",
     * so callers never convert values themselves.
     */
    private fun put(key: String, value: Any) = apply { params[key] = value.toString() }

    /**
     * This writes an "accept-language" entry into the parameter map, not into headers, and
     * RequestHeaderBuilder has no language setter.
     */
    fun setAcceptLanguageHeader(value: String) = put("accept-language", value)

    fun setAccessToken(value: String) = put("accessToken", value)

    fun setAccountFields(value: String) = put("accountFields", value)

    fun setAccountId(value: Long) = put("accountId", value)

    /**
     * Boolean flags like this one go out as "true" or "false", while setIsChina, setIsMobile and
     * setIsTeacher take a string and send it exactly as given.
     */
    fun setActive(value: Boolean) = put("active", value)

    fun setApplicationBuildDate(value: String) = put("applicationBuildDate", value)

    fun setApplicationName(value: String) = put("applicationName", value)

    fun setCampaignHistoryId(value: Long) = put("campaignHistoryId", value)

    fun setContactInformationId(value: Long) = put("contactInformationId", value)

    fun setContactType(value: String) = put("contactType", value)

    fun setContactValue(value: String) = put("contactValue", value)

    fun setCountry(value: String) = put("country", value)

    fun setCountryCode(value: String) = put("countryCode", value)

    fun setDateOccurred(value: String) = put("dateOccurred", value)

    fun setDeviceId(value: String) = put("deviceId", value)

    fun setDialogId(value: Long) = put("dialogId", value)

    fun setEmail(value: String) = put("email", value)

    fun setEndDateTime(value: String) = put("endDateTime", value)

    fun setEventId(value: Int) = put("eventId", value)

    fun setFacebookAccessToken(value: String) = put("facebookAccessToken", value)

    fun setFacebookId(value: String) = put("facebookId", value)

    fun setFields(value: String) = put("fields", value)

    fun setGoogleAccessToken(value: String) = put("googleAccessToken", value)

    fun setHasAvailable(value: Boolean) = put("hasAvailable", value)

    fun setIdToken(value: String) = put("idToken", value)

    fun setIdentity(value: String) = put("identity", value)

    fun setIsChina(value: String) = put("isChina", value)

    fun setIsMobile(value: String) = put("isMobile", value)

    fun setIsSubstitution(value: Boolean) = put("isSubstitution", value)

    fun setIsTeacher(value: String) = put("isTeacher", value)

    fun setLandingUri(value: String) = put("landingUri", value)

    fun setMessageTemplateId(value: Long) = put("messageTemplateId", value)

    fun setMessageTransactionId(value: Long) = put("messageTransactionId", value)

    fun setMetermanAccountId(value: Long) = put("metermanAccountId", value)

    fun setMobileAppVersion(value: Int) = put("mobileAppVersion", value)

    fun setName(value: String) = put("name", value)

    fun setNativeLanguage(value: String) = put("nativeLanguage", value)

    fun setPackageName(value: String) = put("packageName", value)

    /**
     * Page and page size are separate keys, so setPage(2).setPageSize(20) puts page=2 and
     * pageSize=20 in the map.
     */
    fun setPage(value: Int) = put("page", value)

    fun setPageSize(value: Int) = put("pageSize", value)

    fun setPartnerId(value: String) = put("partnerId", value)

    fun setPassword(value: String) = put("password", value)

    fun setPaywallTypeId(value: Int) = put("paywallTypeId", value)

    fun setPhoneNumber(value: String) = put("phoneNumber", value)

    fun setQrToken(value: String) = put("qrToken", value)

    fun setReferringUri(value: String) = put("referringUri", value)

    fun setRequestedUri(value: String) = put("requestedUri", value)

    /**
     * Takes one prebuilt string, so the caller must join a list of ids into it first.
     */
    fun setRoleTypeIds(value: String) = put("roleTypeIds", value)

    fun setRtcVendor(value: String) = put("rtcVendor", value)

    fun setSchedule(value: String) = put("schedule", value)

    fun setSessionId(value: String) = put("sessionId", value)

    fun setSessionType(value: String) = put("sessionType", value)

    /**
     * This differs from setSessionType: the two write the separate keys "sessionType" and
     * "sessionTypes", and both can be set together.
     */
    fun setSessionTypes(value: String) = put("sessionTypes", value)

    fun setSiteLanguage(value: String) = put("siteLanguage", value)

    fun setSkypeId(value: String) = put("skypeId", value)

    /**
     * The sort order is passed as an Int code and stored as its decimal text.
     */
    fun setSortBy(value: Int) = put("sortBy", value)

    fun setStartDateTime(value: String) = put("startDateTime", value)

    fun setStatus(value: String) = put("status", value)

    fun setTimezone(value: String) = put("timezone", value)

    fun setTutorAccountId(value: Long) = put("tutorAccountId", value)

    fun setTutorFields(value: String) = put("tutorFields", value)

    fun setUserAgent(value: String) = put("userAgent", value)

    /**
     * The map returned is a copy, so setters called after build() leave earlier results unchanged;
     * if no setter was called, the map is empty.
     */
    fun build(): HashMap<String, String> = HashMap(params)
}
