package graphics;

import java.util.List;

/** Stand-in for Compose's linear gradient brush. */
public final class B_2 {
    public B_2(List colors, long start, long end) {
    }
}
