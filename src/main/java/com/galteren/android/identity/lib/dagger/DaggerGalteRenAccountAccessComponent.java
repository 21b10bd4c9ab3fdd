/*
 * Performs field injection of GalteRenAccountAccess with values drawn from a MainSubComponent
 * supplied through the builder. inject delegates to injectGalteRenAccountAccess, which builds a
 * new JwtAuthenticationInteractor from the subcomponent's account and login repositories. It then
 * writes three fields through the static setters of GalteRenAccountAccess_MembersInjector. Nothing
 * is cached: each inject call asks the subcomponent again and creates a new interactor.
 */
package com.galteren.android.identity.lib.dagger;

import com.galteren.android.identity.lib.access.GalteRenAccountAccess;
import com.galteren.android.identity.lib.access.GalteRenAccountAccess_MembersInjector;
import com.galteren.android.identity.lib.domain.authentication.jwt.JwtAuthenticationInteractor;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;

import dagger.internal.Preconditions;

/**
 * Injects GalteRenAccountAccess using dependencies exposed by a MainSubComponent. It can
 * only be created through builder(), with that subcomponent supplied.
 */
public final class DaggerGalteRenAccountAccessComponent implements GalteRenAccountAccessComponent {
  private final DaggerGalteRenAccountAccessComponent galteRenAccountAccessComponent = this;

  private final MainSubComponent mainSubComponent;

  private DaggerGalteRenAccountAccessComponent(MainSubComponent mainSubComponentParam) {
    this.mainSubComponent = mainSubComponentParam;
  }

  public static GalteRenAccountAccessComponent.Builder builder() {
    return new DaggerGalteRenAccountAccessComponent.Builder();
  }

  /**
   * Fails with a NullPointerException if the subcomponent returns null for either repository, so a
   * broken binding shows up at injection time rather than later inside the interactor.
   */
  private JwtAuthenticationInteractor jwtAuthenticationInteractor() {
    return new JwtAuthenticationInteractor(Preconditions.checkNotNullFromComponent(mainSubComponent.provideAccountRepository()), Preconditions.checkNotNullFromComponent(mainSubComponent.provideLoginRepository()));
  }

  @Override
  public void inject(GalteRenAccountAccess account) {
    injectGalteRenAccountAccess(account);
  }

  private GalteRenAccountAccess injectGalteRenAccountAccess(
      GalteRenAccountAccess instance) {
    GalteRenAccountAccess_MembersInjector.injectJwtAuthenticationUseCase(instance, jwtAuthenticationInteractor());
    GalteRenAccountAccess_MembersInjector.injectNativeLanguageUseCase(instance, Preconditions.checkNotNullFromComponent(mainSubComponent.provideAppLanguageUseCase()));
    // provideLoginRepository is called a second time here, separately from the call inside
    // jwtAuthenticationInteractor. The subcomponent decides whether both calls return the same
    // object.
    GalteRenAccountAccess_MembersInjector.injectLoginRepository(instance, Preconditions.checkNotNullFromComponent(mainSubComponent.provideLoginRepository()));
    return instance;
  }

  private static final class Builder implements GalteRenAccountAccessComponent.Builder {
    private MainSubComponent mainSubComponent;

    @Override
    public Builder mainSubComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = Preconditions.checkNotNull(mainSubComponent);
      return this;
    }

    @Override
    public GalteRenAccountAccessComponent build() {
      // build throws if mainSubComponent was never set, since every injection step reads from it.
      Preconditions.checkBuilderRequirement(mainSubComponent, MainSubComponent.class);
      return new DaggerGalteRenAccountAccessComponent(mainSubComponent);
    }
  }
}
