package u0;

/** Stand-in for Compose's ComposeUiNode companion: the node factory and the property setters. */
public final class e_2 {
    public static final w_2 b = new w_2();
    /** modifier */
    public static final d_2 c = new d_2();
    /** composition locals */
    public static final d_2 d = new d_2();
    /** measure policy */
    public static final d_2 e = new d_2();
    /** composite key hash */
    public static final d_2 f = new d_2();
    public static final c_2 g = new c_2();
}
