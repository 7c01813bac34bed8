package z;

/** Stand-in for RoundedCornerShape(size). */
public final class e_2 {
    public static d_2 a(int radius) {
        return new d_2();
    }
}
