/*
 * Fills the impressionTracker field of an EventHeaderPostCardView after the view has been built.
 * create() stores the tracker provider. injectMembers() takes one tracker from that provider and
 * passes it to the static setter, which callers can also use directly with a ready value.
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
public final class EventHeaderPostCardView_MembersInjector implements MembersInjector<EventHeaderPostCardView> {
  private final Provider<ImpressionTracker> impressionTrackerProvider;

  private EventHeaderPostCardView_MembersInjector(
      Provider<ImpressionTracker> impressionTrackerProvider) {
    this.impressionTrackerProvider = impressionTrackerProvider;
  }

  public static MembersInjector<EventHeaderPostCardView> create(
      Provider<ImpressionTracker> impressionTrackerProvider) {
    return new EventHeaderPostCardView_MembersInjector(impressionTrackerProvider);
  }

  @Override
  public void injectMembers(EventHeaderPostCardView instance) {
    injectImpressionTracker(instance, impressionTrackerProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.postcard.EventHeaderPostCardView.impressionTracker")
  public static void injectImpressionTracker(EventHeaderPostCardView instance,
      ImpressionTracker impressionTracker) {
    // Assigns the field from another class, so the field must be at least package-visible. The
    // annotation records which field this setter targets.
    instance.impressionTracker = impressionTracker;
  }
}
