/*
 * LiveData observer that forwards changes to one MediaUploadFragment. Id 0 handles description
 * text, id 1 tagged users, and id 2 a UserMatch; every other id handles the skills list. The id
 * alone decides the cast applied to each value, so one instance can only observe a stream of the
 * matching type.
 */
package com.beltetia.ui.view.media.upload;

import androidx.lifecycle.Observer;

import com.beltetia.domain.models.match.UserMatch;

import java.util.List;

public final class MediaUploadFragmentObserver implements Observer {
    public final int id;
    public final MediaUploadFragment fragment;

    public MediaUploadFragmentObserver(MediaUploadFragment mediaUploadFragment, int i) {
        this.id = i;
        this.fragment = mediaUploadFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                MediaUploadFragment.notifyDescription$lambda$24(this.fragment, (String) obj);
                return;
            case 1:
                MediaUploadFragment.notifyTaggedUsers$lambda$28(this.fragment, (List) obj);
                return;
            case 2:
                MediaUploadFragment.notifyMatch$lambda$26(this.fragment, (UserMatch) obj);
                return;
            // Id 3 and any other unlisted id. The value is cast to List, so observing a non-list
            // stream here throws.
            default:
                MediaUploadFragment.notifySkills$lambda$25(this.fragment, (List) obj);
                return;
        }
    }
}
