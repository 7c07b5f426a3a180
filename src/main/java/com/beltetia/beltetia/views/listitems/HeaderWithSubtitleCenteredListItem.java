/*
 * A centered header row for FlexibleAdapter showing a title and subtitle given as string resource
 * ids. It implements IHeader, so the adapter can use it as a section header, and its holder is
 * built as a sticky-header holder. A resource id of 0 means no text: the matching TextView is
 * cleared instead.
 */
package com.beltetia.beltetia.views.listitems;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltetia.beltetia.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class HeaderWithSubtitleCenteredListItem extends AbstractFlexibleItem<HeaderWithSubtitleCenteredListItem.ViewHolder> implements IHeader<HeaderWithSubtitleCenteredListItem.ViewHolder> {

    /**
     * 0 is the only value treated as absent; any other value must name a real string resource, or
     * setText throws Resources.NotFoundException.
     */
    @StringRes private final int titleStringRes;
    @StringRes private final int subtitleStringRes;

    public String id;

    public HeaderWithSubtitleCenteredListItem(@StringRes int titleStringRes,
                                              @StringRes int subtitleStringRes) {
        // The id is the two resource ids joined by an underscore, as text. For example, 5 and 7 give "5_7".
        // equals and hashCode depend only on this id.
        this.id = titleStringRes + "_" + subtitleStringRes;
        this.titleStringRes = titleStringRes;
        this.subtitleStringRes = subtitleStringRes;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof HeaderWithSubtitleCenteredListItem) {
            HeaderWithSubtitleCenteredListItem inItem = (HeaderWithSubtitleCenteredListItem) o;
            // Two headers built separately with the same pair of resource ids are equal, so the
            // adapter treats them as one item.
            return id.equals(inItem.id);
        }
        return false;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HeaderWithSubtitleCenteredListItem.ViewHolder holder, int position, List payloads) {
        // Cleared with null rather than left alone, so a recycled holder does not keep the text of
        // a previous header.
        if (titleStringRes != 0) {
            holder.titleTv.setText(titleStringRes);
        } else {
            holder.titleTv.setText(null);
        }

        if (subtitleStringRes != 0) {
            holder.subtitleTv.setText(subtitleStringRes);
        } else {
            holder.subtitleTv.setText(null);
        }

    }

    @Override
    public HeaderWithSubtitleCenteredListItem.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new HeaderWithSubtitleCenteredListItem.ViewHolder(view, adapter);
    }

    public class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.title_tv) public TextView titleTv;
        @BindView(R.id.subtitle_tv) public TextView subtitleTv;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            // true marks the holder as a sticky-header holder for FlexibleAdapter.
            super(view, adapter, true);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_header_with_label_centered;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
