/*
 * Sets the three dependencies of a GalteRenAccountAccess that was created elsewhere. injectMembers
 * pulls one value from each stored provider and passes it to a static inject method, and each of
 * those methods does a single field write. The static methods are public so that a component
 * holding the values itself can call them without providers, as
 * DaggerGalteRenAccountAccessComponent does.
 */
package com.galteren.android.identity.lib.access;

import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.identity.lib.domain.authentication.jwt.JwtAuthenticationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills three fields of an existing GalteRenAccountAccess rather than constructing one. The
 * fields are assigned directly, so they must stay non-private and visible from this package.
 */
public final class GalteRenAccountAccess_MembersInjector implements MembersInjector<GalteRenAccountAccess> {
  private final Provider<JwtAuthenticationUseCase> jwtAuthenticationUseCaseProvider;

  private final Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public GalteRenAccountAccess_MembersInjector(
      Provider<JwtAuthenticationUseCase> jwtAuthenticationUseCaseProvider,
      Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.jwtAuthenticationUseCaseProvider = jwtAuthenticationUseCaseProvider;
    this.nativeLanguageUseCaseProvider = nativeLanguageUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static MembersInjector<GalteRenAccountAccess> create(
      Provider<JwtAuthenticationUseCase> jwtAuthenticationUseCaseProvider,
      Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GalteRenAccountAccess_MembersInjector(jwtAuthenticationUseCaseProvider, nativeLanguageUseCaseProvider, loginRepositoryProvider);
  }

  @Override
  public void injectMembers(GalteRenAccountAccess instance) {
    // Fields are written in this order: JWT use case, native language use case, login repository.
    // If a provider throws, the fields set before it stay set and the remaining fields keep their
    // old values.
    injectJwtAuthenticationUseCase(instance, jwtAuthenticationUseCaseProvider.get());
    injectNativeLanguageUseCase(instance, nativeLanguageUseCaseProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
  }

  /**
   * No null check is made here; whatever value is passed, null included, is stored as is.
   */
  public static void injectJwtAuthenticationUseCase(GalteRenAccountAccess instance,
      JwtAuthenticationUseCase jwtAuthenticationUseCase) {
    instance.jwtAuthenticationUseCase = jwtAuthenticationUseCase;
  }

  public static void injectNativeLanguageUseCase(GalteRenAccountAccess instance,
      NativeLanguageUseCase nativeLanguageUseCase) {
    instance.nativeLanguageUseCase = nativeLanguageUseCase;
  }

  /**
   * Overwrites any value the field already held, so calling injectMembers twice replaces all three
   * references.
   */
  public static void injectLoginRepository(GalteRenAccountAccess instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }
}
