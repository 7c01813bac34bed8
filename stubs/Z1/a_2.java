package Z1;

/** Stand-in for kotlin.jvm.functions.Function0. */
public interface a_2 {
    Object invoke();
}
