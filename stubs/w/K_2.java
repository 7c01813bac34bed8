package w;

/** Stand-in for Compose's size modifiers: a fillMaxWidth, b fillMaxSize; b() height, c() size, e() width. */
public final class K_2 {
    public static final s_2 a = new s_2();
    public static final X.m_2 b = X.j_2.a;

    public static X.m_2 b(X.m_2 modifier, float height) {
        return modifier;
    }

    public static X.m_2 c(X.m_2 modifier, float size) {
        return modifier;
    }

    public static X.m_2 e(float width) {
        return X.j_2.a;
    }
}
