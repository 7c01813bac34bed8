package w;

/** Stand-in for Compose's columnMeasurePolicy. */
public final class m_2 {
    public static o_2 a(d_2 arrangement, X.b_2 alignment, H.I_2 composer, int changed) {
        return new o_2();
    }
}
