/*
 * Sets the impressionTracker field on an EventPostCardView. The provider given to create() is kept
 * for the injector's whole life. Each injectMembers() call fetches a tracker and routes it through
 * the static injectImpressionTracker setter.
 */
package com.beltetia.ui.view.postcard;

import com.beltetia.ui.ImpressionTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EventPostCardView_MembersInjector implements MembersInjector<EventPostCardView> {
  private final Provider<ImpressionTracker> impressionTrackerProvider;

  private EventPostCardView_MembersInjector(
      Provider<ImpressionTracker> impressionTrackerProvider) {
    this.impressionTrackerProvider = impressionTrackerProvider;
  }

  public static MembersInjector<EventPostCardView> create(
      Provider<ImpressionTracker> impressionTrackerProvider) {
    return new EventPostCardView_MembersInjector(impressionTrackerProvider);
  }

  @Override
  public void injectMembers(EventPostCardView instance) {
    // Every injected view triggers its own get(), so whether views share a tracker depends on how
    // the provider is scoped.
    injectImpressionTracker(instance, impressionTrackerProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.postcard.EventPostCardView.impressionTracker")
  public static void injectImpressionTracker(EventPostCardView instance,
      ImpressionTracker impressionTracker) {
    instance.impressionTracker = impressionTracker;
  }
}
