/*
 * A click listener holding four untyped arguments whose meaning depends on kind. The casts are
 * applied only when a click arrives.
 */
package com.beltetia.lib.extension.android;

import android.view.View;

import com.beltetia.domain.models.postcard.EndorseMatchSkillMultiplePostCard;
import com.beltetia.ui.view.postcard.EndorseMatchSkillMultiplePostCardView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Routes clicks with four captured arguments to the handler selected by kind.
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ClickDispatcher(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 expects a Function0, a Function2 and two Function1 instances, in that
                // order, for handleUpClick.
                ToolbarsKt.handleUpClick((Function0) first, (Function2) second, (Function1) third, (Function1) fourth, view);
                break;
            default:
                // Any other kind expects a List, the post card view, its Data and the post card,
                // in that order. A mismatched argument throws ClassCastException at click time
                // rather than at construction.
                EndorseMatchSkillMultiplePostCardView.onEndorseCtaClicked((List) first, (EndorseMatchSkillMultiplePostCardView) second, (EndorseMatchSkillMultiplePostCard.Data) third, (EndorseMatchSkillMultiplePostCard) fourth, view);
                break;
        }
    }
}
