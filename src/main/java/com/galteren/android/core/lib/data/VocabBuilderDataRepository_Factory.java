/*
 * Dagger factory that builds VocabBuilderDataRepository from three dependencies: a
 * ThreadExecutorProvider, the cloud vocab-builder store and the GalteRenDatabase. get() resolves
 * all three providers in that order and passes them to newInstance, which is the only place the
 * constructor is called. create() and the constructor only store the providers.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.vocab.CloudVocabBuilderDataStore;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabBuilderDataRepository_Factory implements Factory<VocabBuilderDataRepository> {
  /**
   * This is a javax Provider that wraps a ThreadExecutorProvider, so get() unwraps one level
   * before the value reaches the repository.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<CloudVocabBuilderDataStore> vocabBuilderDataStoreProvider;

  private final Provider<GalteRenDatabase> localProvider;

  public VocabBuilderDataRepository_Factory(Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<CloudVocabBuilderDataStore> vocabBuilderDataStoreProvider, Provider<GalteRenDatabase> localProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.vocabBuilderDataStoreProvider = vocabBuilderDataStoreProvider;
    this.localProvider = localProvider;
  }

  @Override
  public VocabBuilderDataRepository get() {
    // Every call resolves all three providers again, so whether instances are shared depends on
    // each provider's scope.
    return newInstance(threadExecutorProvider.get(), vocabBuilderDataStoreProvider.get(), localProvider.get());
  }

  public static VocabBuilderDataRepository_Factory create(Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<CloudVocabBuilderDataStore> vocabBuilderDataStoreProvider, Provider<GalteRenDatabase> localProvider) {
    return new VocabBuilderDataRepository_Factory(threadExecutorProvider, vocabBuilderDataStoreProvider, localProvider);
  }

  public static VocabBuilderDataRepository newInstance(ThreadExecutorProvider threadExecutorProvider, CloudVocabBuilderDataStore vocabBuilderDataStore, GalteRenDatabase local) {
    return new VocabBuilderDataRepository(threadExecutorProvider, vocabBuilderDataStore, local);
  }
}
