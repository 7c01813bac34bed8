package X;

/** Stand-in for Compose's materializeModifier. */
public final class i_2 {
    public static m_2 R(H.I_2 composer, m_2 modifier) {
        return modifier;
    }
}
