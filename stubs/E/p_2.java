package E;

/** Stand-in for Material3 ButtonDefaults: a() buttonColors, b() outlinedButtonColors. */
public final class p_2 {
    public static o_2 a(long containerColor, long contentColor, long disabledContainerColor,
                        long disabledContentColor, H.I_2 composer) {
        return new o_2(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }

    public static o_2 b(long contentColor, long disabledContentColor, H.I_2 composer, int changed) {
        return new o_2(0L, contentColor, 0L, disabledContentColor);
    }
}
