package H;

/** Stand-in for Compose's Composer companion: a is Composer.Empty. */
public final class l_2 {
    public static final g_2 a = new g_2();
}
