/*
 * Routes RxJava events to five SkillsOverviewViewModel handlers. Each instance is built with the
 * view model and a fixed id. Each event passed to accept is cast to the type that id expects and
 * then forwarded to the matching static handler.
 */
package com.beltetia.ui.view.skills.overview;

import com.beltetia.domain.observable.EndorseEvent;
import com.beltetia.domain.observable.HighlightedSkillsChangedEvent;
import com.beltetia.domain.observable.MediaItemSkillVideoAddedEvent;
import com.beltetia.domain.observable.MediaItemSkillsUpdatedEvent;
import com.beltetia.domain.observable.MediaItemUpdatedEvent;

import io.reactivex.functions.Consumer;

public final class SkillsOverviewEventConsumer implements Consumer {
   public final int id;

   public final SkillsOverviewViewModel viewModel;

   public SkillsOverviewEventConsumer(SkillsOverviewViewModel viewModel, int id) {
      this.id = id;
      this.viewModel = viewModel;
   }

   // The id selects which view model handler receives the event.
   @Override
   public final void accept(Object event) {
      int kind = this.id;
      SkillsOverviewViewModel target = this.viewModel;
      switch(kind) {
      case 0:
         SkillsOverviewViewModel.onHighlightedSkillsChanged(target, (HighlightedSkillsChangedEvent)event);
         break;
      case 1:
         SkillsOverviewViewModel.onSkillVideoAdded(target, (MediaItemSkillVideoAddedEvent)event);
         break;
      case 2:
         SkillsOverviewViewModel.onSkillsUpdated(target, (MediaItemSkillsUpdatedEvent)event);
         break;
      case 3:
         SkillsOverviewViewModel.onMediaItemUpdated(target, (MediaItemUpdatedEvent)event);
         break;
      default:
         // Ids 0 to 3 have explicit cases; any other id is treated as an endorse event. If an id
         // is paired with a stream of the wrong event type, the cast fails with
         // ClassCastException.
         SkillsOverviewViewModel.onEndorsed(target, (EndorseEvent)event);
         break;
      }

   }
}
