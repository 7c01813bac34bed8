package X;

/** Stand-in for Compose's Modifier. The stand-in renderer lays nothing out, so modifiers carry nothing. */
public interface m_2 {
}
