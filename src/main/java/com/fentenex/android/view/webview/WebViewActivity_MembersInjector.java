/*
 * Fills a WebViewActivity's injected fields from providers. The six base-class dependencies are
 * set through BaseActivity_MembersInjector's static helpers, then the presenter is set. Every call
 * to injectMembers asks each provider for a value. Whether instances are shared between activities
 * therefore depends on how those providers are scoped, not on this class.
 */
package com.fentenex.android.view.webview;

import android.net.Uri;
import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * There is one provider per injected member, held in the same order as the constructor
   * parameters.
   */
  private final Provider<DialogOps> dialogOpsProvider;

  private final Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider;

  private final Provider<BusOps<Integer>> busOpsProvider;

  private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

  private final Provider<BusOps<Uri>> busOpsUriProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<WebViewContract.Presenter> presenterProvider;

  public WebViewActivity_MembersInjector(Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<BusOps<Uri>> busOpsUriProvider, Provider<Repository> repositoryProvider,
      Provider<WebViewContract.Presenter> presenterProvider) {  
    this.dialogOpsProvider = dialogOpsProvider;
    this.dataPayloadBusOpsProvider = dataPayloadBusOpsProvider;
    this.busOpsProvider = busOpsProvider;
    this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
    this.busOpsUriProvider = busOpsUriProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * This is equivalent to the constructor. Callers must pass the providers in exactly this order,
   * because several share the BusOps type and differ only in type argument.
   */
  public static MembersInjector<WebViewActivity> create(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<BusOps<Uri>> busOpsUriProvider,
      Provider<Repository> repositoryProvider,
      Provider<WebViewContract.Presenter> presenterProvider) {
    return new WebViewActivity_MembersInjector(
        dialogOpsProvider,
        dataPayloadBusOpsProvider,
        busOpsProvider,
        busOpsImageResultArrayProvider,
        busOpsUriProvider,
        repositoryProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Base-class members are assigned before the presenter, so by the time any injected field is
    // read, every one of them is set.
    BaseActivity_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, dataPayloadBusOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsImageResultArrayProvider.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsUriProvider.get());
    BaseActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is public and static so the presenter can be injected on its own. It writes the
   * package-private field directly, which only works from inside this package.
   */
  public static void injectPresenter(WebViewActivity instance,
      WebViewContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
