package X;

/** Stand-in for the Modifier companion (the empty modifier), a. */
public final class j_2 implements m_2 {
    public static final j_2 a = new j_2();
}
