// Own helper of the stubs/unnamed adapter layer (no library name): a holder of one real Compose object,
// and the reflective call used for the Compose functions whose JVM names are mangled.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Held {
    public final Object real;

    public Held(Object real) {
        this.real = real;
    }

    /** The public static or instance method named [name] whose first parameter is [first]. */
    static Method method(Class<?> owner, String name, Class<?> first) {
        for (Method m : owner.getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes()[0] == first) return m;
        }
        throw new NoSuchMethodError(owner.getName() + "." + name);
    }

    static Object call(Method m, Object target, Object... args) {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
