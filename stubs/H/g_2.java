package H;

/** Stand-in for the type of Compose's Composer.Empty. */
public final class g_2 {
}
