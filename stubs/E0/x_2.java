package E0;

/** Stand-in for the alignment lambda that spacedBy takes. */
public final class x_2 {
    public x_2(int mode) {
    }
}
