/*
 * Field-injects GalteRenProgressAccess from a MainSubComponent. inject forwards to
 * injectGalteRenProgressAccess, which fetches the account repository and then the dialog progress
 * repository from the subcomponent and stores each through GalteRenProgressAccess_MembersInjector.
 * Construction goes only through builder(), and build refuses to proceed without the subcomponent.
 * No values are kept between calls.
 */
package com.galteren.android.identity.lib.dagger;

import com.galteren.android.identity.lib.access.GalteRenProgressAccess;
import com.galteren.android.identity.lib.access.GalteRenProgressAccess_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;

import dagger.internal.Preconditions;

/**
 * Injects GalteRenProgressAccess using the account and dialog-progress repositories of a
 * MainSubComponent.
 */
public final class DaggerGalteRenProgressAccessComponent implements GalteRenProgressAccessComponent {
  private final DaggerGalteRenProgressAccessComponent galteRenProgressAccessComponent = this;

  private final MainSubComponent mainSubComponent;

  /**
   * Private, so instances come only from Builder.build, after the subcomponent has been checked.
   */
  private DaggerGalteRenProgressAccessComponent(MainSubComponent mainSubComponentParam) {
    this.mainSubComponent = mainSubComponentParam;
  }

  public static GalteRenProgressAccessComponent.Builder builder() {
    return new DaggerGalteRenProgressAccessComponent.Builder();
  }

  @Override
  public void inject(GalteRenProgressAccess GalteRenAccess) {
    injectGalteRenProgressAccess(GalteRenAccess);
  }

  private GalteRenProgressAccess injectGalteRenProgressAccess(
      GalteRenProgressAccess instance) {
    // Each lookup is checked for null immediately. A null from provideDialogProgressRepository
    // throws after accountRepository has already been set on the instance.
    GalteRenProgressAccess_MembersInjector.injectAccountRepository(instance, Preconditions.checkNotNullFromComponent(mainSubComponent.provideAccountRepository()));
    GalteRenProgressAccess_MembersInjector.injectDialogProgressRepository(instance, Preconditions.checkNotNullFromComponent(mainSubComponent.provideDialogProgressRepository()));
    return instance;
  }

  private static final class Builder implements GalteRenProgressAccessComponent.Builder {
    private MainSubComponent mainSubComponent;

    @Override
    public Builder mainSubComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = Preconditions.checkNotNull(mainSubComponent);
      return this;
    }

    @Override
    public GalteRenProgressAccessComponent build() {
      // Throws IllegalStateException when mainSubComponent was never supplied, so a misconfigured
      // builder fails before any injection is attempted.
      Preconditions.checkBuilderRequirement(mainSubComponent, MainSubComponent.class);
      return new DaggerGalteRenProgressAccessComponent(mainSubComponent);
    }
  }
}
