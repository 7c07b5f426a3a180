/*
 * Routes LiveData values to three fragment callbacks. Each instance holds a fixed id and the
 * fragment, and each value it receives is cast and forwarded to the matching static handler on
 * that fragment.
 */
package com.beltetia.ui.view.skills.highlight;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.Unit;

public final class HighlightUserSkillsFragmentObserver implements Observer {
   public final int id;

   public final HighlightUserSkillsFragment fragment;

   public HighlightUserSkillsFragmentObserver(HighlightUserSkillsFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   // The id selects which fragment handler receives the value.
   @Override
   public final void onChanged(Object value) {
      int kind = this.id;
      HighlightUserSkillsFragment target = this.fragment;
      switch(kind) {
      case 0:
         HighlightUserSkillsFragment.handleSavingState(target, (Boolean)value);
         break;
      case 1:
         HighlightUserSkillsFragment.handleFinishFlow(target, (Unit)value);
         break;
      default:
         // Any id other than 0 or 1 lands here, so the value must be a List or the cast throws
         // ClassCastException.
         HighlightUserSkillsFragment.handleSkillsLoaded(target, (List)value);
         break;
      }

   }
}
