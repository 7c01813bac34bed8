package s0;

/** Stand-in for Compose's MeasurePolicy: it names the layout it measures. */
public class q_2 {
    public final String name;

    public q_2(String name) {
        this.name = name;
    }
}
