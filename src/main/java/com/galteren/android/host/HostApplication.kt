package com.galteren.android.host

import android.app.Application

/** The host app's Application. */
class HostApplication : Application()
