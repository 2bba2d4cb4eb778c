/*
 * Dagger factory for SubscriptionsAdapter that keeps providers for the context, AndroidOps and
 * Repository. It builds an adapter from them on each get. The adapter constructor's named
 * application context arrives through the plain Context provider held here.
 */
package com.fentenex.android.view.subscriptions;

import android.content.Context;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionsAdapter_Factory implements Factory<SubscriptionsAdapter> {
    private final Provider<Context> contextProvider;

    private final Provider<AndroidOps> androidOpsProvider;

    private final Provider<Repository> repositoryProvider;

    public SubscriptionsAdapter_Factory(
            Provider<Context> contextProvider,
            Provider<AndroidOps> androidOpsProvider,
            Provider<Repository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.androidOpsProvider = androidOpsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Nothing is cached: each call asks every provider once and returns a new adapter.
     */
    @Override
    public SubscriptionsAdapter get() {
        return new SubscriptionsAdapter(
                contextProvider.get(), androidOpsProvider.get(), repositoryProvider.get());
    }

    /**
     * Stores the providers without calling them; values are resolved only in get.
     */
    public static SubscriptionsAdapter_Factory create(
            Provider<Context> contextProvider,
            Provider<AndroidOps> androidOpsProvider,
            Provider<Repository> repositoryProvider) {
        return new SubscriptionsAdapter_Factory(
                contextProvider, androidOpsProvider, repositoryProvider);
    }
}
