package Z1;

/** Stand-in for kotlin.jvm.functions.Function3. */
public interface f_2 {
    Object d(Object first, Object second, Object third);
}
