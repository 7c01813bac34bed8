package w;

/** Stand-in for Compose's ColumnScope, the receiver of a card's content. */
public final class p_2 {
}
