package w;

/** Stand-in for Compose's Box measure policy (maybeCachedBoxMeasurePolicy). */
public final class i_2 {
    public static s0.q_2 c(X.b_2 alignment, boolean propagateMinConstraints) {
        return new s0.q_2("Box");
    }
}
