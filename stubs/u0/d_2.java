package u0;

/** Stand-in for a ComposeUiNode property setter (a key of H.j_2.t and H.j_2.n). */
public final class d_2 {
}
