package w;

/** Stand-in for Arrangement.spacedBy(space, alignment). */
public final class c_2 implements d_2 {
    public c_2(float space, E0.x_2 alignment) {
    }
}
