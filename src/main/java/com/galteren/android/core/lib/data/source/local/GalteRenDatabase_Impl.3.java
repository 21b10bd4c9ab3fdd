package com.galteren.android.core.lib.data.source.local;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Concrete subclass of GalteRenDatabase, declared final so nothing can extend it. It pairs
 * every DAO interface with its matching _Impl class. When a DAO is added or removed, its import
 * pair and its entry in the map below have to change together.
 */
public final class GalteRenDatabase_Impl extends GalteRenDatabase {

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
}
