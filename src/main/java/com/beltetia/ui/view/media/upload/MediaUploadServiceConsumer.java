/*
 * RxJava Consumer whose target type changes with the id. Id 0 hands a MediaUploadService an
 * uploaded MediaItem. Id 1 hands a PreviewMediaUploadFragment a List. Other ids hand a
 * SelectAnnotatedUsersSearchFragment a CharSequence. Both the stored target and the emitted value
 * are cast per branch, so both must match the id.
 */
package com.beltetia.ui.view.media.upload;

import com.beltetia.domain.models.media.MediaItem;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class MediaUploadServiceConsumer implements Consumer {
    public final int id;
    public final Object target;

    public MediaUploadServiceConsumer(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                MediaUploadService.onUploadSuccess$lambda$6((MediaUploadService) this.target, (MediaItem) obj);
                return;
            case 1:
                PreviewMediaUploadFragment.submitPagingData$lambda$8$lambda$7((PreviewMediaUploadFragment) this.target, (List) obj);
                return;
            default:
                // The value is cast to CharSequence rather than String, so any text type is
                // accepted, for example an editable buffer.
                SelectAnnotatedUsersSearchFragment.onSearchTextChanged$lambda$5((SelectAnnotatedUsersSearchFragment) this.target, (CharSequence) obj);
                return;
        }
    }
}
