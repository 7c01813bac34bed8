package p;

/** Stand-in for Compose's AnimatedVisibility: shows its content while visible, with no animation. */
public final class f_2 {
    public static void a(boolean visible, X.m_2 modifier, R.e_2 content, H.I_2 composer, int changed, int defaults) {
        if (visible) {
            content.invoke(new m_2(), composer, 6);
        }
    }
}
