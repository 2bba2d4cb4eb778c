/*
 * Dagger factory that creates a new ApplyPartTypeface, using the TextOps from its provider, on
 * every get call.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.domain.helper.TextOps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyPartTypeface_Factory implements Factory<ApplyPartTypeface> {
  private final Provider<TextOps> textOpsProvider;

  public ApplyPartTypeface_Factory(Provider<TextOps> textOpsProvider) {
    this.textOpsProvider = textOpsProvider;
  }

  @Override
  public ApplyPartTypeface get() {
    return new ApplyPartTypeface(textOpsProvider.get());
  }

  /**
   * Static entry point that wraps the given provider; it does the same as calling the constructor.
   */
  public static ApplyPartTypeface_Factory create(Provider<TextOps> textOpsProvider) {
    return new ApplyPartTypeface_Factory(textOpsProvider);
  }
}
