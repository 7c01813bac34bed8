package u0;

/** Stand-in for Compose's ComposeUiNode constructor: makes a node of the composer's tree. */
public final class w_2 {
    public H.I_2.Node a() {
        return new H.I_2.Node("Layout");
    }
}
