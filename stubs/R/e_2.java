package R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for Compose's ComposableLambdaImpl: both invoke forms hand on to the block. */
public final class e_2 implements Function2, Function3 {
    public final Object block;

    /**
     * This stub ignores key and tracked, which Compose's ComposableLambdaImpl uses for
     * recomposition tracking.
     */
    public e_2(int key, boolean tracked, Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3) block).invoke(scope, composer, changed);
    }
}
