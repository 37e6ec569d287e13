/* Stand-in for the B4A Reflection library: calls a method of Target by name and parameter types. */
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
        Class<?> c1 = type(type1), c2 = type(type2);
        Method m = Target.getClass().getMethod(method, c1, c2);
        return m.invoke(Target, value(arg1, c1), value(arg2, c2));
    }

    /** "java.lang.float" and the like name primitive types. */
    private static Class<?> type(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.boolean": return boolean.class;
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            // Unlike the Reflection library, which also takes java.lang.byte, java.lang.char and
            // java.lang.short, this stub has no case for them, so Class.forName throws.
            default: return Class.forName(name);
        }
    }

    private static Object value(String s, Class<?> type) {
        if (type == boolean.class) return Boolean.valueOf(s);
        if (type == int.class) return Integer.valueOf(s);
        if (type == long.class) return Long.valueOf(s);
        if (type == float.class) return Float.valueOf(s);
        if (type == double.class) return Double.valueOf(s);
        return s;
    }
}
