package R;

/** Stand-in for Compose's rememberComposableLambda: every pass composes anew, so it wraps the block. */
public final class k_2 {
    public static e_2 d(int key, Object block, H.I_2 composer) {
        return new e_2(key, true, block);
    }
}
