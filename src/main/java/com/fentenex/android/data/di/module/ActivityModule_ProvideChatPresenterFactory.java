/*
 * Exposes a ChatPresenter as ChatContract.Presenter by passing it through
 * ActivityModule.provideChatPresenter.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.chat.ChatContract;
import com.fentenex.android.view.chat.ChatPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideChatPresenterFactory
    implements Factory<ChatContract.Presenter> {
  private final ActivityModule module;
  private final Provider<ChatPresenter> presenterProvider;

  /**
   * Both references are stored as given; a null module or provider fails only later, inside get().
   */
  public ActivityModule_ProvideChatPresenterFactory(
      ActivityModule module, Provider<ChatPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChatContract.Presenter get() {
    // The factory keeps no instance, so two get() calls return the same presenter only if
    // presenterProvider returns the same one.
    return Preconditions.checkNotNull(
        module.provideChatPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideChatPresenterFactory create(
      ActivityModule module, Provider<ChatPresenter> presenterProvider) {
    return new ActivityModule_ProvideChatPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideChatPresenter(ChatPresenter)}. */
  public static ChatContract.Presenter proxyProvideChatPresenter(
      ActivityModule instance, ChatPresenter presenter) {
    // Skips the provider entirely but still rejects a null result from the module with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideChatPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
