package z;

/** Stand-in for Compose's RoundedCornerShape. */
public final class d_2 {
}
