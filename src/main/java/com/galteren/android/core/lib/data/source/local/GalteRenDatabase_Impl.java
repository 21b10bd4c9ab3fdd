package com.galteren.android.core.lib.data.source.local;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galteren.android.core.lib.data.source.local.dao.account.AccountDao;
import com.galteren.android.core.lib.data.source.local.dao.account.AccountDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.account.GooglePlayInactiveStateDao;
import com.galteren.android.core.lib.data.source.local.dao.account.GooglePlayInactiveStateDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetDao;
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureDao;
import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceDao;
import com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.affiliation.AffiliatedClassDao;
import com.galteren.android.core.lib.data.source.local.dao.affiliation.AffiliatedClassDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationDao;
import com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessDao;
import com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.course.junction.CourseUnitActivityDao;
import com.galteren.android.core.lib.data.source.local.dao.course.junction.CourseUnitActivityDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalDao;
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceDao;
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.ActivityDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.ActivityDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.ActivityTestDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.ActivityTestDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.AnswerDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.AnswerDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.CharacterDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.CharacterDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.CourseDialogFeaturedWordDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.CourseDialogFeaturedWordDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DailyGoalStreakDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DailyGoalStreakDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogActivityDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogActivityDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogAssetDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogAssetDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogGoalDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogGoalDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogLastActivityDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogLastActivityDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.FeatureWordDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.FeatureWordDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.GoalDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.GoalDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineCharacterDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineCharacterDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineWordDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineWordDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsOverallProgressDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsOverallProgressDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsProgressDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsProgressDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedAnswerDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedAnswerDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedLineDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedLineDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedWordDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedWordDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.TestQuestionDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.TestQuestionDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.TopicDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.TopicDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.WordDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.WordDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialogoftheday.DialogOfTheDayDao;
import com.galteren.android.core.lib.data.source.local.dao.dialogoftheday.DialogOfTheDayDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelAbilityDao;
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelAbilityDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelDao;
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelTestScoreDao;
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelTestScoreDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelWordDao;
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelWordDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityDao;
import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.login.LoginDao;
import com.galteren.android.core.lib.data.source.local.dao.login.LoginDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.paywall.DialogPaywallHitDao;
import com.galteren.android.core.lib.data.source.local.dao.paywall.DialogPaywallHitDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.postoffice.PostOfficeEventDao;
import com.galteren.android.core.lib.data.source.local.dao.postoffice.PostOfficeEventDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.ActivityProgressDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.ActivityProgressDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.DialogActivityProgressDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.DialogActivityProgressDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.DialogProgressDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.DialogProgressDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.LearnedLineDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.LearnedLineDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.LearnedWordDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.LearnedWordDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenLineDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenLineDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenPhonemeDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenPhonemeDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenWordDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenWordDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.WatchedLineDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.WatchedLineDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.DiscussionProgressDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.DiscussionProgressDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencyFeedbackDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencyFeedbackDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencySubScoreDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencySubScoreDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.GrammarFeedbackDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.GrammarFeedbackDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.QuestionsProgressDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.QuestionsProgressDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SpeechFeedbackDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SpeechFeedbackDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SyllablesPerSecondDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SyllablesPerSecondDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordPhonemeDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordPhonemeDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.VocabularyFeedbackDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.VocabularyFeedbackDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordFeedbackDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordFeedbackDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordPerMinuteDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordPerMinuteDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseConfirmationDao;
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseConfirmationDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseReceiptDao;
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseReceiptDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceDao;
import com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.remotePaywall.RemotePaywallHitDao;
import com.galteren.android.core.lib.data.source.local.dao.remotePaywall.RemotePaywallHitDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceDao;
import com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.session.TutorSessionDao;
import com.galteren.android.core.lib.data.source.local.dao.session.TutorSessionDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.track.TrackDao;
import com.galteren.android.core.lib.data.source.local.dao.track.TrackDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.tutor.TutorAccountDao;
import com.galteren.android.core.lib.data.source.local.dao.tutor.TutorAccountDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizDao;
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizStepHistoryDao;
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizStepHistoryDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizWordDao;
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizWordDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizWordHistoryDao;
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizWordHistoryDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.vocab.StyleSettingDao;
import com.galteren.android.core.lib.data.source.local.dao.vocab.StyleSettingDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderAccountSettingDao;
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderAccountSettingDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderModeDao;
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderModeDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderReferenceDao;
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderReferenceDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderStyleDao;
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderStyleDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabularyQuizDao;
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabularyQuizDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.vocab.WordListDao;
import com.galteren.android.core.lib.data.source.local.dao.vocab.WordListDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the app's local data. It creates the tables on a new file, drops them on
 * destructive migration, turns on foreign keys on every open, and checks the live schema against
 * the entity definitions. The CREATE statements, the validation blocks and the identity hash must
 * change together, or opening the database fails.
 *
 * Room database implementation that reports changes to the tables listed below and can empty all
 * of them at once.
 *
 * Concrete subclass of GalteRenDatabase, declared final so nothing can extend it. It pairs
 * every DAO interface with its matching _Impl class. When a DAO is added or removed, its import
 * pair and its entry in the map below have to change together.
 *
 * Unchecked and deprecation warnings are suppressed for the whole class. Each DAO below is created
 * on first request, at most once per database object, and is then returned unchanged on every
 * later call.
 *
 * Keeps one instance of each data access object per database object. Each is made on first request
 * and then reused, so callers on any thread share the same object for a given DAO type. Fields are
 * never reset to null, so a DAO lives as long as this database object does.
 *
 * Lazily created, thread-safe accessors that hand out each data access
 * object of the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GalteRenDatabase_Impl extends GalteRenDatabase {
  // Builds the open helper that Room uses for every connection. The SQLite file is only opened
  // later, on first access.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 10 is the schema version RoomOpenHelper compares with the file's user_version to
    // decide between create, migrate or plain open. The two strings passed after the delegate are
    // the identity hash and an older accepted hash. On open, the hash stored in room_master_table
    // must equal one of them or Room refuses the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      // Runs only for a brand-new file, or after dropAllTables during a destructive migration. It
      // never runs for an existing file that is being migrated.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every identifier is backquoted, so columns named after SQL keywords such as `key`,
        // `all`, `range` and `end` still parse. AUTOINCREMENT keeps deleted login ids from being
        // reused. accountId, authenticationType and loginType are the only nullable columns; a
        // null in any other column fails the insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `login` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identityId` TEXT NOT NULL, `verifier` TEXT NOT NULL, `authenticationId` TEXT NOT NULL, `isNewRegistration` INTEGER NOT NULL, `partnerId` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `accessToken` TEXT NOT NULL, `accessSecret` TEXT NOT NULL, `jwt` TEXT NOT NULL, `accountId` INTEGER, `authenticationType` INTEGER, `loginType` INTEGER)");
        // accountId has no AUTOINCREMENT, so the caller supplies it, and a repeated id conflicts
        // with the existing row. Deleting a login deletes its account rows, but only because
        // onOpen enables foreign keys. An account whose loginId matches no login row is rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`accountId` INTEGER NOT NULL, `accountLinkCode` TEXT NOT NULL, `timezone` TEXT NOT NULL, `difficultyLevel` INTEGER NOT NULL, `nativeLanguage` TEXT NOT NULL, `dateAdded` INTEGER, `transliteratedName` TEXT NOT NULL, `siteLanguage` TEXT NOT NULL, `partnerIds` TEXT NOT NULL, `primaryPartnerId` INTEGER NOT NULL, `useMobileRtc` INTEGER NOT NULL, `name` TEXT NOT NULL, `isTeacher` INTEGER NOT NULL, `geolocatorCountry` TEXT NOT NULL, `email` TEXT NOT NULL, `isStudent` INTEGER NOT NULL, `loginId` INTEGER NOT NULL, `partnerAccountId` TEXT NOT NULL, `partnerToken` TEXT, `trackId` INTEGER NOT NULL, PRIMARY KEY(`accountId`), FOREIGN KEY(`loginId`) REFERENCES `login`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the foreign-key column, so the cascade from login finds matching accounts
        // without a full scan. The validation block lists this index, so removing it here alone
        // fails validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_account_loginId` ON `account` (`loginId`)");
        // levelId is a plain key supplied by the caller. The three englishLevel tables below also
        // carry a levelId, but declare no foreign key to this table, so deleting a level leaves
        // their rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `englishLevel` (`levelId` INTEGER NOT NULL, `level` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`levelId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `englishLevelAbility` (`abilityId` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `ability` TEXT NOT NULL, PRIMARY KEY(`abilityId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `englishLevelWord` (`wordId` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `word` TEXT NOT NULL, PRIMARY KEY(`wordId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `englishLevelTestScore` (`testScoreId` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `type` TEXT NOT NULL, `score` TEXT NOT NULL, PRIMARY KEY(`testScoreId`))");
        // Composite key: at most one row per (accountId, key) pair. A second insert for the same
        // pair conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accountFeature` (`accountId` INTEGER NOT NULL, `key` TEXT NOT NULL, `featureId` INTEGER NOT NULL, `jsonType` TEXT NOT NULL, `featureVersionId` INTEGER NOT NULL, `description` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`accountId`, `key`))");
        // The key order is contentId, contentFacetId, eventTime, and validation checks those
        // positions as 1, 2 and 3 respectively. accountId is not part of the key, so rows for
        // different accounts with the same three values collide.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accountContentFacet` (`contentId` INTEGER NOT NULL, `eventTime` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `contentTypeId` INTEGER NOT NULL, `contentFacetId` INTEGER NOT NULL, PRIMARY KEY(`contentId`, `contentFacetId`, `eventTime`))");
        // goalIDs is the only nullable column here. dialog is the parent table for dialogAsset,
        // dialogGoal, dialogActivity and courseUnitActivity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dialog` (`dialogId` INTEGER NOT NULL, `copyright` TEXT NOT NULL, `popularityWeight` REAL NOT NULL, `viewCountsTotal` INTEGER NOT NULL, `keywords` TEXT NOT NULL, `mediumVideoUrl` TEXT NOT NULL, `description` TEXT NOT NULL, `videoDetailsUrl` TEXT NOT NULL, `cliplistOnly` INTEGER NOT NULL, `title` TEXT NOT NULL, `duration` TEXT NOT NULL, `dateFirstPublished` TEXT NOT NULL, `goalIDs` TEXT, `promotionalDialog` INTEGER NOT NULL, `channelOnly` INTEGER NOT NULL, `difficultyLevelDescription` TEXT NOT NULL, `seriesThumbnailUrl` TEXT NOT NULL, `slowSpeakAudioUrl` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `dialogMAAudioUrl` TEXT NOT NULL, `smallVideoUrl` TEXT NOT NULL, `featuredWordsOnly` INTEGER NOT NULL, `dateModified` TEXT NOT NULL, `featuredWordsLocked` INTEGER NOT NULL, `dialogUrl` TEXT NOT NULL, `inSite` INTEGER NOT NULL, `difficulty` INTEGER NOT NULL, `statusPublished` INTEGER NOT NULL, `featurePictureUrl` TEXT NOT NULL, `largeVideoUrl` TEXT NOT NULL, `hVideoUrl` TEXT NOT NULL, `demoPictureUrl` TEXT NOT NULL, PRIMARY KEY(`dialogId`))");
        // Indexes dialogId, which is also the primary key. Validation expects exactly this index,
        // so it stays unless both places change.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_dialog_dialogId` ON `dialog` (`dialogId`)");
        // Assets follow their dialog: deleting a dialog row deletes its assets. No index is
        // declared on dialogId here, and validation expects none.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dialogAsset` (`assetId` INTEGER NOT NULL, `dialogId` INTEGER NOT NULL, `description` TEXT NOT NULL, `assetUrl` TEXT NOT NULL, `assetTypeId` INTEGER NOT NULL, PRIMARY KEY(`assetId`), FOREIGN KEY(`dialogId`) REFERENCES `dialog`(`dialogId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // dialogId has no foreign key, so lines survive deletion of their dialog. Deleting a line
        // cascades to lineWord, quizWordToLine and lineCharacter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `line` (`lineId` INTEGER NOT NULL, `cueStart` INTEGER NOT NULL, `cueEnd` INTEGER NOT NULL, `slowSpeakEnd` INTEGER NOT NULL, `dialogId` INTEGER NOT NULL, `pointsMax` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `transcript` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `dialogTitle` TEXT NOT NULL, `slowSpeakStart` INTEGER NOT NULL, `thumbnailUrl` TEXT NOT NULL, `translation` TEXT, PRIMARY KEY(`lineId`))");
        // Composite key (activityDataAnswerId, activityDataQuestionId): the same answer id may
        // occur under different questions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `answer` (`activityDataAnswerId` INTEGER NOT NULL, `activityDataQuestionId` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `correct` INTEGER NOT NULL, `answerText` TEXT NOT NULL, PRIMARY KEY(`activityDataAnswerId`, `activityDataQuestionId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `question` (`activityDataQuestionId` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `questionText` TEXT NOT NULL, PRIMARY KEY(`activityDataQuestionId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `goal` (`goalId` INTEGER NOT NULL, `summary` TEXT NOT NULL, `isCourseEnabled` INTEGER NOT NULL, `description` TEXT NOT NULL, `isVideoEnabled` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `title` TEXT NOT NULL, `skillGoal` INTEGER NOT NULL, PRIMARY KEY(`goalId`))");
        // dialogId is stored without a foreign key, so topics are not removed with their dialog.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `topic` (`topicId` INTEGER NOT NULL, `name` TEXT NOT NULL, `dialogId` INTEGER NOT NULL, PRIMARY KEY(`topicId`))");
        // wordId is TEXT, not INTEGER. lineWord refers to it with a TEXT column as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word` (`wordId` TEXT NOT NULL, `pronunciation` TEXT NOT NULL, `wordRootId` INTEGER NOT NULL, `orthography` TEXT NOT NULL, `difficultyLevel` INTEGER NOT NULL, `partOfSpeech` TEXT NOT NULL, `cliplistCount` INTEGER NOT NULL, `jsonType` TEXT NOT NULL, `usageCount` INTEGER NOT NULL, `example` TEXT NOT NULL, `excluded` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `audioUrl` TEXT NOT NULL, `wordRootOrthography` TEXT NOT NULL, `wordRootDefinitionId` INTEGER NOT NULL, `wordInstanceId` INTEGER NOT NULL, `definition` TEXT NOT NULL, `wordHeadId` INTEGER NOT NULL, `thumbnailUrl` TEXT NOT NULL, `isStudiable` INTEGER NOT NULL, `featured` INTEGER NOT NULL, PRIMARY KEY(`wordId`))");
        // thumbnailURL and metadataTitle may be null. Deleting an activity cascades to
        // dialogActivity, but it is blocked while courseUnitActivity rows reference it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity` (`activityId` INTEGER NOT NULL, `activityPoints` INTEGER NOT NULL, `activityTypeId` INTEGER NOT NULL, `activityTypeVariantId` INTEGER NOT NULL, `thumbnailURL` TEXT, `metadataTitle` TEXT, PRIMARY KEY(`activityId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activityTest` (`activityId` INTEGER NOT NULL, `title` TEXT NOT NULL, `activityTypeId` INTEGER NOT NULL, `dialogId` INTEGER NOT NULL, PRIMARY KEY(`activityId`))");
        // The key pairs question and activity, so one question id can appear in several
        // activities.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `testQuestion` (`activityDataQuestionId` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `questionText` TEXT NOT NULL, `activityId` INTEGER NOT NULL, PRIMARY KEY(`activityDataQuestionId`, `activityId`))");
        // One selected answer per (activityId, questionId). accountId and activityProgressId are
        // outside the key, so a later write for the same pair conflicts whichever account wrote
        // the earlier one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `selectedAnswer` (`activityId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `selectedAnswerId` INTEGER NOT NULL, `correct` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `activityProgressId` INTEGER NOT NULL, PRIMARY KEY(`activityId`, `questionId`))");
        // featureWordId is a TEXT key built by the caller.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `featuredWord` (`featureWordId` TEXT NOT NULL, `dialogLineId` INTEGER NOT NULL, `wordRootId` INTEGER NOT NULL, `wordHeadId` INTEGER NOT NULL, `wordInstanceId` INTEGER NOT NULL, PRIMARY KEY(`featureWordId`))");
        // dialogProgressId is assigned by SQLite. Deleting a row cascades to the
        // dialogActivityProgress rows that point at it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dialogProgress` (`dialogProgressId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialogId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `progressStatus` INTEGER NOT NULL, `totalPoints` INTEGER NOT NULL, `hash` INTEGER NOT NULL)");
        // Root of the activity progress tree. Deleting a row cascades to watchedLine, learnedLine,
        // spokenLine and dialogActivityProgress. Through those it also reaches learnedWord,
        // spokenWord and spokenPhoneme.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activityProgress` (`activityProgressId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activityId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `activityPoints` INTEGER NOT NULL, `activityProgress` REAL NOT NULL, `activityType` TEXT NOT NULL, `activityTypeId` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `grade` TEXT NOT NULL, `score` REAL NOT NULL, `scoreIsConfident` INTEGER NOT NULL)");
        // Child of activityProgress, removed with it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `watchedLine` (`watchedLineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialogLineId` INTEGER NOT NULL, `dialogLineType` TEXT NOT NULL, `progressStatus` INTEGER NOT NULL, `activityProgressId` INTEGER NOT NULL, FOREIGN KEY(`activityProgressId`) REFERENCES `activityProgress`(`activityProgressId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_watchedLine_activityProgressId` ON `watchedLine` (`activityProgressId`)");
        // Child of activityProgress. It is in turn the parent of learnedWord.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `learnedLine` (`learnedLineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialogLineId` INTEGER NOT NULL, `dialogLineType` TEXT NOT NULL, `learnedDialogLineProgress` REAL NOT NULL, `progressStatus` INTEGER NOT NULL, `activityProgressId` INTEGER NOT NULL, FOREIGN KEY(`activityProgressId`) REFERENCES `activityProgress`(`activityProgressId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_learnedLine_activityProgressId` ON `learnedLine` (`activityProgressId`)");
        // Child of learnedLine, so it is removed two levels down when an activityProgress row is
        // deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `learnedWord` (`learnedWordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `completed` INTEGER NOT NULL, `incorrect` INTEGER NOT NULL, `version` TEXT NOT NULL, `wordHeadId` INTEGER NOT NULL, `wordInstanceId` INTEGER NOT NULL, `wordRootId` INTEGER NOT NULL, `incorrectAnswer` TEXT NOT NULL, `learnedLineId` INTEGER NOT NULL, FOREIGN KEY(`learnedLineId`) REFERENCES `learnedLine`(`learnedLineId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_learnedWord_learnedLineId` ON `learnedWord` (`learnedLineId`)");
        // Child of activityProgress and parent of spokenWord. All of its columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spokenLine` (`spokenLineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialogLineId` INTEGER NOT NULL, `dialogLineType` TEXT NOT NULL, `grade` TEXT NOT NULL, `linePoints` INTEGER NOT NULL, `maxPoints` INTEGER NOT NULL, `score` REAL NOT NULL, `status` INTEGER NOT NULL, `progressStatus` INTEGER NOT NULL, `recognitionResultXmlURL` TEXT NOT NULL, `recognizerType` INTEGER NOT NULL, `audioURL` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `sessionTimeKey` TEXT NOT NULL, `activityProgressId` INTEGER NOT NULL, FOREIGN KEY(`activityProgressId`) REFERENCES `activityProgress`(`activityProgressId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_spokenLine_activityProgressId` ON `spokenLine` (`activityProgressId`)");
        // No foreign keys: these rows are not removed when the referenced activity or line is
        // deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `selectedWord` (`selectedWordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordHeadId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `wordInstanceId` INTEGER NOT NULL, `linedId` INTEGER NOT NULL, `sequence` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `selectedLine` (`selectedLineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lineId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL)");
        // Queued events identified by eventId. Nothing links them to an account row, so they
        // outlive account deletion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `progressEvent` (`eventId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payload` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `retryStrategy` INTEGER NOT NULL)");
        // classifierStatus is the only nullable column. Rows go when their spokenLine goes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spokenWord` (`spokenWordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordInstanceId` INTEGER NOT NULL, `wordRootId` INTEGER NOT NULL, `speakResultWordId` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `status` INTEGER NOT NULL, `evaluation` INTEGER NOT NULL, `classifierStatus` INTEGER, `label` TEXT NOT NULL, `score` REAL NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `trailingWordEvaluations` TEXT NOT NULL, `spokenLineId` INTEGER NOT NULL, FOREIGN KEY(`spokenLineId`) REFERENCES `spokenLine`(`spokenLineId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_spokenWord_spokenLineId` ON `spokenWord` (`spokenLineId`)");
        // Third level under spokenLine: spokenLine, then spokenWord, then spokenPhoneme, each with
        // a cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spokenPhoneme` (`spokenPhonemeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sequence` INTEGER NOT NULL, `status` INTEGER NOT NULL, `evaluation` INTEGER NOT NULL, `label` TEXT NOT NULL, `spokenWordId` INTEGER NOT NULL, FOREIGN KEY(`spokenWordId`) REFERENCES `spokenWord`(`spokenWordId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_spokenPhoneme_spokenWordId` ON `spokenPhoneme` (`spokenWordId`)");
        // Autoincrement key, so nothing here stops two rows for the same account and session type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lessonEligibility` (`lessonEligibilityId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `sessionType` TEXT NOT NULL, `isEligible` INTEGER NOT NULL, `credits` INTEGER NOT NULL, `xtraCredits` INTEGER NOT NULL, `givenLimitLeft` INTEGER NOT NULL, `renewalLimitLeft` INTEGER NOT NULL, `eligibilityReasons` TEXT NOT NULL, `status` TEXT NOT NULL, `thresholdExperiencePoints` INTEGER NOT NULL, `requiredExperiencePoints` INTEGER NOT NULL, `dateLimitRefresh` INTEGER NOT NULL, `dialogId` INTEGER NOT NULL)");
        // Single-key table with one integer per column. The key is supplied by the caller.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `experiencePointsReference` (`experiencePointsReferenceId` INTEGER NOT NULL, `watch` INTEGER NOT NULL, `word` INTEGER NOT NULL, `line` INTEGER NOT NULL, `sharing` INTEGER NOT NULL, `levelTest` INTEGER NOT NULL, `goLive` INTEGER NOT NULL, `levelUpTest` INTEGER NOT NULL, `openTalkTest` INTEGER NOT NULL, `discussion` INTEGER NOT NULL, PRIMARY KEY(`experiencePointsReferenceId`))");
        // Autoincrement key with no unique constraint on (accountId, key), so repeated inserts add
        // duplicate preference rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accountPreference` (`preferenceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL)");
        // TEXT key supplied by the caller. No foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `courseDialogFeaturedWord` (`courseDialogFeaturedWordId` TEXT NOT NULL, `unitId` INTEGER NOT NULL, `dialogLineId` INTEGER NOT NULL, `wordRootId` INTEGER NOT NULL, `wordHeadId` INTEGER NOT NULL, `wordInstanceId` INTEGER NOT NULL, PRIMARY KEY(`courseDialogFeaturedWordId`))");
        // Unlike the other junctions, both foreign keys use NO ACTION. With foreign keys on,
        // deleting a dialog or activity still referenced here fails with a constraint error
        // instead of cascading.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `courseUnitActivity` (`id` TEXT NOT NULL, `unitId` INTEGER NOT NULL, `dialogId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`dialogId`) REFERENCES `dialog`(`dialogId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`activityId`) REFERENCES `activity`(`activityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The two indexes on the foreign-key columns must match the validation block.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_courseUnitActivity_dialogId` ON `courseUnitActivity` (`dialogId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_courseUnitActivity_activityId` ON `courseUnitActivity` (`activityId`)");
        // orderId is the key, so a repeated order replaces or conflicts according to the insert
        // strategy. All columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inAppPurchaseReceipt` (`orderId` TEXT NOT NULL, `purchaseToken` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `purchaseReceipt` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `amount` REAL NOT NULL, `displayPrice` TEXT NOT NULL, `validationStatus` INTEGER NOT NULL, PRIMARY KEY(`orderId`))");
        // purchaseDate and expirationDate may be null. Every other column must be set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inAppPurchaseConfirmation` (`orderId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `roleTypeId` INTEGER NOT NULL, `purchaseDate` INTEGER, `expirationDate` INTEGER, `active` INTEGER NOT NULL, `receipt` TEXT NOT NULL, `subscriptionCurrent` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`orderId`))");
        // Nullable columns: phone, autoCancelDateTime, lessonStartTime, transitionReasonId,
        // transitionReasonText, dialogId and csrAccountId. A null in any other column fails the
        // insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tutorSession` (`sessionId` INTEGER NOT NULL, `sessionType` TEXT NOT NULL, `schedule` INTEGER NOT NULL, `dateLatestAllowedReschedule` INTEGER NOT NULL, `dateLatestAllowedCancel` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `phone` TEXT, `status` TEXT NOT NULL, `dateCreated` INTEGER NOT NULL, `autoCancelDateTime` INTEGER, `duration` INTEGER NOT NULL, `realtime` INTEGER NOT NULL, `webrtcVendor` TEXT NOT NULL, `isWebrtc` INTEGER NOT NULL, `lessonStartTime` INTEGER, `tutorAccountId` INTEGER NOT NULL, `transitionReasonId` INTEGER, `transitionReasonText` TEXT, `dialogId` INTEGER, `csrAccountId` INTEGER, PRIMARY KEY(`sessionId`))");
        // Every column is NOT NULL, so missing profile text must be stored as some non-null value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tutorAccount` (`accountId` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `name` TEXT NOT NULL, `nickName` TEXT NOT NULL, `skypeId` TEXT NOT NULL, `siteLanguage` TEXT NOT NULL, `nativeLanguage` TEXT NOT NULL, `timezone` TEXT NOT NULL, `geolocatorCountry` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `profilePictureUrl` TEXT NOT NULL, `teachingStyle` TEXT NOT NULL, `majors` TEXT NOT NULL, `topics` TEXT NOT NULL, `favoriteReadings` TEXT NOT NULL, `specialSkills` TEXT NOT NULL, `nativeTutor` TEXT NOT NULL, `tutorLevel` TEXT NOT NULL, `offerTypes` TEXT NOT NULL, PRIMARY KEY(`accountId`))");
        // Parent of quizToQuizWordAssoc, whose rows are deleted with the quiz.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quiz` (`quizId` INTEGER NOT NULL, `quizStyleId` INTEGER NOT NULL, `quizType` TEXT NOT NULL, `quizStepId` INTEGER NOT NULL, `wordListTypeId` INTEGER NOT NULL, `currentTotal` INTEGER NOT NULL, `currentCorrect` INTEGER NOT NULL, `currentIncorrect` INTEGER NOT NULL, PRIMARY KEY(`quizId`))");
        // Parent of quizStepHistoryToStyleSetting and quizStepHistoryToWordHistory.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quizStepHistory` (`quizStepId` INTEGER NOT NULL, `wordListTypeId` INTEGER NOT NULL, `created` TEXT NOT NULL, `modeIds` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `styleId` INTEGER NOT NULL, PRIMARY KEY(`quizStepId`))");
        // Parent of quizToQuizWordAssoc, quizWordToWord, quizWordToWordDistractor and
        // quizWordToLine.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quizWord` (`quizWordId` INTEGER NOT NULL, `modeId` INTEGER NOT NULL, `previouslyEncountered` INTEGER NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`quizWordId`))");
        // Parent of quizStepHistoryToWordHistory. quizStepId is stored here without a foreign key
        // of its own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quizWordHistory` (`quizWordHistoryId` INTEGER NOT NULL, `modeId` INTEGER NOT NULL, `wordRootId` INTEGER NOT NULL, `correct` INTEGER NOT NULL, `completed` TEXT NOT NULL, `itemResponsibleTimeMs` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `quizStepId` INTEGER NOT NULL, `previouslyEncountered` INTEGER NOT NULL, PRIMARY KEY(`quizWordHistoryId`))");
        // Parent of quizStepHistoryToStyleSetting and vocabAccountSettingToStyleSettingEntity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `styleSetting` (`styleSettingId` INTEGER NOT NULL, `settingType` TEXT NOT NULL, `rank` INTEGER NOT NULL, `range` INTEGER NOT NULL, PRIMARY KEY(`styleSettingId`))");
        // Parent of vocabAccountSettingToStyleSettingEntity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vocabBuilderAccountSetting` (`accountSettingId` INTEGER NOT NULL, `source` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `sourceId` INTEGER NOT NULL, `quizItemCount` INTEGER NOT NULL, `vocabBuilderModeIds` TEXT NOT NULL, `wordListTypeId` INTEGER NOT NULL, `created` TEXT NOT NULL, `vocabBuilderStyleId` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`accountSettingId`))");
        // Composite key (id, referenceId): the same mode id can exist under several references.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vocabBuilderMode` (`id` INTEGER NOT NULL, `referenceId` INTEGER NOT NULL, `name` TEXT NOT NULL, `active` INTEGER NOT NULL, `isFallback` INTEGER NOT NULL, `retryAfterSeconds` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`, `referenceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vocabBuilderReference` (`referenceId` INTEGER NOT NULL, `type` TEXT NOT NULL, `mixedModes` TEXT NOT NULL, PRIMARY KEY(`referenceId`))");
        // Same composite key shape as vocabBuilderMode.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vocabBuilderStyle` (`id` INTEGER NOT NULL, `referenceId` INTEGER NOT NULL, `name` TEXT NOT NULL, `translatedName` TEXT NOT NULL, `description` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isFallback` INTEGER NOT NULL, `retryAfterSeconds` INTEGER NOT NULL, PRIMARY KEY(`id`, `referenceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wordList` (`wordListTypeId` INTEGER NOT NULL, `maxWordRank` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`wordListTypeId`))");
        // One progress row per (wordHeadId, accountId).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `myWordsProgress` (`wordHeadId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `difficulty` INTEGER NOT NULL, `missed` INTEGER NOT NULL, `isReady` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `isKnown` INTEGER NOT NULL, `word` TEXT NOT NULL, `wordRootCount` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `readyTimestamp` INTEGER NOT NULL, PRIMARY KEY(`wordHeadId`, `accountId`))");
        // `all` must stay backquoted because ALL is an SQL keyword. One row per account.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `myWordsOverallProgress` (`accountId` INTEGER NOT NULL, `all` INTEGER NOT NULL, `favorites` INTEGER NOT NULL, `known` INTEGER NOT NULL, `ready` INTEGER NOT NULL, `missed` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `quizzed` INTEGER NOT NULL, `mastered` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, PRIMARY KEY(`accountId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dialogOfTheDay` (`contentUpdateCuratedContentId` INTEGER NOT NULL, `dialogId` INTEGER NOT NULL, `siteLanguage` TEXT NOT NULL, `date` TEXT NOT NULL, `level` INTEGER NOT NULL, `trackId` INTEGER NOT NULL, `introductionMessage` TEXT NOT NULL, `active` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, PRIMARY KEY(`contentUpdateCuratedContentId`))");
        // dateCreated, dateExpires and dateModified may be null. Nothing prevents two rows for the
        // same account and content.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contentAccess` (`contentAccessId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `dateCreated` INTEGER, `dateExpires` INTEGER, `dateModified` INTEGER, `contentId` INTEGER NOT NULL, `hasAccess` INTEGER NOT NULL, `purchased` INTEGER NOT NULL, `subjectToPaywall` INTEGER NOT NULL, `contentType` INTEGER NOT NULL)");
        // Each hit is its own autoincrement row, so hits accumulate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dialogPaywallHit` (`dialogPaywallHitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialogId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `hitTimestamp` INTEGER NOT NULL)");
        // Composite key (classId, accountId): one row per class membership.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `affiliatedClass` (`classId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `className` TEXT NOT NULL, `organizationId` INTEGER NOT NULL, `comprehensionQuizEnabled` INTEGER NOT NULL, `courseOnly` INTEGER NOT NULL, `teacherAccountId` INTEGER NOT NULL, `teacherName` TEXT NOT NULL, `teacherEmail` TEXT NOT NULL, `isAdmin` INTEGER NOT NULL, `isTeacher` INTEGER NOT NULL, `isStudent` INTEGER NOT NULL, PRIMARY KEY(`classId`, `accountId`))");
        // Indexes inActiveStateId, which is already the primary key. The validation block expects
        // this index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `googlePlayInactiveState` (`inActiveStateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `inActiveState` TEXT NOT NULL, `inActiveStateTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_googlePlayInactiveState_inActiveStateId` ON `googlePlayInactiveState` (`inActiveStateId`)");
        // Composite key (trackId, partnerId): track ids are unique only within a partner.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `track` (`trackId` INTEGER NOT NULL, `partnerId` INTEGER NOT NULL, `internalName` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`trackId`, `partnerId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dailyGoalStreak` (`accountId` INTEGER NOT NULL, `dailyGoal` INTEGER NOT NULL, `streakCount` INTEGER NOT NULL, `points` TEXT NOT NULL, PRIMARY KEY(`accountId`))");
        // Root of the discussion tree. Deleting a row cascades to questionProgress and from there
        // to every feedback and transcription table below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `discussionProgress` (`discussionProgressId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `activityTypeId` INTEGER NOT NULL, `dialogId` INTEGER NOT NULL)");
        // Child of discussionProgress. Parent of speechFeedback and transcription.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `questionProgress` (`questionProgressId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `audioUrl` TEXT NOT NULL, `dialogId` INTEGER NOT NULL, `machineTranscript` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `userCorrected` TEXT NOT NULL, `discussionProgressId` INTEGER NOT NULL, FOREIGN KEY(`discussionProgressId`) REFERENCES `discussionProgress`(`discussionProgressId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_questionProgress_discussionProgressId` ON `questionProgress` (`discussionProgressId`)");
        // Parent of fluencyFeedback, grammarFeedback, vocabularyFeedback, wordPerMinute and
        // syllablesPerSecond.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `speechFeedback` (`speechFeedbackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nativenessScore` REAL NOT NULL, `questionProgressId` INTEGER NOT NULL, FOREIGN KEY(`questionProgressId`) REFERENCES `questionProgress`(`questionProgressId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_speechFeedback_questionProgressId` ON `speechFeedback` (`questionProgressId`)");
        // Parent of fluencySubScore.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fluencyFeedback` (`fluencyFeedbackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `score` REAL NOT NULL, `status` INTEGER NOT NULL, `speechFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`speechFeedbackId`) REFERENCES `speechFeedback`(`speechFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_fluencyFeedback_speechFeedbackId` ON `fluencyFeedback` (`speechFeedbackId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fluencySubScore` (`fluencySubScoreId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `score` REAL NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fluencyFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`fluencyFeedbackId`) REFERENCES `fluencyFeedback`(`fluencyFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_fluencySubScore_fluencyFeedbackId` ON `fluencySubScore` (`fluencyFeedbackId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `grammarFeedback` (`grammarFeedbackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `correctedSentence` TEXT NOT NULL, `score` REAL NOT NULL, `speechFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`speechFeedbackId`) REFERENCES `speechFeedback`(`speechFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_grammarFeedback_speechFeedbackId` ON `grammarFeedback` (`speechFeedbackId`)");
        // Parent of wordFeedbackEntity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vocabularyFeedback` (`vocabularyFeedbackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vocabularyLevel` INTEGER NOT NULL, `speechFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`speechFeedbackId`) REFERENCES `speechFeedback`(`speechFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_vocabularyFeedback_speechFeedbackId` ON `vocabularyFeedback` (`speechFeedbackId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wordFeedbackEntity` (`wordFeedbackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `level` INTEGER NOT NULL, `vocabularyFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`vocabularyFeedbackId`) REFERENCES `vocabularyFeedback`(`vocabularyFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_wordFeedbackEntity_vocabularyFeedbackId` ON `wordFeedbackEntity` (`vocabularyFeedbackId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wordPerMinute` (`wordPerMinuteId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordsPerMinuteAccount` REAL NOT NULL, `wordsPerMinuteNative` REAL NOT NULL, `speechFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`speechFeedbackId`) REFERENCES `speechFeedback`(`speechFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_wordPerMinute_speechFeedbackId` ON `wordPerMinute` (`speechFeedbackId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `syllablesPerSecond` (`syllablesPerSecondId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` REAL NOT NULL, `thresholdFirst` REAL NOT NULL, `thresholdSecond` REAL NOT NULL, `speechFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`speechFeedbackId`) REFERENCES `speechFeedback`(`speechFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_syllablesPerSecond_speechFeedbackId` ON `syllablesPerSecond` (`speechFeedbackId`)");
        // Child of questionProgress and parent of transcriptionWord. All 23 columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transcription` (`transcriptionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `activityTypeId` INTEGER NOT NULL, `audioLevelCount` INTEGER NOT NULL, `audioUrl` TEXT NOT NULL, `averageVoiceLevel` INTEGER NOT NULL, `geolocation` TEXT NOT NULL, `nativeGood` REAL NOT NULL, `nativeJp` REAL NOT NULL, `nativeLanguage` TEXT NOT NULL, `nativeStudent` REAL NOT NULL, `nativeTr` REAL NOT NULL, `nativenessScore` REAL NOT NULL, `newGain` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `rejected` INTEGER NOT NULL, `rejectionCode` INTEGER NOT NULL, `status` INTEGER NOT NULL, `transcribedText` TEXT NOT NULL, `userAgent` TEXT NOT NULL, `warningCode` INTEGER NOT NULL, `questionProgressId` INTEGER NOT NULL, FOREIGN KEY(`questionProgressId`) REFERENCES `questionProgress`(`questionProgressId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_transcription_questionProgressId` ON `transcription` (`questionProgressId`)");
        // Child of transcription and parent of transcriptionWordPhoneme.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transcriptionWord` (`transcriptionWordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conf` REAL NOT NULL, `end` INTEGER NOT NULL, `label` TEXT NOT NULL, `silence` INTEGER NOT NULL, `start` INTEGER NOT NULL, `transcriptionId` INTEGER NOT NULL, FOREIGN KEY(`transcriptionId`) REFERENCES `transcription`(`transcriptionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_transcriptionWord_transcriptionId` ON `transcriptionWord` (`transcriptionId`)");
        // Deepest level of the transcription chain: discussionProgress, then questionProgress,
        // transcription, transcriptionWord, and this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transcriptionWordPhoneme` (`transcriptionWordPhonemeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conf` REAL NOT NULL, `end` INTEGER NOT NULL, `phone` TEXT NOT NULL, `start` INTEGER NOT NULL, `stress` INTEGER NOT NULL, `transcriptionWordId` INTEGER NOT NULL, FOREIGN KEY(`transcriptionWordId`) REFERENCES `transcriptionWord`(`transcriptionWordId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_transcriptionWordPhoneme_transcriptionWordId` ON `transcriptionWordPhoneme` (`transcriptionWordId`)");
        // One row per (dialogId, accountId).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dialogLastActivity` (`dialogId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `lastActivityTypeId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`dialogId`, `accountId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contactInformation` (`contactInformationId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `active` INTEGER NOT NULL, `contactType` TEXT NOT NULL, `contactValue` TEXT NOT NULL, `dateCreated` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `packageName` TEXT NOT NULL, PRIMARY KEY(`contactInformationId`))");
        // Autoincrement event queue like progressEvent, but without status or retry columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `postOfficeEvent` (`eventId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payload` TEXT NOT NULL, `accountId` INTEGER NOT NULL)");
        // One daily-goal row per account.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accountDailyGoal` (`accountId` INTEGER NOT NULL, `dailyGoalId` INTEGER NOT NULL, `pointsPerDay` INTEGER NOT NULL, `timeZone` TEXT NOT NULL, PRIMARY KEY(`accountId`))");
        // eventHash is the key, so the same event hash can be stored only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accountEarnedExperience` (`eventHash` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `xpEarned` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`eventHash`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `character` (`characterId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `age` INTEGER NOT NULL, `gender` INTEGER NOT NULL, PRIMARY KEY(`characterId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vocabularyQuizEntity` (`vocabularyQuizId` INTEGER NOT NULL, `sessionTitle` TEXT NOT NULL, PRIMARY KEY(`vocabularyQuizId`))");
        // id is supplied by the caller. Twelve columns are nullable; id, accountSentenceGroupId,
        // active, contentId, sentence and accountId must be set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accountSentence` (`id` INTEGER NOT NULL, `accountSentenceGroupId` INTEGER NOT NULL, `active` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `sentence` TEXT NOT NULL, `sequence` INTEGER, `characterId` INTEGER, `averageScore` REAL, `created` INTEGER, `forbidden` INTEGER, `homework` INTEGER, `modified` INTEGER, `problemSentence` TEXT, `totalAttempt` INTEGER, `totalScore` INTEGER, `translation` TEXT, `accountId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remotePaywallHit` (`remotePaywallHitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialogId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `hitTimestamp` INTEGER NOT NULL)");
        // Junction keyed by a caller-built TEXT id. Deleting either the dialog or the goal deletes
        // the link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dialogGoal` (`id` TEXT NOT NULL, `dialogId` INTEGER NOT NULL, `goalId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`dialogId`) REFERENCES `dialog`(`dialogId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`goalId`) REFERENCES `goal`(`goalId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_dialogGoal_dialogId` ON `dialogGoal` (`dialogId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_dialogGoal_goalId` ON `dialogGoal` (`goalId`)");
        // Same shape as dialogGoal, linking dialog and activity with cascades on both sides.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dialogActivity` (`id` TEXT NOT NULL, `dialogId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`dialogId`) REFERENCES `dialog`(`dialogId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`activityId`) REFERENCES `activity`(`activityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_dialogActivity_dialogId` ON `dialogActivity` (`dialogId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_dialogActivity_activityId` ON `dialogActivity` (`activityId`)");
        // Autoincrement id with no unique index on (lineId, wordId), so the same pair can be
        // linked twice. wordId is TEXT to match word.wordId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lineWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lineId` INTEGER NOT NULL, `wordId` TEXT NOT NULL, FOREIGN KEY(`lineId`) REFERENCES `line`(`lineId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`wordId`) REFERENCES `word`(`wordId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_lineWord_lineId` ON `lineWord` (`lineId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_lineWord_wordId` ON `lineWord` (`wordId`)");
        // A row is deleted when either its dialogProgress or its activityProgress row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dialogActivityProgress` (`dialogActivityProgressId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialogProgressId` INTEGER NOT NULL, `activityProgressId` INTEGER NOT NULL, FOREIGN KEY(`dialogProgressId`) REFERENCES `dialogProgress`(`dialogProgressId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`activityProgressId`) REFERENCES `activityProgress`(`activityProgressId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_dialogActivityProgress_dialogProgressId` ON `dialogActivityProgress` (`dialogProgressId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_dialogActivityProgress_activityProgressId` ON `dialogActivityProgress` (`activityProgressId`)");
        // Deleting either the quiz or the quizWord deletes the link row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quizToQuizWordAssoc` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quizId` INTEGER NOT NULL, `quizWordId` INTEGER NOT NULL, FOREIGN KEY(`quizId`) REFERENCES `quiz`(`quizId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`quizWordId`) REFERENCES `quizWord`(`quizWordId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_quizToQuizWordAssoc_quizId` ON `quizToQuizWordAssoc` (`quizId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_quizToQuizWordAssoc_quizWordId` ON `quizToQuizWordAssoc` (`quizWordId`)");
        // Links quiz steps to style settings, with cascades from both parents.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quizStepHistoryToStyleSetting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quizStepId` INTEGER NOT NULL, `styleSettingId` INTEGER NOT NULL, FOREIGN KEY(`quizStepId`) REFERENCES `quizStepHistory`(`quizStepId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`styleSettingId`) REFERENCES `styleSetting`(`styleSettingId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_quizStepHistoryToStyleSetting_quizStepId` ON `quizStepHistoryToStyleSetting` (`quizStepId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_quizStepHistoryToStyleSetting_styleSettingId` ON `quizStepHistoryToStyleSetting` (`styleSettingId`)");
        // Links quiz steps to word history rows, with cascades from both parents.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quizStepHistoryToWordHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quizStepId` INTEGER NOT NULL, `quizWordHistoryId` INTEGER NOT NULL, FOREIGN KEY(`quizStepId`) REFERENCES `quizStepHistory`(`quizStepId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`quizWordHistoryId`) REFERENCES `quizWordHistory`(`quizWordHistoryId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_quizStepHistoryToWordHistory_quizStepId` ON `quizStepHistoryToWordHistory` (`quizStepId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_quizStepHistoryToWordHistory_quizWordHistoryId` ON `quizStepHistoryToWordHistory` (`quizWordHistoryId`)");
        // Links a quizWord to a word, with cascades from both sides.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quizWordToWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quizWordId` INTEGER NOT NULL, `wordId` INTEGER NOT NULL, FOREIGN KEY(`quizWordId`) REFERENCES `quizWord`(`quizWordId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`wordId`) REFERENCES `word`(`wordId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_quizWordToWord_quizWordId` ON `quizWordToWord` (`quizWordId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_quizWordToWord_wordId` ON `quizWordToWord` (`wordId`)");
        // Same shape as quizWordToWord, kept separate so distractor links are told apart from the
        // answer word.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quizWordToWordDistractor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quizWordId` INTEGER NOT NULL, `wordId` INTEGER NOT NULL, FOREIGN KEY(`quizWordId`) REFERENCES `quizWord`(`quizWordId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`wordId`) REFERENCES `word`(`wordId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_quizWordToWordDistractor_quizWordId` ON `quizWordToWordDistractor` (`quizWordId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_quizWordToWordDistractor_wordId` ON `quizWordToWordDistractor` (`wordId`)");
        // Deleting the line or the quizWord removes the link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quizWordToLine` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quizWordId` INTEGER NOT NULL, `lineId` INTEGER NOT NULL, FOREIGN KEY(`quizWordId`) REFERENCES `quizWord`(`quizWordId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`lineId`) REFERENCES `line`(`lineId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_quizWordToLine_quizWordId` ON `quizWordToLine` (`quizWordId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_quizWordToLine_lineId` ON `quizWordToLine` (`lineId`)");
        // Links vocab account settings to style settings, with cascades from both parents.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vocabAccountSettingToStyleSettingEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountSettingId` INTEGER NOT NULL, `styleSettingId` INTEGER NOT NULL, FOREIGN KEY(`accountSettingId`) REFERENCES `vocabBuilderAccountSetting`(`accountSettingId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`styleSettingId`) REFERENCES `styleSetting`(`styleSettingId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index covers id, the primary key, not accountSettingId. The validation block
        // expects exactly this pair of indexes.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_vocabAccountSettingToStyleSettingEntity_id` ON `vocabAccountSettingToStyleSettingEntity` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_vocabAccountSettingToStyleSettingEntity_styleSettingId` ON `vocabAccountSettingToStyleSettingEntity` (`styleSettingId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lineCharacter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lineId` INTEGER NOT NULL, `characterId` INTEGER NOT NULL, FOREIGN KEY(`lineId`) REFERENCES `line`(`lineId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`characterId`) REFERENCES `character`(`characterId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_lineCharacter_lineId` ON `lineCharacter` (`lineId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_lineCharacter_characterId` ON `lineCharacter` (`characterId`)");
        // Bookkeeping table that Room reads on every open to compare identity hashes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 holds the single hash row, and INSERT OR REPLACE overwrites it
        // instead of adding a second row. The hash must equal the identity hash passed to
        // RoomOpenHelper, or Room rejects the file it just created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'edb0891b7585a2954a39a831484c7a40')");
      }

      // Called only for destructive migration. It removes every entity table, and Room then runs
      // createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops run in table creation order, so each parent is dropped before its children. With
        // foreign keys on, SQLite runs an implicit delete before each drop, and cascades clear
        // child rows early. IF EXISTS keeps a partial schema from failing the drop.
        _db.execSQL("DROP TABLE IF EXISTS `login`");
        _db.execSQL("DROP TABLE IF EXISTS `account`");
        _db.execSQL("DROP TABLE IF EXISTS `englishLevel`");
        _db.execSQL("DROP TABLE IF EXISTS `englishLevelAbility`");
        _db.execSQL("DROP TABLE IF EXISTS `englishLevelWord`");
        _db.execSQL("DROP TABLE IF EXISTS `englishLevelTestScore`");
        _db.execSQL("DROP TABLE IF EXISTS `accountFeature`");
        _db.execSQL("DROP TABLE IF EXISTS `accountContentFacet`");
        _db.execSQL("DROP TABLE IF EXISTS `dialog`");
        _db.execSQL("DROP TABLE IF EXISTS `dialogAsset`");
        _db.execSQL("DROP TABLE IF EXISTS `line`");
        _db.execSQL("DROP TABLE IF EXISTS `answer`");
        _db.execSQL("DROP TABLE IF EXISTS `question`");
        _db.execSQL("DROP TABLE IF EXISTS `goal`");
        _db.execSQL("DROP TABLE IF EXISTS `topic`");
        _db.execSQL("DROP TABLE IF EXISTS `word`");
        _db.execSQL("DROP TABLE IF EXISTS `activity`");
        _db.execSQL("DROP TABLE IF EXISTS `activityTest`");
        _db.execSQL("DROP TABLE IF EXISTS `testQuestion`");
        _db.execSQL("DROP TABLE IF EXISTS `selectedAnswer`");
        _db.execSQL("DROP TABLE IF EXISTS `featuredWord`");
        _db.execSQL("DROP TABLE IF EXISTS `dialogProgress`");
        _db.execSQL("DROP TABLE IF EXISTS `activityProgress`");
        _db.execSQL("DROP TABLE IF EXISTS `watchedLine`");
        _db.execSQL("DROP TABLE IF EXISTS `learnedLine`");
        _db.execSQL("DROP TABLE IF EXISTS `learnedWord`");
        _db.execSQL("DROP TABLE IF EXISTS `spokenLine`");
        _db.execSQL("DROP TABLE IF EXISTS `selectedWord`");
        _db.execSQL("DROP TABLE IF EXISTS `selectedLine`");
        _db.execSQL("DROP TABLE IF EXISTS `progressEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `spokenWord`");
        _db.execSQL("DROP TABLE IF EXISTS `spokenPhoneme`");
        _db.execSQL("DROP TABLE IF EXISTS `lessonEligibility`");
        _db.execSQL("DROP TABLE IF EXISTS `experiencePointsReference`");
        _db.execSQL("DROP TABLE IF EXISTS `accountPreference`");
        _db.execSQL("DROP TABLE IF EXISTS `courseDialogFeaturedWord`");
        _db.execSQL("DROP TABLE IF EXISTS `courseUnitActivity`");
        _db.execSQL("DROP TABLE IF EXISTS `inAppPurchaseReceipt`");
        _db.execSQL("DROP TABLE IF EXISTS `inAppPurchaseConfirmation`");
        _db.execSQL("DROP TABLE IF EXISTS `tutorSession`");
        _db.execSQL("DROP TABLE IF EXISTS `tutorAccount`");
        _db.execSQL("DROP TABLE IF EXISTS `quiz`");
        _db.execSQL("DROP TABLE IF EXISTS `quizStepHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `quizWord`");
        _db.execSQL("DROP TABLE IF EXISTS `quizWordHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `styleSetting`");
        _db.execSQL("DROP TABLE IF EXISTS `vocabBuilderAccountSetting`");
        _db.execSQL("DROP TABLE IF EXISTS `vocabBuilderMode`");
        _db.execSQL("DROP TABLE IF EXISTS `vocabBuilderReference`");
        _db.execSQL("DROP TABLE IF EXISTS `vocabBuilderStyle`");
        _db.execSQL("DROP TABLE IF EXISTS `wordList`");
        _db.execSQL("DROP TABLE IF EXISTS `myWordsProgress`");
        _db.execSQL("DROP TABLE IF EXISTS `myWordsOverallProgress`");
        _db.execSQL("DROP TABLE IF EXISTS `dialogOfTheDay`");
        _db.execSQL("DROP TABLE IF EXISTS `contentAccess`");
        _db.execSQL("DROP TABLE IF EXISTS `dialogPaywallHit`");
        _db.execSQL("DROP TABLE IF EXISTS `affiliatedClass`");
        _db.execSQL("DROP TABLE IF EXISTS `googlePlayInactiveState`");
        _db.execSQL("DROP TABLE IF EXISTS `track`");
        _db.execSQL("DROP TABLE IF EXISTS `dailyGoalStreak`");
        _db.execSQL("DROP TABLE IF EXISTS `discussionProgress`");
        _db.execSQL("DROP TABLE IF EXISTS `questionProgress`");
        _db.execSQL("DROP TABLE IF EXISTS `speechFeedback`");
        _db.execSQL("DROP TABLE IF EXISTS `fluencyFeedback`");
        _db.execSQL("DROP TABLE IF EXISTS `fluencySubScore`");
        _db.execSQL("DROP TABLE IF EXISTS `grammarFeedback`");
        _db.execSQL("DROP TABLE IF EXISTS `vocabularyFeedback`");
        _db.execSQL("DROP TABLE IF EXISTS `wordFeedbackEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `wordPerMinute`");
        _db.execSQL("DROP TABLE IF EXISTS `syllablesPerSecond`");
        _db.execSQL("DROP TABLE IF EXISTS `transcription`");
        _db.execSQL("DROP TABLE IF EXISTS `transcriptionWord`");
        _db.execSQL("DROP TABLE IF EXISTS `transcriptionWordPhoneme`");
        _db.execSQL("DROP TABLE IF EXISTS `dialogLastActivity`");
        _db.execSQL("DROP TABLE IF EXISTS `contactInformation`");
        _db.execSQL("DROP TABLE IF EXISTS `postOfficeEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `accountDailyGoal`");
        _db.execSQL("DROP TABLE IF EXISTS `accountEarnedExperience`");
        _db.execSQL("DROP TABLE IF EXISTS `character`");
        _db.execSQL("DROP TABLE IF EXISTS `vocabularyQuizEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `accountSentence`");
        _db.execSQL("DROP TABLE IF EXISTS `remotePaywallHit`");
        _db.execSQL("DROP TABLE IF EXISTS `dialogGoal`");
        _db.execSQL("DROP TABLE IF EXISTS `dialogActivity`");
        _db.execSQL("DROP TABLE IF EXISTS `lineWord`");
        _db.execSQL("DROP TABLE IF EXISTS `dialogActivityProgress`");
        _db.execSQL("DROP TABLE IF EXISTS `quizToQuizWordAssoc`");
        _db.execSQL("DROP TABLE IF EXISTS `quizStepHistoryToStyleSetting`");
        _db.execSQL("DROP TABLE IF EXISTS `quizStepHistoryToWordHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `quizWordToWord`");
        _db.execSQL("DROP TABLE IF EXISTS `quizWordToWordDistractor`");
        _db.execSQL("DROP TABLE IF EXISTS `quizWordToLine`");
        _db.execSQL("DROP TABLE IF EXISTS `vocabAccountSettingToStyleSettingEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `lineCharacter`");
        // mCallbacks is null when no callbacks were registered. Callbacks are told only after all
        // drops have finished.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables for a new file and only forwards to the registered callbacks.
      // Any seed data therefore has to come from a callback.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, including after create or migrate. The order below matters.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the callbacks run, so code that they trigger can already reach the open
        // database.
        mDatabase = _db;
        // SQLite leaves foreign keys off on each new connection. Without this line none of the
        // CASCADE deletes happen and NO ACTION references are not enforced.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up invalidation tracking on this connection before the callbacks, so queries
        // started from a callback are observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. It removes any FTS content-sync triggers so table changes do not
      // trip them. None are created here, so it has no effect unless such triggers exist.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each expected table with what the file holds, via TableInfo.read, and stops at
      // the first mismatch. The failure text carries the entity class plus the expected and found
      // definitions. A missing table reads back with no columns and so fails. Migrations and
      // createAllTables must produce exactly these columns, keys and indexes.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count. Each Column gives name, declared type, NOT
        // NULL flag, position in the primary key (0 when not part of it) and default value. A null
        // default means the CREATE statement has no DEFAULT clause.
        final HashMap<String, TableInfo.Column> _columnsLogin = new HashMap<String, TableInfo.Column>(13);
        // Position 1 marks id as the only primary-key column.
        _columnsLogin.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLogin.put("identityId", new TableInfo.Column("identityId", "TEXT", true, 0, null, 1));
        _columnsLogin.put("verifier", new TableInfo.Column("verifier", "TEXT", true, 0, null, 1));
        _columnsLogin.put("authenticationId", new TableInfo.Column("authenticationId", "TEXT", true, 0, null, 1));
        _columnsLogin.put("isNewRegistration", new TableInfo.Column("isNewRegistration", "INTEGER", true, 0, null, 1));
        _columnsLogin.put("partnerId", new TableInfo.Column("partnerId", "INTEGER", true, 0, null, 1));
        _columnsLogin.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        _columnsLogin.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, 1));
        _columnsLogin.put("accessSecret", new TableInfo.Column("accessSecret", "TEXT", true, 0, null, 1));
        _columnsLogin.put("jwt", new TableInfo.Column("jwt", "TEXT", true, 0, null, 1));
        // false here matches the nullable accountId in the CREATE statement. Tightening one side
        // without the other fails validation.
        _columnsLogin.put("accountId", new TableInfo.Column("accountId", "INTEGER", false, 0, null, 1));
        _columnsLogin.put("authenticationType", new TableInfo.Column("authenticationType", "INTEGER", false, 0, null, 1));
        _columnsLogin.put("loginType", new TableInfo.Column("loginType", "INTEGER", false, 0, null, 1));
        // An empty set asserts that login has no foreign keys. Adding one in the schema alone
        // fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogin = new HashSet<TableInfo.ForeignKey>(0);
        // An empty set likewise asserts that the table has no indexes.
        final HashSet<TableInfo.Index> _indicesLogin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogin = new TableInfo("login", _columnsLogin, _foreignKeysLogin, _indicesLogin);
        final TableInfo _existingLogin = TableInfo.read(_db, "login");
        // Any difference in columns, foreign keys or indexes makes the table unequal. One failing
        // table ends validation for the whole database.
        if (! _infoLogin.equals(_existingLogin)) {
          return new RoomOpenHelper.ValidationResult(false, "login(com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity).\n"
                  + " Expected:\n" + _infoLogin + "\n"
                  + " Found:\n" + _existingLogin);
        }
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(20);
        _columnsAccount.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, 1));
        _columnsAccount.put("accountLinkCode", new TableInfo.Column("accountLinkCode", "TEXT", true, 0, null, 1));
        _columnsAccount.put("timezone", new TableInfo.Column("timezone", "TEXT", true, 0, null, 1));
        _columnsAccount.put("difficultyLevel", new TableInfo.Column("difficultyLevel", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("nativeLanguage", new TableInfo.Column("nativeLanguage", "TEXT", true, 0, null, 1));
        _columnsAccount.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", false, 0, null, 1));
        _columnsAccount.put("transliteratedName", new TableInfo.Column("transliteratedName", "TEXT", true, 0, null, 1));
        _columnsAccount.put("siteLanguage", new TableInfo.Column("siteLanguage", "TEXT", true, 0, null, 1));
        _columnsAccount.put("partnerIds", new TableInfo.Column("partnerIds", "TEXT", true, 0, null, 1));
        _columnsAccount.put("primaryPartnerId", new TableInfo.Column("primaryPartnerId", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("useMobileRtc", new TableInfo.Column("useMobileRtc", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsAccount.put("isTeacher", new TableInfo.Column("isTeacher", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("geolocatorCountry", new TableInfo.Column("geolocatorCountry", "TEXT", true, 0, null, 1));
        _columnsAccount.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsAccount.put("isStudent", new TableInfo.Column("isStudent", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("loginId", new TableInfo.Column("loginId", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("partnerAccountId", new TableInfo.Column("partnerAccountId", "TEXT", true, 0, null, 1));
        _columnsAccount.put("partnerToken", new TableInfo.Column("partnerToken", "TEXT", false, 0, null, 1));
        _columnsAccount.put("trackId", new TableInfo.Column("trackId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are parent table, ON DELETE action, ON UPDATE action, child columns and parent
        // columns. Swapping the two actions fails validation.
        _foreignKeysAccount.add(new TableInfo.ForeignKey("login", "CASCADE", "NO ACTION", Arrays.asList("loginId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and sort orders. Both name and columns
        // must match the CREATE INDEX statement.
        _indicesAccount.add(new TableInfo.Index("index_account_loginId", false, Arrays.asList("loginId"), Arrays.asList("ASC")));
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "account");
        if (! _infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "account(com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsEnglishLevel = new HashMap<String, TableInfo.Column>(3);
        _columnsEnglishLevel.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 1, null, 1));
        _columnsEnglishLevel.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsEnglishLevel.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnglishLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnglishLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnglishLevel = new TableInfo("englishLevel", _columnsEnglishLevel, _foreignKeysEnglishLevel, _indicesEnglishLevel);
        final TableInfo _existingEnglishLevel = TableInfo.read(_db, "englishLevel");
        if (! _infoEnglishLevel.equals(_existingEnglishLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "englishLevel(com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelEntity).\n"
                  + " Expected:\n" + _infoEnglishLevel + "\n"
                  + " Found:\n" + _existingEnglishLevel);
        }
        final HashMap<String, TableInfo.Column> _columnsEnglishLevelAbility = new HashMap<String, TableInfo.Column>(3);
        _columnsEnglishLevelAbility.put("abilityId", new TableInfo.Column("abilityId", "INTEGER", true, 1, null, 1));
        _columnsEnglishLevelAbility.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 0, null, 1));
        _columnsEnglishLevelAbility.put("ability", new TableInfo.Column("ability", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnglishLevelAbility = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnglishLevelAbility = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnglishLevelAbility = new TableInfo("englishLevelAbility", _columnsEnglishLevelAbility, _foreignKeysEnglishLevelAbility, _indicesEnglishLevelAbility);
        final TableInfo _existingEnglishLevelAbility = TableInfo.read(_db, "englishLevelAbility");
        if (! _infoEnglishLevelAbility.equals(_existingEnglishLevelAbility)) {
          return new RoomOpenHelper.ValidationResult(false, "englishLevelAbility(com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelAbilityEntity).\n"
                  + " Expected:\n" + _infoEnglishLevelAbility + "\n"
                  + " Found:\n" + _existingEnglishLevelAbility);
        }
        final HashMap<String, TableInfo.Column> _columnsEnglishLevelWord = new HashMap<String, TableInfo.Column>(3);
        _columnsEnglishLevelWord.put("wordId", new TableInfo.Column("wordId", "INTEGER", true, 1, null, 1));
        _columnsEnglishLevelWord.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 0, null, 1));
        _columnsEnglishLevelWord.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnglishLevelWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnglishLevelWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnglishLevelWord = new TableInfo("englishLevelWord", _columnsEnglishLevelWord, _foreignKeysEnglishLevelWord, _indicesEnglishLevelWord);
        final TableInfo _existingEnglishLevelWord = TableInfo.read(_db, "englishLevelWord");
        if (! _infoEnglishLevelWord.equals(_existingEnglishLevelWord)) {
          return new RoomOpenHelper.ValidationResult(false, "englishLevelWord(com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelWordEntity).\n"
                  + " Expected:\n" + _infoEnglishLevelWord + "\n"
                  + " Found:\n" + _existingEnglishLevelWord);
        }
        final HashMap<String, TableInfo.Column> _columnsEnglishLevelTestScore = new HashMap<String, TableInfo.Column>(4);
        _columnsEnglishLevelTestScore.put("testScoreId", new TableInfo.Column("testScoreId", "INTEGER", true, 1, null, 1));
        _columnsEnglishLevelTestScore.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 0, null, 1));
        _columnsEnglishLevelTestScore.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsEnglishLevelTestScore.put("score", new TableInfo.Column("score", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnglishLevelTestScore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnglishLevelTestScore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnglishLevelTestScore = new TableInfo("englishLevelTestScore", _columnsEnglishLevelTestScore, _foreignKeysEnglishLevelTestScore, _indicesEnglishLevelTestScore);
        final TableInfo _existingEnglishLevelTestScore = TableInfo.read(_db, "englishLevelTestScore");
        if (! _infoEnglishLevelTestScore.equals(_existingEnglishLevelTestScore)) {
          return new RoomOpenHelper.ValidationResult(false, "englishLevelTestScore(com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelTestScoreEntity).\n"
                  + " Expected:\n" + _infoEnglishLevelTestScore + "\n"
                  + " Found:\n" + _existingEnglishLevelTestScore);
        }
        final HashMap<String, TableInfo.Column> _columnsAccountFeature = new HashMap<String, TableInfo.Column>(7);
        _columnsAccountFeature.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, 1));
        // key holds position 2, matching its place after accountId in PRIMARY KEY(`accountId`,
        // `key`).
        _columnsAccountFeature.put("key", new TableInfo.Column("key", "TEXT", true, 2, null, 1));
        _columnsAccountFeature.put("featureId", new TableInfo.Column("featureId", "INTEGER", true, 0, null, 1));
        _columnsAccountFeature.put("jsonType", new TableInfo.Column("jsonType", "TEXT", true, 0, null, 1));
        _columnsAccountFeature.put("featureVersionId", new TableInfo.Column("featureVersionId", "INTEGER", true, 0, null, 1));
        _columnsAccountFeature.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsAccountFeature.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountFeature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountFeature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountFeature = new TableInfo("accountFeature", _columnsAccountFeature, _foreignKeysAccountFeature, _indicesAccountFeature);
        final TableInfo _existingAccountFeature = TableInfo.read(_db, "accountFeature");
        if (! _infoAccountFeature.equals(_existingAccountFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "accountFeature(com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureEntity).\n"
                  + " Expected:\n" + _infoAccountFeature + "\n"
                  + " Found:\n" + _existingAccountFeature);
        }
        final HashMap<String, TableInfo.Column> _columnsAccountContentFacet = new HashMap<String, TableInfo.Column>(5);
        _columnsAccountContentFacet.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 1, null, 1));
        // eventTime holds position 3 and contentFacetId position 2, because they follow
        // declaration order in PRIMARY KEY, not column order.
        _columnsAccountContentFacet.put("eventTime", new TableInfo.Column("eventTime", "INTEGER", true, 3, null, 1));
        _columnsAccountContentFacet.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsAccountContentFacet.put("contentTypeId", new TableInfo.Column("contentTypeId", "INTEGER", true, 0, null, 1));
        _columnsAccountContentFacet.put("contentFacetId", new TableInfo.Column("contentFacetId", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountContentFacet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountContentFacet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountContentFacet = new TableInfo("accountContentFacet", _columnsAccountContentFacet, _foreignKeysAccountContentFacet, _indicesAccountContentFacet);
        final TableInfo _existingAccountContentFacet = TableInfo.read(_db, "accountContentFacet");
        if (! _infoAccountContentFacet.equals(_existingAccountContentFacet)) {
          return new RoomOpenHelper.ValidationResult(false, "accountContentFacet(com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetEntity).\n"
                  + " Expected:\n" + _infoAccountContentFacet + "\n"
                  + " Found:\n" + _existingAccountContentFacet);
        }
        final HashMap<String, TableInfo.Column> _columnsDialog = new HashMap<String, TableInfo.Column>(32);
        _columnsDialog.put("dialogId", new TableInfo.Column("dialogId", "INTEGER", true, 1, null, 1));
        _columnsDialog.put("copyright", new TableInfo.Column("copyright", "TEXT", true, 0, null, 1));
        _columnsDialog.put("popularityWeight", new TableInfo.Column("popularityWeight", "REAL", true, 0, null, 1));
        _columnsDialog.put("viewCountsTotal", new TableInfo.Column("viewCountsTotal", "INTEGER", true, 0, null, 1));
        _columnsDialog.put("keywords", new TableInfo.Column("keywords", "TEXT", true, 0, null, 1));
        _columnsDialog.put("mediumVideoUrl", new TableInfo.Column("mediumVideoUrl", "TEXT", true, 0, null, 1));
        _columnsDialog.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsDialog.put("videoDetailsUrl", new TableInfo.Column("videoDetailsUrl", "TEXT", true, 0, null, 1));
        _columnsDialog.put("cliplistOnly", new TableInfo.Column("cliplistOnly", "INTEGER", true, 0, null, 1));
        _columnsDialog.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsDialog.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, 1));
        _columnsDialog.put("dateFirstPublished", new TableInfo.Column("dateFirstPublished", "TEXT", true, 0, null, 1));
        _columnsDialog.put("goalIDs", new TableInfo.Column("goalIDs", "TEXT", false, 0, null, 1));
        _columnsDialog.put("promotionalDialog", new TableInfo.Column("promotionalDialog", "INTEGER", true, 0, null, 1));
        _columnsDialog.put("channelOnly", new TableInfo.Column("channelOnly", "INTEGER", true, 0, null, 1));
        _columnsDialog.put("difficultyLevelDescription", new TableInfo.Column("difficultyLevelDescription", "TEXT", true, 0, null, 1));
        _columnsDialog.put("seriesThumbnailUrl", new TableInfo.Column("seriesThumbnailUrl", "TEXT", true, 0, null, 1));
        _columnsDialog.put("slowSpeakAudioUrl", new TableInfo.Column("slowSpeakAudioUrl", "TEXT", true, 0, null, 1));
        _columnsDialog.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
        _columnsDialog.put("dialogMAAudioUrl", new TableInfo.Column("dialogMAAudioUrl", "TEXT", true, 0, null, 1));
        _columnsDialog.put("smallVideoUrl", new TableInfo.Column("smallVideoUrl", "TEXT", true, 0, null, 1));
        _columnsDialog.put("featuredWordsOnly", new TableInfo.Column("featuredWordsOnly", "INTEGER", true, 0, null, 1));
        _columnsDialog.put("dateModified", new TableInfo.Column("dateModified", "TEXT", true, 0, null, 1));
        _columnsDialog.put("featuredWordsLocked", new TableInfo.Column("featuredWordsLocked", "INTEGER", true, 0, null, 1));
        _columnsDialog.put("dialogUrl", new TableInfo.Column("dialogUrl", "TEXT", true, 0, null, 1));
        _columnsDialog.put("inSite", new TableInfo.Column("inSite", "INTEGER", true, 0, null, 1));
        _columnsDialog.put("difficulty", new TableInfo.Column("difficulty", "INTEGER", true, 0, null, 1));
        _columnsDialog.put("statusPublished", new TableInfo.Column("statusPublished", "INTEGER", true, 0, null, 1));
        _columnsDialog.put("featurePictureUrl", new TableInfo.Column("featurePictureUrl", "TEXT", true, 0, null, 1));
        _columnsDialog.put("largeVideoUrl", new TableInfo.Column("largeVideoUrl", "TEXT", true, 0, null, 1));
        _columnsDialog.put("hVideoUrl", new TableInfo.Column("hVideoUrl", "TEXT", true, 0, null, 1));
        _columnsDialog.put("demoPictureUrl", new TableInfo.Column("demoPictureUrl", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDialog = new HashSet<TableInfo.Index>(1);
        // Validation requires this index on the primary-key column.
        _indicesDialog.add(new TableInfo.Index("index_dialog_dialogId", false, Arrays.asList("dialogId"), Arrays.asList("ASC")));
        final TableInfo _infoDialog = new TableInfo("dialog", _columnsDialog, _foreignKeysDialog, _indicesDialog);
        final TableInfo _existingDialog = TableInfo.read(_db, "dialog");
        if (! _infoDialog.equals(_existingDialog)) {
          return new RoomOpenHelper.ValidationResult(false, "dialog(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogEntity).\n"
                  + " Expected:\n" + _infoDialog + "\n"
                  + " Found:\n" + _existingDialog);
        }
        final HashMap<String, TableInfo.Column> _columnsDialogAsset = new HashMap<String, TableInfo.Column>(5);
        _columnsDialogAsset.put("assetId", new TableInfo.Column("assetId", "INTEGER", true, 1, null, 1));
        _columnsDialogAsset.put("dialogId", new TableInfo.Column("dialogId", "INTEGER", true, 0, null, 1));
        _columnsDialogAsset.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsDialogAsset.put("assetUrl", new TableInfo.Column("assetUrl", "TEXT", true, 0, null, 1));
        _columnsDialogAsset.put("assetTypeId", new TableInfo.Column("assetTypeId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialogAsset = new HashSet<TableInfo.ForeignKey>(1);
        // This foreign key has no index on dialogAsset.dialogId, and the empty index set below
        // asserts exactly that.
        _foreignKeysDialogAsset.add(new TableInfo.ForeignKey("dialog", "CASCADE", "NO ACTION", Arrays.asList("dialogId"), Arrays.asList("dialogId")));
        final HashSet<TableInfo.Index> _indicesDialogAsset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDialogAsset = new TableInfo("dialogAsset", _columnsDialogAsset, _foreignKeysDialogAsset, _indicesDialogAsset);
        final TableInfo _existingDialogAsset = TableInfo.read(_db, "dialogAsset");
        if (! _infoDialogAsset.equals(_existingDialogAsset)) {
          return new RoomOpenHelper.ValidationResult(false, "dialogAsset(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogAssetEntity).\n"
                  + " Expected:\n" + _infoDialogAsset + "\n"
                  + " Found:\n" + _existingDialogAsset);
        }
        final HashMap<String, TableInfo.Column> _columnsLine = new HashMap<String, TableInfo.Column>(13);
        _columnsLine.put("lineId", new TableInfo.Column("lineId", "INTEGER", true, 1, null, 1));
        _columnsLine.put("cueStart", new TableInfo.Column("cueStart", "INTEGER", true, 0, null, 1));
        _columnsLine.put("cueEnd", new TableInfo.Column("cueEnd", "INTEGER", true, 0, null, 1));
        _columnsLine.put("slowSpeakEnd", new TableInfo.Column("slowSpeakEnd", "INTEGER", true, 0, null, 1));
        _columnsLine.put("dialogId", new TableInfo.Column("dialogId", "INTEGER", true, 0, null, 1));
        _columnsLine.put("pointsMax", new TableInfo.Column("pointsMax", "INTEGER", true, 0, null, 1));
        _columnsLine.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        _columnsLine.put("transcript", new TableInfo.Column("transcript", "TEXT", true, 0, null, 1));
        _columnsLine.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", true, 0, null, 1));
        _columnsLine.put("dialogTitle", new TableInfo.Column("dialogTitle", "TEXT", true, 0, null, 1));
        _columnsLine.put("slowSpeakStart", new TableInfo.Column("slowSpeakStart", "INTEGER", true, 0, null, 1));
        _columnsLine.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
        _columnsLine.put("translation", new TableInfo.Column("translation", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLine = new TableInfo("line", _columnsLine, _foreignKeysLine, _indicesLine);
        final TableInfo _existingLine = TableInfo.read(_db, "line");
        if (! _infoLine.equals(_existingLine)) {
          return new RoomOpenHelper.ValidationResult(false, "line(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity).\n"
                  + " Expected:\n" + _infoLine + "\n"
                  + " Found:\n" + _existingLine);
        }
        final HashMap<String, TableInfo.Column> _columnsAnswer = new HashMap<String, TableInfo.Column>(5);
        _columnsAnswer.put("activityDataAnswerId", new TableInfo.Column("activityDataAnswerId", "INTEGER", true, 1, null, 1));
        // Second key position, matching PRIMARY KEY(`activityDataAnswerId`,
        // `activityDataQuestionId`).
        _columnsAnswer.put("activityDataQuestionId", new TableInfo.Column("activityDataQuestionId", "INTEGER", true, 2, null, 1));
        _columnsAnswer.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        _columnsAnswer.put("correct", new TableInfo.Column("correct", "INTEGER", true, 0, null, 1));
        _columnsAnswer.put("answerText", new TableInfo.Column("answerText", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswer = new TableInfo("answer", _columnsAnswer, _foreignKeysAnswer, _indicesAnswer);
        final TableInfo _existingAnswer = TableInfo.read(_db, "answer");
        if (! _infoAnswer.equals(_existingAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "answer(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity).\n"
                  + " Expected:\n" + _infoAnswer + "\n"
                  + " Found:\n" + _existingAnswer);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(3);
        _columnsQuestion.put("activityDataQuestionId", new TableInfo.Column("activityDataQuestionId", "INTEGER", true, 1, null, 1));
        _columnsQuestion.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        _columnsQuestion.put("questionText", new TableInfo.Column("questionText", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestion = new TableInfo("question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(_db, "question");
        if (! _infoQuestion.equals(_existingQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "question(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.QuestionEntity).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsGoal = new HashMap<String, TableInfo.Column>(8);
        _columnsGoal.put("goalId", new TableInfo.Column("goalId", "INTEGER", true, 1, null, 1));
        _columnsGoal.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, 1));
        _columnsGoal.put("isCourseEnabled", new TableInfo.Column("isCourseEnabled", "INTEGER", true, 0, null, 1));
        _columnsGoal.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsGoal.put("isVideoEnabled", new TableInfo.Column("isVideoEnabled", "INTEGER", true, 0, null, 1));
        _columnsGoal.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, 1));
        _columnsGoal.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsGoal.put("skillGoal", new TableInfo.Column("skillGoal", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoal = new TableInfo("goal", _columnsGoal, _foreignKeysGoal, _indicesGoal);
        final TableInfo _existingGoal = TableInfo.read(_db, "goal");
        if (! _infoGoal.equals(_existingGoal)) {
          return new RoomOpenHelper.ValidationResult(false, "goal(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity).\n"
                  + " Expected:\n" + _infoGoal + "\n"
                  + " Found:\n" + _existingGoal);
        }
        final HashMap<String, TableInfo.Column> _columnsTopic = new HashMap<String, TableInfo.Column>(3);
        _columnsTopic.put("topicId", new TableInfo.Column("topicId", "INTEGER", true, 1, null, 1));
        _columnsTopic.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTopic.put("dialogId", new TableInfo.Column("dialogId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopic = new TableInfo("topic", _columnsTopic, _foreignKeysTopic, _indicesTopic);
        final TableInfo _existingTopic = TableInfo.read(_db, "topic");
        if (! _infoTopic.equals(_existingTopic)) {
          return new RoomOpenHelper.ValidationResult(false, "topic(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TopicEntity).\n"
                  + " Expected:\n" + _infoTopic + "\n"
                  + " Found:\n" + _existingTopic);
        }
        final HashMap<String, TableInfo.Column> _columnsWord = new HashMap<String, TableInfo.Column>(21);
        // The key is TEXT here, and validation compares the declared type.
        _columnsWord.put("wordId", new TableInfo.Column("wordId", "TEXT", true, 1, null, 1));
        _columnsWord.put("pronunciation", new TableInfo.Column("pronunciation", "TEXT", true, 0, null, 1));
        _columnsWord.put("wordRootId", new TableInfo.Column("wordRootId", "INTEGER", true, 0, null, 1));
        _columnsWord.put("orthography", new TableInfo.Column("orthography", "TEXT", true, 0, null, 1));
        _columnsWord.put("difficultyLevel", new TableInfo.Column("difficultyLevel", "INTEGER", true, 0, null, 1));
        _columnsWord.put("partOfSpeech", new TableInfo.Column("partOfSpeech", "TEXT", true, 0, null, 1));
        _columnsWord.put("cliplistCount", new TableInfo.Column("cliplistCount", "INTEGER", true, 0, null, 1));
        _columnsWord.put("jsonType", new TableInfo.Column("jsonType", "TEXT", true, 0, null, 1));
        _columnsWord.put("usageCount", new TableInfo.Column("usageCount", "INTEGER", true, 0, null, 1));
        _columnsWord.put("example", new TableInfo.Column("example", "TEXT", true, 0, null, 1));
        _columnsWord.put("excluded", new TableInfo.Column("excluded", "INTEGER", true, 0, null, 1));
        _columnsWord.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        _columnsWord.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", true, 0, null, 1));
        _columnsWord.put("wordRootOrthography", new TableInfo.Column("wordRootOrthography", "TEXT", true, 0, null, 1));
        _columnsWord.put("wordRootDefinitionId", new TableInfo.Column("wordRootDefinitionId", "INTEGER", true, 0, null, 1));
        _columnsWord.put("wordInstanceId", new TableInfo.Column("wordInstanceId", "INTEGER", true, 0, null, 1));
        _columnsWord.put("definition", new TableInfo.Column("definition", "TEXT", true, 0, null, 1));
        _columnsWord.put("wordHeadId", new TableInfo.Column("wordHeadId", "INTEGER", true, 0, null, 1));
        _columnsWord.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
        _columnsWord.put("isStudiable", new TableInfo.Column("isStudiable", "INTEGER", true, 0, null, 1));
        _columnsWord.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWord = new TableInfo("word", _columnsWord, _foreignKeysWord, _indicesWord);
        final TableInfo _existingWord = TableInfo.read(_db, "word");
        if (! _infoWord.equals(_existingWord)) {
          return new RoomOpenHelper.ValidationResult(false, "word(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity).\n"
                  + " Expected:\n" + _infoWord + "\n"
                  + " Found:\n" + _existingWord);
        }
        final HashMap<String, TableInfo.Column> _columnsActivity = new HashMap<String, TableInfo.Column>(6);
        _columnsActivity.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 1, null, 1));
        _columnsActivity.put("activityPoints", new TableInfo.Column("activityPoints", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("activityTypeId", new TableInfo.Column("activityTypeId", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("activityTypeVariantId", new TableInfo.Column("activityTypeVariantId", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("thumbnailURL", new TableInfo.Column("thumbnailURL", "TEXT", false, 0, null, 1));
        _columnsActivity.put("metadataTitle", new TableInfo.Column("metadataTitle", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivity = new TableInfo("activity", _columnsActivity, _foreignKeysActivity, _indicesActivity);
        final TableInfo _existingActivity = TableInfo.read(_db, "activity");
        if (! _infoActivity.equals(_existingActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "activity(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity).\n"
                  + " Expected:\n" + _infoActivity + "\n"
                  + " Found:\n" + _existingActivity);
        }
        final HashMap<String, TableInfo.Column> _columnsActivityTest = new HashMap<String, TableInfo.Column>(4);
        _columnsActivityTest.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 1, null, 1));
        _columnsActivityTest.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsActivityTest.put("activityTypeId", new TableInfo.Column("activityTypeId", "INTEGER", true, 0, null, 1));
        _columnsActivityTest.put("dialogId", new TableInfo.Column("dialogId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityTest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityTest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityTest = new TableInfo("activityTest", _columnsActivityTest, _foreignKeysActivityTest, _indicesActivityTest);
        final TableInfo _existingActivityTest = TableInfo.read(_db, "activityTest");
        if (! _infoActivityTest.equals(_existingActivityTest)) {
          return new RoomOpenHelper.ValidationResult(false, "activityTest(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityTestEntity).\n"
                  + " Expected:\n" + _infoActivityTest + "\n"
                  + " Found:\n" + _existingActivityTest);
        }
        final HashMap<String, TableInfo.Column> _columnsTestQuestion = new HashMap<String, TableInfo.Column>(4);
        _columnsTestQuestion.put("activityDataQuestionId", new TableInfo.Column("activityDataQuestionId", "INTEGER", true, 1, null, 1));
        _columnsTestQuestion.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        _columnsTestQuestion.put("questionText", new TableInfo.Column("questionText", "TEXT", true, 0, null, 1));
        // activityId is the second key column even though it is listed last among the columns.
        _columnsTestQuestion.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestQuestion = new TableInfo("testQuestion", _columnsTestQuestion, _foreignKeysTestQuestion, _indicesTestQuestion);
        final TableInfo _existingTestQuestion = TableInfo.read(_db, "testQuestion");
        if (! _infoTestQuestion.equals(_existingTestQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "testQuestion(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TestQuestionEntity).\n"
                  + " Expected:\n" + _infoTestQuestion + "\n"
                  + " Found:\n" + _existingTestQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsSelectedAnswer = new HashMap<String, TableInfo.Column>(6);
        _columnsSelectedAnswer.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 1, null, 1));
        // questionId is key position 2 after activityId.
        _columnsSelectedAnswer.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 2, null, 1));
        _columnsSelectedAnswer.put("selectedAnswerId", new TableInfo.Column("selectedAnswerId", "INTEGER", true, 0, null, 1));
        _columnsSelectedAnswer.put("correct", new TableInfo.Column("correct", "INTEGER", true, 0, null, 1));
        _columnsSelectedAnswer.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsSelectedAnswer.put("activityProgressId", new TableInfo.Column("activityProgressId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedAnswer = new TableInfo("selectedAnswer", _columnsSelectedAnswer, _foreignKeysSelectedAnswer, _indicesSelectedAnswer);
        final TableInfo _existingSelectedAnswer = TableInfo.read(_db, "selectedAnswer");
        if (! _infoSelectedAnswer.equals(_existingSelectedAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "selectedAnswer(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity).\n"
                  + " Expected:\n" + _infoSelectedAnswer + "\n"
                  + " Found:\n" + _existingSelectedAnswer);
        }
        final HashMap<String, TableInfo.Column> _columnsFeaturedWord = new HashMap<String, TableInfo.Column>(5);
        _columnsFeaturedWord.put("featureWordId", new TableInfo.Column("featureWordId", "TEXT", true, 1, null, 1));
        _columnsFeaturedWord.put("dialogLineId", new TableInfo.Column("dialogLineId", "INTEGER", true, 0, null, 1));
        _columnsFeaturedWord.put("wordRootId", new TableInfo.Column("wordRootId", "INTEGER", true, 0, null, 1));
        _columnsFeaturedWord.put("wordHeadId", new TableInfo.Column("wordHeadId", "INTEGER", true, 0, null, 1));
        _columnsFeaturedWord.put("wordInstanceId", new TableInfo.Column("wordInstanceId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeaturedWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeaturedWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeaturedWord = new TableInfo("featuredWord", _columnsFeaturedWord, _foreignKeysFeaturedWord, _indicesFeaturedWord);
        final TableInfo _existingFeaturedWord = TableInfo.read(_db, "featuredWord");
        if (! _infoFeaturedWord.equals(_existingFeaturedWord)) {
          return new RoomOpenHelper.ValidationResult(false, "featuredWord(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.FeaturedWordEntity).\n"
                  + " Expected:\n" + _infoFeaturedWord + "\n"
                  + " Found:\n" + _existingFeaturedWord);
        }
        final HashMap<String, TableInfo.Column> _columnsDialogProgress = new HashMap<String, TableInfo.Column>(6);
        _columnsDialogProgress.put("dialogProgressId", new TableInfo.Column("dialogProgressId", "INTEGER", true, 1, null, 1));
        _columnsDialogProgress.put("dialogId", new TableInfo.Column("dialogId", "INTEGER", true, 0, null, 1));
        _columnsDialogProgress.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsDialogProgress.put("progressStatus", new TableInfo.Column("progressStatus", "INTEGER", true, 0, null, 1));
        _columnsDialogProgress.put("totalPoints", new TableInfo.Column("totalPoints", "INTEGER", true, 0, null, 1));
        _columnsDialogProgress.put("hash", new TableInfo.Column("hash", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialogProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDialogProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDialogProgress = new TableInfo("dialogProgress", _columnsDialogProgress, _foreignKeysDialogProgress, _indicesDialogProgress);
        final TableInfo _existingDialogProgress = TableInfo.read(_db, "dialogProgress");
        if (! _infoDialogProgress.equals(_existingDialogProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "dialogProgress(com.galteren.android.core.lib.data.source.local.dao.progress.dialog.DialogProgressEntity).\n"
                  + " Expected:\n" + _infoDialogProgress + "\n"
                  + " Found:\n" + _existingDialogProgress);
        }
        final HashMap<String, TableInfo.Column> _columnsActivityProgress = new HashMap<String, TableInfo.Column>(11);
        _columnsActivityProgress.put("activityProgressId", new TableInfo.Column("activityProgressId", "INTEGER", true, 1, null, 1));
        _columnsActivityProgress.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0, null, 1));
        _columnsActivityProgress.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsActivityProgress.put("activityPoints", new TableInfo.Column("activityPoints", "INTEGER", true, 0, null, 1));
        _columnsActivityProgress.put("activityProgress", new TableInfo.Column("activityProgress", "REAL", true, 0, null, 1));
        _columnsActivityProgress.put("activityType", new TableInfo.Column("activityType", "TEXT", true, 0, null, 1));
        _columnsActivityProgress.put("activityTypeId", new TableInfo.Column("activityTypeId", "INTEGER", true, 0, null, 1));
        _columnsActivityProgress.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, 1));
        _columnsActivityProgress.put("grade", new TableInfo.Column("grade", "TEXT", true, 0, null, 1));
        _columnsActivityProgress.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
        _columnsActivityProgress.put("scoreIsConfident", new TableInfo.Column("scoreIsConfident", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityProgress = new TableInfo("activityProgress", _columnsActivityProgress, _foreignKeysActivityProgress, _indicesActivityProgress);
        final TableInfo _existingActivityProgress = TableInfo.read(_db, "activityProgress");
        if (! _infoActivityProgress.equals(_existingActivityProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "activityProgress(com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity).\n"
                  + " Expected:\n" + _infoActivityProgress + "\n"
                  + " Found:\n" + _existingActivityProgress);
        }
        final HashMap<String, TableInfo.Column> _columnsWatchedLine = new HashMap<String, TableInfo.Column>(5);
        _columnsWatchedLine.put("watchedLineId", new TableInfo.Column("watchedLineId", "INTEGER", true, 1, null, 1));
        _columnsWatchedLine.put("dialogLineId", new TableInfo.Column("dialogLineId", "INTEGER", true, 0, null, 1));
        _columnsWatchedLine.put("dialogLineType", new TableInfo.Column("dialogLineType", "TEXT", true, 0, null, 1));
        _columnsWatchedLine.put("progressStatus", new TableInfo.Column("progressStatus", "INTEGER", true, 0, null, 1));
        _columnsWatchedLine.put("activityProgressId", new TableInfo.Column("activityProgressId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchedLine = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWatchedLine.add(new TableInfo.ForeignKey("activityProgress", "CASCADE", "NO ACTION", Arrays.asList("activityProgressId"), Arrays.asList("activityProgressId")));
        final HashSet<TableInfo.Index> _indicesWatchedLine = new HashSet<TableInfo.Index>(1);
        _indicesWatchedLine.add(new TableInfo.Index("index_watchedLine_activityProgressId", false, Arrays.asList("activityProgressId"), Arrays.asList("ASC")));
        final TableInfo _infoWatchedLine = new TableInfo("watchedLine", _columnsWatchedLine, _foreignKeysWatchedLine, _indicesWatchedLine);
        final TableInfo _existingWatchedLine = TableInfo.read(_db, "watchedLine");
        if (! _infoWatchedLine.equals(_existingWatchedLine)) {
          return new RoomOpenHelper.ValidationResult(false, "watchedLine(com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity).\n"
                  + " Expected:\n" + _infoWatchedLine + "\n"
                  + " Found:\n" + _existingWatchedLine);
        }
        final HashMap<String, TableInfo.Column> _columnsLearnedLine = new HashMap<String, TableInfo.Column>(6);
        _columnsLearnedLine.put("learnedLineId", new TableInfo.Column("learnedLineId", "INTEGER", true, 1, null, 1));
        _columnsLearnedLine.put("dialogLineId", new TableInfo.Column("dialogLineId", "INTEGER", true, 0, null, 1));
        _columnsLearnedLine.put("dialogLineType", new TableInfo.Column("dialogLineType", "TEXT", true, 0, null, 1));
        _columnsLearnedLine.put("learnedDialogLineProgress", new TableInfo.Column("learnedDialogLineProgress", "REAL", true, 0, null, 1));
        _columnsLearnedLine.put("progressStatus", new TableInfo.Column("progressStatus", "INTEGER", true, 0, null, 1));
        _columnsLearnedLine.put("activityProgressId", new TableInfo.Column("activityProgressId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearnedLine = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysLearnedLine.add(new TableInfo.ForeignKey("activityProgress", "CASCADE", "NO ACTION", Arrays.asList("activityProgressId"), Arrays.asList("activityProgressId")));
        final HashSet<TableInfo.Index> _indicesLearnedLine = new HashSet<TableInfo.Index>(1);
        _indicesLearnedLine.add(new TableInfo.Index("index_learnedLine_activityProgressId", false, Arrays.asList("activityProgressId"), Arrays.asList("ASC")));
        final TableInfo _infoLearnedLine = new TableInfo("learnedLine", _columnsLearnedLine, _foreignKeysLearnedLine, _indicesLearnedLine);
        final TableInfo _existingLearnedLine = TableInfo.read(_db, "learnedLine");
        if (! _infoLearnedLine.equals(_existingLearnedLine)) {
          return new RoomOpenHelper.ValidationResult(false, "learnedLine(com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity).\n"
                  + " Expected:\n" + _infoLearnedLine + "\n"
                  + " Found:\n" + _existingLearnedLine);
        }
        final HashMap<String, TableInfo.Column> _columnsLearnedWord = new HashMap<String, TableInfo.Column>(9);
        _columnsLearnedWord.put("learnedWordId", new TableInfo.Column("learnedWordId", "INTEGER", true, 1, null, 1));
        _columnsLearnedWord.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, 1));
        _columnsLearnedWord.put("incorrect", new TableInfo.Column("incorrect", "INTEGER", true, 0, null, 1));
        _columnsLearnedWord.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
        _columnsLearnedWord.put("wordHeadId", new TableInfo.Column("wordHeadId", "INTEGER", true, 0, null, 1));
        _columnsLearnedWord.put("wordInstanceId", new TableInfo.Column("wordInstanceId", "INTEGER", true, 0, null, 1));
        _columnsLearnedWord.put("wordRootId", new TableInfo.Column("wordRootId", "INTEGER", true, 0, null, 1));
        _columnsLearnedWord.put("incorrectAnswer", new TableInfo.Column("incorrectAnswer", "TEXT", true, 0, null, 1));
        _columnsLearnedWord.put("learnedLineId", new TableInfo.Column("learnedLineId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearnedWord = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysLearnedWord.add(new TableInfo.ForeignKey("learnedLine", "CASCADE", "NO ACTION", Arrays.asList("learnedLineId"), Arrays.asList("learnedLineId")));
        final HashSet<TableInfo.Index> _indicesLearnedWord = new HashSet<TableInfo.Index>(1);
        _indicesLearnedWord.add(new TableInfo.Index("index_learnedWord_learnedLineId", false, Arrays.asList("learnedLineId"), Arrays.asList("ASC")));
        final TableInfo _infoLearnedWord = new TableInfo("learnedWord", _columnsLearnedWord, _foreignKeysLearnedWord, _indicesLearnedWord);
        final TableInfo _existingLearnedWord = TableInfo.read(_db, "learnedWord");
        if (! _infoLearnedWord.equals(_existingLearnedWord)) {
          return new RoomOpenHelper.ValidationResult(false, "learnedWord(com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity).\n"
                  + " Expected:\n" + _infoLearnedWord + "\n"
                  + " Found:\n" + _existingLearnedWord);
        }
        final HashMap<String, TableInfo.Column> _columnsSpokenLine = new HashMap<String, TableInfo.Column>(16);
        _columnsSpokenLine.put("spokenLineId", new TableInfo.Column("spokenLineId", "INTEGER", true, 1, null, 1));
        _columnsSpokenLine.put("dialogLineId", new TableInfo.Column("dialogLineId", "INTEGER", true, 0, null, 1));
        _columnsSpokenLine.put("dialogLineType", new TableInfo.Column("dialogLineType", "TEXT", true, 0, null, 1));
        _columnsSpokenLine.put("grade", new TableInfo.Column("grade", "TEXT", true, 0, null, 1));
        _columnsSpokenLine.put("linePoints", new TableInfo.Column("linePoints", "INTEGER", true, 0, null, 1));
        _columnsSpokenLine.put("maxPoints", new TableInfo.Column("maxPoints", "INTEGER", true, 0, null, 1));
        _columnsSpokenLine.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
        _columnsSpokenLine.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsSpokenLine.put("progressStatus", new TableInfo.Column("progressStatus", "INTEGER", true, 0, null, 1));
        _columnsSpokenLine.put("recognitionResultXmlURL", new TableInfo.Column("recognitionResultXmlURL", "TEXT", true, 0, null, 1));
        _columnsSpokenLine.put("recognizerType", new TableInfo.Column("recognizerType", "INTEGER", true, 0, null, 1));
        _columnsSpokenLine.put("audioURL", new TableInfo.Column("audioURL", "TEXT", true, 0, null, 1));
        _columnsSpokenLine.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsSpokenLine.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        _columnsSpokenLine.put("sessionTimeKey", new TableInfo.Column("sessionTimeKey", "TEXT", true, 0, null, 1));
        _columnsSpokenLine.put("activityProgressId", new TableInfo.Column("activityProgressId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpokenLine = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSpokenLine.add(new TableInfo.ForeignKey("activityProgress", "CASCADE", "NO ACTION", Arrays.asList("activityProgressId"), Arrays.asList("activityProgressId")));
        final HashSet<TableInfo.Index> _indicesSpokenLine = new HashSet<TableInfo.Index>(1);
        _indicesSpokenLine.add(new TableInfo.Index("index_spokenLine_activityProgressId", false, Arrays.asList("activityProgressId"), Arrays.asList("ASC")));
        final TableInfo _infoSpokenLine = new TableInfo("spokenLine", _columnsSpokenLine, _foreignKeysSpokenLine, _indicesSpokenLine);
        final TableInfo _existingSpokenLine = TableInfo.read(_db, "spokenLine");
        if (! _infoSpokenLine.equals(_existingSpokenLine)) {
          return new RoomOpenHelper.ValidationResult(false, "spokenLine(com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity).\n"
                  + " Expected:\n" + _infoSpokenLine + "\n"
                  + " Found:\n" + _existingSpokenLine);
        }
        final HashMap<String, TableInfo.Column> _columnsSelectedWord = new HashMap<String, TableInfo.Column>(7);
        _columnsSelectedWord.put("selectedWordId", new TableInfo.Column("selectedWordId", "INTEGER", true, 1, null, 1));
        _columnsSelectedWord.put("wordHeadId", new TableInfo.Column("wordHeadId", "INTEGER", true, 0, null, 1));
        _columnsSelectedWord.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0, null, 1));
        _columnsSelectedWord.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsSelectedWord.put("wordInstanceId", new TableInfo.Column("wordInstanceId", "INTEGER", true, 0, null, 1));
        _columnsSelectedWord.put("linedId", new TableInfo.Column("linedId", "INTEGER", true, 0, null, 1));
        _columnsSelectedWord.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedWord = new TableInfo("selectedWord", _columnsSelectedWord, _foreignKeysSelectedWord, _indicesSelectedWord);
        final TableInfo _existingSelectedWord = TableInfo.read(_db, "selectedWord");
        if (! _infoSelectedWord.equals(_existingSelectedWord)) {
          return new RoomOpenHelper.ValidationResult(false, "selectedWord(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity).\n"
                  + " Expected:\n" + _infoSelectedWord + "\n"
                  + " Found:\n" + _existingSelectedWord);
        }
        final HashMap<String, TableInfo.Column> _columnsSelectedLine = new HashMap<String, TableInfo.Column>(4);
        _columnsSelectedLine.put("selectedLineId", new TableInfo.Column("selectedLineId", "INTEGER", true, 1, null, 1));
        _columnsSelectedLine.put("lineId", new TableInfo.Column("lineId", "INTEGER", true, 0, null, 1));
        _columnsSelectedLine.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0, null, 1));
        _columnsSelectedLine.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedLine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedLine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedLine = new TableInfo("selectedLine", _columnsSelectedLine, _foreignKeysSelectedLine, _indicesSelectedLine);
        final TableInfo _existingSelectedLine = TableInfo.read(_db, "selectedLine");
        if (! _infoSelectedLine.equals(_existingSelectedLine)) {
          return new RoomOpenHelper.ValidationResult(false, "selectedLine(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedLineEntity).\n"
                  + " Expected:\n" + _infoSelectedLine + "\n"
                  + " Found:\n" + _existingSelectedLine);
        }
        final HashMap<String, TableInfo.Column> _columnsProgressEvent = new HashMap<String, TableInfo.Column>(5);
        _columnsProgressEvent.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
        _columnsProgressEvent.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
        _columnsProgressEvent.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsProgressEvent.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsProgressEvent.put("retryStrategy", new TableInfo.Column("retryStrategy", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgressEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgressEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgressEvent = new TableInfo("progressEvent", _columnsProgressEvent, _foreignKeysProgressEvent, _indicesProgressEvent);
        final TableInfo _existingProgressEvent = TableInfo.read(_db, "progressEvent");
        if (! _infoProgressEvent.equals(_existingProgressEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "progressEvent(com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventEntity).\n"
                  + " Expected:\n" + _infoProgressEvent + "\n"
                  + " Found:\n" + _existingProgressEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsSpokenWord = new HashMap<String, TableInfo.Column>(14);
        _columnsSpokenWord.put("spokenWordId", new TableInfo.Column("spokenWordId", "INTEGER", true, 1, null, 1));
        _columnsSpokenWord.put("wordInstanceId", new TableInfo.Column("wordInstanceId", "INTEGER", true, 0, null, 1));
        _columnsSpokenWord.put("wordRootId", new TableInfo.Column("wordRootId", "INTEGER", true, 0, null, 1));
        _columnsSpokenWord.put("speakResultWordId", new TableInfo.Column("speakResultWordId", "INTEGER", true, 0, null, 1));
        _columnsSpokenWord.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        _columnsSpokenWord.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsSpokenWord.put("evaluation", new TableInfo.Column("evaluation", "INTEGER", true, 0, null, 1));
        _columnsSpokenWord.put("classifierStatus", new TableInfo.Column("classifierStatus", "INTEGER", false, 0, null, 1));
        _columnsSpokenWord.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsSpokenWord.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
        _columnsSpokenWord.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsSpokenWord.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        _columnsSpokenWord.put("trailingWordEvaluations", new TableInfo.Column("trailingWordEvaluations", "TEXT", true, 0, null, 1));
        _columnsSpokenWord.put("spokenLineId", new TableInfo.Column("spokenLineId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpokenWord = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSpokenWord.add(new TableInfo.ForeignKey("spokenLine", "CASCADE", "NO ACTION", Arrays.asList("spokenLineId"), Arrays.asList("spokenLineId")));
        final HashSet<TableInfo.Index> _indicesSpokenWord = new HashSet<TableInfo.Index>(1);
        _indicesSpokenWord.add(new TableInfo.Index("index_spokenWord_spokenLineId", false, Arrays.asList("spokenLineId"), Arrays.asList("ASC")));
        final TableInfo _infoSpokenWord = new TableInfo("spokenWord", _columnsSpokenWord, _foreignKeysSpokenWord, _indicesSpokenWord);
        final TableInfo _existingSpokenWord = TableInfo.read(_db, "spokenWord");
        if (! _infoSpokenWord.equals(_existingSpokenWord)) {
          return new RoomOpenHelper.ValidationResult(false, "spokenWord(com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity).\n"
                  + " Expected:\n" + _infoSpokenWord + "\n"
                  + " Found:\n" + _existingSpokenWord);
        }
        final HashMap<String, TableInfo.Column> _columnsSpokenPhoneme = new HashMap<String, TableInfo.Column>(6);
        _columnsSpokenPhoneme.put("spokenPhonemeId", new TableInfo.Column("spokenPhonemeId", "INTEGER", true, 1, null, 1));
        _columnsSpokenPhoneme.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        _columnsSpokenPhoneme.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsSpokenPhoneme.put("evaluation", new TableInfo.Column("evaluation", "INTEGER", true, 0, null, 1));
        _columnsSpokenPhoneme.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsSpokenPhoneme.put("spokenWordId", new TableInfo.Column("spokenWordId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpokenPhoneme = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSpokenPhoneme.add(new TableInfo.ForeignKey("spokenWord", "CASCADE", "NO ACTION", Arrays.asList("spokenWordId"), Arrays.asList("spokenWordId")));
        final HashSet<TableInfo.Index> _indicesSpokenPhoneme = new HashSet<TableInfo.Index>(1);
        _indicesSpokenPhoneme.add(new TableInfo.Index("index_spokenPhoneme_spokenWordId", false, Arrays.asList("spokenWordId"), Arrays.asList("ASC")));
        final TableInfo _infoSpokenPhoneme = new TableInfo("spokenPhoneme", _columnsSpokenPhoneme, _foreignKeysSpokenPhoneme, _indicesSpokenPhoneme);
        final TableInfo _existingSpokenPhoneme = TableInfo.read(_db, "spokenPhoneme");
        if (! _infoSpokenPhoneme.equals(_existingSpokenPhoneme)) {
          return new RoomOpenHelper.ValidationResult(false, "spokenPhoneme(com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity).\n"
                  + " Expected:\n" + _infoSpokenPhoneme + "\n"
                  + " Found:\n" + _existingSpokenPhoneme);
        }
        final HashMap<String, TableInfo.Column> _columnsLessonEligibility = new HashMap<String, TableInfo.Column>(14);
        _columnsLessonEligibility.put("lessonEligibilityId", new TableInfo.Column("lessonEligibilityId", "INTEGER", true, 1, null, 1));
        _columnsLessonEligibility.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsLessonEligibility.put("sessionType", new TableInfo.Column("sessionType", "TEXT", true, 0, null, 1));
        _columnsLessonEligibility.put("isEligible", new TableInfo.Column("isEligible", "INTEGER", true, 0, null, 1));
        _columnsLessonEligibility.put("credits", new TableInfo.Column("credits", "INTEGER", true, 0, null, 1));
        _columnsLessonEligibility.put("xtraCredits", new TableInfo.Column("xtraCredits", "INTEGER", true, 0, null, 1));
        _columnsLessonEligibility.put("givenLimitLeft", new TableInfo.Column("givenLimitLeft", "INTEGER", true, 0, null, 1));
        _columnsLessonEligibility.put("renewalLimitLeft", new TableInfo.Column("renewalLimitLeft", "INTEGER", true, 0, null, 1));
        _columnsLessonEligibility.put("eligibilityReasons", new TableInfo.Column("eligibilityReasons", "TEXT", true, 0, null, 1));
        _columnsLessonEligibility.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsLessonEligibility.put("thresholdExperiencePoints", new TableInfo.Column("thresholdExperiencePoints", "INTEGER", true, 0, null, 1));
        _columnsLessonEligibility.put("requiredExperiencePoints", new TableInfo.Column("requiredExperiencePoints", "INTEGER", true, 0, null, 1));
        _columnsLessonEligibility.put("dateLimitRefresh", new TableInfo.Column("dateLimitRefresh", "INTEGER", true, 0, null, 1));
        _columnsLessonEligibility.put("dialogId", new TableInfo.Column("dialogId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonEligibility = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonEligibility = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonEligibility = new TableInfo("lessonEligibility", _columnsLessonEligibility, _foreignKeysLessonEligibility, _indicesLessonEligibility);
        final TableInfo _existingLessonEligibility = TableInfo.read(_db, "lessonEligibility");
        if (! _infoLessonEligibility.equals(_existingLessonEligibility)) {
          return new RoomOpenHelper.ValidationResult(false, "lessonEligibility(com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityEntity).\n"
                  + " Expected:\n" + _infoLessonEligibility + "\n"
                  + " Found:\n" + _existingLessonEligibility);
        }
        final HashMap<String, TableInfo.Column> _columnsExperiencePointsReference = new HashMap<String, TableInfo.Column>(10);
        _columnsExperiencePointsReference.put("experiencePointsReferenceId", new TableInfo.Column("experiencePointsReferenceId", "INTEGER", true, 1, null, 1));
        _columnsExperiencePointsReference.put("watch", new TableInfo.Column("watch", "INTEGER", true, 0, null, 1));
        _columnsExperiencePointsReference.put("word", new TableInfo.Column("word", "INTEGER", true, 0, null, 1));
        _columnsExperiencePointsReference.put("line", new TableInfo.Column("line", "INTEGER", true, 0, null, 1));
        _columnsExperiencePointsReference.put("sharing", new TableInfo.Column("sharing", "INTEGER", true, 0, null, 1));
        _columnsExperiencePointsReference.put("levelTest", new TableInfo.Column("levelTest", "INTEGER", true, 0, null, 1));
        _columnsExperiencePointsReference.put("goLive", new TableInfo.Column("goLive", "INTEGER", true, 0, null, 1));
        _columnsExperiencePointsReference.put("levelUpTest", new TableInfo.Column("levelUpTest", "INTEGER", true, 0, null, 1));
        _columnsExperiencePointsReference.put("openTalkTest", new TableInfo.Column("openTalkTest", "INTEGER", true, 0, null, 1));
        _columnsExperiencePointsReference.put("discussion", new TableInfo.Column("discussion", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExperiencePointsReference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExperiencePointsReference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExperiencePointsReference = new TableInfo("experiencePointsReference", _columnsExperiencePointsReference, _foreignKeysExperiencePointsReference, _indicesExperiencePointsReference);
        final TableInfo _existingExperiencePointsReference = TableInfo.read(_db, "experiencePointsReference");
        if (! _infoExperiencePointsReference.equals(_existingExperiencePointsReference)) {
          return new RoomOpenHelper.ValidationResult(false, "experiencePointsReference(com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceEntity).\n"
                  + " Expected:\n" + _infoExperiencePointsReference + "\n"
                  + " Found:\n" + _existingExperiencePointsReference);
        }
        final HashMap<String, TableInfo.Column> _columnsAccountPreference = new HashMap<String, TableInfo.Column>(4);
        _columnsAccountPreference.put("preferenceId", new TableInfo.Column("preferenceId", "INTEGER", true, 1, null, 1));
        _columnsAccountPreference.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsAccountPreference.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        _columnsAccountPreference.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountPreference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountPreference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountPreference = new TableInfo("accountPreference", _columnsAccountPreference, _foreignKeysAccountPreference, _indicesAccountPreference);
        final TableInfo _existingAccountPreference = TableInfo.read(_db, "accountPreference");
        if (! _infoAccountPreference.equals(_existingAccountPreference)) {
          return new RoomOpenHelper.ValidationResult(false, "accountPreference(com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceEntity).\n"
                  + " Expected:\n" + _infoAccountPreference + "\n"
                  + " Found:\n" + _existingAccountPreference);
        }
        final HashMap<String, TableInfo.Column> _columnsCourseDialogFeaturedWord = new HashMap<String, TableInfo.Column>(6);
        _columnsCourseDialogFeaturedWord.put("courseDialogFeaturedWordId", new TableInfo.Column("courseDialogFeaturedWordId", "TEXT", true, 1, null, 1));
        _columnsCourseDialogFeaturedWord.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 0, null, 1));
        _columnsCourseDialogFeaturedWord.put("dialogLineId", new TableInfo.Column("dialogLineId", "INTEGER", true, 0, null, 1));
        _columnsCourseDialogFeaturedWord.put("wordRootId", new TableInfo.Column("wordRootId", "INTEGER", true, 0, null, 1));
        _columnsCourseDialogFeaturedWord.put("wordHeadId", new TableInfo.Column("wordHeadId", "INTEGER", true, 0, null, 1));
        _columnsCourseDialogFeaturedWord.put("wordInstanceId", new TableInfo.Column("wordInstanceId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseDialogFeaturedWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseDialogFeaturedWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseDialogFeaturedWord = new TableInfo("courseDialogFeaturedWord", _columnsCourseDialogFeaturedWord, _foreignKeysCourseDialogFeaturedWord, _indicesCourseDialogFeaturedWord);
        final TableInfo _existingCourseDialogFeaturedWord = TableInfo.read(_db, "courseDialogFeaturedWord");
        if (! _infoCourseDialogFeaturedWord.equals(_existingCourseDialogFeaturedWord)) {
          return new RoomOpenHelper.ValidationResult(false, "courseDialogFeaturedWord(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CourseDialogFeaturedWordEntity).\n"
                  + " Expected:\n" + _infoCourseDialogFeaturedWord + "\n"
                  + " Found:\n" + _existingCourseDialogFeaturedWord);
        }
        final HashMap<String, TableInfo.Column> _columnsCourseUnitActivity = new HashMap<String, TableInfo.Column>(4);
        _columnsCourseUnitActivity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCourseUnitActivity.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 0, null, 1));
        _columnsCourseUnitActivity.put("dialogId", new TableInfo.Column("dialogId", "INTEGER", true, 0, null, 1));
        _columnsCourseUnitActivity.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseUnitActivity = new HashSet<TableInfo.ForeignKey>(2);
        // NO ACTION on delete is checked here. Changing the CREATE statement to CASCADE alone
        // fails validation.
        _foreignKeysCourseUnitActivity.add(new TableInfo.ForeignKey("dialog", "NO ACTION", "NO ACTION", Arrays.asList("dialogId"), Arrays.asList("dialogId")));
        _foreignKeysCourseUnitActivity.add(new TableInfo.ForeignKey("activity", "NO ACTION", "NO ACTION", Arrays.asList("activityId"), Arrays.asList("activityId")));
        final HashSet<TableInfo.Index> _indicesCourseUnitActivity = new HashSet<TableInfo.Index>(2);
        _indicesCourseUnitActivity.add(new TableInfo.Index("index_courseUnitActivity_dialogId", false, Arrays.asList("dialogId"), Arrays.asList("ASC")));
        _indicesCourseUnitActivity.add(new TableInfo.Index("index_courseUnitActivity_activityId", false, Arrays.asList("activityId"), Arrays.asList("ASC")));
        final TableInfo _infoCourseUnitActivity = new TableInfo("courseUnitActivity", _columnsCourseUnitActivity, _foreignKeysCourseUnitActivity, _indicesCourseUnitActivity);
        final TableInfo _existingCourseUnitActivity = TableInfo.read(_db, "courseUnitActivity");
        if (! _infoCourseUnitActivity.equals(_existingCourseUnitActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "courseUnitActivity(com.galteren.android.core.lib.data.source.local.dao.course.junction.CourseUnitActivityEntity).\n"
                  + " Expected:\n" + _infoCourseUnitActivity + "\n"
                  + " Found:\n" + _existingCourseUnitActivity);
        }
        final HashMap<String, TableInfo.Column> _columnsInAppPurchaseReceipt = new HashMap<String, TableInfo.Column>(8);
        _columnsInAppPurchaseReceipt.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, 1));
        _columnsInAppPurchaseReceipt.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 0, null, 1));
        _columnsInAppPurchaseReceipt.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsInAppPurchaseReceipt.put("purchaseReceipt", new TableInfo.Column("purchaseReceipt", "TEXT", true, 0, null, 1));
        _columnsInAppPurchaseReceipt.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, 1));
        _columnsInAppPurchaseReceipt.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
        _columnsInAppPurchaseReceipt.put("displayPrice", new TableInfo.Column("displayPrice", "TEXT", true, 0, null, 1));
        _columnsInAppPurchaseReceipt.put("validationStatus", new TableInfo.Column("validationStatus", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInAppPurchaseReceipt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInAppPurchaseReceipt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInAppPurchaseReceipt = new TableInfo("inAppPurchaseReceipt", _columnsInAppPurchaseReceipt, _foreignKeysInAppPurchaseReceipt, _indicesInAppPurchaseReceipt);
        final TableInfo _existingInAppPurchaseReceipt = TableInfo.read(_db, "inAppPurchaseReceipt");
        if (! _infoInAppPurchaseReceipt.equals(_existingInAppPurchaseReceipt)) {
          return new RoomOpenHelper.ValidationResult(false, "inAppPurchaseReceipt(com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseReceiptEntity).\n"
                  + " Expected:\n" + _infoInAppPurchaseReceipt + "\n"
                  + " Found:\n" + _existingInAppPurchaseReceipt);
        }
        final HashMap<String, TableInfo.Column> _columnsInAppPurchaseConfirmation = new HashMap<String, TableInfo.Column>(9);
        _columnsInAppPurchaseConfirmation.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, 1));
        _columnsInAppPurchaseConfirmation.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, 1));
        _columnsInAppPurchaseConfirmation.put("roleTypeId", new TableInfo.Column("roleTypeId", "INTEGER", true, 0, null, 1));
        _columnsInAppPurchaseConfirmation.put("purchaseDate", new TableInfo.Column("purchaseDate", "INTEGER", false, 0, null, 1));
        _columnsInAppPurchaseConfirmation.put("expirationDate", new TableInfo.Column("expirationDate", "INTEGER", false, 0, null, 1));
        _columnsInAppPurchaseConfirmation.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsInAppPurchaseConfirmation.put("receipt", new TableInfo.Column("receipt", "TEXT", true, 0, null, 1));
        _columnsInAppPurchaseConfirmation.put("subscriptionCurrent", new TableInfo.Column("subscriptionCurrent", "INTEGER", true, 0, null, 1));
        _columnsInAppPurchaseConfirmation.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInAppPurchaseConfirmation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInAppPurchaseConfirmation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInAppPurchaseConfirmation = new TableInfo("inAppPurchaseConfirmation", _columnsInAppPurchaseConfirmation, _foreignKeysInAppPurchaseConfirmation, _indicesInAppPurchaseConfirmation);
        final TableInfo _existingInAppPurchaseConfirmation = TableInfo.read(_db, "inAppPurchaseConfirmation");
        if (! _infoInAppPurchaseConfirmation.equals(_existingInAppPurchaseConfirmation)) {
          return new RoomOpenHelper.ValidationResult(false, "inAppPurchaseConfirmation(com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseConfirmationEntity).\n"
                  + " Expected:\n" + _infoInAppPurchaseConfirmation + "\n"
                  + " Found:\n" + _existingInAppPurchaseConfirmation);
        }
        final HashMap<String, TableInfo.Column> _columnsTutorSession = new HashMap<String, TableInfo.Column>(20);
        _columnsTutorSession.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 1, null, 1));
        _columnsTutorSession.put("sessionType", new TableInfo.Column("sessionType", "TEXT", true, 0, null, 1));
        _columnsTutorSession.put("schedule", new TableInfo.Column("schedule", "INTEGER", true, 0, null, 1));
        _columnsTutorSession.put("dateLatestAllowedReschedule", new TableInfo.Column("dateLatestAllowedReschedule", "INTEGER", true, 0, null, 1));
        _columnsTutorSession.put("dateLatestAllowedCancel", new TableInfo.Column("dateLatestAllowedCancel", "INTEGER", true, 0, null, 1));
        _columnsTutorSession.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsTutorSession.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsTutorSession.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsTutorSession.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, 1));
        _columnsTutorSession.put("autoCancelDateTime", new TableInfo.Column("autoCancelDateTime", "INTEGER", false, 0, null, 1));
        _columnsTutorSession.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsTutorSession.put("realtime", new TableInfo.Column("realtime", "INTEGER", true, 0, null, 1));
        _columnsTutorSession.put("webrtcVendor", new TableInfo.Column("webrtcVendor", "TEXT", true, 0, null, 1));
        _columnsTutorSession.put("isWebrtc", new TableInfo.Column("isWebrtc", "INTEGER", true, 0, null, 1));
        _columnsTutorSession.put("lessonStartTime", new TableInfo.Column("lessonStartTime", "INTEGER", false, 0, null, 1));
        _columnsTutorSession.put("tutorAccountId", new TableInfo.Column("tutorAccountId", "INTEGER", true, 0, null, 1));
        _columnsTutorSession.put("transitionReasonId", new TableInfo.Column("transitionReasonId", "INTEGER", false, 0, null, 1));
        _columnsTutorSession.put("transitionReasonText", new TableInfo.Column("transitionReasonText", "TEXT", false, 0, null, 1));
        _columnsTutorSession.put("dialogId", new TableInfo.Column("dialogId", "INTEGER", false, 0, null, 1));
        _columnsTutorSession.put("csrAccountId", new TableInfo.Column("csrAccountId", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTutorSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTutorSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTutorSession = new TableInfo("tutorSession", _columnsTutorSession, _foreignKeysTutorSession, _indicesTutorSession);
        final TableInfo _existingTutorSession = TableInfo.read(_db, "tutorSession");
        if (! _infoTutorSession.equals(_existingTutorSession)) {
          return new RoomOpenHelper.ValidationResult(false, "tutorSession(com.galteren.android.core.lib.data.source.local.dao.session.TutorSessionEntity).\n"
                  + " Expected:\n" + _infoTutorSession + "\n"
                  + " Found:\n" + _existingTutorSession);
        }
        final HashMap<String, TableInfo.Column> _columnsTutorAccount = new HashMap<String, TableInfo.Column>(19);
        _columnsTutorAccount.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, 1));
        _columnsTutorAccount.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        _columnsTutorAccount.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTutorAccount.put("nickName", new TableInfo.Column("nickName", "TEXT", true, 0, null, 1));
        _columnsTutorAccount.put("skypeId", new TableInfo.Column("skypeId", "TEXT", true, 0, null, 1));
        _columnsTutorAccount.put("siteLanguage", new TableInfo.Column("siteLanguage", "TEXT", true, 0, null, 1));
        _columnsTutorAccount.put("nativeLanguage", new TableInfo.Column("nativeLanguage", "TEXT", true, 0, null, 1));
        _columnsTutorAccount.put("timezone", new TableInfo.Column("timezone", "TEXT", true, 0, null, 1));
        _columnsTutorAccount.put("geolocatorCountry", new TableInfo.Column("geolocatorCountry", "TEXT", true, 0, null, 1));
        _columnsTutorAccount.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
        _columnsTutorAccount.put("profilePictureUrl", new TableInfo.Column("profilePictureUrl", "TEXT", true, 0, null, 1));
        _columnsTutorAccount.put("teachingStyle", new TableInfo.Column("teachingStyle", "TEXT", true, 0, null, 1));
        _columnsTutorAccount.put("majors", new TableInfo.Column("majors", "TEXT", true, 0, null, 1));
        _columnsTutorAccount.put("topics", new TableInfo.Column("topics", "TEXT", true, 0, null, 1));
        _columnsTutorAccount.put("favoriteReadings", new TableInfo.Column("favoriteReadings", "TEXT", true, 0, null, 1));
        _columnsTutorAccount.put("specialSkills", new TableInfo.Column("specialSkills", "TEXT", true, 0, null, 1));
        _columnsTutorAccount.put("nativeTutor", new TableInfo.Column("nativeTutor", "TEXT", true, 0, null, 1));
        _columnsTutorAccount.put("tutorLevel", new TableInfo.Column("tutorLevel", "TEXT", true, 0, null, 1));
        _columnsTutorAccount.put("offerTypes", new TableInfo.Column("offerTypes", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTutorAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTutorAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTutorAccount = new TableInfo("tutorAccount", _columnsTutorAccount, _foreignKeysTutorAccount, _indicesTutorAccount);
        final TableInfo _existingTutorAccount = TableInfo.read(_db, "tutorAccount");
        if (! _infoTutorAccount.equals(_existingTutorAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "tutorAccount(com.galteren.android.core.lib.data.source.local.dao.tutor.TutorAccountEntity).\n"
                  + " Expected:\n" + _infoTutorAccount + "\n"
                  + " Found:\n" + _existingTutorAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsQuiz = new HashMap<String, TableInfo.Column>(8);
        _columnsQuiz.put("quizId", new TableInfo.Column("quizId", "INTEGER", true, 1, null, 1));
        _columnsQuiz.put("quizStyleId", new TableInfo.Column("quizStyleId", "INTEGER", true, 0, null, 1));
        _columnsQuiz.put("quizType", new TableInfo.Column("quizType", "TEXT", true, 0, null, 1));
        _columnsQuiz.put("quizStepId", new TableInfo.Column("quizStepId", "INTEGER", true, 0, null, 1));
        _columnsQuiz.put("wordListTypeId", new TableInfo.Column("wordListTypeId", "INTEGER", true, 0, null, 1));
        _columnsQuiz.put("currentTotal", new TableInfo.Column("currentTotal", "INTEGER", true, 0, null, 1));
        _columnsQuiz.put("currentCorrect", new TableInfo.Column("currentCorrect", "INTEGER", true, 0, null, 1));
        _columnsQuiz.put("currentIncorrect", new TableInfo.Column("currentIncorrect", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuiz = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuiz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuiz = new TableInfo("quiz", _columnsQuiz, _foreignKeysQuiz, _indicesQuiz);
        final TableInfo _existingQuiz = TableInfo.read(_db, "quiz");
        if (! _infoQuiz.equals(_existingQuiz)) {
          return new RoomOpenHelper.ValidationResult(false, "quiz(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizEntity).\n"
                  + " Expected:\n" + _infoQuiz + "\n"
                  + " Found:\n" + _existingQuiz);
        }
        final HashMap<String, TableInfo.Column> _columnsQuizStepHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsQuizStepHistory.put("quizStepId", new TableInfo.Column("quizStepId", "INTEGER", true, 1, null, 1));
        _columnsQuizStepHistory.put("wordListTypeId", new TableInfo.Column("wordListTypeId", "INTEGER", true, 0, null, 1));
        _columnsQuizStepHistory.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, 1));
        _columnsQuizStepHistory.put("modeIds", new TableInfo.Column("modeIds", "TEXT", true, 0, null, 1));
        _columnsQuizStepHistory.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsQuizStepHistory.put("styleId", new TableInfo.Column("styleId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizStepHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizStepHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizStepHistory = new TableInfo("quizStepHistory", _columnsQuizStepHistory, _foreignKeysQuizStepHistory, _indicesQuizStepHistory);
        final TableInfo _existingQuizStepHistory = TableInfo.read(_db, "quizStepHistory");
        if (! _infoQuizStepHistory.equals(_existingQuizStepHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "quizStepHistory(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizStepHistoryEntity).\n"
                  + " Expected:\n" + _infoQuizStepHistory + "\n"
                  + " Found:\n" + _existingQuizStepHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsQuizWord = new HashMap<String, TableInfo.Column>(4);
        _columnsQuizWord.put("quizWordId", new TableInfo.Column("quizWordId", "INTEGER", true, 1, null, 1));
        _columnsQuizWord.put("modeId", new TableInfo.Column("modeId", "INTEGER", true, 0, null, 1));
        _columnsQuizWord.put("previouslyEncountered", new TableInfo.Column("previouslyEncountered", "INTEGER", true, 0, null, 1));
        _columnsQuizWord.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizWord = new TableInfo("quizWord", _columnsQuizWord, _foreignKeysQuizWord, _indicesQuizWord);
        final TableInfo _existingQuizWord = TableInfo.read(_db, "quizWord");
        if (! _infoQuizWord.equals(_existingQuizWord)) {
          return new RoomOpenHelper.ValidationResult(false, "quizWord(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordEntity).\n"
                  + " Expected:\n" + _infoQuizWord + "\n"
                  + " Found:\n" + _existingQuizWord);
        }
        final HashMap<String, TableInfo.Column> _columnsQuizWordHistory = new HashMap<String, TableInfo.Column>(9);
        _columnsQuizWordHistory.put("quizWordHistoryId", new TableInfo.Column("quizWordHistoryId", "INTEGER", true, 1, null, 1));
        _columnsQuizWordHistory.put("modeId", new TableInfo.Column("modeId", "INTEGER", true, 0, null, 1));
        _columnsQuizWordHistory.put("wordRootId", new TableInfo.Column("wordRootId", "INTEGER", true, 0, null, 1));
        _columnsQuizWordHistory.put("correct", new TableInfo.Column("correct", "INTEGER", true, 0, null, 1));
        _columnsQuizWordHistory.put("completed", new TableInfo.Column("completed", "TEXT", true, 0, null, 1));
        _columnsQuizWordHistory.put("itemResponsibleTimeMs", new TableInfo.Column("itemResponsibleTimeMs", "INTEGER", true, 0, null, 1));
        _columnsQuizWordHistory.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsQuizWordHistory.put("quizStepId", new TableInfo.Column("quizStepId", "INTEGER", true, 0, null, 1));
        _columnsQuizWordHistory.put("previouslyEncountered", new TableInfo.Column("previouslyEncountered", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizWordHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizWordHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizWordHistory = new TableInfo("quizWordHistory", _columnsQuizWordHistory, _foreignKeysQuizWordHistory, _indicesQuizWordHistory);
        final TableInfo _existingQuizWordHistory = TableInfo.read(_db, "quizWordHistory");
        if (! _infoQuizWordHistory.equals(_existingQuizWordHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "quizWordHistory(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordHistoryEntity).\n"
                  + " Expected:\n" + _infoQuizWordHistory + "\n"
                  + " Found:\n" + _existingQuizWordHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsStyleSetting = new HashMap<String, TableInfo.Column>(4);
        _columnsStyleSetting.put("styleSettingId", new TableInfo.Column("styleSettingId", "INTEGER", true, 1, null, 1));
        _columnsStyleSetting.put("settingType", new TableInfo.Column("settingType", "TEXT", true, 0, null, 1));
        _columnsStyleSetting.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        _columnsStyleSetting.put("range", new TableInfo.Column("range", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStyleSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStyleSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStyleSetting = new TableInfo("styleSetting", _columnsStyleSetting, _foreignKeysStyleSetting, _indicesStyleSetting);
        final TableInfo _existingStyleSetting = TableInfo.read(_db, "styleSetting");
        if (! _infoStyleSetting.equals(_existingStyleSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "styleSetting(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.StyleSettingEntity).\n"
                  + " Expected:\n" + _infoStyleSetting + "\n"
                  + " Found:\n" + _existingStyleSetting);
        }
        final HashMap<String, TableInfo.Column> _columnsVocabBuilderAccountSetting = new HashMap<String, TableInfo.Column>(10);
        _columnsVocabBuilderAccountSetting.put("accountSettingId", new TableInfo.Column("accountSettingId", "INTEGER", true, 1, null, 1));
        _columnsVocabBuilderAccountSetting.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        _columnsVocabBuilderAccountSetting.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsVocabBuilderAccountSetting.put("sourceId", new TableInfo.Column("sourceId", "INTEGER", true, 0, null, 1));
        _columnsVocabBuilderAccountSetting.put("quizItemCount", new TableInfo.Column("quizItemCount", "INTEGER", true, 0, null, 1));
        _columnsVocabBuilderAccountSetting.put("vocabBuilderModeIds", new TableInfo.Column("vocabBuilderModeIds", "TEXT", true, 0, null, 1));
        _columnsVocabBuilderAccountSetting.put("wordListTypeId", new TableInfo.Column("wordListTypeId", "INTEGER", true, 0, null, 1));
        _columnsVocabBuilderAccountSetting.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, 1));
        _columnsVocabBuilderAccountSetting.put("vocabBuilderStyleId", new TableInfo.Column("vocabBuilderStyleId", "INTEGER", true, 0, null, 1));
        _columnsVocabBuilderAccountSetting.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVocabBuilderAccountSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVocabBuilderAccountSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVocabBuilderAccountSetting = new TableInfo("vocabBuilderAccountSetting", _columnsVocabBuilderAccountSetting, _foreignKeysVocabBuilderAccountSetting, _indicesVocabBuilderAccountSetting);
        final TableInfo _existingVocabBuilderAccountSetting = TableInfo.read(_db, "vocabBuilderAccountSetting");
        if (! _infoVocabBuilderAccountSetting.equals(_existingVocabBuilderAccountSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "vocabBuilderAccountSetting(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderAccountSettingEntity).\n"
                  + " Expected:\n" + _infoVocabBuilderAccountSetting + "\n"
                  + " Found:\n" + _existingVocabBuilderAccountSetting);
        }
        final HashMap<String, TableInfo.Column> _columnsVocabBuilderMode = new HashMap<String, TableInfo.Column>(7);
        _columnsVocabBuilderMode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // referenceId completes the composite key as position 2.
        _columnsVocabBuilderMode.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", true, 2, null, 1));
        _columnsVocabBuilderMode.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsVocabBuilderMode.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsVocabBuilderMode.put("isFallback", new TableInfo.Column("isFallback", "INTEGER", true, 0, null, 1));
        _columnsVocabBuilderMode.put("retryAfterSeconds", new TableInfo.Column("retryAfterSeconds", "INTEGER", true, 0, null, 1));
        _columnsVocabBuilderMode.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVocabBuilderMode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVocabBuilderMode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVocabBuilderMode = new TableInfo("vocabBuilderMode", _columnsVocabBuilderMode, _foreignKeysVocabBuilderMode, _indicesVocabBuilderMode);
        final TableInfo _existingVocabBuilderMode = TableInfo.read(_db, "vocabBuilderMode");
        if (! _infoVocabBuilderMode.equals(_existingVocabBuilderMode)) {
          return new RoomOpenHelper.ValidationResult(false, "vocabBuilderMode(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderModeEntity).\n"
                  + " Expected:\n" + _infoVocabBuilderMode + "\n"
                  + " Found:\n" + _existingVocabBuilderMode);
        }
        final HashMap<String, TableInfo.Column> _columnsVocabBuilderReference = new HashMap<String, TableInfo.Column>(3);
        _columnsVocabBuilderReference.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", true, 1, null, 1));
        _columnsVocabBuilderReference.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsVocabBuilderReference.put("mixedModes", new TableInfo.Column("mixedModes", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVocabBuilderReference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVocabBuilderReference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVocabBuilderReference = new TableInfo("vocabBuilderReference", _columnsVocabBuilderReference, _foreignKeysVocabBuilderReference, _indicesVocabBuilderReference);
        final TableInfo _existingVocabBuilderReference = TableInfo.read(_db, "vocabBuilderReference");
        if (! _infoVocabBuilderReference.equals(_existingVocabBuilderReference)) {
          return new RoomOpenHelper.ValidationResult(false, "vocabBuilderReference(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderReferenceEntity).\n"
                  + " Expected:\n" + _infoVocabBuilderReference + "\n"
                  + " Found:\n" + _existingVocabBuilderReference);
        }
        final HashMap<String, TableInfo.Column> _columnsVocabBuilderStyle = new HashMap<String, TableInfo.Column>(8);
        _columnsVocabBuilderStyle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // Same composite key shape as vocabBuilderMode.
        _columnsVocabBuilderStyle.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", true, 2, null, 1));
        _columnsVocabBuilderStyle.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsVocabBuilderStyle.put("translatedName", new TableInfo.Column("translatedName", "TEXT", true, 0, null, 1));
        _columnsVocabBuilderStyle.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsVocabBuilderStyle.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        _columnsVocabBuilderStyle.put("isFallback", new TableInfo.Column("isFallback", "INTEGER", true, 0, null, 1));
        _columnsVocabBuilderStyle.put("retryAfterSeconds", new TableInfo.Column("retryAfterSeconds", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVocabBuilderStyle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVocabBuilderStyle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVocabBuilderStyle = new TableInfo("vocabBuilderStyle", _columnsVocabBuilderStyle, _foreignKeysVocabBuilderStyle, _indicesVocabBuilderStyle);
        final TableInfo _existingVocabBuilderStyle = TableInfo.read(_db, "vocabBuilderStyle");
        if (! _infoVocabBuilderStyle.equals(_existingVocabBuilderStyle)) {
          return new RoomOpenHelper.ValidationResult(false, "vocabBuilderStyle(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderStyleEntity).\n"
                  + " Expected:\n" + _infoVocabBuilderStyle + "\n"
                  + " Found:\n" + _existingVocabBuilderStyle);
        }
        final HashMap<String, TableInfo.Column> _columnsWordList = new HashMap<String, TableInfo.Column>(5);
        _columnsWordList.put("wordListTypeId", new TableInfo.Column("wordListTypeId", "INTEGER", true, 1, null, 1));
        _columnsWordList.put("maxWordRank", new TableInfo.Column("maxWordRank", "INTEGER", true, 0, null, 1));
        _columnsWordList.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsWordList.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsWordList.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordList = new TableInfo("wordList", _columnsWordList, _foreignKeysWordList, _indicesWordList);
        final TableInfo _existingWordList = TableInfo.read(_db, "wordList");
        if (! _infoWordList.equals(_existingWordList)) {
          return new RoomOpenHelper.ValidationResult(false, "wordList(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity).\n"
                  + " Expected:\n" + _infoWordList + "\n"
                  + " Found:\n" + _existingWordList);
        }
        final HashMap<String, TableInfo.Column> _columnsMyWordsProgress = new HashMap<String, TableInfo.Column>(11);
        _columnsMyWordsProgress.put("wordHeadId", new TableInfo.Column("wordHeadId", "INTEGER", true, 1, null, 1));
        // accountId is key position 2 after wordHeadId.
        _columnsMyWordsProgress.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 2, null, 1));
        _columnsMyWordsProgress.put("difficulty", new TableInfo.Column("difficulty", "INTEGER", true, 0, null, 1));
        _columnsMyWordsProgress.put("missed", new TableInfo.Column("missed", "INTEGER", true, 0, null, 1));
        _columnsMyWordsProgress.put("isReady", new TableInfo.Column("isReady", "INTEGER", true, 0, null, 1));
        _columnsMyWordsProgress.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        _columnsMyWordsProgress.put("isKnown", new TableInfo.Column("isKnown", "INTEGER", true, 0, null, 1));
        _columnsMyWordsProgress.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
        _columnsMyWordsProgress.put("wordRootCount", new TableInfo.Column("wordRootCount", "INTEGER", true, 0, null, 1));
        _columnsMyWordsProgress.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsMyWordsProgress.put("readyTimestamp", new TableInfo.Column("readyTimestamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyWordsProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyWordsProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyWordsProgress = new TableInfo("myWordsProgress", _columnsMyWordsProgress, _foreignKeysMyWordsProgress, _indicesMyWordsProgress);
        final TableInfo _existingMyWordsProgress = TableInfo.read(_db, "myWordsProgress");
        if (! _infoMyWordsProgress.equals(_existingMyWordsProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "myWordsProgress(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsProgressEntity).\n"
                  + " Expected:\n" + _infoMyWordsProgress + "\n"
                  + " Found:\n" + _existingMyWordsProgress);
        }
        final HashMap<String, TableInfo.Column> _columnsMyWordsOverallProgress = new HashMap<String, TableInfo.Column>(10);
        _columnsMyWordsOverallProgress.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, 1));
        // The stored column name is plain `all`. The backquotes appear only in SQL text.
        _columnsMyWordsOverallProgress.put("all", new TableInfo.Column("all", "INTEGER", true, 0, null, 1));
        _columnsMyWordsOverallProgress.put("favorites", new TableInfo.Column("favorites", "INTEGER", true, 0, null, 1));
        _columnsMyWordsOverallProgress.put("known", new TableInfo.Column("known", "INTEGER", true, 0, null, 1));
        _columnsMyWordsOverallProgress.put("ready", new TableInfo.Column("ready", "INTEGER", true, 0, null, 1));
        _columnsMyWordsOverallProgress.put("missed", new TableInfo.Column("missed", "INTEGER", true, 0, null, 1));
        _columnsMyWordsOverallProgress.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        _columnsMyWordsOverallProgress.put("quizzed", new TableInfo.Column("quizzed", "INTEGER", true, 0, null, 1));
        _columnsMyWordsOverallProgress.put("mastered", new TableInfo.Column("mastered", "INTEGER", true, 0, null, 1));
        _columnsMyWordsOverallProgress.put("recommended", new TableInfo.Column("recommended", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyWordsOverallProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyWordsOverallProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyWordsOverallProgress = new TableInfo("myWordsOverallProgress", _columnsMyWordsOverallProgress, _foreignKeysMyWordsOverallProgress, _indicesMyWordsOverallProgress);
        final TableInfo _existingMyWordsOverallProgress = TableInfo.read(_db, "myWordsOverallProgress");
        if (! _infoMyWordsOverallProgress.equals(_existingMyWordsOverallProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "myWordsOverallProgress(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsOverallProgressEntity).\n"
                  + " Expected:\n" + _infoMyWordsOverallProgress + "\n"
                  + " Found:\n" + _existingMyWordsOverallProgress);
        }
        final HashMap<String, TableInfo.Column> _columnsDialogOfTheDay = new HashMap<String, TableInfo.Column>(9);
        _columnsDialogOfTheDay.put("contentUpdateCuratedContentId", new TableInfo.Column("contentUpdateCuratedContentId", "INTEGER", true, 1, null, 1));
        _columnsDialogOfTheDay.put("dialogId", new TableInfo.Column("dialogId", "INTEGER", true, 0, null, 1));
        _columnsDialogOfTheDay.put("siteLanguage", new TableInfo.Column("siteLanguage", "TEXT", true, 0, null, 1));
        _columnsDialogOfTheDay.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsDialogOfTheDay.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsDialogOfTheDay.put("trackId", new TableInfo.Column("trackId", "INTEGER", true, 0, null, 1));
        _columnsDialogOfTheDay.put("introductionMessage", new TableInfo.Column("introductionMessage", "TEXT", true, 0, null, 1));
        _columnsDialogOfTheDay.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsDialogOfTheDay.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialogOfTheDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDialogOfTheDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDialogOfTheDay = new TableInfo("dialogOfTheDay", _columnsDialogOfTheDay, _foreignKeysDialogOfTheDay, _indicesDialogOfTheDay);
        final TableInfo _existingDialogOfTheDay = TableInfo.read(_db, "dialogOfTheDay");
        if (! _infoDialogOfTheDay.equals(_existingDialogOfTheDay)) {
          return new RoomOpenHelper.ValidationResult(false, "dialogOfTheDay(com.galteren.android.core.lib.data.source.local.dao.dialogoftheday.DialogOfTheDayEntity).\n"
                  + " Expected:\n" + _infoDialogOfTheDay + "\n"
                  + " Found:\n" + _existingDialogOfTheDay);
        }
        final HashMap<String, TableInfo.Column> _columnsContentAccess = new HashMap<String, TableInfo.Column>(10);
        _columnsContentAccess.put("contentAccessId", new TableInfo.Column("contentAccessId", "INTEGER", true, 1, null, 1));
        _columnsContentAccess.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsContentAccess.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", false, 0, null, 1));
        _columnsContentAccess.put("dateExpires", new TableInfo.Column("dateExpires", "INTEGER", false, 0, null, 1));
        _columnsContentAccess.put("dateModified", new TableInfo.Column("dateModified", "INTEGER", false, 0, null, 1));
        _columnsContentAccess.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 0, null, 1));
        _columnsContentAccess.put("hasAccess", new TableInfo.Column("hasAccess", "INTEGER", true, 0, null, 1));
        _columnsContentAccess.put("purchased", new TableInfo.Column("purchased", "INTEGER", true, 0, null, 1));
        _columnsContentAccess.put("subjectToPaywall", new TableInfo.Column("subjectToPaywall", "INTEGER", true, 0, null, 1));
        _columnsContentAccess.put("contentType", new TableInfo.Column("contentType", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentAccess = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentAccess = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentAccess = new TableInfo("contentAccess", _columnsContentAccess, _foreignKeysContentAccess, _indicesContentAccess);
        final TableInfo _existingContentAccess = TableInfo.read(_db, "contentAccess");
        if (! _infoContentAccess.equals(_existingContentAccess)) {
          return new RoomOpenHelper.ValidationResult(false, "contentAccess(com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessEntity).\n"
                  + " Expected:\n" + _infoContentAccess + "\n"
                  + " Found:\n" + _existingContentAccess);
        }
        final HashMap<String, TableInfo.Column> _columnsDialogPaywallHit = new HashMap<String, TableInfo.Column>(4);
        _columnsDialogPaywallHit.put("dialogPaywallHitId", new TableInfo.Column("dialogPaywallHitId", "INTEGER", true, 1, null, 1));
        _columnsDialogPaywallHit.put("dialogId", new TableInfo.Column("dialogId", "INTEGER", true, 0, null, 1));
        _columnsDialogPaywallHit.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsDialogPaywallHit.put("hitTimestamp", new TableInfo.Column("hitTimestamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialogPaywallHit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDialogPaywallHit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDialogPaywallHit = new TableInfo("dialogPaywallHit", _columnsDialogPaywallHit, _foreignKeysDialogPaywallHit, _indicesDialogPaywallHit);
        final TableInfo _existingDialogPaywallHit = TableInfo.read(_db, "dialogPaywallHit");
        if (! _infoDialogPaywallHit.equals(_existingDialogPaywallHit)) {
          return new RoomOpenHelper.ValidationResult(false, "dialogPaywallHit(com.galteren.android.core.lib.data.source.local.dao.paywall.DialogPaywallHitEntity).\n"
                  + " Expected:\n" + _infoDialogPaywallHit + "\n"
                  + " Found:\n" + _existingDialogPaywallHit);
        }
        final HashMap<String, TableInfo.Column> _columnsAffiliatedClass = new HashMap<String, TableInfo.Column>(12);
        _columnsAffiliatedClass.put("classId", new TableInfo.Column("classId", "INTEGER", true, 1, null, 1));
        // accountId is key position 2 after classId.
        _columnsAffiliatedClass.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 2, null, 1));
        _columnsAffiliatedClass.put("className", new TableInfo.Column("className", "TEXT", true, 0, null, 1));
        _columnsAffiliatedClass.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", true, 0, null, 1));
        _columnsAffiliatedClass.put("comprehensionQuizEnabled", new TableInfo.Column("comprehensionQuizEnabled", "INTEGER", true, 0, null, 1));
        _columnsAffiliatedClass.put("courseOnly", new TableInfo.Column("courseOnly", "INTEGER", true, 0, null, 1));
        _columnsAffiliatedClass.put("teacherAccountId", new TableInfo.Column("teacherAccountId", "INTEGER", true, 0, null, 1));
        _columnsAffiliatedClass.put("teacherName", new TableInfo.Column("teacherName", "TEXT", true, 0, null, 1));
        _columnsAffiliatedClass.put("teacherEmail", new TableInfo.Column("teacherEmail", "TEXT", true, 0, null, 1));
        _columnsAffiliatedClass.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", true, 0, null, 1));
        _columnsAffiliatedClass.put("isTeacher", new TableInfo.Column("isTeacher", "INTEGER", true, 0, null, 1));
        _columnsAffiliatedClass.put("isStudent", new TableInfo.Column("isStudent", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAffiliatedClass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAffiliatedClass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAffiliatedClass = new TableInfo("affiliatedClass", _columnsAffiliatedClass, _foreignKeysAffiliatedClass, _indicesAffiliatedClass);
        final TableInfo _existingAffiliatedClass = TableInfo.read(_db, "affiliatedClass");
        if (! _infoAffiliatedClass.equals(_existingAffiliatedClass)) {
          return new RoomOpenHelper.ValidationResult(false, "affiliatedClass(com.galteren.android.core.lib.data.source.local.dao.affiliation.AffiliatedClassEntity).\n"
                  + " Expected:\n" + _infoAffiliatedClass + "\n"
                  + " Found:\n" + _existingAffiliatedClass);
        }
        final HashMap<String, TableInfo.Column> _columnsGooglePlayInactiveState = new HashMap<String, TableInfo.Column>(4);
        _columnsGooglePlayInactiveState.put("inActiveStateId", new TableInfo.Column("inActiveStateId", "INTEGER", true, 1, null, 1));
        _columnsGooglePlayInactiveState.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsGooglePlayInactiveState.put("inActiveState", new TableInfo.Column("inActiveState", "TEXT", true, 0, null, 1));
        _columnsGooglePlayInactiveState.put("inActiveStateTime", new TableInfo.Column("inActiveStateTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGooglePlayInactiveState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGooglePlayInactiveState = new HashSet<TableInfo.Index>(1);
        // Validation requires this index on the primary-key column.
        _indicesGooglePlayInactiveState.add(new TableInfo.Index("index_googlePlayInactiveState_inActiveStateId", false, Arrays.asList("inActiveStateId"), Arrays.asList("ASC")));
        final TableInfo _infoGooglePlayInactiveState = new TableInfo("googlePlayInactiveState", _columnsGooglePlayInactiveState, _foreignKeysGooglePlayInactiveState, _indicesGooglePlayInactiveState);
        final TableInfo _existingGooglePlayInactiveState = TableInfo.read(_db, "googlePlayInactiveState");
        if (! _infoGooglePlayInactiveState.equals(_existingGooglePlayInactiveState)) {
          return new RoomOpenHelper.ValidationResult(false, "googlePlayInactiveState(com.galteren.android.core.lib.data.source.local.dao.account.GooglePlayInactiveStateEntity).\n"
                  + " Expected:\n" + _infoGooglePlayInactiveState + "\n"
                  + " Found:\n" + _existingGooglePlayInactiveState);
        }
        final HashMap<String, TableInfo.Column> _columnsTrack = new HashMap<String, TableInfo.Column>(5);
        _columnsTrack.put("trackId", new TableInfo.Column("trackId", "INTEGER", true, 1, null, 1));
        // partnerId is key position 2 after trackId.
        _columnsTrack.put("partnerId", new TableInfo.Column("partnerId", "INTEGER", true, 2, null, 1));
        _columnsTrack.put("internalName", new TableInfo.Column("internalName", "TEXT", true, 0, null, 1));
        _columnsTrack.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTrack.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrack = new TableInfo("track", _columnsTrack, _foreignKeysTrack, _indicesTrack);
        final TableInfo _existingTrack = TableInfo.read(_db, "track");
        if (! _infoTrack.equals(_existingTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "track(com.galteren.android.core.lib.data.source.local.dao.track.TrackEntity).\n"
                  + " Expected:\n" + _infoTrack + "\n"
                  + " Found:\n" + _existingTrack);
        }
        final HashMap<String, TableInfo.Column> _columnsDailyGoalStreak = new HashMap<String, TableInfo.Column>(4);
        _columnsDailyGoalStreak.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, 1));
        _columnsDailyGoalStreak.put("dailyGoal", new TableInfo.Column("dailyGoal", "INTEGER", true, 0, null, 1));
        _columnsDailyGoalStreak.put("streakCount", new TableInfo.Column("streakCount", "INTEGER", true, 0, null, 1));
        _columnsDailyGoalStreak.put("points", new TableInfo.Column("points", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyGoalStreak = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyGoalStreak = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyGoalStreak = new TableInfo("dailyGoalStreak", _columnsDailyGoalStreak, _foreignKeysDailyGoalStreak, _indicesDailyGoalStreak);
        final TableInfo _existingDailyGoalStreak = TableInfo.read(_db, "dailyGoalStreak");
        if (! _infoDailyGoalStreak.equals(_existingDailyGoalStreak)) {
          return new RoomOpenHelper.ValidationResult(false, "dailyGoalStreak(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DailyGoalStreakEntity).\n"
                  + " Expected:\n" + _infoDailyGoalStreak + "\n"
                  + " Found:\n" + _existingDailyGoalStreak);
        }
        final HashMap<String, TableInfo.Column> _columnsDiscussionProgress = new HashMap<String, TableInfo.Column>(5);
        _columnsDiscussionProgress.put("discussionProgressId", new TableInfo.Column("discussionProgressId", "INTEGER", true, 1, null, 1));
        _columnsDiscussionProgress.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsDiscussionProgress.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0, null, 1));
        _columnsDiscussionProgress.put("activityTypeId", new TableInfo.Column("activityTypeId", "INTEGER", true, 0, null, 1));
        _columnsDiscussionProgress.put("dialogId", new TableInfo.Column("dialogId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscussionProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscussionProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscussionProgress = new TableInfo("discussionProgress", _columnsDiscussionProgress, _foreignKeysDiscussionProgress, _indicesDiscussionProgress);
        final TableInfo _existingDiscussionProgress = TableInfo.read(_db, "discussionProgress");
        if (! _infoDiscussionProgress.equals(_existingDiscussionProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "discussionProgress(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.DiscussionProgressEntity).\n"
                  + " Expected:\n" + _infoDiscussionProgress + "\n"
                  + " Found:\n" + _existingDiscussionProgress);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestionProgress = new HashMap<String, TableInfo.Column>(7);
        _columnsQuestionProgress.put("questionProgressId", new TableInfo.Column("questionProgressId", "INTEGER", true, 1, null, 1));
        _columnsQuestionProgress.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", true, 0, null, 1));
        _columnsQuestionProgress.put("dialogId", new TableInfo.Column("dialogId", "INTEGER", true, 0, null, 1));
        _columnsQuestionProgress.put("machineTranscript", new TableInfo.Column("machineTranscript", "TEXT", true, 0, null, 1));
        _columnsQuestionProgress.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, 1));
        _columnsQuestionProgress.put("userCorrected", new TableInfo.Column("userCorrected", "TEXT", true, 0, null, 1));
        _columnsQuestionProgress.put("discussionProgressId", new TableInfo.Column("discussionProgressId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionProgress = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuestionProgress.add(new TableInfo.ForeignKey("discussionProgress", "CASCADE", "NO ACTION", Arrays.asList("discussionProgressId"), Arrays.asList("discussionProgressId")));
        final HashSet<TableInfo.Index> _indicesQuestionProgress = new HashSet<TableInfo.Index>(1);
        _indicesQuestionProgress.add(new TableInfo.Index("index_questionProgress_discussionProgressId", false, Arrays.asList("discussionProgressId"), Arrays.asList("ASC")));
        final TableInfo _infoQuestionProgress = new TableInfo("questionProgress", _columnsQuestionProgress, _foreignKeysQuestionProgress, _indicesQuestionProgress);
        final TableInfo _existingQuestionProgress = TableInfo.read(_db, "questionProgress");
        if (! _infoQuestionProgress.equals(_existingQuestionProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "questionProgress(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.QuestionProgressEntity).\n"
                  + " Expected:\n" + _infoQuestionProgress + "\n"
                  + " Found:\n" + _existingQuestionProgress);
        }
        final HashMap<String, TableInfo.Column> _columnsSpeechFeedback = new HashMap<String, TableInfo.Column>(3);
        _columnsSpeechFeedback.put("speechFeedbackId", new TableInfo.Column("speechFeedbackId", "INTEGER", true, 1, null, 1));
        _columnsSpeechFeedback.put("nativenessScore", new TableInfo.Column("nativenessScore", "REAL", true, 0, null, 1));
        _columnsSpeechFeedback.put("questionProgressId", new TableInfo.Column("questionProgressId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpeechFeedback = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSpeechFeedback.add(new TableInfo.ForeignKey("questionProgress", "CASCADE", "NO ACTION", Arrays.asList("questionProgressId"), Arrays.asList("questionProgressId")));
        final HashSet<TableInfo.Index> _indicesSpeechFeedback = new HashSet<TableInfo.Index>(1);
        _indicesSpeechFeedback.add(new TableInfo.Index("index_speechFeedback_questionProgressId", false, Arrays.asList("questionProgressId"), Arrays.asList("ASC")));
        final TableInfo _infoSpeechFeedback = new TableInfo("speechFeedback", _columnsSpeechFeedback, _foreignKeysSpeechFeedback, _indicesSpeechFeedback);
        final TableInfo _existingSpeechFeedback = TableInfo.read(_db, "speechFeedback");
        if (! _infoSpeechFeedback.equals(_existingSpeechFeedback)) {
          return new RoomOpenHelper.ValidationResult(false, "speechFeedback(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SpeechFeedbackEntity).\n"
                  + " Expected:\n" + _infoSpeechFeedback + "\n"
                  + " Found:\n" + _existingSpeechFeedback);
        }
        final HashMap<String, TableInfo.Column> _columnsFluencyFeedback = new HashMap<String, TableInfo.Column>(4);
        _columnsFluencyFeedback.put("fluencyFeedbackId", new TableInfo.Column("fluencyFeedbackId", "INTEGER", true, 1, null, 1));
        _columnsFluencyFeedback.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
        _columnsFluencyFeedback.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsFluencyFeedback.put("speechFeedbackId", new TableInfo.Column("speechFeedbackId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFluencyFeedback = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFluencyFeedback.add(new TableInfo.ForeignKey("speechFeedback", "CASCADE", "NO ACTION", Arrays.asList("speechFeedbackId"), Arrays.asList("speechFeedbackId")));
        final HashSet<TableInfo.Index> _indicesFluencyFeedback = new HashSet<TableInfo.Index>(1);
        _indicesFluencyFeedback.add(new TableInfo.Index("index_fluencyFeedback_speechFeedbackId", false, Arrays.asList("speechFeedbackId"), Arrays.asList("ASC")));
        final TableInfo _infoFluencyFeedback = new TableInfo("fluencyFeedback", _columnsFluencyFeedback, _foreignKeysFluencyFeedback, _indicesFluencyFeedback);
        final TableInfo _existingFluencyFeedback = TableInfo.read(_db, "fluencyFeedback");
        if (! _infoFluencyFeedback.equals(_existingFluencyFeedback)) {
          return new RoomOpenHelper.ValidationResult(false, "fluencyFeedback(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencyFeedbackEntity).\n"
                  + " Expected:\n" + _infoFluencyFeedback + "\n"
                  + " Found:\n" + _existingFluencyFeedback);
        }
        final HashMap<String, TableInfo.Column> _columnsFluencySubScore = new HashMap<String, TableInfo.Column>(5);
        _columnsFluencySubScore.put("fluencySubScoreId", new TableInfo.Column("fluencySubScoreId", "INTEGER", true, 1, null, 1));
        _columnsFluencySubScore.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
        _columnsFluencySubScore.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsFluencySubScore.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsFluencySubScore.put("fluencyFeedbackId", new TableInfo.Column("fluencyFeedbackId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFluencySubScore = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFluencySubScore.add(new TableInfo.ForeignKey("fluencyFeedback", "CASCADE", "NO ACTION", Arrays.asList("fluencyFeedbackId"), Arrays.asList("fluencyFeedbackId")));
        final HashSet<TableInfo.Index> _indicesFluencySubScore = new HashSet<TableInfo.Index>(1);
        _indicesFluencySubScore.add(new TableInfo.Index("index_fluencySubScore_fluencyFeedbackId", false, Arrays.asList("fluencyFeedbackId"), Arrays.asList("ASC")));
        final TableInfo _infoFluencySubScore = new TableInfo("fluencySubScore", _columnsFluencySubScore, _foreignKeysFluencySubScore, _indicesFluencySubScore);
        final TableInfo _existingFluencySubScore = TableInfo.read(_db, "fluencySubScore");
        if (! _infoFluencySubScore.equals(_existingFluencySubScore)) {
          return new RoomOpenHelper.ValidationResult(false, "fluencySubScore(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencySubScoreEntity).\n"
                  + " Expected:\n" + _infoFluencySubScore + "\n"
                  + " Found:\n" + _existingFluencySubScore);
        }
        final HashMap<String, TableInfo.Column> _columnsGrammarFeedback = new HashMap<String, TableInfo.Column>(4);
        _columnsGrammarFeedback.put("grammarFeedbackId", new TableInfo.Column("grammarFeedbackId", "INTEGER", true, 1, null, 1));
        _columnsGrammarFeedback.put("correctedSentence", new TableInfo.Column("correctedSentence", "TEXT", true, 0, null, 1));
        _columnsGrammarFeedback.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
        _columnsGrammarFeedback.put("speechFeedbackId", new TableInfo.Column("speechFeedbackId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGrammarFeedback = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGrammarFeedback.add(new TableInfo.ForeignKey("speechFeedback", "CASCADE", "NO ACTION", Arrays.asList("speechFeedbackId"), Arrays.asList("speechFeedbackId")));
        final HashSet<TableInfo.Index> _indicesGrammarFeedback = new HashSet<TableInfo.Index>(1);
        _indicesGrammarFeedback.add(new TableInfo.Index("index_grammarFeedback_speechFeedbackId", false, Arrays.asList("speechFeedbackId"), Arrays.asList("ASC")));
        final TableInfo _infoGrammarFeedback = new TableInfo("grammarFeedback", _columnsGrammarFeedback, _foreignKeysGrammarFeedback, _indicesGrammarFeedback);
        final TableInfo _existingGrammarFeedback = TableInfo.read(_db, "grammarFeedback");
        if (! _infoGrammarFeedback.equals(_existingGrammarFeedback)) {
          return new RoomOpenHelper.ValidationResult(false, "grammarFeedback(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.GrammarFeedbackEntity).\n"
                  + " Expected:\n" + _infoGrammarFeedback + "\n"
                  + " Found:\n" + _existingGrammarFeedback);
        }
        // The rest of the tables are checked in onValidateSchema2, which keeps each method a
        // manageable size. Its failure is passed up unchanged.
        final RoomOpenHelper.ValidationResult _result = onValidateSchema2(_db);
        if (! _result.isValid) {
          return _result;
        }
        // Reached only when every table in both halves matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Second half of schema validation, with the same rules and the same stop-at-first-mismatch
      // behaviour as onValidateSchema.
      private RoomOpenHelper.ValidationResult onValidateSchema2(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsVocabularyFeedback = new HashMap<String, TableInfo.Column>(3);
        _columnsVocabularyFeedback.put("vocabularyFeedbackId", new TableInfo.Column("vocabularyFeedbackId", "INTEGER", true, 1, null, 1));
        _columnsVocabularyFeedback.put("vocabularyLevel", new TableInfo.Column("vocabularyLevel", "INTEGER", true, 0, null, 1));
        _columnsVocabularyFeedback.put("speechFeedbackId", new TableInfo.Column("speechFeedbackId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVocabularyFeedback = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysVocabularyFeedback.add(new TableInfo.ForeignKey("speechFeedback", "CASCADE", "NO ACTION", Arrays.asList("speechFeedbackId"), Arrays.asList("speechFeedbackId")));
        final HashSet<TableInfo.Index> _indicesVocabularyFeedback = new HashSet<TableInfo.Index>(1);
        _indicesVocabularyFeedback.add(new TableInfo.Index("index_vocabularyFeedback_speechFeedbackId", false, Arrays.asList("speechFeedbackId"), Arrays.asList("ASC")));
        final TableInfo _infoVocabularyFeedback = new TableInfo("vocabularyFeedback", _columnsVocabularyFeedback, _foreignKeysVocabularyFeedback, _indicesVocabularyFeedback);
        final TableInfo _existingVocabularyFeedback = TableInfo.read(_db, "vocabularyFeedback");
        if (! _infoVocabularyFeedback.equals(_existingVocabularyFeedback)) {
          return new RoomOpenHelper.ValidationResult(false, "vocabularyFeedback(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.VocabularyFeedbackEntity).\n"
                  + " Expected:\n" + _infoVocabularyFeedback + "\n"
                  + " Found:\n" + _existingVocabularyFeedback);
        }
        final HashMap<String, TableInfo.Column> _columnsWordFeedbackEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsWordFeedbackEntity.put("wordFeedbackId", new TableInfo.Column("wordFeedbackId", "INTEGER", true, 1, null, 1));
        _columnsWordFeedbackEntity.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsWordFeedbackEntity.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsWordFeedbackEntity.put("vocabularyFeedbackId", new TableInfo.Column("vocabularyFeedbackId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordFeedbackEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWordFeedbackEntity.add(new TableInfo.ForeignKey("vocabularyFeedback", "CASCADE", "NO ACTION", Arrays.asList("vocabularyFeedbackId"), Arrays.asList("vocabularyFeedbackId")));
        final HashSet<TableInfo.Index> _indicesWordFeedbackEntity = new HashSet<TableInfo.Index>(1);
        _indicesWordFeedbackEntity.add(new TableInfo.Index("index_wordFeedbackEntity_vocabularyFeedbackId", false, Arrays.asList("vocabularyFeedbackId"), Arrays.asList("ASC")));
        final TableInfo _infoWordFeedbackEntity = new TableInfo("wordFeedbackEntity", _columnsWordFeedbackEntity, _foreignKeysWordFeedbackEntity, _indicesWordFeedbackEntity);
        final TableInfo _existingWordFeedbackEntity = TableInfo.read(_db, "wordFeedbackEntity");
        if (! _infoWordFeedbackEntity.equals(_existingWordFeedbackEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "wordFeedbackEntity(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordFeedbackEntity).\n"
                  + " Expected:\n" + _infoWordFeedbackEntity + "\n"
                  + " Found:\n" + _existingWordFeedbackEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsWordPerMinute = new HashMap<String, TableInfo.Column>(4);
        _columnsWordPerMinute.put("wordPerMinuteId", new TableInfo.Column("wordPerMinuteId", "INTEGER", true, 1, null, 1));
        _columnsWordPerMinute.put("wordsPerMinuteAccount", new TableInfo.Column("wordsPerMinuteAccount", "REAL", true, 0, null, 1));
        _columnsWordPerMinute.put("wordsPerMinuteNative", new TableInfo.Column("wordsPerMinuteNative", "REAL", true, 0, null, 1));
        _columnsWordPerMinute.put("speechFeedbackId", new TableInfo.Column("speechFeedbackId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordPerMinute = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWordPerMinute.add(new TableInfo.ForeignKey("speechFeedback", "CASCADE", "NO ACTION", Arrays.asList("speechFeedbackId"), Arrays.asList("speechFeedbackId")));
        final HashSet<TableInfo.Index> _indicesWordPerMinute = new HashSet<TableInfo.Index>(1);
        _indicesWordPerMinute.add(new TableInfo.Index("index_wordPerMinute_speechFeedbackId", false, Arrays.asList("speechFeedbackId"), Arrays.asList("ASC")));
        final TableInfo _infoWordPerMinute = new TableInfo("wordPerMinute", _columnsWordPerMinute, _foreignKeysWordPerMinute, _indicesWordPerMinute);
        final TableInfo _existingWordPerMinute = TableInfo.read(_db, "wordPerMinute");
        if (! _infoWordPerMinute.equals(_existingWordPerMinute)) {
          return new RoomOpenHelper.ValidationResult(false, "wordPerMinute(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordPerMinuteEntity).\n"
                  + " Expected:\n" + _infoWordPerMinute + "\n"
                  + " Found:\n" + _existingWordPerMinute);
        }
        final HashMap<String, TableInfo.Column> _columnsSyllablesPerSecond = new HashMap<String, TableInfo.Column>(5);
        _columnsSyllablesPerSecond.put("syllablesPerSecondId", new TableInfo.Column("syllablesPerSecondId", "INTEGER", true, 1, null, 1));
        _columnsSyllablesPerSecond.put("account", new TableInfo.Column("account", "REAL", true, 0, null, 1));
        _columnsSyllablesPerSecond.put("thresholdFirst", new TableInfo.Column("thresholdFirst", "REAL", true, 0, null, 1));
        _columnsSyllablesPerSecond.put("thresholdSecond", new TableInfo.Column("thresholdSecond", "REAL", true, 0, null, 1));
        _columnsSyllablesPerSecond.put("speechFeedbackId", new TableInfo.Column("speechFeedbackId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyllablesPerSecond = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSyllablesPerSecond.add(new TableInfo.ForeignKey("speechFeedback", "CASCADE", "NO ACTION", Arrays.asList("speechFeedbackId"), Arrays.asList("speechFeedbackId")));
        final HashSet<TableInfo.Index> _indicesSyllablesPerSecond = new HashSet<TableInfo.Index>(1);
        _indicesSyllablesPerSecond.add(new TableInfo.Index("index_syllablesPerSecond_speechFeedbackId", false, Arrays.asList("speechFeedbackId"), Arrays.asList("ASC")));
        final TableInfo _infoSyllablesPerSecond = new TableInfo("syllablesPerSecond", _columnsSyllablesPerSecond, _foreignKeysSyllablesPerSecond, _indicesSyllablesPerSecond);
        final TableInfo _existingSyllablesPerSecond = TableInfo.read(_db, "syllablesPerSecond");
        if (! _infoSyllablesPerSecond.equals(_existingSyllablesPerSecond)) {
          return new RoomOpenHelper.ValidationResult(false, "syllablesPerSecond(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SyllablesPerSecondEntity).\n"
                  + " Expected:\n" + _infoSyllablesPerSecond + "\n"
                  + " Found:\n" + _existingSyllablesPerSecond);
        }
        final HashMap<String, TableInfo.Column> _columnsTranscription = new HashMap<String, TableInfo.Column>(23);
        _columnsTranscription.put("transcriptionId", new TableInfo.Column("transcriptionId", "INTEGER", true, 1, null, 1));
        _columnsTranscription.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsTranscription.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0, null, 1));
        _columnsTranscription.put("activityTypeId", new TableInfo.Column("activityTypeId", "INTEGER", true, 0, null, 1));
        _columnsTranscription.put("audioLevelCount", new TableInfo.Column("audioLevelCount", "INTEGER", true, 0, null, 1));
        _columnsTranscription.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", true, 0, null, 1));
        _columnsTranscription.put("averageVoiceLevel", new TableInfo.Column("averageVoiceLevel", "INTEGER", true, 0, null, 1));
        _columnsTranscription.put("geolocation", new TableInfo.Column("geolocation", "TEXT", true, 0, null, 1));
        _columnsTranscription.put("nativeGood", new TableInfo.Column("nativeGood", "REAL", true, 0, null, 1));
        _columnsTranscription.put("nativeJp", new TableInfo.Column("nativeJp", "REAL", true, 0, null, 1));
        _columnsTranscription.put("nativeLanguage", new TableInfo.Column("nativeLanguage", "TEXT", true, 0, null, 1));
        _columnsTranscription.put("nativeStudent", new TableInfo.Column("nativeStudent", "REAL", true, 0, null, 1));
        _columnsTranscription.put("nativeTr", new TableInfo.Column("nativeTr", "REAL", true, 0, null, 1));
        _columnsTranscription.put("nativenessScore", new TableInfo.Column("nativenessScore", "REAL", true, 0, null, 1));
        _columnsTranscription.put("newGain", new TableInfo.Column("newGain", "INTEGER", true, 0, null, 1));
        _columnsTranscription.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, 1));
        _columnsTranscription.put("rejected", new TableInfo.Column("rejected", "INTEGER", true, 0, null, 1));
        _columnsTranscription.put("rejectionCode", new TableInfo.Column("rejectionCode", "INTEGER", true, 0, null, 1));
        _columnsTranscription.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsTranscription.put("transcribedText", new TableInfo.Column("transcribedText", "TEXT", true, 0, null, 1));
        _columnsTranscription.put("userAgent", new TableInfo.Column("userAgent", "TEXT", true, 0, null, 1));
        _columnsTranscription.put("warningCode", new TableInfo.Column("warningCode", "INTEGER", true, 0, null, 1));
        _columnsTranscription.put("questionProgressId", new TableInfo.Column("questionProgressId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranscription = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTranscription.add(new TableInfo.ForeignKey("questionProgress", "CASCADE", "NO ACTION", Arrays.asList("questionProgressId"), Arrays.asList("questionProgressId")));
        final HashSet<TableInfo.Index> _indicesTranscription = new HashSet<TableInfo.Index>(1);
        _indicesTranscription.add(new TableInfo.Index("index_transcription_questionProgressId", false, Arrays.asList("questionProgressId"), Arrays.asList("ASC")));
        final TableInfo _infoTranscription = new TableInfo("transcription", _columnsTranscription, _foreignKeysTranscription, _indicesTranscription);
        final TableInfo _existingTranscription = TableInfo.read(_db, "transcription");
        if (! _infoTranscription.equals(_existingTranscription)) {
          return new RoomOpenHelper.ValidationResult(false, "transcription(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionEntity).\n"
                  + " Expected:\n" + _infoTranscription + "\n"
                  + " Found:\n" + _existingTranscription);
        }
        final HashMap<String, TableInfo.Column> _columnsTranscriptionWord = new HashMap<String, TableInfo.Column>(7);
        _columnsTranscriptionWord.put("transcriptionWordId", new TableInfo.Column("transcriptionWordId", "INTEGER", true, 1, null, 1));
        _columnsTranscriptionWord.put("conf", new TableInfo.Column("conf", "REAL", true, 0, null, 1));
        _columnsTranscriptionWord.put("end", new TableInfo.Column("end", "INTEGER", true, 0, null, 1));
        _columnsTranscriptionWord.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsTranscriptionWord.put("silence", new TableInfo.Column("silence", "INTEGER", true, 0, null, 1));
        _columnsTranscriptionWord.put("start", new TableInfo.Column("start", "INTEGER", true, 0, null, 1));
        _columnsTranscriptionWord.put("transcriptionId", new TableInfo.Column("transcriptionId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranscriptionWord = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTranscriptionWord.add(new TableInfo.ForeignKey("transcription", "CASCADE", "NO ACTION", Arrays.asList("transcriptionId"), Arrays.asList("transcriptionId")));
        final HashSet<TableInfo.Index> _indicesTranscriptionWord = new HashSet<TableInfo.Index>(1);
        _indicesTranscriptionWord.add(new TableInfo.Index("index_transcriptionWord_transcriptionId", false, Arrays.asList("transcriptionId"), Arrays.asList("ASC")));
        final TableInfo _infoTranscriptionWord = new TableInfo("transcriptionWord", _columnsTranscriptionWord, _foreignKeysTranscriptionWord, _indicesTranscriptionWord);
        final TableInfo _existingTranscriptionWord = TableInfo.read(_db, "transcriptionWord");
        if (! _infoTranscriptionWord.equals(_existingTranscriptionWord)) {
          return new RoomOpenHelper.ValidationResult(false, "transcriptionWord(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordEntity).\n"
                  + " Expected:\n" + _infoTranscriptionWord + "\n"
                  + " Found:\n" + _existingTranscriptionWord);
        }
        final HashMap<String, TableInfo.Column> _columnsTranscriptionWordPhoneme = new HashMap<String, TableInfo.Column>(7);
        _columnsTranscriptionWordPhoneme.put("transcriptionWordPhonemeId", new TableInfo.Column("transcriptionWordPhonemeId", "INTEGER", true, 1, null, 1));
        _columnsTranscriptionWordPhoneme.put("conf", new TableInfo.Column("conf", "REAL", true, 0, null, 1));
        _columnsTranscriptionWordPhoneme.put("end", new TableInfo.Column("end", "INTEGER", true, 0, null, 1));
        _columnsTranscriptionWordPhoneme.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
        _columnsTranscriptionWordPhoneme.put("start", new TableInfo.Column("start", "INTEGER", true, 0, null, 1));
        _columnsTranscriptionWordPhoneme.put("stress", new TableInfo.Column("stress", "INTEGER", true, 0, null, 1));
        _columnsTranscriptionWordPhoneme.put("transcriptionWordId", new TableInfo.Column("transcriptionWordId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranscriptionWordPhoneme = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTranscriptionWordPhoneme.add(new TableInfo.ForeignKey("transcriptionWord", "CASCADE", "NO ACTION", Arrays.asList("transcriptionWordId"), Arrays.asList("transcriptionWordId")));
        final HashSet<TableInfo.Index> _indicesTranscriptionWordPhoneme = new HashSet<TableInfo.Index>(1);
        _indicesTranscriptionWordPhoneme.add(new TableInfo.Index("index_transcriptionWordPhoneme_transcriptionWordId", false, Arrays.asList("transcriptionWordId"), Arrays.asList("ASC")));
        final TableInfo _infoTranscriptionWordPhoneme = new TableInfo("transcriptionWordPhoneme", _columnsTranscriptionWordPhoneme, _foreignKeysTranscriptionWordPhoneme, _indicesTranscriptionWordPhoneme);
        final TableInfo _existingTranscriptionWordPhoneme = TableInfo.read(_db, "transcriptionWordPhoneme");
        if (! _infoTranscriptionWordPhoneme.equals(_existingTranscriptionWordPhoneme)) {
          return new RoomOpenHelper.ValidationResult(false, "transcriptionWordPhoneme(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordPhonemeEntity).\n"
                  + " Expected:\n" + _infoTranscriptionWordPhoneme + "\n"
                  + " Found:\n" + _existingTranscriptionWordPhoneme);
        }
        final HashMap<String, TableInfo.Column> _columnsDialogLastActivity = new HashMap<String, TableInfo.Column>(4);
        _columnsDialogLastActivity.put("dialogId", new TableInfo.Column("dialogId", "INTEGER", true, 1, null, 1));
        // accountId is key position 2 after dialogId.
        _columnsDialogLastActivity.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 2, null, 1));
        _columnsDialogLastActivity.put("lastActivityTypeId", new TableInfo.Column("lastActivityTypeId", "INTEGER", true, 0, null, 1));
        _columnsDialogLastActivity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialogLastActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDialogLastActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDialogLastActivity = new TableInfo("dialogLastActivity", _columnsDialogLastActivity, _foreignKeysDialogLastActivity, _indicesDialogLastActivity);
        final TableInfo _existingDialogLastActivity = TableInfo.read(_db, "dialogLastActivity");
        if (! _infoDialogLastActivity.equals(_existingDialogLastActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "dialogLastActivity(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogLastActivityEntity).\n"
                  + " Expected:\n" + _infoDialogLastActivity + "\n"
                  + " Found:\n" + _existingDialogLastActivity);
        }
        final HashMap<String, TableInfo.Column> _columnsContactInformation = new HashMap<String, TableInfo.Column>(8);
        _columnsContactInformation.put("contactInformationId", new TableInfo.Column("contactInformationId", "INTEGER", true, 1, null, 1));
        _columnsContactInformation.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsContactInformation.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsContactInformation.put("contactType", new TableInfo.Column("contactType", "TEXT", true, 0, null, 1));
        _columnsContactInformation.put("contactValue", new TableInfo.Column("contactValue", "TEXT", true, 0, null, 1));
        _columnsContactInformation.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, 1));
        _columnsContactInformation.put("dateModified", new TableInfo.Column("dateModified", "INTEGER", true, 0, null, 1));
        _columnsContactInformation.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactInformation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactInformation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactInformation = new TableInfo("contactInformation", _columnsContactInformation, _foreignKeysContactInformation, _indicesContactInformation);
        final TableInfo _existingContactInformation = TableInfo.read(_db, "contactInformation");
        if (! _infoContactInformation.equals(_existingContactInformation)) {
          return new RoomOpenHelper.ValidationResult(false, "contactInformation(com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationEntity).\n"
                  + " Expected:\n" + _infoContactInformation + "\n"
                  + " Found:\n" + _existingContactInformation);
        }
        final HashMap<String, TableInfo.Column> _columnsPostOfficeEvent = new HashMap<String, TableInfo.Column>(3);
        _columnsPostOfficeEvent.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
        _columnsPostOfficeEvent.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
        _columnsPostOfficeEvent.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostOfficeEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostOfficeEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostOfficeEvent = new TableInfo("postOfficeEvent", _columnsPostOfficeEvent, _foreignKeysPostOfficeEvent, _indicesPostOfficeEvent);
        final TableInfo _existingPostOfficeEvent = TableInfo.read(_db, "postOfficeEvent");
        if (! _infoPostOfficeEvent.equals(_existingPostOfficeEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "postOfficeEvent(com.galteren.android.core.lib.data.source.local.dao.postoffice.PostOfficeEventEntity).\n"
                  + " Expected:\n" + _infoPostOfficeEvent + "\n"
                  + " Found:\n" + _existingPostOfficeEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsAccountDailyGoal = new HashMap<String, TableInfo.Column>(4);
        _columnsAccountDailyGoal.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, 1));
        _columnsAccountDailyGoal.put("dailyGoalId", new TableInfo.Column("dailyGoalId", "INTEGER", true, 0, null, 1));
        _columnsAccountDailyGoal.put("pointsPerDay", new TableInfo.Column("pointsPerDay", "INTEGER", true, 0, null, 1));
        _columnsAccountDailyGoal.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountDailyGoal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountDailyGoal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountDailyGoal = new TableInfo("accountDailyGoal", _columnsAccountDailyGoal, _foreignKeysAccountDailyGoal, _indicesAccountDailyGoal);
        final TableInfo _existingAccountDailyGoal = TableInfo.read(_db, "accountDailyGoal");
        if (! _infoAccountDailyGoal.equals(_existingAccountDailyGoal)) {
          return new RoomOpenHelper.ValidationResult(false, "accountDailyGoal(com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalEntity).\n"
                  + " Expected:\n" + _infoAccountDailyGoal + "\n"
                  + " Found:\n" + _existingAccountDailyGoal);
        }
        final HashMap<String, TableInfo.Column> _columnsAccountEarnedExperience = new HashMap<String, TableInfo.Column>(4);
        _columnsAccountEarnedExperience.put("eventHash", new TableInfo.Column("eventHash", "TEXT", true, 1, null, 1));
        _columnsAccountEarnedExperience.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsAccountEarnedExperience.put("xpEarned", new TableInfo.Column("xpEarned", "INTEGER", true, 0, null, 1));
        _columnsAccountEarnedExperience.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountEarnedExperience = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountEarnedExperience = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountEarnedExperience = new TableInfo("accountEarnedExperience", _columnsAccountEarnedExperience, _foreignKeysAccountEarnedExperience, _indicesAccountEarnedExperience);
        final TableInfo _existingAccountEarnedExperience = TableInfo.read(_db, "accountEarnedExperience");
        if (! _infoAccountEarnedExperience.equals(_existingAccountEarnedExperience)) {
          return new RoomOpenHelper.ValidationResult(false, "accountEarnedExperience(com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceEntity).\n"
                  + " Expected:\n" + _infoAccountEarnedExperience + "\n"
                  + " Found:\n" + _existingAccountEarnedExperience);
        }
        final HashMap<String, TableInfo.Column> _columnsCharacter = new HashMap<String, TableInfo.Column>(5);
        _columnsCharacter.put("characterId", new TableInfo.Column("characterId", "INTEGER", true, 1, null, 1));
        _columnsCharacter.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCharacter.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsCharacter.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
        _columnsCharacter.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharacter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharacter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharacter = new TableInfo("character", _columnsCharacter, _foreignKeysCharacter, _indicesCharacter);
        final TableInfo _existingCharacter = TableInfo.read(_db, "character");
        if (! _infoCharacter.equals(_existingCharacter)) {
          return new RoomOpenHelper.ValidationResult(false, "character(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CharacterEntity).\n"
                  + " Expected:\n" + _infoCharacter + "\n"
                  + " Found:\n" + _existingCharacter);
        }
        final HashMap<String, TableInfo.Column> _columnsVocabularyQuizEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsVocabularyQuizEntity.put("vocabularyQuizId", new TableInfo.Column("vocabularyQuizId", "INTEGER", true, 1, null, 1));
        _columnsVocabularyQuizEntity.put("sessionTitle", new TableInfo.Column("sessionTitle", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVocabularyQuizEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVocabularyQuizEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVocabularyQuizEntity = new TableInfo("vocabularyQuizEntity", _columnsVocabularyQuizEntity, _foreignKeysVocabularyQuizEntity, _indicesVocabularyQuizEntity);
        final TableInfo _existingVocabularyQuizEntity = TableInfo.read(_db, "vocabularyQuizEntity");
        if (! _infoVocabularyQuizEntity.equals(_existingVocabularyQuizEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "vocabularyQuizEntity(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabularyQuizEntity).\n"
                  + " Expected:\n" + _infoVocabularyQuizEntity + "\n"
                  + " Found:\n" + _existingVocabularyQuizEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAccountSentence = new HashMap<String, TableInfo.Column>(17);
        _columnsAccountSentence.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAccountSentence.put("accountSentenceGroupId", new TableInfo.Column("accountSentenceGroupId", "INTEGER", true, 0, null, 1));
        _columnsAccountSentence.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsAccountSentence.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 0, null, 1));
        _columnsAccountSentence.put("sentence", new TableInfo.Column("sentence", "TEXT", true, 0, null, 1));
        _columnsAccountSentence.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, 1));
        _columnsAccountSentence.put("characterId", new TableInfo.Column("characterId", "INTEGER", false, 0, null, 1));
        _columnsAccountSentence.put("averageScore", new TableInfo.Column("averageScore", "REAL", false, 0, null, 1));
        _columnsAccountSentence.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        _columnsAccountSentence.put("forbidden", new TableInfo.Column("forbidden", "INTEGER", false, 0, null, 1));
        _columnsAccountSentence.put("homework", new TableInfo.Column("homework", "INTEGER", false, 0, null, 1));
        _columnsAccountSentence.put("modified", new TableInfo.Column("modified", "INTEGER", false, 0, null, 1));
        _columnsAccountSentence.put("problemSentence", new TableInfo.Column("problemSentence", "TEXT", false, 0, null, 1));
        _columnsAccountSentence.put("totalAttempt", new TableInfo.Column("totalAttempt", "INTEGER", false, 0, null, 1));
        _columnsAccountSentence.put("totalScore", new TableInfo.Column("totalScore", "INTEGER", false, 0, null, 1));
        _columnsAccountSentence.put("translation", new TableInfo.Column("translation", "TEXT", false, 0, null, 1));
        _columnsAccountSentence.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountSentence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountSentence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountSentence = new TableInfo("accountSentence", _columnsAccountSentence, _foreignKeysAccountSentence, _indicesAccountSentence);
        final TableInfo _existingAccountSentence = TableInfo.read(_db, "accountSentence");
        if (! _infoAccountSentence.equals(_existingAccountSentence)) {
          return new RoomOpenHelper.ValidationResult(false, "accountSentence(com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceEntity).\n"
                  + " Expected:\n" + _infoAccountSentence + "\n"
                  + " Found:\n" + _existingAccountSentence);
        }
        final HashMap<String, TableInfo.Column> _columnsRemotePaywallHit = new HashMap<String, TableInfo.Column>(4);
        _columnsRemotePaywallHit.put("remotePaywallHitId", new TableInfo.Column("remotePaywallHitId", "INTEGER", true, 1, null, 1));
        _columnsRemotePaywallHit.put("dialogId", new TableInfo.Column("dialogId", "INTEGER", true, 0, null, 1));
        _columnsRemotePaywallHit.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
        _columnsRemotePaywallHit.put("hitTimestamp", new TableInfo.Column("hitTimestamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemotePaywallHit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemotePaywallHit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemotePaywallHit = new TableInfo("remotePaywallHit", _columnsRemotePaywallHit, _foreignKeysRemotePaywallHit, _indicesRemotePaywallHit);
        final TableInfo _existingRemotePaywallHit = TableInfo.read(_db, "remotePaywallHit");
        if (! _infoRemotePaywallHit.equals(_existingRemotePaywallHit)) {
          return new RoomOpenHelper.ValidationResult(false, "remotePaywallHit(com.galteren.android.core.lib.data.source.local.dao.remotePaywall.RemotePaywallHitEntity).\n"
                  + " Expected:\n" + _infoRemotePaywallHit + "\n"
                  + " Found:\n" + _existingRemotePaywallHit);
        }
        final HashMap<String, TableInfo.Column> _columnsDialogGoal = new HashMap<String, TableInfo.Column>(3);
        // The junction key is TEXT, built by the caller.
        _columnsDialogGoal.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDialogGoal.put("dialogId", new TableInfo.Column("dialogId", "INTEGER", true, 0, null, 1));
        _columnsDialogGoal.put("goalId", new TableInfo.Column("goalId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialogGoal = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysDialogGoal.add(new TableInfo.ForeignKey("dialog", "CASCADE", "NO ACTION", Arrays.asList("dialogId"), Arrays.asList("dialogId")));
        _foreignKeysDialogGoal.add(new TableInfo.ForeignKey("goal", "CASCADE", "NO ACTION", Arrays.asList("goalId"), Arrays.asList("goalId")));
        final HashSet<TableInfo.Index> _indicesDialogGoal = new HashSet<TableInfo.Index>(2);
        _indicesDialogGoal.add(new TableInfo.Index("index_dialogGoal_dialogId", false, Arrays.asList("dialogId"), Arrays.asList("ASC")));
        _indicesDialogGoal.add(new TableInfo.Index("index_dialogGoal_goalId", false, Arrays.asList("goalId"), Arrays.asList("ASC")));
        final TableInfo _infoDialogGoal = new TableInfo("dialogGoal", _columnsDialogGoal, _foreignKeysDialogGoal, _indicesDialogGoal);
        final TableInfo _existingDialogGoal = TableInfo.read(_db, "dialogGoal");
        if (! _infoDialogGoal.equals(_existingDialogGoal)) {
          return new RoomOpenHelper.ValidationResult(false, "dialogGoal(com.galteren.android.core.lib.data.source.local.dao.dialog.junction.DialogGoalEntity).\n"
                  + " Expected:\n" + _infoDialogGoal + "\n"
                  + " Found:\n" + _existingDialogGoal);
        }
        final HashMap<String, TableInfo.Column> _columnsDialogActivity = new HashMap<String, TableInfo.Column>(3);
        _columnsDialogActivity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDialogActivity.put("dialogId", new TableInfo.Column("dialogId", "INTEGER", true, 0, null, 1));
        _columnsDialogActivity.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialogActivity = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysDialogActivity.add(new TableInfo.ForeignKey("dialog", "CASCADE", "NO ACTION", Arrays.asList("dialogId"), Arrays.asList("dialogId")));
        _foreignKeysDialogActivity.add(new TableInfo.ForeignKey("activity", "CASCADE", "NO ACTION", Arrays.asList("activityId"), Arrays.asList("activityId")));
        final HashSet<TableInfo.Index> _indicesDialogActivity = new HashSet<TableInfo.Index>(2);
        _indicesDialogActivity.add(new TableInfo.Index("index_dialogActivity_dialogId", false, Arrays.asList("dialogId"), Arrays.asList("ASC")));
        _indicesDialogActivity.add(new TableInfo.Index("index_dialogActivity_activityId", false, Arrays.asList("activityId"), Arrays.asList("ASC")));
        final TableInfo _infoDialogActivity = new TableInfo("dialogActivity", _columnsDialogActivity, _foreignKeysDialogActivity, _indicesDialogActivity);
        final TableInfo _existingDialogActivity = TableInfo.read(_db, "dialogActivity");
        if (! _infoDialogActivity.equals(_existingDialogActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "dialogActivity(com.galteren.android.core.lib.data.source.local.dao.dialog.junction.DialogActivityEntity).\n"
                  + " Expected:\n" + _infoDialogActivity + "\n"
                  + " Found:\n" + _existingDialogActivity);
        }
        final HashMap<String, TableInfo.Column> _columnsLineWord = new HashMap<String, TableInfo.Column>(3);
        _columnsLineWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLineWord.put("lineId", new TableInfo.Column("lineId", "INTEGER", true, 0, null, 1));
        _columnsLineWord.put("wordId", new TableInfo.Column("wordId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineWord = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysLineWord.add(new TableInfo.ForeignKey("line", "CASCADE", "NO ACTION", Arrays.asList("lineId"), Arrays.asList("lineId")));
        _foreignKeysLineWord.add(new TableInfo.ForeignKey("word", "CASCADE", "NO ACTION", Arrays.asList("wordId"), Arrays.asList("wordId")));
        final HashSet<TableInfo.Index> _indicesLineWord = new HashSet<TableInfo.Index>(2);
        _indicesLineWord.add(new TableInfo.Index("index_lineWord_lineId", false, Arrays.asList("lineId"), Arrays.asList("ASC")));
        _indicesLineWord.add(new TableInfo.Index("index_lineWord_wordId", false, Arrays.asList("wordId"), Arrays.asList("ASC")));
        final TableInfo _infoLineWord = new TableInfo("lineWord", _columnsLineWord, _foreignKeysLineWord, _indicesLineWord);
        final TableInfo _existingLineWord = TableInfo.read(_db, "lineWord");
        if (! _infoLineWord.equals(_existingLineWord)) {
          return new RoomOpenHelper.ValidationResult(false, "lineWord(com.galteren.android.core.lib.data.source.local.dao.dialog.junction.LineWordEntity).\n"
                  + " Expected:\n" + _infoLineWord + "\n"
                  + " Found:\n" + _existingLineWord);
        }
        final HashMap<String, TableInfo.Column> _columnsDialogActivityProgress = new HashMap<String, TableInfo.Column>(3);
        _columnsDialogActivityProgress.put("dialogActivityProgressId", new TableInfo.Column("dialogActivityProgressId", "INTEGER", true, 1, null, 1));
        _columnsDialogActivityProgress.put("dialogProgressId", new TableInfo.Column("dialogProgressId", "INTEGER", true, 0, null, 1));
        _columnsDialogActivityProgress.put("activityProgressId", new TableInfo.Column("activityProgressId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialogActivityProgress = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysDialogActivityProgress.add(new TableInfo.ForeignKey("dialogProgress", "CASCADE", "NO ACTION", Arrays.asList("dialogProgressId"), Arrays.asList("dialogProgressId")));
        _foreignKeysDialogActivityProgress.add(new TableInfo.ForeignKey("activityProgress", "CASCADE", "NO ACTION", Arrays.asList("activityProgressId"), Arrays.asList("activityProgressId")));
        final HashSet<TableInfo.Index> _indicesDialogActivityProgress = new HashSet<TableInfo.Index>(2);
        _indicesDialogActivityProgress.add(new TableInfo.Index("index_dialogActivityProgress_dialogProgressId", false, Arrays.asList("dialogProgressId"), Arrays.asList("ASC")));
        _indicesDialogActivityProgress.add(new TableInfo.Index("index_dialogActivityProgress_activityProgressId", false, Arrays.asList("activityProgressId"), Arrays.asList("ASC")));
        final TableInfo _infoDialogActivityProgress = new TableInfo("dialogActivityProgress", _columnsDialogActivityProgress, _foreignKeysDialogActivityProgress, _indicesDialogActivityProgress);
        final TableInfo _existingDialogActivityProgress = TableInfo.read(_db, "dialogActivityProgress");
        if (! _infoDialogActivityProgress.equals(_existingDialogActivityProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "dialogActivityProgress(com.galteren.android.core.lib.data.source.local.dao.progress.junction.DialogActivityProgressEntity).\n"
                  + " Expected:\n" + _infoDialogActivityProgress + "\n"
                  + " Found:\n" + _existingDialogActivityProgress);
        }
        final HashMap<String, TableInfo.Column> _columnsQuizToQuizWordAssoc = new HashMap<String, TableInfo.Column>(3);
        _columnsQuizToQuizWordAssoc.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsQuizToQuizWordAssoc.put("quizId", new TableInfo.Column("quizId", "INTEGER", true, 0, null, 1));
        _columnsQuizToQuizWordAssoc.put("quizWordId", new TableInfo.Column("quizWordId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizToQuizWordAssoc = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysQuizToQuizWordAssoc.add(new TableInfo.ForeignKey("quiz", "CASCADE", "NO ACTION", Arrays.asList("quizId"), Arrays.asList("quizId")));
        _foreignKeysQuizToQuizWordAssoc.add(new TableInfo.ForeignKey("quizWord", "CASCADE", "NO ACTION", Arrays.asList("quizWordId"), Arrays.asList("quizWordId")));
        final HashSet<TableInfo.Index> _indicesQuizToQuizWordAssoc = new HashSet<TableInfo.Index>(2);
        _indicesQuizToQuizWordAssoc.add(new TableInfo.Index("index_quizToQuizWordAssoc_quizId", false, Arrays.asList("quizId"), Arrays.asList("ASC")));
        _indicesQuizToQuizWordAssoc.add(new TableInfo.Index("index_quizToQuizWordAssoc_quizWordId", false, Arrays.asList("quizWordId"), Arrays.asList("ASC")));
        final TableInfo _infoQuizToQuizWordAssoc = new TableInfo("quizToQuizWordAssoc", _columnsQuizToQuizWordAssoc, _foreignKeysQuizToQuizWordAssoc, _indicesQuizToQuizWordAssoc);
        final TableInfo _existingQuizToQuizWordAssoc = TableInfo.read(_db, "quizToQuizWordAssoc");
        if (! _infoQuizToQuizWordAssoc.equals(_existingQuizToQuizWordAssoc)) {
          return new RoomOpenHelper.ValidationResult(false, "quizToQuizWordAssoc(com.galteren.android.core.lib.data.source.local.dao.vocab.junction.QuizToQuizWordAssocEntity).\n"
                  + " Expected:\n" + _infoQuizToQuizWordAssoc + "\n"
                  + " Found:\n" + _existingQuizToQuizWordAssoc);
        }
        final HashMap<String, TableInfo.Column> _columnsQuizStepHistoryToStyleSetting = new HashMap<String, TableInfo.Column>(3);
        _columnsQuizStepHistoryToStyleSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsQuizStepHistoryToStyleSetting.put("quizStepId", new TableInfo.Column("quizStepId", "INTEGER", true, 0, null, 1));
        _columnsQuizStepHistoryToStyleSetting.put("styleSettingId", new TableInfo.Column("styleSettingId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizStepHistoryToStyleSetting = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysQuizStepHistoryToStyleSetting.add(new TableInfo.ForeignKey("quizStepHistory", "CASCADE", "NO ACTION", Arrays.asList("quizStepId"), Arrays.asList("quizStepId")));
        _foreignKeysQuizStepHistoryToStyleSetting.add(new TableInfo.ForeignKey("styleSetting", "CASCADE", "NO ACTION", Arrays.asList("styleSettingId"), Arrays.asList("styleSettingId")));
        final HashSet<TableInfo.Index> _indicesQuizStepHistoryToStyleSetting = new HashSet<TableInfo.Index>(2);
        _indicesQuizStepHistoryToStyleSetting.add(new TableInfo.Index("index_quizStepHistoryToStyleSetting_quizStepId", false, Arrays.asList("quizStepId"), Arrays.asList("ASC")));
        _indicesQuizStepHistoryToStyleSetting.add(new TableInfo.Index("index_quizStepHistoryToStyleSetting_styleSettingId", false, Arrays.asList("styleSettingId"), Arrays.asList("ASC")));
        final TableInfo _infoQuizStepHistoryToStyleSetting = new TableInfo("quizStepHistoryToStyleSetting", _columnsQuizStepHistoryToStyleSetting, _foreignKeysQuizStepHistoryToStyleSetting, _indicesQuizStepHistoryToStyleSetting);
        final TableInfo _existingQuizStepHistoryToStyleSetting = TableInfo.read(_db, "quizStepHistoryToStyleSetting");
        if (! _infoQuizStepHistoryToStyleSetting.equals(_existingQuizStepHistoryToStyleSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "quizStepHistoryToStyleSetting(com.galteren.android.core.lib.data.source.local.dao.vocab.junction.QuizStepHistoryToStyleSettingEntity).\n"
                  + " Expected:\n" + _infoQuizStepHistoryToStyleSetting + "\n"
                  + " Found:\n" + _existingQuizStepHistoryToStyleSetting);
        }
        final HashMap<String, TableInfo.Column> _columnsQuizStepHistoryToWordHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsQuizStepHistoryToWordHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsQuizStepHistoryToWordHistory.put("quizStepId", new TableInfo.Column("quizStepId", "INTEGER", true, 0, null, 1));
        _columnsQuizStepHistoryToWordHistory.put("quizWordHistoryId", new TableInfo.Column("quizWordHistoryId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizStepHistoryToWordHistory = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysQuizStepHistoryToWordHistory.add(new TableInfo.ForeignKey("quizStepHistory", "CASCADE", "NO ACTION", Arrays.asList("quizStepId"), Arrays.asList("quizStepId")));
        _foreignKeysQuizStepHistoryToWordHistory.add(new TableInfo.ForeignKey("quizWordHistory", "CASCADE", "NO ACTION", Arrays.asList("quizWordHistoryId"), Arrays.asList("quizWordHistoryId")));
        final HashSet<TableInfo.Index> _indicesQuizStepHistoryToWordHistory = new HashSet<TableInfo.Index>(2);
        _indicesQuizStepHistoryToWordHistory.add(new TableInfo.Index("index_quizStepHistoryToWordHistory_quizStepId", false, Arrays.asList("quizStepId"), Arrays.asList("ASC")));
        _indicesQuizStepHistoryToWordHistory.add(new TableInfo.Index("index_quizStepHistoryToWordHistory_quizWordHistoryId", false, Arrays.asList("quizWordHistoryId"), Arrays.asList("ASC")));
        final TableInfo _infoQuizStepHistoryToWordHistory = new TableInfo("quizStepHistoryToWordHistory", _columnsQuizStepHistoryToWordHistory, _foreignKeysQuizStepHistoryToWordHistory, _indicesQuizStepHistoryToWordHistory);
        final TableInfo _existingQuizStepHistoryToWordHistory = TableInfo.read(_db, "quizStepHistoryToWordHistory");
        if (! _infoQuizStepHistoryToWordHistory.equals(_existingQuizStepHistoryToWordHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "quizStepHistoryToWordHistory(com.galteren.android.core.lib.data.source.local.dao.vocab.junction.QuizStepHistoryToWordHistoryEntity).\n"
                  + " Expected:\n" + _infoQuizStepHistoryToWordHistory + "\n"
                  + " Found:\n" + _existingQuizStepHistoryToWordHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsQuizWordToWord = new HashMap<String, TableInfo.Column>(3);
        _columnsQuizWordToWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsQuizWordToWord.put("quizWordId", new TableInfo.Column("quizWordId", "INTEGER", true, 0, null, 1));
        // The link column is declared INTEGER, and validation checks that declared type.
        _columnsQuizWordToWord.put("wordId", new TableInfo.Column("wordId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizWordToWord = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysQuizWordToWord.add(new TableInfo.ForeignKey("quizWord", "CASCADE", "NO ACTION", Arrays.asList("quizWordId"), Arrays.asList("quizWordId")));
        _foreignKeysQuizWordToWord.add(new TableInfo.ForeignKey("word", "CASCADE", "NO ACTION", Arrays.asList("wordId"), Arrays.asList("wordId")));
        final HashSet<TableInfo.Index> _indicesQuizWordToWord = new HashSet<TableInfo.Index>(2);
        _indicesQuizWordToWord.add(new TableInfo.Index("index_quizWordToWord_quizWordId", false, Arrays.asList("quizWordId"), Arrays.asList("ASC")));
        _indicesQuizWordToWord.add(new TableInfo.Index("index_quizWordToWord_wordId", false, Arrays.asList("wordId"), Arrays.asList("ASC")));
        final TableInfo _infoQuizWordToWord = new TableInfo("quizWordToWord", _columnsQuizWordToWord, _foreignKeysQuizWordToWord, _indicesQuizWordToWord);
        final TableInfo _existingQuizWordToWord = TableInfo.read(_db, "quizWordToWord");
        if (! _infoQuizWordToWord.equals(_existingQuizWordToWord)) {
          return new RoomOpenHelper.ValidationResult(false, "quizWordToWord(com.galteren.android.core.lib.data.source.local.dao.vocab.junction.QuizWordToWordEntity).\n"
                  + " Expected:\n" + _infoQuizWordToWord + "\n"
                  + " Found:\n" + _existingQuizWordToWord);
        }
        final HashMap<String, TableInfo.Column> _columnsQuizWordToWordDistractor = new HashMap<String, TableInfo.Column>(3);
        _columnsQuizWordToWordDistractor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsQuizWordToWordDistractor.put("quizWordId", new TableInfo.Column("quizWordId", "INTEGER", true, 0, null, 1));
        // Same INTEGER declaration as quizWordToWord, and validation checks that declared type.
        _columnsQuizWordToWordDistractor.put("wordId", new TableInfo.Column("wordId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizWordToWordDistractor = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysQuizWordToWordDistractor.add(new TableInfo.ForeignKey("quizWord", "CASCADE", "NO ACTION", Arrays.asList("quizWordId"), Arrays.asList("quizWordId")));
        _foreignKeysQuizWordToWordDistractor.add(new TableInfo.ForeignKey("word", "CASCADE", "NO ACTION", Arrays.asList("wordId"), Arrays.asList("wordId")));
        final HashSet<TableInfo.Index> _indicesQuizWordToWordDistractor = new HashSet<TableInfo.Index>(2);
        _indicesQuizWordToWordDistractor.add(new TableInfo.Index("index_quizWordToWordDistractor_quizWordId", false, Arrays.asList("quizWordId"), Arrays.asList("ASC")));
        _indicesQuizWordToWordDistractor.add(new TableInfo.Index("index_quizWordToWordDistractor_wordId", false, Arrays.asList("wordId"), Arrays.asList("ASC")));
        final TableInfo _infoQuizWordToWordDistractor = new TableInfo("quizWordToWordDistractor", _columnsQuizWordToWordDistractor, _foreignKeysQuizWordToWordDistractor, _indicesQuizWordToWordDistractor);
        final TableInfo _existingQuizWordToWordDistractor = TableInfo.read(_db, "quizWordToWordDistractor");
        if (! _infoQuizWordToWordDistractor.equals(_existingQuizWordToWordDistractor)) {
          return new RoomOpenHelper.ValidationResult(false, "quizWordToWordDistractor(com.galteren.android.core.lib.data.source.local.dao.vocab.junction.QuizWordToWordDistractorEntity).\n"
                  + " Expected:\n" + _infoQuizWordToWordDistractor + "\n"
                  + " Found:\n" + _existingQuizWordToWordDistractor);
        }
        final HashMap<String, TableInfo.Column> _columnsQuizWordToLine = new HashMap<String, TableInfo.Column>(3);
        _columnsQuizWordToLine.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsQuizWordToLine.put("quizWordId", new TableInfo.Column("quizWordId", "INTEGER", true, 0, null, 1));
        _columnsQuizWordToLine.put("lineId", new TableInfo.Column("lineId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizWordToLine = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysQuizWordToLine.add(new TableInfo.ForeignKey("quizWord", "CASCADE", "NO ACTION", Arrays.asList("quizWordId"), Arrays.asList("quizWordId")));
        _foreignKeysQuizWordToLine.add(new TableInfo.ForeignKey("line", "CASCADE", "NO ACTION", Arrays.asList("lineId"), Arrays.asList("lineId")));
        final HashSet<TableInfo.Index> _indicesQuizWordToLine = new HashSet<TableInfo.Index>(2);
        _indicesQuizWordToLine.add(new TableInfo.Index("index_quizWordToLine_quizWordId", false, Arrays.asList("quizWordId"), Arrays.asList("ASC")));
        _indicesQuizWordToLine.add(new TableInfo.Index("index_quizWordToLine_lineId", false, Arrays.asList("lineId"), Arrays.asList("ASC")));
        final TableInfo _infoQuizWordToLine = new TableInfo("quizWordToLine", _columnsQuizWordToLine, _foreignKeysQuizWordToLine, _indicesQuizWordToLine);
        final TableInfo _existingQuizWordToLine = TableInfo.read(_db, "quizWordToLine");
        if (! _infoQuizWordToLine.equals(_existingQuizWordToLine)) {
          return new RoomOpenHelper.ValidationResult(false, "quizWordToLine(com.galteren.android.core.lib.data.source.local.dao.vocab.junction.QuizWordToLineEntity).\n"
                  + " Expected:\n" + _infoQuizWordToLine + "\n"
                  + " Found:\n" + _existingQuizWordToLine);
        }
        final HashMap<String, TableInfo.Column> _columnsVocabAccountSettingToStyleSettingEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsVocabAccountSettingToStyleSettingEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVocabAccountSettingToStyleSettingEntity.put("accountSettingId", new TableInfo.Column("accountSettingId", "INTEGER", true, 0, null, 1));
        _columnsVocabAccountSettingToStyleSettingEntity.put("styleSettingId", new TableInfo.Column("styleSettingId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVocabAccountSettingToStyleSettingEntity = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysVocabAccountSettingToStyleSettingEntity.add(new TableInfo.ForeignKey("vocabBuilderAccountSetting", "CASCADE", "NO ACTION", Arrays.asList("accountSettingId"), Arrays.asList("accountSettingId")));
        _foreignKeysVocabAccountSettingToStyleSettingEntity.add(new TableInfo.ForeignKey("styleSetting", "CASCADE", "NO ACTION", Arrays.asList("styleSettingId"), Arrays.asList("styleSettingId")));
        final HashSet<TableInfo.Index> _indicesVocabAccountSettingToStyleSettingEntity = new HashSet<TableInfo.Index>(2);
        // The expected index covers id. No index on accountSettingId is expected.
        _indicesVocabAccountSettingToStyleSettingEntity.add(new TableInfo.Index("index_vocabAccountSettingToStyleSettingEntity_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesVocabAccountSettingToStyleSettingEntity.add(new TableInfo.Index("index_vocabAccountSettingToStyleSettingEntity_styleSettingId", false, Arrays.asList("styleSettingId"), Arrays.asList("ASC")));
        final TableInfo _infoVocabAccountSettingToStyleSettingEntity = new TableInfo("vocabAccountSettingToStyleSettingEntity", _columnsVocabAccountSettingToStyleSettingEntity, _foreignKeysVocabAccountSettingToStyleSettingEntity, _indicesVocabAccountSettingToStyleSettingEntity);
        final TableInfo _existingVocabAccountSettingToStyleSettingEntity = TableInfo.read(_db, "vocabAccountSettingToStyleSettingEntity");
        if (! _infoVocabAccountSettingToStyleSettingEntity.equals(_existingVocabAccountSettingToStyleSettingEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "vocabAccountSettingToStyleSettingEntity(com.galteren.android.core.lib.data.source.local.dao.vocab.junction.VocabAccountSettingToStyleSettingEntity).\n"
                  + " Expected:\n" + _infoVocabAccountSettingToStyleSettingEntity + "\n"
                  + " Found:\n" + _existingVocabAccountSettingToStyleSettingEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsLineCharacter = new HashMap<String, TableInfo.Column>(3);
        _columnsLineCharacter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLineCharacter.put("lineId", new TableInfo.Column("lineId", "INTEGER", true, 0, null, 1));
        _columnsLineCharacter.put("characterId", new TableInfo.Column("characterId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineCharacter = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysLineCharacter.add(new TableInfo.ForeignKey("line", "CASCADE", "NO ACTION", Arrays.asList("lineId"), Arrays.asList("lineId")));
        _foreignKeysLineCharacter.add(new TableInfo.ForeignKey("character", "CASCADE", "NO ACTION", Arrays.asList("characterId"), Arrays.asList("characterId")));
        final HashSet<TableInfo.Index> _indicesLineCharacter = new HashSet<TableInfo.Index>(2);
        _indicesLineCharacter.add(new TableInfo.Index("index_lineCharacter_lineId", false, Arrays.asList("lineId"), Arrays.asList("ASC")));
        _indicesLineCharacter.add(new TableInfo.Index("index_lineCharacter_characterId", false, Arrays.asList("characterId"), Arrays.asList("ASC")));
        final TableInfo _infoLineCharacter = new TableInfo("lineCharacter", _columnsLineCharacter, _foreignKeysLineCharacter, _indicesLineCharacter);
        final TableInfo _existingLineCharacter = TableInfo.read(_db, "lineCharacter");
        if (! _infoLineCharacter.equals(_existingLineCharacter)) {
          return new RoomOpenHelper.ValidationResult(false, "lineCharacter(com.galteren.android.core.lib.data.source.local.dao.dialog.junction.LineCharacterEntity).\n"
                  + " Expected:\n" + _infoLineCharacter + "\n"
                  + " Found:\n" + _existingLineCharacter);
        }
        // The whole schema matched, so Room may proceed to open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing to do after migrations. Validation and onOpen handle the rest.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "edb0891b7585a2954a39a831484c7a40", "c5bc5c04ebef23092be1093a53a9bf9c");
    // configuration.name selects the database file. A null name gives an in-memory database that
    // is lost when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the Room configuration decides which SQLite implementation backs the
    // helper. The callback above is attached to every connection it opens.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so there are no shadow tables and no views whose changes have to be
    // mapped onto base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table that observed queries read must be named here, or they never see changes to it.
    // This list and the DELETE statements below cover the same tables and must stay in step.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "login","account","englishLevel","englishLevelAbility","englishLevelWord","englishLevelTestScore","accountFeature","accountContentFacet","dialog","dialogAsset","line","answer","question","goal","topic","word","activity","activityTest","testQuestion","selectedAnswer","featuredWord","dialogProgress","activityProgress","watchedLine","learnedLine","learnedWord","spokenLine","selectedWord","selectedLine","progressEvent","spokenWord","spokenPhoneme","lessonEligibility","experiencePointsReference","accountPreference","courseDialogFeaturedWord","courseUnitActivity","inAppPurchaseReceipt","inAppPurchaseConfirmation","tutorSession","tutorAccount","quiz","quizStepHistory","quizWord","quizWordHistory","styleSetting","vocabBuilderAccountSetting","vocabBuilderMode","vocabBuilderReference","vocabBuilderStyle","wordList","myWordsProgress","myWordsOverallProgress","dialogOfTheDay","contentAccess","dialogPaywallHit","affiliatedClass","googlePlayInactiveState","track","dailyGoalStreak","discussionProgress","questionProgress","speechFeedback","fluencyFeedback","fluencySubScore","grammarFeedback","vocabularyFeedback","wordFeedbackEntity","wordPerMinute","syllablesPerSecond","transcription","transcriptionWord","transcriptionWordPhoneme","dialogLastActivity","contactInformation","postOfficeEvent","accountDailyGoal","accountEarnedExperience","character","vocabularyQuizEntity","accountSentence","remotePaywallHit","dialogGoal","dialogActivity","lineWord","dialogActivityProgress","quizToQuizWordAssoc","quizStepHistoryToStyleSetting","quizStepHistoryToWordHistory","quizWordToWord","quizWordToWordDistractor","quizWordToLine","vocabAccountSettingToStyleSettingEntity","lineCharacter");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes, checkpoint and VACUUM can block for
    // a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign key checks are available from API 21 on; older versions turn the checks off instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Because foreign key checks are deferred or off, these deletes do not have to run parents
      // after children.
      _db.execSQL("DELETE FROM `login`");
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `englishLevel`");
      _db.execSQL("DELETE FROM `englishLevelAbility`");
      _db.execSQL("DELETE FROM `englishLevelWord`");
      _db.execSQL("DELETE FROM `englishLevelTestScore`");
      _db.execSQL("DELETE FROM `accountFeature`");
      _db.execSQL("DELETE FROM `accountContentFacet`");
      _db.execSQL("DELETE FROM `dialog`");
      _db.execSQL("DELETE FROM `dialogAsset`");
      _db.execSQL("DELETE FROM `line`");
      _db.execSQL("DELETE FROM `answer`");
      _db.execSQL("DELETE FROM `question`");
      _db.execSQL("DELETE FROM `goal`");
      _db.execSQL("DELETE FROM `topic`");
      _db.execSQL("DELETE FROM `word`");
      _db.execSQL("DELETE FROM `activity`");
      _db.execSQL("DELETE FROM `activityTest`");
      _db.execSQL("DELETE FROM `testQuestion`");
      _db.execSQL("DELETE FROM `selectedAnswer`");
      _db.execSQL("DELETE FROM `featuredWord`");
      _db.execSQL("DELETE FROM `dialogProgress`");
      _db.execSQL("DELETE FROM `activityProgress`");
      _db.execSQL("DELETE FROM `watchedLine`");
      _db.execSQL("DELETE FROM `learnedLine`");
      _db.execSQL("DELETE FROM `learnedWord`");
      _db.execSQL("DELETE FROM `spokenLine`");
      _db.execSQL("DELETE FROM `selectedWord`");
      _db.execSQL("DELETE FROM `selectedLine`");
      _db.execSQL("DELETE FROM `progressEvent`");
      _db.execSQL("DELETE FROM `spokenWord`");
      _db.execSQL("DELETE FROM `spokenPhoneme`");
      _db.execSQL("DELETE FROM `lessonEligibility`");
      _db.execSQL("DELETE FROM `experiencePointsReference`");
      _db.execSQL("DELETE FROM `accountPreference`");
      _db.execSQL("DELETE FROM `courseDialogFeaturedWord`");
      _db.execSQL("DELETE FROM `courseUnitActivity`");
      _db.execSQL("DELETE FROM `inAppPurchaseReceipt`");
      _db.execSQL("DELETE FROM `inAppPurchaseConfirmation`");
      _db.execSQL("DELETE FROM `tutorSession`");
      _db.execSQL("DELETE FROM `tutorAccount`");
      _db.execSQL("DELETE FROM `quiz`");
      _db.execSQL("DELETE FROM `quizStepHistory`");
      _db.execSQL("DELETE FROM `quizWord`");
      _db.execSQL("DELETE FROM `quizWordHistory`");
      _db.execSQL("DELETE FROM `styleSetting`");
      _db.execSQL("DELETE FROM `vocabBuilderAccountSetting`");
      _db.execSQL("DELETE FROM `vocabBuilderMode`");
      _db.execSQL("DELETE FROM `vocabBuilderReference`");
      _db.execSQL("DELETE FROM `vocabBuilderStyle`");
      _db.execSQL("DELETE FROM `wordList`");
      _db.execSQL("DELETE FROM `myWordsProgress`");
      _db.execSQL("DELETE FROM `myWordsOverallProgress`");
      _db.execSQL("DELETE FROM `dialogOfTheDay`");
      _db.execSQL("DELETE FROM `contentAccess`");
      _db.execSQL("DELETE FROM `dialogPaywallHit`");
      _db.execSQL("DELETE FROM `affiliatedClass`");
      _db.execSQL("DELETE FROM `googlePlayInactiveState`");
      _db.execSQL("DELETE FROM `track`");
      _db.execSQL("DELETE FROM `dailyGoalStreak`");
      _db.execSQL("DELETE FROM `discussionProgress`");
      _db.execSQL("DELETE FROM `questionProgress`");
      _db.execSQL("DELETE FROM `speechFeedback`");
      _db.execSQL("DELETE FROM `fluencyFeedback`");
      _db.execSQL("DELETE FROM `fluencySubScore`");
      _db.execSQL("DELETE FROM `grammarFeedback`");
      _db.execSQL("DELETE FROM `vocabularyFeedback`");
      _db.execSQL("DELETE FROM `wordFeedbackEntity`");
      _db.execSQL("DELETE FROM `wordPerMinute`");
      _db.execSQL("DELETE FROM `syllablesPerSecond`");
      _db.execSQL("DELETE FROM `transcription`");
      _db.execSQL("DELETE FROM `transcriptionWord`");
      _db.execSQL("DELETE FROM `transcriptionWordPhoneme`");
      _db.execSQL("DELETE FROM `dialogLastActivity`");
      _db.execSQL("DELETE FROM `contactInformation`");
      _db.execSQL("DELETE FROM `postOfficeEvent`");
      _db.execSQL("DELETE FROM `accountDailyGoal`");
      _db.execSQL("DELETE FROM `accountEarnedExperience`");
      _db.execSQL("DELETE FROM `character`");
      _db.execSQL("DELETE FROM `vocabularyQuizEntity`");
      _db.execSQL("DELETE FROM `accountSentence`");
      _db.execSQL("DELETE FROM `remotePaywallHit`");
      _db.execSQL("DELETE FROM `dialogGoal`");
      _db.execSQL("DELETE FROM `dialogActivity`");
      _db.execSQL("DELETE FROM `lineWord`");
      _db.execSQL("DELETE FROM `dialogActivityProgress`");
      _db.execSQL("DELETE FROM `quizToQuizWordAssoc`");
      _db.execSQL("DELETE FROM `quizStepHistoryToStyleSetting`");
      _db.execSQL("DELETE FROM `quizStepHistoryToWordHistory`");
      _db.execSQL("DELETE FROM `quizWordToWord`");
      _db.execSQL("DELETE FROM `quizWordToWordDistractor`");
      _db.execSQL("DELETE FROM `quizWordToLine`");
      _db.execSQL("DELETE FROM `vocabAccountSettingToStyleSettingEntity`");
      _db.execSQL("DELETE FROM `lineCharacter`");
      // If any delete throws, this is skipped and endTransaction rolls everything back, leaving
      // all tables untouched.
      super.setTransactionSuccessful();
    } finally {
      // Runs on failure too, so the transaction is always closed and foreign keys are switched
      // back on.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Copies the write-ahead log into the main database file. The cursor is closed at once so it
      // does not stay open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while a caller still holds one open.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the pages freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each data access object type to the type converters it requires.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on every call and handed back mutable. A caller that edits the result
    // changes only its own copy, and the next call starts again from these entries.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The key is always the DAO interface, never the _Impl class. The value is the list that the
    // matching _Impl reports through its static getRequiredConverters. Because the key type is
    // Class<?>, the compiler accepts an interface paired with the wrong _Impl. The class names on
    // each line have to be checked by eye.
    _typeConvertersMap.put(LoginDao.class, LoginDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnglishLevelDao.class, EnglishLevelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnglishLevelAbilityDao.class, EnglishLevelAbilityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnglishLevelWordDao.class, EnglishLevelWordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnglishLevelTestScoreDao.class, EnglishLevelTestScoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountFeatureDao.class, AccountFeatureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountContentFacetDao.class, AccountContentFacetDao_Impl.getRequiredConverters());
    // Lookup does not depend on the order of these puts, because HashMap neither keeps nor uses
    // insertion order. Entries can be regrouped or sorted without changing the result, but
    // iterating the map will not follow this order either way.
    _typeConvertersMap.put(DialogDao.class, DialogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordDao.class, WordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoalDao.class, GoalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopicDao.class, TopicDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LineDao.class, LineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LineWordDao.class, LineWordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DialogGoalDao.class, DialogGoalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityDao.class, ActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityTestDao.class, ActivityTestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TestQuestionDao.class, TestQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelectedAnswerDao.class, SelectedAnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnswerDao.class, AnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DialogActivityDao.class, DialogActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeatureWordDao.class, FeatureWordDao_Impl.getRequiredConverters());
    // Each DAO interface appears exactly once. A second put with the same key would silently
    // replace the earlier list rather than merge the two, so a duplicate line would lose one DAO's
    // converter requirements.
    _typeConvertersMap.put(DialogActivityProgressDao.class, DialogActivityProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DialogProgressDao.class, DialogProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityProgressDao.class, ActivityProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LearnedLineDao.class, LearnedLineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LearnedWordDao.class, LearnedWordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WatchedLineDao.class, WatchedLineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpokenLineDao.class, SpokenLineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelectedWordDao.class, SelectedWordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelectedLineDao.class, SelectedLineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProgressEventDao.class, ProgressEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpokenWordDao.class, SpokenWordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpokenPhonemeDao.class, SpokenPhonemeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LessonEligibilityDao.class, LessonEligibilityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExperiencePointsReferenceDao.class, ExperiencePointsReferenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountPreferenceDao.class, AccountPreferenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseDialogFeaturedWordDao.class, CourseDialogFeaturedWordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseUnitActivityDao.class, CourseUnitActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InAppPurchaseReceiptDao.class, InAppPurchaseReceiptDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InAppPurchaseConfirmationDao.class, InAppPurchaseConfirmationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TutorSessionDao.class, TutorSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TutorAccountDao.class, TutorAccountDao_Impl.getRequiredConverters());
    // A DAO that has no line here is simply absent from the returned map. Nothing in this method
    // reports a missing entry, so a new DAO must be added here by hand for its converter needs to
    // be reported.
    _typeConvertersMap.put(QuizDao.class, QuizDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuizStepHistoryDao.class, QuizStepHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuizWordDao.class, QuizWordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuizWordHistoryDao.class, QuizWordHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StyleSettingDao.class, StyleSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VocabBuilderAccountSettingDao.class, VocabBuilderAccountSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VocabBuilderModeDao.class, VocabBuilderModeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VocabBuilderReferenceDao.class, VocabBuilderReferenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VocabBuilderStyleDao.class, VocabBuilderStyleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordListDao.class, WordListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyWordsProgressDao.class, MyWordsProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyWordsOverallProgressDao.class, MyWordsOverallProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DialogOfTheDayDao.class, DialogOfTheDayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentAccessDao.class, ContentAccessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DialogPaywallHitDao.class, DialogPaywallHitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemotePaywallHitDao.class, RemotePaywallHitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AffiliatedClassDao.class, AffiliatedClassDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GooglePlayInactiveStateDao.class, GooglePlayInactiveStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DialogAssetDao.class, DialogAssetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrackDao.class, TrackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DailyGoalStreakDao.class, DailyGoalStreakDao_Impl.getRequiredConverters());
    // Every value comes straight from the _Impl's own method, with nothing filtered or merged in
    // between. Whatever a DAO reports, including an empty list, passes through to the caller
    // unchanged.
    _typeConvertersMap.put(DiscussionProgressDao.class, DiscussionProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionsProgressDao.class, QuestionsProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpeechFeedbackDao.class, SpeechFeedbackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FluencyFeedbackDao.class, FluencyFeedbackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FluencySubScoreDao.class, FluencySubScoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GrammarFeedbackDao.class, GrammarFeedbackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VocabularyFeedbackDao.class, VocabularyFeedbackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordFeedbackDao.class, WordFeedbackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordPerMinuteDao.class, WordPerMinuteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyllablesPerSecondDao.class, SyllablesPerSecondDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TranscriptionDao.class, TranscriptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TranscriptionWordDao.class, TranscriptionWordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TranscriptionWordPhonemeDao.class, TranscriptionWordPhonemeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DialogLastActivityDao.class, DialogLastActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactInformationDao.class, ContactInformationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostOfficeEventDao.class, PostOfficeEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountDailyGoalDao.class, AccountDailyGoalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountEarnedExperienceDao.class, AccountEarnedExperienceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CharacterDao.class, CharacterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LineCharacterDao.class, LineCharacterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VocabularyQuizDao.class, VocabularyQuizDao_Impl.getRequiredConverters());
    // The final entry is not special. New DAOs can go anywhere in the list as long as the key is
    // unique and it is paired with its own _Impl.
    _typeConvertersMap.put(AccountSentenceDao.class, AccountSentenceDao_Impl.getRequiredConverters());
    // The caller receives one key per DAO listed above, currently 86 entries. The count should
    // move by exactly one for each DAO added or removed.
    return _typeConvertersMap;
  }

  // Every DAO field is volatile because its getter reads it without holding the lock. Volatile
  // makes a thread that sees a non-null reference also see the DAO fully constructed; without it,
  // a reader could get a half-built instance.
  private volatile LoginDao _loginDao;

  private volatile AccountDao _accountDao;

  private volatile EnglishLevelDao _englishLevelDao;

  private volatile EnglishLevelAbilityDao _englishLevelAbilityDao;

  private volatile EnglishLevelWordDao _englishLevelWordDao;

  private volatile EnglishLevelTestScoreDao _englishLevelTestScoreDao;

  private volatile AccountFeatureDao _accountFeatureDao;

  private volatile AccountContentFacetDao _accountContentFacetDao;

  private volatile DialogDao _dialogDao;

  private volatile WordDao _wordDao;

  private volatile GoalDao _goalDao;

  private volatile TopicDao _topicDao;

  private volatile LineDao _lineDao;

  private volatile LineWordDao _lineWordDao;

  private volatile DialogGoalDao _dialogGoalDao;

  private volatile ActivityDao _activityDao;

  private volatile ActivityTestDao _activityTestDao;

  private volatile TestQuestionDao _testQuestionDao;

  private volatile SelectedAnswerDao _selectedAnswerDao;

  private volatile AnswerDao _answerDao;

  private volatile DialogActivityDao _dialogActivityDao;

  private volatile FeatureWordDao _featureWordDao;

  private volatile DialogActivityProgressDao _dialogActivityProgressDao;

  private volatile DialogProgressDao _dialogProgressDao;

  private volatile ActivityProgressDao _activityProgressDao;

  private volatile LearnedLineDao _learnedLineDao;

  private volatile LearnedWordDao _learnedWordDao;

  private volatile WatchedLineDao _watchedLineDao;

  private volatile SpokenLineDao _spokenLineDao;

  private volatile SelectedWordDao _selectedWordDao;

  private volatile SelectedLineDao _selectedLineDao;

  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Each call returns a new, empty, mutable set. No auto-migration spec classes are required, so
    // there is nothing for a caller to instantiate or supply. Changes a caller makes to the
    // returned set do not carry over to later calls.
    return _autoMigrationSpecsSet;
  }

  // The map passed in would hold spec instances keyed by their class. Since the required spec set
  // above is empty, any map given here goes unused.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so the list is empty and the spec map argument is
    // never read. Arrays.asList returns a fixed-size list, so a caller that tries to add to it
    // gets UnsupportedOperationException.
    return Arrays.asList();
  }

  // All getters from here down repeat the same lazy pattern and differ only in field and
  // implementation class. A change to the locking or creation rule has to be made in every one of
  // them to stay consistent.
  public LoginDao getLoginDao() {
    // This unlocked read of the volatile field is the common path after the first call for a given
    // DAO. It keeps later calls from contending on the shared monitor.
    if (_loginDao != null) {
      return _loginDao;
    } else {
      // All getters lock the same monitor, the database object itself. So the first creation of
      // one DAO briefly blocks the first creation of any other. Once a field is set, its getter
      // never takes the lock again, because no code here resets a field to null.
      synchronized(this) {
        // The second null check keeps each DAO single. Two threads can both find the field null on
        // the unlocked read, but only the first to take the lock constructs it. The second finds
        // the field already set and returns that same instance.
        if(_loginDao == null) {
          // The DAO receives this database in its constructor. Each database object therefore
          // builds and owns its own set of DAOs, and one DAO instance never serves two databases.
          _loginDao = new LoginDao_Impl(this);
        }
        // The return happens while still holding the lock. The value read is therefore the one
        // this thread just stored, or the one stored by whichever thread took the lock first.
        return _loginDao;
      }
    }
  }

  public AccountDao getAccountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  public EnglishLevelDao getEnglishLevelDao() {
    if (_englishLevelDao != null) {
      return _englishLevelDao;
    } else {
      synchronized(this) {
        if(_englishLevelDao == null) {
          _englishLevelDao = new EnglishLevelDao_Impl(this);
        }
        return _englishLevelDao;
      }
    }
  }

  public EnglishLevelAbilityDao getEnglishLevelAbilityDao() {
    if (_englishLevelAbilityDao != null) {
      return _englishLevelAbilityDao;
    } else {
      synchronized(this) {
        if(_englishLevelAbilityDao == null) {
          _englishLevelAbilityDao = new EnglishLevelAbilityDao_Impl(this);
        }
        return _englishLevelAbilityDao;
      }
    }
  }

  public EnglishLevelWordDao getEnglishLevelWordDao() {
    if (_englishLevelWordDao != null) {
      return _englishLevelWordDao;
    } else {
      synchronized(this) {
        if(_englishLevelWordDao == null) {
          _englishLevelWordDao = new EnglishLevelWordDao_Impl(this);
        }
        return _englishLevelWordDao;
      }
    }
  }

  public EnglishLevelTestScoreDao getEnglishLevelTestScoreDao() {
    if (_englishLevelTestScoreDao != null) {
      return _englishLevelTestScoreDao;
    } else {
      synchronized(this) {
        if(_englishLevelTestScoreDao == null) {
          _englishLevelTestScoreDao = new EnglishLevelTestScoreDao_Impl(this);
        }
        return _englishLevelTestScoreDao;
      }
    }
  }

  public AccountFeatureDao getAccountFeatureDao() {
    if (_accountFeatureDao != null) {
      return _accountFeatureDao;
    } else {
      synchronized(this) {
        if(_accountFeatureDao == null) {
          _accountFeatureDao = new AccountFeatureDao_Impl(this);
        }
        return _accountFeatureDao;
      }
    }
  }

  public AccountContentFacetDao getAccountContentFacetDao() {
    if (_accountContentFacetDao != null) {
      return _accountContentFacetDao;
    } else {
      synchronized(this) {
        if(_accountContentFacetDao == null) {
          _accountContentFacetDao = new AccountContentFacetDao_Impl(this);
        }
        return _accountContentFacetDao;
      }
    }
  }

  public DialogDao getDialogDao() {
    if (_dialogDao != null) {
      return _dialogDao;
    } else {
      synchronized(this) {
        if(_dialogDao == null) {
          _dialogDao = new DialogDao_Impl(this);
        }
        return _dialogDao;
      }
    }
  }

  public WordDao getWordDao() {
    if (_wordDao != null) {
      return _wordDao;
    } else {
      synchronized(this) {
        if(_wordDao == null) {
          _wordDao = new WordDao_Impl(this);
        }
        return _wordDao;
      }
    }
  }

  public GoalDao getGoalDao() {
    if (_goalDao != null) {
      return _goalDao;
    } else {
      synchronized(this) {
        if(_goalDao == null) {
          _goalDao = new GoalDao_Impl(this);
        }
        return _goalDao;
      }
    }
  }

  public TopicDao getTopicDao() {
    if (_topicDao != null) {
      return _topicDao;
    } else {
      synchronized(this) {
        if(_topicDao == null) {
          _topicDao = new TopicDao_Impl(this);
        }
        return _topicDao;
      }
    }
  }

  public LineDao getLineDao() {
    if (_lineDao != null) {
      return _lineDao;
    } else {
      synchronized(this) {
        if(_lineDao == null) {
          _lineDao = new LineDao_Impl(this);
        }
        return _lineDao;
      }
    }
  }

  public LineWordDao getLineWordDao() {
    if (_lineWordDao != null) {
      return _lineWordDao;
    } else {
      synchronized(this) {
        if(_lineWordDao == null) {
          _lineWordDao = new LineWordDao_Impl(this);
        }
        return _lineWordDao;
      }
    }
  }

  public DialogGoalDao getDialogGoalDao() {
    if (_dialogGoalDao != null) {
      return _dialogGoalDao;
    } else {
      synchronized(this) {
        if(_dialogGoalDao == null) {
          _dialogGoalDao = new DialogGoalDao_Impl(this);
        }
        return _dialogGoalDao;
      }
    }
  }

  public ActivityDao getActivityDao() {
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }

  public ActivityTestDao getActivityTestDao() {
    if (_activityTestDao != null) {
      return _activityTestDao;
    } else {
      synchronized(this) {
        if(_activityTestDao == null) {
          _activityTestDao = new ActivityTestDao_Impl(this);
        }
        return _activityTestDao;
      }
    }
  }

  // Despite this getter's name, it hands out the TestQuestionDao held in _testQuestionDao. It uses
  // the same single lazily created instance as any other access to that field.
  public TestQuestionDao getComprehensionQuestionDao() {
    if (_testQuestionDao != null) {
      return _testQuestionDao;
    } else {
      synchronized(this) {
        if(_testQuestionDao == null) {
          _testQuestionDao = new TestQuestionDao_Impl(this);
        }
        return _testQuestionDao;
      }
    }
  }

  public SelectedAnswerDao getSelectedAnswerDao() {
    if (_selectedAnswerDao != null) {
      return _selectedAnswerDao;
    } else {
      synchronized(this) {
        if(_selectedAnswerDao == null) {
          _selectedAnswerDao = new SelectedAnswerDao_Impl(this);
        }
        return _selectedAnswerDao;
      }
    }
  }

  public AnswerDao getAnswerDao() {
    if (_answerDao != null) {
      return _answerDao;
    } else {
      synchronized(this) {
        if(_answerDao == null) {
          _answerDao = new AnswerDao_Impl(this);
        }
        return _answerDao;
      }
    }
  }

  public DialogActivityDao getDialogActivityDao() {
    if (_dialogActivityDao != null) {
      return _dialogActivityDao;
    } else {
      synchronized(this) {
        if(_dialogActivityDao == null) {
          _dialogActivityDao = new DialogActivityDao_Impl(this);
        }
        return _dialogActivityDao;
      }
    }
  }

  // The getter says "Featured" while the field and type say FeatureWordDao. Both names refer to
  // the one instance stored in _featureWordDao.
  public FeatureWordDao getFeaturedWordDao() {
    if (_featureWordDao != null) {
      return _featureWordDao;
    } else {
      synchronized(this) {
        if(_featureWordDao == null) {
          _featureWordDao = new FeatureWordDao_Impl(this);
        }
        return _featureWordDao;
      }
    }
  }

  public DialogActivityProgressDao getDialogActivityProgressDao() {
    if (_dialogActivityProgressDao != null) {
      return _dialogActivityProgressDao;
    } else {
      synchronized(this) {
        if(_dialogActivityProgressDao == null) {
          _dialogActivityProgressDao = new DialogActivityProgressDao_Impl(this);
        }
        return _dialogActivityProgressDao;
      }
    }
  }

  public DialogProgressDao getDialogProgressDao() {
    if (_dialogProgressDao != null) {
      return _dialogProgressDao;
    } else {
      synchronized(this) {
        if(_dialogProgressDao == null) {
          _dialogProgressDao = new DialogProgressDao_Impl(this);
        }
        return _dialogProgressDao;
      }
    }
  }

  public ActivityProgressDao getActivityProgressDao() {
    if (_activityProgressDao != null) {
      return _activityProgressDao;
    } else {
      synchronized(this) {
        if(_activityProgressDao == null) {
          _activityProgressDao = new ActivityProgressDao_Impl(this);
        }
        return _activityProgressDao;
      }
    }
  }

  public LearnedLineDao getLearnedLineDao() {
    if (_learnedLineDao != null) {
      return _learnedLineDao;
    } else {
      synchronized(this) {
        if(_learnedLineDao == null) {
          _learnedLineDao = new LearnedLineDao_Impl(this);
        }
        return _learnedLineDao;
      }
    }
  }

  public LearnedWordDao getLearnedWordDao() {
    if (_learnedWordDao != null) {
      return _learnedWordDao;
    } else {
      synchronized(this) {
        if(_learnedWordDao == null) {
          _learnedWordDao = new LearnedWordDao_Impl(this);
        }
        return _learnedWordDao;
      }
    }
  }

  public WatchedLineDao getWatchedLineDao() {
    if (_watchedLineDao != null) {
      return _watchedLineDao;
    } else {
      synchronized(this) {
        if(_watchedLineDao == null) {
          _watchedLineDao = new WatchedLineDao_Impl(this);
        }
        return _watchedLineDao;
      }
    }
  }

  public SpokenLineDao getSpokenLineDao() {
    if (_spokenLineDao != null) {
      return _spokenLineDao;
    } else {
      synchronized(this) {
        if(_spokenLineDao == null) {
          _spokenLineDao = new SpokenLineDao_Impl(this);
        }
        return _spokenLineDao;
      }
    }
  }

  public SelectedWordDao getSelectedWordDao() {
    if (_selectedWordDao != null) {
      return _selectedWordDao;
    } else {
      synchronized(this) {
        if(_selectedWordDao == null) {
          _selectedWordDao = new SelectedWordDao_Impl(this);
        }
        return _selectedWordDao;
      }
    }
  }

  public SelectedLineDao getSelectedLineDao() {
    if (_selectedLineDao != null) {
      return _selectedLineDao;
    } else {
      synchronized(this) {
        if(_selectedLineDao == null) {
          _selectedLineDao = new SelectedLineDao_Impl(this);
        }
        return _selectedLineDao;
      }
    }
  }

  /**
   * Every DAO field is volatile because the getters read it without holding the lock. Under the
   * Java memory model, a plain field could let another thread see the reference before the
   * constructor's writes are visible, and then use a half-built DAO. Each field starts null and is
   * written only inside a synchronized(this) block, at most once. A new DAO added here needs the
   * same volatile field and the same getter shape.
   */
  private volatile ProgressEventDao _progressEventDao;

  private volatile SpokenWordDao _spokenWordDao;

  private volatile SpokenPhonemeDao _spokenPhonemeDao;

  private volatile LessonEligibilityDao _lessonEligibilityDao;

  private volatile ExperiencePointsReferenceDao _experiencePointsReferenceDao;

  private volatile AccountPreferenceDao _accountPreferenceDao;

  private volatile CourseDialogFeaturedWordDao _courseDialogFeaturedWordDao;

  private volatile CourseUnitActivityDao _courseUnitActivityDao;

  private volatile InAppPurchaseReceiptDao _inAppPurchaseReceiptDao;

  private volatile InAppPurchaseConfirmationDao _inAppPurchaseConfirmationDao;

  private volatile TutorSessionDao _tutorSessionDao;

  private volatile TutorAccountDao _tutorAccountDao;

  private volatile QuizDao _quizDao;

  private volatile QuizStepHistoryDao _quizStepHistoryDao;

  private volatile QuizWordDao _quizWordDao;

  private volatile QuizWordHistoryDao _quizWordHistoryDao;

  private volatile StyleSettingDao _styleSettingDao;

  private volatile VocabBuilderAccountSettingDao _vocabBuilderAccountSettingDao;

  private volatile VocabBuilderModeDao _vocabBuilderModeDao;

  private volatile VocabBuilderReferenceDao _vocabBuilderReferenceDao;

  private volatile VocabBuilderStyleDao _vocabBuilderStyleDao;

  private volatile WordListDao _wordListDao;

  private volatile MyWordsProgressDao _myWordsProgressDao;

  private volatile MyWordsOverallProgressDao _myWordsOverallProgressDao;

  private volatile DialogOfTheDayDao _dialogOfTheDayDao;

  private volatile ContentAccessDao _contentAccessDao;

  private volatile DialogPaywallHitDao _dialogPaywallHitDao;

  /**
   * Lazy getter with double-checked locking. The getters below follow the same steps with their
   * own field and class, so keep the two null checks and the volatile field together when editing
   * any of them.
   */
  @Override
  public ProgressEventDao getProgressEventDao() {
    // Fast path: after the first creation, this unlocked read returns the shared instance without
    // contending for the monitor.
    if (_progressEventDao != null) {
      return _progressEventDao;
    } else {
      // All getters lock on the database object itself. First-time creation of different DAOs is
      // therefore serialized, both across getters and against any other code that synchronizes on
      // this instance. Construction happens at most once per field, so the lock is only contended
      // on the first call for each DAO.
      synchronized(this) {
        // The second check is needed because two threads can both see null at the first check. The
        // thread that enters second must find the instance the first one made. Without this check
        // the field would be overwritten, and earlier callers would hold a different DAO than
        // later ones.
        if(_progressEventDao == null) {
          // The DAO receives this database, so it is bound to this instance and is not shared
          // across database objects.
          _progressEventDao = new ProgressEventDao_Impl(this);
        }
        // Returns the field as read under the lock. It is non-null here whether this thread or an
        // earlier one created it.
        return _progressEventDao;
      }
    }
  }

  /**
   * Same pattern as getProgressEventDao: unlocked read, then lock, recheck and create once.
   */
  @Override
  public SpokenWordDao getSpokenWordDao() {
    if (_spokenWordDao != null) {
      return _spokenWordDao;
    } else {
      synchronized(this) {
        if(_spokenWordDao == null) {
          _spokenWordDao = new SpokenWordDao_Impl(this);
        }
        return _spokenWordDao;
      }
    }
  }

  @Override
  public SpokenPhonemeDao getSpokenPhonemeDao() {
    if (_spokenPhonemeDao != null) {
      return _spokenPhonemeDao;
    } else {
      synchronized(this) {
        if(_spokenPhonemeDao == null) {
          _spokenPhonemeDao = new SpokenPhonemeDao_Impl(this);
        }
        return _spokenPhonemeDao;
      }
    }
  }

  @Override
  public LessonEligibilityDao getLessonEligibilityDao() {
    if (_lessonEligibilityDao != null) {
      return _lessonEligibilityDao;
    } else {
      synchronized(this) {
        if(_lessonEligibilityDao == null) {
          _lessonEligibilityDao = new LessonEligibilityDao_Impl(this);
        }
        return _lessonEligibilityDao;
      }
    }
  }

  @Override
  public ExperiencePointsReferenceDao getExperiencePointsReferenceDao() {
    if (_experiencePointsReferenceDao != null) {
      return _experiencePointsReferenceDao;
    } else {
      synchronized(this) {
        if(_experiencePointsReferenceDao == null) {
          _experiencePointsReferenceDao = new ExperiencePointsReferenceDao_Impl(this);
        }
        return _experiencePointsReferenceDao;
      }
    }
  }

  @Override
  public AccountPreferenceDao getAccountPreferenceDao() {
    if (_accountPreferenceDao != null) {
      return _accountPreferenceDao;
    } else {
      synchronized(this) {
        if(_accountPreferenceDao == null) {
          _accountPreferenceDao = new AccountPreferenceDao_Impl(this);
        }
        return _accountPreferenceDao;
      }
    }
  }

  @Override
  public CourseDialogFeaturedWordDao getCourseDialogFeaturedWordDao() {
    if (_courseDialogFeaturedWordDao != null) {
      return _courseDialogFeaturedWordDao;
    } else {
      synchronized(this) {
        if(_courseDialogFeaturedWordDao == null) {
          _courseDialogFeaturedWordDao = new CourseDialogFeaturedWordDao_Impl(this);
        }
        return _courseDialogFeaturedWordDao;
      }
    }
  }

  @Override
  public CourseUnitActivityDao getCourseUnitActivityDao() {
    if (_courseUnitActivityDao != null) {
      return _courseUnitActivityDao;
    } else {
      synchronized(this) {
        if(_courseUnitActivityDao == null) {
          _courseUnitActivityDao = new CourseUnitActivityDao_Impl(this);
        }
        return _courseUnitActivityDao;
      }
    }
  }

  @Override
  public InAppPurchaseReceiptDao getInAppPurchaseReceiptDao() {
    if (_inAppPurchaseReceiptDao != null) {
      return _inAppPurchaseReceiptDao;
    } else {
      synchronized(this) {
        if(_inAppPurchaseReceiptDao == null) {
          _inAppPurchaseReceiptDao = new InAppPurchaseReceiptDao_Impl(this);
        }
        return _inAppPurchaseReceiptDao;
      }
    }
  }

  @Override
  public InAppPurchaseConfirmationDao getInAppPurchaseConfirmationDao() {
    if (_inAppPurchaseConfirmationDao != null) {
      return _inAppPurchaseConfirmationDao;
    } else {
      synchronized(this) {
        if(_inAppPurchaseConfirmationDao == null) {
          _inAppPurchaseConfirmationDao = new InAppPurchaseConfirmationDao_Impl(this);
        }
        return _inAppPurchaseConfirmationDao;
      }
    }
  }

  @Override
  public TutorSessionDao getTutorSessionDao() {
    if (_tutorSessionDao != null) {
      return _tutorSessionDao;
    } else {
      synchronized(this) {
        if(_tutorSessionDao == null) {
          _tutorSessionDao = new TutorSessionDao_Impl(this);
        }
        return _tutorSessionDao;
      }
    }
  }

  @Override
  public TutorAccountDao getTutorAccountDao() {
    if (_tutorAccountDao != null) {
      return _tutorAccountDao;
    } else {
      synchronized(this) {
        if(_tutorAccountDao == null) {
          _tutorAccountDao = new TutorAccountDao_Impl(this);
        }
        return _tutorAccountDao;
      }
    }
  }

  @Override
  public QuizDao getQuizDao() {
    if (_quizDao != null) {
      return _quizDao;
    } else {
      synchronized(this) {
        if(_quizDao == null) {
          _quizDao = new QuizDao_Impl(this);
        }
        return _quizDao;
      }
    }
  }

  @Override
  public QuizStepHistoryDao getQuizStepHistoryDao() {
    if (_quizStepHistoryDao != null) {
      return _quizStepHistoryDao;
    } else {
      synchronized(this) {
        if(_quizStepHistoryDao == null) {
          _quizStepHistoryDao = new QuizStepHistoryDao_Impl(this);
        }
        return _quizStepHistoryDao;
      }
    }
  }

  @Override
  public QuizWordDao getQuizWordDao() {
    if (_quizWordDao != null) {
      return _quizWordDao;
    } else {
      synchronized(this) {
        if(_quizWordDao == null) {
          _quizWordDao = new QuizWordDao_Impl(this);
        }
        return _quizWordDao;
      }
    }
  }

  @Override
  public QuizWordHistoryDao getQuizWordHistoryDao() {
    if (_quizWordHistoryDao != null) {
      return _quizWordHistoryDao;
    } else {
      synchronized(this) {
        if(_quizWordHistoryDao == null) {
          _quizWordHistoryDao = new QuizWordHistoryDao_Impl(this);
        }
        return _quizWordHistoryDao;
      }
    }
  }

  @Override
  public StyleSettingDao getStyleSettingDao() {
    if (_styleSettingDao != null) {
      return _styleSettingDao;
    } else {
      synchronized(this) {
        if(_styleSettingDao == null) {
          _styleSettingDao = new StyleSettingDao_Impl(this);
        }
        return _styleSettingDao;
      }
    }
  }

  @Override
  public VocabBuilderAccountSettingDao getVocabBuilderAccountSettingDao() {
    if (_vocabBuilderAccountSettingDao != null) {
      return _vocabBuilderAccountSettingDao;
    } else {
      synchronized(this) {
        if(_vocabBuilderAccountSettingDao == null) {
          _vocabBuilderAccountSettingDao = new VocabBuilderAccountSettingDao_Impl(this);
        }
        return _vocabBuilderAccountSettingDao;
      }
    }
  }

  @Override
  public VocabBuilderModeDao getVocabBuilderModeDao() {
    if (_vocabBuilderModeDao != null) {
      return _vocabBuilderModeDao;
    } else {
      synchronized(this) {
        if(_vocabBuilderModeDao == null) {
          _vocabBuilderModeDao = new VocabBuilderModeDao_Impl(this);
        }
        return _vocabBuilderModeDao;
      }
    }
  }

  @Override
  public VocabBuilderReferenceDao getVocabBuilderReferenceDao() {
    if (_vocabBuilderReferenceDao != null) {
      return _vocabBuilderReferenceDao;
    } else {
      synchronized(this) {
        if(_vocabBuilderReferenceDao == null) {
          _vocabBuilderReferenceDao = new VocabBuilderReferenceDao_Impl(this);
        }
        return _vocabBuilderReferenceDao;
      }
    }
  }

  @Override
  public VocabBuilderStyleDao getVocabBuilderStyleDao() {
    if (_vocabBuilderStyleDao != null) {
      return _vocabBuilderStyleDao;
    } else {
      synchronized(this) {
        if(_vocabBuilderStyleDao == null) {
          _vocabBuilderStyleDao = new VocabBuilderStyleDao_Impl(this);
        }
        return _vocabBuilderStyleDao;
      }
    }
  }

  @Override
  public WordListDao getWordListDao() {
    if (_wordListDao != null) {
      return _wordListDao;
    } else {
      synchronized(this) {
        if(_wordListDao == null) {
          _wordListDao = new WordListDao_Impl(this);
        }
        return _wordListDao;
      }
    }
  }

  @Override
  public MyWordsProgressDao getMyWordsProgressDao() {
    if (_myWordsProgressDao != null) {
      return _myWordsProgressDao;
    } else {
      synchronized(this) {
        if(_myWordsProgressDao == null) {
          _myWordsProgressDao = new MyWordsProgressDao_Impl(this);
        }
        return _myWordsProgressDao;
      }
    }
  }

  @Override
  public MyWordsOverallProgressDao getMyWordsOverallProgressDao() {
    if (_myWordsOverallProgressDao != null) {
      return _myWordsOverallProgressDao;
    } else {
      synchronized(this) {
        if(_myWordsOverallProgressDao == null) {
          _myWordsOverallProgressDao = new MyWordsOverallProgressDao_Impl(this);
        }
        return _myWordsOverallProgressDao;
      }
    }
  }

  @Override
  public DialogOfTheDayDao getDialogOfTheDayDao() {
    if (_dialogOfTheDayDao != null) {
      return _dialogOfTheDayDao;
    } else {
      synchronized(this) {
        if(_dialogOfTheDayDao == null) {
          _dialogOfTheDayDao = new DialogOfTheDayDao_Impl(this);
        }
        return _dialogOfTheDayDao;
      }
    }
  }

  @Override
  public ContentAccessDao getContentAccessDao() {
    if (_contentAccessDao != null) {
      return _contentAccessDao;
    } else {
      synchronized(this) {
        if(_contentAccessDao == null) {
          _contentAccessDao = new ContentAccessDao_Impl(this);
        }
        return _contentAccessDao;
      }
    }
  }

  @Override
  public DialogPaywallHitDao getDialogPaywallHitDao() {
    if (_dialogPaywallHitDao != null) {
      return _dialogPaywallHitDao;
    } else {
      synchronized(this) {
        if(_dialogPaywallHitDao == null) {
          _dialogPaywallHitDao = new DialogPaywallHitDao_Impl(this);
        }
        return _dialogPaywallHitDao;
      }
    }
  }

  /**
   * Every field is volatile because the accessors read it outside the lock; without volatile, a
   * thread could see a non-null reference to a DAO whose constructor writes are not yet visible to
   * it.
   */
  private volatile RemotePaywallHitDao _remotePaywallHitDao;

  /**
   * Like the field above, this one is written only under the lock and stays set for the life of
   * this database object.
   */
  private volatile AffiliatedClassDao _affiliatedClassDao;

  private volatile GooglePlayInactiveStateDao _googlePlayInactiveStateDao;

  private volatile DialogAssetDao _dialogAssetDao;

  private volatile TrackDao _trackDao;

  private volatile DailyGoalStreakDao _dailyGoalStreakDao;

  private volatile DiscussionProgressDao _discussionProgressDao;

  private volatile QuestionsProgressDao _questionsProgressDao;

  private volatile SpeechFeedbackDao _speechFeedbackDao;

  private volatile FluencyFeedbackDao _fluencyFeedbackDao;

  private volatile FluencySubScoreDao _fluencySubScoreDao;

  private volatile GrammarFeedbackDao _grammarFeedbackDao;

  private volatile VocabularyFeedbackDao _vocabularyFeedbackDao;

  private volatile WordFeedbackDao _wordFeedbackDao;

  private volatile WordPerMinuteDao _wordPerMinuteDao;

  private volatile SyllablesPerSecondDao _syllablesPerSecondDao;

  private volatile TranscriptionDao _transcriptionDao;

  private volatile TranscriptionWordDao _transcriptionWordDao;

  private volatile TranscriptionWordPhonemeDao _transcriptionWordPhonemeDao;

  private volatile DialogLastActivityDao _dialogLastActivityDao;

  private volatile ContactInformationDao _contactInformationDao;

  private volatile PostOfficeEventDao _postOfficeEventDao;

  private volatile AccountDailyGoalDao _accountDailyGoalDao;

  private volatile AccountEarnedExperienceDao _accountEarnedExperienceDao;

  private volatile CharacterDao _characterDao;

  private volatile LineCharacterDao _lineCharacterDao;

  private volatile VocabularyQuizDao _vocabularyQuizDao;

  private volatile AccountSentenceDao _accountSentenceDao;

  /**
   * Creates the DAO on the first call, and every later call returns that same object. All
   * accessors below follow this pattern, so a change to one should be mirrored in all of them.
   */
  @Override
  public RemotePaywallHitDao getRemotePaywallHitDao() {
    if (_remotePaywallHitDao != null) {
      // This is a second volatile read after the check. It is only correct because nothing in this
      // class ever sets the field back to null; a reset added elsewhere could let this return
      // null.
      return _remotePaywallHitDao;
    } else {
      // Locks the database object itself, so every accessor here shares one monitor with each
      // other and with any other code synchronizing on this instance. A slow DAO constructor
      // therefore delays first calls to all other accessors.
      synchronized(this) {
        // The second null check keeps this to one instance. Two threads can both pass the unlocked
        // check, and the one entering second must reuse the DAO the first stored rather than
        // replace it.
        if(_remotePaywallHitDao == null) {
          // The DAO is built around this database, so its queries run against this instance.
          _remotePaywallHitDao = new RemotePaywallHitDao_Impl(this);
        }
        // Returning inside the lock hands back exactly the value just checked or stored.
        return _remotePaywallHitDao;
      }
    }
  }

  /**
   * Same double-checked creation as the accessor above; keep the field volatile and keep the inner
   * null check.
   */
  @Override
  public AffiliatedClassDao getAffiliatedClassDao() {
    if (_affiliatedClassDao != null) {
      return _affiliatedClassDao;
    } else {
      synchronized(this) {
        if(_affiliatedClassDao == null) {
          _affiliatedClassDao = new AffiliatedClassDao_Impl(this);
        }
        return _affiliatedClassDao;
      }
    }
  }

  /**
   * One shared instance per database object, created on first use under the shared lock.
   */
  @Override
  public GooglePlayInactiveStateDao getGooglePlayInactiveStateDao() {
    if (_googlePlayInactiveStateDao != null) {
      return _googlePlayInactiveStateDao;
    } else {
      synchronized(this) {
        if(_googlePlayInactiveStateDao == null) {
          _googlePlayInactiveStateDao = new GooglePlayInactiveStateDao_Impl(this);
        }
        return _googlePlayInactiveStateDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern; concurrent first calls still yield one DAO.
   */
  @Override
  public DialogAssetDao getDialogAssetDao() {
    if (_dialogAssetDao != null) {
      return _dialogAssetDao;
    } else {
      synchronized(this) {
        if(_dialogAssetDao == null) {
          _dialogAssetDao = new DialogAssetDao_Impl(this);
        }
        return _dialogAssetDao;
      }
    }
  }

  /**
   * Same pattern; later calls skip the lock once the field is set.
   */
  @Override
  public TrackDao getTrackDao() {
    if (_trackDao != null) {
      return _trackDao;
    } else {
      synchronized(this) {
        if(_trackDao == null) {
          _trackDao = new TrackDao_Impl(this);
        }
        return _trackDao;
      }
    }
  }

  /**
   * Same double-checked creation; the inner check prevents a second instance.
   */
  @Override
  public DailyGoalStreakDao getDailyGoalStreakDao() {
    if (_dailyGoalStreakDao != null) {
      return _dailyGoalStreakDao;
    } else {
      synchronized(this) {
        if(_dailyGoalStreakDao == null) {
          _dailyGoalStreakDao = new DailyGoalStreakDao_Impl(this);
        }
        return _dailyGoalStreakDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, bound to this database.
   */
  @Override
  public DiscussionProgressDao getDiscussionProgressDao() {
    if (_discussionProgressDao != null) {
      return _discussionProgressDao;
    } else {
      synchronized(this) {
        if(_discussionProgressDao == null) {
          _discussionProgressDao = new DiscussionProgressDao_Impl(this);
        }
        return _discussionProgressDao;
      }
    }
  }

  /**
   * Same pattern; first use takes the lock shared by every accessor.
   */
  @Override
  public QuestionsProgressDao getQuestionsProgressDao() {
    if (_questionsProgressDao != null) {
      return _questionsProgressDao;
    } else {
      synchronized(this) {
        if(_questionsProgressDao == null) {
          _questionsProgressDao = new QuestionsProgressDao_Impl(this);
        }
        return _questionsProgressDao;
      }
    }
  }

  /**
   * Same double-checked creation; the field must stay volatile for the unlocked read.
   */
  @Override
  public SpeechFeedbackDao getSpeechFeedbackDao() {
    if (_speechFeedbackDao != null) {
      return _speechFeedbackDao;
    } else {
      synchronized(this) {
        if(_speechFeedbackDao == null) {
          _speechFeedbackDao = new SpeechFeedbackDao_Impl(this);
        }
        return _speechFeedbackDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern.
   */
  @Override
  public FluencyFeedbackDao getFluencyFeedbackDao() {
    if (_fluencyFeedbackDao != null) {
      return _fluencyFeedbackDao;
    } else {
      synchronized(this) {
        if(_fluencyFeedbackDao == null) {
          _fluencyFeedbackDao = new FluencyFeedbackDao_Impl(this);
        }
        return _fluencyFeedbackDao;
      }
    }
  }

  /**
   * Same pattern; concurrent first calls still yield one DAO.
   */
  @Override
  public FluencySubScoreDao getFluencySubScoreDao() {
    if (_fluencySubScoreDao != null) {
      return _fluencySubScoreDao;
    } else {
      synchronized(this) {
        if(_fluencySubScoreDao == null) {
          _fluencySubScoreDao = new FluencySubScoreDao_Impl(this);
        }
        return _fluencySubScoreDao;
      }
    }
  }

  /**
   * Same double-checked creation under the shared lock.
   */
  @Override
  public GrammarFeedbackDao getGrammarFeedbackDao() {
    if (_grammarFeedbackDao != null) {
      return _grammarFeedbackDao;
    } else {
      synchronized(this) {
        if(_grammarFeedbackDao == null) {
          _grammarFeedbackDao = new GrammarFeedbackDao_Impl(this);
        }
        return _grammarFeedbackDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, bound to this database.
   */
  @Override
  public VocabularyFeedbackDao getVocabularyFeedbackDao() {
    if (_vocabularyFeedbackDao != null) {
      return _vocabularyFeedbackDao;
    } else {
      synchronized(this) {
        if(_vocabularyFeedbackDao == null) {
          _vocabularyFeedbackDao = new VocabularyFeedbackDao_Impl(this);
        }
        return _vocabularyFeedbackDao;
      }
    }
  }

  /**
   * Same pattern; later calls skip the lock once the field is set.
   */
  @Override
  public WordFeedbackDao getWordFeedbackDao() {
    if (_wordFeedbackDao != null) {
      return _wordFeedbackDao;
    } else {
      synchronized(this) {
        if(_wordFeedbackDao == null) {
          _wordFeedbackDao = new WordFeedbackDao_Impl(this);
        }
        return _wordFeedbackDao;
      }
    }
  }

  /**
   * Same double-checked creation; the inner check prevents a second instance.
   */
  @Override
  public WordPerMinuteDao getWordPerMinuteDao() {
    if (_wordPerMinuteDao != null) {
      return _wordPerMinuteDao;
    } else {
      synchronized(this) {
        if(_wordPerMinuteDao == null) {
          _wordPerMinuteDao = new WordPerMinuteDao_Impl(this);
        }
        return _wordPerMinuteDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern.
   */
  @Override
  public SyllablesPerSecondDao getSyllablesPerSecondDao() {
    if (_syllablesPerSecondDao != null) {
      return _syllablesPerSecondDao;
    } else {
      synchronized(this) {
        if(_syllablesPerSecondDao == null) {
          _syllablesPerSecondDao = new SyllablesPerSecondDao_Impl(this);
        }
        return _syllablesPerSecondDao;
      }
    }
  }

  /**
   * Same pattern; first use takes the lock shared by every accessor.
   */
  @Override
  public TranscriptionDao getTranscriptionDao() {
    if (_transcriptionDao != null) {
      return _transcriptionDao;
    } else {
      synchronized(this) {
        if(_transcriptionDao == null) {
          _transcriptionDao = new TranscriptionDao_Impl(this);
        }
        return _transcriptionDao;
      }
    }
  }

  /**
   * Same double-checked creation; the field must stay volatile for the unlocked read.
   */
  @Override
  public TranscriptionWordDao getTranscriptionWordDao() {
    if (_transcriptionWordDao != null) {
      return _transcriptionWordDao;
    } else {
      synchronized(this) {
        if(_transcriptionWordDao == null) {
          _transcriptionWordDao = new TranscriptionWordDao_Impl(this);
        }
        return _transcriptionWordDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, bound to this database.
   */
  @Override
  public TranscriptionWordPhonemeDao getTranscriptionWordPhonemeDao() {
    if (_transcriptionWordPhonemeDao != null) {
      return _transcriptionWordPhonemeDao;
    } else {
      synchronized(this) {
        if(_transcriptionWordPhonemeDao == null) {
          _transcriptionWordPhonemeDao = new TranscriptionWordPhonemeDao_Impl(this);
        }
        return _transcriptionWordPhonemeDao;
      }
    }
  }

  /**
   * Same pattern; concurrent first calls still yield one DAO.
   */
  @Override
  public DialogLastActivityDao getDialogLastActivityDao() {
    if (_dialogLastActivityDao != null) {
      return _dialogLastActivityDao;
    } else {
      synchronized(this) {
        if(_dialogLastActivityDao == null) {
          _dialogLastActivityDao = new DialogLastActivityDao_Impl(this);
        }
        return _dialogLastActivityDao;
      }
    }
  }

  /**
   * Same double-checked creation under the shared lock.
   */
  @Override
  public ContactInformationDao getContactInformationDao() {
    if (_contactInformationDao != null) {
      return _contactInformationDao;
    } else {
      synchronized(this) {
        if(_contactInformationDao == null) {
          _contactInformationDao = new ContactInformationDao_Impl(this);
        }
        return _contactInformationDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern.
   */
  @Override
  public PostOfficeEventDao getPostOfficeEventDao() {
    if (_postOfficeEventDao != null) {
      return _postOfficeEventDao;
    } else {
      synchronized(this) {
        if(_postOfficeEventDao == null) {
          _postOfficeEventDao = new PostOfficeEventDao_Impl(this);
        }
        return _postOfficeEventDao;
      }
    }
  }

  /**
   * Same pattern; later calls skip the lock once the field is set.
   */
  @Override
  public AccountDailyGoalDao getAccountDailyGoalDao() {
    if (_accountDailyGoalDao != null) {
      return _accountDailyGoalDao;
    } else {
      synchronized(this) {
        if(_accountDailyGoalDao == null) {
          _accountDailyGoalDao = new AccountDailyGoalDao_Impl(this);
        }
        return _accountDailyGoalDao;
      }
    }
  }

  /**
   * Same double-checked creation; the inner check prevents a second instance.
   */
  @Override
  public AccountEarnedExperienceDao getAccountEarnedExperienceDao() {
    if (_accountEarnedExperienceDao != null) {
      return _accountEarnedExperienceDao;
    } else {
      synchronized(this) {
        if(_accountEarnedExperienceDao == null) {
          _accountEarnedExperienceDao = new AccountEarnedExperienceDao_Impl(this);
        }
        return _accountEarnedExperienceDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, bound to this database.
   */
  @Override
  public CharacterDao getCharacterDao() {
    if (_characterDao != null) {
      return _characterDao;
    } else {
      synchronized(this) {
        if(_characterDao == null) {
          _characterDao = new CharacterDao_Impl(this);
        }
        return _characterDao;
      }
    }
  }

  /**
   * Same pattern; first use takes the lock shared by every accessor.
   */
  @Override
  public LineCharacterDao getLineCharacterDao() {
    if (_lineCharacterDao != null) {
      return _lineCharacterDao;
    } else {
      synchronized(this) {
        if(_lineCharacterDao == null) {
          _lineCharacterDao = new LineCharacterDao_Impl(this);
        }
        return _lineCharacterDao;
      }
    }
  }

  /**
   * Same double-checked creation; the field must stay volatile for the unlocked read.
   */
  @Override
  public VocabularyQuizDao getVocabularyQuizDao() {
    if (_vocabularyQuizDao != null) {
      return _vocabularyQuizDao;
    } else {
      synchronized(this) {
        if(_vocabularyQuizDao == null) {
          _vocabularyQuizDao = new VocabularyQuizDao_Impl(this);
        }
        return _vocabularyQuizDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern; concurrent first calls still yield one DAO.
   */
  @Override
  public AccountSentenceDao getAccountSentenceDao() {
    if (_accountSentenceDao != null) {
      return _accountSentenceDao;
    } else {
      synchronized(this) {
        if(_accountSentenceDao == null) {
          _accountSentenceDao = new AccountSentenceDao_Impl(this);
        }
        return _accountSentenceDao;
      }
    }
  }
}
