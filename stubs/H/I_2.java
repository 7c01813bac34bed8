package H;

import android.content.Context;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Jetpack Compose's Composer. It draws nothing: each composition builds a tree of
 * nodes (layouts, texts, buttons, icons, progress indicators) that a run or a test can read.
 * Every pass composes in full and inserts its nodes anew, so it never skips and remembers
 * nothing across passes. Groups and nodes must open and close in balance; a mismatch throws.
 */
public class I_2 {
    /** One node of the tree. */
    public static final class Node {
        public String kind;
        public String text;
        public long color;
        public boolean enabled = true;
        public Function0 onClick;
        public final List<Node> children = new ArrayList<>();

        public Node(String kind) {
            this.kind = kind;
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder();
            print(out, "");
            return out.toString();
        }

        private void print(StringBuilder out, String indent) {
            out.append(indent).append(kind);
            if (text != null) {
                out.append(" \"").append(text).append('"');
            }
            if (color != 0L) {
                out.append(String.format(" #%08X", color >>> 32));
            }
            if (onClick != null) {
                out.append(enabled ? " [enabled]" : " [disabled]");
            }
            out.append('\n');
            for (Node child : children) {
                child.print(out, indent + "  ");
            }
        }
    }

    private static final class Group {
        final long parentKey;

        Group(long parentKey) {
            this.parentKey = parentKey;
        }
    }

    private static final Object PENDING = new Object();

    public final Context context;
    public final Node root = new Node("Screen");
    /** compound key hash */
    public long S;
    /** inserting: always, as every pass builds its tree anew */
    public boolean R_3 = true;
    private final ArrayDeque<Object> open = new ArrayDeque<>();

    public I_2(Context context) {
        this.context = context;
        open.push(root);
    }

    /** skipping */
    public boolean A() {
        return false;
    }

    /** skipToGroupEnd */
    public void S() {
    }

    /** startReplaceGroup */
    public void X(int key) {
        open.push(new Group(S));
        S = S * 31 + key;
    }

    /** startNode */
    public void Z() {
        open.push(PENDING);
    }

    /** createNode */
    public void k(u0.w_2 factory) {
        if (open.peek() != PENDING) {
            throw new IllegalStateException("createNode without startNode");
        }
        open.pop();
        Node node = factory.a();
        current().children.add(node);
        open.push(node);
    }

    /** useNode: there is never a node to reuse */
    public void j0() {
        throw new IllegalStateException("useNode while inserting");
    }

    /** end of a node (true) or of a group (false) */
    public void q(boolean node) {
        Object top = open.peek();
        if (open.size() == 1 || (node ? !(top instanceof Node) : !(top instanceof Group))) {
            throw new IllegalStateException((node ? "endNode" : "endGroup") + " with "
                + (open.size() == 1 ? "nothing" : top instanceof Group ? "a group" : "a node") + " open");
        }
        open.pop();
        if (!node) {
            S = ((Group) top).parentKey;
        }
    }

    /** currentCompositionLocalMap */
    public s0_2 l() {
        return new s0_2(context);
    }

    /** changed: nothing is remembered, so every value is new */
    public boolean h(Object value) {
        return true;
    }

    /** rememberedValue */
    public Object M() {
        return l_2.a;
    }

    /** updateRememberedValue */
    public void g0(Object value) {
    }

    /** The innermost node that is open now. */
    public Node current() {
        for (Object entry : open) {
            if (entry instanceof Node) {
                return (Node) entry;
            }
        }
        throw new IllegalStateException("no node open");
    }

    /** Opens a node of the given kind, as a library composable does; q(true) closes it. */
    public Node startNode(String kind) {
        Z();
        k(u0.e_2.b);
        Node node = current();
        node.kind = kind;
        return node;
    }

    /** The finished tree; throws when a group or node is still open. */
    public Node tree() {
        if (open.size() != 1) {
            throw new IllegalStateException(open.size() - 1 + " groups or nodes left open");
        }
        return root;
    }
}
