package w;

/** Stand-in for Compose's rowMeasurePolicy. */
public final class G_2 {
    public static H_2 a(d_2 arrangement, X.b_2 alignment, H.I_2 composer, int changed) {
        return new H_2();
    }
}
