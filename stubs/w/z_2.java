package w;

/** Stand-in for Compose's padding modifiers (e, f) and Spacer (b), which draws nothing. */
public final class z_2 {
    public static X.m_2 e(X.m_2 modifier, float all) {
        return modifier;
    }

    public static X.m_2 f(X.m_2 modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static void b(H.I_2 composer, X.m_2 modifier) {
        composer.current();
    }
}
