/*
 * Pushes Boolean values from an Rx stream onto an EndorseCheckBox, either enabling its button or
 * setting its endorsed state, depending on the selector set at construction.
 */
package taldedex;

import com.beltetia.ui.view.widget.endorse.EndorseCheckBox;

import io.reactivex.functions.Consumer;

public final class EndorseCheckBoxConsumer implements Consumer {
    // selects which setter receives the value
    public final int kind;
    public final EndorseCheckBox box;

    public EndorseCheckBoxConsumer(EndorseCheckBox box, int kind) {
        this.kind = kind;
        this.box = box;
    }

    @Override
    public final void accept(Object object) {
        // Only 0 drives the enabled state and every other value sets endorsed; the value is cast
        // to Boolean in both branches.
        switch (kind) {
            case 0: {
                box.setButtonEnabled((Boolean)object);
                break;
            }
            default: {
                box.setEndorsed((Boolean)object);
                break;
            }
        }
    }

}
