package w;

/** Stand-in for the fill-width modifier. */
public final class s_2 implements X.m_2 {
}
