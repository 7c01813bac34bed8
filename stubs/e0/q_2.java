package e0;

/** Stand-in for Compose's Color: a boxed colour value; c White, f Transparent, b() copy(alpha). */
public final class q_2 {
    public static final long c = x_2.c(0xFFFFFFFFL);
    public static final long f = 0L;

    public q_2(long value) {
    }

    public static long b(long color, float alpha) {
        long argb = color >>> 32;
        return x_2.c((argb & 0xFFFFFFL) | ((long) Math.round(alpha * 255) << 24));
    }
}
