package z;

/** Stand-in for Compose's RoundedCornerShape. */
public final class d_2 {
    public final int radius;

    public d_2(int radius) {
        this.radius = radius;
    }
}
