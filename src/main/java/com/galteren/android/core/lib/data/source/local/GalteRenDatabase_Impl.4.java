package com.galteren.android.core.lib.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.galteren.android.core.lib.data.source.local.dao.account.AccountDao;
import com.galteren.android.core.lib.data.source.local.dao.account.AccountDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetDao;
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureDao;
import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.ActivityDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.ActivityDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.ActivityTestDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.ActivityTestDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.AnswerDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.AnswerDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogActivityDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogActivityDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogGoalDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogGoalDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.FeatureWordDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.FeatureWordDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.GoalDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.GoalDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineWordDao;
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineWordDao_Impl;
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
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelAbilityDao;
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelAbilityDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelDao;
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelTestScoreDao;
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelTestScoreDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelWordDao;
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelWordDao_Impl;
import com.galteren.android.core.lib.data.source.local.dao.login.LoginDao;
import com.galteren.android.core.lib.data.source.local.dao.login.LoginDao_Impl;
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
import com.galteren.android.core.lib.data.source.local.dao.progress.WatchedLineDao;
import com.galteren.android.core.lib.data.source.local.dao.progress.WatchedLineDao_Impl;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class. Each DAO below is created
 * on first request, at most once per database object, and is then returned unchanged on every
 * later call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GalteRenDatabase_Impl extends GalteRenDatabase {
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
}
