package E;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Material3 Button (b) and OutlinedButton (d): a button node with its enabled state,
 * click action and content colour; the content runs inside it with a w.I_2 scope.
 */
public final class c0_2 {
    public static void b(Function0 onClick, X.m_2 modifier, boolean enabled, z.d_2 shape, o_2 colors,
                         Object elevation, Object border, Object contentPadding, R.e_2 content,
                         H.I_2 composer, int changed, int defaults) {
        button("Button", onClick, enabled, colors, content, composer);
    }

    public static void d(Function0 onClick, X.m_2 modifier, boolean enabled, z.d_2 shape, o_2 colors,
                         Object border, Object contentPadding, R.e_2 content, H.I_2 composer, int changed,
                         int defaults) {
        button("OutlinedButton", onClick, enabled, colors, content, composer);
    }

    private static void button(String kind, Function0 onClick, boolean enabled, o_2 colors, R.e_2 content,
                               H.I_2 composer) {
        H.I_2.Node node = composer.startNode(kind);
        node.onClick = onClick;
        node.enabled = enabled;
        if (colors != null) {
            node.color = enabled ? colors.contentColor : colors.disabledContentColor;
        }
        content.invoke(new w.I_2(), composer, 6);
        composer.q(true);
    }
}
