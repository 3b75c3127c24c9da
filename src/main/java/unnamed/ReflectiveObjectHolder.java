package unnamed;

import com.google.android.gms.internal.firebase_ml.zzgx;
import com.google.android.gms.internal.firebase_ml.zzis;
import com.google.android.gms.internal.firebase_ml.zziv;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

public final class ReflectiveObjectHolder {
    /**
     * Types of the wrapped object.
     */
    public final List<Type> types;

    /**
     * Class information.
     */
    public final zziv classInfo;

    /**
     * The {@link java.lang.StringBuilder} passed in by the caller.
     */
    public final StringBuilder output;

    /**
     * The wrapped object instance.
     */
    public final zzis wrappedObject;

    /**
     * @param objectInstance      object instance to be wrapped
     * @param logStringBuilder    {@link java.lang.StringBuilder} kept as output
     */
    public ReflectiveObjectHolder(zzgx objectInstance,
                                  StringBuilder logStringBuilder) {
        Class<?> clazz =
                objectInstance.getClass();
        // Holds only the runtime class of objectInstance, so a subclass instance records the
        // subclass, not a declared type.
        types = Arrays.<Type>asList(clazz);
        classInfo =
                zziv.zza(clazz, true);
        // The caller's builder is kept as is, so anything written to output appends to it.
        output = logStringBuilder;
        this.wrappedObject = new zzis(objectInstance);
    }


}
