package w;

/** Stand-in for Compose's Arrangement. */
public interface d_2 {
}
