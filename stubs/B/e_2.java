package B;

/** Stand-in for the Kotlin data-class hash helpers: each step is (acc + hash) * multiplier. */
public final class e_2 {
    public static int b(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int d(int acc, int multiplier, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
