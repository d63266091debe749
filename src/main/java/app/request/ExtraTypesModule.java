package app.request;

import app.request.module.ModuleBase;
import app.request.support.options.ModelOptions;
import java.util.Set;

public abstract class ExtraTypesModule extends ModuleBase {

    /**
     * Null by default, so callers must allow for no options.
     */
    public ModelOptions getOptions() {
        return null;
    }

    public abstract Set<Class<?>> getSupportedTypes();
}
