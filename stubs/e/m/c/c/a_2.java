package e.m.c.c;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

// Gson's TypeToken under its renamed name: getType() is the type argument its subclass fixes. Gson's
// own TypeToken refuses such indirect subclasses, so the type is read here.
public class a_2<T> {
    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
