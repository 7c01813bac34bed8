package a2;

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef: field d is the element. */
public final class r_2 {
    public Object d;
}
