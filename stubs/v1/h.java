package v1;

/** Stand-in for Compose's stringResource: the string, read from the composer's Context. */
public final class h {
    public static String d(int id, H.I_2 composer) {
        return composer.context.getString(id);
    }
}
