/*
 * LiveData observer that forwards each new list of tagged users to one of three views or
 * fragments, chosen by id. The target is held as a plain Object and cast per branch, so the caller
 * must pair each id with the matching target type.
 */
package com.beltetia.ui.view.media.upload;

import androidx.lifecycle.Observer;

import java.util.List;

public final class MediaDetailListObserver implements Observer {
  public final int id;
  public final Object target;

  public MediaDetailListObserver(Object obj, int i) {
    this.id = i;
    this.target = obj;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    switch (this.id) {
      case 0:
        FullPortraitMediaDetailView.submitTaggedUsers((FullPortraitMediaDetailView) this.target, (List) obj);
        return;
      case 1:
        SelectAnnotatedUsersSearchFragment.onTaggedUsersChanged((SelectAnnotatedUsersSearchFragment) this.target, (List) obj);
        return;
      // Id 2 and any other id not listed above land here.
      default:
        SmallPortraitMediaDetailView.onTaggedUsersChanged((SmallPortraitMediaDetailView) this.target, (List) obj);
        return;
    }
  }
}
