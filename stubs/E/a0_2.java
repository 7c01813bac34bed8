package E;

/** Stand-in for Material3 CircularProgressIndicator: a progress node in its colour. */
public final class a0_2 {
    public static void a(X.m_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
                         float gapSize, H.I_2 composer, int changed, int defaults) {
        composer.startNode("Progress").color = color;
        composer.q(true);
    }
}
