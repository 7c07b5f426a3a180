/*
 * Base RecyclerView view holder that turns clicks on its item view, or on a chosen child view,
 * into item-click callbacks. Each callback carries the position and the item fetched from the
 * ClickableViewHolderInterface. The listener is set after construction, and clicks do nothing
 * until both it and the item source are present.
 */
package com.beltetia.lib.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ClickableViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    public OnRecyclerViewItemClickListener<T> onItemClickListener;
    public ClickableViewHolder.ClickableViewHolderInterface clickableViewHolderInterface;

    public ClickableViewHolder(ClickableViewHolder.ClickableViewHolderInterface clickableViewHolderInterface, View itemView) {
        super(itemView);
        this.clickableViewHolderInterface = clickableViewHolderInterface;

        itemView.setOnClickListener(this);
    }

    /**
     * This constructor sets no item source, so clicks stay ignored until
     * clickableViewHolderInterface is assigned directly.
     */
    public ClickableViewHolder(View itemView, View touchView) {
        super(itemView);

        touchView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        final int position = getBindingAdapterPosition();

        // Clicks are ignored while the holder has no adapter position, when the position is past
        // the item count, or when no item source or listener is set.
        if (position != RecyclerView.NO_POSITION && clickableViewHolderInterface != null && clickableViewHolderInterface.getItemCount() > position && onItemClickListener != null) {
            // Unchecked cast, because the interface field is declared without a type argument.
            final T item = (T) this.clickableViewHolderInterface.getItem(position);

            onItemClickListener.onItemClick(position, item, view);
        }
    }

    public void setOnClickListener(OnRecyclerViewItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface ClickableViewHolderInterface<T> {
        int getItemCount();

        T getItem(int position);
    }
}
