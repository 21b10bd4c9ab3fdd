/*
 * Serves tutor sessions either from local DAO queries or from the cloud store, and fromCache
 * chooses the path. On the remote path each session and its tutor account are inserted through the
 * DAOs, and the result is then read back through a DAO query, so what callers receive always comes
 * from the database. Time-based queries compare against the current time in milliseconds, taken
 * when the query is built.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.session.TutorSessionDao
import com.galteren.android.core.lib.data.source.local.dao.session.collection.ComplTutorSessionEntity
import com.galteren.android.core.lib.data.source.local.dao.tutor.TutorAccountDao
import com.galteren.android.core.lib.data.source.remote.data.session.toTutorAccountEntity
import com.galteren.android.core.lib.data.source.remote.data.session.toTutorSessionEntity
import com.galteren.android.core.lib.data.source.remote.store.session.CloudTutorSessionDataStore
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository
import com.galteren.android.core.lib.enums.SessionType
import com.galteren.android.core.lib.enums.rawValues

import io.reactivex.Observable

import java.util.Date

import javax.inject.Inject

class TutorSessionDataRepository @Inject constructor(
	private val sessionDataStore: CloudTutorSessionDataStore,
	local: GalteRenDatabase
) : TutorSessionRepository {

	private val tutorSessionDao: TutorSessionDao = local.getTutorSessionDao()
	private val tutorAccountDao: TutorAccountDao = local.getTutorAccountDao()

	override fun getLatestLtSession(accountId: Long, fromCache: Boolean): Observable<ComplTutorSessionEntity> {

		// On the cache path a failed lookup yields an empty ComplTutorSessionEntity instead of an
		// error.
		if (fromCache)
			return tutorSessionDao.getAccountLatestSession(accountId, SessionType.LT.value)
				.onErrorReturn { ComplTutorSessionEntity() }
				.toObservable()

		// The remote call takes no accountId, so the fetched session is stored whatever the
		// account.
		return sessionDataStore.getLatestLtSession()
			.flatMap { tutorSessionResponse ->
				// Store session on database
				val tutorResponse = tutorSessionResponse.tutorResponse
				// The session and tutor rows are inserted first, so the lookup by sessionID can
				// join them into a ComplTutorSessionEntity.
				tutorSessionDao.insert(tutorSessionResponse.toTutorSessionEntity())
				tutorAccountDao.insert(tutorResponse.toTutorAccountEntity())
				tutorSessionDao.getComplTutorSessionById(tutorSessionResponse.sessionID).toObservable()
			}
	}

	override fun getUpcomingLesson(accountId: Long, fromCache: Boolean): Observable<List<ComplTutorSessionEntity>> {

		if (fromCache) {
			val currentTimeMillis = Date().time
			return tutorSessionDao.getUpcomingLesson(accountId, currentTimeMillis).toObservable()
		}

		// Each fetched session is inserted and then followed by a fresh query. With 3 sessions the
		// stream emits 3 lists, and each list reflects one more insert than the one before; query
		// errors become an empty list.
		return sessionDataStore.getAllSessions()
			.flatMapIterable { it }
			.flatMap { response ->
				val tutorSessionEntity = response.toTutorSessionEntity()
				val tutorAccountEntity = response.tutorResponse.toTutorAccountEntity()
				// The time is taken per session, so later lists are filtered against a slightly
				// later moment.
				val currentTimeMillis = Date().time
				tutorSessionDao.insert(tutorSessionEntity)
				tutorAccountDao.insert(tutorAccountEntity)

				tutorSessionDao.getUpcomingLesson(accountId, currentTimeMillis)
					.onErrorReturn { emptyList() }
					.toObservable()
			}
	}

	/**
	 * Reads only from the database; there is no remote path, so only sessions stored earlier are
	 * returned.
	 */
	override fun getSessionsForDialog(dialogId: Long): Observable<List<ComplTutorSessionEntity>> =
			tutorSessionDao.getSessionForDialog(dialogId).toObservable()

	override fun getTakenLessons(
			accountId: Long,
			sessionTypes: List<SessionType>,
			fromCache: Boolean
	): Observable<List<ComplTutorSessionEntity>> {

		if (fromCache) {
			val currentTimeMillis = Date().time
			// The session types are passed to the query as raw values from rawValues().
			return tutorSessionDao
					.getTakenLessons(accountId, currentTimeMillis, sessionTypes.rawValues())
					.toObservable()
		}

		// Uses the same insert-then-requery pattern as getUpcomingLesson, so one list is emitted
		// per fetched session, with the type filter applied each time.
		return sessionDataStore.getAllSessions()
				.flatMapIterable { it }
				.flatMap { response ->
					val tutorSessionEntity = response.toTutorSessionEntity()
					val tutorAccountEntity = response.tutorResponse.toTutorAccountEntity()
					val currentTimeMillis = Date().time
					tutorSessionDao.insert(tutorSessionEntity)
					tutorAccountDao.insert(tutorAccountEntity)

					tutorSessionDao.getTakenLessons(accountId, currentTimeMillis, sessionTypes.rawValues())
							.onErrorReturn { emptyList() }
							.toObservable()
				}
	}

	override fun getOngoingLessons(
			accountId: Long,
			fromCache: Boolean
	): Observable<List<ComplTutorSessionEntity>> {
		if (fromCache) {
			val currentTimeMillis = Date().time
			return tutorSessionDao
					.getOnGoingLessons(accountId, currentTimeMillis)
					.toObservable()
		}

		// Uses the same per-session insert-then-requery pattern, with getOnGoingLessons as the
		// query and the current time taken for each session.
		return sessionDataStore.getAllSessions()
				.flatMapIterable { it }
				.flatMap { response ->
					val tutorSessionEntity = response.toTutorSessionEntity()
					val tutorAccountEntity = response.tutorResponse.toTutorAccountEntity()
					val currentTimeMillis = Date().time
					tutorSessionDao.insert(tutorSessionEntity)
					tutorAccountDao.insert(tutorAccountEntity)

					tutorSessionDao.getOnGoingLessons(accountId, currentTimeMillis)
							.onErrorReturn { emptyList() }
							.toObservable()
				}
	}
}
