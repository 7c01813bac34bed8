package w;

/** Stand-in for Compose's PaddingValues. */
public final class C_2 {
}
