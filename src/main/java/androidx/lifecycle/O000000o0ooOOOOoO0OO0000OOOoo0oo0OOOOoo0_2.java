package androidx.lifecycle;

public abstract class O000000o0ooOOOOoO0OO0000OOOoo0oo0OOOOoo0_2 {
    /**
     * Throws NullPointerException if owner is null; otherwise returns whatever getLifecycle
     * gives.
     */
    public static Lifecycle O0000000Oo0o0O00ooOooooooO0000Oo0oO0O0oO(LifecycleRegistryOwner owner) {
        return owner.getLifecycle();
    }
}
