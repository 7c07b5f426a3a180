/*
 * Describes a list row that shows only a title string in a FlexibleAdapter list. The adapter takes
 * the layout, creates a ViewHolder whose constructor binds the title view and adds a rebound touch
 * effect, then calls bindViewHolder. That method sets the text and fades the row by its selection
 * state. Rows compare and hash by title alone.
 */
package com.beltetia.beltetia.views.listitems;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltetia.domain.models.Identifiable;
import com.beltetia.beltetia.R;
import com.beltetia.ui.animation.ReboundAnimation;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MatchResultElementNoneOfTheAboveListItem extends AbstractFlexibleItem<MatchResultElementNoneOfTheAboveListItem.ViewHolder> implements Identifiable {

    private final String title;

    public MatchResultElementNoneOfTheAboveListItem(String title) {
        this.title = title;
    }

    @Override
    public String getIdAsString() {
        // Returns null, so this row has no id; equality rests on the title through equals and
        // hashCode.
        return null;
    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof MatchResultElementNoneOfTheAboveListItem) {
            MatchResultElementNoneOfTheAboveListItem inItem = (MatchResultElementNoneOfTheAboveListItem) inObject;
            return title.equals(inItem.title);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_match_result_element_one_of_the_above;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        holder.titleTv.setText(title);

        boolean selected = adapter.isSelected(position);
        // Animates when the row is selected now or this holder last showed a selection at this
        // position. For example, a row at 3 that was selected fades from 1 to 0.4 when it is
        // deselected. A recycled holder at another unselected position skips the animation and is
        // set straight to 0.4.
        if (holder.selectedPosition == position || selected) {
            holder.itemView.animate().alpha(
                    selected ? 1f : 0.4f
            ).start();
        } else {
            holder.itemView.setAlpha(0.4f);
        }

        if (selected) {
            // Remembered so that a later bind at this position animates the change instead of
            // snapping.
            holder.selectedPosition = position;
        }
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    public class ViewHolder extends FlexibleViewHolder {

        public int selectedPosition = -1;

        @BindView(R.id.tv_title_text) public TextView titleTv;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            ReboundAnimation.apply(view, new ReboundAnimation.ReboundOptions().minimumScale(1.08f));
        }
    }
}
