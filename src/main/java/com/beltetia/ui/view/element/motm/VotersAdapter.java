/*
 * Adapter that shows a row of profile pictures, one fixed-size image per entry. Each holder
 * inflates a shared image layout and resizes it, and ids come from the picture's hashCode so the
 * list can use stable ids.
 */
package com.beltetia.ui.view.element.motm;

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
     * Holds the same list reference that was passed in, so later changes to it must be followed by
     * notify calls.
     */
    public final List pictures;

    public VotersAdapter(List<ProfilePicture> pictures) {
        // Stable ids must be turned on before the adapter is attached, which is why it happens in
        // the constructor.
        setHasStableIds(true);
        this.pictures = pictures;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind((ProfilePicture) pictures.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.include_picture_source_iv, parent, false));
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    @Override
    public long getItemId(int p) {
        if (pictures.get(p) != null) {
            return ((ProfilePicture) pictures.get(p)).hashCode();
        } else {
            // A null entry falls back to its position as its id.
            return p;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ProfilePictureImageView pictureView;

        public ViewHolder(View itemView) {
            super(itemView);
            pictureView = itemView.findViewById(R.id.picture_source_image_view);
            // Replaces the inflated size with a 24 by 24 square, converted with
            // ScreenParameters.toPx.
            pictureView.setLayoutParams(new ViewGroup.LayoutParams(ScreenParameters.toPx(24.0F), ScreenParameters.toPx(24.0F)));
        }

        public void bind(ProfilePicture profilePicture ) {
            // A null picture still calls loadImage, with a null url, so a recycled view does not
            // keep the previous image.
            String url = profilePicture != null ? profilePicture.getProfilePicture() : null;
            pictureView.loadImage(url);
        }

    }

}
