package a;

/** Stand-in for Compose's sp: the text size itself. */
public final class a_2 {
    public static long u(int value) {
        return value;
    }
}
