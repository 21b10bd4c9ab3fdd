package com.galteren.android.core.lib.data.source.local;

import android.os.Build;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;

/**
 * Room database implementation that reports changes to the tables listed below and can empty all
 * of them at once.
 */
public final class GalteRenDatabase_Impl extends GalteRenDatabase {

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

}
