/*
 * Dagger factory that builds a BioNestedPickerFlowController from a fragment activity, the me API
 * and the fandom API. get pulls a value from each of the three providers on every call and hands
 * them to newInstance, so each call constructs a new controller. create only wraps the providers
 * and builds nothing until get is called.
 */
package com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker;

import androidx.fragment.app.FragmentActivity;

import com.beltetia.data.service.MeApiImpl;
import com.beltetia.beltetia.networking.services.implementations.FandomAPIImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BioNestedPickerFlowController_Factory implements Factory<BioNestedPickerFlowController> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<MeApiImpl> meAPIImplProvider;

  private final Provider<FandomAPIImpl> fandomAPIImpProvider;

  public BioNestedPickerFlowController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<MeApiImpl> meAPIImplProvider, Provider<FandomAPIImpl> fandomAPIImpProvider) {
    this.activityProvider = activityProvider;
    this.meAPIImplProvider = meAPIImplProvider;
    this.fandomAPIImpProvider = fandomAPIImpProvider;
  }

  @Override
  public BioNestedPickerFlowController get() {
    // Provider order must match the controller constructor's parameters: activity, then me API,
    // then fandom API.
    return newInstance(activityProvider.get(), meAPIImplProvider.get(), fandomAPIImpProvider.get());
  }

  public static BioNestedPickerFlowController_Factory create(
      Provider<FragmentActivity> activityProvider, Provider<MeApiImpl> meAPIImplProvider,
      Provider<FandomAPIImpl> fandomAPIImpProvider) {
    return new BioNestedPickerFlowController_Factory(activityProvider, meAPIImplProvider, fandomAPIImpProvider);
  }

  // Static so other generated code can build a controller from dependencies it has already
  // resolved, without going through the providers.
  public static BioNestedPickerFlowController newInstance(FragmentActivity activity,
      MeApiImpl meAPIImpl, FandomAPIImpl fandomAPIImp) {
    return new BioNestedPickerFlowController(activity, meAPIImpl, fandomAPIImp);
  }
}
