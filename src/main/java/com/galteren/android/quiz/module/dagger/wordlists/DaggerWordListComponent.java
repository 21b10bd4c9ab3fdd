/*
 * Builds the word list screen's injector: a builder requires a MainSubComponent, and the resulting
 * component injects a WordListFragment with a presenter. The presenter provider is created once in
 * the constructor and wrapped in Dagger's DoubleCheck. As a result, every fragment injected
 * through one component instance receives the same presenter object.
 */
package com.galteren.android.quiz.module.dagger.wordlists;

import com.galteren.android.quiz.module.wordlist.WordListContract;
import com.galteren.android.quiz.module.wordlist.WordListFragment;
import com.galteren.android.quiz.module.wordlist.WordListFragment_MembersInjector;
import com.galteren.android.quiz.module.wordlist.WordListPresenter_Factory;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWordListComponent implements WordListComponent {
  private final DaggerWordListComponent wordListComponent = this;

  private Provider<WordListContract.ActionListener> bindWordListPresenterProvider;

  private DaggerWordListComponent(MainSubComponent mainSubComponentParam) {

    initialize(mainSubComponentParam);
  }

  public static WordListComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final MainSubComponent mainSubComponentParam) {
    // DoubleCheck memoizes the first value it gets from the factory, so later get calls return
    // that instance instead of building a new presenter.
    this.bindWordListPresenterProvider = DoubleCheck.provider((Provider) WordListPresenter_Factory.create());
  }

  @Override
  public void inject(WordListFragment wordListFragment) {
    injectWordListFragment(wordListFragment);
  }

  private WordListFragment injectWordListFragment(WordListFragment instance) {
    WordListFragment_MembersInjector.injectPresenter(
        instance, bindWordListPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements WordListComponent.Builder {
    private MainSubComponent mainSubComponent;

    @Override
    public Builder mainSubComponent(MainSubComponent mainSubComponent) {
      // A null argument fails here with a NullPointerException rather than later in build.
      this.mainSubComponent = Preconditions.checkNotNull(mainSubComponent);
      return this;
    }

    @Override
    public WordListComponent build() {
      // Throws IllegalStateException if mainSubComponent was never called, so build must follow
      // that setter.
      Preconditions.checkBuilderRequirement(mainSubComponent, MainSubComponent.class);
      return new DaggerWordListComponent(mainSubComponent);
    }
  }
}
