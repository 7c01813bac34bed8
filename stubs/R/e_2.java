package R;

/** Stand-in for Compose's ComposableLambdaImpl: both invoke forms hand on to the block. */
public final class e_2 implements Z1.e_2, Z1.f_2 {
    public final Object block;

    public e_2(int key, boolean tracked, Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Z1.e_2) block).invoke(composer, changed);
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        return ((Z1.f_2) block).d(scope, composer, changed);
    }
}
