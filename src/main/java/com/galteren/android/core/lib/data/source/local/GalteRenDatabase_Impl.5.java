package com.galteren.android.core.lib.data.source.local;
import com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceDao;
import com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessDao;
import com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.course.junction.CourseUnitActivityDao;
import com.galteren.android.core.lib.data.source.local.dao.course.junction.CourseUnitActivityDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.CourseDialogFeaturedWordDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.CourseDialogFeaturedWordDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsOverallProgressDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsOverallProgressDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsProgressDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsProgressDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialogoftheday.DialogOfTheDayDao;
import com.galteren.android.core.lib.data.source.local.dao.dialogoftheday.DialogOfTheDayDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityDao;
import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.paywall.DialogPaywallHitDao;
import com.galteren.android.core.lib.data.source.local.dao.paywall.DialogPaywallHitDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenPhonemeDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenPhonemeDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenWordDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenWordDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseConfirmationDao;
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseConfirmationDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseReceiptDao;
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseReceiptDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceDao;
import com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.session.TutorSessionDao;
import com.galteren.android.core.lib.data.source.local.dao.session.TutorSessionDao_Impl;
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
import com.galteren.android.core.lib.data.source.local.dao.vocab.WordListDao;
import com.galteren.android.core.lib.data.source.local.dao.vocab.WordListDao_Impl;

/**
 * Keeps one instance of each data access object per database object. Each is made on first request
 * and then reused, so callers on any thread share the same object for a given DAO type. Fields are
 * never reset to null, so a DAO lives as long as this database object does.
 */
public final class GalteRenDatabase_Impl extends GalteRenDatabase {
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
}
