/*
 * Declares an empty final class, backquoted so its name can hold dollar signs, with no fields or
 * methods.
 */
package com.galteren.android.core.lib.data.source.local.dao.account

public final /* synthetic */ class `AccountEntity$$ExternalSyntheticBackport0` {
}
