/*
 * Injects GalteRenContentAccess by reading the account and dialog repositories from a
 * MainSubComponent and writing them through the static setters of
 * GalteRenContentAccess_MembersInjector. The component can only be obtained through builder(),
 * whose build requires the subcomponent. It holds no state besides that reference, so each inject
 * call queries the subcomponent afresh.
 */
package com.galteren.android.identity.lib.dagger;

import com.galteren.android.identity.lib.access.GalteRenContentAccess;
import com.galteren.android.identity.lib.access.GalteRenContentAccess_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;

import dagger.internal.Preconditions;

/**
 * Injects GalteRenContentAccess from repositories exposed by a MainSubComponent, which the
 * builder requires.
 */
public final class DaggerGalteRenContentAccessComponent implements GalteRenContentAccessComponent {
  private final DaggerGalteRenContentAccessComponent galteRenContentAccessComponent = this;

  private final MainSubComponent mainSubComponent;

  private DaggerGalteRenContentAccessComponent(MainSubComponent mainSubComponentParam) {
    this.mainSubComponent = mainSubComponentParam;
  }

  public static GalteRenContentAccessComponent.Builder builder() {
    return new DaggerGalteRenContentAccessComponent.Builder();
  }

  @Override
  public void inject(GalteRenContentAccess galteRenAccess) {
    injectGalteRenContentAccess(galteRenAccess);
  }

  private GalteRenContentAccess injectGalteRenContentAccess(
      GalteRenContentAccess instance) {
    // checkNotNullFromComponent throws a NullPointerException when the subcomponent returns null.
    // If the dialog repository lookup is the one that fails, accountRepository has already been
    // assigned on the instance.
    GalteRenContentAccess_MembersInjector.injectAccountRepository(instance, Preconditions.checkNotNullFromComponent(mainSubComponent.provideAccountRepository()));
    GalteRenContentAccess_MembersInjector.injectDialogRepository(instance, Preconditions.checkNotNullFromComponent(mainSubComponent.provideDialogRepository()));
    return instance;
  }

  private static final class Builder implements GalteRenContentAccessComponent.Builder {
    private MainSubComponent mainSubComponent;

    @Override
    public Builder mainSubComponent(MainSubComponent mainSubComponent) {
      // Null is rejected here when set, and build separately rejects a builder whose setter was
      // never called.
      this.mainSubComponent = Preconditions.checkNotNull(mainSubComponent);
      return this;
    }

    @Override
    public GalteRenContentAccessComponent build() {
      Preconditions.checkBuilderRequirement(mainSubComponent, MainSubComponent.class);
      return new DaggerGalteRenContentAccessComponent(mainSubComponent);
    }
  }
}
