package w;

/** Stand-in for the Arrangement constants: a Start, c Top. */
public final class f_2 {
    public static final d_2 a = new d_2() {
    };
    public static final d_2 c = new d_2() {
    };
}
