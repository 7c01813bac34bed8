package E;

/** Stand-in for Material3 Text: a text node with its colour (0 when none is given). */
public final class n0_2 {
    public static void b(String text, X.m_2 modifier, long color, long fontSize, H0.k_2 fontWeight,
                         long letterSpacing, O0.k_2 textAlign, long lineHeight, int overflow, boolean softWrap,
                         int maxLines, int minLines, Object style, H.I_2 composer, int changed, int changed1,
                         int defaults) {
        H.I_2.Node node = composer.startNode("Text");
        node.text = text;
        node.color = color;
        composer.q(true);
    }
}
