/*
 * Shows a row of profile pictures in a RecyclerView, one per list entry, and entries may be null.
 * onCreateViewHolder inflates a picture layout, and the ViewHolder fixes each image to a square
 * size. onBindViewHolder passes the entry at a position to bind, which loads that entry's URL, or
 * null for a null entry.
 */
package com.beltetia.ui.view.card.elementviews.motm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetia.controllers.ScreenParameters;
import com.beltetia.domain.models.ProfilePicture;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

import java.util.List;

public class VotersAdapter extends RecyclerView.Adapter<VotersAdapter.ViewHolder> {

    /**
     * Held as passed in; its size and order drive getItemCount, binding and item ids.
     */
    public final List<ProfilePicture> pictures;

    public VotersAdapter(List<ProfilePicture> pictures) {
        // Stable ids must be declared before the adapter has observers, so this is set in the
        // constructor.
        setHasStableIds(true);
        this.pictures = pictures;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(pictures.get(position));
    }

    @Override
    public VotersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.include_picture_source_iv, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    @Override
    public long getItemId(int position) {
        // A non-null picture's id is its hashCode. A null entry at position 3 gets id 3.
        return pictures.get(position) != null ? pictures.get(position).hashCode() : position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ProfilePictureImageView pictureView;

        public ViewHolder(View view) {
            super(view);
            pictureView = view.findViewById(R.id.picture_source_image_view);
            // Replaces the inflated layout params with a square whose sides are both
            // ScreenParameters.toPx(24.0F).
            pictureView.setLayoutParams(
                    new ViewGroup.LayoutParams(ScreenParameters.toPx(24.0F), ScreenParameters.toPx(24.0F)));
        }

        public void bind(ProfilePicture picture) {
            // A null picture still calls loadImage, with a null URL, rather than skipping the
            // load.
            String url = null;
            if (picture != null) {
                url = picture.getProfilePicture();
            }
            pictureView.loadImage(url);
        }
    }
}
