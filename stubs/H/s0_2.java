package H;

import android.content.Context;

/** Stand-in for Compose's CompositionLocalMap: it holds the Context of the composition. */
public final class s0_2 {
    public final Context context;

    public s0_2(Context context) {
        this.context = context;
    }
}
