package graphics;

import java.util.List;

/** Stand-in for Compose's linear gradient brush. */
public final class B_2 {
    public final List colors;
    public final long start;
    public final long end;

    public B_2(List colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }
}
