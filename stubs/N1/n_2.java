package N1;

import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt; hands on to it. */
public final class n_2 {
    /** listOf(vararg elements) */
    public static List d0(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
