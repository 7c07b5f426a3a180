/*
 * Shows a vertical search header with a top prompt, an EditText and a bottom prompt, inflated from
 * view_search_header into this LinearLayout. Every constructor runs init, which styles the layout,
 * inflates it and binds views with ButterKnife. Only then does it attach a single handler to the
 * EditText. When the keyboard's search action fires, the handler passes the current text to the
 * SearchInputListener, if one is set.
 */
package com.beltetia.beltetia.views.team.create;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltetia.controllers.ScreenParameters;
import com.beltetia.beltetia.R;

public class SearchHeaderView extends LinearLayout {

    @BindView(R.id.view_search_header_prompt_bottom)
    public TextView bottomPrompt;

    @BindView(R.id.search_edit_text)
    public EditText searchEditText;
    /**
     * May stay null, and in that case search presses are not consumed.
     */
    private SearchInputListener searchInputListener;

    @BindView(R.id.view_search_header_prompt_top)
    public TextView topPrompt;

    /**
     * Receives the text as a live CharSequence from the EditText; copy it with toString() if it
     * must outlive later edits.
     */
    public interface SearchInputListener {
        void onSearchPressed(CharSequence charSequence);
    }

    public SearchHeaderView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundDay));
        // The same value, 8.0f passed through ScreenParameters.toPx, is used for all four padding
        // sides.
        int px = ScreenParameters.toPx(8.0f);
        setPadding(px, px, px, px);
        // With attachToRoot true, inflate returns this view itself, so binding the result binds
        // the header's own fields.
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_search_header, this, true);
        ButterKnife.bind(inflate);
        // One object serves as both the TextWatcher and the editor-action listener; only the
        // action callback does any work.
        TextChangedHandler textChangedHandler = new TextChangedHandler();
        this.searchEditText.addTextChangedListener(textChangedHandler);
        this.searchEditText.setOnEditorActionListener(textChangedHandler);
    }

    public TextView getBottomPrompt() {
        return this.bottomPrompt;
    }

    public EditText getSearchEditText() {
        return this.searchEditText;
    }

    public SearchInputListener getSearchInputListener() {
        return this.searchInputListener;
    }

    public TextView getTopPrompt() {
        return this.topPrompt;
    }

    public void setBottomPromptVisible(boolean visible) {
        // A hidden prompt takes no space.
        this.bottomPrompt.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSearchInputListener(SearchInputListener searchInputListener) {
        this.searchInputListener = searchInputListener;
    }

    public SearchHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public SearchHeaderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    /**
     * An inner class, so it reaches the outer view's current listener and sees updates from
     * setSearchInputListener.
     */
    public class TextChangedHandler implements TextWatcher, TextView.OnEditorActionListener {
        private TextChangedHandler() {
        }

        /**
         * The three TextWatcher callbacks do nothing; typing never triggers a search, and only the
         * keyboard action does.
         */
        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable editable) {
        }

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override // android.widget.TextView.OnEditorActionListener
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            if (actionId != EditorInfo.IME_ACTION_SEARCH || SearchHeaderView.this.searchInputListener == null) {
                return false;
            }
            SearchHeaderView.this.searchInputListener.onSearchPressed(textView.getText());
            return true;
        }
    }
}
