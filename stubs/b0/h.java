package b0;

/** Stand-in for Compose's clip modifier. */
public final class h {
    public static X.m_2 a(X.m_2 modifier, z.d_2 shape) {
        return modifier;
    }
}
