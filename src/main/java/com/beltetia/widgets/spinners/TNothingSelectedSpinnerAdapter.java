package com.beltetia.widgets.spinners;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

/**
 * Wraps ListAdapter/SpinnerAdapter to give the first item in Spinner the appearance and text of a hint.
 *
 */
public class TNothingSelectedSpinnerAdapter implements SpinnerAdapter, ListAdapter {
    public SpinnerAdapter adapter;
    public Context context;
    public int dropDownLayoutResource;
    public int layoutResource;
    public int textViewId;
    public LayoutInflater inflater;
    public String text;

    /**
     * @param spinnerAdapter original SpinnerAdapter
     * @param layoutResource custom view for prompt
     * @param context        some layoutResources my need context for inflating
     */
    public TNothingSelectedSpinnerAdapter(SpinnerAdapter spinnerAdapter, int layoutResource, int textViewId, String text, Context context) {
        this(spinnerAdapter, layoutResource, -1, textViewId, text, context);
    }

    /**
     * @param spinnerAdapter      original SpinnerAdapter
     * @param layoutResource      custom view for prompt
     * @param context             some layoutResources my need context for inflating
     */
    public TNothingSelectedSpinnerAdapter(SpinnerAdapter spinnerAdapter, int layoutResource, Context context) {
        this(spinnerAdapter, layoutResource, -1, -1, null, context);
    }

    /**
     * @param spinnerAdapter  original SpinnerAdapter
     * @param layoutResource  custom layout for prompt item
     * @param textViewId      TextView id in the prompt's layout file or -1 for no prompt text
     * @param dropDownItemResource spinner's drop down item id
     * @param text            text to show in the prompt
     * @param context         some layoutResources my need context for inflating
     */
    public TNothingSelectedSpinnerAdapter(
            SpinnerAdapter spinnerAdapter,
            int layoutResource,
            int dropDownItemResource,
            int textViewId,
            String text,
            Context context
    ) {
        this.adapter = spinnerAdapter;
        this.context = context;
        this.layoutResource = layoutResource;
        this.textViewId = textViewId;
        this.dropDownLayoutResource = dropDownItemResource;
        this.text = text;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The second int argument is ignored; the prompt gets no text.
     */
    public TNothingSelectedSpinnerAdapter(SpinnerAdapter spinnerAdapter, int layoutResource, int nothingSelectedTextResource, Context context) {
        this(spinnerAdapter, layoutResource, -1, null, context);
    }

    @Override public boolean areAllItemsEnabled() {
        return false;
    }

    @Override public boolean isEnabled(int position) {
        // Position 0 is the prompt and cannot be picked from the drop-down.
        return position != 0;
    }

    @Override public int getCount() {
        int count = adapter.getCount();
        // The prompt adds one row ahead of the inner items, e.g. 4 items give 5. An empty inner
        // adapter gives 0, so no prompt is shown either.
        return count == 0 ? 0 : count + 1;
    }

    @Override public Object getItem(int position) {
        // The prompt has no item. Every other position maps to the inner position minus one, e.g.
        // 3 gives inner 2.
        return position == 0 ? null : adapter.getItem(position - 1);
    }

    @Override public long getItemId(int position) {
        return position == 0 ? -1 : adapter.getItemId(position - 1);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override public final View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            View view = inflater.inflate(layoutResource, parent, false);
            // Text is set only when an id, text and a matching view are all present; otherwise the
            // layout is shown as inflated.
            if (this.textViewId != -1 && this.text != null && view.findViewById(this.textViewId) != null) {
                ((TextView) view.findViewById(this.textViewId)).setText(this.text);
            }
            return view;
        } else {
            // The inner adapter always gets null, so it never receives a recycled view, which
            // could be the prompt layout.
            return adapter.getView(position - 1, null, parent);
        }
    }

    @Override public int getItemViewType(int position) {
        // The prompt takes the one type past the inner ones, e.g. inner types 0 and 1 give the
        // prompt type 2.
        return position == 0 ? getViewTypeCount() - 1 : adapter.getItemViewType(position - 1);
    }

    @Override public int getViewTypeCount() {
        return adapter.getViewTypeCount() + 1;
    }

    @Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            // Without a drop-down layout the prompt row is a bare, empty View.
            return dropDownLayoutResource == -1 ? new View(context) : inflater.inflate(dropDownLayoutResource, parent, false);
        } else {
            return adapter.getDropDownView(position - 1, null, parent);
        }
    }

    @Override public boolean isEmpty() {
        // Follows the inner adapter, matching getCount, which never shows the prompt alone.
        return adapter.isEmpty();
    }

    @Override public void registerDataSetObserver(DataSetObserver observer) {
        // Observers go straight to the inner adapter, so its data changes reach the spinner.
        adapter.registerDataSetObserver(observer);
    }

    @Override public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }
}
