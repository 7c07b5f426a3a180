/*
 * Feeds ElementCard items to a RecyclerView, creating a BeltetiaElementCardView for each normal
 * card and a plain spacer view for empty-space cards. getItemViewType both picks the type and
 * records the spacer height from the card, and onCreateCustomViewHolder then reads that height.
 * This works because RecyclerView asks for the type before it creates a holder for it. A null
 * entry at the end of items stands for the loading footer, and binding skips it. The two flags
 * change card layout and clickability for holders created or bound after they are set.
 */
package com.beltetia.beltetia.views.card.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetia.domain.models.card.ElementCard;
import com.beltetia.lib.recycler.ClickableViewHolder;
import com.beltetia.lib.util.ViewUtils;
import com.beltetia.beltetia.R;
import com.beltetia.ui.base.BaseEndlessRecyclerListAdapter;
import com.beltetia.ui.view.elementcard.BeltetiaElementCardView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ElementCardsAdapter extends BaseEndlessRecyclerListAdapter<ElementCard, ClickableViewHolder<ElementCard>> {

    /**
     * The two spacer types share one layout and differ only in which recorded height they use.
     */
    private final static int VIEW_EMPTY_HEADER_SPACE_CARD = -2;
    private final static int VIEW_EMPTY_FOOTER_SPACE_CARD = -3;

    private boolean cardClicksEnabled = true;
    private boolean cardsInHorizontalAdapter = false;
    /**
     * Last spacer heights seen by getItemViewType; a value of 0 keeps the layout's own height.
     */
    private int emptyHeaderItemHeight;
    private int emptyFooterItemHeight;

    /**
     * Position of the last animated item, which animateIn compares against to choose the animation
     * direction.
     */
    private int lastPosition = -1;


    public ElementCardsAdapter(ArrayList<ElementCard> cards) {
        super(null);
        if (cards != null) {
            setDataSet(cards);
        }
    }

    public ElementCardsAdapter() {
        super(null);
    }


    //region animations

    private void animateIn(CardViewHolder viewHolder, int position) {
        Animation animation = AnimationUtils.loadAnimation(viewHolder.beltetiaElementCardView.getContext(),
                (position > lastPosition) ? R.anim.slide_in_from_bottom : R.anim.down_from_top);
        viewHolder.itemView.startAnimation(animation);

        lastPosition = position;
    }
    //endregion

    //region base interface
    @Override
    public int getItemViewType(int position) {
        ElementCard card = getItem(position);
        if (card == null) return super.getItemViewType(position);

        if (card.isEmptySpaceCard()) {

            // Only position 0 counts as a header; an empty-space card at any other position, even
            // mid-list, is treated as a footer.
            switch (position) {
                case 0:
                    emptyHeaderItemHeight = card.getEmptySpaceSize();
                    return VIEW_EMPTY_HEADER_SPACE_CARD;
                default:
                    emptyFooterItemHeight = card.getEmptySpaceSize();
                    return VIEW_EMPTY_FOOTER_SPACE_CARD;

            }

        } else {
            return card.getCardViewType();
        }
    }

    @Override
    @CallSuper
    public ClickableViewHolder onCreateCustomViewHolder(ViewGroup parent, int viewType) {
        ClickableViewHolder viewHolder;
        if (viewType == VIEW_EMPTY_HEADER_SPACE_CARD) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_empty_space_card, parent, false);
            // A recorded height of 0 or less leaves the height from list_item_empty_space_card.
            if (emptyHeaderItemHeight > 0) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
                lp.height = emptyHeaderItemHeight;
                v.setLayoutParams(lp);
            }

            viewHolder = new BaseCardViewHolder(v, VIEW_EMPTY_HEADER_SPACE_CARD);

        } else if (viewType == VIEW_EMPTY_FOOTER_SPACE_CARD) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_empty_space_card, parent, false);
            if (emptyFooterItemHeight > 0) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
                lp.height = emptyFooterItemHeight;
                v.setLayoutParams(lp);
            }

            viewHolder = new BaseCardViewHolder(v, VIEW_EMPTY_FOOTER_SPACE_CARD);

        } else {
            BeltetiaElementCardView beltetiaElementCardView = new BeltetiaElementCardView(parent.getContext());
            // Horizontal cards wrap their width, fill the row height, drop the bottom margin and
            // get 12 pixel side margins. The casts require the card view to already carry
            // FrameLayout.LayoutParams.
            if (cardsInHorizontalAdapter){
                ViewGroup.LayoutParams lp = beltetiaElementCardView.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                ((FrameLayout.LayoutParams) lp).bottomMargin = 0;
                ((FrameLayout.LayoutParams) lp).leftMargin = 12;
                ((FrameLayout.LayoutParams) lp).rightMargin = 12;
                beltetiaElementCardView.setLayoutParams(lp);
            }
            viewHolder = new CardViewHolder(beltetiaElementCardView, viewType);

        }

        return viewHolder;
    }

    @Override
    public void bindCustomViewHolder(ClickableViewHolder<ElementCard> holder, int position, List<Object> payloads) {
        // Only BaseCardViewHolder instances are bound; any other holder passes through unchanged.
        if (!(holder instanceof BaseCardViewHolder)) {
            return;
        }
        BaseCardViewHolder cardViewHolder = (BaseCardViewHolder) holder;

        // A null item, such as the loading footer, leaves the holder untouched.
        final ElementCard item = getItem(position);
        if (item == null) {
            return;
        }

        // Records on the holder which element content it was last bound to.
        cardViewHolder.contentHash = item.getElementsHash();

        if (cardViewHolder instanceof CardViewHolder) {
            ((CardViewHolder) cardViewHolder).beltetiaElementCardView.set(item);
        }

        // Clicks are only switched off here; when cardClicksEnabled is true, the holder's enabled
        // state is left as it is.
        if (!cardClicksEnabled) {
            ViewUtils.enableDisableView(cardViewHolder.itemView, false);
        }
    }

    @Override
    public long getItemId(int position) {
        // Positions past the list and the null loading footer use the position itself as their id.
        if (position >= getItemCount()) {
            return position;
        }

        ElementCard item = getItem(position);
        if (item == null) {
            return position;
        } else {
            // Ids come from hashCode, so two equal cards get the same id.
            return item.hashCode();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ClickableViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clearing the animation stops a detached view from carrying a running slide-in into its
        // reuse.
        holder.itemView.clearAnimation();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    //endregion

    //region Utils

    public void setCardClicksEnabled(boolean cardClicksEnabled) {
        this.cardClicksEnabled = cardClicksEnabled;
    }

    public void setCardsInHorizontalAdapter(boolean cardsInHorizontalAdapter) {
        this.cardsInHorizontalAdapter = cardsInHorizontalAdapter;
    }
    //endregion

    //region View Holders

    public class BaseCardViewHolder extends ClickableViewHolder {
        public int contentHash;
        public int cardViewType;

        public BaseCardViewHolder(View itemView, int cardViewType) {
            super(ElementCardsAdapter.this, itemView);
            this.cardViewType = cardViewType;
        }
    }

    public class CardViewHolder extends BaseCardViewHolder {
        public BeltetiaElementCardView beltetiaElementCardView;

        public CardViewHolder(BeltetiaElementCardView scrollableView, int cardViewType) {
            super(scrollableView, cardViewType);
            this.beltetiaElementCardView = scrollableView;
        }
    }
    //endregion

    //region Loading


    public void addLoadingFooter() {
        // The null entry marks the footer; getItemViewType hands it to the base adapter, and
        // binding skips it.
        items.add(null);
        notifyItemInserted(items.size() - 1);
    }

    public void removeLoadingFooter() {
        // Removes only a null last entry, so a second call does nothing. With 5 entries, the
        // footer at index 4 is removed and items.size() becomes 4, which is exactly the index
        // reported as removed.
        if (items != null && items.size() > 0 && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            notifyItemRemoved(items.size());
        }
    }
    //endregion

    //region search & link

    /**
     * @param cardId
     * @return 0 if not found, otherwise the real position
     */
    public int getCardPosition(String cardId) {
        for (int i = 0; i < items.size(); i++) {
            // Null footer entries are skipped, and the first card whose id string matches wins.
            if (items.get(i) != null && items.get(i).getIdAsString().equals(cardId)) {
                return i;
            }
        }

        return 0;
    }
    //endregion


}
