package H;

/** Stand-in for Compose's Updater: sets a property of the node that is open. */
public final class j_2 {
    /** set: a measure policy names the layout (Box, Column, Row) */
    public static void t(I_2 composer, u0.d_2 property, Object value) {
        I_2.Node node = composer.current();
        if (property == u0.e_2.e) {
            node.kind = ((s0.q_2) value).name;
        }
    }

    /** set of the composite key hash */
    public static void n(I_2 composer, Integer keyHash, u0.d_2 property) {
        composer.current();
    }

    /** set of the node's block */
    public static void s(I_2 composer, u0.c_2 block) {
        composer.current();
    }
}
