package com.galteren.android.core.lib.data.source.remote.data.timeslot

/**
 * A time a tutor session can be booked at; no field of it is read yet.
 */
class TimeslotResponse
