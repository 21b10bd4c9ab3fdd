/*
 * Supplies DialogProgressDataRepository to Dagger from seven providers: a cloud progress store,
 * the database, three line-saving transactions and two threading dependencies. Each get resolves
 * every provider afresh and hands the values to newInstance, so every call yields a new
 * repository. Whether the dependencies themselves are shared between repositories depends on how
 * each provider is bound.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.local.transaction.SaveLearnedLineTransaction;
import com.galteren.android.core.lib.data.source.local.transaction.SaveSpokenLineTransaction;
import com.galteren.android.core.lib.data.source.local.transaction.SaveWatchedLineTransaction;
import com.galteren.android.core.lib.data.source.remote.store.progress.dialog.CloudDialogProgressDataStore;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogProgressDataRepository_Factory implements Factory<DialogProgressDataRepository> {
  private final Provider<CloudDialogProgressDataStore> remoteProvider;

  private final Provider<GalteRenDatabase> localProvider;

  /**
   * The three transaction providers are kept separate, and each is resolved once per get.
   */
  private final Provider<SaveWatchedLineTransaction> saveWatchedLineTransactionProvider;

  private final Provider<SaveLearnedLineTransaction> saveLearnedLineTransactionProvider;

  private final Provider<SaveSpokenLineTransaction> saveSpokenLineTransactionProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers without calling them, so building the factory constructs none of the
   * repository's dependencies.
   */
  public DialogProgressDataRepository_Factory(Provider<CloudDialogProgressDataStore> remoteProvider, Provider<GalteRenDatabase> localProvider, Provider<SaveWatchedLineTransaction> saveWatchedLineTransactionProvider, Provider<SaveLearnedLineTransaction> saveLearnedLineTransactionProvider, Provider<SaveSpokenLineTransaction> saveSpokenLineTransactionProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
    this.saveWatchedLineTransactionProvider = saveWatchedLineTransactionProvider;
    this.saveLearnedLineTransactionProvider = saveLearnedLineTransactionProvider;
    this.saveSpokenLineTransactionProvider = saveSpokenLineTransactionProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Providers are asked in constructor order: remote, local, the watched, learned and spoken
   * transactions, then the thread executor provider and the post-execution thread. A provider that
   * throws stops the build before any repository exists.
   */
  @Override
  public DialogProgressDataRepository get() {
    return newInstance(remoteProvider.get(), localProvider.get(), saveWatchedLineTransactionProvider.get(), saveLearnedLineTransactionProvider.get(), saveSpokenLineTransactionProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that only wraps the seven providers in a new factory.
   */
  public static DialogProgressDataRepository_Factory create(Provider<CloudDialogProgressDataStore> remoteProvider, Provider<GalteRenDatabase> localProvider, Provider<SaveWatchedLineTransaction> saveWatchedLineTransactionProvider, Provider<SaveLearnedLineTransaction> saveLearnedLineTransactionProvider, Provider<SaveSpokenLineTransaction> saveSpokenLineTransactionProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DialogProgressDataRepository_Factory(remoteProvider, localProvider, saveWatchedLineTransactionProvider, saveLearnedLineTransactionProvider, saveSpokenLineTransactionProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls the repository constructor with the seven values in the same order. It can be used
   * without providers when the values are already at hand.
   */
  public static DialogProgressDataRepository newInstance(CloudDialogProgressDataStore remote, GalteRenDatabase local, SaveWatchedLineTransaction saveWatchedLineTransaction, SaveLearnedLineTransaction saveLearnedLineTransaction, SaveSpokenLineTransaction saveSpokenLineTransaction, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    return new DialogProgressDataRepository(remote, local, saveWatchedLineTransaction, saveLearnedLineTransaction, saveSpokenLineTransaction, threadExecutorProvider, postExecutionThread);
  }
}
