/*
 * Serves the app's language list and applies a chosen language to the device locale or to the
 * account. The list is read lazily from a bundled JSON asset. The getters share the cached lists
 * and the loaded flag: the first getter call parses the asset, and later calls return the cached
 * lists. setAccountLanguage saves "en" as the site language for unsupported codes and chains the
 * account and login updates into one Completable.
 */
package com.galteren.android.core.lib.domain.language

import android.content.Context
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.utils.LocaleUtil
import com.google.gson.Gson
import io.reactivex.Completable
import java.io.IOException
import javax.inject.Inject

class NativeLanguageInteractor @Inject constructor(
		val context: Context,
		private val loginRepository: LoginRepository,
		private val accountRepository: AccountRepository,
		var threadExecutorProvider: ThreadExecutorProvider,
		var postExecutionThread: PostExecutionThread) :  NativeLanguageUseCase {
	/**
	 * This flag is set after the first parse attempt even if parsing yields null, in which case
	 * the lists stay empty.
	 */
	private var loaded = false
	private var supportedLanguageGroups = listOf<NativeLanguage>().map { it.languageGroup }
	private var unsupportedLanguages = listOf<NativeLanguage>()
	private var supportedLanguages = listOf<NativeLanguage>()

	/**
	 * Supported entries come first in asset order, then unsupported ones sorted by label.
	 */
	override fun getLanguages(): MutableList<NativeLanguage> {
		val list = ArrayList<NativeLanguage>(getSupportedLanguages())
		list.addAll(getUnsupportedLanguages())
		return list
	}

	override fun getSupportedLanguageGroups(): List<String> {
		if (!loaded) {
			refreshLanguageList()
		}
		return supportedLanguageGroups
	}

	override fun getLanguageGroup(languageCode: String): String? {
		// Matches the code ignoring case. If nothing matches, the group comes from the code
		// itself, so "pt_BR" gives "pt".
		return (getLanguages().firstOrNull { it.code.equals(languageCode,true) }?.languageGroup) ?: languageCode.createLanguageGroup()
	}

	override fun getSupportedLanguages(): List<NativeLanguage> {
		if (!loaded) {
			refreshLanguageList()
		}
		return supportedLanguages
	}

	override fun getUnsupportedLanguages(): List<NativeLanguage> {
		if (!loaded) {
			refreshLanguageList()
		}
		return unsupportedLanguages
	}

	override fun isSupported(languageCode: String): Boolean {
		return getSupportedLanguages().any { it.code.equals(languageCode,true) }
	}

	override fun setLocaleLanguage(languageCode: String): Boolean {
		if (isSupported(languageCode)) {
			LocaleUtil.setLocale(context, languageCode)
			return true
		}
		return false
	}

	override fun setAccountLanguage(languageCode: String): Completable {
		val siteLanguage = if(isSupported(languageCode)) {
			languageCode
		} else {
			"en"
		}
		// Saves the edited account first, then runs the login site-language update, then the
		// account-language update.
		return accountRepository.getActiveAccount()
				.flatMapCompletable { account -> account.apply {
						this.siteLanguage = siteLanguage
						this.nativeLanguage = languageCode
					}
					accountRepository.updateAccount(account)
				}
				.andThen(loginRepository.updateLoginSiteLanguage(siteLanguage)
						.andThen(accountRepository.updateAccountLanguage(siteLanguage, languageCode)))

	}

	override fun useDeviceLanguage() {
		LocaleUtil.resetLanguage(context)
	}

	private fun refreshLanguageList() {
		// Gson gives null for null input, which is what loadJSONFromAsset returns when the asset
		// can't be read.
		val languages = Gson().fromJson(loadJSONFromAsset(context), Array<NativeLanguage>::class.java)
		if (languages != null) {
			supportedLanguageGroups = languages.filter { it.supported }.map { it.languageGroup }.distinct()
			supportedLanguages = languages.filter { it.supported }
			unsupportedLanguages = languages.filter { !it.supported }.sortedBy { it.label }
		}
		loaded = true
	}

	private fun loadJSONFromAsset(context: Context): String? {
		var json: String? = null
		try {
			val `is` = context.assets.open("app_languages.json")
			// The buffer is sized from available() and filled by a single read.
			val size = `is`.available()
			val buffer = ByteArray(size)
			`is`.read(buffer)
			`is`.close()
			buffer.toString()
			json = String(buffer, charset("UTF-8"))

		} catch (ex: IOException) {
			ex.printStackTrace()
			return null
		}

		return json
	}
}
