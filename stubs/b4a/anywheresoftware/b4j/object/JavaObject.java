/* Stand-in for the B4A JavaObject library: calls the public method whose parameters take the args. */
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
    public Object RunMethod(String method, Object[] args) throws Exception {
        for (Method m : getObject().getClass().getMethods()) {
            if (m.getName().equals(method) && accepts(m.getParameterTypes(), args))
                return m.invoke(getObject(), args);
        }
        throw new NoSuchMethodException(method);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            // Primitive parameters reject boxed arguments, unlike JavaObject, which passes an
            // Integer to an int.
            if (args[i] != null && !types[i].isInstance(args[i]))
                return false;
        }
        return true;
    }
}
