/*
 * Recycler adapter that shows ElementCard items as BeltetiaElementCardView rows, with optional
 * empty-space header and footer rows and a null entry used as a loading footer. getItemViewType
 * does more than report a type: for empty-space cards it also stores the requested height, and
 * onCreateCustomViewHolder reads that height when it inflates the spacer. Binding pushes each card
 * into its view, and disables the row when card clicks are turned off. The two flags only take
 * effect on later creates or binds, so set them before the list is shown.
 */
package com.beltetia.ui.view.element.adapter;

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
import com.beltetia.ui.R;
import com.beltetia.ui.base.BaseEndlessRecyclerListAdapter;
import com.beltetia.ui.view.element.BeltetiaElementCardView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ElementCardsAdapter extends BaseEndlessRecyclerListAdapter<ElementCard, ClickableViewHolder<ElementCard>> {

    /**
     * Both spacer types use negative ids, while real cards use their own getCardViewType value.
     */
    private static final int VIEW_EMPTY_HEADER_SPACE_CARD = -2;
    private static final int VIEW_EMPTY_FOOTER_SPACE_CARD = -3;

    private int lastPosition = -1;
    private boolean cardClicksEnabled = true;
    private boolean cardsInHorizontalAdapter = false;

    public ElementCardsAdapter() {
        super(null);
    }

    /**
     * A null list skips setDataSet, so the items stay whatever super(null) set up.
     */
    public ElementCardsAdapter(ArrayList<ElementCard> elementCards) {
        super(null);
        if(elementCards != null) {
            setDataSet(elementCards);
        }
    }

    @Override
    public long getItemId(int position) {
        // Positions past the end, and null entries such as the loading footer, use the position
        // itself as their id.
        if(position >= getItemCount()) {
            return position;
        }

        ElementCard elementCard = getItem(position);

        return elementCard == null ? position : elementCard.hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        ElementCard elementCard = getItem(position);
        if(elementCard == null) {
            // A null entry, the loading footer, falls through to the base adapter's type.
            return super.getItemViewType(position);
        } else if (elementCard.isEmptySpaceCard()) {
            // Only position 0 counts as the header; an empty-space card at any other index is
            // treated as the footer.
            if(position == 0) {
                // RecyclerView calls getItemViewType before it creates a holder of that type, so
                // this stored size is what onCreateCustomViewHolder reads.
                emptyHeaderItemHeight = elementCard.getEmptySpaceSize();
                return -2;
            } else {
                emptyFooterItemHeight = elementCard.getEmptySpaceSize();
                return -3;
            }
        }
        return elementCard.getCardViewType();
    }

    /**
     * The last spacer heights seen by getItemViewType; 0 means the layout's own height is kept.
     */
    private int emptyHeaderItemHeight;
    private int emptyFooterItemHeight;
    @Override
    @CallSuper
    public ClickableViewHolder onCreateCustomViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_EMPTY_HEADER_SPACE_CARD) {

            View emptySpaceView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_empty_space_card, parent, false);
            // Holders are reused, so a spacer keeps the height it had when it was first created.
            if(emptyHeaderItemHeight > 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) emptySpaceView.getLayoutParams();
                layoutParams.height = emptyHeaderItemHeight;
                emptySpaceView.setLayoutParams(layoutParams);
            }
            return new BaseCardViewHolder(this, emptySpaceView);
        }else if(viewType == VIEW_EMPTY_FOOTER_SPACE_CARD) {
            View emptySpaceView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_empty_space_card, parent, false);
            if(emptyFooterItemHeight > 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) emptySpaceView.getLayoutParams();
                layoutParams.height = emptyFooterItemHeight;
                emptySpaceView.setLayoutParams(layoutParams);
            }
            return new BaseCardViewHolder(this, emptySpaceView);
        } else {
            BeltetiaElementCardView elementCardView = new BeltetiaElementCardView(parent.getContext());
            // The cast below relies on the view's constructor having already given it
            // FrameLayout.LayoutParams.
            if (cardsInHorizontalAdapter) {
                //matching element card view layout params to that of parent
                ViewGroup.LayoutParams lp = elementCardView.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                ((FrameLayout.LayoutParams) lp).bottomMargin = 0;
                ((FrameLayout.LayoutParams) lp).leftMargin = 12;
                ((FrameLayout.LayoutParams) lp).rightMargin = 12;
                elementCardView.setLayoutParams((lp));
            }
            CardViewHolder cardViewHolder =new CardViewHolder(this, elementCardView);
            // cardView is the same object as itemView, kept typed so binding can call set without
            // a cast.
            cardViewHolder.cardView = elementCardView;
            return cardViewHolder;
        }
    }

    @Override
    public void bindCustomViewHolder(ClickableViewHolder<ElementCard> holder, int position, List<Object> payloads) {
        // Spacer holders are BaseCardViewHolder only, so they get no card data; only a
        // CardViewHolder receives set().
        if (holder instanceof BaseCardViewHolder) {
            final BaseCardViewHolder recyclerViewHolder = (BaseCardViewHolder) holder;
            ElementCard elementCard = getItem(position);

            if (elementCard != null) {
                elementCard.getElementsHash();
                if (recyclerViewHolder instanceof CardViewHolder) {
                    ((CardViewHolder) recyclerViewHolder).cardView.set(elementCard);
                }

                if(!cardClicksEnabled) {
                    // This only disables the row; when the flag is true nothing here turns the
                    // view back on.
                    ViewUtils.enableDisableView(recyclerViewHolder.itemView, false);
                }
            }
        }
    }


        private void animateIn(final CardViewHolder cardViewHolder, final int position){

            //apply animation
            Animation animation;
            if (position > lastPosition) {
                animation= AnimationUtils.loadAnimation(
                        cardViewHolder.cardView.getContext(),
                        R.anim.slide_in_from_bottom);

            } else {
                animation= AnimationUtils.loadAnimation(
                        cardViewHolder.cardView.getContext(),
                        R.anim.down_from_top);
            }

            cardViewHolder.itemView.startAnimation(animation);
            lastPosition = position;

        }


    // the loading footer is a null item at the end of the list
    public void addLoadingFooter(){
        items.add(null);
        notifyItemInserted(items.size() - 1);
    }

    public void removeLoadingFooter(){
        // The footer is removed only if the last entry is null, so calling this twice, or on an
        // empty list, does nothing.
        if (items != null && items.size() > 0 && items.get(items.size() - 1) == null) {
            int position = items.size() - 1;
            items.remove(position);
            // After the removal, items.size() equals the index the footer had; for example, 5
            // entries become 4, and index 4 is reported.
            notifyItemRemoved(items.size());
        }
    }


    /**
     * A linear scan that compares each card's getIdAsString with the given string and returns the
     * first match.
     */
    public int getCardPosition(String elementsHash) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != null && ((ElementCard) items.get(i)).getIdAsString().equals(elementsHash)){
                return i;
            }
        }
        // When no card matches, this returns 0, the same value as a match at the first row.
        return 0;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ClickableViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any running animation, so a view that is recycled and attached again starts clean.
        holder.itemView.clearAnimation();
    }

    public void setCardClicksEnabled(boolean cardClicksEnabled) {
        // Read only in bindCustomViewHolder, so rows that are already bound change only when they
        // are bound again.
        this.cardClicksEnabled = cardClicksEnabled;
    }

    public void setCardsInHorizontalAdapter(boolean cardsInHorizontalAdapter) {
        // Read only when a card holder is created, so holders that already exist keep their
        // earlier layout.
        this.cardsInHorizontalAdapter = cardsInHorizontalAdapter;
    }



    public class BaseCardViewHolder extends ClickableViewHolder {

        /**
         * The adapter itself is passed as the click interface, so row clicks are routed back
         * through it.
         */
        public BaseCardViewHolder(ClickableViewHolder.ClickableViewHolderInterface clickableViewHolderInterface, View itemView) {
            super(clickableViewHolderInterface, itemView);
        }
    }


    public class CardViewHolder extends BaseCardViewHolder {

        public BeltetiaElementCardView cardView;

        public CardViewHolder(ClickableViewHolder.ClickableViewHolderInterface clickableViewHolderInterface, View itemView) {
            super(clickableViewHolderInterface, itemView);
        }
    }
}
