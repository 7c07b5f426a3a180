package kotlinx.android.synthetic;

import android.view.View;
import androidx.fragment.app.Fragment;
import kotlinx.android.extensions.LayoutContainer;

/**
 * View lookups behind the kotlinx.android.synthetic properties of fragments and layout containers.
 * Like the retired plugin, they give a platform type: null while there is no view.
 */
public final class SyntheticViews {
    private SyntheticViews() {
    }

    public static <T extends View> T find(Fragment fragment, int id) {
        View view = fragment.getView();
        return view == null ? null : view.findViewById(id);
    }

    public static <T extends View> T find(LayoutContainer container, int id) {
        View view = container.getContainerView();
        return view == null ? null : view.findViewById(id);
    }
}
