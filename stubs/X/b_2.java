package X;

/** Stand-in for Compose's Alignment. */
public final class b_2 {
}
