/*
 * Dagger factory returning a new AccuracyDialogPreferences for every get call, built from the
 * provided Context; separate instances share state only through the preferences file they open.
 */
package com.evrivel.android.iplocation.domain.preferences;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccuracyDialogPreferencesFactory implements Factory<AccuracyDialogPreferences> {
  private final Provider<Context> contextProvider;

  public AccuracyDialogPreferencesFactory(Provider<Context> contextProvider) {
    // Only checked when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccuracyDialogPreferences get() {
    return new AccuracyDialogPreferences(contextProvider.get());
  }

  public static Factory<AccuracyDialogPreferences> create(
      Provider<Context> contextProvider) {
    return new AccuracyDialogPreferencesFactory(contextProvider);
  }
}
