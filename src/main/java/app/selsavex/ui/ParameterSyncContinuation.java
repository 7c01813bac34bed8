/*
 * Holds the suspended state of MainActivity.readParameterTable for one call: the activity it runs
 * on, a host slot, the last resumed result and a label int whose bit 31 is set on each resume.
 */
package app.selsavex.ui;

import com.djifcc.selsavex.MainActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParameterSyncContinuation extends ContinuationImpl {

    public final MainActivity activity;
    public MainActivity host;
    public Object result;
    public int label;

    public ParameterSyncContinuation(MainActivity activity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    /**
     * Stores the resumed result, sets bit 31 of label, and re-enters readParameterTable with this
     * same object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return MainActivity.readParameterTable(this.activity, this);
    }
}
