package cn.hhchat.kit.reflecttion;

/**
 * Stand-in for the author's own helper kit (cn.hhchat.kit), which no registry serves: only the
 * call the library makes.
 */
public class ClassUtil {

    public static Class<?> loadClass(String name, boolean initialize) {
        try {
            return Class.forName(name, initialize, Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
