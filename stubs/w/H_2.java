package w;

/** Stand-in for the Row measure policy. */
public final class H_2 extends s0.q_2 {
    public H_2() {
        super("Row");
    }
}
