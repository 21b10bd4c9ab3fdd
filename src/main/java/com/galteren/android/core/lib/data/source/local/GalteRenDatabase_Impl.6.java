package com.galteren.android.core.lib.data.source.local;

import com.galteren.android.core.lib.data.source.local.dao.account.GooglePlayInactiveStateDao;
import com.galteren.android.core.lib.data.source.local.dao.account.GooglePlayInactiveStateDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.affiliation.AffiliatedClassDao;
import com.galteren.android.core.lib.data.source.local.dao.affiliation.AffiliatedClassDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationDao;
import com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalDao;
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceDao;
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.CharacterDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.CharacterDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DailyGoalStreakDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DailyGoalStreakDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogAssetDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogAssetDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogLastActivityDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogLastActivityDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineCharacterDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineCharacterDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.postoffice.PostOfficeEventDao;
import com.galteren.android.core.lib.data.source.local.dao.postoffice.PostOfficeEventDao_Impl;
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
import com.galteren.android.core.lib.data.source.local.dao.remotePaywall.RemotePaywallHitDao;
import com.galteren.android.core.lib.data.source.local.dao.remotePaywall.RemotePaywallHitDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceDao;
import com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.track.TrackDao;
import com.galteren.android.core.lib.data.source.local.dao.track.TrackDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabularyQuizDao;
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabularyQuizDao_Impl;

/*
 * Lazily created, thread-safe accessors that hand out each data access
 * object of the database.
 */
public final class GalteRenDatabase_Impl extends GalteRenDatabase {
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
