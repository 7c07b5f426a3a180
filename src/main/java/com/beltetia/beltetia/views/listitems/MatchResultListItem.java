/*
 * Wraps a MatchResultElement as a FlexibleAdapter row that shows it in a MatchResultElementView.
 * Identity comes from the slug of the element's data, which is used for the id, equals and
 * hashCode. On each bind the item resets the element's theme and hands it to the view. It also
 * enables or disables the view's children from a flag and fades the row by selection.
 */
package com.beltetia.beltetia.views.listitems;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltetia.domain.models.Identifiable;
import com.beltetia.domain.models.card.ElementCard;
import com.beltetia.domain.models.card.elements.MatchResultElement;
import com.beltetia.lib.util.ViewUtils;
import com.beltetia.beltetia.R;
import com.beltetia.ui.animation.ReboundAnimation;
import com.beltetia.ui.view.element.MatchResultElementView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MatchResultListItem extends AbstractFlexibleItem<MatchResultListItem.ViewHolder> implements Identifiable {

    private boolean childViewsClickable = true;
    public String id;
    private final MatchResultElement element;

    public MatchResultListItem(MatchResultElement element) {
        // Two items with the same slug count as equal, whatever their elements hold otherwise.
        this.id = element.getData().getSlug();
        this.element = element;
    }

    @Override
    public String getIdAsString() {
        return id;
    }

    public MatchResultElement getObject() {
        return element;
    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof MatchResultListItem) {
            MatchResultListItem inItem = (MatchResultListItem) inObject;
            return id.equals(inItem.id);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_match_result_element_view;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {

        // The theme is set to NORMAL on each bind, before the view reads the element, so the row
        // always shows the normal theme whatever the element held before.
        this.element.setTheme(ElementCard.Theme.NORMAL);
        holder.matchResultElementView.setElement(this.element);
        // Applies the flag from setChildViewsClickable; a change there shows only after the next
        // bind.
        ViewUtils.enableDisableView(holder.matchResultElementView, childViewsClickable);

        boolean selected = adapter.isSelected(position);
        // Same fade rule as in the title-only row: animate to 1 when selected, or to 0.4 when this
        // holder last held a selection at this position; otherwise snap to 0.4.
        if (holder.selectedPosition == position || selected) {
            holder.itemView.animate().alpha(
                    selected ? 1f : 0.4f
            ).start();
        } else {
            holder.itemView.setAlpha(0.4f);
        }

        if (selected) {
            holder.selectedPosition = position;
        }
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public class ViewHolder extends FlexibleViewHolder {

        public int selectedPosition = -1;

        @BindView(R.id.match_result_element_view) public MatchResultElementView matchResultElementView;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            ReboundAnimation.apply(view, new ReboundAnimation.ReboundOptions().minimumScale(1.08f));
        }
    }

    /**
     * Only stores the flag; bindViewHolder reads it.
     */
    public void setChildViewsClickable(boolean isClickable) {
        childViewsClickable = isClickable;
    }
}
