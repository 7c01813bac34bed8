package s;

/** Stand-in for Compose foundation: c background, e border, h rememberScrollState, j verticalScroll. */
public final class v_2 {
    public static X.m_2 c(X.m_2 modifier, graphics.B_2 brush) {
        return modifier;
    }

    public static X.m_2 e(X.m_2 modifier, float width, long color, z.d_2 shape) {
        return modifier;
    }

    /** The stand-in never scrolls: the state is the scroll offset, 0. */
    public static Integer h(H.I_2 composer) {
        return 0;
    }

    public static X.m_2 j(X.m_2 modifier, Integer state) {
        return modifier;
    }
}
