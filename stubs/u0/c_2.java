package u0;

/** Stand-in for the ComposeUiNode block setter (a key of H.j_2.s). */
public final class c_2 {
}
