package H0;

/** Stand-in for Compose's FontWeight: h Medium, i SemiBold, j Bold. */
public final class k_2 {
    public static final k_2 h = new k_2();
    public static final k_2 i = new k_2();
    public static final k_2 j = new k_2();
}
