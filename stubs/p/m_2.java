package p;

/** Stand-in for Compose's AnimatedVisibilityScope. */
public final class m_2 {
}
