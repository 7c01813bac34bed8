package X;

/** Stand-in for the Alignment constants the screens use. */
public final class a_2 {
    public static final b_2 d = new b_2();
    public static final b_2 h = new b_2();
    public static final b_2 m = new b_2();
    public static final b_2 n = new b_2();
    public static final b_2 o = new b_2();
    public static final b_2 p = new b_2();
}
