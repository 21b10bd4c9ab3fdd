/*
 * Supplies DialogDataRepository to Dagger from four dependencies: a cloud dialog store, the local
 * GalteRenDatabase, a SaveDialogTransaction and a ThreadExecutorProvider. The constructor and
 * create keep only the providers. Each get() call resolves them in the order remote, local,
 * transaction, executor and forwards the values through newInstance to the repository constructor.
 * No instance is cached, so each request yields a new repository.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.local.transaction.SaveDialogTransaction;
import com.galteren.android.core.lib.data.source.remote.store.dialog.CloudDialogDataStore;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogDataRepository_Factory implements Factory<DialogDataRepository> {
  private final Provider<CloudDialogDataStore> remoteProvider;

  private final Provider<GalteRenDatabase> localProvider;

  private final Provider<SaveDialogTransaction> saveDialogTransactionProvider;

  /**
   * This is the same executor-provider type the recorder factories take, and here it reaches the
   * repository alongside its stores.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public DialogDataRepository_Factory(Provider<CloudDialogDataStore> remoteProvider,
      Provider<GalteRenDatabase> localProvider,
      Provider<SaveDialogTransaction> saveDialogTransactionProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
    this.saveDialogTransactionProvider = saveDialogTransactionProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public DialogDataRepository get() {
    return newInstance(remoteProvider.get(), localProvider.get(), saveDialogTransactionProvider.get(), threadExecutorProvider.get());
  }

  public static DialogDataRepository_Factory create(
      Provider<CloudDialogDataStore> remoteProvider,
      Provider<GalteRenDatabase> localProvider,
      Provider<SaveDialogTransaction> saveDialogTransactionProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new DialogDataRepository_Factory(remoteProvider, localProvider, saveDialogTransactionProvider, threadExecutorProvider);
  }

  /**
   * Each of the four parameters has a distinct type, so if the order of the repository constructor
   * changes, this call stops compiling instead of passing the wrong object.
   */
  public static DialogDataRepository newInstance(CloudDialogDataStore remote,
      GalteRenDatabase local, SaveDialogTransaction saveDialogTransaction,
      ThreadExecutorProvider threadExecutorProvider) {
    return new DialogDataRepository(remote, local, saveDialogTransaction, threadExecutorProvider);
  }
}
