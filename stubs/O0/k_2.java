package O0;

/** Stand-in for Compose's TextAlign. */
public final class k_2 {
    public k_2(int value) {
    }
}
