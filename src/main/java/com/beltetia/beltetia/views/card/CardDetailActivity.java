/*
 * Shows one element card on a screen with a toolbar, pull-to-refresh and an error view, driven by
 * a presenter. Input comes from the launching intent: getBundle fills the card or story slug,
 * createPresenter passes both to the presenter, and onCreate wires the views before asking it to
 * load. The presenter then reports back through setLoading, setError, setCardObject and
 * setToolbarTitle, while refresh gestures and error-view clicks go back to it.
 */
package com.beltetia.beltetia.views.card;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bolts.AppLinks;

import butterknife.BindView;

import com.beltetia.domain.models.card.ElementCard;
import com.beltetia.lib.util.FunctionalUtils;
import com.beltetia.beltetia.R;
import com.beltetia.beltetia.utils.customization.TintController;
import com.beltetia.beltetia.views.base.BaseMvpFragmentActivity;
import com.beltetia.ui.view.elementcard.BeltetiaElementCardView;
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon;

public class CardDetailActivity extends BaseMvpFragmentActivity<CardDetailView, CardDetailPresenter> implements CardDetailView {
    public static final String BUNDLE_OBJECT_KEY = "card";
    /**
     * Also used as the query parameter name when the screen opens from a VIEW intent.
     */
    public static final String BUNDLE_SLUG_KEY = "storySlug";

    /**
     * Comes from the extras at launch or from setCardObject later; it stays null when only a slug
     * is known.
     */
    private ElementCard elementCard;

    private String storySlug;

    private BeltetiaElementCardView cardView;

    @BindView(com.beltetia.data.R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.srl)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.container_ll)
    public LinearLayout containerLl;

    @BindView(R.id.empty_view)
    public EmptyViewWithIcon emptyView;

    /**
     * Sources are tried in order and only the first match is used. An app-link target URL gives
     * the slug as its last path segment, so /story/my-slug yields my-slug. Otherwise a VIEW
     * intent's storySlug query parameter is used, and otherwise the card and slug extras. A failed
     * read from the extras is logged and leaves the fields unset.
     */
    private void getBundle() {
        Intent intent = getIntent();
        Bundle b = intent.getExtras();

        Uri targetURL = AppLinks.getTargetUrl(getIntent());

        if (targetURL != null) {
            storySlug = targetURL.getLastPathSegment();
        } else if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            storySlug = intent.getData().getQueryParameter(CardDetailActivity.BUNDLE_SLUG_KEY);
        } else if (b != null) {
            try {
                elementCard = (ElementCard) b.getSerializable(CardDetailActivity.BUNDLE_OBJECT_KEY);

                storySlug = b.getString(CardDetailActivity.BUNDLE_SLUG_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_card_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first so elementCard and storySlug are filled before createPresenter reads them.
        getBundle();

        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        TintController.tintDrawable(toolbar.getNavigationIcon());
        getSupportActionBar().setTitle("");
        toolbar.setTitle("");
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(getPresenter());

        LayoutInflater inflater = LayoutInflater.from(this);

        // Attaches the card layout to containerLl, so card_view is then found inside that
        // container.
        inflater.inflate(R.layout.list_item_card, containerLl, true);

        cardView = containerLl.findViewById(R.id.card_view);

        emptyView.onButtonClicked(FunctionalUtils.fromConsumer(this::onEmptyViewButtonClick));

        // Called last so every view that the presenter's callbacks touch is already set up.
        getPresenter().loadData();
    }

    @NonNull
    @Override
    public CardDetailPresenter createPresenter() {
        return new CardDetailPresenter(elementCard, storySlug);
    }

    private void onEmptyViewButtonClick(View self) {
        getPresenter().onEmptyViewButtonClicked();
    }

    private void applyLoading(boolean active) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(active);
        }
    }

    @Override
    public void setLoading(boolean active) {
        if (swipeRefreshLayout != null) {
            // Posting defers the change to the view's message queue; applyLoading checks the field
            // again because unbind may have cleared it by the time the change runs.
            swipeRefreshLayout.post(() -> applyLoading(active));
        }
    }

    @Override
    public void setError(boolean active) {
        if (emptyView != null) {
            emptyView.setVisibility(active ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setCardObject(ElementCard elementCard) {
        this.elementCard = elementCard;
        try {
            cardView.set(elementCard);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setToolbarTitle(String title) {
        toolbar.setTitle(title);
    }
}
