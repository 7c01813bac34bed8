package w;

/** Stand-in for Compose's RowScope, the receiver of a button's content; a() is the weight modifier. */
public final class I_2 {
    public static X.m_2 a() {
        return X.j_2.a;
    }
}
