package e0;

/** Stand-in for Compose's Color(argb): packs an sRGB colour as Compose does, ARGB in the high 32 bits. */
public final class x_2 {
    public static long c(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
