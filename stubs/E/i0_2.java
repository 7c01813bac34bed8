package E;

/**
 * Stand-in for Material3 Icon with a placeholder image: one solid shape, named by its kind and
 * drawn in its tint; the node records both.
 */
public final class i0_2 {
    public static void a(String kind, X.m_2 modifier, long tint, H.I_2 composer, int changed, int defaults) {
        H.I_2.Node node = composer.startNode("Icon");
        node.text = kind;
        node.color = tint;
        composer.q(true);
    }
}
