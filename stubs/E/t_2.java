package E;

/** Stand-in for Material3 Card: a card node whose content runs inside it with a w.p_2 scope. */
public final class t_2 {
    public static void a(X.m_2 modifier, z.d_2 shape, R.e_2 content, H.I_2 composer, int changed, int defaults) {
        composer.startNode("Card");
        content.invoke(new w.p_2(), composer, 6);
        composer.q(true);
    }
}
