package w;

/** Stand-in for the Column measure policy. */
public final class o_2 extends s0.q_2 {
    public o_2() {
        super("Column");
    }
}
