/*
 * Creates ComprehensionQuizResultInteractor objects whose only dependency is a
 * ComprehensionQuizRepository, obtained from a stored provider at each get call.
 */
package com.galteren.android.quiz.module.domain;

import com.galteren.android.core.lib.domain.repositories.ComprehensionQuizRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComprehensionQuizResultInteractor_Factory
    implements Factory<ComprehensionQuizResultInteractor> {
  private final Provider<ComprehensionQuizRepository> comprehensionQuizRepositoryProvider;

  public ComprehensionQuizResultInteractor_Factory(
      Provider<ComprehensionQuizRepository> comprehensionQuizRepositoryProvider) {
    this.comprehensionQuizRepositoryProvider = comprehensionQuizRepositoryProvider;
  }

  @Override
  public ComprehensionQuizResultInteractor get() {
    // No caching happens here: every call builds a new interactor, though the repository it
    // receives may be shared if the provider returns one instance.
    return newInstance(comprehensionQuizRepositoryProvider.get());
  }

  public static ComprehensionQuizResultInteractor_Factory create(
      Provider<ComprehensionQuizRepository> comprehensionQuizRepositoryProvider) {
    return new ComprehensionQuizResultInteractor_Factory(comprehensionQuizRepositoryProvider);
  }

  /**
   * Takes an already-resolved repository, so it can build the interactor without any provider.
   */
  public static ComprehensionQuizResultInteractor newInstance(
      ComprehensionQuizRepository comprehensionQuizRepository) {
    return new ComprehensionQuizResultInteractor(comprehensionQuizRepository);
  }
}
